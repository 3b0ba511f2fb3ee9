/*
 * Shows the WhatsApp documents found by a scan in a four-column grid, grouped under date headers,
 * with a multi-select mode for copying, sharing and deleting them. onCreateView groups the scan
 * into the static date map and flattens it into mediaList, which holds an optional leading null
 * and then, for each date, a ModelPhotoHeader followed by its items. It then binds the adapter,
 * whose click, long-click and header-click handlers change the selection flags on those shared
 * model objects. setSelectedFile recounts the flags after every change and drives the selection
 * bar, closing selection mode when the count falls to zero. RxBus events rebuild the order or
 * update a favourite flag, while copy and delete run on worker threads and finish on the UI
 * thread.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import android.view.WindowManager;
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
import com.application.file.manager.databinding.FragmentDocumentWhatsappBinding;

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
 * Keeps the grid state for one screen; the host passes in an OnImageLongPressListener, which is
 * told when selection mode opens and closes.
 */
public class DocumentWhatsappFragment extends Fragment {

    /**
     * The flat adapter list in display order: a null at index 0 when a network was available at
     * build time, then each date's ModelPhotoHeader followed by its ModelAllMediaData items.
     * Because of this mix, every walk over it skips null and tests each entry's type.
     */
    public List<Object> mediaList = new ArrayList<>();
    private WhatsappMediaAdapter adapter;
    private FragmentDocumentWhatsappBinding binding;
    /**
     * The raw scan result; setAdapter checks this list, not mediaList, to choose between the grid
     * and the empty view.
     */
    ArrayList<ModelAllMediaData> allMediaDataArrayList = new ArrayList<>();
    OnImageLongPressListener mClick;
    /**
     * Selected count from the last setSelectedFile pass; it is set back to 0 when selection closes
     * or after a delete.
     */
    int mSelected_Item = 0;
    /**
     * Collects the paths handled in one delete run; it gets a new list each time delete is chosen
     * and is posted whole with every EventDisplayDelete.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Items added or removed by clicks; membership flips on each toggle instead of following
     * isSelected, and the list is emptied once a delete has updated the map.
     */
    ArrayList<ModelAllMediaData> mSelectedFile = new ArrayList<>();
    private ActivityResultLauncher<Intent> installIntentSenderLauncher;
    private ActivityResultLauncher<Intent> installPermissionSenderLauncher;
    /**
     * The APK last handed to the installer, kept so the install result callback can report which
     * file was involved.
     */
    private ModelAllMediaData modelAllMediaData = null;
    /**
     * Suffix counter for getNumberedFolder; nothing resets it, so numbering carries on across copy
     * runs.
     */
    int mFolder_counter = 0;
    boolean mIsCheckAll = false;
    int mTotalSize = 0;
    public static LtOnBackPressListner mOnBackPressListner;
    private LtOnBackPressListner mBackPressHook;
    /**
     * Maps a date string to its items. It is static, so every instance shares it, and each
     * onCreateView recreates it; LinkedHashMap keeps the dates in the order they first appear in
     * the scan.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    /**
     * File extensions, without the dot, that open through a viewer chooser when tapped outside
     * selection mode.
     */
    List<String> extensions = new ArrayList<>();

    /**
     * The listener is kept so selection start and end can be reported to the host.
     */
    public DocumentWhatsappFragment(OnImageLongPressListener click) {
        this.mClick = click;
    }

    public DocumentWhatsappFragment() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The sort and favourite subscriptions made in onCreateView end with this view.
        AURxBus.getInstance().unSubscribe(this);
        // The host calls this hook without a null check, so it is replaced by a no-op, and only
        // while it still belongs to this view.
        if (mOnBackPressListner == mBackPressHook) {
            mOnBackPressListner = () -> {
            };
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDocumentWhatsappBinding.inflate(inflater, container, false);
        // A fresh map on every view build, before intView fills it.
        mBucketAlbumHashMap = new LinkedHashMap<>();
        binding.includeSelected.ivUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
        binding.includeSelected.ivCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
        binding.includeSelected.llFavourite.setVisibility(View.GONE);
        binding.includeSelected.btnMenu.setVisibility(View.VISIBLE);

        // intView fills mediaList and calls setAdapter itself; the bus subscriptions are added
        // afterwards, so later sort and favourite events act on the list built here.
        intView();
        onClick();
        sortEvent();
        displayFavoriteEvent();

        // The menu button opens the copy, delete and share action popup, not a sort menu.
        binding.includeSelected.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showActionPopup(view);
            }
        });

        // Both launchers are registered here, during view creation, which comes before the
        // fragment is STARTED as the Activity Result API requires.
        setInstallIntentLauncher();

        // The root must be focusable and hold focus to receive key events, so that the back key
        // listener below can fire.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(( v,  keyCode,  event) -> {
            // Only the key release is handled, so one press acts once. With the selection bar
            // hidden, the press goes to the activity; with it shown, the press only leaves
            // selection mode. Returning true in both cases ends further handling of the key.
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.includeSelected.loutSelected.getVisibility() != View.VISIBLE) {
                    getActivity().onBackPressed();
                } else {
                    if (isAdded()) {
                        setSelectionClose();
                    }
                }
                return true;
            }
            return false;
        });

        // Static hook that lets the host close selection mode from its own back handling; unlike
        // the key listener, it does nothing when the bar is hidden.
        mOnBackPressListner = mBackPressHook = new LtOnBackPressListner() {
            @Override
            public void OnPressed() {
                if (binding.includeSelected.loutSelected.getVisibility() == View.VISIBLE) {
                    if (isAdded()) {
                        setSelectionClose();
                    }
                }
            }
        };
        return binding.getRoot();
    }

    /**
     * Loads and groups the scan, builds mediaList and binds the adapter, all on the calling
     * thread; only the spinner change is posted to the UI thread.
     */
    public void intView() {
        // When the hide-dates preference is true, setHiddenAlbumsSortData is skipped and mediaList
        // is filled with the scanned files directly, without date headers.
        boolean activityResumeBool = AUPreferencesManager.getHideDates(requireActivity());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The spinner stays up until setHiddenAlbumsSortData or intView hides it.
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });
        setHiddenAlbumData();
        if (!activityResumeBool) {
            setHiddenAlbumsSortData();
        } else {
            if (allMediaDataArrayList != null) {
                mediaList.addAll(allMediaDataArrayList);
            }
            binding.progressBar.setVisibility(View.GONE);
        }
        setAdapter();
    }

    private void setInstallIntentLauncher() {
        // Whatever the installer returns, a remembered APK is posted as EventInstalledApk so other
        // screens can react; the result code is not read.
        installIntentSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Log.e("ISPRESENTTT", ":hhh:");
                        if (modelAllMediaData != null){
                            EventBus.getDefault().post(new EventInstalledApk(modelAllMediaData));
                        }
                    }
                });

        // Used to open the unknown-sources settings screen; its result is ignored, so the user has
        // to tap the APK again after granting the permission.
        installPermissionSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                    }
                });
    }

    private void setAdapter() {
        // An empty or missing scan shows llEmpty and binds no adapter, which leaves adapter null
        // for the later handlers that check it.
        if (allMediaDataArrayList != null && allMediaDataArrayList.size() != 0) {
            binding.recyclerViewWtDocuments.setVisibility(View.VISIBLE);
            binding.llEmpty.setVisibility(View.GONE);
            // Four columns per row; the span lookup below lets some rows stretch across all four.
            GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerViewWtDocuments.setLayoutManager(layoutManager);

            adapter = new WhatsappMediaAdapter(requireContext(), mediaList);

            // View types 1 and 3 take all four spans, so each sits on a row of its own; every
            // other type fills one cell, four to a row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (adapter.getItemViewType(position)) {
                        case 1:
                        case 3:
                            return 4;
                        default:
                            return 1;
                    }
                }
            });
            binding.recyclerViewWtDocuments.hasFixedSize();
            binding.recyclerViewWtDocuments.setAdapter(adapter);
            // The view cache is sized to the whole list, so rows scrolled out of sight keep their
            // bound views instead of being bound again.
            binding.recyclerViewWtDocuments.setItemViewCacheSize(mediaList.size());

            // A tap toggles selection when the tapped item already shows a checkbox. Otherwise it
            // opens the file by mime 6, by a listed extension, as an APK install, or else in
            // ActivityDisplayImage. The cast on the first line expects a media item, so any other
            // entry ends in the outer catch.
            adapter.setOnItemClickListener(new WhatsappMediaAdapter.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    try {
                        if (((ModelAllMediaData) mediaList.get(position)).isCheckboxVisible()) {
                            try {
                                if (mediaList.get(position) instanceof ModelAllMediaData) {
                                    ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(position);
                                    if (mediaData.isCheckboxVisible()) {
                                        // mSelectedFile flips membership while isSelected flips
                                        // the flag, so the two match only as long as every toggle
                                        // goes through both.
                                        if (mSelectedFile.contains(mediaData)) {
                                            mSelectedFile.remove(mediaData);
                                        } else {
                                            mSelectedFile.add(mediaData);
                                        }
                                        if (mediaData.isSelected()) {
                                            mediaData.setSelected(false);
                                        } else {
                                            mediaData.setSelected(true);
                                        }
                                        boolean check;
                                        int pos = -1;

                                        // Find the section header and check whether all of its items are selected
                                        int i = position;
                                        while (i >= 0) {
                                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                pos = i;
                                                break;
                                            }
                                            i--;
                                        }
                                        // The forward scan starts just after the header; when no
                                        // header was found, pos is -1 and the scan starts at index
                                        // 0.
                                        i = pos + 1;

                                        // The scan stops at the next header or at the first
                                        // unselected item. Example: for [H, a selected, b just
                                        // selected, H2, c], the scan from index 1 finds a and b
                                        // selected, H2 ends it, selected stays true and H gets
                                        // ticked.
                                        boolean selected = true;
                                        while (i < mediaList.size()) {
                                            if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                break;
                                            }
                                            if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                                selected = false;
                                                break;
                                            }
                                            i++;
                                        }
                                        // The header row is redrawn only when its flag actually
                                        // changes; the tapped row is always redrawn.
                                        if (pos != -1) {
                                            check = ((ModelPhotoHeader) mediaList.get(pos)).isSelected() == selected;
                                            if (!check) {
                                                ((ModelPhotoHeader) mediaList.get(pos)).setSelected(selected);
                                                adapter.notifyItemChanged(pos);
                                            }
                                        }
                                        adapter.notifyItemChanged(position);

                                        // The recount updates the selection bar and leaves
                                        // selection mode if this tap cleared the last selected
                                        // item.
                                        setSelectedFile();
                                    } else {
                                        if (mSelectedFile.contains(mediaData)) {
                                            mSelectedFile.remove(mediaData);
                                        } else {
                                            mSelectedFile.add(mediaData);
                                        }
                                        ArrayList<ModelAllMediaData> newAlbumList = new ArrayList<>();
                                        int indexPosition = -1;
                                        // indexPosition is the tapped item's index among media
                                        // items only, skipping null and headers. Example: for
                                        // [null, H, a, b] tapped at position 3, newAlbumList is
                                        // [a, b] and indexPosition is 1.
                                        for (int i = 0; i < mediaList.size(); i++) {
                                            if (mediaList.get(i) instanceof ModelAllMediaData) {
                                                newAlbumList.add((ModelAllMediaData) mediaList.get(i));
                                                if (position == i)
                                                    indexPosition = newAlbumList.size() - 1;
                                            }
                                        }

                                        // The viewer reads its list from the static
                                        // AUConstant.displayImageList2 rather than from the
                                        // intent; the fromWT extra marks where the call came from.
                                        AUConstant.displayImageList2 = new ArrayList<>();
                                        AUConstant.displayImageList2.addAll(newAlbumList);

                                        Intent intent = new Intent(getActivity(), ActivityDisplayImage.class);
                                        intent.putExtra("pos", indexPosition);
                                        intent.putExtra("fromWT", 1);
                                        startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Mime code 6 opens through a viewer chooser; the file is exposed
                            // through the app's FileProvider, and the chosen app is granted read
                            // permission.
                            if (((ModelAllMediaData) mediaList.get(position)).getMime() == 6) {
                                File file = new File(((ModelAllMediaData) mediaList.get(position)).getFilePath());
                                Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + getString(R.string.tag_provider), file);
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(intent, "Open with"));
                            } else if (extensions.contains(((ModelAllMediaData) mediaList.get(position)).getFilePath().substring(((ModelAllMediaData) mediaList.get(position)).getFilePath().lastIndexOf(".") + 1))) {
                                File file = new File(((ModelAllMediaData) mediaList.get(position)).getFilePath());
                                Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + getString(R.string.tag_provider), file);
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(intent, "Open with"));
                            } else if (((ModelAllMediaData) mediaList.get(position)).getFilePath().endsWith(".apk")) {
                                try {

                                    // From Android O the app needs the install-unknown-apps
                                    // permission; without it the settings screen opens instead,
                                    // and nothing is installed on this tap.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        if (!requireActivity().getPackageManager().canRequestPackageInstalls()) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse(String.format("package:%s", requireActivity().getPackageName())));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            installPermissionSenderLauncher.launch(intent);
                                        } else {
                                            File file = new File(((ModelAllMediaData) mediaList.get(position)).getFilePath());

                                            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                            String mimeType = AUUtils.getMimeTypeFromFilePath(((ModelAllMediaData) mediaList.get(position)).getFilePath());

                                            // The URI uses the same FileProvider authority as
                                            // viewing: the package name followed by tag_provider.
                                            Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName() + requireActivity().getResources().getString(R.string.tag_provider), new File(((ModelAllMediaData) mediaList.get(position)).getFilePath()));
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.putExtra(Intent.EXTRA_RETURN_RESULT, false);
                                            intent.setDataAndType(uri, mimeType);
                                            // Stored before launching so the result callback can
                                            // post it.
                                            modelAllMediaData = (ModelAllMediaData) mediaList.get(position);
                                            installIntentSenderLauncher.launch(intent);
                                        }
                                    } else {
                                        File file = new File(((ModelAllMediaData) mediaList.get(position)).getFilePath());

                                        Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                        String mimeType = AUUtils.getMimeTypeFromFilePath(((ModelAllMediaData) mediaList.get(position)).getFilePath());

                                        Uri uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getPackageName() + requireActivity().getResources().getString(R.string.tag_provider), new File(((ModelAllMediaData) mediaList.get(position)).getFilePath()));
                                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        intent.putExtra(Intent.EXTRA_RETURN_RESULT, false);
                                        intent.setDataAndType(uri, mimeType);
                                        modelAllMediaData = (ModelAllMediaData) mediaList.get(position);
                                        installIntentSenderLauncher.launch(intent);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            } else {
                                try {
                                    if (mediaList.get(position) instanceof ModelAllMediaData) {
                                        ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(position);
                                        if (mediaData.isCheckboxVisible()) {
                                            if (mSelectedFile.contains(mediaData)) {
                                                mSelectedFile.remove(mediaData);
                                            } else {
                                                mSelectedFile.add(mediaData);
                                            }
                                            if (mediaData.isSelected()) {
                                                mediaData.setSelected(false);
                                            } else {
                                                mediaData.setSelected(true);
                                            }

                                            boolean check;
                                            int pos = -1;

                                            int i = position;
                                            while (i >= 0) {
                                                if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                    pos = i;
                                                    break;
                                                }
                                                i--;
                                            }
                                            i = pos + 1;

                                            boolean selected = true;
                                            while (i < mediaList.size()) {
                                                if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                                    break;
                                                }
                                                if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                                    selected = false;
                                                    break;
                                                }
                                                i++;

                                            }
                                            if (pos != -1) {
                                                check = ((ModelPhotoHeader) mediaList.get(pos)).isSelected() == selected;
                                                if (!check) {
                                                    ((ModelPhotoHeader) mediaList.get(pos)).setSelected(selected);
                                                    adapter.notifyItemChanged(pos);
                                                }
                                            }
                                            adapter.notifyItemChanged(position);

                                            setSelectedFile();
                                        } else {
                                            // Opens the viewer on the tapped file.
                                            if (mSelectedFile.contains(mediaData)) {
                                                mSelectedFile.remove(mediaData);
                                            } else {
                                                mSelectedFile.add(mediaData);
                                            }
                                            ArrayList<ModelAllMediaData> newAlbumList = new ArrayList<>();
                                            int indexPosition = -1;
                                            for (int i = 0; i < mediaList.size(); i++) {
                                                if (mediaList.get(i) instanceof ModelAllMediaData) {
                                                    newAlbumList.add((ModelAllMediaData) mediaList.get(i));
                                                    if (position == i)
                                                        indexPosition = newAlbumList.size() - 1;
                                                }
                                            }

                                            AUConstant.displayImageList2 = new ArrayList<>();
                                            // Only the tapped item goes into the viewer's list, so
                                            // pos is 0 to match its single entry.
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
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // A long press starts selection mode: the host is told first, then every item and
            // header is set to show a checkbox and the pressed item is selected.
            adapter.setOnLongClickListener(new WhatsappMediaAdapter.LongClickListener() {
                @Override
                public void onItemLongClick(int position, View v) {
                    try {
                        mClick.onLongPressed();
                        if (mediaList.get(position) instanceof ModelAllMediaData) {
                            ModelAllMediaData modelAllData = (ModelAllMediaData) mediaList.get(position);


                            if (mSelectedFile.contains(modelAllData)) {
                                mSelectedFile.remove(modelAllData);
                            } else {
                                mSelectedFile.add(modelAllData);
                            }
                            for (int j = 0; j < mediaList.size(); j++) {
                                if (mediaList.get(j) != null) {
                                    if (mediaList.get(j) instanceof ModelAllMediaData) {
                                        ModelAllMediaData mediaData = (ModelAllMediaData) mediaList.get(j);
                                        mediaData.setCheckboxVisible(true);
                                    } else if (mediaList.get(j) instanceof ModelPhotoHeader) {
                                        ModelPhotoHeader header = (ModelPhotoHeader) mediaList.get(j);
                                        header.setCheckboxVisible(true);
                                    }
                                }
                            }


                            // The pressed item is set selected whatever its earlier flag was; the
                            // header scan that follows is the same section check used for a tap.
                            modelAllData.setCheckboxVisible(true);
                            modelAllData.setSelected(true);
                            boolean check;
                            int pos = -1;

                            int i = position;
                            while (i >= 0) {
                                if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                    pos = i;
                                    break;
                                }
                                i--;
                            }
                            i = pos + 1;

                            boolean selected = true;
                            while (i < mediaList.size()) {
                                if (mediaList.get(i) instanceof ModelPhotoHeader) {
                                    break;
                                }
                                if (!((ModelAllMediaData) mediaList.get(i)).isSelected()) {
                                    selected = false;
                                    break;
                                }
                                i++;
                            }
                            if (pos != -1) {
                                check = ((ModelPhotoHeader) mediaList.get(pos)).isSelected() == selected;
                                if (!check) {
                                    ((ModelPhotoHeader) mediaList.get(pos)).setSelected(selected);
                                    adapter.notifyItemChanged(pos);
                                }
                            }

                            // A full refresh is needed here because every row's checkbox
                            // visibility changed, not only the pressed row.
                            adapter.notifyDataSetChanged();
                            setSelectedFile();

                        } else if (mediaList.get(position) instanceof ModelPhotoHeader) {

                            // A long-pressed header has its own checkbox shown and its flag set;
                            // in this branch only headers, not items, are switched to show
                            // checkboxes.
                            ModelPhotoHeader headerModel = (ModelPhotoHeader) mediaList.get(position);
                            for (int i = 0; i < mediaList.size(); i++) {
                                if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelPhotoHeader) {
                                    ModelPhotoHeader data = (ModelPhotoHeader) mediaList.get(i);
                                    data.setCheckboxVisible(true);
                                }
                            }
                            headerModel.setCheckboxVisible(true);
                            headerModel.setSelected(true);

                            int k = position + 1;
                            while (k < mediaList.size() && mediaList.get(k) instanceof ModelAllMediaData) {
                                ModelAllMediaData modelAllData = (ModelAllMediaData) mediaList.get(k);
                                modelAllData.setSelected(true);
                                k++;
                            }
                            adapter.notifyDataSetChanged();
                            setSelectedFile();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });

            // Tapping a header selects or clears its section.
            adapter.setOnHeaderClickListener(new WhatsappMediaAdapter.HeaderClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    ModelPhotoHeader photo = (ModelPhotoHeader) mediaList.get(position);
                    // i walks the entries that follow the header.
                    int i = position + 1;
                    // When selecting, each following media item up to the next non-media entry or
                    // the end of the list is shown with a checkbox and set selected, and its
                    // membership in mSelectedFile toggles.
                    if (!photo.isSelected()) {
                        photo.setSelected(true);
                        while (i < mediaList.size()) {
                            if (!(mediaList.get(i) instanceof ModelAllMediaData)) {
                                break;
                            }
                            if (mSelectedFile.contains(mediaList.get(i))) {
                                mSelectedFile.remove(mediaList.get(i));
                            } else {
                                mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                            }
                            ModelAllMediaData modelAllData1 = (ModelAllMediaData) mediaList.get(i);
                            modelAllData1.setCheckboxVisible(true);
                            modelAllData1.setSelected(true);
                            i++;
                        }
                        adapter.notifyItemRangeChanged(position, i - position);
                        setSelectedFile();
                    } else {
                        // When clearing, the header's own flag is turned off first.
                        if (photo.isSelected()) {
                            photo.setSelected(false);
                            while (i < mediaList.size()) {
                                if (!(mediaList.get(i) instanceof ModelAllMediaData)) {
                                    break;
                                }
                                if (mSelectedFile.contains(mediaList.get(i))) {
                                    mSelectedFile.remove(mediaList.get(i));
                                } else {
                                    mSelectedFile.add((ModelAllMediaData) mediaList.get(i));
                                }

                                ModelAllMediaData modelAllData = (ModelAllMediaData) mediaList.get(i);
                                modelAllData.setSelected(false);
                                i++;
                            }
                            adapter.notifyItemRangeChanged(position, i - position);
                            setSelectedFile();
                        }
                    }
                }
            });

        } else {
            binding.recyclerViewWtDocuments.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns every checkbox and selection flag off on items and headers, then refreshes on the UI
     * thread. The refresh and the count reset are skipped when the fragment is not attached, and
     * mSelectedFile is left unchanged.
     */
    private void setClose() {
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                    photoData.setCheckboxVisible(false);
                    photoData.setSelected(false);
                } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader headerModel = (ModelPhotoHeader) mediaList.get(i);
                    headerModel.setCheckboxVisible(false);
                    headerModel.setSelected(false);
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

    public void setHiddenAlbumData() {
        // mediaList is cleared here even though setHiddenAlbumsSortData rebuilds it; when that
        // step is skipped, intView fills the list itself.
        mediaList.clear();
        try {
            mBucketAlbumHashMap.clear();
            // Any failure in the scan or the grouping is swallowed, leaving the map with whatever
            // groups were added before it.
            allMediaDataArrayList = WhatsappMediaScanner.getDocumentsWhatsAppMedia(requireContext());
            for (int i = 0; i < allMediaDataArrayList.size(); i++) {

                ModelAllMediaData model = allMediaDataArrayList.get(i);
                // Items are grouped by their exact date string. Example: dates D1, D2, D1 in scan
                // order give D1 -> [first, third] and D2 -> [second], with D1 listed first.
                String key = allMediaDataArrayList.get(i).getDate();

                if (mBucketAlbumHashMap.containsKey(key)) {
                    // The null check covers a key that is present with a null list; the list is
                    // put back after the add, so a new list replaces the null.
                    ArrayList photoModelArrayList1 = mBucketAlbumHashMap.get(key);
                    if (photoModelArrayList1 == null) {
                        photoModelArrayList1 = new ArrayList<>();
                    }
                    photoModelArrayList1.add(model);
                    mBucketAlbumHashMap.put(key, photoModelArrayList1);
                } else {
                    ArrayList photoModelArrayList = new ArrayList<>();
                    photoModelArrayList.add(model);
                    mBucketAlbumHashMap.put(key, photoModelArrayList);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setHiddenAlbumsSortData() {
        // Sort types 1 to 8 choose name, size, last-update or create order, each in either
        // direction, within each date; the dates themselves keep map order.
        int matchWith = AUPreferencesManager.getSortType(requireActivity());
        Set<String> setAlbum = mBucketAlbumHashMap.keySet();
        ArrayList<String> listAlbum = new ArrayList<>(setAlbum);
        mediaList.clear();
        // When a network is available, a null is placed at index 0, which is why every list walk
        // skips null entries.
        if (AUUtils.isNetworkAvailable(requireActivity())) {
            mediaList.add(0, null);
        }


        for (int i = 0; i < listAlbum.size(); i++) {
            ArrayList listData = mBucketAlbumHashMap.get(listAlbum.get(i));
            if (listData != null && listData.size() != 0) {
                ModelPhotoHeader header = new ModelPhotoHeader();
                header.setTitle(listAlbum.get(i));
                // An unknown sort type leaves newList empty, so that date and its header are left
                // out altogether.
                ArrayList newList = new ArrayList<>();

                switch (matchWith) {
                    case 1:
                        newList = AUUtils.sortNameHiddenAscending(listData);
                        break;
                    case 2:
                        newList = AUUtils.sortNameHiddenDescending(listData);
                        break;
                    case 3:
                        newList = AUUtils.sortSizeHiddenDescending(listData);
                        break;
                    case 4:
                        newList = AUUtils.sortSizeHiddenAscending(listData);
                        break;
                    case 5:
                        newList = AUUtils.setHiddenLastUpdateWiseSortAs(true, listData);
                        break;
                    case 6:
                        newList = AUUtils.setHiddenLastUpdateWiseSortAs(false, listData);
                        break;
                    case 7:
                        newList = AUUtils.setHiddenCreateWiseSortAs(true, listData);
                        break;
                    case 8:
                        newList = AUUtils.setHiddenCreateWiseSortAs(false, listData);
                        break;
                }
                if (newList != null && newList.size() != 0) {
                    // The header holds the same sorted list that follows it in mediaList.
                    header.setPhotoList(newList);
                    mediaList.add(header);
                    mediaList.addAll(newList);
                }
            }
        }


        // The spinner is hidden whether or not an adapter exists; the refresh applies only once
        // setAdapter has built one, and the first call from intView comes before that.
        binding.progressBar.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void onClick() {
        binding.includeSelected.ivClose.setOnClickListener(v -> setSelectionClose());

        // ivUncheck works as the check-all toggle. With everything checked, it clears all flags
        // and checkboxes, hides the selection bar and tells the host selection has ended;
        // otherwise it selects every item and header.
        binding.includeSelected.ivUncheck.setOnClickListener(view -> {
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
        // ivCheckAll hands its tap to ivUncheck, so both icons share one toggle.
        binding.includeSelected.ivCheckAll.setOnClickListener(view -> binding.includeSelected.ivUncheck.callOnClick());
    }

    /**
     * Resets the flags through setClose, informs the host, then hides the selection bar with a
     * count of 0; setSelectedFile calls this when its count reaches zero.
     */
    public void setSelectionClose() {
        setClose();
        mClick.onLongPressClose();
        mIsCheckAll = false;
        binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * Only showSelection decides the bar's visibility; isSelectionHide is not read. The label is
     * the count followed by the tag_space_item_selected text, so 3 gives '3' plus that string.
     */
    public void OnSelected(boolean isSelectionHide, boolean showSelection, int selected_count) {
        if (showSelection) {
            binding.includeSelected.loutSelected.setVisibility(View.VISIBLE);
        } else {
            binding.includeSelected.loutSelected.setVisibility(View.GONE);
        }
        binding.includeSelected.txtSelect.setText(selected_count + getString(R.string.tag_space_item_selected));
    }

    /**
     * Select-all ticks every item and header and then recounts. Clear-all also hides the
     * checkboxes and zeroes the count, but does not call setSelectedFile, so the bar is left to
     * the caller.
     */
    private void selectEvent(boolean isSelectAll) {
        if (isSelectAll) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                        photoData.setSelected(true);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader headerModel = (ModelPhotoHeader) mediaList.get(i);
                        headerModel.setSelected(true);
                    }
                }
            }

            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) != null) {
                    if (mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                        photoData.setSelected(false);
                        photoData.setCheckboxVisible(false);
                    } else if (mediaList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader headerModel = (ModelPhotoHeader) mediaList.get(i);
                        headerModel.setSelected(false);
                        headerModel.setCheckboxVisible(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            mSelected_Item = 0;
        }
    }

    /**
     * Counts the selected media items across mediaList; this recount, not the size of
     * mSelectedFile, drives the bar.
     */
    public void setSelectedFile() {
        int count = 0;
        mTotalSize = 0;
        List<Object> favoriteList = new ArrayList<>();
        List<Object> unFavoriteList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData allMediaData = (ModelAllMediaData) mediaList.get(i);
                    mTotalSize++;
                    if (allMediaData.isSelected()) {
                        count++;
                        if (allMediaData.isFavorite()) {
                            favoriteList.add(1);
                        } else {
                            unFavoriteList.add(0);
                        }
                    }
                    Log.e("TAGSELECTED", "setSelectedFile: " + mSelectedFile.size());
                }
            }
        }

        // A zero count closes selection mode entirely, which also clears all flags and notifies
        // the host.
        if (count == 0) {
            OnSelected(true, false, count);
            setSelectionClose();
        } else {
            OnSelected(false, true, count);
        }
        mSelected_Item = count;
        // The check-all icon shows when the count equals mTotalSize. Otherwise the uncheck icon
        // shows and mIsCheckAll is cleared, so the next ivUncheck tap selects everything.
        if (mSelected_Item == mTotalSize) {
            mIsCheckAll = true;
            binding.includeSelected.ivCheckAll.setVisibility(View.VISIBLE);
            binding.includeSelected.ivUncheck.setVisibility(View.GONE);
        } else {
            mIsCheckAll = false;
            binding.includeSelected.ivCheckAll.setVisibility(View.GONE);
            binding.includeSelected.ivUncheck.setVisibility(View.VISIBLE);
        }
    }

    private void sortEvent() {
        // The subscription is registered with AURxBus under this fragment. Events are delivered on
        // the main thread so they can touch views, consecutive equal events are dropped, and
        // errors are ignored.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDocumentSort.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDocumentSort>() {
                    @Override
                    public void call(EventDocumentSort docSortEvent) {
                        onSortEvent(docSortEvent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * The event's type is passed on, but setSort rebuilds the list from the stored sort
     * preference.
     */
    public void onSortEvent(EventDocumentSort docSortEvent) {
        setSort(docSortEvent.getType());
    }

    public void setSort(int SortType) {
        // Rebuilds mediaList from the date map and refreshes the adapter; SortType is not used, so
        // the preference must already hold the new order.
        setHiddenAlbumsSortData();
    }

    private void displayFavoriteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDisplayFavorite.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDisplayFavorite>() {
                    @Override
                    public void call(EventDisplayFavorite EventDisplayFavoriteUser) {
                        // Events with a null or empty path are dropped.
                        if (EventDisplayFavoriteUser.getFilePath() != null
                                && !EventDisplayFavoriteUser.getFilePath().equalsIgnoreCase("")) {
                            updateFavourite(EventDisplayFavoriteUser.isFavorite(), EventDisplayFavoriteUser.getFilePath());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Finds the first item whose path matches case-insensitively, sets its favourite flag and
     * redraws only that row; any later item with the same path is left as it is.
     */
    public void updateFavourite(boolean isFavorite, String filePath) {
        if (mediaList != null && mediaList.size() != 0) {
            for (int i = 0; i < mediaList.size(); i++) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                    if (photoData.getFilePath() != null
                            && photoData.getFilePath().equalsIgnoreCase(filePath)) {
                        photoData.setFavorite(isFavorite);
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
     * Shows the action popup anchored to the menu button; move-to has no action.
     */
    public void showActionPopup(View view) {
        DialogImageAction dialogImageAction = new DialogImageAction(getActivity());
        dialogImageAction.setOnClick(new DialogImageAction.onClickImageAction() {
            @Override
            public void onClickCopyTo() {
                DialogAlbumSelection dialogAlbumSelection = new DialogAlbumSelection();
                dialogAlbumSelection.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    @Override
                    public void onFolderSelected(String folderPath) {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // On a worker thread, the selected paths are gathered into the
                                // static AUConstant.pastList, which copyFilesTo then reads.
                                AUConstant.pastList.clear();
                                for (int i = 0; i < mediaList.size(); i++) {
                                    if (mediaList.get(i) != null) {
                                        if (mediaList.get(i) instanceof ModelAllMediaData) {
                                            ModelAllMediaData modelPhotoData = (ModelAllMediaData) mediaList.get(i);
                                            if (modelPhotoData.isSelected()) {
                                                File sourcePT1File = new File(modelPhotoData.getFilePath());
                                                AUConstant.pastList.add(sourcePT1File);
                                            }
                                        }
                                    }
                                }
                                // The progress dialog has to be built on the UI thread, and the
                                // copy starts its own worker thread from there.
                                requireActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mCustomCopyDialog = new DialogCustomCopy(getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        mCustomCopyDialog.show();
                                        copyFilesTo(folderPath);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                dialogAlbumSelection.show(getChildFragmentManager(), "Select album dialog");
            }

            @Override
            public void onClickDelete() {
                // A fresh list for each delete run, so EventDisplayDelete carries only this run's
                // paths.
                mDeleteList = new ArrayList<>();
                showDeleteDialog();
            }

            @Override
            public void onClickShare() {
                shareSelectedFiles();
            }

            @Override
            public void onClickMoveTo() {
            }
        });
        dialogImageAction.showOnAnchor(view, 2, 0);
    }

    public void shareSelectedFiles() {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> uriList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i) != null) {
                if (mediaList.get(i) instanceof ModelAllMediaData) {
                    ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                    if (photoData.isSelected()) {
                        uriList.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(photoData.getFilePath())));
                    }
                }
            }
        }
        intent.setType("*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Progress dialog for a copy run; it is set before copyFilesTo starts and dismissed when the
     * copy finishes.
     */
    DialogCustomCopy mCustomCopyDialog;

    /**
     * Copies each file in AUConstant.pastList into folderName on a worker thread and collects the
     * destination files in newList.
     */
    public void copyFilesTo(String folderName) {
        File copy_dir = new File(folderName);
        ArrayList<File> newList = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File currentSourceFile = AUConstant.pastList.get(i);
                    try {
                        if (currentSourceFile.isDirectory()) {
                            File dirDestinationFile = new File(copy_dir.getPath() + "/" + currentSourceFile.getName());
                            // An existing folder with the same name is not merged into;
                            // getNumberedFolder picks a name(n) folder instead.
                            if (dirDestinationFile.exists()) {
                                File newfolder = getNumberedFolder(currentSourceFile.getName(), copy_dir.getPath());
                                if (AUStorageUtils.copyFile(currentSourceFile, newfolder, getActivity())) {
                                    newList.add(newfolder);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(currentSourceFile, dirDestinationFile, getActivity())) {
                                    newList.add(dirDestinationFile);
                                } else {
                                    failed++;
                                }
                            }
                        } else {
                            File fileDestinationFile = new File(copy_dir.getPath() + "/" + currentSourceFile.getName());
                            // An existing file gets a time suffix before its last extension, so
                            // 'notes.v2.pdf' becomes 'notes.v2_' plus the current milliseconds
                            // plus '.pdf'; a name with no dot just gets the suffix.
                            if (fileDestinationFile.exists()) {
                                String nameFile_sub = currentSourceFile.getName();
                                String fileType = "";
                                int dot = nameFile_sub.lastIndexOf('.');
                                if (dot > 0) {
                                    fileType = nameFile_sub.substring(dot);
                                    nameFile_sub = nameFile_sub.substring(0, dot);
                                }
                                String fileName = copy_dir.getPath() + "/" + nameFile_sub + "_" + System.currentTimeMillis() + fileType;
                                File newFile = new File(fileName);
                                if (AUStorageUtils.copyFile(currentSourceFile, newFile, getActivity())) {
                                    newList.add(newFile);
                                } else {
                                    failed++;
                                }
                            } else {
                                if (AUStorageUtils.copyFile(currentSourceFile, fileDestinationFile, getActivity())) {
                                    newList.add(fileDestinationFile);
                                } else {
                                    failed++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Failures are logged file by file and the loop goes on, so one failure
                        // does not stop the rest; the failed file is simply absent from newList.
                        failed++;
                        e.printStackTrace();
                    }
                }
                final int mFailedCount = failed;
                // Completion runs on the UI thread after a 20 ms delay: pastList is replaced, the
                // dialog is closed, a toast is shown and EventCopyMove is posted with the new
                // files and type 1.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Handler handler = new Handler(Looper.myLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AUConstant.pastList = new ArrayList<>();
                                if (mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                if (getActivity() != null) {
                                    if (mFailedCount == 0) {
                                        Toast.makeText(getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                                    }
                                }
                                AURxBus.getInstance().post(new EventCopyMove(newList, 1, new ArrayList<String>()));
                            }
                        }, 20);
                    }
                });
            }
        }).start();

    }

    public void showDeleteDialog() {
        // Non-cancelable confirmation; only the yes button starts the delete.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme);
        alertDialog.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onDeleteConfirmed(dialog, which);
            }
        });

        alertDialog.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = alertDialog.create();
        Window window = dialog.getWindow();
        // The created dialog's window gets its layout, background and gravity before it is shown.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Recurses with a rising shared counter until the name is free. Example: with 'Docs(0)'
     * present, the counter goes to 1 and 'Docs(1)' is returned if it does not exist. The counter
     * keeps its value for later calls.
     */
    public File getNumberedFolder(String name, String path) {
        File copy_folder = new File(path + "/" + name + "(" + mFolder_counter + ")");
        if (!copy_folder.exists()) {
            return copy_folder;
        } else {
            mFolder_counter = mFolder_counter + 1;
            return getNumberedFolder(name, path);
        }
    }

    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        setDeleteFile();
    }

    private void setDeleteFile() {
        // Deleting runs off the UI thread; pruning the list and the final refresh are posted back
        // to it.
        new Thread(() -> {
            deleteSelectedFiles();
        }).start();
    }

    public void deleteSelectedFiles() {
        if (mediaList != null) {
            // A snapshot is iterated, so the deletes do not depend on mediaList while it is pruned
            // afterwards.
            ArrayList<Object> deleteFiles = new ArrayList<>(mediaList);
            ArrayList<String> deleteFilePaths = new ArrayList<>();
            ArrayList<String> deleteFileAlbumName = new ArrayList<>();
            for (int i = 0; i < deleteFiles.size(); i++) {
                if (deleteFiles.get(i) != null) {
                    if (deleteFiles.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData photoData = (ModelAllMediaData) deleteFiles.get(i);
                        if (photoData.isSelected()) {
                            File fileDelete = new File(photoData.getFilePath());
                            SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
                            // The date key is recorded with each deleted path so
                            // updateMainList can look up the group.
                            String albumName = photoData.getDate();
                            boolean isDelete = AUStorageUtils.deleteFile(fileDelete, getContext());
                            if (isDelete) {
                                deleteFilePaths.add(photoData.getFilePath());
                                deleteFileAlbumName.add(albumName);
                                // The media scanner is told about the path so media indexes drop
                                // the removed file.
                                MediaScannerConnection.scanFile(getContext(),
                                        new String[]{fileDelete.getPath()}, /* Paths of the file */
                                        null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String path, Uri uri) {
                                                Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                            }
                                        });
                                // Only a deleted file goes into mDeleteList, is removed from the
                                // favourites and is posted, so listeners get one event per file.
                                mDeleteList.add(fileDelete.getPath());
                                setUnFavorite(fileDelete.getPath());
                                AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                            } else {
                                // A file that could not be deleted stays in the list.
                                photoData.setSelected(false);
                            }
                        } else {
                            // Unselected items lose their checkbox as selection mode ends.
                            photoData.setCheckboxVisible(false);
                        }
                    }
                }
            }

            // Prunes selected entries from mediaList, in some boundary cases removing the header
            // just above along with the item; i steps back after each removal so the entry that
            // shifted into its place is examined.
            getActivity().runOnUiThread(() -> {
                for (int i = 0; i < mediaList.size(); i++) {
                    if (mediaList.get(i) != null && mediaList.get(i) instanceof ModelAllMediaData) {
                        ModelAllMediaData photoData = (ModelAllMediaData) mediaList.get(i);
                        boolean isAboveHeader = false;
                        boolean isBelowHeader = false;
                        if (photoData.isSelected()) {
                            if (i != 0 && mediaList.get(i - 1) instanceof ModelPhotoHeader) {
                                isAboveHeader = true;
                            }
                            if (i < mediaList.size() - 2 && mediaList.get(i + 1) instanceof ModelPhotoHeader) {
                                isBelowHeader = true;
                            }
                            if (isAboveHeader && isBelowHeader) {
                                mediaList.remove(i);
                                mediaList.remove(i - 1);
                            } else if (i != mediaList.size() - 1) {
                                mediaList.remove(i);
                            } else {
                                if (isAboveHeader) {
                                    mediaList.remove(i);
                                    mediaList.remove(i - 1);
                                } else {
                                    mediaList.remove(i);
                                }
                            }
                            if (i != 0) {
                                i--;
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            });
            // The map is updated on this worker thread; the list pruning and the adapter refresh
            // are posted to the UI thread.
            updateMainList(deleteFilePaths, deleteFileAlbumName);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onFilesDeleted();
                }
            });
        }
    }

    private void setUnFavorite(String filepath) {
        // A missing stored list becomes an empty one, and the list is written back even when
        // nothing matched.
        ArrayList<String> pathList = AUPreferencesManager.getFavouriteList(getActivity());
        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        for (int i = 0; i < pathList.size(); i++) {
            if (pathList.get(i) != null && !pathList.get(i).equalsIgnoreCase("")) {
                // Only the first case-insensitive match is removed.
                if (pathList.get(i).equalsIgnoreCase(filepath)) {
                    pathList.remove(i);
                    break;
                }
            }
        }
        AUPreferencesManager.setFavouriteList(getActivity(), pathList);
    }

    /**
     * Paths and date keys arrive as pairs at the same index. For each pair whose date is a map
     * key, the first item with that path is removed, and a group left empty is removed from the
     * map.
     */
    public void updateMainList(ArrayList<String> deleteFilePaths, ArrayList<String> deleteFileAlbumName) {
        if (deleteFilePaths != null && deleteFilePaths.size() != 0 && deleteFileAlbumName != null && deleteFileAlbumName.size() != 0) {
            for (int i = 0; i < deleteFileAlbumName.size(); i++) {
                String folder = deleteFileAlbumName.get(i);
                if (folder != null && !folder.equalsIgnoreCase("") && mBucketAlbumHashMap.containsKey(folder)) {
                    ArrayList photoModelArrayList = mBucketAlbumHashMap.get(folder);
                    if (photoModelArrayList == null) {
                        photoModelArrayList = new ArrayList<>();
                    }
                    for (int j = 0; j < photoModelArrayList.size(); j++) {
                        try {
                            if (((ModelAllMediaData) photoModelArrayList.get(j)).getFilePath().equalsIgnoreCase(deleteFilePaths.get(i))) {
                                photoModelArrayList.remove(j);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (photoModelArrayList != null && photoModelArrayList.size() != 0) {
                        mBucketAlbumHashMap.put(folder, photoModelArrayList);
                    } else {
                        mBucketAlbumHashMap.remove(folder);
                    }
                }
            }
        } else {
            // Reached when either list is empty or null; it walks every group for each path, using
            // the same first-match removal.
            Set<String> setAlbum = mBucketAlbumHashMap.keySet();
            ArrayList<String> listAlbum = new ArrayList<>(setAlbum);
            for (int i = 0; i < deleteFilePaths.size(); i++) {
                for (int j = 0; j < listAlbum.size(); j++) {
                    ArrayList listData = mBucketAlbumHashMap.get(listAlbum.get(j));
                    String folder = listAlbum.get(j);
                    if (listData != null && listData.size() != 0) {
                        for (int k = 0; k < listData.size(); k++) {
                            try {
                                if (((ModelAllMediaData) listData.get(k)).getFilePath().equalsIgnoreCase(deleteFilePaths.get(i))) {
                                    listData.remove(k);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (listData != null && listData.size() != 0) {
                            mBucketAlbumHashMap.put(folder, listData);
                        } else {
                            mBucketAlbumHashMap.remove(folder);
                        }
                    }
                }
            }
        }
        if (mSelectedFile.size() > 0) {
            for (int j = 0; j < mSelectedFile.size(); j++) {
            }
            // mSelectedFile is emptied after every delete.
            mSelectedFile.clear();
        }
    }

    /**
     * Runs on the UI thread after a delete: zeroes the count, hides the bar, redraws, confirms
     * with a toast, and closes selection mode, which clears any flags still set.
     */
    public void onFilesDeleted() {
        mSelected_Item = 0;
        OnSelected(true, false, 0);
        adapter.notifyDataSetChanged();
        Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        setSelectionClose();
    }
}
