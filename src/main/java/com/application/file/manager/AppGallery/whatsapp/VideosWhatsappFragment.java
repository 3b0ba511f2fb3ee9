/*
 * Lists the videos returned by WhatsappMediaScanner in a four-column grid grouped into date
 * sections, and lets the user select them to share, copy into a chosen folder or delete. When the
 * view is created, the scanned items are bucketed by getDate() into the static
 * mBucketAlbumHashMap. That map is then flattened into mediaList as a ModelPhotoHeader followed by
 * its sorted items, or as a plain run of items when dates are hidden. Selection state lives on the
 * model objects through isSelected and isCheckboxVisible, and setSelectedFile recounts those flags
 * after each change to drive the selection bar. Delete runs its file work on a worker thread, then
 * removes rows from mediaList, prunes the bucket map and closes selection on the UI thread. Bus
 * subscriptions for sort and favourite events start in onCreateView and are released in
 * onDestroyView.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryCustom.DialogCustomCopy;
import com.application.file.manager.AppGallery.GalleryFragment.DialogAlbumSelection;
import com.application.file.manager.AppGallery.GalleryUtils.DialogImageAction;
import com.application.file.manager.AppGallery.whatsapp.adapter.WhatsappMediaAdapter;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtOnBackPressListner;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.application.file.manager.customEvent.EventDisplayFavorite;
import com.application.file.manager.customEvent.EventDocumentSort;
import com.application.file.manager.databinding.FragmentVideosWhatsappBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The host should build it with an OnImageLongPressListener so it hears when selection starts and
 * ends. The no-argument constructor exists for instances the system recreates.
 */
public class VideosWhatsappFragment extends Fragment {

    private FragmentVideosWhatsappBinding binding;

    private WhatsappMediaAdapter adapter;

    /**
     * Keyed by each item's getDate() string. A LinkedHashMap keeps keys in first-seen scan order,
     * so section order follows the scan while the sort type orders only the items inside a
     * section. Being static, each onCreateView replaces the map for every instance.
     */
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> mBucketAlbumHashMap;

    /**
     * The adapter is built on this same list object, so in-place changes show after a notify call.
     * It can hold ModelPhotoHeader rows, ModelAllMediaData rows and a null at index 0, which is
     * why the loops below null-check each entry.
     */
    public List<Object> mediaList = new ArrayList<>();

    /**
     * onLongPressed fires when a long press starts selection, and onLongPressClose fires whenever
     * selection is closed or cleared.
     */
    OnImageLongPressListener mClick;

    /**
     * Created and shown just before copyFilesTo starts, and dismissed in that method's completion
     * step.
     */
    DialogCustomCopy mCustomCopyDialog;

    /**
     * Called from outside the fragment. onCreateView points it at the newest instance's hook.
     */
    public static LtOnBackPressListner mOnBackPressListner;

    /**
     * This instance's own hook, kept so onDestroyView can tell whether the static field still
     * points at it.
     */
    private LtOnBackPressListner mBackPressHook;

    private Subscription mSortSubscription;

    private Subscription mFavoriteSubscription;

    /**
     * Reset at the start of each delete run, set when any file fails to delete, and read by
     * onFilesDeleted to pick the toast.
     */
    boolean mDeleteFailed = false;

    /**
     * The raw scan result. setAdapter uses it, not mediaList, to choose between the empty view and
     * the grid.
     */
    ArrayList<ModelAllMediaData> allMediaDataArrayList = new ArrayList<>();
    /**
     * Mirrors the last selected count. setSelectedFile sets it, and the close, clear and delete
     * paths reset it to 0.
     */
    int mSelected_Item = 0;

    ArrayList<File> mMoveFileList = new ArrayList<>();

    /**
     * Replaced with a new list for each delete action. Each successful deletion adds its path and
     * posts the whole list, so every EventDisplayDelete carries all paths deleted so far in that
     * run.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();

    /**
     * Toggled alongside the row flags and cleared at the end of updateMainList. Selection counts
     * and file actions read the isSelected flags instead.
     */
    ArrayList<ModelAllMediaData> mSelectedFile = new ArrayList<>();

    private ModelAllMediaData modelAllMediaData = null;

    /**
     * Suffix counter for getNumberedFolder. Nothing shown resets it, so numbering carries on from
     * its last value across copies during the fragment's life.
     */
    int mFolder_counter = 0;
    /**
     * True when every media row is selected. The ivUncheck handler reads it to decide between
     * selecting all and clearing all.
     */
    boolean mIsCheckAll = false;
    /**
     * Number of media rows counted in the last setSelectedFile pass. Null slots and headers are
     * excluded.
     */
    int mTotalSize = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentVideosWhatsappBinding.inflate(inflater, container, false);


        // A fresh map per view creation. setHiddenAlbumData fills it and setHiddenAlbumsSortData
        // reads it.
        mBucketAlbumHashMap = new LinkedHashMap<>();

        binding.includeSelected.ivUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                R.drawable.__image_unselect));

        binding.includeSelected.ivCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                R.drawable.__image_select));

        // The favourite action is hidden in this screen. The menu button opens showActionPopup
        // with share, copy and delete.
        binding.includeSelected.llFavourite.setVisibility(View.GONE);
        binding.includeSelected.btnMenu.setVisibility(View.VISIBLE);


        // intView must run first, because it fills mediaList and creates the adapter that the
        // selection-bar handlers and the event subscriptions later refresh.
        intView();
        onClick();
        sortEvent();
        displayFavoriteEvent();

        binding.includeSelected.btnMenu.setOnClickListener(view -> showActionPopup(view));

        // The root must be focusable and hold focus to receive key events at all, including
        // KEYCODE_BACK.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press acts once, and returning true consumes it so
            // the activity does not handle the same press again.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // Handle back button press
                if (binding.includeSelected.loutSelected.getVisibility() != View.VISIBLE) {
                    // Outside selection mode, back goes to the activity as normal.
                    getActivity().onBackPressed();
                } else if (isAdded()) {
                    setSelectionClose();
                }
                return true;
            }


            // Other keys are left for the rest of the view tree.
            return false;
        });

        // This is a static hook for the host's back handling. It holds the latest fragment's
        // binding until that view is destroyed, and it closes selection only while that fragment is attached.
        mOnBackPressListner = mBackPressHook = () -> {
            if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE && isAdded()) {
                setSelectionClose();
            }


        };

        // The hook is assigned before this return, so the host can call it as soon as the view
        // exists.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are stopped before the bus-wide cleanup, so no sort or favourite
        // event reaches this destroyed binding.
        super.onDestroyView();
        if (mSortSubscription != null) {
            mSortSubscription.unsubscribe();
        }
        if (mFavoriteSubscription != null) {
            mFavoriteSubscription.unsubscribe();
        }
        // The bus also drops this fragment from its owners, so it no longer holds it.
        AURxBus.getInstance().unSubscribe(this);
        // The static hook is reset only when it still points at this instance, so a newer
        // fragment's hook is left in place. An empty lambda is used instead of null so callers can
        // invoke it without a null check.
        if (mOnBackPressListner == mBackPressHook) {
            mOnBackPressListner = () -> {
            };
        }
    }

    /**
     * Scans, buckets, flattens and builds the adapter in one pass on the calling thread. Called
     * from onCreateView, that is the main thread, so runOnUiThread below runs its body at once.
     */
    public void intView() {
        // When dates are hidden, setHiddenAlbumsSortData is skipped and mediaList is filled
        // with the scanned items without headers.
        boolean hideDates = AUPreferencesManager.getHideDates(requireActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        // Must come first: it clears mediaList, rescans into allMediaDataArrayList and rebuilds
        // mBucketAlbumHashMap.
        setHiddenAlbumData();

        if (!hideDates) {
            // The dated layout places headers and, when the network is available, a null slot at
            // index 0.
            setHiddenAlbumsSortData();
        } else {
            // The hide-dates path has neither headers nor the null slot. Here the progress bar is
            // hidden directly because setHiddenAlbumsSortData, which normally hides it, is not
            // called.
            if (allMediaDataArrayList != null) {
                mediaList.addAll(allMediaDataArrayList);
            }
            binding.progressBar.setVisibility(View.GONE);
        }


        // Called after mediaList is filled, so the adapter and the view cache size see the
        // finished list.
        setAdapter();

    }

    /**
     * Shows the empty view or builds the grid and its three listeners. Each listener reads and
     * writes the model flags in mediaList and then calls setSelectedFile or opens the viewer.
     */
    private void setAdapter() {

        // In this case no adapter is created and the field stays null, so the methods that check
        // adapter != null skip their refresh.
        if (allMediaDataArrayList == null || allMediaDataArrayList.size() == 0) {
            binding.recyclerViewWtVideos.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);

        } else {
            binding.recyclerViewWtVideos.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);

            // Four columns in a vertical grid. The span lookup below decides which rows take the
            // full width.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false);
            binding.recyclerViewWtVideos.setLayoutManager(gridLayoutManager);
            // The adapter gets the live mediaList reference, not a copy.
            adapter = new WhatsappMediaAdapter(requireContext(), mediaList);

            // View types 1 and 3 span all 4 columns and every other type fills one cell. For
            // example, a header followed by 6 videos lays out as a header row, then a row of 4,
            // then a row of 2.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    if (adapter.getItemViewType(i) == 1 || adapter.getItemViewType(i) == 3) {
                        return 4;
                    }
                    return 1;
                }
            });
            binding.recyclerViewWtVideos.hasFixedSize();
            binding.recyclerViewWtVideos.setAdapter(adapter);
            // Set once from the item count at this moment, so that many bound views are kept
            // off-screen before recycling.
            binding.recyclerViewWtVideos.setItemViewCacheSize(mediaList.size());


            // A long press on a media item enters selection mode with that item selected. A long
            // press on a header selects its whole section. Any exception is printed and swallowed.
            adapter.setOnLongClickListener((position, view) -> {
                try {
                    // The host is told first, before any row changes.
                    mClick.onLongPressed();
                    if (mediaList.get(position) instanceof ModelAllMediaData) {
                        ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(position);
                        // Membership in mSelectedFile is toggled here, while the row's flag below
                        // is set to true either way. The counts in setSelectedFile come from the
                        // flag.
                        if (mSelectedFile.contains(modelPhotoData)) {
                            mSelectedFile.remove(modelPhotoData);
                        } else {
                            mSelectedFile.add(modelPhotoData);
                        }
                        // Checkboxes are shown on every row, so later taps toggle selection
                        // instead of opening the viewer.
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i) != null) {
                                if (mediaList.get(i) instanceof ModelAllMediaData) {
                                    ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(i);
                                    mediaData.setCheckboxVisible(true);

                                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                                    modelPhotoHeader.setCheckboxVisible(true);
                                }
                            }
                        }

                        modelPhotoData.setCheckboxVisible(true);
                        modelPhotoData.setSelected(true);
                        // Walks back from the pressed row to the nearest header. The value stays
                        // -1 in the hide-dates layout, where there are no headers.
                        int mPhotoHeaderPosition = -1;
                        for (int i = position; i >= 0; i--) {
                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                mPhotoHeaderPosition = i;
                                break;
                            }
                        }
                        // This local is the section's all-selected flag, separate from the field
                        // of the same name that tracks the whole list.
                        boolean mIsCheckAll = true;

                        // Scans from the row after the header up to the next header and stops at
                        // the first unselected row. For a header at 1 with rows 2 to 5 where only
                        // 5 is unselected, the result is false. Rows between headers are media
                        // items, which the cast relies on.
                        for (int i = mPhotoHeaderPosition + 1; i < mediaList.size(); i++) {
                            if(mediaList.get(i) instanceof ModelPhotoHeader){
                                break;
                            }
                            ModelAllMediaData mobj = (ModelAllMediaData) mediaList.get(i);
                            if (!mobj.isSelected()) {
                                mIsCheckAll = false;
                                break;
                            }
                        }
                        // The header is written and refreshed only when its flag differs from the
                        // computed value.
                        if (mPhotoHeaderPosition != -1 && ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).isSelected() != mIsCheckAll) {
                            ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).setSelected(mIsCheckAll);
                            adapter.notifyItemChanged(mPhotoHeaderPosition);
                        }
                        // A full refresh is needed because every row's checkbox visibility
                        // changed, not only the pressed row.
                        adapter.notifyDataSetChanged();
                        // Recounts the flags and opens the selection bar with the new count.
                        setSelectedFile();
                    } else if (mediaList.get(position) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader photoHeader = (ModelPhotoHeader) mediaList.get(position);
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i) != null) {
                                if (mediaList.get(i) instanceof ModelAllMediaData) {
                                    ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(i);
                                    mediaData.setCheckboxVisible(true);

                                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                                    modelPhotoHeader.setCheckboxVisible(true);
                                }
                            }
                        }

                        photoHeader.setCheckboxVisible(true);
                        photoHeader.setSelected(true);
                        // Select every item below this header up to the next header
                        for (int i = position + 1; i < mediaList.size() && mediaList.get(i) instanceof ModelAllMediaData; i++) {
                            ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(i);
                            mediaData.setCheckboxVisible(true);
                            mediaData.setSelected(true);
                        }

                        adapter.notifyDataSetChanged();
                        setSelectedFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // A header tap toggles its whole section. The header's own flag decides the direction.
            adapter.setOnHeaderClickListener(new WhatsappMediaAdapter.HeaderClickListener() {
                @Override
                public void onItemClick(final int position, View view) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(position);
                    // Select path: every row up to the next header is flagged selected and shown
                    // with a checkbox. Its mSelectedFile entry is toggled, so a row already in the
                    // list is removed from it while its flag is still set.
                    if (!modelPhotoHeader.isSelected()) {
                        modelPhotoHeader.setSelected(true);
                        int i = position + 1;
                        while (i < mediaList.size() && (mediaList.get(i) instanceof ModelAllMediaData)) {

                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }

                            ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(i);
                            mediaData.setCheckboxVisible(true);
                            mediaData.setSelected(true);
                            i++;

                        }
                        // i ends one past the section, so the header and its rows are refreshed.
                        adapter.notifyItemRangeChanged(position, i - position);
                        setSelectedFile();
                    } else if (modelPhotoHeader.isSelected()) {
                        modelPhotoHeader.setSelected(false);
                        int i = position + 1;
                        // The deselect path stops at the first row that is not a media item,
                        // so it clears the same section that the select path filled.
                        while (i < mediaList.size() && (mediaList.get(i) instanceof ModelAllMediaData)) {

                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }

                            ((ModelAllMediaData) mediaList.get(i)).setSelected(false);
                            i++;
                        }
                        adapter.notifyItemRangeChanged(position, i - position);
                        setSelectedFile();
                    }

                }
            });

            // A media tap toggles its selection while checkboxes are visible. Otherwise it opens
            // ActivityDisplayImage with just the tapped item.
            adapter.setOnItemClickListener(new WhatsappMediaAdapter.ClickListener() {
                @Override
                public void onItemClick(final int position, View view) {
                    try {
                        // A tap on a header or the null slot throws on this cast or read, and the
                        // outer catch swallows it.
                        if (((ModelAllMediaData) mediaList.get(position)).isCheckboxVisible()) {
                            try {
                                if (mediaList.get(position) instanceof ModelAllMediaData) {
                                    ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(position);
                                    if (modelPhotoData.isCheckboxVisible()) {
                                        if (mSelectedFile.contains(modelPhotoData)) {
                                            mSelectedFile.remove(modelPhotoData);
                                        } else {
                                            mSelectedFile.add(modelPhotoData);
                                        }

                                        // The flag flips, and the header is then rechecked the
                                        // same way as in the long-press handler.
                                        if (modelPhotoData.isSelected()) {
                                            modelPhotoData.setSelected(false);
                                        } else {
                                            modelPhotoData.setSelected(true);
                                        }
                                        int mPhotoHeaderPosition = -1;
                                        for (int i = position; i >= 0; i--) {
                                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                mPhotoHeaderPosition = i;
                                                break;
                                            }
                                        }
                                        boolean mIsCheckAll = true;
                                        for (int i = mPhotoHeaderPosition + 1; i < mediaList.size(); i++) {
                                            if(mediaList.get(i) instanceof ModelPhotoHeader){
                                                break;
                                            }
                                            ModelAllMediaData mobj = (ModelAllMediaData) mediaList.get(i);
                                            if (!mobj.isSelected()) {
                                                mIsCheckAll = false;
                                                break;
                                            }

                                        }
                                        if (mPhotoHeaderPosition != -1 && ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).isSelected() != mIsCheckAll) {
                                            ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).setSelected(mIsCheckAll);
                                            adapter.notifyItemChanged(mPhotoHeaderPosition);
                                        }

                                        // Only the tapped row is refreshed here, plus its header
                                        // if that flag changed above.
                                        adapter.notifyItemChanged(position);
                                        setSelectedFile();
                                    } else {
                                        if (mSelectedFile.contains(modelPhotoData)) {
                                            mSelectedFile.remove(modelPhotoData);
                                        } else {
                                            mSelectedFile.add(modelPhotoData);
                                        }

                                        // Collects the media rows only and records the tapped
                                        // row's index among them. For [null, header, v1, v2,
                                        // header, v3], tapping position 5 gives index 2.
                                        ArrayList<ModelAllMediaData> modelPhotoDataArrayList = new ArrayList<>();
                                        int viewImagePosition = -1;
                                        for (int i = 0; i < mediaList.size(); i++) {
                                            if (mediaList.get(i) instanceof ModelAllMediaData) {
                                                modelPhotoDataArrayList.add((ModelAllMediaData) mediaList.get(i));
                                                if (position == i) {
                                                    viewImagePosition = modelPhotoDataArrayList.size() - 1;
                                                }
                                            }
                                        }
                                        // The viewer receives its list through this static field,
                                        // not through the intent.
                                        AUConstant.displayImageList2 = new ArrayList<>();
                                        AUConstant.displayImageList2.addAll(modelPhotoDataArrayList);
                                        Intent intent = new Intent(getActivity(), ActivityDisplayImage.class);
                                        // "pos" indexes into displayImageList2, so it must match
                                        // the list built just above.
                                        intent.putExtra("pos", viewImagePosition);
                                        intent.putExtra("fromWT", 1);
                                        startActivity(intent);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Reached when checkboxes are hidden. The row's checkbox check then
                            // fails as well, so control goes to the viewer branch.
                            try {
                                if (mediaList.get(position) instanceof ModelAllMediaData) {
                                    ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(position);
                                    if (modelPhotoData.isCheckboxVisible()) {
                                        if (mSelectedFile.contains(modelPhotoData)) {
                                            mSelectedFile.remove(modelPhotoData);
                                        } else {
                                            mSelectedFile.add(modelPhotoData);
                                        }

                                        if (modelPhotoData.isSelected()) {
                                            modelPhotoData.setSelected(false);
                                        } else {
                                            modelPhotoData.setSelected(true);
                                        }
                                        int mPhotoHeaderPosition = -1;
                                        for (int i = position; i >= 0; i--) {
                                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                mPhotoHeaderPosition = i;
                                                break;
                                            }
                                        }
                                        boolean mIsCheckAll = true;
                                        for (int i = mPhotoHeaderPosition + 1; i < mediaList.size(); i++) {
                                            if(mediaList.get(i) instanceof ModelPhotoHeader){
                                                break;
                                            }
                                            ModelAllMediaData mobj = (ModelAllMediaData) mediaList.get(i);
                                            if (!mobj.isSelected()) {
                                                mIsCheckAll = false;
                                                break;
                                            }

                                        }
                                        if (mPhotoHeaderPosition != -1 && ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).isSelected() != mIsCheckAll) {
                                            ((ModelPhotoHeader) mediaList.get(mPhotoHeaderPosition)).setSelected(mIsCheckAll);
                                            adapter.notifyItemChanged(mPhotoHeaderPosition);
                                        }
                                        adapter.notifyItemChanged(position);
                                        setSelectedFile();
                                    } else {
                                        if (mSelectedFile.contains(modelPhotoData)) {
                                            mSelectedFile.remove(modelPhotoData);
                                        } else {
                                            mSelectedFile.add(modelPhotoData);
                                        }

                                        ArrayList<ModelAllMediaData> modelPhotoDataArrayList = new ArrayList<>();
                                        int viewImagePosition = -1;
                                        for (int i = 0; i < mediaList.size(); i++) {
                                            if (mediaList.get(i) instanceof ModelAllMediaData) {
                                                modelPhotoDataArrayList.add((ModelAllMediaData) mediaList.get(i));
                                                if (position == i) {
                                                    viewImagePosition = modelPhotoDataArrayList.size() - 1;
                                                }
                                            }
                                        }
                                        // Only the tapped item is handed over, so the viewer
                                        // starts at index 0.
                                        AUConstant.displayImageList2 = new ArrayList<>();
                                        AUConstant.displayImageList2.add((ModelAllMediaData) mediaList.get(position));
                                        Intent intent = new Intent(getActivity(), ActivityDisplayImage.class);
                                        intent.putExtra("pos", 0);
                                        intent.putExtra("fromWT", 1);
                                        startActivity(intent);

                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Hides every checkbox and clears every flag on headers and media rows. The flag reset runs
     * even when detached, while the UI refresh and the count reset need an attached activity.
     */
    private void setClose() {

        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(i);
                    mediaData.setCheckboxVisible(false);
                    mediaData.setSelected(false);

                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }

        // Without an attached activity, runOnUiThread cannot be reached and the adapter has no
        // live view to refresh.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                mSelected_Item = 0;

            }
        });


    }


    /**
     * Clears mediaList and the bucket map, rescans, and groups items by getDate(). Any exception
     * is swallowed and leaves the map as far as it was filled.
     */
    public void setHiddenAlbumData() {
        mediaList.clear();
        try {
            mBucketAlbumHashMap.clear();

            // If this call throws, allMediaDataArrayList keeps its previous value.
            allMediaDataArrayList = WhatsappMediaScanner.getVideosWhatsAppMedia(requireContext());

            for (int i = 0; i < allMediaDataArrayList.size(); i++) {
                ModelAllMediaData modelPT121PhotoData = allMediaDataArrayList.get(i);
                String mDate = allMediaDataArrayList.get(i).getDate();
                // Items dated A, B, A give {A: [1st, 3rd], B: [2nd]}, with A first.
                if (mBucketAlbumHashMap.containsKey(mDate)) {
                    ArrayList<ModelAllMediaData> mediumList = mBucketAlbumHashMap.get(mDate);
                    // Covers a key that is present but mapped to null.
                    if (mediumList == null)
                        mediumList = new ArrayList<>();
                    mediumList.add(modelPT121PhotoData);
                    mBucketAlbumHashMap.put(mDate, mediumList);
                } else {
                    ArrayList<ModelAllMediaData> mediumList = new ArrayList<>();
                    mediumList.add(modelPT121PhotoData);
                    mBucketAlbumHashMap.put(mDate, mediumList);

                }
            }

        } catch (Exception ee) {
        }


    }


    /**
     * Rebuilds mediaList from the bucket map, with one header per non-empty date followed by that
     * date's items in the stored sort order.
     */
    public void setHiddenAlbumsSortData() {
        // The sort order comes from preferences, not from the triggering event.
        int sort_Type = AUPreferencesManager.getSortType(requireActivity());
        Set<String> set = mBucketAlbumHashMap.keySet();
        ArrayList<String> keysList = new ArrayList<>();
        keysList.addAll(set);

        // mediaList is cleared and rebuilt in place, so the adapter keeps the same list object.
        mediaList.clear();


        // When the network is available, the adapter gets a null row at position 0. Every loop in
        // this class skips null entries for that reason.
        if (AUUtils.isNetworkAvailable(requireActivity())) {
            mediaList.add(0, null);
        }

        // Keys are taken in map insertion order, so sections keep scan order and only their
        // contents are sorted.
        for (int i = 0; i < keysList.size(); i++) {

            ArrayList<ModelAllMediaData> modelPhotoDataArrayList = mBucketAlbumHashMap.get(keysList.get(i));

            if (modelPhotoDataArrayList == null || modelPhotoDataArrayList.size() == 0) {
                continue;
            }

            ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
            modelPhotoHeader.setTitle(keysList.get(i));

            ArrayList<ModelAllMediaData> data = new ArrayList<>();


            // Each of the eight stored values picks one AUUtils sorter. Any other value leaves
            // data empty, and the check below then skips the section.
            switch (sort_Type) {

                case 1:
                    data = AUUtils.sortNameHiddenAscending(modelPhotoDataArrayList);
                    break;
                case 2:
                    data = AUUtils.sortNameHiddenDescending(modelPhotoDataArrayList);
                    break;

                case 3:
                    data = AUUtils.sortSizeHiddenDescending(modelPhotoDataArrayList);
                    break;
                case 4:
                    data = AUUtils.sortSizeHiddenAscending(modelPhotoDataArrayList);
                    break;

                case 5:
                    data = AUUtils.setHiddenLastUpdateWiseSortAs(true, modelPhotoDataArrayList);
                    break;
                case 6:
                    data = AUUtils.setHiddenLastUpdateWiseSortAs(false, modelPhotoDataArrayList);
                    break;
                case 7:
                    data = AUUtils.setHiddenCreateWiseSortAs(true, modelPhotoDataArrayList);
                    break;
                case 8:
                    data = AUUtils.setHiddenCreateWiseSortAs(false, modelPhotoDataArrayList);
                    break;

                default:
                    break;
            }


            if (data == null || data.size() == 0) {
                continue;
            }
            // The header keeps its own reference to the sorted items of its section.
            modelPhotoHeader.setAllMediaList(data);
            mediaList.add(modelPhotoHeader);
            mediaList.addAll(data);

        }

        // On the first build from intView the adapter does not exist yet, and setAdapter creates
        // it afterwards. Later calls refresh the existing adapter.
        binding.progressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        }


    }

    public VideosWhatsappFragment(OnImageLongPressListener mClick) {

        // The host's callback is kept for the long-press and close notifications.
        this.mClick = mClick;
    }

    public VideosWhatsappFragment() {
        // A tab restored by the system gets the same no-op listener the host passes.
        this.mClick = new OnImageLongPressListener() {
            @Override
            public void onLongPressed() {
            }

            @Override
            public void onLongPressClose() {
            }
        };
    }


    /**
     * Wires the close, uncheck and check-all controls of the selection bar.
     */
    public void onClick() {
        binding.includeSelected.ivClose.setOnClickListener(view -> setSelectionClose());

        // ivUncheck works as a toggle. When everything is already selected it clears all and
        // leaves selection mode, and otherwise it selects every row.
        binding.includeSelected.ivUncheck.setOnClickListener(view -> {
            if (mIsCheckAll) {
                // The host is told that selection ended before the flags are cleared.
                mClick.onLongPressClose();
                mIsCheckAll = false;
                selectEvent(false);
                binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
                binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
                binding.includeSelected.loutSelected.setVisibility(View.GONE);
            } else {
                // selectEvent(true) ends in setSelectedFile, which updates the count and the
                // icons.
                mIsCheckAll = true;
                selectEvent(true);
                binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
            }

        });

        // The check-all icon delegates to the same toggle, so both icons share one handler.
        binding.includeSelected.ivCheckAll.setOnClickListener(view ->
                binding.includeSelected.ivUncheck.callOnClick());
    }

    /**
     * Clears all flags, tells the host, and hides the selection bar with a count of 0.
     * setSelectedFile calls this on a zero count, and it does not call back into setSelectedFile.
     */
    public void setSelectionClose() {
        setClose();
        mClick.onLongPressClose();
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * mShow alone decides whether the selection bar is visible. mSize is written in front of the
     * "item selected" string resource.
     */
    public void OnSelected(boolean isActive, boolean mShow, int mSize) {
        if (mShow) {
            binding.includeSelected.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.includeSelected.loutSelected.setVisibility(View.GONE);
        }

        binding.includeSelected.txtSelect.setText(mSize + getString(R.string.tag_space_item_selected));

    }

    /**
     * true flags every header and media row selected without changing checkbox visibility, then
     * recounts. false clears the flags, hides checkboxes and resets the count without recounting.
     * mSelectedFile is left unchanged either way.
     */
    private void selectEvent(boolean selectAll) {

        if (selectAll) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                        modelPhotoData.setSelected(true);


                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                        modelPhotoHeader.setSelected(true);

                    }
                }

            }
            adapter.notifyDataSetChanged();
            setSelectedFile();

        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                        modelPhotoData.setSelected(false);
                        modelPhotoData.setCheckboxVisible(false);

                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                        modelPhotoHeader.setSelected(false);
                        modelPhotoHeader.setCheckboxVisible(false);

                    }
                }

            }


            adapter.notifyDataSetChanged();
            mSelected_Item = 0;

        }


    }

    /**
     * Recounts selected media rows from their isSelected flags, not from mSelectedFile, and
     * switches the selection bar. A count of 0 closes selection mode entirely. The check-all icon
     * is shown only when the count equals mTotalSize, the number of media rows counted here.
     */
    public void setSelectedFile() {

        // Favourite and non-favourite counts among selected rows are gathered in fNo and nfNo as
        // the rows are scanned.
        int noOfCheck = 0;
        mTotalSize = 0;
        ArrayList<Integer> fNo = new ArrayList<>();
        ArrayList<Integer> nfNo = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                    mTotalSize++;
                    if (modelPhotoData.isSelected()) {
                        noOfCheck++;
                        if (modelPhotoData.isFavorite()) {
                            fNo.add(1);
                        } else {
                            nfNo.add(0);
                        }
                    }
                    Log.e("TAGSELECTED", "setSelectedFile: " + mSelectedFile.size());
                }
            }

        }


        // A count of 0 hides the bar and then leaves selection mode completely.
        if (noOfCheck == 0) {
            OnSelected(true, false, noOfCheck);
            setSelectionClose();
        } else {
            OnSelected(false, true, noOfCheck);
        }
        mSelected_Item = noOfCheck;
        // For example, 10 media rows with all 10 selected show the check-all icon, while 9 of 10
        // show the uncheck icon.
        if (noOfCheck == mTotalSize) {

            mIsCheckAll = true;
            binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
            binding.includeSelected.ivUncheck.setVisibility(View.GONE);
        } else {
            mIsCheckAll = false;
            binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
            binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subscribes to sort events on the bus and registers the subscription under this fragment, so
     * unSubscribe(this) in onDestroyView also releases it. distinctUntilChanged drops an event
     * equal to the one before it, and errors are ignored.
     */
    private void sortEvent() {
        AURxBus.getInstance()
                .addSubscription(this, mSortSubscription = AURxBus.getInstance()
                        .toObservable(EventDocumentSort.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventDocumentSort>() {
                            @Override
                            public void call(EventDocumentSort documentSortEvent) {
                                onSortEvent(documentSortEvent);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));

    }

    /**
     * Forwards the event's type to setSort.
     */
    public void onSortEvent(EventDocumentSort documentSortEvent) {


        setSort(documentSortEvent.getType());

    }


    /**
     * Rebuilds mediaList with headers from the bucket map, using the sort type stored in
     * preferences.
     */
    public void setSort(int sort_type) {
        setHiddenAlbumsSortData();
    }

    /**
     * Listens for favourite changes from other screens. Events with a null or empty path are
     * ignored.
     */
    private void displayFavoriteEvent() {
        AURxBus.getInstance()
                .addSubscription(this, mFavoriteSubscription = AURxBus.getInstance()
                        .toObservable(EventDisplayFavorite.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventDisplayFavorite>() {
                            @Override
                            public void call(EventDisplayFavorite displayFavoriteEvent) {
                                if (displayFavoriteEvent.getFilePath() != null && !displayFavoriteEvent.getFilePath().equalsIgnoreCase(""))
                                    updateFavourite(displayFavoriteEvent.isFavorite(), displayFavoriteEvent.getFilePath());
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }));

    }

    /**
     * Matches the path case-insensitively, updates only the first matching media row, and
     * refreshes that row alone.
     */
    public void updateFavourite(boolean favorite, String filePath) {
        if (mediaList == null || mediaList.size() == 0) {
            return;
        }
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) instanceof ModelAllMediaData) {
                ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                if (modelPhotoData.getFilePath() != null && modelPhotoData.getFilePath().equalsIgnoreCase(filePath)) {
                    modelPhotoData.setFavorite(favorite);
                    if (adapter != null)
                        adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Opens the action menu anchored to the menu button. Each action works on the rows whose
     * isSelected flag is set.
     */
    public void showActionPopup(View view) {
        DialogImageAction DialogImageAction = new DialogImageAction(getActivity());

        DialogImageAction.setOnClick(new DialogImageAction.onClickImageAction() {
            @Override
            public void onClickShare() {
                shareSelectedFiles();
            }

            @Override
            public void onClickCopyTo() {

                // Copy flow: once a folder is picked, the selected paths are gathered off the main
                // thread into the static pastList. The progress dialog is shown and copyFilesTo is
                // started from the UI thread.
                DialogAlbumSelection dialog = new DialogAlbumSelection();
                dialog.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    @Override
                    public void onFolderSelected(String mPath) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Cleared first, so entries left from an earlier copy are not
                                // included.
                                AUConstant.pastList.clear();
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) != null) {
                                        if ((mediaList.get(i) instanceof ModelAllMediaData)) {

                                            ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                                            // Only selected rows are added to pastList.
                                            if (modelPhotoData.isSelected()) {
                                                AUConstant.pastList.add(new File(modelPhotoData.getFilePath()));
                                            }
                                        }
                                    }
                                }
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The count in the message is the number of selected files
                                        // just gathered.
                                        mCustomCopyDialog = new DialogCustomCopy(getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        mCustomCopyDialog.show();
                                        copyFilesTo(mPath);
                                    }
                                });
                            }
                        }).start();
                    }
                });


                dialog.show(getChildFragmentManager(), "Select album dialog");
            }

            @Override
            public void onClickDelete() {
                // A fresh list per delete action, so EventDisplayDelete carries only this run's
                // paths.
                mDeleteList = new ArrayList<>();
                showDeleteDialog();

            }

            @Override
            public void onClickMoveTo() {

            }
        });
        DialogImageAction.showOnAnchor(view, 2, 0);
    }

    /**
     * Shares every selected media item through the app's ".provider" FileProvider. Flag 1 is
     * FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content URIs.
     */
    public void shareSelectedFiles() {

        // Builds content URIs for the selected media rows only, so the receiving app gets provider
        // URIs rather than raw file paths.
        ArrayList<Uri> uris = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");

        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if ((mediaList.get(i) instanceof ModelAllMediaData)) {
                    ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                    if (modelPhotoData.isSelected()) {
                        uris.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(modelPhotoData.getFilePath())));
                    }
                }
            }
        }

        // A wildcard type lets any app that takes multiple streams appear in the chooser.
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // NEW_TASK lets the chooser start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Copies each file in AUConstant.pastList into mPath on a new thread and posts an
     * EventCopyMove with the created files. A name clash is resolved by renaming rather than
     * overwriting. Per-file failures are logged and skipped, and the toast reports how many
     * copies failed.
     */
    public void copyFilesTo(final String mPath) {
        // copyPastList is filled on the worker thread and read only after the hop back to the UI
        // thread, once the loop has finished.
        File destDir = new File(mPath);
        ArrayList<File> copyPastList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File file = AUConstant.pastList.get(i);
                    try {
                        // A directory whose name clashes goes to the first free numbered name from
                        // getNumberedFolder.
                        if (file.isDirectory()) {
                            File destFile = new File(destDir.getPath() + "/" + file.getName());
                            if (destFile.exists()) {
                                File ceateDir = getNumberedFolder(file.getName(), destDir.getPath());
                                if (AUStorageUtils.copyFile(file, ceateDir, getActivity())) {
                                    copyPastList.add(ceateDir);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, destFile, getActivity())) {
                                    copyPastList.add(destFile);
                                } else {
                                    failed++;
                                }
                            }
                        } else {
                            // A plain file is copied under its own name unless that name already
                            // exists in destDir.
                            File targetFile = new File(destDir.getPath() + "/" + file.getName());
                            if (targetFile.exists()) {
                                // A file with a name clash becomes name_<millis>.ext, split at
                                // the last dot; a name with no dot gets no extension.
                                String mN = file.getName();
                                String mE = "";
                                int dot = mN.lastIndexOf('.');
                                if (dot > 0) {
                                    mE = mN.substring(dot);
                                    mN = mN.substring(0, dot);
                                }
                                File renamedFile = new File(destDir.getPath() + "/" + mN + "_" + System.currentTimeMillis() + mE);
                                if (AUStorageUtils.copyFile(file, renamedFile, getActivity())) {
                                    copyPastList.add(renamedFile);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, targetFile, getActivity())) {
                                    copyPastList.add(targetFile);
                                } else {
                                    failed++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        failed++;
                        e.printStackTrace();
                    }
                }
                // A final copy of the count for the inner runnables.
                final int mFailedCount = failed;
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Called on the UI thread, so myLooper is the main looper. The 20 ms delay
                        // puts the finish step after the current UI work.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The shared list is replaced once the copy is done, so a later
                                // action starts empty.
                                AUConstant.pastList = new ArrayList<>();
                                if (mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                if (mFailedCount == 0) {
                                    Toast.makeText(getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                                }
                                // Posts the created files to the bus with type 1 and an empty
                                // string list.
                                AURxBus.getInstance().post(new EventCopyMove(copyPastList, 1, new ArrayList<String>()));
                            }
                        }, 20);
                    }
                });

            }
        }).start();
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back, so the user must pick
     * yes or no. Yes runs the delete through onDeleteConfirmed.
     */
    public void showDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                onDeleteConfirmed(dialogInterface, i);
            }
        });

        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // The window is sized and styled after create and before show, so the dialog shows with
        // that layout.
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();


    }

    /**
     * Tries name(counter) and increments the shared counter until a free name is found. If
     * "Pics(0)" exists and "Pics(1)" does not, the counter becomes 1 and "Pics(1)" is returned.
     */
    public File getNumberedFolder(String fileName, String folderPath) {
        File file = new File(folderPath + "/" + fileName + "(" + this.mFolder_counter + ")");
        if (!file.exists()) {
            return file;
        } else {
            this.mFolder_counter++;
            return getNumberedFolder(fileName, folderPath);
        }
    }

    /**
     * The dialog is closed before the deletion thread starts.
     */
    public void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        setDeleteFile();

    }

    /**
     * Deletion does file and media-scanner work, so it runs on a new thread. deleteSelectedFiles
     * posts its own UI step back.
     */
    private void setDeleteFile() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteSelectedFiles();
            }
        }).start();

    }

    /**
     * Deletes every selected media file on the worker thread, then removes the deleted rows and
     * the emptied headers from mediaList on the UI thread and updates the bucket map.
     */
    public void deleteSelectedFiles() {

        if (mediaList != null) {
            mDeleteFailed = false;
            // The loop reads a snapshot of the list, while flag changes go to the shared model
            // objects that mediaList also holds.
            ArrayList<Object> photoList = new ArrayList<>(mediaList);
            ArrayList<String> stringDateList = new ArrayList<>();
            ArrayList<String> finalList = new ArrayList<>();


            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i) != null) {
                    if (photoList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData modelPhotoData = (ModelAllMediaData) photoList.get(i);

                        if (modelPhotoData.isSelected()) {
                            File file = new File(modelPhotoData.getFilePath());
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                            // The key recorded for each deleted file is its getDate() value,
                            // which is the key of its bucket in mBucketAlbumHashMap.
                            String stringDate = modelPhotoData.getDate();
                            // On success, the path and its date key are recorded in matching
                            // positions: stringDateList holds paths and finalList holds date keys.
                            if (AUStorageUtils.deleteFile(file, getContext())) {
                                stringDateList.add(modelPhotoData.getFilePath());
                                finalList.add(stringDate);

                                // A media scan of the removed path lets the media index drop its
                                // entry.
                                MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String str, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                                    }
                                });
                                // The path is recorded and the delete event is posted only
                                // when deleteFile succeeded.
                                mDeleteList.add(file.getPath());
                                // A deleted file is also removed from the stored favourite list.
                                setUnFavorite(file.getPath());
                                AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                            } else {
                                // A failed file is deselected, so the UI step below keeps its row.
                                mDeleteFailed = true;
                                modelPhotoData.setSelected(false);
                            }
                        } else {
                            // Unselected rows lose their checkbox now. setSelectionClose later
                            // clears the rest.
                            modelPhotoData.setCheckboxVisible(false);
                        }
                    }
                }
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
            // Each selected row is removed. When it is the only item under its header, the header
            // goes too, so no empty section remains.
            boolean mIsHeader = false;
            boolean mIsOnlyData = false;
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                        if (modelPhotoData.isSelected()) {
                            // mIsHeader means the row directly follows a header. mIsOnlyData means
                            // the next row is a header, checked only when i is below size-2.
                            mIsHeader = (i != 0 && (mediaList.get(i - 1) instanceof ModelPhotoHeader));
                            mIsOnlyData = (i < mediaList.size() - 2 && (mediaList.get(i + 1) instanceof ModelPhotoHeader));
                            // For [null, H1, a, H2, b] with a at 2, both the row and H1 are
                            // removed, leaving [null, H2, b]. i steps back to 1, and the loop's
                            // i++ reaches b at 2.
                            if (mIsHeader && mIsOnlyData) {
                                mediaList.remove(i);
                                mediaList.remove(i - 1);
                                if (i != 0) {
                                    i--;
                                }
                                continue;
                            }
                            // Removing one row shifts the next one into i, and stepping i back
                            // makes the loop's i++ land on it.
                            if (i != mediaList.size() - 1) {
                                mediaList.remove(i);
                                if (i != 0) {
                                    i--;
                                }

                            } else {
                                // The last row of the list directly after its header is that
                                // section's only item. In [null, H1, a], both a and H1 are
                                // removed, leaving [null].
                                if (mIsHeader) {
                                    mediaList.remove(i);
                                    mediaList.remove(i - 1);
                                    if (i != 0) {
                                        i--;
                                    }
                                    continue;
                                }
                                mediaList.remove(i);
                                if (i != 0) {
                                    i--;
                                }
                            }
                        }

                    }
                }
            }
            // The bucket map is updated before the UI refresh runs, so a later resort
            // (setHiddenAlbumsSortData) does not bring back deleted rows.
            updateMainList(stringDateList, finalList);
                    // Runs after mediaList and the map are updated, so the refresh and the toast
                    // reflect the removal.
                    onFilesDeleted();
                }
            });
        }


    }

    /**
     * Removes the first case-insensitive match from the stored favourites. The list is written
     * back even when nothing matched.
     */
    private void setUnFavorite(String favoritePath) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(getActivity());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        int filePathPosition = -1;
        for (int i = 0; i < favouriteList.size(); i++) {
            if (favouriteList.get(i) == null || favouriteList.get(i).equalsIgnoreCase("")) {
                continue;
            }

            if (favouriteList.get(i).equalsIgnoreCase(favoritePath)) {
                filePathPosition = i;
                break;
            }
        }
        if (filePathPosition != -1) {
            favouriteList.remove(filePathPosition);
        }
        AUPreferencesManager.setFavouriteList(getActivity(), favouriteList);

    }

    /**
     * Removes deleted paths from their buckets. mFilePath[i] is looked up only in the bucket keyed
     * by mFilePos[i], and a bucket left empty is removed from the map.
     */
    public void updateMainList(ArrayList<String> mFilePath, ArrayList<String> mFilePos) {

        if (mFilePath != null && mFilePath.size() != 0 && mFilePos != null && mFilePos.size() != 0) {
            for (int i = 0; i < mFilePos.size(); i++) {
                String keyStr = mFilePos.get(i);
                if (keyStr == null || keyStr.equalsIgnoreCase("")) {
                    continue;
                }
                if (mBucketAlbumHashMap.containsKey(keyStr)) {
                    ArrayList<ModelAllMediaData> modelPhotoDataArrayList = mBucketAlbumHashMap.get(keyStr);
                    if (modelPhotoDataArrayList == null) {
                        modelPhotoDataArrayList = new ArrayList<>();
                    }
                    // Only the first matching path in the bucket is removed. If bucket X is [p1,
                    // p2] and p1 is deleted, it becomes [p2], and deleting p2 as well removes key
                    // X.
                    for (int j = 0; j < modelPhotoDataArrayList.size(); j++) {
                        try {
                            if (modelPhotoDataArrayList.get(j).getFilePath().equalsIgnoreCase(mFilePath.get(i))) {
                                modelPhotoDataArrayList.remove(j);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (modelPhotoDataArrayList != null && modelPhotoDataArrayList.size() != 0) {
                        mBucketAlbumHashMap.put(keyStr, modelPhotoDataArrayList);
                    } else {
                        mBucketAlbumHashMap.remove(keyStr);
                    }
                }
            }
        } else {
            // Reached when either list is empty or null. Every bucket is then searched for each
            // path. From deleteSelectedFiles with nothing deleted, mFilePath is empty and nothing
            // changes.
            Set<String> set = mBucketAlbumHashMap.keySet();
            ArrayList<String> keysList = new ArrayList<>();
            keysList.addAll(set);


            for (int k = 0; k < mFilePath.size(); k++) {
                for (int i = 0; i < keysList.size(); i++) {
                    ArrayList<ModelAllMediaData> modelPhotoDataArrayList = mBucketAlbumHashMap.get(keysList.get(i));
                    String keyStr = keysList.get(i);
                    if (modelPhotoDataArrayList == null || modelPhotoDataArrayList.size() == 0) {
                        continue;
                    }
                    for (int j = 0; j < modelPhotoDataArrayList.size(); j++) {
                        try {
                            if (modelPhotoDataArrayList.get(j).getFilePath().equalsIgnoreCase(mFilePath.get(k))) {
                                modelPhotoDataArrayList.remove(j);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (modelPhotoDataArrayList != null && modelPhotoDataArrayList.size() != 0) {
                        mBucketAlbumHashMap.put(keyStr, modelPhotoDataArrayList);
                    } else {
                        mBucketAlbumHashMap.remove(keyStr);
                    }
                }
            }

        }
        // The selection list is emptied after a delete, so the next selection starts from nothing.
        if (mSelectedFile.size() > 0) {
            for (int i = 0; i < mSelectedFile.size(); i++) {


            }
            mSelectedFile.clear();
        }
    }


    /**
     * Runs on the UI thread after the list and map are updated. It resets the count, refreshes the
     * grid, reports whether any deletion failed, and closes selection mode.
     */
    public void onFilesDeleted() {

        mSelected_Item = 0;
        OnSelected(true, false, 0);
        adapter.notifyDataSetChanged();
        if (mDeleteFailed) {
            Toast.makeText(getContext(), "Some files could not be deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        }
        setSelectionClose();

    }

}
