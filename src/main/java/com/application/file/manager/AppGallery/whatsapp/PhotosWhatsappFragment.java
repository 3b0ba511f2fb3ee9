/*
 * Shows the device's WhatsApp images in a four-column grid, grouped under date headers, with a
 * selection mode whose selected items can be shared, copied to an album or deleted.
 * setHiddenAlbumData scans the media and files each item under its getDate value in the static
 * mBucketAlbumHashMap, and it must run before setHiddenAlbumsSortData, which flattens that map
 * into mediaList as header rows, each followed by its sorted items. Selection state lives on the
 * model objects as selected and checkbox-visible flags, and setSelectedFile recounts those flags
 * to drive the selection bar. Sort and favourite events arrive over AURxBus on the main thread.
 * Copy and delete do their file work on worker threads and post their results back to the UI
 * thread.
 */
package com.application.file.manager.AppGallery.whatsapp;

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
import com.application.file.manager.databinding.FragmentPhotosWhatsappBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhotosWhatsappFragment extends Fragment {

    /**
     * Flat list the grid renders, in order: an optional null slot at index 0, then for each date a
     * ModelPhotoHeader followed by its ModelAllMediaData rows. It is cleared and refilled in place
     * and never reassigned.
     */
    public List<Object> mediaList = new ArrayList<>();

    private FragmentPhotosWhatsappBinding binding;
    /**
     * Raw scan result from WhatsappMediaScanner. setAdapter decides between the grid and the empty
     * view from this list, not from mediaList.
     */
    ArrayList<ModelAllMediaData> allMediaDataArrayList = new ArrayList<>();
    /**
     * Date key to the items filed under it. LinkedHashMap keeps keys in first-seen order, so
     * sections appear in the order their dates first occur in the scan. It is static and is
     * recreated in each onCreateView, so it holds the data of the most recently created view.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    /**
     * Back-press hook assigned in onCreateView. It closes selection mode only when the selection
     * bar is visible and otherwise does nothing.
     */
    public static LtOnBackPressListner mOnBackPressListner;
    /**
     * Count of selected media rows, written by setSelectedFile and reset to 0 whenever selection
     * mode ends.
     */
    int mSelected_Item = 0;
    ArrayList<File> mMoveFileList = new ArrayList<>();
    /**
     * Paths removed on disk during a delete. It is replaced with a new list each time Delete is
     * chosen from the menu and grows by one entry per deleted file.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Toggled by the click handlers and cleared at the end of updateMainList. The counts shown on
     * screen come from the model flags, not from this list's size.
     */
    ArrayList<ModelAllMediaData> mSelectedFile = new ArrayList<>();
    /**
     * Suffix counter for getNumberedFolder. It is never reset, so within one fragment instance
     * each new numbered folder starts from the last value reached.
     */
    int mFolder_counter = 0;
    /**
     * True while every media row is selected. ivUncheck's click handler branches on it to either
     * clear everything or select everything.
     */
    boolean mIsCheckAll = false;
    /**
     * Number of media rows, counted by setSelectedFile for its all-selected check.
     */
    int mTotalSize = 0;
    /**
     * Host callbacks: onLongPressed is called each time a row is long-pressed, and
     * onLongPressClose when selection mode is left.
     */
    OnImageLongPressListener mClick;
    private WhatsappMediaAdapter adapter;

    /**
     * Progress dialog shown while copyFilesTo runs and dismissed when the copy loop ends.
     */
    DialogCustomCopy mCustomCopyDialog;

    public PhotosWhatsappFragment(OnImageLongPressListener click) {
        this.mClick = click;
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so this constructor
     * has to stay public and take no arguments.
     */
    public PhotosWhatsappFragment() {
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
     * Inflates the view, resets the date map, and loads and lays out the media synchronously
     * through intView. It then wires the selection bar, subscribes to sort and favourite events,
     * and installs the back-key handling.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotosWhatsappBinding.inflate(inflater, container, false);

        // Starts each view with an empty map, so groups from an earlier view are not carried over.
        mBucketAlbumHashMap = new LinkedHashMap<>();
        binding.includeSelected.ivUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
        binding.includeSelected.ivCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
        // The favourite action is hidden in this screen's selection bar, and the overflow menu
        // opens showActionPopup instead.
        binding.includeSelected.llFavourite.setVisibility(View.GONE);
        binding.includeSelected.btnMenu.setVisibility(View.VISIBLE);

        // intView builds the adapter before onClick wires the selection-bar buttons, and both
        // happen before the bus subscriptions can deliver an event.
        intView();
        onClick();
        sortEvent();
        displayFavoriteEvent();

        binding.includeSelected.btnMenu.setOnClickListener(view -> {
            showActionPopup(view);
        });


        // The root view has to be focusable and focused to receive key events at all, which the
        // key listener below depends on.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, so one press of back acts once; ACTION_DOWN returns false
            // and passes through.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // While selecting, back leaves selection mode instead of leaving the screen; the
                // key is consumed either way.
                if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE) {
                    if (isAdded()) {
                        setSelectionClose();
                    }
                    return true;
                } else {
                    getActivity().onBackPressed();
                }
                return true;
            }
            return false;
        });
        // A static field can hold only one hook, so the most recently created view's hook replaces
        // any earlier one; the lambda reads this fragment's binding.
        mOnBackPressListner = () -> {
            if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE) {
                if (isAdded()) {
                    setSelectionClose();
                }
            }
        };
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sort and favourite subscriptions made in onCreateView end with this view; a new view
        // subscribes again.
        AURxBus.getInstance().unSubscribe(this);
    }

    /**
     * Runs the scan on the calling thread, which is the UI thread when called from onCreateView.
     * Activity.runOnUiThread runs its Runnable immediately in that case, so the progress bar is
     * set visible before the scan starts.
     */
    public void intView() {
        boolean isShow = AUPreferencesManager.getHideDates(requireActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        // Fills allMediaDataArrayList and mBucketAlbumHashMap. Both branches below read from them.
        setHiddenAlbumData();
        // When the hide-dates preference is true, setHiddenAlbumsSortData is skipped and
        // mediaList gets the scanned items without date headers.
        if (!isShow) {
            setHiddenAlbumsSortData();
        } else {
            // With no headers in this mode, the backward header search in the click handlers finds
            // none and parentPosition stays -1, so no header state is updated.
            mediaList.addAll(allMediaDataArrayList);
            binding.progressBar.setVisibility(View.GONE);
        }
        setAdapter();
    }

    /**
     * Builds the grid only when the scan returned at least one item, and otherwise shows the empty
     * view. All row interaction is attached here as adapter listeners.
     */
    private void setAdapter() {
        if (allMediaDataArrayList != null && allMediaDataArrayList.size() != 0) {
            binding.recyclerViewWtImages.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            // Four spans per row; the span lookup below decides how many of them each row takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false);
            binding.recyclerViewWtImages.setLayoutManager(gridLayoutManager);
            adapter = new WhatsappMediaAdapter(requireContext(), mediaList);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Rows of adapter view type 1 or 3 take all 4 spans and every other row takes
                    // 1. For example, one such row followed by 6 image rows lays out as one
                    // full-width row, then rows of 4 and 2 cells.
                    if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 3) {
                        return 4;
                    } else {
                        return 1;
                    }
                }
            });
            binding.recyclerViewWtImages.hasFixedSize();
            binding.recyclerViewWtImages.setAdapter(adapter);
            // The view cache is sized to the list length at build time, so every row's view can
            // stay cached.
            binding.recyclerViewWtImages.setItemViewCacheSize(mediaList.size());

            // A long press enters selection mode. It calls the host on every long press, then
            // handles media rows and header rows differently.
            adapter.setOnLongClickListener((position, view) -> {
                try {
                    mClick.onLongPressed();
                    // For a media row, the item's membership in mSelectedFile is toggled,
                    // checkboxes are shown on every row, and the item is marked selected.
                    if (mediaList.get(position) instanceof ModelAllMediaData) {

                        ModelAllMediaData allMediaData = (ModelAllMediaData) mediaList.get(position);
                        if (mSelectedFile.contains(allMediaData)) {
                            mSelectedFile.remove(allMediaData);
                        } else {
                            mSelectedFile.add(allMediaData);
                        }

                        // The null slot at index 0 is skipped by the null check; headers and media
                        // rows both get their checkbox shown.
                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i) != null) {
                                if (mediaList.get(i) instanceof ModelAllMediaData) {
                                    ModelAllMediaData model = (ModelAllMediaData) mediaList.get(i);
                                    model.setCheckboxVisible(true);
                                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                    ModelPhotoHeader model = (ModelPhotoHeader) mediaList.get(i);
                                    model.setCheckboxVisible(true);
                                }
                            }
                        }

                        int parentPosition = -1;
                        boolean isHeaderSelected = false;

                        allMediaData.setCheckboxVisible(true);
                        allMediaData.setSelected(true);

                        // Walks back from the pressed row to the nearest header above it.
                        // parentPosition stays -1 when there is none.
                        for (int i = position; i >= 0; i--) {
                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                parentPosition = i;
                                break;
                            }
                        }

                        // Header state is recomputed from its section. With a header at 0,
                        // selected items at 1 and 2 and a header at 3, the loop reaches 3 and sets
                        // true. An unselected item sets false, and running off the end of the list
                        // leaves the value false.
                        for (int i = parentPosition + 1; i < mediaList.size(); i++) {
                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                isHeaderSelected = true;
                                break;
                            }

                            if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                isHeaderSelected = false;
                                break;
                            }
                        }

                        // The header is rewritten and refreshed only when its state actually
                        // changes.
                        if (parentPosition != -1) {
                            if (((ModelPhotoHeader) mediaList.get(parentPosition)).isSelected() != isHeaderSelected) {
                                ((ModelPhotoHeader) mediaList.get(parentPosition)).setSelected(isHeaderSelected);
                                adapter.notifyItemChanged(parentPosition);
                            }
                        }

                        // A full refresh is needed because every row's checkbox visibility changed
                        // above.
                        adapter.notifyDataSetChanged();
                        // Recounts the selection and updates the bar text and check-all icon.
                        setSelectedFile();

                    } else if (mediaList.get(position) instanceof ModelPhotoHeader) {
                        // Long-pressing a header shows checkboxes on all headers and selects the
                        // header and each media row after it. The loop below stops at the first
                        // row that is not a media item, which is the next header or the end of the
                        // list.
                        ModelPhotoHeader header = (ModelPhotoHeader) mediaList.get(position);

                        for (int i = 0; i < mediaList.size(); i++) {
                            if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelPhotoHeader) {
                                ModelPhotoHeader model = (ModelPhotoHeader) mediaList.get(i);
                                model.setCheckboxVisible(true);
                            }
                        }

                        header.setCheckboxVisible(true);
                        header.setSelected(true);

                        for (int i = position + 1; i < mediaList.size(); i++) {
                            if (!(mediaList.get(i) instanceof ModelAllMediaData)) {
                                break;
                            }

                            ModelAllMediaData model = (ModelAllMediaData) mediaList.get(i);
                            model.setSelected(true);
                        }
                        adapter.notifyDataSetChanged();

                        setSelectedFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Tapping a header toggles the whole section: selecting adds each item to
            // mSelectedFile, and deselecting walks rows while they are media items.
            adapter.setOnHeaderClickListener((position, view) -> {

                // lastItemPosition starts on the first row after the header and ends on the first
                // row that is not a media item.
                ModelPhotoHeader photoHeader = (ModelPhotoHeader) mediaList.get(position);
                int lastItemPosition = position + 1;

                // Selecting the header selects every row in its section and shows the row
                // checkboxes.
                if (!photoHeader.isSelected()) {
                    photoHeader.setSelected(true);

                    for (; lastItemPosition < mediaList.size(); lastItemPosition++) {
                        if (!(mediaList.get(lastItemPosition) instanceof ModelAllMediaData)) {
                            break;
                        }

                        ModelAllMediaData mData;
                        // Each row's presence in mSelectedFile is toggled, independently of its
                        // selected flag.
                        if (mSelectedFile.contains(mediaList.get(lastItemPosition))) {
                            mSelectedFile.remove(mediaList.get(lastItemPosition));
                        } else {
                            mSelectedFile.add((ModelAllMediaData) mediaList.get(lastItemPosition));
                        }
                        mData = (ModelAllMediaData) mediaList.get(lastItemPosition);
                        mData.setCheckboxVisible(true);
                        mData.setSelected(true);
                    }
                    // lastItemPosition ends one past the section, so the header and its rows are
                    // refreshed.
                    adapter.notifyItemRangeChanged(position, lastItemPosition - position);
                    setSelectedFile();

                } else if (photoHeader.isSelected()) {

                    // Deselecting the header clears the selected flag on every row in its section.
                    photoHeader.setSelected(false);

                    for (; lastItemPosition < mediaList.size(); lastItemPosition++) {
                        if (!(mediaList.get(lastItemPosition) instanceof ModelAllMediaData)) {
                            break;
                        }

                        if (mSelectedFile.contains(mediaList.get(lastItemPosition))) {
                            mSelectedFile.remove(mediaList.get(lastItemPosition));
                        } else {
                            mSelectedFile.add((ModelAllMediaData) mediaList.get(lastItemPosition));
                        }
                        ((ModelAllMediaData) mediaList.get(lastItemPosition)).setSelected(false);
                    }
                    // With a header at 5, items at 6 to 8 and the next header at 9,
                    // lastItemPosition ends at 9. The range (5, 4) then refreshes rows 5 through
                    // 8.
                    adapter.notifyItemRangeChanged(position, lastItemPosition - position);
                    setSelectedFile();
                }
            });

            // A plain tap. The first line casts the row to a media item, so tapping any other row
            // throws, and the catch at the end of the handler ends it with nothing changed.
            adapter.setOnItemClickListener((position, view) -> {
                try {
                    if (((ModelAllMediaData) mediaList.get(position)).isCheckboxVisible()) {
                        if (mediaList.get(position) instanceof ModelAllMediaData) {
                            ModelAllMediaData allMediaData = (ModelAllMediaData) mediaList.get(position);
                            // In selection mode a tap toggles both the item's mSelectedFile
                            // membership and its selected flag.
                            if (allMediaData.isCheckboxVisible()) {
                                if (mSelectedFile.contains(allMediaData)) {
                                    mSelectedFile.remove(allMediaData);
                                } else {
                                    mSelectedFile.add(allMediaData);
                                }

                                if (allMediaData.isSelected()) {
                                    allMediaData.setSelected(false);
                                } else {
                                    allMediaData.setSelected(true);
                                }

                                int parentPosition = -1;
                                boolean isHeaderSelected = false;

                                // Same parent-header recomputation as the long-press handler, so a
                                // header turns selected once every item in its section is
                                // selected.
                                for (int i = position; i >= 0; i--) {
                                    if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                        parentPosition = i;
                                        break;
                                    }
                                }

                                for (int i = parentPosition + 1; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                        isHeaderSelected = true;
                                        break;
                                    }

                                    if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                        isHeaderSelected = false;
                                        break;
                                    }
                                }

                                if (parentPosition != -1) {
                                    if (((ModelPhotoHeader) mediaList.get(parentPosition)).isSelected() != isHeaderSelected) {
                                        ((ModelPhotoHeader) mediaList.get(parentPosition)).setSelected(isHeaderSelected);
                                        adapter.notifyItemChanged(parentPosition);
                                    }
                                }
                                // Only the tapped row, plus the header if it changed, is refreshed
                                // instead of the whole grid.
                                adapter.notifyItemChanged(position);
                                setSelectedFile();
                            } else {
                                if (mSelectedFile.contains(allMediaData)) {
                                    mSelectedFile.remove(allMediaData);
                                } else {
                                    mSelectedFile.add(allMediaData);
                                }

                                // Collects only media rows, so nPosition is the tapped item's
                                // index among them. With rows [null, header, a, b, header, c] and
                                // position 5, nPosition is 2.
                                ArrayList<ModelAllMediaData> mediaDataArrayList = new ArrayList<>();
                                int nPosition = -1;
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                                        mediaDataArrayList.add((ModelAllMediaData) mediaList.get(i));
                                        if (position == i) {
                                            nPosition = mediaDataArrayList.size() - 1;
                                        }
                                    }
                                }
                                // The viewer receives its images through the static
                                // AUConstant.displayImageList2, which is replaced with a new list
                                // each time rather than mutated, plus the "pos" and "fromWT"
                                // extras.
                                AUConstant.displayImageList2 = new ArrayList<>();
                                AUConstant.displayImageList2.addAll(mediaDataArrayList);

                                Intent openGallery = new Intent(getActivity(), ActivityDisplayImage.class);
                                openGallery.putExtra("pos", nPosition);
                                openGallery.putExtra("fromWT", 1);
                                startActivity(openGallery);
                            }
                        }
                    } else {
                        if (mediaList.get(position) instanceof ModelAllMediaData) {
                            ModelAllMediaData allMediaData = (ModelAllMediaData) mediaList.get(position);
                            if (allMediaData.isCheckboxVisible()) {
                                if (mSelectedFile.contains(allMediaData)) {
                                    mSelectedFile.remove(allMediaData);
                                } else {
                                    mSelectedFile.add(allMediaData);
                                }

                                if (allMediaData.isSelected()) {
                                    allMediaData.setSelected(false);
                                } else {
                                    allMediaData.setSelected(true);
                                }

                                int parentPosition = -1;
                                boolean isHeaderSelected = false;

                                for (int i = position; i >= 0; i--) {
                                    if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                        parentPosition = i;
                                        break;
                                    }
                                }

                                for (int i = parentPosition + 1; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                        isHeaderSelected = true;
                                        break;
                                    }

                                    if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                        isHeaderSelected = false;
                                        break;
                                    }
                                }

                                if (parentPosition != -1) {
                                    if (((ModelPhotoHeader) mediaList.get(parentPosition)).isSelected() != isHeaderSelected) {
                                        ((ModelPhotoHeader) mediaList.get(parentPosition)).setSelected(isHeaderSelected);
                                        adapter.notifyItemChanged(parentPosition);
                                    }
                                }

                                adapter.notifyItemChanged(position);
                                setSelectedFile();
                            } else {
                                if (mSelectedFile.contains(allMediaData)) {
                                    mSelectedFile.remove(allMediaData);
                                } else {
                                    mSelectedFile.add(allMediaData);
                                }

                                ArrayList<ModelAllMediaData> mediaDataArrayList = new ArrayList<>();
                                int nPosition = -1;
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                                        mediaDataArrayList.add((ModelAllMediaData) mediaList.get(i));
                                        if (position == i) {
                                            nPosition = mediaDataArrayList.size() - 1;
                                        }
                                    }
                                }
                                // The index computed above is overwritten, and the list below
                                // holds only the tapped item, so the viewer opens that single
                                // image at index 0.
                                nPosition = 0;
                                AUConstant.displayImageList2 = new ArrayList<>();
                                AUConstant.displayImageList2.add((ModelAllMediaData) mediaList.get(position));

                                Intent openGallery = new Intent(getActivity(), ActivityDisplayImage.class);
                                openGallery.putExtra("pos", nPosition);
                                openGallery.putExtra("fromWT", 1);
                                startActivity(openGallery);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } else {
            // An empty scan leaves the adapter null. Methods below that call notifyDataSetChanged
            // on it directly assume a non-empty scan.
            binding.recyclerViewWtImages.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the selected and checkbox flags on every header and media row, then refreshes on the
     * UI thread. If the fragment is detached, the flags are still cleared but the refresh and
     * counter reset are skipped.
     */
    private void setClose() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData model = (ModelAllMediaData) mediaList.get(i);
                    model.setCheckboxVisible(false);
                    model.setSelected(false);
                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader model = (ModelPhotoHeader) mediaList.get(i);
                    model.setCheckboxVisible(false);
                    model.setSelected(false);
                }
            }
        }
        if (getActivity() != null && isAdded()) {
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
    }

    /**
     * Rebuilds the grouping from a fresh scan. Items whose dates come in the order A, B, A produce
     * A → [first, third] and B → [second], with key A before B. Any exception is swallowed and
     * leaves the map as filled up to that point.
     */
    public void setHiddenAlbumData() {
        // mediaList is emptied first, so until a rebuild refills it the grid has no rows to show.
        mediaList.clear();

        try {
            mBucketAlbumHashMap.clear();

            allMediaDataArrayList = WhatsappMediaScanner.getImagesWhatsAppMedia(requireContext());

            for (int i = 0; i < allMediaDataArrayList.size(); i++) {
                ModelAllMediaData data = allMediaDataArrayList.get(i);
                String date = allMediaDataArrayList.get(i).getDate();
                if (mBucketAlbumHashMap.containsKey(date)) {
                    ArrayList dateItems = mBucketAlbumHashMap.get(date);
                    // Guards against a key that is present but mapped to null.
                    if (dateItems == null) {
                        dateItems = new ArrayList<>();
                    }
                    dateItems.add(data);
                    mBucketAlbumHashMap.put(date, dateItems);
                } else {
                    ArrayList dateItems = new ArrayList<>();
                    dateItems.add(data);
                    mBucketAlbumHashMap.put(date, dateItems);
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Flattens the map into mediaList section by section, in the map's key order, sorting each
     * section by the stored sort type. A stored type outside 1 to 8 leaves every section's list
     * empty, so all sections are skipped and mediaList holds at most the null slot.
     */
    public void setHiddenAlbumsSortData() {
        int nSort = AUPreferencesManager.getSortType(requireActivity());

        Set<String> key = mBucketAlbumHashMap.keySet();
        ArrayList<String> keys = new ArrayList<>();
        keys.addAll(key);

        // Cleared and refilled in place, so the adapter built on this same list object sees the
        // new rows after notifyDataSetChanged.
        mediaList.clear();

        // Slot at the top of the list, only when online
        if (AUUtils.isNetworkAvailable(requireActivity())) {
            mediaList.add(0, null);
        }

        for (int i = 0; i < keys.size(); i++) {
            ArrayList allMedia = mBucketAlbumHashMap.get(keys.get(i));
            // A date with no items gets no header.
            if (allMedia == null || allMedia.size() == 0) {
                continue;
            }

            ModelPhotoHeader header = new ModelPhotoHeader();
            header.setTitle(keys.get(i));

            ArrayList mediaDataArrayList = new ArrayList<>();

            // Cases 1 to 4 sort by name or size in the direction named by the method or the case
            // comment. Cases 5 to 8 pass true or false as the first argument to the last-update or
            // creation-date sort.
            switch (nSort) {
                case 1:
                    mediaDataArrayList = AUUtils.sortNameHiddenAscending(allMedia);
                    break;
                case 2:
                    mediaDataArrayList = AUUtils.sortNameHiddenDescending(allMedia);
                    break;
                case 3: // Size Descending..
                    mediaDataArrayList = AUUtils.sortSizeHiddenDescending(allMedia);
                    break;
                case 4: // Size Ascending..
                    mediaDataArrayList = AUUtils.sortSizeHiddenAscending(allMedia);
                    break;
                case 5:
                    mediaDataArrayList = AUUtils.setHiddenLastUpdateWiseSortAs(true, allMedia);
                    break;
                case 6:
                    mediaDataArrayList = AUUtils.setHiddenLastUpdateWiseSortAs(false, allMedia);
                    break;
                case 7:
                    mediaDataArrayList = AUUtils.setHiddenCreateWiseSortAs(true, allMedia);
                    break;
                case 8:
                    mediaDataArrayList = AUUtils.setHiddenCreateWiseSortAs(false, allMedia);
                    break;
            }

            // A section whose sort result is empty is skipped entirely, header included.
            if (mediaDataArrayList == null || (mediaDataArrayList != null && mediaDataArrayList.size() == 0)) {
                continue;
            }
            // The header keeps a reference to its own sorted items as well as being placed before
            // them in mediaList.
            header.setPhotoList(mediaDataArrayList);
            mediaList.add(header);
            mediaList.addAll(mediaDataArrayList);
        }
        binding.progressBar.setVisibility(View.GONE);

        // On the first load the adapter does not exist yet, because setAdapter runs after this. On
        // later sort events the existing grid is refreshed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the selection bar: close leaves selection mode, ivUncheck toggles select-all, and
     * ivCheckAll forwards to ivUncheck.
     */
    public void onClick() {
        binding.includeSelected.ivClose.setOnClickListener(view -> {
            setSelectionClose();
        });

        binding.includeSelected.ivUncheck.setOnClickListener(view -> {
            // When everything is already selected, a click clears all flags, hides the bar and
            // tells the host selection ended. Otherwise it selects every header and media row.
            if (mIsCheckAll) {
                mClick.onLongPressClose();
                mIsCheckAll = false;
                selectEvent(false);
                binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
                binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
                binding.includeSelected.loutSelected.setVisibility(View.GONE);
            } else {
                mIsCheckAll = true;
                selectEvent(true);
                binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
            }
        });

        binding.includeSelected.ivCheckAll.setOnClickListener(view -> {
            // callOnClick routes both icons through the one handler above, so mIsCheckAll decides
            // what either click does.
            binding.includeSelected.ivUncheck.callOnClick();
        });
    }

    /**
     * Leaves selection mode: clears every row flag, notifies the host, hides the check-all icon,
     * and hides the bar with a count of 0.
     */
    public void setSelectionClose() {
        setClose();
        mClick.onLongPressClose();
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * Bar visibility follows startAnimation only. The text is the count followed by the
     * tag_space_item_selected string, so 3 selected items shows "3" then that string.
     */
    public void OnSelected(boolean selected, boolean startAnimation, int selectedItem) {
        if (startAnimation) {
            binding.includeSelected.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.includeSelected.loutSelected.setVisibility(View.GONE);
        }
        binding.includeSelected.txtSelect.setText(selectedItem + getString(R.string.tag_space_item_selected));
    }


    /**
     * true selects every header and media row and recounts; false clears the selected and checkbox
     * flags on all rows and zeroes the counter.
     */
    private void selectEvent(boolean check) {
        if (check) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ((ModelAllMediaData) mediaList.get(i)).setSelected(true);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ((ModelPhotoHeader) mediaList.get(i)).setSelected(true);
                    }
                }
            }
            // After selecting all, selectedItems equals mTotalSize in setSelectedFile, so the
            // check-all icon is shown.
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            // The false branch leaves mSelectedFile as it is; only the model flags and the counter
            // are reset.
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData model = (ModelAllMediaData) mediaList.get(i);
                        model.setSelected(false);
                        model.setCheckboxVisible(false);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader model = (ModelPhotoHeader) mediaList.get(i);
                        model.setSelected(false);
                        model.setCheckboxVisible(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            mSelected_Item = 0;
        }
    }

    /**
     * Counts media rows and selected media rows from the model flags, skipping headers and the
     * null slot. It then shows or closes the selection bar and sets the check-all state.
     */
    public void setSelectedFile() {
        ArrayList<Integer> favIds = new ArrayList<>();
        ArrayList<Integer> unFavIds = new ArrayList<>();
        int selectedItems = 0;
        mTotalSize = 0;
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData mData = (ModelAllMediaData) mediaList.get(i);
                    mTotalSize++;
                    if (mData.isSelected()) {
                        selectedItems++;
                        if (mData.isFavorite()) {
                            favIds.add(1);
                        } else {
                            unFavIds.add(0);
                        }
                    }
                    Log.e("TAGSELECTED", "setSelectedFile: " + mSelectedFile.size());
                }
            }
        }
        // When the last selected item is deselected, the count drops to 0 and selection mode
        // closes, which also resets every checkbox and notifies the host.
        if (selectedItems == 0) {
            OnSelected(true, false, selectedItems);
            setSelectionClose();
        } else {
            // One or more selected rows show the bar with their count, for example "2" plus the
            // item-selected string.
            OnSelected(false, true, selectedItems);
        }
        mSelected_Item = selectedItems;
        // The check-all icon shows only when every media row is selected.
        if (selectedItems == mTotalSize) {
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
     * Subscribes, keyed by this fragment, to sort events delivered on the main thread.
     * distinctUntilChanged drops an event equal to the one just before it, and errors are
     * swallowed.
     */
    private void sortEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDocumentSort.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(documentSortEvent -> onSortEvent(documentSortEvent), new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    public void onSortEvent(EventDocumentSort documentSortEvent) {
        setSort(documentSortEvent.getType());
    }

    /**
     * setHiddenAlbumsSortData reads the sort type from preferences rather than from nSort, so the
     * preference must already hold the new type when this runs.
     */
    public void setSort(int nSort) {
        setHiddenAlbumsSortData();
    }

    /**
     * Favourite changes from elsewhere update the matching row's star. An event with a null or
     * empty path is ignored.
     */
    private void displayFavoriteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayFavorite.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayFavorite>() {
            @Override
            public void call(EventDisplayFavorite displayFavoriteEvent) {
                if (displayFavoriteEvent.getFilePath() != null && !displayFavoriteEvent.getFilePath().equalsIgnoreCase("")) {
                    updateFavourite(displayFavoriteEvent.isFavorite(), displayFavoriteEvent.getFilePath());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    /**
     * Updates only the first media row whose path matches, ignoring case, and refreshes just that
     * row. Headers and the null slot never match.
     */
    public void updateFavourite(boolean isFavorite, String sPath) {
        if (mediaList != null && mediaList.size() != 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData mData = (ModelAllMediaData) mediaList.get(i);
                    if (mData.getFilePath() != null && mData.getFilePath().equalsIgnoreCase(sPath)) {
                        mData.setFavorite(isFavorite);
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Opens the action menu anchored to the menu button. Share, copy and delete all act on the
     * rows whose selected flag is set, not on mSelectedFile.
     */
    public void showActionPopup(View view) {
        DialogImageAction DIA = new DialogImageAction(getActivity());
        DIA.setOnClick(new DialogImageAction.onClickImageAction() {
            @Override
            public void onClickShare() {
                shareSelectedFiles();
            }

            @Override
            public void onClickCopyTo() {
                // Copy first asks for a destination album, and the chosen path is handed to the
                // worker thread below.
                DialogAlbumSelection dAlbumSelection = new DialogAlbumSelection();
                dAlbumSelection.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    @Override
                    public void onFolderSelected(String path) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Selected rows are collected on a worker thread
                                // into the shared AUConstant.pastList, and the copy starts on the
                                // UI thread only after collection is complete.
                                AUConstant.pastList.clear();
                                for (int position = 0; position < mediaList.size(); position++) {
                                    if (mediaList.get(position) != null && mediaList.get(position) instanceof ModelAllMediaData) {
                                        ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(position);
                                        if (photoData.isSelected()) {
                                            AUConstant.pastList.add(new File(photoData.getFilePath()));
                                        }
                                    }
                                }
                                // requireActivity throws IllegalStateException if the fragment is
                                // no longer attached when collection ends.
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog text uses the count collected above, for
                                        // example "Copying 3 files".
                                        mCustomCopyDialog = new DialogCustomCopy(getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        mCustomCopyDialog.show();
                                        // copyFilesTo starts its own thread and reads
                                        // AUConstant.pastList, so the list must be complete before
                                        // this call.
                                        copyFilesTo(path);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                dAlbumSelection.show(getChildFragmentManager(), "Select album dialog");
            }

            @Override
            public void onClickMoveTo() {
            }

            @Override
            public void onClickDelete() {
                // A fresh list per delete, so EventDisplayDelete carries only this delete's paths.
                mDeleteList = new ArrayList<>();
                showDeleteDialog();
            }
        });
        DIA.showOnAnchor(view, 2, 0);
    }

    /**
     * Builds content URIs for the selected media rows through FileProvider with the authority
     * package name plus ".provider". getUriForFile throws IllegalArgumentException for a file
     * outside that provider's configured paths.
     */
    public void shareSelectedFiles() {
        ArrayList<Uri> files = new ArrayList<>();

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                ModelAllMediaData mData = (ModelAllMediaData) mediaList.get(i);
                if (mData.isSelected()) {
                    files.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(mData.getFilePath())));
                }
            }
        }
        // A wildcard type, since the selection can mix image formats.
        shareIntent.setType("*/*");
        // Lets the receiving app read the content URIs without holding storage permission itself.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    /**
     * Copies every file in AUConstant.pastList into path on a worker thread, counting failures and
     * collecting each successful destination in fileList. The result is reported on the UI thread
     * only after the whole loop has finished.
     */
    public void copyFilesTo(String path) {
        File folder = new File(path);
        // Filled on the worker thread and read by the posted runnable, which runs only after the
        // loop ends.
        ArrayList<File> fileList = new ArrayList<>();

        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File file = AUConstant.pastList.get(i);

                    try {
                        // A directory is copied with AUStorageUtils.copyFile to a folder of the
                        // same name, or to a numbered name when that one is taken.
                        if (file.isDirectory()) { // If folder
                            File folder = new File(path + "/" + file.getName());
                            if (folder.exists()) {
                                // An existing folder name gets a numeric suffix from
                                // getNumberedFolder, for example "Pics(0)", then "Pics(1)".
                                File newFolder = getNumberedFolder(file.getName(), path);
                                if (AUStorageUtils.copyFile(file, newFolder, getActivity())) {
                                    fileList.add(newFolder);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, folder, getActivity())) {
                                    fileList.add(folder);
                                } else {
                                    failed++;
                                }
                            }
                        } else { // If file
                            // A file is copied under its own name unless a file of that name
                            // already exists in the destination.
                            File copyFile = new File(path + "/" + file.getName());
                            if (copyFile.exists()) {
                                // A file name that is already taken gets "_" and the current
                                // time in milliseconds before its last extension; for "a.b.jpg"
                                // the new name is "a.b_<millis>.jpg", and "a" becomes "a_<millis>".
                                String fileName = file.getName();
                                String extName = "";
                                int dot = fileName.lastIndexOf('.');
                                if (dot > 0) {
                                    extName = fileName.substring(dot);
                                    fileName = fileName.substring(0, dot);
                                }
                                fileName += ("_" + System.currentTimeMillis() + extName);
                                File newFile = new File(path + "/" + fileName);
                                if (AUStorageUtils.copyFile(file, newFile, getActivity())) {
                                    fileList.add(newFile);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(file, copyFile, getActivity())) {
                                    fileList.add(copyFile);
                                } else {
                                    failed++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A thrown exception counts as one failure and the loop moves on to the
                        // next file.
                        failed++;
                        e.printStackTrace();
                    }
                }
                // Copied into a final local so the lambda below can read it.
                final int mFailedCount = failed;

                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper, because this code is inside runOnUiThread.
                        // After a 20 ms delay it resets pastList, dismisses the dialog and reports
                        // success or the failure count.
                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            AUConstant.pastList = new ArrayList<>();
                            if (mCustomCopyDialog.isShowing()) {
                                mCustomCopyDialog.dismiss();
                            }
                            if (mFailedCount == 0) {
                                Toast.makeText(getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                            }
                            // Posts the copied destinations in an EventCopyMove with 1 and an
                            // empty list as its other arguments, for subscribers elsewhere to act
                            // on.
                            AURxBus.getInstance().post(new EventCopyMove(fileList, 1, new ArrayList<>()));
                        }, 20);
                    }
                });
            }
        }).start();
    }

    /**
     * Confirmation dialog that cannot be dismissed with back or an outside tap. Yes goes to
     * onDeleteConfirmed, and No only dismisses.
     */
    public void showDeleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);

        // The button labels get their colours through HTML font tags parsed in legacy mode.
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onDeleteConfirmed(dialog, which);
            }
        });

        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // The window is configured after create and before show: full width, content height,
        // rounded background, centred.
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Tries name(counter) and raises the counter while that folder exists. If "Docs(3)" and
     * "Docs(4)" exist and the counter is 3, it returns "Docs(5)" with the counter left at 5.
     * Recursion depth equals the number of taken names tried.
     */
    public File getNumberedFolder(String name, String path) {
        File folder = new File(path + "/" + name + "(" + mFolder_counter + ")");
        if (folder.exists()) {
            mFolder_counter++;
            folder = getNumberedFolder(name, path);
        }
        return folder;
    }

    /**
     * The dialog is dismissed before deletion starts on its worker thread.
     */
    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        setDeleteFile();
    }

    /**
     * Deletion runs off the UI thread, and deleteSelectedFiles posts its own UI work back.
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
     * Iterates a snapshot of mediaList, but the snapshot holds the same model objects. A flag
     * cleared here is therefore seen by the UI-thread removal loop, which removes only rows still
     * marked selected.
     */
    public void deleteSelectedFiles() {
        if (mediaList != null) {
            List<Object> mData = new ArrayList<>(mediaList);
            ArrayList<String> paths = new ArrayList<>();
            // Files deleted on disk go into paths, and their date key goes into dates at the same
            // index; updateMainList depends on those two lists matching index
            // for index.
            ArrayList<String> dates = new ArrayList<>();

            for (int i = 0; i < mData.size(); i++) {
                // This method runs on a background thread started by setDeleteFile.
                if (mData.get(i) != null && mData.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData mData23 = (ModelAllMediaData) mData.get(i);
                    if (mData23.isSelected()) {
                        File file = new File(mData23.getFilePath());

                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");

                        String strAlbumDate = mData23.getDate();

                        // A successful delete records the path and its date for updateMainList; a
                        // failed delete only has its selected flag cleared.
                        boolean isFileDelete = AUStorageUtils.deleteFile(file, getContext());

                        if (isFileDelete) {
                            paths.add(mData23.getFilePath());
                            dates.add(strAlbumDate);

                            // Asks the media scanner to rescan the removed path so the system's
                            // media index drops it; the callback only logs.
                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                }
                            });
                            // Each deleted path is added to mDeleteList and dropped from the
                            // stored favourites, and an EventDisplayDelete carrying the list so
                            // far is posted once per file.
                            mDeleteList.add(file.getPath());
                            setUnFavorite(file.getPath());
                            AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                        } else {
                            // A file that could not be deleted stays in the list.
                            mData23.setSelected(false);
                        }
                    } else {
                        // Unselected rows lose their checkbox here, on the worker thread, before
                        // the UI refresh.
                        mData23.setCheckboxVisible(false);
                    }
                }
            }

            // This loop removes selected rows from mediaList in place, on the UI thread where the
            // grid reads it, and takes out the header before a removed row when that header would
            // be left with no items.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
            // With rows [null, H1, a, H2, b, c] and a selected at 2, both neighbours are headers,
            // so a and then H1 are removed, leaving [null, H2, b, c]. i steps back to 1 and the
            // loop moves on to 2, which is b.
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                    if (((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                        boolean prev_header = (i != 0) && (mediaList.get(i - 1) instanceof ModelPhotoHeader);
                        boolean next_header = (i < (mediaList.size() - 2)) && (mediaList.get(i + 1) instanceof ModelPhotoHeader);

                        if (prev_header && next_header) {
                            mediaList.remove(i);
                            mediaList.remove(i - 1);
                        } else if (i != mediaList.size() - 1) {
                            mediaList.remove(i);
                        } else if (prev_header) {
                            mediaList.remove(i);
                            mediaList.remove(i - 1);
                        } else {
                            mediaList.remove(i);
                        }

                        // Stepping back makes the row that shifted into index i get checked on the
                        // next pass.
                        if (i != 0) {
                            i--;
                        }
                    }
                }
            }

            // updateMainList changes mBucketAlbumHashMap before the adapter is refreshed.
            updateMainList(paths, dates);
                    // onFilesDeleted runs after the map is updated, on the UI thread, and resets
                    // the selection bar.
                    onFilesDeleted();
                }
            });
        }
    }

    /**
     * Removes the first stored favourite that matches path, ignoring case and skipping null or
     * empty entries. The list is written back even when nothing matched.
     */
    private void setUnFavorite(String path) {
        ArrayList<String> paths = AUPreferencesManager.getFavouriteList(getActivity());
        if (paths == null) {
            paths = new ArrayList<>();
        }
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i) != null && !paths.get(i).equalsIgnoreCase("")) {
                if (paths.get(i).equalsIgnoreCase(path)) {
                    paths.remove(i);
                    break;
                }
            }
        }
        AUPreferencesManager.setFavouriteList(getActivity(), paths);
    }

    /**
     * Removes each deleted path from the bucket under its recorded date and drops buckets left
     * empty. With dates ["A", "A"], paths [p1, p2] and bucket A holding [p1, p2, p3], A ends as
     * [p3]; had A held only [p1, p2], the key A would be removed.
     */
    public void updateMainList(ArrayList<String> paths, ArrayList<String> dates) {
        if (paths != null && paths.size() != 0 && dates != null && dates.size() != 0) {

            for (int i = 0; i < dates.size(); i++) {
                //get album date
                String album = dates.get(i);
                // The key here is the deleted item's getDate value, the same key setHiddenAlbumData
                // filed it under.
                if (album != null && !album.equalsIgnoreCase("") && mBucketAlbumHashMap.containsKey(album)) {
                    ArrayList albumItems = mBucketAlbumHashMap.get(album);
                    if (albumItems == null) {
                        albumItems = new ArrayList<>();
                    }
                    // Removes only the first item whose path matches, ignoring case, then stops.
                    for (int j = 0; j < albumItems.size(); j++) {
                        try {
                            ModelAllMediaData allMediaData = (ModelAllMediaData) albumItems.get(j);
                            if (allMediaData.getFilePath().equalsIgnoreCase(paths.get(i))) {
                                albumItems.remove(j);
                                break;
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }
                    // An emptied bucket is removed, so the next rebuild creates no header for that
                    // date.
                    if (albumItems == null || (albumItems != null && albumItems.size() == 0)) {
                        mBucketAlbumHashMap.remove(album);
                    } else {
                        mBucketAlbumHashMap.put(album, albumItems);
                    }
                }
            }
        } else {
            // In this branch, paths or dates is null or empty; paths.size() is read below, so null
            // paths throw here.
            Set<String> key = mBucketAlbumHashMap.keySet();
            ArrayList<String> keys = new ArrayList<>();
            keys.addAll(key);

            // With empty paths this loop runs zero times and only the mSelectedFile clearing below
            // takes effect.
            for (int i = 0; i < paths.size(); i++) {
                String albumName = "";
                for (int j = 0; j < keys.size(); j++) {
                    ArrayList albumItems = mBucketAlbumHashMap.get(keys.get(j));
                    albumName = keys.get(j);
                    if (albumItems == null || (albumItems != null && albumItems.size() == 0)) {
                        continue;
                    }

                    for (int k = 0; k < albumItems.size(); k++) {

                        try {
                            ModelAllMediaData allMediaData = (ModelAllMediaData) albumItems.get(k);
                            if (allMediaData.getFilePath().equalsIgnoreCase(paths.get(i))) {
                                albumItems.remove(k);
                                break;
                            }
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                    }

                    if (albumItems == null || (albumItems != null && albumItems.size() == 0)) {
                        mBucketAlbumHashMap.remove(albumName);
                    } else {
                        mBucketAlbumHashMap.put(albumName, albumItems);
                    }
                }
            }
        }

        // After a delete, mSelectedFile is emptied so the next selection starts fresh.
        if (mSelectedFile.size() > 0) {
            for (int i = 0; i < mSelectedFile.size(); i++) {
            }
            mSelectedFile.clear();
        }
    }

    /**
     * Runs on the UI thread after the removals. It zeroes the count, hides the bar, refreshes the
     * grid, shows a toast and then fully closes selection mode, clearing the flags on the
     * remaining rows.
     */
    public void onFilesDeleted() {
        mSelected_Item = 0;
        OnSelected(true, false, 0);
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        setSelectionClose();
    }
}
