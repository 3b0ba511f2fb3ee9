/*
 * A subclass of ActivityFileList that switches between two modes using isFavouriteList: the saved
 * favourites list, and ordinary folder browsing that starts from a favourite folder. loadData, the
 * base's reload hook, follows the current mode, so any event that reloads the list refreshes
 * whichever view is showing. Back steps out of browsing one folder at a time until it returns to
 * the favourites.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterFavourite;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The favourite files and folders that AUPreferencesManager keeps. A favourite folder opens in
 * place, with the path header, until back returns to the favourites.
 */
public class ActivityFavourite extends ActivityFileList {

    /**
     * True while the favourites show; false once a favourite folder has been opened.
     */
    boolean isFavouriteList = true;
    /**
     * The favourite folder that browsing started from; when currentPath reaches it, back returns
     * to the favourites.
     */
    String favouriteRoot;

    @Override
    int getLayoutId() {
        return R.layout.act_favourite;
    }

    @Override
    public void intView() {
        super.intView();
        setHeader();
        loadData();
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(boolean isGrid) {
        // Clicks go to the base's onItemClick and onItemLongClick, which either toggle selection
        // or open the row.
        AdapterFavourite adapterFavourite = new AdapterFavourite(this, fileList, isGrid, null, null);
        adapterFavourite.setOnItemClickListener((position, v) -> onItemClick(position));
        adapterFavourite.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapterFavourite;
    }

    @Override
    void loadData() {
        if (isFavouriteList) {
            getFavouriteList();
        } else {
            openFolder(currentPath);
        }
    }

    /**
     * Reads the favourite paths on a worker thread; paths that no longer exist are left out.
     */
    void getFavouriteList() {
        rvHeader.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
            ArrayList<ModelInternalStorageFiles> list = new ArrayList<>();
            for (String path : favouriteList) {
                File file = new File(path);
                if (file.exists()) {
                    // getFileModel reuses favouriteList, which was read once above, to set each
                    // row's favourite flag, instead of reading preferences again for every file.
                    list.add(getFileModel(file, favouriteList));
                }
            }
            sortList(list, AUPreferencesManager.getSortType(this));
            runOnUiThread(() -> {
                // The mode may change while the thread runs, for example when a folder is opened.
                // A late favourites result is then dropped and does not replace the folder
                // listing.
                if (isFavouriteList) {
                    onFolderLoaded(list);
                }
            });
        }).start();
    }

    @Override
    void openItem(ModelInternalStorageFiles model) {
        // Only the first folder opened from the favourites switches the mode; folders opened after
        // that go straight to the base's openItem.
        if (isFavouriteList && model.isDir()) {
            isFavouriteList = false;
            favouriteRoot = model.getFilePath();
            // rootPath becomes the storage volume that holds the favourite, so the path header
            // runs from the volume down to the folder.
            rootPath = getStorageRoot(favouriteRoot);
            rvHeader.setVisibility(View.VISIBLE);
        }
        super.openItem(model);
    }

    String getStorageRoot(String path) {
        List<String> roots = new AUUtilsNew(this).getExternalStorageDirectoryPaths(this);
        // The primary storage root is put first, so it is tried before the other volumes.
        roots.add(0, Environment.getExternalStorageDirectory().getAbsolutePath());
        for (String root : roots) {
            // Appending the separator to both sides matches whole path segments. With root
            // /storage/abc, the path /storage/abc/x matches, /storage/abcd/x does not, and
            // /storage/abc itself matches.
            if ((path + File.separator).startsWith(root + File.separator)) {
                return root;
            }
        }
        // When no volume matches, the favourite folder itself becomes the header's root.
        return path;
    }

    @Override
    void setUnFavourite() {
        super.setUnFavourite();
        // Unfavouriting while the favourites show reloads them so the removed rows disappear.
        // While browsing, the rows stay and only their flags change.
        if (isFavouriteList) {
            loadData();
        }
    }

    @Override
    public void onBackPressed() {
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else if (isFavouriteList) {
            super.onBackPressed();
        } else if (currentPath.equals(favouriteRoot) || pathList.size() <= 1) {
            // Back at the favourite folder, or with only one header entry, browsing ends.
            // currentPath is cleared so that a folder load still running fails its currentPath
            // check and is ignored.
            isFavouriteList = true;
            currentPath = null;
            loadData();
        } else {
            // Otherwise back goes up one level: the second-to-last header entry is the parent of
            // the current folder.
            openFolder(pathList.get(pathList.size() - 2));
        }
    }
}
