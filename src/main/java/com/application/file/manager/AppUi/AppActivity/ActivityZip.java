/*
 * Lists the zip archives indexed by MediaStore in the shared file-list screen. It always uses list
 * mode, on the act_audio layout with the compress title. loadData queries on a background thread
 * and hands the sorted result to onFolderLoaded on the UI thread.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterZip;

import java.io.File;
import java.util.ArrayList;

/**
 * The zip files that MediaStore knows; one opens in ActivityOpenZipFile.
 */
public class ActivityZip extends ActivityFileList {

    TextView txtHeaderTitle;

    @Override
    int getLayoutId() {
        // Reuses the audio screen's layout.
        return R.layout.act_audio;
    }

    @Override
    public void intView() {
        super.intView();
        txtHeaderTitle.setText(getString(R.string.compress));
        loadData();
    }

    @Override
    boolean isGrid() {
        // Always list mode, whatever the saved list/grid preference says.
        return false;
    }

    @Override
    RecyclerView.Adapter<?> createAdapter(boolean isGrid) {
        AdapterZip adapterZip = new AdapterZip(this, fileList, null, null);
        adapterZip.setOnItemClickListener((position, v) -> onItemClick(position));
        adapterZip.setOnLongClickListener((position, v) -> onItemLongClick(position));
        return adapterZip;
    }

    @Override
    void loadData() {
        // The progress bar shows while the worker thread runs the query.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            ArrayList<ModelInternalStorageFiles> list = getZipList();
            runOnUiThread(() -> onFolderLoaded(list));
        }).start();
    }

    /**
     * Runs off the main thread. Keeps the MediaStore file entries whose path ends with the tag_zip
     * string, whose name does not start with the dot string and whose length is not zero.
     */
    ArrayList<ModelInternalStorageFiles> getZipList() {
        ArrayList<ModelInternalStorageFiles> list = new ArrayList<>();
        // Favourites are read once per load and passed to each file model.
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        // No selection or sort is given, so every file row is fetched and the filtering happens in
        // the loop below.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri(getString(R.string.tag_external)), projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                // The path is lowercased before the suffix check, so the match ignores case when
                // the tag_zip string is itself lowercase.
                if (path != null && path.toLowerCase().endsWith(getString(R.string.tag_zip))) {
                    File file = new File(path);
                    // File.length() returns 0 for both empty and missing files, so stale index
                    // entries whose file is gone are dropped too.
                    if (!file.getName().startsWith(getString(R.string.dot)) && file.length() != 0) {
                        list.add(getFileModel(file, favouriteList));
                    }
                }
            }
            // The cursor is closed only after the loop finishes, on the same worker thread.
            cursor.close();
        }
        // Sorted here with the saved sort type, so onFolderLoaded receives the list already in
        // order.
        sortList(list, AUPreferencesManager.getSortType(this));
        return list;
    }
}
