/*
 * An abstract base that keeps ModelInternalStorageFiles rows in fileList and drives a
 * RecyclerView, a selection bar and file actions over them. Subclasses supply the layout, the
 * adapter and loadData. onCreate runs intView before anything else uses the views, and the adapter
 * must route taps to onItemClick and onItemLongClick. Each row's selected and checkbox flags hold
 * the selection state; setSelectedFile recounts them after every change, and setSelectionClose
 * clears them. Long work runs on plain threads and returns through runOnUiThread. Finished
 * compresses and extracts post EventCopyMove on AURxBus, which reloads every subscribed list.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppOnClick.LtBottomListner;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.BottomSheetFragment1;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterZipHeaderList;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventRename;
import com.application.file.manager.databinding.DialogCompressBinding;
import com.application.file.manager.databinding.DialogDetailsBinding;
import com.application.file.manager.databinding.DialogRenameBinding;
import com.application.file.manager.databinding.DialogRenameNameValidationBinding;
import com.application.file.manager.databinding.DialogRenameValidationBinding;
import com.application.file.manager.databinding.DialogZipRenameBinding;

import net.lingala.zip4j.ZipFile;

import org.apache.commons.io.FileUtils;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The file list, selection bar and file actions that ActivityStorage, ActivityFavourite and
 * ActivityZip share: the same ids in their layouts and ViewBindings, the same actions as
 * ActivityAudio and ActivityApk. Folder browsing with the path header is used by the first two.
 */
public abstract class ActivityFileList extends AppCompatActivity implements LtBottomListner {

    ImageView imgCompress, imgCopy, imgDelete, imgExtract, imgMore, imgMove, imgSend;
    ImageView ivCheckAll, ivUncheck, ivFavFill, ivFavUnfill;
    AppCompatImageView ivClose, ivMore;
    LinearLayout llBottomOption, llEmpty;
    RelativeLayout llCheckAll, llFavourite, ll_banner, loutSelected;
    LinearLayout loutCompress, loutCopy, loutDelete, loutExtract, loutMore, loutMove, loutSend;
    View loutToolbar;
    ProgressBar progressBar;
    RecyclerView recyclerView, rvHeader;
    AppCompatTextView txtSelect;
    TextView txtTextCompress, txtTextCopy, txtTextDelete, txtTextExtract, txtTextMore, txtTextMove, txtTextSend;

    /**
     * The list the adapter shows. It is changed on the UI thread and its contents are replaced in
     * place, never the list itself, so adapters built from it keep seeing current data.
     */
    final ArrayList<ModelInternalStorageFiles> fileList = new ArrayList<>();
    RecyclerView.Adapter<?> adapter;
    /**
     * Set by the check-all button. Pressing the button again while this is true clears the whole
     * selection.
     */
    boolean isCheckAll = false;
    /**
     * The number of selected rows at the last setSelectedFile. Rename and details are offered only
     * when it is 1, and the favourite button is ignored when it is 0.
     */
    int selected_Item = 0;
    /**
     * The index of the last selected row, found by setSelectedFile. Rename, details and extract
     * read it, so it is only valid after setSelectedFile has run on the current list.
     */
    int pos = 0;
    /**
     * True when any selected path contains sdCardPath. Delete and compress then check SD card
     * access before they run.
     */
    boolean isFileFromSdCard = false;
    String sdCardPath;
    /**
     * Records which action to resume after the SD card picker returns: 1 means delete and 3 means
     * compress, as handled in onSdCardPermission.
     */
    int sdCardPermissionType = 0;
    /**
     * compressPath and extractPath are folders under the app's folder on primary storage, created
     * in intView. zip_file_name is the name, without extension, chosen in the compress dialog.
     */
    String compressPath, extractPath, zip_file_name;
    ProgressDialog loadingDialog;
    BottomSheetFragment1 sortingDialog;

    /**
     * rootPath is where the path header stops walking upward. currentPath is the folder most
     * recently requested, and results from older loads are checked against it.
     */
    String rootPath, currentPath;
    /**
     * The header entries, from rootPath down to currentPath, with the outermost folder first.
     */
    final ArrayList<String> pathList = new ArrayList<>();
    AdapterZipHeaderList headerAdapter;

    abstract int getLayoutId();

    /**
     * setAdapter calls this on every load, passing the current layout mode. The returned adapter
     * must show fileList and forward clicks to onItemClick and onItemLongClick.
     */
    abstract RecyclerView.Adapter<?> createAdapter(boolean isGrid);

    /**
     * Loads the list again from storage, after files were copied, moved or compressed.
     */
    abstract void loadData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutId());
        // Subclasses override intView and may start loading there, so the sort sheet and the event
        // subscription created after it do not exist yet at that point.
        ButterKnife.bind(this);
        intView();
        sortingDialog = new BottomSheetFragment1(this, this);
        copyMoveEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in copyMoveEvent, so a destroyed screen stops reloading on
        // events.
        AURxBus.getInstance().unSubscribe(this);
    }

    public void intView() {
        ivUncheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___more_new));

        // Creates <primary storage>/<app_name>/<compress_file> and <extract_file> beneath it.
        // mkdirs does nothing for folders that already exist.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
        File compress = new File(folder.getPath() + File.separator + getString(R.string.compress_file));
        File extract = new File(folder.getPath() + File.separator + getString(R.string.extract_file));
        compress.mkdirs();
        extract.mkdirs();
        compressPath = compress.getPath();
        extractPath = extract.getPath();
        // May be null or empty; setSelectedFile treats both as meaning there is no SD card.
        sdCardPath = AUUtils.getExternalStoragePath(this, true);

        // One progress dialog, which the user cannot dismiss, is shared by delete, compress and
        // extract. showLoading and dismissLoading skip the call when the dialog is already in the
        // requested state.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    boolean isGrid() {
        return AUPreferencesManager.getDirList_Grid(this);
    }

    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        // The empty view is chosen from fileList's size before the adapter is rebuilt.
        showEmpty();
        boolean isGrid = isGrid();
        // Grid mode uses three columns. A new layout manager and a new adapter are created on
        // every load, so a change to the grid setting takes effect at the next load.
        recyclerView.setLayoutManager(isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        adapter = createAdapter(isGrid);
        recyclerView.setAdapter(adapter);
    }

    void showEmpty() {
        recyclerView.setVisibility(fileList.size() == 0 ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(fileList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * While checkboxes show, a tap toggles the row; otherwise it opens the row.
     */
    void onItemClick(int position) {
        // An adapter position can fall outside the list after the list changes, for example
        // NO_POSITION, which is -1; such taps are ignored.
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        ModelInternalStorageFiles model = fileList.get(position);
        if (model.isCheckboxVisible()) {
            model.setSelected(!model.isSelected());
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            openItem(model);
        }
    }

    void onItemLongClick(int position) {
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        // A long press selects the row and shows checkboxes on every row, which enters selection
        // mode. Later taps toggle rows through onItemClick.
        fileList.get(position).setSelected(true);
        for (ModelInternalStorageFiles model : fileList) {
            model.setCheckboxVisible(true);
        }
        adapter.notifyDataSetChanged();
        setSelectedFile();
    }

    void openItem(ModelInternalStorageFiles model) {
        File file = new File(model.getFilePath());
        if (file.isDirectory()) {
            openFolder(file.getPath());
        } else {
            openFile(file);
        }
    }

    /**
     * A zip opens in ActivityOpenZipFile; any other file goes to another app through the
     * FileProvider.
     */
    void openFile(File file) {
        if (isZip(file)) {
            Intent intent = new Intent(this, ActivityOpenZipFile.class);
            intent.putExtra(getString(R.string.zip_name_tag), file.getName());
            intent.putExtra(getString(R.string.zip_path_tag), file.getPath());
            startActivityForResult(intent, 40);
            return;
        }
        // The authority is the package name followed by tag_provider. It must match the
        // FileProvider declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + getString(R.string.tag_provider), file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Open with"));
    }

    boolean isZip(File file) {
        // The name is lower-cased before the suffix test, so tag_zip must be lower case for any
        // zip to match, whatever the case of the file name.
        return file.isFile() && file.getName().toLowerCase().endsWith(getString(R.string.tag_zip));
    }

    //BROWSE
    void setHeader() {
        // Must run before the first openFolder, which notifies headerAdapter; ActivityFavourite
        // calls it from intView before loading.
        headerAdapter = new AdapterZipHeaderList(this, pathList);
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvHeader.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new AdapterZipHeaderList.ClickListener() {
            @Override
            public void onItemHeaderClick(int pos, View v) {
                // The header's leading item opens pathList.get(0), the outermost folder, which is
                // rootPath once the walk has reached it.
                openFolder(pathList.get(0));
            }

            @Override
            public void onItemClick(int pos, View v) {
                if (pos >= 0 && pos < pathList.size()) {
                    openFolder(pathList.get(pos));
                }
            }
        });
    }

    /**
     * Shows the folder's files, read on a worker thread. The header lists rootPath and each
     * folder below it down to path.
     */
    void openFolder(String path) {
        currentPath = path;
        pathList.clear();
        // Walks up through the parents, inserting each one at the front, until it reaches rootPath
        // or the filesystem root. For example, rootPath /storage/emulated/0 and path
        // /storage/emulated/0/Music give [/storage/emulated/0, /storage/emulated/0/Music]. A path
        // outside rootPath lists every parent up to /.
        for (File file = new File(path); file != null; file = file.getParentFile()) {
            pathList.add(0, file.getPath());
            if (file.getPath().equals(rootPath)) {
                break;
            }
        }
        headerAdapter.notifyDataSetChanged();
        // Scrolls the header to the innermost folder.
        rvHeader.scrollToPosition(pathList.size() - 1);
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<ModelInternalStorageFiles> list = getFileList(path);
            runOnUiThread(() -> {
                // Only the latest request is shown: a load that finishes after the user has moved
                // to another folder is dropped.
                if (path.equals(currentPath)) {
                    onFolderLoaded(list);
                }
            });
        }).start();
    }

    void onFolderLoaded(ArrayList<ModelInternalStorageFiles> list) {
        // The contents are replaced in place, because adapters hold this same list object.
        fileList.clear();
        fileList.addAll(list);
        setAdapter();
    }

    /**
     * The folder's files sorted by the saved sort type; names starting with a dot only when the
     * Settings switch shows hidden files.
     */
    ArrayList<ModelInternalStorageFiles> getFileList(String path) {
        ArrayList<ModelInternalStorageFiles> list = new ArrayList<>();
        // listFiles returns null when the path is not a readable folder, and the result is then an
        // empty list.
        File[] files = new File(path).listFiles();
        if (files != null) {
            boolean showHidden = AUPreferencesManager.getShowHidden(this);
            ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
            for (File file : files) {
                if (showHidden || !file.getName().startsWith(getString(R.string.dot))) {
                    list.add(getFileModel(file, favouriteList));
                }
            }
        }
        sortList(list, AUPreferencesManager.getSortType(this));
        return list;
    }

    /**
     * favouriteList is passed in, so callers read preferences once per listing rather than once
     * per file.
     */
    static ModelInternalStorageFiles getFileModel(File file, ArrayList<String> favouriteList) {
        ModelInternalStorageFiles model = new ModelInternalStorageFiles();
        model.setFileName(file.getName());
        model.setFilePath(file);
        model.setDir(file.isDirectory());
        // Folders get a null MIME type. Their stored size is File.length(), which does not count
        // their contents; showDetailDialog measures those separately.
        model.setMineType(file.isDirectory() ? null : AUUtils.getMimeTypeFromFilePath(file.getPath()));
        model.setSize(file.length());
        model.setDate(new Date(file.lastModified()));
        // The stored paths are matched exactly as strings, so a favourite is recognised only when
        // it is spelled the same way as when it was saved.
        model.setFavorite(favouriteList.contains(file.getPath()));
        return model;
    }

    //SELECTION
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                setSelectionClose();
                break;
            case R.id.iv_more:
                setMoreMenu();
                break;
            case R.id.ll_check_all:
                // Check-all works as a toggle: pressing it while everything is selected clears the
                // selection instead.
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
            case R.id.ll_favourite:
                // The button is ignored when nothing is selected. The filled icon shows only when
                // every selected row is a favourite, so its visibility decides between removing
                // and adding.
                if (selected_Item != 0) {
                    if (ivFavFill.getVisibility() == View.VISIBLE) {
                        setUnFavourite();
                    } else {
                        setFavourite();
                    }
                }
                break;
            case R.id.lout_send:
                sendFile();
                break;
            case R.id.lout_compress:
                showCompressDialog();
                break;
            case R.id.lout_extract:
                showExtract();
                break;
            case R.id.lout_copy:
                // AUConstant.isCopyData is a static flag that ActivityStorage reads when it
                // pastes; true copies and false moves. It must be set before setCopyMoveOptinOn
                // starts that screen.
                AUConstant.isCopyData = true;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_move:
                AUConstant.isCopyData = false;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_delete:
                showDeleteDialog();
                break;
            case R.id.lout_more:
                showMoreOptionBottom();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A visible selection bar means selection mode, and back leaves that mode instead of the
        // screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns every row, the selection bar and the toolbar to browsing mode.
     */
    void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (ModelInternalStorageFiles model : fileList) {
            model.setSelected(false);
            model.setCheckboxVisible(false);
        }
        // The adapter can still be null here if the selection is closed before the first load has
        // built one.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Counts the selection and keeps in pos the last selected row, which rename, details and
     * extract act on. Extract is offered for one selected zip; the favourite button shows only
     * when all selected rows share one favourite state.
     */
    void setSelectedFile() {
        // Counts the selected rows, the favourites among them and the zips among them, all in one
        // pass over fileList.
        int isFileSelected = 0, favourite = 0, zip = 0;
        boolean isSdCard = false;
        for (int i = 0; i < fileList.size(); i++) {
            ModelInternalStorageFiles model = fileList.get(i);
            if (model.isSelected()) {
                isFileSelected++;
                // pos ends at the highest selected index. For example, with rows 2 and 5 selected,
                // pos is 5.
                pos = i;
                if (model.isFavorite()) {
                    favourite++;
                }
                if (isZip(new File(model.getFilePath()))) {
                    zip++;
                }
                // A substring test: a selected path that contains sdCardPath marks the selection
                // as on the SD card. When sdCardPath is null or empty, no row counts.
                if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && model.getFilePath().contains(sdCardPath)) {
                    isSdCard = true;
                }
            }
        }
        isFileFromSdCard = isSdCard;
        selected_Item = isFileSelected;
        // Deselecting the last row leaves selection mode entirely.
        if (isFileSelected == 0) {
            setSelectionClose();
            return;
        }
        llBottomOption.setVisibility(View.VISIBLE);
        // Hides the normal toolbar and shows the selection bar with the count, for example "3"
        // followed by a space and tag_space_selected.
        OnSelected(false, true, isFileSelected);
        if (isFileSelected == 1 && zip == 1) {
            setVisibleButton(loutExtract, imgExtract, txtTextExtract);
        } else {
            setInvisibleButton(loutExtract, imgExtract, txtTextExtract);
        }
        // For example, with 3 rows selected: 3 favourites shows the filled icon, and a tap removes
        // them; 0 favourites shows the empty icon, and a tap adds them; 1 or 2 favourites hides
        // the button.
        if (favourite == 0 || favourite == isFileSelected) {
            llFavourite.setVisibility(View.VISIBLE);
            ivFavFill.setVisibility(favourite == 0 ? View.GONE : View.VISIBLE);
            ivFavUnfill.setVisibility(favourite == 0 ? View.VISIBLE : View.GONE);
        } else {
            llFavourite.setVisibility(View.GONE);
        }
    }

    /**
     * Enables the button and tints its icon and label black.
     */
    private void setVisibleButton(LinearLayout button, ImageView imageView, TextView textView) {
        button.setClickable(true);
        button.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Disables the button and greys its icon and label with invisible_color. The button stays on
     * screen.
     */
    private void setInvisibleButton(LinearLayout button, ImageView imageView, TextView textView) {
        button.setClickable(false);
        button.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(this, R.color.invisible_color));
    }

    /**
     * The two flags set the visibility of the toolbar and of the selection bar independently of
     * each other.
     */
    public void OnSelected(boolean visibleToolbar, boolean visibleBottomToolbar, int selected) {
        loutToolbar.setVisibility(visibleToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(visibleBottomToolbar ? View.VISIBLE : View.GONE);
        txtSelect.setText(selected + " " + getString(R.string.tag_space_selected));
    }

    /**
     * Collected from the row flags in list order. Each File is built from the stored path, so the
     * file may no longer exist on disk.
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

    //FAVOURITE
    void setFavourite() {
        int favCount = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        for (ModelInternalStorageFiles model : fileList) {
            if (model.isSelected() && !model.isFavorite()) {
                // New favourites go to the front of the stored list, so the most recently added
                // come first. Rows that are already favourites are skipped, so no path is stored
                // twice.
                favouriteList.add(0, model.getFilePath());
                model.setFavorite(true);
                favCount++;
            }
        }
        // The list is saved before the selection closes. The toast joins the count and the
        // message, for example 2 followed by msg_items_added_from_fav.
        AUPreferencesManager.setFavouriteList(this, favouriteList);
        setSelectionClose();
        String msg = favCount == 1 ? getString(R.string.msg_item_added_from_fav) : getString(R.string.msg_items_added_from_fav);
        Toast.makeText(this, favCount + msg, Toast.LENGTH_SHORT).show();
    }

    void setUnFavourite() {
        int favCount = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        for (ModelInternalStorageFiles model : fileList) {
            if (model.isSelected() && model.isFavorite()) {
                // ArrayList.remove(Object) removes only the first entry equal to the path.
                favouriteList.remove(model.getFilePath());
                model.setFavorite(false);
                favCount++;
            }
        }
        AUPreferencesManager.setFavouriteList(this, favouriteList);
        setSelectionClose();
        String msg = favCount == 1 ? getString(R.string.msg_item_removed_from_fav) : getString(R.string.msg_items_removed_from_fav);
        Toast.makeText(this, favCount + msg, Toast.LENGTH_SHORT).show();
    }

    //COPY MOVE
    /**
     * The paste is finished in ActivityStorage, which reads the files and flags from AUConstant.
     */
    void setCopyMoveOptinOn() {
        // Paths that no longer exist are left out. AUConstant.pastList is replaced with a new list
        // on every call, so it holds only the latest selection.
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (File file : getSelectedFiles()) {
            if (file.exists()) {
                AUConstant.pastList.add(file);
            }
        }
        // The selection is closed before ActivityStorage starts, so this screen is in browsing
        // mode when the user comes back.
        setSelectionClose();
        Intent intent = new Intent(this, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);
    }

    /**
     * Any EventCopyMove posted on AURxBus, by this screen or another one, reloads this list on the
     * main thread. An error reaching the empty handler ends the subscription, as RxJava requires.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // Skips events that arrive while the activity is closing.
                    if (!isFinishing()) {
                        loadData();
                    }
                }, throwable -> {
                }));
    }

    //SHARE
    void sendFile() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : getSelectedFiles()) {
            // Folders are skipped, since only files can be attached. With no files selected, the
            // chooser still opens with an empty stream list.
            if (file.isFile()) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + getString(R.string.tag_provider), file));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(getString(R.string.allType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    //DELETE
    void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), (dialog, which) -> {
            dialog.dismiss();
            // Files on the SD card need tree access first. Setting sdCardPermissionType to 1 lets
            // onActivityResult resume with setDeleteFile after the picker. A result of 2 from
            // checkFSDCardPermission stops the delete with a warning; any other result deletes at
            // once.
            if (isFileFromSdCard) {
                sdCardPermissionType = 1;
                if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), this) == 2) {
                    Toast.makeText(this, getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            setDeleteFile();
        });
        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shows the dialog only when it is not already showing, so if two jobs overlap, the first
     * message stays.
     */
    void showLoading(int message) {
        if (!loadingDialog.isShowing()) {
            loadingDialog.setMessage(getString(message));
            loadingDialog.show();
        }
    }

    void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Deletes on a worker thread; the rows of the deleted files leave the list on the UI thread.
     */
    void setDeleteFile() {
        showLoading(R.string.delete_file_title);
        // The selection is read on the UI thread before the worker starts; the worker never reads
        // fileList.
        ArrayList<File> files = getSelectedFiles();
        new Thread(() -> {
            ArrayList<String> deleted = new ArrayList<>();
            for (File file : files) {
                if (AUStorageUtils.deleteFile(file, this)) {
                    deleted.add(file.getPath());
                    // Each deleted path is scanned so the media store learns that the file is
                    // gone.
                    scanFile(file.getPath());
                }
            }
            runOnUiThread(() -> {
                // Walks backwards so that removing an index does not shift the rows still to be
                // checked.
                for (int i = fileList.size() - 1; i >= 0; i--) {
                    if (deleted.contains(fileList.get(i).getFilePath())) {
                        fileList.remove(i);
                    }
                }
                // Files that failed to delete stay in the list, unselected.
                setSelectionClose();
                showEmpty();
                dismissLoading();
                Toast.makeText(this, getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    void scanFile(String path) {
        MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the SD card tree picker
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The tree URI is saved and its read and write grant made persistent. A failure to
            // persist is only logged, and the pending action resumes regardless.
            Uri uri = data.getData();
            AUPreferencesManager.setSDCardTreeUri(this, uri.toString());
            try {
                getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            onSdCardPermission(sdCardPermissionType);
        }
    }

    /**
     * A type of 1 resumes delete, 3 resumes compress, and any other value does nothing.
     */
    void onSdCardPermission(int type) {
        if (type == 1) {
            setDeleteFile();
        } else if (type == 3) {
            setcompress();
        }
    }

    //MORE
    public void setMoreMenu() {
        PopupMenu popup = new PopupMenu(this, ivMore);
        popup.getMenuInflater().inflate(R.menu.storage_menu, popup.getMenu());
        prepareMoreMenu(popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            onMoreMenuClick(item);
            return false;
        });
        popup.show();
    }

    /**
     * The base class hides the hidden-files and create-folder items; subclasses can override this
     * and onMoreMenuClick to offer them.
     */
    void prepareMoreMenu(Menu menu) {
        menu.findItem(R.id.menu_hidden).setVisible(false);
        menu.findItem(R.id.menu_create_folder).setVisible(false);
    }

    void onMoreMenuClick(MenuItem item) {
        // Sort is the only item handled here; it opens the sheet, which reports back through
        // onBottomClick.
        if (item.getItemId() == R.id.menu_sort) {
            sortingDialog.showSortView();
        }
    }

    void showMoreOptionBottom() {
        PopupMenu popup = new PopupMenu(this, loutMore);
        popup.getMenuInflater().inflate(R.menu.storage_more_menu, popup.getMenu());
        // Rename and details act on the single row at pos, so they are shown only when exactly one
        // row is selected.
        popup.getMenu().findItem(R.id.menu_rename).setVisible(selected_Item == 1);
        popup.getMenu().findItem(R.id.menu_details).setVisible(selected_Item == 1);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_details:
                    showDetailDialog();
                    break;
                case R.id.menu_rename:
                    showRenameDialog();
                    break;
                case R.id.menu_share:
                    sendFile();
                    break;
            }
            return false;
        });
        popup.show();
    }

    /**
     * Static, so the static chooseExtractFolder can use it with any activity. The transparent
     * window background lets the layout's own background show through.
     */
    static Dialog createDialog(Activity activity, View view, int style) {
        Dialog dialog = new Dialog(activity, style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Name, type, date, size and path of the selected file; a folder's size, counted on a worker
     * thread, is all it holds, and an image adds its resolution.
     */
    void showDetailDialog() {
        DialogDetailsBinding binding = DialogDetailsBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(this, binding.getRoot(), R.style.WideDialog);
        // Reads pos, which is the selected row because this item is offered only when a single row
        // is selected.
        File file = new File(fileList.get(pos).getFilePath());
        binding.loutDuration.setVisibility(View.GONE);
        binding.loutResolution.setVisibility(View.GONE);
        binding.liArtist.setVisibility(View.GONE);
        binding.liAlbum.setVisibility(View.GONE);
        binding.txtTitle.setText(file.getName());
        binding.txtPath.setText(file.getPath());
        String fileMimeType = AUUtils.getMimeTypeFromFilePath(file.getPath());
        binding.txtFormat.setText(file.isDirectory() ? getString(R.string.tag_folder) : fileMimeType);
        // Shows File.length() at first; for a folder, the value is replaced when sizeOfDirectory
        // finishes on the worker thread.
        binding.txtFileSize.setText(Formatter.formatShortFileSize(this, file.length()));
        if (file.isDirectory()) {
            new Thread(() -> {
                // sizeOfDirectory walks the whole tree, so a large folder can take a while; the
                // dialog is already showing by then.
                long size = FileUtils.sizeOfDirectory(file);
                runOnUiThread(() -> binding.txtFileSize.setText(Formatter.formatShortFileSize(this, size)));
            }).start();
        }
        binding.txtTime.setText(new SimpleDateFormat(getString(R.string.key_date_formate7)).format(file.lastModified()));
        if (fileMimeType != null && fileMimeType.contains(getString(R.string.tag_image))) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds, only the image header is read and no bitmap is allocated.
            // When the file cannot be decoded, outWidth is not positive and the resolution row
            // stays hidden.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            if (options.outWidth > 0) {
                binding.txtResolution.setText(options.outWidth + " x " + options.outHeight);
                binding.loutResolution.setVisibility(View.VISIBLE);
            }
        }
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    //RENAME
    /**
     * The field holds the whole name. A new extension asks first (dialog_rename_validation); a
     * name already used in the folder is refused (dialog_rename_name_validation).
     */
    void showRenameDialog() {
        // The file is captured before setSelectionClose. pos is left unchanged, and reNameFile
        // uses it later to update the row.
        File file = new File(fileList.get(pos).getFilePath());
        setSelectionClose();
        DialogRenameBinding binding = DialogRenameBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(this, binding.getRoot(), R.style.WideDialog1);
        binding.edtFileName.setText(file.getName());
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String newName = binding.edtFileName.getText().toString();
            // A blank name is refused with a toast, and an unchanged name just closes the dialog.
            if (newName.trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
            } else if (newName.equals(file.getName())) {
                dialog.dismiss();
            } else if (!file.isDirectory() && !getExtension(newName).equalsIgnoreCase(getExtension(file.getName()))) {
                // For example, renaming report.pdf to report.txt asks first, while report.PDF does
                // not, because extensions are compared ignoring case. Folders skip this check.
                DialogRenameValidationBinding validation = DialogRenameValidationBinding.inflate(getLayoutInflater());
                Dialog validationDialog = createDialog(this, validation.getRoot(), R.style.WideDialog);
                validation.btnCancel.setOnClickListener(view -> validationDialog.dismiss());
                validation.btnOk.setOnClickListener(view -> {
                    validationDialog.dismiss();
                    dialog.dismiss();
                    reNameFile(file, newName);
                });
                validationDialog.show();
            } else {
                dialog.dismiss();
                reNameFile(file, newName);
            }
        });
        dialog.show();
    }

    void reNameFile(File file, String newFileName) {
        File renamedFile = new File(file.getParent() + File.separator + newFileName);
        // When the name is already taken, the rename stops after the notice; the rename dialog has
        // already been closed by then.
        if (renamedFile.exists()) {
            DialogRenameNameValidationBinding validation = DialogRenameNameValidationBinding.inflate(getLayoutInflater());
            Dialog dialog = createDialog(this, validation.getRoot(), R.style.WideDialog);
            validation.btnOk.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            return;
        }
        if (AUStorageUtils.renameFile(file, newFileName, this)) {
            scanFile(renamedFile.getPath());
            // The row at pos gets the new path and name in place, with no reload.
            ModelInternalStorageFiles model = fileList.get(pos);
            model.setFilePath(renamedFile);
            model.setFileName(renamedFile.getName());
            if (model.isFavorite()) {
                ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
                // The stored favourite is replaced at the same index, so it keeps its place in the
                // favourites order.
                int index = favouriteList.indexOf(file.getPath());
                if (index >= 0) {
                    favouriteList.set(index, renamedFile.getPath());
                    AUPreferencesManager.setFavouriteList(this, favouriteList);
                }
            }
            adapter.notifyItemChanged(pos);
            Toast.makeText(this, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
            // EventRename carries both the old and the new File for other subscribers on the bus.
            AURxBus.getInstance().post(new EventRename(file, renamedFile));
        }
    }

    //SORT
    static void sortList(ArrayList<ModelInternalStorageFiles> list, int sortType) {
        // Sorts in place. Type 2 sorts by name from Z to A, 3 by size with the largest first, 4
        // with the smallest first, 5 by date with the newest first, and 6 with the oldest first.
        // Type 1 and any other value sort by name from A to Z, ignoring case. Folders are mixed in
        // with files. Collections.sort is stable, so rows with equal keys keep their listing
        // order.
        Comparator<ModelInternalStorageFiles> comparator;
        switch (sortType) {
            case 2:
                comparator = (lhs, rhs) -> rhs.getFileName().compareToIgnoreCase(lhs.getFileName());
                break;
            case 3:
                comparator = (lhs, rhs) -> Long.compare(rhs.getSize(), lhs.getSize());
                break;
            case 4:
                comparator = (lhs, rhs) -> Long.compare(lhs.getSize(), rhs.getSize());
                break;
            case 5:
                comparator = (lhs, rhs) -> rhs.getDate().compareTo(lhs.getDate());
                break;
            case 6:
                comparator = (lhs, rhs) -> lhs.getDate().compareTo(rhs.getDate());
                break;
            default:
                comparator = (lhs, rhs) -> lhs.getFileName().compareToIgnoreCase(rhs.getFileName());
        }
        Collections.sort(list, comparator);
    }

    /**
     * Sort types 1 to 6 from the sort sheet: name, size and date, each both ways.
     */
    @Override
    public void onBottomClick(int sortType) {
        // The sort type is saved first so that later loads use it; here only the list on screen is
        // re-sorted.
        AUPreferencesManager.saveToSortType(this, sortType);
        sortList(fileList, sortType);
        adapter.notifyDataSetChanged();
    }

    //COMPRESS
    String getCompressFolder() {
        // Both the name-clash check and the final zip location use this folder.
        return compressPath;
    }

    void showCompressDialog() {
        DialogCompressBinding binding = DialogCompressBinding.inflate(getLayoutInflater());
        Dialog compressDialog = createDialog(this, binding.getRoot(), R.style.WideDialog);
        binding.btnOk.setOnClickListener(view -> {
            String name = binding.edtFileName.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(this, getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            } else if (name.startsWith(" ") || name.endsWith(" ")) {
                Toast.makeText(this, getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
            } else {
                // Everything from the first dot onward is dropped. For example, photos.backup.zip
                // becomes photos, so the zip is named photos plus tag_zip. A name that starts with
                // a dot keeps its full text.
                int dot = name.indexOf('.');
                String fileName = dot > 0 ? name.substring(0, dot) : name;
                // When a zip of that name already exists, the name is refused and the dialog stays
                // open.
                if (new File(getCompressFolder() + File.separator + fileName + getString(R.string.tag_zip)).exists()) {
                    Toast.makeText(this, getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                zip_file_name = fileName;
                compressDialog.dismiss();
                if (isFileFromSdCard) {
                    // Setting sdCardPermissionType to 3 lets onActivityResult resume with
                    // setcompress after the picker.
                    sdCardPermissionType = 3;
                    if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), this) == 2) {
                        Toast.makeText(this, getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                setcompress();
            }
        });
        binding.btnCancel.setOnClickListener(view -> compressDialog.dismiss());
        compressDialog.show();
    }

    /**
     * One selected file or folder is zipped as it is. Several are first copied into a folder named
     * after the zip, which is zipped and then deleted.
     */
    void setcompress() {
        showLoading(R.string.tag_compress);
        // The selection and the target path are captured on the UI thread before the worker
        // starts.
        ArrayList<File> files = getSelectedFiles();
        String location = getCompressFolder() + File.separator + zip_file_name + getString(R.string.tag_zip);
        new Thread(() -> {
            File zipFolder = null;
            // At least one file must be selected; the bottom bar that offers compress is shown
            // only while at least one row is selected.
            File selectedFile = files.get(0);
            if (files.size() != 1) {
                // For several files, each is copied into <app_name>/<tag_zip1>/<zip name>/, that
                // folder is zipped, and the whole tag_zip1 folder is then deleted.
                zipFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + getString(R.string.app_name) + File.separator + getString(R.string.tag_zip1));
                selectedFile = new File(zipFolder, zip_file_name);
                for (File file : files) {
                    AUStorageUtils.copyFile(file, new File(selectedFile, file.getName()), this);
                }
            }
            ZipArchive.zip(selectedFile.getPath(), location, "");
            if (zipFolder != null) {
                AUStorageUtils.deleteFile(zipFolder, this);
            }
            runOnUiThread(() -> {
                setSelectionClose();
                dismissLoading();
                Toast.makeText(this, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
                scanFile(location);
                // Posting EventCopyMove makes every subscribed list, this one included, reload
                // through loadData.
                AURxBus.getInstance().post(new EventCopyMove(location));
            });
        }).start();
    }

    //EXTRACT
    void showExtract() {
        // pos is the single selected zip, because extract is enabled only when exactly one zip is
        // selected.
        File zip = new File(fileList.get(pos).getFilePath());
        setSelectionClose();
        File target = new File(extractPath, AUUtils.getFileNameWithoutExtension(zip.getName()));
        chooseExtractFolder(this, target, folder -> extractZip(zip, folder));
    }

    /**
     * Extracts into target, a folder of the zip's name in the app's Extract folder. When that
     * folder exists the user skips, replaces it, or extracts beside it under a new name.
     */
    static void chooseExtractFolder(AppCompatActivity activity, File target, Consumer<File> extract) {
        // When the folder does not exist, extraction starts without asking.
        if (!target.exists()) {
            extract.accept(target);
            return;
        }
        DialogZipRenameBinding binding = DialogZipRenameBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot(), R.style.WideDialog);
        binding.txtMsg.setText(target.getName() + ": " + activity.getString(R.string.file_name_used_msg));
        binding.btnSkip.setOnClickListener(v -> dialog.dismiss());
        binding.btnReplace.setOnClickListener(v -> {
            dialog.dismiss();
            // Replace deletes the existing folder and its contents, then extracts into the same
            // path.
            AUStorageUtils.deleteFile(target, activity);
            extract.accept(target);
        });
        binding.btnRename.setOnClickListener(v -> {
            dialog.dismiss();
            // For example, when Photos exists, the target becomes Photos (1), or Photos (2) if
            // that is taken too, and so on.
            extract.accept(getNewFile(target.getParentFile(), target.getName()));
        });
        dialog.show();
    }

    /**
     * The first of "name (1)", "name (2)"... that does not exist in the folder; an extension stays
     * at the end.
     */
    static File getNewFile(File folder, String name) {
        String extension = getExtension(name);
        // For example, a.tar.gz has the extension gz, so the base is a.tar and the suffix .gz, and
        // the first free name is a.tar (1).gz. A name with no extension, such as Photos, gives
        // Photos (1).
        String base = extension.isEmpty() ? name : name.substring(0, name.length() - extension.length() - 1);
        String suffix = extension.isEmpty() ? "" : "." + extension;
        File file = new File(folder, name);
        // The search starts from the name itself, so an unused name is returned unchanged.
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, base + " (" + i + ")" + suffix);
        }
        return file;
    }

    /**
     * The text after the last dot, or "" when the name has none ("a.tar.gz" gives "gz", "notes"
     * and ".profile" give "").
     */
    static String getExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(dot + 1) : "";
    }

    void extractZip(File zip, File target) {
        showLoading(R.string.tag_extract);
        new Thread(() -> {
            boolean isExtracted = true;
            // try-with-resources closes the ZipFile even when extraction throws.
            try (ZipFile zipFile = new ZipFile(zip)) {
                zipFile.extractAll(target.getPath());
            } catch (IOException e) {
                e.printStackTrace();
                isExtracted = false;
            }
            // Copied into a final local variable so that the UI lambda can capture it.
            boolean finalIsExtracted = isExtracted;
            runOnUiThread(() -> {
                dismissLoading();
                Toast.makeText(this, getString(finalIsExtracted ? R.string.extract_success_msg : R.string.error_msg_1), Toast.LENGTH_SHORT).show();
                if (finalIsExtracted) {
                    scanFile(target.getPath());
                    ArrayList<File> extracted = new ArrayList<>();
                    extracted.add(target);
                    // The event names the new folder, so every subscribed list reloads through
                    // loadData.
                    AURxBus.getInstance().post(new EventCopyMove(extracted, 1, new ArrayList<>()));
                }
            });
        }).start();
    }
}
