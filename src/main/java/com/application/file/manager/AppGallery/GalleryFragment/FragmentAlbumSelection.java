/*
 * Lists the photos of one album in a four-column grid, grouped under date headers. Tapping a
 * header adds or removes that whole date section in the shared AUConstant.SelectionList, and
 * tapping a single photo returns its path as the activity result. onCreateView resets the static
 * date map, starts loading and subscribes to selection events. Loading runs on a background
 * thread: setData picks the album by FragmentAlbumsSelection1.m_position and groups its photos by
 * date, then setSortData flattens the groups into mPhotoList, each header followed by its photos
 * sorted by name. setAdapter then runs on the UI thread, and setAllChecked makes every checkbox
 * visible. mPhotoList and mBucketAlbumHashMap are static, so all instances share them and each
 * load rebuilds them.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivitySelectImages1;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterPhotosSelection;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentAlbumSelection extends Fragment {
    RecyclerView mRecyclerView;
    /**
     * Flat display list of ModelPhotoHeader and ModelPhotoData items in which each header is
     * directly followed by the photos of its date; the header click relies on this order to find
     * its section.
     */
    public static List<Object> mPhotoList = new ArrayList<>();
    /**
     * Photos of the chosen album; setAdapter shows the empty view when this is null or empty.
     */
    ArrayList<ModelPhotoData> mLhotoData = new ArrayList<>();
    LinearLayout mllEmpty;
    AdapterPhotosSelection mAdapter;
    ProgressBar mProgressBar;
    /**
     * Date string to the photos taken on that date, in order of each date's first appearance in
     * the album.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    ProgressDialog mLoadingDialog;
    int mPosition;
    FrameLayout mContainer_id1;
    String mSdCardPath;
    Subscription mSelectionSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mainView = inflater.inflate(R.layout.act_album_selection, container, false);
        mRecyclerView = mainView.findViewById(R.id.RecyclerView);
        mProgressBar = mainView.findViewById(R.id.progress_bar);
        mllEmpty = mainView.findViewById(R.id.ll_empty);
        mContainer_id1 = mainView.findViewById(R.id.container_id1);
        FragmentAlbumsSelection1.minsec = true;
        mSdCardPath = AUUtils.getExternalStoragePath(getContext(), true);
        AUConstant.isOpenImage = true;
        // A fresh map drops groups left over from an album viewed before; setData clears it again
        // before grouping.
        mBucketAlbumHashMap = new LinkedHashMap<>();
        intView();
        mLoadingDialog = new ProgressDialog(getContext());
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage("Delete file...");
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // Subscribes to selection events so that selections made on the "Photos" screen are
        // reflected here.
        selectionEvent();
        // Give the view focus so it receives key events
        mainView.setFocusableInTouchMode(true);
        mainView.requestFocus();
        return mainView;
    }
    @Override
    public void onDestroyView() {
        // Ends the stored subscription and any that the bus holds for this fragment, so later
        // events don't reach an adapter whose view is gone.
        if (mSelectionSubscription != null) {
            mSelectionSubscription.unsubscribe();
        }
        AURxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    public void intView() {
        // getAllData returns as soon as its thread starts, so the other fragment's progress bar is
        // hidden when loading begins, not when it ends.
        getAllData();
        if (FragmentAlbumsSelection1.mprogress_bar0 != null) {
            FragmentAlbumsSelection1.mprogress_bar0.setVisibility(View.GONE);
        }
    }
    public void getAllData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The steps must run in this order: grouping fills mBucketAlbumHashMap, which
                // flattening reads to build mPhotoList, which the adapter then displays.
                setData();
                setSortData();
                Activity activity = getActivity();
                // If the fragment has been detached meanwhile, the thread stops before any view is
                // touched.
                if (activity == null) {
                    return;
                }
                // Posting from this worker thread queues setAdapter on the main thread;
                // setAllChecked's own post is queued after it, so its notifyDataSetChanged runs
                // once the adapter exists.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAdapter();
                    }
                });
                setAllChecked();
            }
        }).start();

    }

    /**
     * Sets every item's checkbox flag on the calling thread, then posts a refresh of the whole
     * list to the UI thread.
     */
    public void setAllChecked() {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData mModelPhotoData = (ModelPhotoData) mPhotoList.get(i);
                    mModelPhotoData.setCheckboxVisible(true);
                } else {
                    ModelPhotoHeader mModelPhotoData = (ModelPhotoHeader) mPhotoList.get(i);
                    mModelPhotoData.setCheckboxVisible(true);
                }
            }
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The adapter is created only when the album has photos, so for an empty album
                // this refresh is skipped and the progress bar keeps its state.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Hides and clears the checkbox flags on every item; it neither changes
     * AUConstant.SelectionList nor refreshes the adapter.
     */
    public void setUnCheckedAll() {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData mModelPhotoData = (ModelPhotoData) mPhotoList.get(i);
                    mModelPhotoData.setCheckboxVisible(false);
                    mModelPhotoData.setSelected(false);
                } else {
                    ModelPhotoHeader mModelPhotoData = (ModelPhotoHeader) mPhotoList.get(i);
                    mModelPhotoData.setCheckboxVisible(false);
                    mModelPhotoData.setSelected(false);
                }
            }
        }
    }

    public void setData() {
        Set<String> selectedBucket = ServiceImageData.bucketOnlyImagesDataPhotoHashMap.keySet();
        ArrayList<String> mBucketList = new ArrayList<>();
        mBucketList.addAll(selectedBucket);
        mBucketAlbumHashMap.clear();
        // The position indexes the keys of ServiceImageData.bucketOnlyImagesDataPhotoHashMap in
        // iteration order; a position outside that range throws.
        mPosition = FragmentAlbumsSelection1.m_position;
        // mLhotoData refers to the service's own list for that bucket rather than to a copy.
        mLhotoData = ServiceImageData.bucketOnlyImagesDataPhotoHashMap.get(mBucketList.get(mPosition));
        for (int i = 0; i < mLhotoData.size(); i++) {

            ModelPhotoData modelPhotoData = mLhotoData.get(i);
            String getDate = mLhotoData.get(i).getDate();
            // Groups photos by date: dates D1, D2, D1 give D1 -> [p1, p3] and D2 -> [p2], with D1
            // first because it was inserted first.
            if (mBucketAlbumHashMap.containsKey(getDate)) {
                ArrayList<ModelPhotoData> modelEventList = mBucketAlbumHashMap.get(getDate);
                // Covers a key that is present but mapped to null, which would otherwise throw on
                // add.
                if (modelEventList == null) {
                    modelEventList = new ArrayList<>();
                }
                modelEventList.add(modelPhotoData);
                mBucketAlbumHashMap.put(getDate, modelEventList);
            } else {
                ArrayList<ModelPhotoData> modelEventList = new ArrayList<>();
                modelEventList.add(modelPhotoData);
                mBucketAlbumHashMap.put(getDate, modelEventList);
            }
        }
    }

    public void setSortData() {
        Set<String> selectedEvent = mBucketAlbumHashMap.keySet();
        ArrayList<String> modelEventList = new ArrayList<>();
        modelEventList.addAll(selectedEvent);
       // Clears the shared list before rebuilding it, so a reload does not append a second copy.
       mPhotoList.clear();
        for (int index = 0; index < modelEventList.size(); index++) {
            ArrayList<ModelPhotoData> eventData = mBucketAlbumHashMap.get(modelEventList.get(index));
            if (eventData != null && eventData.size() != 0) {
                ModelPhotoHeader modelPhotoList = new ModelPhotoHeader();
                modelPhotoList.setTitle(modelEventList.get(index));
                // The sort is done in place, so the lists inside mBucketAlbumHashMap are reordered
                // as well; the same list is returned.
                ArrayList<ModelPhotoData> SortedmedioInfo = sortNameAscending(eventData);
                if (SortedmedioInfo != null && SortedmedioInfo.size() != 0) {
                    modelPhotoList.setPhotoList(SortedmedioInfo);
                    // Two dates with two photos and one photo give [H1, a, b, H2, c], five entries
                    // in all.
                    mPhotoList.add(modelPhotoList);
                    mPhotoList.addAll(SortedmedioInfo);
                }
            }
        }

    }

    public void setAdapter() {
        if (mLhotoData != null && mLhotoData.size() != 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mllEmpty.setVisibility(View.GONE);
            // Four columns; the lookup below makes a header take all four and a photo one.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter = new AdapterPhotosSelection(getContext(), mPhotoList);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Section headers span the full row
                    if (mAdapter.getItemViewType(position) == 1)
                        return 4;
                    return 1;
                }
            });
            mRecyclerView.hasFixedSize();

            // The adapter is attached only when the flat list has entries.
            if (mPhotoList.size() > 0) {
                mRecyclerView.setAdapter(mAdapter);
            }

            // Header click toggles the selection of every photo in its section
            mAdapter.setOnHeaderClickListener(
                    new AdapterPhotosSelection.HeaderClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            // The section's photos are the ModelPhotoData entries after this
                            // header, up to the next header or the end of the list.
                            ModelPhotoHeader modelEvent=(ModelPhotoHeader)mPhotoList.get(position);
                            int addSignleCheck = 0;
                            int removeSignleCheck = 0;
                            int filePosition = position + 1;
                            if (!modelEvent.isSelected()) {
                                modelEvent.setSelected(true);
                                // With a header at 0 and three photos, filePosition covers 1 to 3
                                // and stops at 4, where the next header is.
                                while (filePosition < mPhotoList.size() && mPhotoList.get(filePosition) instanceof ModelPhotoData) {
                                    ModelPhotoData modelMedioInfo = (ModelPhotoData) mPhotoList.get(filePosition);
                                    modelMedioInfo.setCheckboxVisible(true);
                                    boolean isFound = false;
                                    // Matching is by file path rather than by object, so the same
                                    // photo added as a different object is still found.
                                    for (int index = 0; index < AUConstant.SelectionList.size(); index++) {
                                        if (AUConstant.SelectionList.get(index).getFilePath().equals(modelMedioInfo.getFilePath())) {
                                            isFound = true;
                                            break;
                                        }
                                    }
                                    if (isFound) {
                                        addSignleCheck++;
                                    } else {
                                        modelMedioInfo.setSelected(true);
                                        AUConstant.SelectionList.add(modelMedioInfo);
                                    }
                                    filePosition++;
                                }
                                // Photos already in SelectionList keep their state and are only
                                // counted here.
                                if (addSignleCheck != 0) {
                                    Toast.makeText(getContext(), addSignleCheck + "Files already added", Toast.LENGTH_SHORT).show();
                                }
                                ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                                AURxBus.getInstance().post(new EventSelection("Album"));
                                // Refreshes the header and its photos, e.g. position 0 and count 4
                                // for a section of three photos.
                                mAdapter.notifyItemRangeChanged(position, filePosition - position);

                            } else if (modelEvent.isSelected()) {
                                // The second click on a header removes each of the section's
                                // photos from SelectionList.
                                modelEvent.setSelected(false);
                                // This starts at zero, rises by one for each photo of the section
                                // and drops by one for each that is found and removed.
                                removeSignleCheck = 0;
                                while (filePosition < mPhotoList.size() && mPhotoList.get(filePosition) instanceof ModelPhotoData) {
                                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(filePosition);
                                    removeSignleCheck++;
                                    for (int i = 0; i < AUConstant.SelectionList.size(); i++) {
                                        if (AUConstant.SelectionList.get(i).getFilePath().equals(modelPhotoData.getFilePath())) {
                                            AUConstant.SelectionList.remove(i);
                                            modelPhotoData.setSelected(false);
                                            removeSignleCheck--;
                                            break;
                                        }
                                    }
                                    filePosition++;
                                }
                                // A section of three photos of which two were in SelectionList
                                // leaves 1 here.
                                if (removeSignleCheck != 0) {
                                    Toast.makeText(getContext(), "Unfortunately,list donot contain " +
                                            removeSignleCheck + " photo", Toast.LENGTH_SHORT).show();
                                }
                                ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                                AURxBus.getInstance().post(new EventSelection("Album"));
                                mAdapter.notifyItemRangeChanged(position, filePosition - position);
                            }

                        }
                    });

            mAdapter.setOnItemClickListener(
                    new AdapterPhotosSelection.ClickListener() {
                        @Override
                        public void onItemClick(int position, View v) {
                            try {
                                if (mPhotoList.get(position) instanceof ModelPhotoData) {
                                    // Only photo rows return a result; the flags are cleared
                                    // before the activity finishes.
                                    setUnCheckedAll();
                                    Intent returnIntent = new Intent();
                                    // The caller reads the chosen photo's path from the
                                    // "imagePath" extra.
                                    returnIntent.putExtra("imagePath",((ModelPhotoData) mPhotoList.get(position)).getFilePath());
                                    requireActivity().setResult(Activity.RESULT_OK, returnIntent);
                                    requireActivity().finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            mRecyclerView.setVisibility(View.GONE);
            mllEmpty.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Sorts in place by file name, ignoring case, so "b.jpg" and "A.jpg" become "A.jpg" and
     * "b.jpg".
     */
    private ArrayList<ModelPhotoData> sortNameAscending(ArrayList<ModelPhotoData> photodata) {
        Collections.sort(photodata, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData v1, ModelPhotoData v2) {
                return (v1.getFileName().compareToIgnoreCase(v2.getFileName()));
            }
        });
        return photodata;
    }
    private void selectionEvent() {

        // The subscription is both kept in the field and registered with the bus for this
        // fragment, so onDestroyView can end it either way.
        AURxBus.getInstance().addSubscription(this, mSelectionSubscription = AURxBus.getInstance().toObservable(EventSelection.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventSelection>() {
                    @Override
                    public void call(EventSelection eventGalleryUpdates) {
                        // Only events tagged "Photos" cause a refresh; this fragment posts "Album"
                        // events, so its own posts are ignored here.
                        if(eventGalleryUpdates.getIsFrom().equals("Photos")) {

                            for (int i = 0; i < mPhotoList.size(); i++) {
                                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                                    // Unlike the path match in the header click, List.contains
                                    // uses ModelPhotoData's equals; a photo not found is shown as
                                    // unselected.
                                    if (AUConstant.SelectionList.contains(mPhotoList.get(i))) {
                                        mAdapter.notifyItemChanged(i);
                                    } else {
                                        ((ModelPhotoData) mPhotoList.get(i)).setSelected(false);
                                        mAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // An error is ignored, and in RxJava it also ends the subscription, so no
                    // later selection events arrive.
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }
}
