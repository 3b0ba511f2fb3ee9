/*
 * Shows the media returned by WhatsappMediaScanner.getWhatsAppMedia in a four-column grid grouped
 * under date headers, and lets the user open, select, share, copy, move or delete items.
 * onCreateView loads the media into the static mBucketAlbumHashMap, keyed by date. It then
 * flattens the map into mediaList as a header followed by its sorted items and hands that list to
 * WhatsappMediaAdapter. Selection lives in the isSelected and isCheckboxVisible flags of each
 * entry: the click handlers change them and setSelectedFile counts them to drive the selection
 * bar. File work runs on plain threads that read or fill AUConstant.pastList and report back on
 * the UI thread with toasts and AURxBus events. Sort, favourite and delete events from AURxBus
 * rebuild or patch mediaList.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.application.file.manager.customEvent.EventInstalledApk;
import com.application.file.manager.databinding.FragmentAllWhatsappMediaBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Hosts the grid and keeps its data, selection state and file operations in one fragment; the
 * adapter only renders mediaList and reports clicks back through listeners registered in
 * setAdapter.
 */
public class AllWhatsappMediaFragment extends Fragment {
    /**
     * Static holder for the back-press hook set in onCreateView; each new view replaces it, so
     * callers reach the most recently created fragment. Its OnPressed only closes selection mode
     * while the selection bar is visible.
     */
    public static LtOnBackPressListner mOnBackPressListner;
    /**
     * Receives onLongPressed when a long press starts selection, and onLongPressClose when
     * selection ends or check-all is cleared.
     */
    OnImageLongPressListener mClick;
    DialogCustomCopy mCustomCopyDialog;
    /**
     * Flat list that the adapter draws: an optional null entry at index 0, then for each date a
     * ModelPhotoHeader followed directly by that date's ModelAllMediaData items. Header and item
     * selection logic depends on this adjacency.
     */
    public List<Object> mediaList = new ArrayList<>();
    /**
     * Raw scan result from setHiddenAlbumData; setAdapter uses only its emptiness to choose
     * between the grid and the empty view.
     */
    ArrayList<ModelAllMediaData> allMediaDataArrayList = new ArrayList();
    ArrayList<File> mMoveFileList = new ArrayList();
    int mSelected_Item = 0;
    /**
     * Paths reported to other screens: deleteSelectedFiles appends deleted paths, and
     * moveFile refills it with moved paths before posting EventCopyMove.
     */
    ArrayList<String> mDeleteList = new ArrayList();
    /**
     * Toggled alongside the isSelected flags by the click handlers. setSelectedFile counts the
     * flags rather than this list, and updateMainList clears it after a delete.
     */
    ArrayList<ModelAllMediaData> mSelectedFile = new ArrayList();
    /**
     * Set when a selected file could not be deleted during the current delete.
     */
    private boolean mDeleteFailed = false;
    private FragmentAllWhatsappMediaBinding binding;
    /**
     * Item whose APK install was last launched; the install result callback posts it in
     * EventInstalledApk.
     */
    private ModelAllMediaData modelAllMediaData = null;
    private ActivityResultLauncher<Intent> installIntentSenderLauncher;
    private ActivityResultLauncher<Intent> installPermissionSenderLauncher;
    private com.application.file.manager.AppGallery.whatsapp.adapter.WhatsappMediaAdapter adapter;
    /**
     * Static so the map is shared by every instance. onCreateView replaces it, and a LinkedHashMap
     * keeps dates in first-seen order, which becomes header order in mediaList.
     */
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> mBucketAlbumHashMap;
    /**
     * Suffix counter for getNumberedFolder; it is a field, so it keeps rising across copies instead of
     * restarting at 0.
     */
    int mFolder_counter = 0;
    /**
     * True while the check-all state is shown; the ivUncheck handler reads it to decide between
     * selecting and clearing everything.
     */
    boolean mIsCheckAll = false;
    /**
     * Compared with the selected count in setSelectedFile to decide which check-all icon to show.
     */
    int mTotalSize = 0;
    /**
     * Lower-case suffixes that onItemClick hands to an external viewer; filled by intView.
     */
    List<String> extensions = new ArrayList<String>();

    /**
     * Stores the listener used to tell the host when selection mode starts and ends.
     */
    public AllWhatsappMediaFragment(OnImageLongPressListener mClick) {
        this.mClick = mClick;
    }

    public AllWhatsappMediaFragment() {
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

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before intView and onClick run, because both touch its views.
        binding = FragmentAllWhatsappMediaBinding.inflate(inflater, container, false);

        // A fresh map per view creation, so entries from an earlier view of any instance are
        // dropped before setHiddenAlbumData fills it.
        mBucketAlbumHashMap = new LinkedHashMap<>();

        binding.includeSelected.ivUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
        binding.includeSelected.ivCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
        // The favourite action is hidden in the selection bar, and the menu button opens the
        // action dialog from showActionPopup instead.
        binding.includeSelected.llFavourite.setVisibility(View.GONE);
        binding.includeSelected.btnMenu.setVisibility(View.VISIBLE);

        // intView loads and groups the media and builds the adapter, so it runs before onClick and
        // the event subscriptions, which act on that data.
        intView();
        onClick();

        sortEvent();
        displayFavoriteEvent();
        displayDeleteEvent();
        binding.includeSelected.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionPopup(v);
            }
        });
        // Both launchers are registered during view creation, before the fragment reaches STARTED,
        // as the Activity Result API requires.
        setInstallIntentLauncher();

        // The root must be focusable and hold focus to receive the key events handled below.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            public final boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Reacts only to the key-up of the back key (KeyEvent.ACTION_UP, KEYCODE_BACK) and
                // lets every other key pass through unhandled.
                if (keyEvent.getAction() != 1 || i != 4) {
                    return false;
                }
                // If the selection bar is hidden, back goes to the activity; otherwise it only
                // leaves selection mode and consumes the key.
                if (binding.includeSelected.loutSelected.getVisibility() != View.VISIBLE) {
                    getActivity().onBackPressed();
                } else if (isAdded()) {
                    setSelectionClose();
                }
                return true;
            }
        });

        // Gives the host a way to close selection mode on back, checking isAdded so a detached
        // fragment does not touch its binding.
        mOnBackPressListner = new LtOnBackPressListner() {
            @Override
            public final void OnPressed() {
                if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE && isAdded()) {
                    setSelectionClose();
                }
            }
        };
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sort, favourite and delete subscriptions made in onCreateView end with this view; a
        // new view subscribes again.
        AURxBus.getInstance().unSubscribe(this);
    }

    /**
     * Called once from onCreateView; each call appends the extension list again.
     */
    public void intView() {
        extensions.add("pdf");
        extensions.add("doc");
        extensions.add("docx");
        extensions.add("xls");
        extensions.add("xlsx");
        extensions.add("ppt");
        extensions.add("pptx");
        extensions.add("txt");

        // When the hide-dates preference is true, the grouping step below is skipped and mediaList
        // gets the scanned items without date headers.
        boolean ugg = AUPreferencesManager.getHideDates(requireActivity());

        // onCreateView runs on the main thread, so runOnUiThread shows the progress bar at once;
        // setHiddenAlbumsSortData hides it again.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });

        // Loads and groups by date first, because setHiddenAlbumsSortData reads
        // mBucketAlbumHashMap to build mediaList.
        setHiddenAlbumData();
        if (!ugg) {
            setHiddenAlbumsSortData();
        } else {
            if (allMediaDataArrayList != null) {
                mediaList.addAll(allMediaDataArrayList);
            }
            binding.progressBar.setVisibility(View.GONE);
        }
        setAdapter();
    }

    /**
     * Builds the grid over mediaList and wires the item, long-press and header listeners. Every
     * handler works on positions in mediaList, so they assume the adapter shows that list one to
     * one.
     */
    private void setAdapter() {
        // Chooses the grid or the empty view from the raw scan result, not from mediaList.
        if (allMediaDataArrayList != null && allMediaDataArrayList.size() != 0) {
            binding.recyclerViewAllMedia.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            // Four columns per row. Headers and other full-width rows take all four spans through
            // the lookup below.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false);
            binding.recyclerViewAllMedia.setLayoutManager(gridLayoutManager);
            adapter = new WhatsappMediaAdapter(requireContext(), mediaList);

            // View types 1 and 3 fill a whole row; everything else takes one cell. For example, an
            // entry of type 1 followed by five items gives one full row, then a row of four, then
            // a row with one cell.
            GridLayoutManager.SpanSizeLookup look = new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == 3) {
                        return 4;
                    } else return 1;
                }
            };
            gridLayoutManager.setSpanSizeLookup(look);

            binding.recyclerViewAllMedia.hasFixedSize();
            binding.recyclerViewAllMedia.setAdapter(adapter);
            // The cache size equals the entry count, so every row built stays cached off-screen
            // once shown.
            binding.recyclerViewAllMedia.setItemViewCacheSize(mediaList.size());

            // Tap handling follows a fixed order: selection mode first, then getMime() of 6, then
            // document extensions, then .apk files, and finally the image viewer. The casts assume
            // the tapped entry is a ModelAllMediaData; any exception is printed and the tap is
            // ignored.
            adapter.setOnItemClickListener(new WhatsappMediaAdapter.ClickListener() {
                @Override
                public final void onItemClick(int pos, View view) {
                    try {
                        // Checkbox visible means selection mode, where a tap toggles selection
                        // instead of opening the file.
                        if (((ModelAllMediaData) mediaList.get(pos)).isCheckboxVisible()) {
                            try {
                                if (mediaList.get(pos) instanceof ModelAllMediaData) {
                                    ModelAllMediaData model = (ModelAllMediaData) mediaList.get(pos);
                                    if (model.isCheckboxVisible()) {
                                        // Membership in mSelectedFile and the isSelected flag are
                                        // toggled separately, so the two stay in step only if they
                                        // matched before the tap.
                                        if (mSelectedFile.contains(model)) {
                                            mSelectedFile.remove(model);
                                        } else {
                                            mSelectedFile.add(model);
                                        }
                                        if (model.isSelected()) {
                                            model.setSelected(false);
                                        } else {
                                            model.setSelected(true);
                                        }
                                        // Walks back from the tapped position to the nearest
                                        // header; headerIndex stays -1 if none is found.
                                        int headerIndex = -1;
                                        for (int index = pos; index >= 0; index--) {
                                            if (mediaList.get(index) instanceof ModelPhotoHeader) {
                                                headerIndex = index;
                                                break;
                                            }
                                        }
                                        // Scans forward from the header until the next header or
                                        // the end, setting allSelected false at the first unselected item.
                                        // For example, with a header at 5, items at 6 to 8 and the
                                        // next header at 9, allSelected stays true only if 6, 7 and 8 are
                                        // all selected.
                                        int itemIndex = headerIndex + 1;
                                        boolean allSelected = true;
                                        while (true) {
                                            if (itemIndex >= mediaList.size()) {
                                                break;
                                            } else if (mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                                break;
                                            } else if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                                allSelected = false;
                                                break;
                                            } else {
                                                itemIndex++;
                                            }
                                        }
                                        // The header is changed and redrawn only when its flag
                                        // differs from allSelected, so a header with no change is left
                                        // alone.
                                        if (!(headerIndex == -1 || ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() == allSelected)) {
                                            ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                                            adapter.notifyItemChanged(headerIndex);
                                        }
                                        // Redraws the tapped cell, then recounts so the bar text
                                        // and check-all icon match.
                                        adapter.notifyItemChanged(pos);
                                        setSelectedFile();
                                        return;
                                    }
                                    if (mSelectedFile.contains(model)) {
                                        mSelectedFile.remove(model);
                                    } else {
                                        mSelectedFile.add(model);
                                    }
                                    // Collects every media item in mediaList order and records the
                                    // tapped item's index among them. For example, for [null,
                                    // header, a, b, header, c] and pos 5, files is [a, b, c] and
                                    // displayIndex is 2.
                                    ArrayList files = new ArrayList();
                                    int displayIndex = -1;
                                    for (int index = 0; index < mediaList.size(); index++) {
                                        if (mediaList.get(index) instanceof ModelAllMediaData) {
                                            files.add((ModelAllMediaData) mediaList.get(index));
                                            if (pos == index) {
                                                displayIndex = files.size() - 1;
                                            }
                                        }
                                    }
                                    // The viewer reads its list from the static
                                    // AUConstant.displayImageList2, so it is replaced before the
                                    // activity starts; fromWT marks the launch from this screen.
                                    AUConstant.displayImageList2 = new ArrayList<>();
                                    AUConstant.displayImageList2.addAll(files);
                                    Intent intent = new Intent(getActivity(), ActivityDisplayImage.class);
                                    intent.putExtra("pos", displayIndex);
                                    intent.putExtra("fromWT", 1);
                                    startActivity(intent);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (((ModelAllMediaData) mediaList.get(pos)).getMime() == 6) {
                            File file = new File(((ModelAllMediaData) mediaList.get(pos)).getFilePath());
                            // The file is shared as a FileProvider content URI whose authority is
                            // the package name plus R.string.tag_provider, with read permission
                            // granted to the receiving app.
                            Uri fileuri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + getString(R.string.tag_provider), file);
                            Intent viewIntent = new Intent();
                            viewIntent.setAction(Intent.ACTION_VIEW);
                            viewIntent.setDataAndType(fileuri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(viewIntent, "Open with"));
                        } else if (extensions.contains(((ModelAllMediaData) mediaList.get(pos)).getFilePath().substring((((ModelAllMediaData) mediaList.get(pos)).getFilePath().lastIndexOf(".") + 1)))) {
                            File file = new File(((ModelAllMediaData) mediaList.get(pos)).getFilePath());
                            Uri fileuri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + getString(R.string.tag_provider), file);
                            Intent viewIntent = new Intent();
                            viewIntent.setAction(Intent.ACTION_VIEW);
                            viewIntent.setDataAndType(fileuri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                            viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(viewIntent, "Open with"));
                        } else if (((ModelAllMediaData) mediaList.get(pos)).getFilePath().endsWith(".apk")) {
                            try {
                                // Below API 26 no per-app install permission exists, so the
                                // install intent is launched directly.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || requireActivity().getPackageManager().canRequestPackageInstalls()) {
                                    File modelApk = new File(((ModelAllMediaData) mediaList.get(pos)).getFilePath());
                                    android.content.Intent install = new android.content.Intent(Intent.ACTION_INSTALL_PACKAGE);
                                    String mime = AUUtils.getMimeTypeFromFilePath(((ModelAllMediaData) mediaList.get(pos)).getFilePath());
                                    Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName() + requireActivity().getResources().getString(R.string.tag_provider), new File(((ModelAllMediaData) mediaList.get(pos)).getFilePath()));
                                    install.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    // EXTRA_RETURN_RESULT false means the installer reports no
                                    // result code; the callback in setInstallIntentLauncher posts
                                    // its event regardless.
                                    install.putExtra(android.content.Intent.EXTRA_RETURN_RESULT, false);
                                    install.setDataAndType(uri, mime);
                                    // Remembered before launching so the result callback knows
                                    // which item was being installed.
                                    modelAllMediaData = (ModelAllMediaData) mediaList.get(pos);
                                    installIntentSenderLauncher.launch(install);
                                } else {
                                    // Opens the unknown-sources settings page for this package.
                                    // The result callback for this launcher does nothing, so the
                                    // user must tap the APK again after granting.
                                    android.content.Intent settingsIntent = new android.content.Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(String.format("package:%s", requireActivity().getPackageName())));
                                    settingsIntent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                                    installPermissionSenderLauncher.launch(settingsIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Fallback for other files, such as images and videos. In selection
                            // mode it toggles the item exactly as the first branch does; otherwise
                            // it opens the viewer.
                            try {
                                if (mediaList.get(pos) instanceof ModelAllMediaData) {
                                    ModelAllMediaData model = (ModelAllMediaData) mediaList.get(pos);
                                    if (model.isCheckboxVisible()) {
                                        if (mSelectedFile.contains(model)) {
                                            mSelectedFile.remove(model);
                                        } else {
                                            mSelectedFile.add(model);
                                        }
                                        if (model.isSelected()) {
                                            model.setSelected(false);
                                        } else {
                                            model.setSelected(true);
                                        }
                                        int headerIndex = -1;
                                        for (int index = pos; index >= 0; index--) {
                                            if (mediaList.get(index) instanceof ModelPhotoHeader) {
                                                headerIndex = index;
                                                break;
                                            }
                                        }
                                        int itemIndex = headerIndex + 1;
                                        boolean allSelected = true;
                                        while (true) {
                                            if (itemIndex >= mediaList.size()) {
                                                break;
                                            } else if (mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                                break;
                                            } else if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                                allSelected = false;
                                                break;
                                            } else {
                                                itemIndex++;
                                            }
                                        }
                                        if (!(headerIndex == -1 || ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() == allSelected)) {
                                            ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                                            adapter.notifyItemChanged(headerIndex);
                                        }
                                        adapter.notifyItemChanged(pos);
                                        setSelectedFile();
                                        return;
                                    }
                                    if (mSelectedFile.contains(model)) {
                                        mSelectedFile.remove(model);
                                    } else {
                                        mSelectedFile.add(model);
                                    }
                                    ArrayList files2 = new ArrayList();
                                    int count = -1;
                                    for (int i7 = 0; i7 < mediaList.size(); i7++) {
                                        if (mediaList.get(i7) instanceof ModelAllMediaData) {
                                            files2.add((ModelAllMediaData) mediaList.get(i7));
                                            if (pos == i7) {
                                                count = files2.size() - 1;
                                            }
                                        }
                                    }
                                    // The viewer receives a list holding only the tapped item, so
                                    // its start position is 0 and the user cannot swipe to
                                    // neighbours.
                                    AUConstant.displayImageList2 = new ArrayList<>();
                                    AUConstant.displayImageList2.add((ModelAllMediaData) mediaList.get(pos));
                                    Intent intent = new Intent(getActivity(), ActivityDisplayImage.class);
                                    intent.putExtra("pos", 0);
                                    intent.putExtra("fromWT", 1);
                                    startActivity(intent);
                                    return;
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
            // A long press starts selection mode. On an item it shows checkboxes everywhere and
            // selects that item; on a header it selects the header's whole group.
            adapter.setOnLongClickListener(new WhatsappMediaAdapter.LongClickListener() {
                @Override
                public final void onItemLongClick(int pos, View view) {
                    try {
                        // Told first so the host can change its own UI before the grid redraws.
                        mClick.onLongPressed();
                        if (mediaList.get(pos) instanceof ModelAllMediaData) {
                            ModelAllMediaData model = (ModelAllMediaData) mediaList.get(pos);
                            // Toggles membership before the flag is forced to true below, so an
                            // item already in mSelectedFile is removed from the list even though
                            // it ends up selected.
                            if (mSelectedFile.contains(model)) {
                                mSelectedFile.remove(model);
                            } else {
                                mSelectedFile.add(model);
                            }
                            boolean allSelected = true;
                            // Every item and header shows its checkbox, which puts the whole grid
                            // in selection mode.
                            for (int i = 0; i < mediaList.size(); i++) {
                                if (mediaList.get(i) != null) {
                                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                                        ((ModelAllMediaData) mediaList.get(i)).setCheckboxVisible(true);
                                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                        ((ModelPhotoHeader) mediaList.get(i)).setCheckboxVisible(true);
                                    }
                                }
                            }
                            model.setCheckboxVisible(true);
                            model.setSelected(true);
                            // Recomputes the header of the pressed item's group with the same
                            // backward search and forward scan as the tap handler.
                            int headerIndex = -1;
                            for (int index = pos; index >= 0; index--) {
                                if (mediaList.get(index) instanceof ModelPhotoHeader) {
                                    headerIndex = index;
                                    break;
                                }
                            }
                            int itemIndex = headerIndex + 1;
                            while (true) {
                                if (itemIndex >= mediaList.size()) {
                                    break;
                                } else if (mediaList.get(itemIndex) instanceof ModelPhotoHeader) {
                                    break;
                                } else if (!((ModelAllMediaData) mediaList.get(itemIndex)).isSelected()) {
                                    allSelected = false;
                                    break;
                                } else {
                                    itemIndex++;
                                }
                            }
                            if (!(headerIndex == -1 || ((ModelPhotoHeader) mediaList.get(headerIndex)).isSelected() == allSelected)) {
                                ((ModelPhotoHeader) mediaList.get(headerIndex)).setSelected(allSelected);
                                adapter.notifyItemChanged(headerIndex);
                            }
                            // A full refresh is needed because every row's checkbox visibility
                            // changed, not just the pressed cell.
                            adapter.notifyDataSetChanged();
                            setSelectedFile();
                        } else if (mediaList.get(pos) instanceof ModelPhotoHeader) {
                            for (int i2 = 0; i2 < mediaList.size(); i2++) {
                                if (!(mediaList.get(i2) == null || !(mediaList.get(i2) instanceof ModelPhotoHeader) || mediaList.get(i2) == null)) {
                                    ((ModelPhotoHeader) mediaList.get(i2)).setCheckboxVisible(true);
                                }
                            }
                            ModelPhotoHeader model2 = (ModelPhotoHeader) mediaList.get(pos);
                            model2.setCheckboxVisible(true);
                            model2.setSelected(true);
                            // select every item that belongs to this header
                            int next = pos + 1;
                            // Selects items from pos + 1 until the first entry that is not a
                            // ModelAllMediaData, which is normally the next header. Unlike the
                            // item branch, mSelectedFile is not updated here.
                            while (next < mediaList.size() && mediaList.get(next) instanceof ModelAllMediaData) {
                                ((ModelAllMediaData) mediaList.get(next)).setSelected(true);
                                next++;
                            }
                            adapter.notifyDataSetChanged();
                            setSelectedFile();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Tapping a header selects or clears its whole group, depending on the header's
            // current flag.
            adapter.setOnHeaderClickListener(new WhatsappMediaAdapter.HeaderClickListener() {
                @Override
                public final void onItemClick(int pos, View view) {
                    // i starts just after the header and ends one past the group's last item, so
                    // i - pos rows from the header are refreshed. For example, with the header at
                    // 5 and items at 6 to 8, i ends at 9 and four rows from 5 are refreshed.
                    int i = pos + 1;
                    // Selecting: the header is marked, and each item in the group gets a visible
                    // checkbox and is selected, while its membership in mSelectedFile is toggled.
                    if (!((ModelPhotoHeader) mediaList.get(pos)).isSelected()) {
                        ((ModelPhotoHeader) mediaList.get(pos)).setSelected(true);
                        while (i < mediaList.size() && (mediaList.get(i) instanceof ModelAllMediaData)) {
                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }
                            ((ModelAllMediaData) mediaList.get(i)).setCheckboxVisible(true);
                            ((ModelAllMediaData) mediaList.get(i)).setSelected(true);
                            i++;
                        }
                        adapter.notifyItemRangeChanged(pos, i - pos);
                        setSelectedFile();
                        return;
                    }
                    // Clearing: the loop below continues only while entries are media items,
                    // unselecting each and toggling its membership.
                    if (((ModelPhotoHeader) mediaList.get(pos)).isSelected()) {
                        ((ModelPhotoHeader) mediaList.get(pos)).setSelected(false);
                        while (i < mediaList.size() && (mediaList.get(i) instanceof ModelAllMediaData)) {
                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }
                            ((ModelAllMediaData) mediaList.get(i)).setSelected(false);
                            i++;
                        }
                        adapter.notifyItemRangeChanged(pos, i - pos);
                        setSelectedFile();
                    }
                }
            });
        } else {
            // With no scanned media the grid is hidden and no listeners are attached.
            binding.recyclerViewAllMedia.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the two activity-result launchers used by the APK branch of the tap handler.
     */
    private void setInstallIntentLauncher() {
        installIntentSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Fires for any result code; the event carries the remembered item and is
                        // posted on the EventBus default bus, not on AURxBus.
                        Log.e("ISPRESENTTT", ":hhh:");
                        if (modelAllMediaData != null) {
                            EventBus.getDefault().post(new EventInstalledApk(modelAllMediaData));
                        }
                    }
                });
        // Launched for the unknown-sources settings page; its result is ignored.
        installPermissionSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
    }

    private void sortEvent() {
        // Subscribes to EventDocumentSort on AURxBus under this fragment as the owner. Delivery is
        // on the main thread, consecutive events that compare equal are dropped, and errors are
        // swallowed by the empty handler.
        AURxBus.getInstance().addSubscription(
                this,
                AURxBus.getInstance().toObservable(EventDocumentSort.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventDocumentSort>() {
                            @Override
                            public final void call(EventDocumentSort eventDocumentSort) {
                                onSortEvent(eventDocumentSort);
                            }
                        }, new Action1<Throwable>() {
                            public void call(Throwable th) {
                            }
                        }));
    }

    /**
     * Forwards the sort event's type to setSort.
     */
    public void onSortEvent(EventDocumentSort eventDocumentSort) {
        setSort(eventDocumentSort.getType());
    }

    public void setSort(int mSortType) {
        // setHiddenAlbumsSortData reads the sort order from AUPreferencesManager itself, so the
        // preference must already hold the new order when this runs.
        setHiddenAlbumsSortData();
    }

    /**
     * Recounts selected items from their isSelected flags, updates the bar text and check-all
     * icons, and leaves selection mode when nothing is selected.
     */
    public void setSelectedFile() {
        ArrayList<Integer> listOfFavourite = new ArrayList<>();
        ArrayList<Integer> listOfUnfavourite = new ArrayList<>();
        int selected_count = 0;
        mTotalSize = 0;
        // Only ModelAllMediaData entries are counted; headers and the null placeholder are
        // skipped.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                mTotalSize++;
                ModelAllMediaData modelAllMediaData = (ModelAllMediaData) mediaList.get(i);
                if (modelAllMediaData.isSelected()) {
                    selected_count++;
                    if (modelAllMediaData.isFavorite()) {
                        listOfFavourite.add(1);
                    } else {
                        listOfUnfavourite.add(0);
                    }
                }
                Log.e("TAGSELECTED", "setSelectedFile: " + mSelectedFile.size());
            }
        }

        // A count of zero hides the bar and closes selection mode entirely, which also hides all
        // checkboxes.
        if (selected_count == 0) {
            OnSelected(true, false, selected_count);
            setSelectionClose();
        } else {
            OnSelected(false, true, selected_count);
        }
        mSelected_Item = selected_count;

        // The check-all icon shows only when the count equals mTotalSize; any other count shows
        // the uncheck icon.
        if (selected_count == mTotalSize) {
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
     * Leaves selection mode: clears every flag, tells the host, resets the check-all state and
     * hides the bar with a count of 0.
     */
    public void setSelectionClose() {
        setClose();
        mClick.onLongPressClose();
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * Shows or hides the selection bar and writes the count followed by the
     * R.string.tag_space_item_selected text. For example, 3 gives "3" plus that string.
     */
    public void OnSelected(boolean isClosed, boolean isShowing, int count) {
        if (isShowing) {
            binding.includeSelected.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.includeSelected.loutSelected.setVisibility(View.GONE);
        }
        binding.includeSelected.txtSelect.setText(count + getString(R.string.tag_space_item_selected));
    }

    /**
     * Opens the DialogImageAction menu anchored at the given view, with offsets 2 and 0, and
     * routes its share, copy and delete choices to the methods below.
     */
    public void showActionPopup(View view) {
        DialogImageAction mDialogImageActionc = new DialogImageAction(getActivity());
        mDialogImageActionc.setOnClick(new DialogImageAction.onClickImageAction() {
            @Override
            public void onClickShare() {
                shareSelectedFiles();
            }

            // The move choice has no action in this menu.
            @Override
            public void onClickMoveTo() {

            }

            @Override
            public void onClickCopyTo() {
                // Copy first asks for a destination folder through DialogAlbumSelection, then
                // gathers the selected files and copies them.
                DialogAlbumSelection mDialog = new DialogAlbumSelection();
                mDialog.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    @Override
                    public void onFolderSelected(String path) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs off the main thread. AUConstant.pastList is shared static
                                // state, so it is cleared before being refilled with the selected
                                // files.
                                AUConstant.pastList.clear();
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                                        ModelAllMediaData photoModel = (ModelAllMediaData) mediaList.get(i);
                                        if (photoModel.isSelected()) {
                                            AUConstant.pastList.add(new File(photoModel.getFilePath()));
                                        }
                                    }
                                }
                                // The dialog must be shown on the UI thread and must exist before
                                // copyFilesTo runs, because copyFilesTo dismisses it when done.
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCustomCopyDialog = new DialogCustomCopy(getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        mCustomCopyDialog.show();
                                        copyFilesTo(path);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                mDialog.show(getChildFragmentManager(), "Select album dialog");
            }

            // Starts a fresh mDeleteList before asking for confirmation, so each delete reports
            // only its own paths.
            @Override
            public void onClickDelete() {
                mDeleteList = new ArrayList();
                showDeleteDialog();
            }
        });
        mDialogImageActionc.showOnAnchor(view, 2, 0);
    }

    /**
     * Asks for confirmation before deleting. Cancel is disabled, so the dialog closes only through
     * Yes or No.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                onDeleteConfirmed(dialogInterface, i);
            }
        });
        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog1, int id) {
                dialog1.dismiss();
            }
        });


        // The window is full width, wraps its height, has a
        // rounded white background and is centred.
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Called by the Yes button: dismisses the dialog and starts the delete.
     */
    public void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        setDeleteFile();
    }

    /**
     * Deletion runs on a new thread so file I/O stays off the main thread.
     */
    private void setDeleteFile() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                deleteSelectedFiles();
            }
        }).start();
    }

    /**
     * Shares every selected media entry in one SEND_MULTIPLE chooser.
     */
    public void shareSelectedFiles() {
        ArrayList uris = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < mediaList.size(); i++) {
            if (!(mediaList.get(i) == null || !(mediaList.get(i) instanceof ModelAllMediaData) || mediaList.get(i) == null)) {
                ModelAllMediaData photoModel = (ModelAllMediaData) mediaList.get(i);
                if (photoModel.isSelected()) {
                    // The URI authority here is the package name plus ".provider", while the tap
                    // handler builds it from R.string.tag_provider.
                    uris.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(photoModel.getFilePath())));
                }
            }
        }
        // The any-type MIME lets each receiving app filter the mixed files itself.
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // Adds the new-task flag; the read-permission flag above lets
        // receivers read the shared URIs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Starts a move into path of whatever AUConstant.pastList holds; callers must fill pastList
     * first.
     */
    public void setCopyMoveOptionOnSelected(String path) {
        if (mediaList != null) {
            moveFile(path);
        }
    }

    /**
     * Moves each entry of AUConstant.pastList into path on a background thread, then reports the
     * results on the UI thread.
     */
    private void moveFile(String path) {
        // Both result lists are cleared before the thread starts, so the event posted at the end
        // describes this move only.
        mDeleteList.clear();
        mMoveFileList.clear();
        new Thread(new Runnable() {
            @Override
            public final void run() {
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File mCurrentList = AUConstant.pastList.get(i);
                    File mTargetFolder2 = new File(path);
                    File modelImage3 = AUConstant.pastList.get(i);
                    try {
                        // A directory keeps its name in the target. Its new location is recorded
                        // in both mMoveFileList and mDeleteList.
                        if (mCurrentList.isDirectory()) {
                            File mNewFolder2 = new File(mTargetFolder2.getPath() + "/" + modelImage3.getName());
                            if (AUStorageUtils.moveFile(modelImage3, mNewFolder2, getActivity())) {
                                mMoveFileList.add(mNewFolder2);
                                mDeleteList.add(mNewFolder2.getPath());
                            }
                        } else {
                            // For a file, mDeleteList records the old path and mMoveFileList the
                            // new one, but only when AUStorageUtils.moveFile returns true.
                            File moveFile3 = new File(mTargetFolder2.getPath() + "/" + modelImage3.getName());
                            if (moveFile3.exists()) {
                                // A name clash is resolved by inserting "_" and the current time
                                // in milliseconds before the extension. For example, IMG.jpg
                                // becomes IMG_<millis>.jpg. Any exception for one entry is printed
                                // and the loop moves on to the next.
                                String[] nameArr3 = modelImage3.getName().split("\\.");
                                String mFileName3 = nameArr3[0];
                                String filedata3 = nameArr3[1];
                                File new_move_File3 = new File(mTargetFolder2.getPath() + "/" + mFileName3 + "_" + System.currentTimeMillis() + "." + filedata3);
                                if (AUStorageUtils.moveFile(modelImage3, new_move_File3, getActivity())) {
                                    mMoveFileList.add(new_move_File3);
                                    mDeleteList.add(mCurrentList.getPath());
                                }
                            } else if (AUStorageUtils.moveFile(modelImage3, moveFile3, getActivity())) {
                                mMoveFileList.add(moveFile3);
                                mDeleteList.add(mCurrentList.getPath());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Results are reported on the UI thread; the zero-delay post runs after work
                // already queued on that thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            public final void run() {
                                if (mCustomCopyDialog != null && mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                AUConstant.pastList = new ArrayList<>();
                                AUConstant.pastList = new ArrayList<>();
                                Toast.makeText(getActivity(), "Move file successfully", Toast.LENGTH_SHORT).show();
                                // Type 2 marks this event as a move; copyFilesTo posts type 1 with
                                // an empty delete list.
                                AURxBus.getInstance().post(new EventCopyMove(mMoveFileList, 2, mDeleteList));
                            }
                        }, 0);
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the background thread from setDeleteFile. It deletes the selected files, removes
     * their rows from mediaList, updates the date buckets, and then finishes on the UI thread.
     */
    public void deleteSelectedFiles() {
        if (mediaList != null) {
            // The first pass iterates a snapshot of mediaList, so its later removals cannot shift
            // these indexes.
            List imageshortList = new ArrayList(mediaList);
            ArrayList<String> deletedPaths = new ArrayList();
            ArrayList<String> folderNames = new ArrayList();
            for (int i = 0; i < imageshortList.size(); i++) {
                if (!(imageshortList.get(i) == null || !(imageshortList.get(i) instanceof ModelAllMediaData) || imageshortList.get(i) == null)) {
                    ModelAllMediaData photoModel = (ModelAllMediaData) imageshortList.get(i);
                    if (photoModel.isSelected()) {
                        String filepath = photoModel.getFilePath();
                        File file = new File((String) filepath);
                        SimpleDateFormat fmt = new SimpleDateFormat("MMM dd, yyyy");
                        File pathFile = new File(filepath);
                        String onlylastFolder = photoModel.getDate();
                        // On success, the path and its date key are stored at the same
                        // index in the two lists that updateMainList reads as a pair. The media
                        // scanner is also asked to rescan the path.
                        if (AUStorageUtils.deleteFile(file, getContext())) {
                            deletedPaths.add(photoModel.getFilePath());
                            folderNames.add(onlylastFolder);
                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                }
                            });
                        // These three steps run only after a successful delete, so only deleted
                        // paths are reported and unfavourited.
                        mDeleteList.add(file.getPath());
                        setUnFavorite(file.getPath());
                        // Posted once per selected file with the growing mDeleteList, so listeners
                        // see the cumulative set each time.
                        AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                        } else {
                            // A file that could not be deleted stays in the grid.
                            photoModel.setSelected(false);
                            mDeleteFailed = true;
                        }
                    } else {
                        // Unselected items lose their checkbox, since selection mode ends after
                        // the delete.
                        photoModel.setCheckboxVisible(false);
                    }
                }
            }

            // Second pass removes selected items from the live mediaList on the UI thread, where
            // the grid reads it. A header is removed as well when its group would become empty.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public final void run() {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                    if ((((ModelAllMediaData) mediaList.get(i))).isSelected()) {
                        boolean isLastOne = false;
                        boolean isLastFirstOne = false;
                        // isLastOne: the entry just before is a header, so this item is the first
                        // in its group.
                        if (i != 0 && mediaList.get(i - 1) instanceof ModelPhotoHeader) {
                            isLastOne = true;
                        }
                        // isLastFirstOne: the next entry is a header, checked only while i is
                        // below size - 2.
                        if (i < mediaList.size() - 2 && mediaList.get(i + 1) instanceof ModelPhotoHeader) {
                            isLastFirstOne = true;
                        }
                        // Both flags mean the item is alone in its group, so it and its header go.
                        // For example, [null, H1, a, H2, b] with a selected at 2 becomes [null,
                        // H2, b].
                        if (isLastOne && isLastFirstOne) {
                            mediaList.remove(i);
                            mediaList.remove(i - 1);
                        } else if (i == mediaList.size() - 1) {
                            if (isLastOne) {
                                mediaList.remove(i);
                                mediaList.remove(i - 1);
                            } else {
                                mediaList.remove(i);
                            }
                        } else {
                            mediaList.remove(i);
                        }
                        // Steps back so the loop's i++ lands on the entry that slid into the
                        // removed slot. In the example above, i becomes 1 and the next check is at
                        // 2, which is b.
                        if (i != 0) {
                            i--;
                        }
                    }
                }
            }
            // Bucket cleanup and the UI refresh run on the main thread after the removal above.
                    updateMainList(deletedPaths, folderNames);
                    onFilesDeleted();
                }
            });
        }
    }

    /**
     * Finishes a delete on the UI thread: resets the count, hides the bar, redraws the grid and
     * leaves selection mode.
     */
    public void onFilesDeleted() {
        mSelected_Item = 0;
        OnSelected(true, false, 0);

        adapter.notifyDataSetChanged();
        if (!mDeleteFailed) {
            Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        }
        mDeleteFailed = false;
        setSelectionClose();
    }

    /**
     * Removes filePath from the stored favourite list and writes the list back; a missing list
     * becomes empty.
     */
    private void setUnFavorite(String filePath) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(getActivity());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        // Only the first case-insensitive match is removed, and blank entries are skipped.
        for (int i = 0; i < favouriteList.size(); i++) {
            if (favouriteList.get(i) != null && !favouriteList.get(i).equalsIgnoreCase("")) {
                if (favouriteList.get(i).equalsIgnoreCase(filePath)) {
                    favouriteList.remove(i);
                    break;
                }
            }
        }
        // Always saved, even when nothing matched.
        AUPreferencesManager.setFavouriteList(getActivity(), favouriteList);
    }

    /**
     * Removes deleted files from mBucketAlbumHashMap. path and mDate are index-aligned lists of
     * file paths and bucket keys, and a bucket emptied by the removal is dropped from the map.
     */
    public void updateMainList(ArrayList<String> path, ArrayList<String> mDate) {
        // Without usable keys, the first branch searches every bucket for each path; with keys,
        // the second branch looks only in the bucket named at the same index.
        if (path == null || path.size() == 0 || mDate == null || mDate.size() == 0) {
            // Keys are copied into mNameList first, so buckets can be removed from the map inside
            // the loop without disturbing the iteration.
            Set mNameSet = mBucketAlbumHashMap.keySet();
            ArrayList mNameList = new ArrayList();
            mNameList.addAll(mNameSet);
            for (int i = 0; i < path.size(); i++) {
                for (int j = 0; j < mNameList.size(); j++) {
                    ArrayList<ModelAllMediaData> mList = mBucketAlbumHashMap.get(mNameList.get(j));
                    String mKey = (String) mNameList.get(j);
                    if (mList != null && mList.size() != 0) {
                        int k = 0;
                        while (true) {
                            if (k >= mList.size()) {
                                break;
                            }
                            try {
                                if (mList.get(k).getFilePath().equalsIgnoreCase(path.get(i))) {
                                    mList.remove(k);
                                    break;
                                } else {
                                    k++;
                                }
                            } catch (Exception exec) {
                                exec.printStackTrace();
                            }
                        }
                        if (mList == null || mList.size() == 0) {
                            mBucketAlbumHashMap.remove(mKey);
                        } else {
                            mBucketAlbumHashMap.put(mKey, mList);
                        }
                    }
                }
            }
        } else {
            // mDate.get(i2) is the key for path.get(i2); blank keys and keys not in the map are
            // skipped.
            for (int i2 = 0; i2 < mDate.size(); i2++) {
                String mKey2 = mDate.get(i2);
                if (mKey2 != null && !mKey2.equalsIgnoreCase("") && mBucketAlbumHashMap.containsKey(mKey2)) {
                    ArrayList<ModelAllMediaData> mList2 = mBucketAlbumHashMap.get(mKey2);
                    if (mList2 == null) {
                        mList2 = new ArrayList<>();
                    }
                    int j2 = 0;
                    while (true) {
                        if (j2 >= mList2.size()) {
                            break;
                        }
                        try {
                            // Only the first entry matching the path, ignoring case, is removed
                            // from the bucket.
                            if (mList2.get(j2).getFilePath().equalsIgnoreCase(path.get(i2))) {
                                mList2.remove(j2);
                                break;
                            }
                            j2++;
                        } catch (Exception exec2) {
                            exec2.printStackTrace();
                        }
                    }
                    // An emptied bucket is removed so setHiddenAlbumsSortData will not build a
                    // header without items.
                    if (mList2 == null || mList2.size() == 0) {
                        mBucketAlbumHashMap.remove(mKey2);
                    } else {
                        mBucketAlbumHashMap.put(mKey2, mList2);
                    }
                }
            }
        }

        // The selection list is cleared after the buckets are updated.
        if (mSelectedFile.size() > 0) {
            for (int i3 = 0; i3 < mSelectedFile.size(); i3++) {
            }
            mSelectedFile.clear();
        }
    }

    private void displayFavoriteEvent() {
        // Subscribes to EventDisplayFavorite with the same threading and duplicate filtering as
        // sortEvent, and ignores events with a null or blank path.
        AURxBus.getInstance().addSubscription(
                this,
                AURxBus.getInstance().toObservable(EventDisplayFavorite.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged().subscribe(new Action1<EventDisplayFavorite>() {
                            public void call(EventDisplayFavorite displayFavoriteEvent) {
                                if (displayFavoriteEvent.getFilePath() != null && !displayFavoriteEvent.getFilePath().equalsIgnoreCase("")) {
                                    updateFavourite(displayFavoriteEvent.isFavorite(), displayFavoriteEvent.getFilePath());
                                }
                            }
                        }, new Action1<Throwable>() {
                            public void call(Throwable th) {
                            }
                        }));
    }

    /**
     * Drops the rows of files that the other tabs deleted, and headers left without rows. This
     * tab's own deletes post its mDeleteList and drop their rows themselves.
     */
    private void displayDeleteEvent() {
        AURxBus.getInstance().addSubscription(
                this,
                AURxBus.getInstance().toObservable(EventDisplayDelete.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged().subscribe(new Action1<EventDisplayDelete>() {
                            public void call(EventDisplayDelete displayDeleteEvent) {
                                if (displayDeleteEvent.getDeleteList() != mDeleteList) {
                                    updateMainList(displayDeleteEvent.getDeleteList(), new ArrayList<>());
                                    setHiddenAlbumsSortData();
                                }
                            }
                        }, new Action1<Throwable>() {
                            public void call(Throwable th) {
                            }
                        }));
    }

    /**
     * Finds the first item whose path matches, ignoring case, sets its favourite flag and redraws
     * only that row. If nothing matches, the method does nothing.
     */
    public void updateFavourite(boolean isFavourite, String filePath) {
        if (mediaList != null && mediaList.size() != 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photoModel = (ModelAllMediaData) mediaList.get(i);
                    if (photoModel.getFilePath() != null && photoModel.getFilePath().equalsIgnoreCase(filePath)) {
                        photoModel.setFavorite(isFavourite);
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Copies each entry of AUConstant.pastList into path on a background thread, collecting the
     * destination files for the EventCopyMove event.
     */
    public void copyFilesTo(String path) {
        File mTargetFolder = new File(path);
        ArrayList copiedFiles = new ArrayList();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File mCurrentList = AUConstant.pastList.get(i);
                    try {
                        // A directory whose name is taken gets a numbered name from getNumberedFolder;
                        // otherwise it keeps its own name.
                        if (mCurrentList.isDirectory()) {
                            File mNewFolder = new File(mTargetFolder.getPath() + "/" + mCurrentList.getName());
                            if (mNewFolder.exists()) {
                                File mNewFolder3 = getNumberedFolder(mCurrentList.getName(), mTargetFolder.getPath());
                                if (AUStorageUtils.copyFile(mCurrentList, mNewFolder3, getActivity())) {
                                    copiedFiles.add(mNewFolder3);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(mCurrentList, mNewFolder, getActivity())) {
                                    copiedFiles.add(mNewFolder);
                                } else {
                                    failed++;
                                }
                            }
                        } else {
                            // A file whose name is taken gets "_" and the current milliseconds
                            // inserted before its extension, as in moveFile. Destinations are
                            // recorded only when AUStorageUtils.copyFile returns true.
                            File new_copy_File = new File(mTargetFolder.getPath() + "/" + mCurrentList.getName());
                            if (new_copy_File.exists()) {
                                String mName2 = mCurrentList.getName();
                                int mDot2 = mName2.lastIndexOf('.');
                                String mFileName2 = mDot2 > 0 ? mName2.substring(0, mDot2) : mName2;
                                String filedata2 = mDot2 > 0 ? mName2.substring(mDot2) : "";
                                File new_copy_File2 = new File(mTargetFolder.getPath() + "/" + mFileName2 + "_" + System.currentTimeMillis() + filedata2);
                                if (AUStorageUtils.copyFile(mCurrentList, new_copy_File2, getActivity())) {
                                    copiedFiles.add(new_copy_File2);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(mCurrentList, new_copy_File, getActivity())) {
                                    copiedFiles.add(new_copy_File);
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
                final int mFailedCount = failed;
                // requireActivity throws if the fragment was detached while copying.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // The 20 ms delay only postpones the finish after the copy loop ends.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            public final void run() {
                                AUConstant.pastList = new ArrayList<>();
                                // mCustomCopyDialog is created in onClickCopyTo before this method
                                // is called; it must not be null here.
                                if (mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                if (mFailedCount == 0) {
                                    Toast.makeText(getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                                }
                                // Type 1 marks a copy; there are no source paths to delete, so the
                                // third list is empty.
                                AURxBus.getInstance().post(new EventCopyMove(copiedFiles, 1, new ArrayList<String>()));
                            }
                        }, 20);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the first free name of the form name(n) under parentPath, starting from the current
     * mFolder_counter. For example, with counter 0 and Photos(0) present, the counter becomes 1
     * and Photos(1) is returned if free.
     */
    public File getNumberedFolder(String name, String parentPath) {
        File mNewFolder1 = new File(parentPath + "/" + name + "(" + mFolder_counter + ")");
        if (!mNewFolder1.exists()) {
            return mNewFolder1;
        }
        // Recursion ends at the first name that does not exist, and the counter keeps its new
        // value for later copies.
        mFolder_counter++;
        return getNumberedFolder(name, parentPath);
    }

    /**
     * Clears selection and checkbox flags on every item and header, then redraws on the UI thread
     * if the fragment is still attached.
     */
    private void setClose() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photoModel = (ModelAllMediaData) mediaList.get(i);
                    photoModel.setCheckboxVisible(false);
                    photoModel.setSelected(false);
                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mediaList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }

        // The adapter refresh and the reset of mSelected_Item are skipped when the fragment is not
        // attached.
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
     * Clears mediaList and the date map, then groups the scanned media by getDate() so each key
     * lists its items in scan order.
     */
    public void setHiddenAlbumData() {
        mediaList.clear();
        try {
            String imgDate;
            mBucketAlbumHashMap.clear();
            // Any exception while scanning or grouping is swallowed, leaving the map with whatever
            // was added so far.
            allMediaDataArrayList = WhatsappMediaScanner.getWhatsAppMedia(requireContext());

            for (int i = 0; i < allMediaDataArrayList.size(); i++) {
                ModelAllMediaData arlImagelist = allMediaDataArrayList.get(i);
                imgDate = allMediaDataArrayList.get(i).getDate();

                // Appends to the existing bucket for the date, or starts a new one; a null bucket
                // is replaced with a new list.
                if (mBucketAlbumHashMap.containsKey(imgDate)) {
                    ArrayList<ModelAllMediaData> mList = mBucketAlbumHashMap.get(imgDate);
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mList.add(arlImagelist);
                    mBucketAlbumHashMap.put(imgDate, mList);
                } else {
                    ArrayList<ModelAllMediaData> mList = new ArrayList<>();
                    mList.add(arlImagelist);
                    mBucketAlbumHashMap.put(imgDate, mList);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds mediaList from mBucketAlbumHashMap in the map's date order, sorting each group by
     * the preferred sort type and putting a ModelPhotoHeader before it.
     */
    public void setHiddenAlbumsSortData() {
        // The order comes from preferences, not from any caller's argument.
        int mSortType = AUPreferencesManager.getSortType(requireActivity());
        Set mNameSet = mBucketAlbumHashMap.keySet();
        ArrayList mNameList = new ArrayList();
        mNameList.addAll(mNameSet);
        mediaList.clear();
        // When AUUtils.isNetworkAvailable is true, a null entry goes to index 0. The loops in
        // setSelectedFile, setClose and selectEvent skip it through their null checks.
        if (com.application.file.manager.AppUtils.AUUtils.isNetworkAvailable(requireActivity())) {
            mediaList.add(0, null);
        }
        // Only non-empty buckets produce a header.
        for (int index = 0; index < mNameList.size(); index++) {
            ArrayList<ModelAllMediaData> mList2 = mBucketAlbumHashMap.get(mNameList.get(index));
            if (mList2 != null && mList2.size() != 0) {
                ModelPhotoHeader photoHeaderModel = new ModelPhotoHeader();
                photoHeaderModel.setTitle((String) mNameList.get(index));
                ArrayList<ModelAllMediaData> modelImageList = new ArrayList<>();
                // Types 1 to 8 select name, size, last-update or creation ordering, each ascending
                // or descending through the AUUtils helpers.
                switch (mSortType) {
                    case 1:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.sortNameHiddenAscending(mList2);
                        break;
                    case 2:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.sortNameHiddenDescending(mList2);
                        break;
                    case 3:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.sortSizeHiddenDescending(mList2);
                        break;
                    case 4:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.sortSizeHiddenAscending(mList2);
                        break;
                    case 5:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.setHiddenLastUpdateWiseSortAs(true, mList2);
                        break;
                    case 6:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.setHiddenLastUpdateWiseSortAs(false, mList2);
                        break;
                    case 7:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.setHiddenCreateWiseSortAs(true, mList2);
                        break;
                    case 8:
                        modelImageList = com.application.file.manager.AppUtils.AUUtils.setHiddenCreateWiseSortAs(false, mList2);
                        break;
                    // For any other sort type modelImageList stays empty, so the group is not
                    // added and the grid shows no headers or items.
                    default:
                        break;
                }
                // The header keeps its sorted group through setAllMediaList and is placed directly
                // before those items in mediaList.
                if (modelImageList != null && modelImageList.size() != 0) {
                    photoHeaderModel.setAllMediaList(modelImageList);
                    mediaList.add(photoHeaderModel);
                    mediaList.addAll(modelImageList);
                }
            }
        }
        // On the first call from intView the adapter does not exist yet, so only the progress bar
        // changes and setAdapter later reads the filled list.
        binding.progressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the selection bar's close and check-all buttons; ivCheckAll forwards to ivUncheck, so
     * both run one toggle.
     */
    public void onClick() {
        binding.includeSelected.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                setSelectionClose();
            }
        });

        binding.includeSelected.ivUncheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // mIsCheckAll true means everything is selected: clear it all, tell the host, and
                // hide the bar. Otherwise select everything.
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
            }
        });

        // callOnClick runs ivUncheck's listener directly, so the toggle logic lives in one place.
        binding.includeSelected.ivCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                binding.includeSelected.ivUncheck.callOnClick();
            }
        });
    }

    /**
     * true selects every item and header and recounts; false clears every flag and checkbox and
     * zeroes the count. Hiding the bar is left to the caller.
     */
    private void selectEvent(boolean selectEvent) {
        // setSelectedFile afterwards updates the bar count and check-all icons from the new flags.
        if (selectEvent) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ((ModelAllMediaData) mediaList.get(i)).setSelected(true);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ((ModelPhotoHeader) mediaList.get(i)).setSelected(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            setSelectedFile();
            return;
        }
        // The clearing path does not call setSelectedFile, which would otherwise call
        // setSelectionClose and the host a second time.
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData imageModel = (ModelAllMediaData) mediaList.get(i);
                    imageModel.setSelected(false);
                    imageModel.setCheckboxVisible(false);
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

    /**
     * AsyncTask that shows the progress bar before its background step and hides it after; the
     * private constructor means only this fragment can create it.
     */
    public class GetALlList extends AsyncTask<Void, Void, ArrayList<ModelAllMediaData>> {
        Context context;

        private GetALlList(Context context) {
            this.context = context;
        }

        protected void onPreExecute() {
            binding.progressBar.setVisibility(View.VISIBLE);
        }

        protected void onPostExecute(ArrayList<ModelAllMediaData> models) {
            super.onPostExecute(models);
            binding.progressBar.setVisibility(View.GONE);
        }

        /**
         * Returns null, so onPostExecute receives null and only hides the progress bar.
         */
        protected ArrayList<ModelAllMediaData> doInBackground(Void... paths) {
            return null;
        }
    }
}
