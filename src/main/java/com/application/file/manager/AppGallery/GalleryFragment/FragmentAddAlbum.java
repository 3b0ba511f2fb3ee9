/*
 * Shows the same bottom-sheet album list, but acts on the chosen album itself instead of reporting
 * it to a caller. setupDialog inflates the layout, fills the list through setAdapter from a
 * shallow copy of FragmentAlbums1's shared folder map, and then wires the row click. A click
 * dismisses the sheet. It then opens either DialogCreateFolderAction or a DialogMoveCopy sheet for
 * the album's folder, which is the parent directory of the album's first photo.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryAdapter.AdapterAddAlbum;
import com.application.file.manager.AppGallery.GalleryUtils.DialogCreateFolderAction;
import com.application.file.manager.AppGallery.GalleryUtils.DialogMoveCopy;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class FragmentAddAlbum extends BottomSheetDialogFragment {
    RecyclerView mRecyclerView;
    AdapterAddAlbum mAddAlbumAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Copy of the shared album map; its key order decides which album a row position refers to.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mtempFolderListArray;

    /**
     * Returns a fresh instance with no arguments.
     */
    public static FragmentAddAlbum newInstances() {
        return new FragmentAddAlbum();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Create a new view for the dialog's layout
        View view = View.inflate(getContext(), R.layout.layout_add_album, null);
        dialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mRecyclerView = view.findViewById(R.id.sortList);
        setAdapter();

        mAddAlbumAdapter.setOnItemClickListener(
                new AdapterAddAlbum.ClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        dialog.dismiss();
                        // A position of -2 opens the folder-creation sheet instead of resolving an
                        // album.
                        if (position == -2) {

                            DialogCreateFolderAction bottomSheetDialog = new DialogCreateFolderAction();
                            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "exampleBottomSheet");

                        } else {
                            // Keys are listed in insertion order so that the click position
                            // selects the bucket, e.g. position 0 is the first album.
                            Set<String> selectedBucket = mtempFolderListArray.keySet();
                            ArrayList<String> mBucketList = new ArrayList<>();
                            mBucketList.addAll(selectedBucket);
                            ArrayList<ModelPhotoData> modelPhotoDataList = mtempFolderListArray.get(mBucketList
                                    .get(position));
                            File file = new File(modelPhotoDataList.get(0).getFilePath());
                            // DialogMoveCopy gets the folder path, e.g.
                            // /storage/emulated/0/Pictures for /storage/emulated/0/Pictures/x.png;
                            // the album needs at least one photo for get(0).
                            DialogMoveCopy bottomSheetDialog = new DialogMoveCopy(getContext(),
                                    file.getParentFile().getAbsolutePath());
                            bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "exampleBottomSheet");
                        }
                    }
                });

    }

    public void setAdapter() {
        // The shallow clone shares the photo lists with FragmentAlbums1.mfolderListArray but has
        // its own key set.
        mtempFolderListArray = (LinkedHashMap<String, ArrayList<ModelPhotoData>>) FragmentAlbums1.mfolderListArray.clone();
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAddAlbumAdapter = new AdapterAddAlbum(getActivity(), mtempFolderListArray);
        mRecyclerView.setAdapter(mAddAlbumAdapter);
        mRecyclerView.setHasFixedSize(false);
    }

}
