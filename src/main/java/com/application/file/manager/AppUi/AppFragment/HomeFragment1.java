/*
 * Builds the home screen: two tile grids, a search fragment, and usage bars for internal and
 * removable storage. onCreateView binds the views, wires both adapters and starts two worker
 * threads, which fill the grids through runOnUiThread. onResume re-reads the storage figures on
 * another thread every time the fragment resumes. Tile and storage-row taps open activities for a
 * result, guarded by the shared openScreen flag, which onActivityResult clears for request codes
 * 1, 2 and 3. Handlers for delete, copy/move and rename events keep the saved favourites list in
 * step with the file system and may restart the image data service.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.Manifest;
import android.app.Activity;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.whatsapp.WhatsappDataActivity;
import com.application.file.manager.AppModel.ModelAds;
import com.application.file.manager.AppModel.ModelInternalStorageFiles;
import com.application.file.manager.AppMusic.MusicUi.MusicActivity.MusicHomeActivity;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUi.AppActivity.ActivityApk_1;
import com.application.file.manager.AppUi.AppActivity.ActivityDocument;
import com.application.file.manager.AppUi.AppActivity.ActivityFavourite;
import com.application.file.manager.AppUi.AppActivity.ActivityHome;
import com.application.file.manager.AppUi.AppActivity.ActivitySetting;
import com.application.file.manager.AppUi.AppActivity.ActivityStorage;
import com.application.file.manager.AppUi.AppActivity.ActivityZip;
import com.application.file.manager.AppUi.AppEnum.EnumHome;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.AppUtils.RoundImage;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoHome;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterAds;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.application.file.manager.customEvent.EventImageDelete;
import com.application.file.manager.customEvent.EventRename;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Hosted by an ActivityHome: onCreateView casts the host activity to that type, so attaching this
 * fragment to any other activity throws a ClassCastException there.
 */
public class HomeFragment1 extends Fragment {

    @BindView(R.id.rv_itemsList)
    RecyclerView rv_itemsList;
    @BindView(R.id.rv_itemsList1)
    RecyclerView rv_itemsList1;
    @BindView(R.id.rv_ItemsList0)
    RecyclerView rv_ItemsList0;
    @BindView(R.id.storage_progress)
    LinearProgressIndicator storage_progress;
    @BindView(R.id.sd_storage_progress)
    LinearProgressIndicator sd_storage_progress;
    RoundImage roundImage;
    @BindView(R.id.txt_internal_storage)
    TextView txtInternalStorage;
    @BindView(R.id.txt_internal_storage2)
    TextView txtInternalStorage2;
    @BindView(R.id.txt_sd_storage)
    TextView txtSDStorage;
    @BindView(R.id.txt_sd_storage2)
    TextView txtSDStorage2;

    /**
     * Shown or hidden by the check started in onCreateView. li_bottomss1 is a separate view,
     * toggled by setSdCardData on each resume.
     */
    @BindView(R.id.llSdcard)
    LinearLayout llSDCardParent;

    @BindView(R.id.li_bottomss1)
    LinearLayout li_bottomss1;
        /**
         * Created again in every onCreateView and placed into the R.id.recent1 container.
         */
        public SearchFragment searchFragment;
    /**
     * Set in onAttach, or from requireActivity in onCreateView. The worker threads and the event
     * handlers use it as context and for runOnUiThread.
     */
    FragmentActivity mActivity;
    /**
     * Debounce for the storage rows. It is set on the first click and cleared by resetClickDebounce one
     * second later, so taps within that second are ignored.
     */
    boolean isClicked = false;
    /**
     * True while a screen opened from a tile or storage row is showing. Each opener checks and
     * sets it, and onActivityResult clears it, so a second tap before returning opens nothing.
     */
    boolean openScreen = false;
    /**
     * Absolute path of the primary external storage root, filled in by intView.
     */
    String rootPath;
    /**
     * Written from background threads, both by the onCreateView worker and by setSdCardData.
     */
    boolean isSdCard;
    /**
     * Overwritten in onCreateView by the host activity, so the value given to the constructor or
     * to newInstance only counts until the view is created.
     */
    private ActivityHome homeActivity;
    /**
     * Backs rv_itemsList with the eight main tiles built in initCreateData.
     */
    AdapterAds adsAdapter;
    /**
     * Backs rv_ItemsList0 with the single tile built in initWhatsappTile.
     */
    AdapterAds whatsappTilesAdapter;

    private View inflate;

    public HomeFragment1() {

    }

    public HomeFragment1(ActivityHome homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity.
        this.mActivity = (FragmentActivity) context;
    }

    /**
     * Uses the no-argument constructor, which the framework needs to recreate the fragment, and
     * sets homeActivity directly.
     */
    public static HomeFragment1 newInstance(ActivityHome homeActivity) {

        HomeFragment1 fragment = new HomeFragment1();
        fragment.homeActivity = homeActivity;
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the RxBus subscriptions added under this fragment through addSubscription, so no
        // event handler runs against the destroyed view.
        AURxBus.getInstance().unSubscribe(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onAttach normally sets mActivity before this runs; this line covers the case where it is
        // still null.
        if (mActivity == null) {
            mActivity = requireActivity();
        }

        inflate = inflater.inflate(R.layout.act_main_home_page1, container, false);
        // Binds every @BindView field and @OnClick handler to the inflated layout; those fields
        // are null until this call.
        ButterKnife.bind(this, inflate);

        searchFragment = new SearchFragment( false );
        // replace removes any fragment already in R.id.recent1, so recreating the view does not
        // stack search fragments. The commit is carried out asynchronously.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.recent1, searchFragment).commit();

        // Both the top row and the removable storage row get at least the full screen width, in
        // pixels.
        int div=getwidth();
        LinearLayout li_top = (LinearLayout) inflate.findViewById(R.id.li_top);
        li_top.setMinimumWidth(div);
        LinearLayout li_bottom = (LinearLayout) inflate.findViewById(R.id.llSdcard);
        li_bottom.setMinimumWidth(div);
        // initCreateData posts through homeActivity, so it must be set before the worker thread
        // below starts.
        homeActivity = (ActivityHome) mActivity;

        // Adapters must exist before the threads start, because initCreateData and initWhatsappTile
        // post setData calls to adsAdapter and whatsappTilesAdapter.
        intView();
        setInitialData();
        // Builds the tile list and checks for external memory off the UI thread. The check result
        // only toggles llSDCardParent, via the UI thread. mActivity is used because it stays set
        // if the fragment is detached by the time the check finishes.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // Tiles are built before the external memory check, so the grid fills without
                // waiting for that check.
                initCreateData();
                isSdCard = AUUtils.externalMemoryAvailable(mActivity);
                if (isSdCard) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llSDCardParent.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            llSDCardParent.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }).start();
        // Runs in parallel with the thread above. The two threads fill different adapters, so
        // their order does not matter.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                initWhatsappTile();
            }
        }).start();

        return inflate;

    }

    /**
     * Reads the default display's width in pixels through WindowManager. getContext must be
     * non-null, so this only works while the fragment is attached.
     */
    public int getwidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return width;
    }

    /**
     * Wires two grids, each 4 columns wide. Taps in rv_itemsList go through both click handlers,
     * while taps in rv_ItemsList0 go only through setMediaItemClick.
     */
    private void setInitialData() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        adsAdapter = new AdapterAds(mActivity);
        adsAdapter.setOnItemClickListener(new AdapterAds.ClickListener() {
            @Override
            public final void onItemClick(int position, View view, ModelAds tile) {
                onMainTileClick(position, view, tile);
            }
        });
        rv_itemsList.setLayoutManager(manager);
        rv_itemsList.setAdapter(adsAdapter);

        GridLayoutManager whatsappGridManager = new GridLayoutManager(mActivity, 4);
        whatsappTilesAdapter = new AdapterAds(mActivity);
        whatsappTilesAdapter.setOnItemClickListener(new AdapterAds.ClickListener() {
            @Override
            public final void onItemClick(int position, View view, ModelAds tile) {
                onWhatsappTileClick(position, view, tile);
            }
        });
        rv_ItemsList0.setLayoutManager(whatsappGridManager);
        rv_ItemsList0.setAdapter(whatsappTilesAdapter);
    }

    /**
     * A tile can match a case in both setItemClick and setMediaItemClick, for example TYPE_FAV or
     * TYPE_DOWNLOAD. The first handler sets openScreen, so the second one skips and only one
     * screen opens. The first opener's request code, 2, wins.
     */
    public void onMainTileClick(int position, View view, ModelAds tile) {
        setItemClick(tile);
        setMediaItemClick(tile);
    }

    public void onWhatsappTileClick(int position, View view, ModelAds tile) {
        setMediaItemClick(tile);
    }


    /**
     * Posts the second grid's tile, WhatsApp, which only setMediaItemClick handles.
     */
    public void initWhatsappTile() {
        ArrayList<ModelAds> whatsappTiles = new ArrayList<>();
        // Type 1 is required, because setMediaItemClick ignores tiles of any other type.
        whatsappTiles.add(new ModelAds(1, "WhatsApp", getString(R.string.txt_whatsapp), R.drawable.ic_whatsapp, EnumHome.TYPE_WHATSAPP));
        // getString runs on the worker thread; only the adapter update is posted to the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                whatsappTilesAdapter.setData(whatsappTiles);
            }
        });
    }

    private void setMediaItemClick(ModelAds tile) {
        // Every opener in this method uses request code 3, which onActivityResult treats the same
        // way as 2.
        if (tile.getType() == 1) {
            switch (tile.getOptionstype()) {
                case TYPE_GALLERY: {
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityGalleryMain3.class), 3);
                    }
                    break;
                }
                case TYPE_MUSIC:
                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, MusicHomeActivity.class);
                        // SINGLE_TOP reuses the music activity when it is already at the top of
                        // the task, instead of stacking a second instance.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivityForResult(intent, 3);
                    }
                    break;

                case TYPE_VIDEOS:
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityVideoHome.class), 3);
                    }
                    break;
                case TYPE_FAV: {
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityFavourite.class), 3);
                    }
                    break;
                }
                case TYPE_DOWNLOAD:

                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, ActivityStorage.class);
                        intent.putExtra(getString(R.string.type_tag), getString(R.string.tag_download));
                        startActivityForResult(intent, 3);
                    }
                    break;
                // setItemClick opens these types, so this handler ignores them.
                case TYPE_SDCARD:
                case TYPE_APK:
                case TYPE_DOCUMENT:
                case TYPE_COMPRESS:
                case TYPE_SETTING:
                    break;

                case TYPE_WHATSAPP:
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, WhatsappDataActivity.class), 3);
                    }
                    break;
            }
        }
    }

    /**
     * True only when all five permissions are granted; && stops at the first permission that is
     * not.
     */
    public boolean isContactsCalendarCameraPermissionGranted() {
        return (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) && (
                ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_CALENDAR) ==
                        PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Runs on the worker thread started in onCreateView. It builds eight tiles, all of type 1 so
     * both click handlers accept them, and hands them to adsAdapter in this list order.
     */
    public void initCreateData() {
        ArrayList<ModelAds> mainTiles = new ArrayList<>();
        ArrayList<ModelAds> list0 = new ArrayList<>();

        mainTiles.add(new ModelAds(1, "Docs", getString(R.string.document), R.drawable.icdocs, EnumHome.TYPE_DOCUMENT));
        mainTiles.add(new ModelAds(1, "ZipFiles", getString(R.string.compress), R.drawable.zip_file_svgrepo_com, EnumHome.TYPE_COMPRESS));
        mainTiles.add(new ModelAds(1, "Downloads", getString(R.string.tag_download), R.drawable.ic_download, EnumHome.TYPE_DOWNLOAD));
        mainTiles.add(new ModelAds(1, "Apps", getString(R.string.apk), R.drawable.ic_gred, EnumHome.TYPE_APK));
        mainTiles.add(new ModelAds(1, "Images", getString(R.string.gallery), R.drawable.ic_photo, EnumHome.TYPE_GALLERY));
        mainTiles.add(new ModelAds(1, getString(R.string.videos), getString(R.string.videos), R.drawable.ic_movie, EnumHome.TYPE_VIDEOS));
        mainTiles.add(new ModelAds(1, getString(R.string.tab_title_music), getString(R.string.tab_title_music), R.drawable.ic_music, EnumHome.TYPE_MUSIC));
        mainTiles.add(new ModelAds(1, getString(R.string.favourites), getString(R.string.favourite), R.drawable.ic___home_favorite, EnumHome.TYPE_FAV));

        // The adapter is updated on the UI thread, where RecyclerView changes must happen.
        homeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adsAdapter.setData(mainTiles);
            }
        });


        homeActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Opens the main-grid screens with request code 2. A tile type not listed here, such as
     * gallery, music or videos, is left to setMediaItemClick, which onMainTileClick calls next.
     */
    private void setItemClick(ModelAds tile) {
        if (tile.getType() == 1) {
            switch (tile.getOptionstype()) {

                case TYPE_FAV: {
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityFavourite.class), 2);
                    }
                    break;
                }
                case TYPE_DOWNLOAD:
                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, ActivityStorage.class);
                        intent.putExtra(getString(R.string.type_tag), getString(R.string.tag_download));
                        startActivityForResult(intent, 2);
                    }
                    break;
                case TYPE_APK:
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityApk_1.class), 2);
                    }
                    break;
                case TYPE_COMPRESS:
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityZip.class), 2);
                    }
                    break;
                case TYPE_DOCUMENT:
                    if (!openScreen) {
                        openScreen = true;
                        startActivityForResult(new Intent(mActivity, ActivityDocument.class), 2);
                    }
                    break;
                case TYPE_SETTING:
                    // Settings opens with startActivity and never touches openScreen, so it waits
                    // for no result and does not block later taps.
                    startActivity(new Intent(mActivity, ActivitySetting.class));
                    break;
                case TYPE_SDCARD: {
                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, ActivityStorage.class);
                        // This is the same "Sd card" type value that onSDClick sends, so this tile
                        // and the removable storage row open the same view.
                        intent.putExtra(getString(R.string.type_tag), "Sd card");
                        startActivityForResult(intent, 2);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Called before setInitialData in onCreateView; it only stores the external storage root in
     * rootPath.
     */
    public void intView() {


        rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    }


    /**
     * Runs every time the fragment resumes, including on return from any opened screen, so the
     * storage figures refresh after file operations there.
     */
    @Override
    public void onResume() {
        super.onResume();

        setProgressData();
    }


    /**
     * Runs on the setProgressData thread. On Android O and later it reads the primary volume
     * through StorageStatsManager. Earlier versions, or a failure in the stats calls, fall back to
     * StatFs.
     */
    public void setInternalData() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) mActivity.getSystemService(Context.STORAGE_STATS_SERVICE);

            StorageManager storageManager = (StorageManager) mActivity.getSystemService(Context.STORAGE_SERVICE);
            if (storageManager != null && storageStatsManager != null) {
                List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();


                // Only the primary volume is measured here; other volumes, such as removable
                // cards, are handled by setSdCardData.
                for (final StorageVolume storageVolume : storageVolumes) {
                    String uuid = storageVolume.getUuid(); // API 24+

                    boolean isPrimary = storageVolume.isPrimary();

                    // Is it the Phone's internal storage
                    if (isPrimary) {
                        UUID uuidvalue;

                        // The primary shared volume reports a null UUID;
                        // StorageManager.UUID_DEFAULT is the value the stats service expects for
                        // it.
                        if (uuid == null) {
                            uuidvalue = StorageManager.UUID_DEFAULT;
                        } else {
                            uuidvalue = UUID.fromString(uuid);
                        }

                        try {
                            // Used bytes are total minus free for the whole volume, not just this
                            // app's files.
                            final long usedByApp = (storageStatsManager.getTotalBytes(uuidvalue) - storageStatsManager.getFreeBytes(uuidvalue));
                            final long totalSize = storageStatsManager.getTotalBytes(uuidvalue);

                            mActivity.runOnUiThread(new Runnable() {
                                public void run() {
                                    // Truncated integer percentage: 48 GB used of 64 GB gives
                                    // 48*100/64 = 75. The multiplication is done in long.
                                    final int progress = (int) (usedByApp * 100 / totalSize);
                                    storage_progress.setProgress(progress);
                                    storage_progress.setEnabled(false);
                                    String progressValue = progress + "%";
                                    String usedText = Formatter.formatShortFileSize(mActivity, usedByApp);
                                    String total = Formatter.formatShortFileSize(mActivity, totalSize);
                                    txtInternalStorage.setText(usedText);
                                    txtInternalStorage2.setText(total);
                                }
                            });
                        } catch (Exception e) {
                            // Any exception from the stats calls, such as an IOException, switches
                            // to the StatFs figures for this volume.
                            setInternalDataFromStatFs();
                        }
                    }
                }
            }
        } else {
            setInternalDataFromStatFs();
        }

    }

    /**
     * Sets the badge text and, after each layout pass, moves the badge so its centre sits over the
     * end of the filled part of storage_progress.
     */
    private void placeProgressBadge(String progressValue, int progress) {

        roundImage.setText(progressValue);
        storage_progress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Calculate indicator position
                float leftBoundary = storage_progress.getLeft();
                float progressSize = storage_progress.getWidth();
                // Example: a width of 400 px at progress 75 gives 400 / (100/75) = 300 px.
                // Progress 0 is handled separately so there is no division by zero.
                float progressFactor = progress == 0 ? 0 : progressSize / (100f / progress);

                // Subtract indicator size from start position to align middle of indicator
                float startPosX = leftBoundary + (progressFactor) - (roundImage.getWidth() / 2f);

                // With the bar's left edge at 20 and a 40 px badge, 20 + 300 - 20 = 300, which
                // centres the badge on the fill end.
                roundImage.setX(startPosX);
                roundImage.setY(storage_progress.getY());
            }
        });
    }

    /**
     * StatFs fallback on the data partition. It fills only txtInternalStorage with "used / total"
     * and leaves the progress bar and txtInternalStorage2 unchanged.
     */
    private void setInternalDataFromStatFs() {
        StatFs statFs = new StatFs((new File(String.valueOf(Environment.getDataDirectory()))).getPath());
        // getBlockSize and the block counts are ints, but each product is taken in long: 1,000,000
        // blocks of 4096 bytes give 4,096,000,000 without overflow.
        long blockSize = (long) statFs.getBlockSize();
        //multiply by available block count to get available size
        long freeBytes = (long) statFs.getAvailableBlocks() * blockSize;
        //multiply by total block count to get total size
        long totalBytes = (long) statFs.getBlockCount() * blockSize;

        String usedStorage = Formatter.formatShortFileSize(mActivity, totalBytes - freeBytes);
        String totalStorage = Formatter.formatShortFileSize(mActivity, totalBytes);

        // Example: 40 GB used of 64 GB produces "40 GB / 64 GB", with units chosen by
        // formatShortFileSize.
        String storageText = usedStorage + " / " + totalStorage;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtInternalStorage.setText(storageText);
            }
        });
    }

    /**
     * Bound to the internal storage row. The debounce is shared with onSDClick, so a tap on either
     * row blocks both rows for one second.
     */
    @OnClick({ R.id.li_internalStorage})
    public void onClick(View view) {
        if (!isClicked) {
            isClicked = true;
            // Looper.myLooper is the main looper here, because click callbacks run on the UI
            // thread.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    resetClickDebounce();
                }
            }, 1000);

            switch (view.getId()) {


                case R.id.li_internalStorage: {
                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, ActivityStorage.class);
                        // "Internal" is the type value passed to ActivityStorage; the removable
                        // row passes "Sd card" instead.
                        intent.putExtra(getString(R.string.type_tag), "Internal");
                        startActivityForResult(intent, 2);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Bound to the removable storage row. It uses the same debounce and openScreen checks as
     * onClick, with request code 2.
     */
    @OnClick({R.id.ll_sd_Storage})
    public void onSDClick(View view) {
        if (!isClicked) {
            isClicked = true;
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    resetClickDebounce();
                }
            }, 1000);
            switch (view.getId()) {

                case R.id.ll_sd_Storage:
                    if (!openScreen) {
                        openScreen = true;
                        Intent intent = new Intent(mActivity, ActivityStorage.class);
                        intent.putExtra(getString(R.string.type_tag), "Sd card");
                        startActivityForResult(intent, 2);
                    }
                    break;
            }
        }
    }


    /**
     * Posted one second after a storage-row tap; this is the only place where isClicked returns to
     * false.
     */
    public void resetClickDebounce() {
        isClicked = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 2 and 3 each clear openScreen whatever the result code is, so pressing back
        // from an opened screen re-enables taps.
        if (requestCode == 1) {
            openScreen = false;
        }
        if (requestCode == 3) {
            openScreen = false;
        }
        if (requestCode == 2) {
            openScreen = false;
        }
        // With RESULT_OK and request code 42, the returned tree URI is opened as a DocumentFile,
        // its files are printed, and a plain-text file is created and written inside it. Any
        // exception is caught and dropped.
        if (resultCode == Activity.RESULT_OK && requestCode == 42) {

            try {
                Uri treeUri = data.getData();
                DocumentFile pickedDir = DocumentFile.fromTreeUri(mActivity, treeUri);

                // List all existing files inside picked directory
                for (DocumentFile file : pickedDir.listFiles()) {
                    System.out.println("SD CARD : Found file " + file.getName() + " with size " + file.length());
                }

                // Create a new file and write into it
                DocumentFile newFile = pickedDir.createFile("text/plain", "My Novel");

                OutputStream out = mActivity.getContentResolver().openOutputStream(newFile.getUri());
                out.write("A long time ago...".getBytes());
                out.close();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Runs both storage reads on one new thread, removable storage first and then internal. Each
     * read posts its own UI updates.
     */
    private void setProgressData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                setSdCardData();
                setInternalData();
            }
        }).start();
    }

    /**
     * Shows li_bottomss1 when AUUtils.externalMemoryAvailable returns true, then measures the
     * first path from getExternalStorageDirectoryPaths with StatFs.
     */
    public void setSdCardData() {
        isSdCard = AUUtils.externalMemoryAvailable(mActivity);
        if (isSdCard) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    li_bottomss1.setVisibility(View.VISIBLE);
                }
            });

            AUUtilsNew storageUtils = new AUUtilsNew(mActivity);
            List stringList = storageUtils.getExternalStorageDirectoryPaths(mActivity);
            String myPath = (String) stringList.get(0);
            // With a null or empty first path, the row stays visible but its labels and bar keep
            // their previous values.
            if (myPath != null && !myPath.equalsIgnoreCase("")) {
                File path = new File(myPath);

                final StatFs stat = new StatFs(path.getPath());
                long totalStorage = stat.getBlockCount() * stat.getBlockSizeLong();
                // Used bytes: total minus free blocks times block size.
                long usedStorage = stat.getBlockCount() * stat.getBlockSizeLong() - (long) stat.getBlockSize() * stat.getAvailableBlocks();
                // Example: 1,000,000 blocks of 4096 bytes with 250,000 available give
                // 3,072,000,000 used of 4,096,000,000, which is 75 after integer division.
                final int percentage = (int) ((long) (usedStorage * 100) / totalStorage);


                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sd_storage_progress.setProgress(percentage);
                        sd_storage_progress.setEnabled(false);
                        String progressValue = percentage + "%";
                        // Recomputes the same total as totalStorage, for the label.
                        final long totalSize = (long) stat.getBlockCount() * stat.getBlockSizeLong();

                        String usedText = Formatter.formatShortFileSize(mActivity, usedStorage);
                        String total = Formatter.formatShortFileSize(mActivity, totalSize);
                        txtSDStorage.setText(usedText);
                        txtSDStorage2.setText(total);
                    }
                });
            } else {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        li_bottomss1.setVisibility(View.VISIBLE);
                    }
                });

            }
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    li_bottomss1.setVisibility(View.GONE);
                }
            });

        }
    }

    /**
     * Subscribes to delete events on the main thread. distinctUntilChanged drops an event equal to
     * the one before it. Like the other subscriptions here, it is added through addSubscription, so
     * onDestroyView ends it.
     */
    private void displayDeleteEvent() {
        // subscribeOn moves the subscription onto an io thread, and observeOn delivers each event
        // on the main thread. The error action swallows any failure, which also ends the stream.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDisplayDelete.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDisplayDelete>() {
                    @Override
                    public final void call(EventDisplayDelete eventDisplayDelete) {
                        onDisplayDelete(eventDisplayDelete);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * A non-empty delete list goes to updateDeleteImageData. In every case the favourites are
     * pruned and the image service is started, unless AUConstant.isOpenImage is set.
     */
    public void onDisplayDelete(EventDisplayDelete eventDisplayDelete) {
        if (eventDisplayDelete.getDeleteList() != null && eventDisplayDelete.getDeleteList().size() != 0) {
            ArrayList<ModelInternalStorageFiles> imegeData = new ArrayList<>();
            ArrayList<String> deleteList = eventDisplayDelete.getDeleteList();
            updateDeleteImageData(deleteList);
        }
        updateFavoriteList();
        startImageService();
    }

    private void updateDeleteImageData(ArrayList<String> deleteList) {
    }

    /**
     * Same scheduling and error handling as displayDeleteEvent, here for EventImageDelete.
     */
    private void imageDeleteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventImageDelete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventImageDelete>() {
            public final void call(EventImageDelete eventImageDelete) {
                onImageDelete(eventImageDelete);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Acts only on a non-empty path that still exists. It deletes the content row for the file's
     * FileProvider URI, then the file or directory on disk, then asks the media scanner to rescan
     * the path.
     */
    public void onImageDelete(EventImageDelete eventImageDelete) {
        if (!(eventImageDelete.getDeletePath() == null || eventImageDelete.getDeletePath().equalsIgnoreCase(""))) {
            File file = new File(eventImageDelete.getDeletePath());
            if (file.exists()) {
                // The authority is the package name with the R.string.tag_provider suffix added;
                // it has to match the FileProvider declared for the app.
                this.mActivity.getContentResolver().delete(FileProvider.getUriForFile(this.mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), file), (String) null, (String[]) null);
                try {
                    // Errors from the disk delete are printed and do not stop the rescan below.
                    FileUtils.deleteDirectory(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaScannerConnection.scanFile(this.mActivity, new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });
            }
        }
    }

    /**
     * Rewrites the saved favourites to only the paths that still exist, keeping their order and
     * any repeats. Example: [a, b, c] with b deleted saves [a, c]; a null saved list saves an
     * empty one.
     */
    private void updateFavoriteList() {
        ArrayList<String> existingPaths = new ArrayList<>();
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);
        ArrayList<String> favList = favouriteList == null ? new ArrayList<String>() : favouriteList;
        for (int i = 0; i < favList.size(); i++) {

            File file = new File(favList.get(i));
            if (file.exists()) {
                existingPaths.add(file.getPath());
            }
        }
        AUPreferencesManager.setFavouriteList(mActivity, existingPaths);
    }

    /**
     * Same scheduling and error handling as displayDeleteEvent, here for EventCopyMove.
     */
    private void copyMoveEvent() {

        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventCopyMove>() {
            public final void call(EventCopyMove eventCopyMove) {
                onCopyMove(eventCopyMove);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Checks the copied or moved files. If any visible, typed file was modified today or in the
     * previous six days and has an image MIME type, the image service restarts. Dates are compared
     * as formatted strings, so only the day granularity of the format matters. Each add moves one
     * day back.
     */
    public void onCopyMove(EventCopyMove eventCopyMove) {
        ArrayList copiedFiles;
        // Only a non-empty copy/move list is scanned. Its elements are cast to File, so the list
        // must hold File objects.
        if (!(eventCopyMove.getCopyMoveList() == null || eventCopyMove.getCopyMoveList().size() == 0)) {
            ArrayList<ModelInternalStorageFiles> imegeData = new ArrayList<>();
            ArrayList copyMoveList = eventCopyMove.getCopyMoveList();
            if (copyMoveList == null) {
                copiedFiles = new ArrayList();
            } else {
                copiedFiles = copyMoveList;
            }
            // The pattern comes from R.string.key_date_formate5. Today and the six days before it
            // are formatted once here and reused for every file.
            SimpleDateFormat pathNameDateFormat = new SimpleDateFormat(getString(R.string.key_date_formate5));
            String nowdate = pathNameDateFormat.format(Calendar.getInstance().getTime());
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            calendar.getTime();
            String yesterday = pathNameDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String twoDaysAgo = pathNameDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String threeDaysAgo = pathNameDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String fourDaysAgo = pathNameDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String fiveDaysAgo = pathNameDateFormat.format(calendar.getTime());
            calendar.add(Calendar.DATE, -1);
            String sixDaysAgo = pathNameDateFormat.format(calendar.getTime());
            boolean isImageUpdate = false;
            for (int i = 0; i < copiedFiles.size(); i++) {
                File file = (File) copiedFiles.get(i);
                // Names starting with "." are skipped, and so is anything that is not a regular
                // file.
                if (!file.getName().startsWith(".")) {
                    if (file.isFile()) {
                        String displayDateFormate = pathNameDateFormat.format(Long.valueOf(file.lastModified()));
                        String mimeType = AUUtils.getMimeTypeFromFilePath(file.getPath());
                        // Example: a file modified three days ago formats to threeDaysAgo and
                        // passes. A file modified eight days ago matches none of the seven strings
                        // and is skipped.
                        if (mimeType != null && (displayDateFormate.equalsIgnoreCase(nowdate) || displayDateFormate.equalsIgnoreCase(yesterday) || displayDateFormate.equalsIgnoreCase(twoDaysAgo) || displayDateFormate.equalsIgnoreCase(threeDaysAgo) || displayDateFormate.equalsIgnoreCase(fourDaysAgo) || displayDateFormate.equalsIgnoreCase(fiveDaysAgo) || displayDateFormate.equalsIgnoreCase(sixDaysAgo))) {
                            ModelInternalStorageFiles mCFileInfo = new ModelInternalStorageFiles();
                            mCFileInfo.setFileName(file.getName());
                            mCFileInfo.setFilePath(file);
                            if (file.isDirectory()) {
                                mCFileInfo.setDir(true);
                            } else {
                                mCFileInfo.setDir(false);
                            }
                            mCFileInfo.setCheckboxVisible(false);
                            mCFileInfo.setSelected(false);
                            mCFileInfo.setMineType(mimeType);
                            try {
                                mCFileInfo.setDate(pathNameDateFormat.parse(pathNameDateFormat.format(Long.valueOf(file.lastModified()))));
                            } catch (ParseException e) {
                            }
                            // && binds tighter than ||. The last two comparisons run even when
                            // mimeType is null, but mimeType is already non-null inside this branch.
                            if (mimeType != null && mimeType.equalsIgnoreCase(this.getString(R.string.type_formate_image)) || mimeType.equalsIgnoreCase(this.getString(R.string.type_formate_image_1)) || mimeType.equalsIgnoreCase(this.getString(R.string.type_formate_image_2))) {
                                isImageUpdate = true;
                            }
                        }
                    } else {
                        file.isDirectory();
                    }
                }
            }
            if (isImageUpdate) {
                startImageService();
            }
        }
        // The delete list is handled even when the copy/move list is empty.
        if (!(eventCopyMove.getDeleteList() == null || eventCopyMove.getDeleteList().size() == 0)) {
            ArrayList<ModelInternalStorageFiles> imegeData2 = new ArrayList<>();
            ArrayList eventDeleteList = eventCopyMove.getDeleteList();
            ArrayList deleteList = eventDeleteList == null ? new ArrayList() : eventDeleteList;
            updateDeleteImageData(deleteList);
        }
        // Favourites are pruned last, after both lists, so paths that were moved away drop out.
        updateFavoriteList();
    }

    /**
     * AUConstant.isOpenImage is a static flag read at call time; while it is set, no start request
     * is sent.
     */
    private void startImageService() {
        if (!AUConstant.isOpenImage) {
            mActivity.startService(new Intent(mActivity, ServiceImageData.class));
        }
    }

    /**
     * Same scheduling and error handling as displayDeleteEvent, here for EventRename.
     */
    private void renameEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventRename.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventRename>() {
            public final void call(EventRename eventRename) {
                onRename(eventRename);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Needs both files set and the new file present on disk. The first occurrence of the old path
     * is removed and the new path appended, so [x, old, y] becomes [x, y, new]. The list is saved
     * even when unchanged, then pruned by updateFavoriteList.
     */
    public void onRename(EventRename eventRename) {
        if (!(eventRename.getNewFile() == null || eventRename.getOldFile() == null)) {
            if (eventRename.getNewFile().exists()) {
                ArrayList favouriteList = AUPreferencesManager.getFavouriteList(mActivity);
                ArrayList favList = favouriteList == null ? new ArrayList() : favouriteList;
                if (favList.contains(eventRename.getOldFile().getPath())) {
                    favList.remove(eventRename.getOldFile().getPath());
                    favList.add(eventRename.getNewFile().getPath());
                }
                AUPreferencesManager.setFavouriteList(mActivity, favList);
            }
        }
        updateFavoriteList();
    }

    public void setRecentAdapter() {

    }


    @Override
    public void onPause() {
        super.onPause();
    }
}
