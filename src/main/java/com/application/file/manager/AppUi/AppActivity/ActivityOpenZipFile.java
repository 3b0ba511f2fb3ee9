/*
 * Unpacks a zip archive into a working folder, lets the user browse that folder tree with a
 * breadcrumb header, and copies chosen entries out to a folder picked by the user. The zip is
 * unpacked on a background thread, and openFolder is then called on the UI thread; every later
 * navigation also goes through openFolder, which rebuilds both the breadcrumb list and the file
 * list. Selection mode is shared state on the file models (checkbox visibility and selected flag)
 * that setSelectedFile and setSelectionClose keep in step with the toolbars. Extraction copies
 * files on another thread and then posts an EventCopyMove on the Rx bus.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterZipHeaderList;
import com.application.file.manager.adapter.AdapterZipStorage;
import com.application.file.manager.customEvent.EventCopyMove;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the zip of the zip_path_tag extra folder by folder: it is unpacked into the app's
 * zip_extract folder first. Extract copies the selected entries, or all of them, into a folder of
 * the zip's name in the app's Extract folder.
 */
public class ActivityOpenZipFile extends AppCompatActivity {

    AppCompatTextView btnCancel, btnExtract, txtSelect;
    AppCompatImageView ivBack, ivClose;
    ImageView ivCheckAll, ivUncheck;
    LinearLayout llBottomOption, llEmpty;
    RelativeLayout llCheckAll, llFavourite, loutSelected, loutToolbar;
    ProgressBar progressBar;
    RecyclerView recyclerView, rvHeader;
    TextView txtHeaderTitle;

    /**
     * Both lists are final and are only cleared and refilled, with the matching adapter notified
     * after each change.
     */
    final ArrayList<ModelInternalStorageFiles> fileList = new ArrayList<>();
    final ArrayList<String> pathList = new ArrayList<>();
    AdapterZipStorage adapter;
    AdapterZipHeaderList headerAdapter;
    /**
     * zipRoot is the folder the zip is unpacked into, and the top that navigation can go back to;
     * currentPath is the folder now on screen, or null before the first openFolder.
     */
    String zipName, zipRoot, currentPath;
    /**
     * True only while every entry has been selected through the check-all control; any call to
     * setSelectionClose resets it.
     */
    boolean isCheckAll = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Locks portrait on every API level except Android O, where the orientation is left as
        // declared.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.act_open_zip_file);
        // intView reads the view fields, so it must run after setContentView and binding.
        ButterKnife.bind(this);
        intView();
    }

    public void intView() {
        zipName = getIntent().getStringExtra(getString(R.string.zip_name_tag));
        String zipPath = getIntent().getStringExtra(getString(R.string.zip_path_tag));
        txtHeaderTitle.setText(zipName);
        ivUncheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_selected));
        llFavourite.setVisibility(View.GONE);
        llBottomOption.setVisibility(View.VISIBLE);
        // For a zip named a.zip this ends in a folder named a under the app's zip_extract path, so
        // each zip gets its own subfolder.
        zipRoot = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name)
                + getString(R.string.zip_extract) + File.separator + AUUtils.getFileNameWithoutExtension(zipName);

        adapter = new AdapterZipStorage(this, fileList, false);
        adapter.setOnItemClickListener((position, v) -> onItemClick(position));
        adapter.setOnLongClickListener((position, v) -> onItemLongClick(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        headerAdapter = new AdapterZipHeaderList(this, pathList);
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new AdapterZipHeaderList.ClickListener() {
            @Override
            public void onItemHeaderClick(int pos, View v) {
                openFolder(zipRoot);
            }

            @Override
            public void onItemClick(int pos, View v) {
                // Index 0 is the storage-root label and anything out of range, and both go to
                // zipRoot instead of a path above the zip.
                openFolder(pos > 0 && pos < pathList.size() ? pathList.get(pos) : zipRoot);
            }
        });

        progressBar.setVisibility(View.VISIBLE);
        // Unpacking can be slow, so it runs off the UI thread, and the progress bar stays visible
        // until openFolder hides it.
        new Thread(() -> {
            File folder = new File(zipRoot).getParentFile();
            // Clears the parent of zipRoot, so files unpacked from an earlier zip are removed
            // before this one is unpacked.
            AUStorageUtils.deleteFile(folder, this);
            boolean isOpened = true;
            try (ZipFile zipFile = new ZipFile(zipPath)) {
                zipFile.extractAll(zipRoot);
            } catch (IOException e) {
                e.printStackTrace();
                isOpened = false;
            }
            boolean finalIsOpened = isOpened;
            // Even on failure, zipRoot is opened, so whatever was unpacked is shown, or the empty
            // view if nothing was.
            runOnUiThread(() -> {
                if (!finalIsOpened) {
                    Toast.makeText(this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
                }
                openFolder(zipRoot);
            });
        }).start();
    }

    /**
     * The header starts at the storage root, whose label it shows, and goes on with the zip's own
     * folders; anything above the zip leads back to the zip's top.
     */
    void openFolder(String path) {
        currentPath = path;
        pathList.clear();
        // Walks up from path until it reaches zipRoot, inserting each level at the front, so that
        // zipRoot/b/c gives [zipRoot, zipRoot/b, zipRoot/b/c]; path must be zipRoot or lie inside
        // it.
        for (File file = new File(path); ; file = file.getParentFile()) {
            pathList.add(0, file.getPath());
            if (file.getPath().equals(zipRoot)) {
                break;
            }
        }
        // The storage root goes first only as a label; the header's click handler maps it back to
        // zipRoot.
        pathList.add(0, Environment.getExternalStorageDirectory().getAbsolutePath());
        headerAdapter.notifyDataSetChanged();
        rvHeader.scrollToPosition(pathList.size() - 1);
        fileList.clear();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                fileList.add(ActivityFileList.getFileModel(file, new ArrayList<>()));
            }
        }
        ActivityFileList.sortList(fileList, AUPreferencesManager.getSortType(this));
        // Opening a folder always leaves selection mode, because the selected models belonged to
        // the previous folder's list.
        setSelectionClose();
        progressBar.setVisibility(View.GONE);
        // An empty or unreadable folder, where listFiles returns null, hides the list and shows
        // the empty view.
        recyclerView.setVisibility(fileList.size() == 0 ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(fileList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    void onItemClick(int position) {
        // Guards against clicks delivered for a position that no longer exists after the list was
        // refilled.
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        ModelInternalStorageFiles model = fileList.get(position);
        // In selection mode a tap toggles the item; outside it, only folders react, and a tap on a
        // file does nothing.
        if (model.isCheckboxVisible()) {
            model.setSelected(!model.isSelected());
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else if (model.isDir()) {
            openFolder(model.getFilePath());
        }
    }

    /**
     * A long press enters selection mode by showing every checkbox and selecting just the pressed
     * item.
     */
    void onItemLongClick(int position) {
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        fileList.get(position).setSelected(true);
        for (ModelInternalStorageFiles model : fileList) {
            model.setCheckboxVisible(true);
        }
        adapter.notifyDataSetChanged();
        setSelectedFile();
    }

    /**
     * Deselecting the last item leaves selection mode; otherwise the selected toolbar shows the
     * count, for example "3" followed by the selected label.
     */
    void setSelectedFile() {
        int selected = getSelectedFiles().size();
        if (selected == 0) {
            setSelectionClose();
            return;
        }
        loutToolbar.setVisibility(View.GONE);
        loutSelected.setVisibility(View.VISIBLE);
        txtSelect.setText(selected + " " + getString(R.string.tag_space_selected));
    }

    /**
     * Resets every model and the toolbars, and is the single way out of selection mode.
     */
    void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (ModelInternalStorageFiles model : fileList) {
            model.setSelected(false);
            model.setCheckboxVisible(false);
        }
        adapter.notifyDataSetChanged();
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns paths inside zipRoot, read from the currently shown folder only.
     */
    ArrayList<File> getSelectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (ModelInternalStorageFiles model : fileList) {
            if (model.isSelected()) {
                files.add(new File(model.getFilePath()));
            }
        }
        return files;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                setSelectionClose();
                break;
            case R.id.btn_cancel:
                // Cancel first leaves selection mode, and only closes the screen when no selection
                // is shown.
                if (loutSelected.getVisibility() == View.VISIBLE) {
                    setSelectionClose();
                } else {
                    finish();
                }
                break;
            case R.id.ll_check_all:
                // The check-all control toggles: a second press clears everything through
                // setSelectionClose.
                if (isCheckAll) {
                    setSelectionClose();
                } else {
                    isCheckAll = true;
                    for (ModelInternalStorageFiles model : fileList) {
                        model.setSelected(true);
                        model.setCheckboxVisible(true);
                    }
                    adapter.notifyDataSetChanged();
                    setSelectedFile();
                    ivCheckAll.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_extract:
                ArrayList<File> files = getSelectedFiles();
                // With nothing selected, Extract takes every top-level entry of zipRoot, whatever
                // folder is open.
                if (files.isEmpty()) {
                    File[] all = new File(zipRoot).listFiles();
                    if (all != null) {
                        for (File file : all) {
                            files.add(file);
                        }
                    }
                }
                // The selection is cleared here, but files already holds its own copy of the
                // chosen paths.
                setSelectionClose();
                // Suggested destination: a folder named after the zip, without its extension,
                // inside the app's Extract folder; the callback receives the folder actually
                // chosen.
                File target = new File(getExtractPath(), AUUtils.getFileNameWithoutExtension(zipName));
                ActivityFileList.chooseExtractFolder(this, target, folder -> extractFile(files, folder));
                break;
        }
    }

    /**
     * Builds the storage root, then a separator, the app name, another separator and the
     * extract_file name.
     */
    String getExtractPath() {
        return Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name)
                + File.separator + getString(R.string.extract_file);
    }

    void extractFile(ArrayList<File> files, File target) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            boolean isExtracted = true;
            for (File file : files) {
                // The non-short-circuit &= keeps copying the remaining files after a failure, and
                // the result is true only if every copy succeeded.
                isExtracted &= AUStorageUtils.copyFile(file, new File(target, file.getName()), this);
            }
            boolean finalIsExtracted = isExtracted;
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(this, getString(finalIsExtracted ? R.string.extract_success_msg : R.string.error_msg_1), Toast.LENGTH_SHORT).show();
                ArrayList<File> extracted = new ArrayList<>();
                extracted.add(target);
                // Tells other screens that the target folder changed; the event carries only the
                // destination folder, not the individual files.
                AURxBus.getInstance().post(new EventCopyMove(extracted, 1, new ArrayList<>()));
            });
        }).start();
    }

    @Override
    public void onBackPressed() {
        // Back leaves selection mode first, then moves up one folder until zipRoot is reached, and
        // only then closes the screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else if (currentPath != null && !currentPath.equals(zipRoot)) {
            openFolder(new File(currentPath).getParent());
        } else {
            super.onBackPressed();
        }
    }
}
