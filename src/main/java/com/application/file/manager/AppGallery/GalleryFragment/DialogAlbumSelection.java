/*
 * Shows a bottom sheet that lists albums from a copy of FragmentAlbums1's shared folder map and
 * passes the chosen folder path to a listener set by the caller. setupDialog inflates the layout,
 * fills the list through setAdapter and then attaches the row click handler, so setAdapter must
 * run first or the adapter field would still be null. A click dismisses the sheet. It then either
 * opens DialogNewCreateFolderAction and forwards the path of the folder it creates, or resolves
 * the clicked album to the parent directory of its first photo. The listener must be set before
 * any click, because both branches call it directly.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryAdapter.AdapterAddAlbum;
import com.application.file.manager.AppGallery.GalleryUtils.DialogNewCreateFolderAction;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class DialogAlbumSelection extends BottomSheetDialogFragment {
    RecyclerView mRecyclerView;
    AdapterAddAlbum mAddAlbumAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Album name to photos, copied from FragmentAlbums1.mfolderListArray; a row position indexes
     * the copy's keys in insertion order.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mTempFolderListArray;
    /**
     * Receives the chosen folder path; assigned only through setOnFolderSelectListener.
     */
    setOnFolderSelectionListener setOnFolderSelectionListener;

    public void setOnFolderSelectListener(setOnFolderSelectionListener setOnFolderSelectionListener) {
        this.setOnFolderSelectionListener = setOnFolderSelectionListener;
    }

    public interface setOnFolderSelectionListener {
        void onFolderSelected(String folderPath);
    }

    /**
     * This and newInstances both return a fresh instance and put nothing in a Bundle.
     */
    public static DialogAlbumSelection newInstance() {
        return new DialogAlbumSelection();
    }

    public static DialogAlbumSelection newInstances() {
        return new DialogAlbumSelection();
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
                (position, v) -> {
                    dialog.dismiss();
                    // A position of -2 is handled as a request to create a new folder rather than
                    // as an album row.
                    if (position == -2) {
                        DialogNewCreateFolderAction bottomSheetDialog = new DialogNewCreateFolderAction();
                        bottomSheetDialog.setOnDialogCreateListener(new DialogNewCreateFolderAction.onFolderCreated() {
                            @Override
                            public void onCreate(String filePath) {
                                setOnFolderSelectionListener.onFolderSelected(filePath);
                            }
                        });
                         bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "exampleBottomSheet");
                    } else {
                        // Keys are copied into a list so the click position can pick a bucket by
                        // index; position 2 picks the third key in insertion order.
                        Set<String> selectedBucket = mTempFolderListArray.keySet();
                        ArrayList<String> mBucketList = new ArrayList<>();
                        mBucketList.addAll(selectedBucket);
                        ArrayList<ModelPhotoData> modelPhotoDataList = mTempFolderListArray.get(mBucketList
                                .get(position));
                        // Takes the folder from the first photo, e.g.
                        // /storage/emulated/0/DCIM/Camera/a.jpg gives
                        // /storage/emulated/0/DCIM/Camera; the album's list must hold at least one
                        // photo.
                        File file = new File(modelPhotoDataList.get(0).getFilePath());
                        setOnFolderSelectionListener.onFolderSelected(file.getParentFile().getAbsolutePath());
                    }
                });

    }

    public void setAdapter() {
        // LinkedHashMap.clone is shallow, so adding or removing keys here leaves the shared map
        // unchanged, but the photo lists themselves are the same objects.
        mTempFolderListArray = (LinkedHashMap<String, ArrayList<ModelPhotoData>>) FragmentAlbums1.mfolderListArray.clone();
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAddAlbumAdapter = new AdapterAddAlbum(getActivity(), mTempFolderListArray);
        mRecyclerView.setAdapter(mAddAlbumAdapter);
        mRecyclerView.setHasFixedSize(false);
    }

}
