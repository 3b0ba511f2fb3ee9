/*
 * Builds on the shared file-list screen, adding a storage-root switch, a live name filter, folder
 * creation and a paste mode. intView picks the root from the type extra and the first SD card
 * path, then opens it. Each folder load passes through onFolderLoaded, which keeps the full
 * listing in searchList and shows only the entries that match the search text. Choosing copy or
 * move stores the selected files in AUConstant.pastList and shows the paste bar. While the bar is
 * up, taps only open folders. pasteFile then does the work on a worker thread and reports back on
 * the UI thread.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterStorage;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.databinding.DialogCreateFolderBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The storage browser. The type_tag extra picks the root: tag_download the Downloads folder,
 * "Sd card" the SD card, anything else internal storage; copy_move opens it to paste
 * AUConstant.pastList into a folder the user picks.
 */
public class ActivityStorage extends ActivityFileList {

    TextView btnInternalStorage, btnSdCard, txtTextPast;
    EditText edtSearch;
    ImageView imgPast, ivClear;
    AppCompatImageView ivListGrid;
    LinearLayout llPasteOption, loutPast, loutStorageOption;
    RelativeLayout loutSearchBar;

    /**
     * True when opened with the copy_move tag; cancelling or finishing a paste then closes the
     * screen instead of only hiding the paste bar.
     */
    boolean isCopyMoveType = false;
    /**
     * First path from getExternalStorageDirectoryPaths, or null when there is none. Null hides the
     * storage switch and skips the SD card branch of setPaste unless the source files came from an
     * SD card.
     */
    String sdCardRoot;
    /**
     * Unfiltered listing of the open folder; fileList holds only the entries that pass the search
     * filter.
     */
    final ArrayList<ModelInternalStorageFiles> searchList = new ArrayList<>();

    @Override
    int getLayoutId() {
        return R.layout.act_storage;
    }

    @Override
    public void intView() {
        super.intView();
        String type = getIntent().getStringExtra(getString(R.string.type_tag));
        List<String> sdCardPaths = new AUUtilsNew(this).getExternalStorageDirectoryPaths(this);
        // Only the first external path is used, even if several are returned.
        sdCardRoot = sdCardPaths.isEmpty() ? null : sdCardPaths.get(0);
        isCopyMoveType = getString(R.string.copy_move).equals(type);
        boolean isDownload = getString(R.string.tag_download).equals(type);
        if (isDownload) {
            // Downloads mode roots the browser at the Download folder of primary external storage,
            // for example /storage/emulated/0/Download.
            rootPath = Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS;
        } else if ("Sd card".equals(type) && sdCardRoot != null) {
            rootPath = sdCardRoot;
        } else {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // The internal/SD switch shows only when an SD card exists and the screen is not in
        // Downloads mode.
        loutStorageOption.setVisibility(sdCardRoot != null && !isDownload ? View.VISIBLE : View.GONE);
        setStorageOption();
        setListGridIcon();
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSearch();
            }
        });
        // Only copy_move mode opens with the paste bar already showing.
        setPasteOption(isCopyMoveType);
        setHeader();
        openFolder(rootPath);
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(boolean isGrid) {
        // Item clicks go through this class's overrides, so the paste-mode limits below apply.
        AdapterStorage adapterStorage = new AdapterStorage(this, fileList, isGrid, null);
        adapterStorage.setOnItemClickListener((position, v) -> onItemClick(position));
        adapterStorage.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapterStorage;
    }

    @Override
    void loadData() {
        // Reloads the open folder, not the root.
        openFolder(currentPath);
    }

    /**
     * Keeps the whole folder for the search, which shows the part of it matching the search text.
     */
    @Override
    void onFolderLoaded(ArrayList<ModelInternalStorageFiles> list) {
        searchList.clear();
        searchList.addAll(list);
        // Applying the filter on every load keeps an open search in effect after moving to another
        // folder.
        super.onFolderLoaded(getSearchResult());
    }

    ArrayList<ModelInternalStorageFiles> getSearchResult() {
        // Matching is a case-insensitive substring test on the trimmed text. For example, "  PDF "
        // becomes "pdf" and matches "Report.PDF". Blank text matches every entry.
        String search = edtSearch.getText().toString().trim().toLowerCase();
        ArrayList<ModelInternalStorageFiles> list = new ArrayList<>();
        for (ModelInternalStorageFiles model : searchList) {
            if (model.getFileName().toLowerCase().contains(search)) {
                list.add(model);
            }
        }
        return list;
    }

    void setSearch() {
        // Filtering starts from searchList, not fileList, so entries hidden by a narrower search
        // come back when the text is shortened.
        fileList.clear();
        fileList.addAll(getSearchResult());
        // Before the first adapter exists, only fileList is updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            showEmpty();
        }
    }

    /**
     * While pasting, taps only open folders and the selection bar stays closed.
     */
    @Override
    void onItemClick(int position) {
        // The bounds check comes before get, so an out-of-range position in paste mode is ignored
        // rather than throwing.
        if (llPasteOption.getVisibility() != View.VISIBLE || (position >= 0 && position < fileList.size() && fileList.get(position).isDir())) {
            super.onItemClick(position);
        }
    }

    @Override
    void onItemLongClick(int position) {
        // Long presses are ignored while pasting, so no new selection can start over a pending
        // paste.
        if (llPasteOption.getVisibility() != View.VISIBLE) {
            super.onItemLongClick(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_internal_storage:
                // Switching roots updates rootPath first, because setStorageOption compares it to
                // pick the highlighted button.
                rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                setStorageOption();
                openFolder(rootPath);
                break;
            case R.id.btn_sd_card:
                rootPath = sdCardRoot;
                setStorageOption();
                openFolder(rootPath);
                break;
            case R.id.iv_list_grid:
                // Flips the saved list/grid preference, updates the icon, then rebuilds the
                // adapter in the new mode.
                AUPreferencesManager.saveToDirList_Grid(this, !isGrid());
                setListGridIcon();
                setAdapter();
                break;
            case R.id.iv_search:
                loutSearchBar.setVisibility(View.VISIBLE);
                edtSearch.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edtSearch, 0);
                break;
            case R.id.iv_clear:
                edtSearch.setText("");
                break;
            case R.id.iv_back_search:
                closeSearch();
                break;
            case R.id.lout_past:
                setPaste();
                break;
            case R.id.lout_past_cancel:
                // Cancel drops the pending files. In copy_move mode the screen has no other
                // purpose, so it closes.
                AUConstant.pastList = new ArrayList<>();
                if (isCopyMoveType) {
                    finish();
                } else {
                    setPasteOption(false);
                }
                break;
            default:
                super.onClick(v);
        }
    }

    void closeSearch() {
        // Clearing the text fires afterTextChanged, which restores the full listing before the bar
        // hides.
        edtSearch.setText("");
        loutSearchBar.setVisibility(View.GONE);
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtSearch.getWindowToken(), 0);
    }

    void setStorageOption() {
        // The SD button is highlighted only when rootPath equals sdCardRoot; with a null
        // sdCardRoot, equals is false and internal storage stays highlighted.
        boolean isSdCard = rootPath.equals(sdCardRoot);
        btnInternalStorage.setTextColor(ContextCompat.getColor(this, isSdCard ? R.color.gray_text : R.color.black));
        btnSdCard.setTextColor(ContextCompat.getColor(this, isSdCard ? R.color.black : R.color.gray_text));
    }

    void setListGridIcon() {
        // Shows ic___list in grid mode and ic_list_grid otherwise.
        ivListGrid.setImageDrawable(ContextCompat.getDrawable(this, isGrid() ? R.drawable.ic___list : R.drawable.ic_list_grid));
    }

    /**
     * Back leaves the search, then the selection, then goes up one folder; at the root it closes
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (loutSearchBar.getVisibility() == View.VISIBLE) {
            closeSearch();
        } else if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else if (pathList.size() > 1) {
            // Opens the entry before the last one in pathList. For example, [root, root/A,
            // root/A/B] goes back to root/A.
            openFolder(pathList.get(pathList.size() - 2));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    void prepareMoreMenu(Menu menu) {
        // The checkbox mirrors the saved show-hidden setting each time the menu is prepared.
        menu.findItem(R.id.menu_hidden).setCheckable(true).setChecked(AUPreferencesManager.getShowHidden(this));
    }

    @Override
    void onMoreMenuClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_hidden:
                // Toggles the saved setting, then reloads the open folder so the change shows at
                // once.
                AUPreferencesManager.saveToShowHidden(this, !AUPreferencesManager.getShowHidden(this));
                openFolder(currentPath);
                break;
            case R.id.menu_create_folder:
                showCreateFolderDialog();
                break;
            default:
                super.onMoreMenuClick(item);
        }
    }

    @Override
    public void onBottomClick(int sortType) {
        // searchList is sorted as well, so entries brought back by later filtering keep the chosen
        // order.
        sortList(searchList, sortType);
        super.onBottomClick(sortType);
    }

    void showCreateFolderDialog() {
        DialogCreateFolderBinding binding = DialogCreateFolderBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(this, binding.getRoot(), R.style.WideDialog);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.edtFileName.getText().toString();
            File folder = new File(currentPath, name);
            // The checks run in order: blank, leading space, name already taken. So "   " is
            // reported as empty, and " docs" is reported for its leading space.
            if (name.trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.enter_folder_name), Toast.LENGTH_SHORT).show();
            } else if (name.startsWith(" ")) {
                Toast.makeText(this, getString(R.string.first_character_not_be_space), Toast.LENGTH_SHORT).show();
            } else if (folder.exists()) {
                Toast.makeText(this, getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                // mkdir creates a single level and returns false when it cannot create the folder;
                // the listing is reloaded only on success.
                if (folder.mkdir()) {
                    openFolder(currentPath);
                } else {
                    Toast.makeText(this, getString(R.string.error_msg_1), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    @Override
    String getCompressFolder() {
        // Compressed output is written into the folder that is open.
        return currentPath;
    }

    //PASTE
    @Override
    void setCopyMoveOptinOn() {
        // Selection state is copied into AUConstant statics before setSelectionClose, so
        // getSelectedFiles is read while the selection still exists and the pending paste outlives
        // it.
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = getSelectedFiles();
        setSelectionClose();
        setPasteOption(true);
    }

    void setPasteOption(boolean isPaste) {
        llPasteOption.setVisibility(isPaste ? View.VISIBLE : View.GONE);
    }

    void setPaste() {
        // SD card handling applies when the files came from an SD card or the target folder is on
        // it. sdCardPermissionType = 2 makes a later permission result resume the paste through
        // onSdCardPermission.
        if (AUConstant.isFileFromSdCard || (sdCardRoot != null && currentPath.startsWith(sdCardRoot))) {
            sdCardPermissionType = 2;
            // A check result of 2 shows the warning and stops before any file is touched.
            if (AUStorageUtils.checkFSDCardPermission(new File(sdCardRoot), this) == 2) {
                Toast.makeText(this, getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        pasteFile();
    }

    @Override
    void onSdCardPermission(int type) {
        // Type 2 is the value set in setPaste, so granting the permission continues the same
        // paste.
        if (type == 2) {
            pasteFile();
        } else {
            super.onSdCardPermission(type);
        }
    }

    /**
     * Copies or moves every file of AUConstant.pastList into the open folder on a worker thread.
     * A name already there gets a number; a folder is never put inside itself. Other screens
     * learn of the new files, and of the moved ones' old paths, through EventCopyMove.
     */
    void pasteFile() {
        // Both globals are read on the UI thread before the worker starts, so replacing
        // AUConstant.pastList afterwards does not change the list being pasted.
        boolean isCopy = AUConstant.isCopyData;
        ArrayList<File> pastList = AUConstant.pastList;
        File folder = new File(currentPath);
        showLoading(isCopy ? R.string.tag_copying : R.string.tag_moving);
        new Thread(() -> {
            ArrayList<File> pasted = new ArrayList<>();
            ArrayList<String> deleteList = new ArrayList<>();
            for (File file : pastList) {
                // Skips pasting a folder into itself or a subfolder. For example, /a/b into
                // /a/b/c: "/a/b/c/" starts with "/a/b/", so it is skipped. The trailing separator
                // keeps /a/bc from matching /a/b. A move into the file's own parent is skipped as
                // a no-op.
                if ((folder.getPath() + File.separator).startsWith(file.getPath() + File.separator)
                        || (!isCopy && folder.equals(file.getParentFile()))) {
                    continue;
                }
                File target = getNewFile(folder, file.getName());
                // Only files that succeed are reported; failures are dropped without a message of
                // their own.
                if (isCopy ? AUStorageUtils.copyFile(file, target, this) : AUStorageUtils.moveFile(file, target, this)) {
                    pasted.add(target);
                    scanFile(target.getPath());
                    if (!isCopy) {
                        deleteList.add(file.getPath());
                        // A moved file's old path is rescanned as well, so the media index can
                        // drop it.
                        scanFile(file.getPath());
                    }
                }
            }
            runOnUiThread(() -> {
                dismissLoading();
                AUConstant.pastList = new ArrayList<>();
                // The error message shows only when nothing was pasted; a partial success still
                // shows the success message.
                Toast.makeText(this, getString(pasted.isEmpty() ? R.string.error_msg_1 : isCopy ? R.string.file_copied_success_msg : R.string.move_file_success_msg), Toast.LENGTH_SHORT).show();
                // EventCopyMove gets 1 for a copy and 2 for a move, with deleteList holding the
                // old paths of moved files.
                AURxBus.getInstance().post(new EventCopyMove(pasted, isCopy ? 1 : 2, deleteList));
                if (isCopyMoveType) {
                    finish();
                } else {
                    setPasteOption(false);
                }
            });
        }).start();
    }
}
