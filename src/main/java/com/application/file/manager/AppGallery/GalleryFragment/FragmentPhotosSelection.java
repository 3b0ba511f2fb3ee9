/*
 * Shows the photos found by ServiceImageData as a four-column grid grouped by bucket. The user can
 * pick photos into the shared AUConstant.SelectionList or, in collage mode, return one photo path
 * to the caller. A background thread waits for the service's completion flag, then on the UI
 * thread flattens the chosen bucket map into the static mPhotoList, builds the adapter and shows
 * every checkbox. Click handlers keep row flags, SelectionList and the ActivitySelectImages1
 * counter label in step and post EventSelection on AURxBus. An "Album" event on that bus clears
 * flags of photos no longer in SelectionList.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivitySelectImages1;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterPhotosSelection;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtOnBackPressListner;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSelection;

import java.io.File;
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

public class FragmentPhotosSelection extends Fragment {
    /**
     * Held statically so it can be reached without a fragment reference; each onCreateView
     * replaces it with a listener that calls setClose on that instance.
     */
    public static LtOnBackPressListner mOnBackPressListner;
    /**
     * Flat list of rows in adapter order, mixing ModelPhotoHeader and ModelPhotoData: each header
     * is followed directly by the photos of its bucket. The adapter keeps the list reference it
     * was given in setAdapter, so later changes must go into this same list object.
     */
    public static List<Object> mPhotoList = new ArrayList();
    FrameLayout ll_banner;
    AdapterPhotosSelection mAdapter;
    /**
     * Bucket title mapped to its photos. After loading it points at one of the service's own maps,
     * so the in-place sort in setSortData also reorders the service's lists.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketimagesDataPhotoHashMap;
    ProgressDialog mLoadingDialog;
    ProgressBar mProgressBar;
    RecyclerView mRecyclerView;
    String mSdCardPath;
    LinearLayout mllEmpty;
    boolean isFileFromSdCardBool = false;
    /**
     * Picks the service map used for loading and makes a photo tap return its path instead of
     * toggling selection.
     */
    boolean isFromCollageBool = false;
    /**
     * Only ever reset to zero, in setClose.
     */
    int mSelected_Item = 0;
    /**
     * Kept so onDestroyView can end it; it is also registered with AURxBus under this fragment in
     * selectionEvent.
     */
    Subscription mSelectionSubscription;

    /**
     * The flag is read when the loader reaches the UI thread and on each tap, so it must be set
     * before loading finishes to affect which map is shown.
     */
    public void setFromCollage(boolean isFromCollage) {
        isFromCollageBool = isFromCollage;
    }

    /**
     * The three views are looked up before intView because intView shows mProgressBar at once, and
     * the loader later uses all three. AUConstant.isOpenImage stays true until onDestroyView.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_selection_photos, viewGroup, false);
        AUConstant.isOpenImage = true;
        mRecyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        mllEmpty = (LinearLayout) inflate.findViewById(R.id.ll_empty);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        intView();
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        mLoadingDialog = progressDialog;
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage("Delete file...");
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The root view must be focusable and hold focus, or the key listener below never receives
        // the back key.
        inflate.setFocusableInTouchMode(true);
        inflate.requestFocus();
        inflate.setOnKeyListener(new View.OnKeyListener() {
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The back press is handled once,
                // when the key is released.
                if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Returning true consumes the release, so the key is not handled a second time
                // further up.
                FragmentPhotosSelection.this.getActivity().onBackPressed();
                return true;
            }
        });
        mOnBackPressListner = new LtOnBackPressListner() {
            public final void OnPressed() {
                FragmentPhotosSelection.this.setClose();
            }
        };
        // The subscription is made after the views exist because its handler refreshes adapter
        // rows.
        selectionEvent();
        return inflate;
    }


    /**
     * The subscription is ended both directly and through the bus registration made in
     * selectionEvent, so no further events are delivered after the views are gone.
     */
    public void onDestroyView() {
        AUConstant.isOpenImage = false;
        if (mSelectionSubscription != null) {
            mSelectionSubscription.unsubscribe();
        }
        AURxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }


    /**
     * The wait in getImageData runs on a plain thread so the UI thread is not blocked while the
     * service is still scanning.
     */
    public void intView() {
        mProgressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            public final void run() {
                FragmentPhotosSelection.this.getImageData();
            }
        }).start();
    }


    /**
     * Runs on the loader thread. It polls the static completion flag with no sleep, then hands all
     * list and adapter work to the UI thread once and returns.
     */
    public void getImageData() {
        mPhotoList = new ArrayList();
        mBucketimagesDataPhotoHashMap = new LinkedHashMap<>();
        // Busy-wait until the image scanning service has finished
        while (true) {
            if (ServiceImageData.isComplete) {
                // Both the adapter and the list are touched only on the UI thread. If the fragment
                // is detached while the thread waits, there is no activity and nothing is posted.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public final void run() {
                        // setSortData runs before setAdapter because setAdapter decides between
                        // grid and empty view from the list size. setAllChecked runs last because
                        // it needs mAdapter to refresh.
                        FragmentPhotosSelection.mPhotoList = new ArrayList();
                        // This clears only the fresh map made on the loader thread; the assignment
                        // below then swaps in a service map.
                        FragmentPhotosSelection.this.mBucketimagesDataPhotoHashMap.clear();
                        if (FragmentPhotosSelection.this.isFromCollageBool) {
                            FragmentPhotosSelection.this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketOnlyImagesDataPhotoHashMap;
                        } else {
                            FragmentPhotosSelection.this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataPhotoHashMap;
                        }
                        FragmentPhotosSelection.this.setSortData();
                        FragmentPhotosSelection.this.setAdapter();
                        FragmentPhotosSelection.this.setAllChecked();
                    }
                });
                return;
            }
        }
    }

    /**
     * Shows the checkbox on every row so a plain tap can select without a long press first. Any
     * non-null row that is not a photo is cast as a header; if a cast or call throws, the loop
     * stops and the adapter is not refreshed.
     */
    public void setAllChecked() {
        for (int i2 = 0; i2 < mPhotoList.size(); i2++) {
            try {
                if (mPhotoList.get(i2) != null) {
                    if (mPhotoList.get(i2) instanceof ModelPhotoData) {
                        ((ModelPhotoData) mPhotoList.get(i2)).setCheckboxVisible(true);
                    } else {
                        ((ModelPhotoHeader) mPhotoList.get(i2)).setCheckboxVisible(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        // mAdapter is still null when setAdapter found an empty list and returned early.
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * On an empty list no adapter is created, so mAdapter stays null and no click listeners are
     * set.
     */
    private void setAdapter() {
        mProgressBar.setVisibility(View.GONE);
        if (mPhotoList == null || mPhotoList.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mllEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mllEmpty.setVisibility(View.GONE);
        // Four columns. The lookup gives rows whose adapter view type is 1 all four spans, so such
        // a row fills its line alone; every other row takes one cell.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new AdapterPhotosSelection(getContext(), mPhotoList);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                if (FragmentPhotosSelection.this.mAdapter.getItemViewType(position) == 1) {
                    return 4;
                }
                return 1;
            }
        });
        mRecyclerView.hasFixedSize();
        mRecyclerView.setAdapter(mAdapter);
        // A header tap toggles its whole bucket, meaning the run of photo rows after it up to the
        // next row that is not a photo.
        mAdapter.setOnHeaderClickListener(new AdapterPhotosSelection.HeaderClickListener() {
            public final void onItemClick(int i, View view) {
                // Counts photos of the bucket whose file path is already in SelectionList; those
                // are neither added again nor marked selected here. A bucket of 5 with 2 listed
                // adds 3 and shows a toast with 2.
                int alreadyAddedCount = 0;
                ModelPhotoHeader itemPhoto = (ModelPhotoHeader) mPhotoList.get(i);
                // Both branches walk i3 forward from the row after the header, and its stop value
                // gives the refresh range.
                int i3 = i + 1;
                if (!itemPhoto.isSelected()) {
                    itemPhoto.setSelected(true);
                    for (; i3 < mPhotoList.size(); i3++) {
                        if (!(mPhotoList.get(i3) instanceof ModelPhotoData)) {
                            break;
                        }
                        ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(i3);
                        modelPhotoData.setCheckboxVisible(true);
                        int i5 = 0;
                        // Duplicates are found by file path, not object identity, by a linear scan
                        // of SelectionList for each photo.
                        while (true) {
                            if (i5 >= AUConstant.SelectionList.size()) {
                                modelPhotoData.setSelected(true);
                                AUConstant.SelectionList.add(modelPhotoData);
                                break;
                            } else if (AUConstant.SelectionList.get(i5).getFilePath().equals(modelPhotoData.getFilePath())) {
                                alreadyAddedCount = 1 + alreadyAddedCount;
                                break;
                            } else {
                                i5++;
                            }
                        }
                    }
                    if (alreadyAddedCount != 0) {
                        Toast.makeText(FragmentPhotosSelection.this.getContext(), alreadyAddedCount + "Files already added", Toast.LENGTH_SHORT).show();
                    }
                    // The label shows the total size of SelectionList, not only this bucket.
                    ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                    // The second argument of notifyItemRangeChanged is a count, not an end index.
                    // For a header at 10 with photos at 11 to 13, the loop stops with i3 = 14, so
                    // the count i3 - i refreshes items 10 through 13.
                    FragmentPhotosSelection.this.mAdapter.notifyItemRangeChanged(i, i3 - i);
                } else if (itemPhoto.isSelected()) {
                    // The header is marked unselected before the walk, even when some of its
                    // photos were never in the list.
                    itemPhoto.setSelected(false);
                    // The counter rises by one for each photo of the bucket and drops by one for
                    // each photo removed; anything left over shows that some photos of the bucket
                    // were not in the selection.
                    int size = 0;
                    for (; i3 < mPhotoList.size() && (mPhotoList.get(i3) instanceof ModelPhotoData); i3++) {
                        ModelPhotoData modelPhotoData2 = (ModelPhotoData) mPhotoList.get(i3);
                        // For a bucket of 4 with 3 in the list, size rises to 4 and falls to 1, so
                        // the toast reports 1 photo.
                        size++;
                        for (int i7 = 0; i7 < AUConstant.SelectionList.size(); i7++) {
                            if (AUConstant.SelectionList.get(i7).getFilePath().equals(modelPhotoData2.getFilePath())) {
                                // Only the first entry with a matching path is removed, then the
                                // inner scan stops.
                                AUConstant.SelectionList.remove(i7);
                                modelPhotoData2.setSelected(false);
                                size--;
                                break;
                            }
                        }
                    }
                    if (size != 0) {
                        Toast.makeText(FragmentPhotosSelection.this.getContext(), "Unfortunately,list donot contain " + size + " photo", Toast.LENGTH_SHORT).show();
                    }
                    ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                    // The subscriber in selectionEvent acts only on "Album", so this "Photos" post
                    // does not re-enter this fragment's handler.
                    AURxBus.getInstance().post(new EventSelection("Photos"));
                    FragmentPhotosSelection.this.mAdapter.notifyItemRangeChanged(i, i3 - i);
                }
            }
        });
        mAdapter.setOnItemClickListener(new AdapterPhotosSelection.ClickListener() {
            public final void onItemClick(int i, View view) {
                int i3;
                int i4;
                try {
                    // In collage mode, tapping a photo returns its path to the caller with
                    // RESULT_OK and closes the activity, with no multi-select.
                    if (FragmentPhotosSelection.this.isFromCollageBool) {
                        // Header taps do nothing in collage mode, since only photo rows carry a
                        // path.
                        if (FragmentPhotosSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                            Intent intent = new Intent();
                            intent.putExtra("imagePath", ((ModelPhotoData) FragmentPhotosSelection.mPhotoList.get(i)).getFilePath());
                            FragmentPhotosSelection.this.requireActivity().setResult(Activity.RESULT_OK, intent);
                            FragmentPhotosSelection.this.requireActivity().finish();
                        }
                    } else if (FragmentPhotosSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData itemPhoto = (ModelPhotoData) FragmentPhotosSelection.mPhotoList.get(i);
                        // Taps do nothing while the checkbox is hidden, as after setClose, until a
                        // long press shows the checkboxes again.
                        if (itemPhoto.isCheckboxVisible()) {
                            // Selecting scans SelectionList by path: a match leaves the photo
                            // unselected with a toast; reaching the end marks it selected and
                            // appends it.
                            if (!itemPhoto.isSelected()) {
                                int i5 = 0;
                                while (true) {
                                    i4 = i5;
                                    if (i4 < AUConstant.SelectionList.size()) {
                                        if (AUConstant.SelectionList.get(i4).getFilePath().equals(itemPhoto.getFilePath())) {
                                            Toast.makeText(FragmentPhotosSelection.this.getContext(), "File already added", Toast.LENGTH_SHORT).show();
                                            break;
                                        }
                                        i5 = i4 + 1;
                                    } else {
                                        itemPhoto.setSelected(true);
                                        AUConstant.SelectionList.add(itemPhoto);
                                        break;
                                    }
                                }
                            } else {
                                // Deselecting removes the first entry with the same path. If none
                                // matches, a toast is shown and the photo keeps its selected flag.
                                int i6 = 0;
                                while (true) {
                                    i3 = i6;
                                    if (i3 < AUConstant.SelectionList.size()) {
                                        if (AUConstant.SelectionList.get(i3).getFilePath().equals(itemPhoto.getFilePath())) {
                                            AUConstant.SelectionList.remove(i3);
                                            itemPhoto.setSelected(false);
                                            break;
                                        }
                                        i6 = i3 + 1;
                                    } else {
                                        Toast.makeText(FragmentPhotosSelection.this.getContext(), "Unfortunately,list doesnot contain photo", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                }
                            }
                            ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                            AURxBus.getInstance().post(new EventSelection("Photos"));
                            // Only the tapped row is refreshed, because the selection change
                            // affects no other row.
                            FragmentPhotosSelection.this.mAdapter.notifyItemChanged(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mAdapter.setOnLongClickListener(new AdapterPhotosSelection.LongClickListener() {
            public final void onItemLongClick(int i, View view) {
                try {
                    // Long-pressing a photo shows the checkboxes on every row and marks the
                    // pressed photo selected, adding it to SelectionList unless its file is there.
                    if (FragmentPhotosSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData itemPhoto = (ModelPhotoData) FragmentPhotosSelection.mPhotoList.get(i);
                        // Every row changes here, which is why the adapter gets a full refresh
                        // rather than a single-row refresh.
                        for (int i2 = 0; i2 < mPhotoList.size(); i2++) {
                            if (mPhotoList.get(i2) != null) {
                                if (mPhotoList.get(i2) instanceof ModelPhotoData) {
                                    ((ModelPhotoData) mPhotoList.get(i2)).setCheckboxVisible(true);
                                } else if (mPhotoList.get(i2) instanceof ModelPhotoHeader) {
                                    ((ModelPhotoHeader) mPhotoList.get(i2)).setCheckboxVisible(true);
                                }
                            }
                        }
                        itemPhoto.setCheckboxVisible(true);
                        boolean isAdded = false;
                        for (int i3 = 0; i3 < AUConstant.SelectionList.size(); i3++) {
                            if (AUConstant.SelectionList.get(i3).getFilePath().equals(itemPhoto.getFilePath())) {
                                isAdded = true;
                                break;
                            }
                        }
                        if (!isAdded) {
                            AUConstant.SelectionList.add(itemPhoto);
                        }
                        // The photo is marked selected even when its path was already listed, so
                        // its flag and SelectionList agree either way.
                        itemPhoto.setSelected(true);
                        ActivitySelectImages1.mTxt_select.setText(AUConstant.SelectionList.size() + " Selected");
                        AURxBus.getInstance().post(new EventSelection("Photos"));
                        FragmentPhotosSelection.this.mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds AUConstant.pastList as File objects for each photo row whose own selected flag is
     * set, in list order; it reads row flags, not SelectionList. A null mPhotoList leaves both
     * AUConstant values as they were.
     */
    private void setCopyMoveOptionOn() {
        if (mPhotoList != null) {
            AUConstant.isFileFromSdCard = isFileFromSdCardBool;
            AUConstant.pastList = new ArrayList<>();
            boolean foundSdCardFile = false;
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (!(mPhotoList.get(i) == null || !(mPhotoList.get(i) instanceof ModelPhotoData))) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(i);
                    if (modelPhotoData.isSelected()) {
                        AUConstant.pastList.add(new File(modelPhotoData.getFilePath()));
                        // The substring test against mSdCardPath runs only while no match has been
                        // found and only for a non-null, non-empty path.
                        if (!foundSdCardFile && mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("")) {
                            foundSdCardFile = modelPhotoData.getFilePath().contains(mSdCardPath);
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects content URIs for the rows flagged selected and offers them through a chooser as one
     * multi-item send. The wildcard type lets any receiver that accepts streams appear.
     */
    private void shareSelectedFiles() {
        ArrayList uris = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (!(mPhotoList.get(i) == null || !(mPhotoList.get(i) instanceof ModelPhotoData) || !((ModelPhotoData) mPhotoList.get(i)).isSelected())) {
                // Share URIs come from the app's FileProvider authority, which is the package name
                // plus ".provider". The read flag grants permission on those URIs to the receiving
                // app.
                uris.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(((ModelPhotoData) mPhotoList.get(i)).getFilePath())));
            }
        }
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // The chooser is started as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }


    /**
     * Keys follow the map's insertion order. Buckets that are null or empty get no header.
     * Example: {"Camera": [b.jpg, A.jpg], "Trip": []} yields [Camera header, A.jpg, b.jpg].
     */
    private void setSortData() {
        AUPreferencesManager.getSortType(getContext());
        Set<String> keySet = mBucketimagesDataPhotoHashMap.keySet();
        ArrayList keys = new ArrayList();
        keys.addAll(keySet);
        mPhotoList.clear();
        for (int i = 0; i < keys.size(); i++) {
            ArrayList<ModelPhotoData> bucket = mBucketimagesDataPhotoHashMap.get(keys.get(i));
            if (!(bucket == null || bucket.size() == 0)) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle((String) keys.get(i));
                ArrayList<ModelPhotoData> sortedBucket = sortNameAscending(bucket);
                if (!(sortedBucket == null || sortedBucket.size() == 0)) {
                    // The header holds the same sorted list object that is added to mPhotoList,
                    // not a separate copy.
                    modelPhotoHeader.setPhotoList(sortedBucket);
                    mPhotoList.add(modelPhotoHeader);
                    mPhotoList.addAll(sortedBucket);
                }
            }
        }
        // On first load mAdapter is still null, so the refresh is left to setAdapter, which is
        // called next.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts the given list in place by file name, ignoring case, and returns that same list, so
     * "a.jpg" comes before "B.jpg".
     */
    private ArrayList<ModelPhotoData> sortNameAscending(ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                return modelPhotoData.getFileName().compareToIgnoreCase(modelPhotoData2.getFileName());
            }
        });
        return photos;
    }

    /**
     * Hides checkboxes and clears selected flags on every row, then refreshes. It leaves
     * AUConstant.SelectionList and the counter label as they are.
     */
    private void setClose() {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (!(mPhotoList.get(i) == null)) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(i);
                    modelPhotoData.setCheckboxVisible(false);
                    modelPhotoData.setSelected(false);
                } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mSelected_Item = 0;
    }

    /**
     * Bus events are observed on the main thread, so the handler can refresh adapter rows
     * directly; distinctUntilChanged drops an event equal by equals to the one before it.
     */
    private void selectionEvent() {
        mSelectionSubscription = AURxBus.getInstance().toObservable(EventSelection.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventSelection>() {
            public final void call(EventSelection eventSelection) {
                if (eventSelection.getIsFrom().equals("Album")) {
                    for (int i = 0; i < FragmentPhotosSelection.mPhotoList.size(); i++) {
                        if (FragmentPhotosSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                            // Membership is tested with contains, which uses equals on the row
                            // object, while the click handlers compare file paths.
                            if (AUConstant.SelectionList.contains(FragmentPhotosSelection.mPhotoList.get(i))) {
                                FragmentPhotosSelection.this.mAdapter.notifyItemChanged(i);
                            } else {
                                ((ModelPhotoData) FragmentPhotosSelection.mPhotoList.get(i)).setSelected(false);
                                FragmentPhotosSelection.this.mAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Errors are ignored here; under RxJava an error also ends the stream, so no later
            // events arrive.
            public void call(Throwable th) {
            }
        });
        AURxBus.getInstance().addSubscription(this, mSelectionSubscription);
    }
}
