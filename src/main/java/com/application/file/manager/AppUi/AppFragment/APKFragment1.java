/*
 * Lists the APK files that MediaStore reports and lets the user select entries to share, copy,
 * move, delete, compress, rename, favourite or install. apkList is shared by the adapter, the
 * selection code, the sorts and worker threads: intView loads it off the UI thread, and deleteFile
 * and compressfile do file work off it before posting back with runOnUiThread. Sorts drop the null
 * ad slot at the head, if present, and re-add it when the list is long enough, so list code skips
 * null entries. onCreateView binds views and finds the host's toolbar views before intView uses
 * them, and copy/move events on AURxBus update the list.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppModel.ModelApk;
import com.application.file.manager.AppOnClick.LtBottomListner;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUi.AppActivity.ActivityApk_1;
import com.application.file.manager.AppUi.AppActivity.ActivityStorage;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterApk;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventInstalledApk;
import com.application.file.manager.customEvent.EventRename;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Also receives sort choices through onBottomClick, which uses the same codes 1 to 6 as SortData:
 * name ascending, name descending, size descending, size ascending, newest first, oldest first.
 */
public class APKFragment1 extends Fragment implements LtBottomListner {
    /**
     * Set in onAttach and used as the context for dialogs, toasts, preferences and the
     * ContentResolver, including from worker threads.
     */
    FragmentActivity mActivity;
    /**
     * Created only in setAdapter and only when the loaded list is non-empty, so it stays null
     * after an empty load; several callers check for null, and the copy/move and delete handlers
     * build it when it is missing.
     */
    AdapterApk adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;

    /**
     * Backing list of the adapter. getApkData replaces the reference from a worker thread, and
     * deleteFile also changes selection flags from its worker. Index 0 may hold null as the native
     * ad slot, which is why loops check each entry for null.
     */
    ArrayList<ModelApk> apkList = new ArrayList<>();

    /**
     * Found in the host activity's layout by setToolBarView; llFavourite holds the same view as
     * ll_favourite, since both are looked up by the same id.
     */
    RelativeLayout llFavourite, ll_delete;

    /**
     * Folder for finished zip files, created by intView; showCompressDialog checks it for a name
     * clash and compressfile writes into it.
     */
    String compressPath;
    /**
     * Root path of removable storage from AUUtils; an entry counts as an SD card file when its
     * path contains this string.
     */
    String sdCardPath;
    /**
     * Zip base name chosen in showCompressDialog; it must be set before setcompress, because
     * compressfile reads it on the worker thread.
     */
    String zip_file_name;
    /**
     * isFileFromSdCard is recomputed by setSelectedFile and routes delete, compress and copy/move
     * to the SD card permission check; isDeleteFailed is written by deleteFile and read by
     * onDeleteFinished to decide on the success toast.
     */
    boolean isCheckAll = false, isFileFromSdCard = false, isDeleteFailed = false;
    /**
     * pos holds the index of the last selected entry, or the entry picked for rename;
     * sdCardPermissionType records the action awaiting SD card access (1 delete, 3 compress) so
     * setActivityResultProcess can resume it; selected_Item is the selection count.
     */
    int pos = 0, sdCardPermissionType = 0, selected_Item = 0;

    /**
     * Non-cancelable dialog shared by delete and compress; each sets its own message before
     * showing it, and onDeleteFinished or onCompressFinished dismisses it.
     */
    ProgressDialog loadingDialog;

    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_compress)
    ImageView imgCompress;
    @BindView(R.id.img_move)
    ImageView imgMove;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.lout_send)
    LinearLayout loutSend;
    @BindView(R.id.lout_move)
    LinearLayout loutMove;
    @BindView(R.id.lout_delete)
    LinearLayout loutDelete;
    @BindView(R.id.lout_copy)
    LinearLayout loutCopy;
    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;
    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;
    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;
    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;
    @BindView(R.id.txt_text_move)
    TextView txtTextMove;
    @BindView(R.id.txt_text_send)
    TextView txtTextSend;
    @BindView(R.id.lout_more)
    LinearLayout loutMore;
    @BindView(R.id.txt_text_more)
    TextView txtTextMore;

    /**
     * Toolbar views that live in the host activity, not in this fragment's layout; they are looked
     * up only when the host is ActivityApk_1.
     */
    Toolbar toolbar;
    RelativeLayout loutToolbar, loutSelected, ll_favourite, ll_check_all;
    ImageView iv_back, iv_close, ivMore,ivCheckAll,ivFavUnfill,ivFavFill,ivUncheck;
    AppCompatTextView txtSelect;
    /**
     * Both launchers are registered in onCreateView through setInstallIntentLauncher; launching
     * before that registration would hit a null field.
     */
    private ActivityResultLauncher<Intent> installIntentSenderLauncher;
    private ActivityResultLauncher<Intent> installPermissionSenderLauncher;
    /**
     * Ad object handed to each new AdapterApk; the adapter's load callback stores what it loads
     * here, so a rebuilt adapter gets it back.
     */
    public Object nativeAd=null;
    /**
     * Entry last sent to the package installer; it is set just before launch so the install result
     * callback knows which APK to report.
     */
    public ModelApk tempApkModel = null;
    /**
     * The cast means the host must be a FragmentActivity; the reference is kept for the fragment's
     * whole use, including worker threads.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;

    }

    /**
     * Delegates to the adapter's filter, so typing before the first load finishes, or after an
     * empty load, has no effect.
     */
    public void SearchData(String text) {
        if (adapter != null)
            adapter.getFilter().filter(text);
    }

    /**
     * Re-sorts in place, refreshes the adapter and saves the code so later loads and copy/move
     * events sort the same way. With a null or empty list nothing is sorted and the saved code is
     * left unchanged; for example, SortData(3) on an empty list keeps the previous preference.
     */
    public void SortData(int type) {
        switch (type) {
            case 1:
                if (apkList != null && apkList.size() != 0) {
                    sortNameAscending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 1);
                }
                break;

            case 2:
                if (apkList != null && apkList.size() != 0) {
                    sortNameDescending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 2);
                }
                break;

            case 3:
                if (apkList != null && apkList.size() != 0) {
                    sortSizeDescending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 3);
                }

                break;
            case 4:
                if (apkList != null && apkList.size() != 0) {
                    sortSizeAscending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 4);
                }
                break;

            case 5:
                if (apkList != null && apkList.size() != 0) {
                    setDateWiseSortAs(true);
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 5);
                }
                break;
            case 6:
                if (apkList != null && apkList.size() != 0) {
                    setDateWiseSortAs(false);
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 6);
                }
                break;

        }
    }

    /**
     * Looks up the selection toolbar views in the host activity's layout and wires their clicks;
     * it does this only when the host is ActivityApk_1.
     */
    public void setToolBarView() {
        if (mActivity != null) {
            if (mActivity instanceof ActivityApk_1) {
                toolbar = mActivity.findViewById(R.id.toolbar);
                loutToolbar = mActivity.findViewById(R.id.lout_toolbar);
                ivMore = mActivity.findViewById(R.id.iv_more);
                loutSelected = mActivity.findViewById(R.id.lout_selected);
                txtSelect = mActivity.findViewById(R.id.txt_select);
                ivFavUnfill = mActivity.findViewById(R.id.iv_fav_unfill);
                ivFavFill = mActivity.findViewById(R.id.iv_fav_fill);
                ivUncheck = mActivity.findViewById(R.id.iv_uncheck);
                ivCheckAll = mActivity.findViewById(R.id.iv_check_all);
                llFavourite = mActivity.findViewById(R.id.ll_favourite);
                iv_back = mActivity.findViewById(R.id.iv_back);
                iv_close = mActivity.findViewById(R.id.iv_close);
                ll_check_all = mActivity.findViewById(R.id.ll_check_all);
                ll_favourite = mActivity.findViewById(R.id.ll_favourite);
                ll_delete = mActivity.findViewById(R.id.ll_delete);
                setTopViewClickListeners();
                initSortView();
            }
        }
    }

    /**
     * Wires the four toolbar controls: close leaves selection mode, check-all toggles between
     * selecting every entry and clearing them, the heart toggles favourites for the selection, and
     * the more icon opens the sort menu.
     */
    private void setTopViewClickListeners() {

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectionClose();
            }
        });

        ll_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning check-all off clears every selection flag and checkbox and returns to
                // the plain toolbar. Turning it on marks every non-null entry selected, and
                // setSelectedFile then recounts and shows the bottom bar.
                if (isCheckAll) {
                    isCheckAll = false;
                    selectEvent(isCheckAll);
                    ivCheckAll.setVisibility(View.GONE);
                    loutSelected.setVisibility(View.GONE);
                    loutToolbar.setVisibility(View.VISIBLE);
                } else {
                    isCheckAll = true;
                    selectEvent(isCheckAll);
                    ivCheckAll.setVisibility(View.VISIBLE);

                }
            }
        });

        ll_favourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the heart does nothing.
                if (selected_Item == 0)
                    return;
                // setSelectedFile shows the filled heart only when every selected entry is a
                // favourite, so tapping it removes them; otherwise it adds them.
                if (ivFavFill.getVisibility() == View.VISIBLE) {
                    setUnFavourite();
                } else {
                    setFavourite();
                }
            }
        });

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMoreMenu();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_userapps_apk, container, false);
        // Binding must come first because setToolBarView, intView and the rest touch the bound
        // views; setToolBarView must run before intView, which sets drawables on the toolbar icons
        // it finds.
        ButterKnife.bind(this, rootView);
        setToolBarView();
        intView();
        // registerForActivityResult must be called before the fragment is started, which holds
        // here because onCreateView runs before onStart.
        setInstallIntentLauncher();
        initSortView();
        // Subscribes to copy/move events for as long as AURxBus keeps the subscription registered
        // under mActivity.
        copyMoveEvent();
        Log.e("FJHGBFHVBAS",""+loutToolbar+"::");
        return rootView;
    }

    private void setInstallIntentLauncher() {
        // The install result is not inspected: any return from the installer, success or cancel,
        // posts EventInstalledApk for tempApkModel so listeners can refresh its installed state.
        installIntentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Log.e("ISPRESENTTT", ":hhh:");
                if (tempApkModel != null) {
                    EventBus.getDefault().post(new EventInstalledApk(tempApkModel));
                }
            }
        });
        // The result of the unknown-sources settings screen is ignored; after granting, the user
        // taps the entry again to start the install.
        installPermissionSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });
    }


    /**
     * Shows the progress bar and starts the load on a plain thread; getApkData posts back to the
     * UI thread, where the list is sorted and setAdapter hides the progress bar. Meanwhile this
     * method sets icons, creates the app folders and prepares the loading dialog.
     */
    public void intView() {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> getApkData()).start();
        ivUncheck.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic___more_new));
        // Folders under the external storage root are created with mkdirs, whose result is not
        // checked; existing folders are reused as they are.
        File appDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
        if (!appDirectory.exists()) {
            appDirectory.mkdirs();
        }
        File rootCompress = new File(appDirectory.getPath() + File.separator + getString(R.string.compress_file));

        if (!rootCompress.exists()) {
            rootCompress.mkdirs();
        }

        File newfolder = new File(appDirectory.getPath() + File.separator + getString(R.string.extract_file));
        if (!rootCompress.exists()) {
            rootCompress.mkdirs();
        }

        // compressPath is the app folder's compress subfolder created above.
        compressPath = rootCompress.getPath();
        // May be null or empty when no removable storage is found; the path checks in
        // setSelectedFile and reNameFile guard against both before matching.
        sdCardPath = AUUtils.getExternalStoragePath(mActivity, true);

        // Built once and reused; setCancelable(false) keeps the user from dismissing it while a
        // worker thread deletes or compresses.
        loadingDialog = new ProgressDialog(mActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Bottom-bar actions for the current selection. Move and copy share one path and differ only
     * in the static flag AUConstant.isCopyData, set before setCopyMoveOptinOn opens the storage
     * screen. More passes pos, the last selected index.
     */
    @OnClick({R.id.lout_send, R.id.lout_move, R.id.lout_delete, R.id.lout_copy, R.id.lout_compress, R.id.lout_more})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.lout_send:
                sendFile();
                break;
            case R.id.lout_move:
                AUConstant.isCopyData = false;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_delete:
                showDeleteDialog();
                break;
            case R.id.lout_copy:
                AUConstant.isCopyData = true;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_compress:
                showCompressDialog();
                break;
            case R.id.lout_more:
                showMoreOptionBottom(view, pos);
                break;

        }
    }

    /**
     * Reuses the storage screen's menu with the hidden-files and create-folder items hidden. Only
     * the sort item does anything: it opens the host activity's sorting dialog, which assumes the
     * host is ActivityApk_1. Returning false leaves the click unconsumed.
     */
    public void setMoreMenu() {
        PopupMenu menu = new PopupMenu(mActivity, ivMore);
        menu.getMenuInflater().inflate(R.menu.storage_menu, menu.getMenu());
        menu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
        menu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_sort) {
                if (((ActivityApk_1) mActivity).sortingDialog != null) {
                    ((ActivityApk_1) mActivity).sortingDialog.showSortView();
                }
            }
            return false;
        });
        menu.show();
    }

    /**
     * Leaves selection mode: clears the selection and checkbox flags on every non-null entry,
     * hides the bottom bar and selection toolbar and shows the plain toolbar. selected_Item is not
     * reset here, which onCompressFinished relies on.
     */
    public void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                apkList.get(i).setSelected(false);
                apkList.get(i).setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }


    /**
     * Selecting all marks every non-null entry but leaves checkbox visibility as it is;
     * setSelectedFile then updates the count, the buttons and the heart. Clearing resets both
     * flags, hides the bottom bar and sets selected_Item to 0.
     */
    public void selectEvent(boolean isCheckAll) {
        if (isCheckAll) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    apkList.get(i).setSelected(true);
                }
            }
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    apkList.get(i).setSelected(false);
                    apkList.get(i).setCheckboxVisible(false);
                }
            }
            adapter.notifyDataSetChanged();
            llBottomOption.setVisibility(View.GONE);
            selected_Item = 0;
        }
    }

    /**
     * Removes each selected favourite from the stored path list and clears its flag, then takes
     * every entry out of selection mode. The toast is the count followed by a singular or plural
     * message; for example, 2 removed favourites give 2 followed by the plural string. The stored
     * list is saved last, after the UI update.
     */
    public void setUnFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        String message = "";
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        if (favList == null) {
            favList = new ArrayList<>();
        }
        int unfavCount = 0;
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    if (apkList.get(i).isFavorite()) {
                        apkList.get(i).setFavorite(false);
                        unfavCount++;
                        // The contains check makes removal a no-op for a path the stored list no
                        // longer has; remove(Object) drops only the first match.
                        if (favList.contains(apkList.get(i).getPath())) {
                            favList.remove(apkList.get(i).getPath());
                        }
                    }
                }
                apkList.get(i).setSelected(false);
                apkList.get(i).setCheckboxVisible(false);

            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        if (unfavCount == 1) {
            message = getString(R.string.msg_item_removed_from_fav);
        } else {
            message = getString(R.string.msg_items_removed_from_fav);
        }
        Toast.makeText(mActivity, unfavCount + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * Adds each selected non-favourite's path at the head of the stored list, so the newest
     * favourite comes first, and marks it. Entries that are already favourites are skipped, so
     * they are not added twice. The count drives the toast; for example, 1 new favourite uses the
     * singular message.
     */
    public void setFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        String message = "";
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        if (favList == null) {
            favList = new ArrayList<>();
        }
        int favCount = 0;
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    if (!apkList.get(i).isFavorite()) {
                        favList.add(0, apkList.get(i).getPath());
                        favCount++;
                    }
                    apkList.get(i).setFavorite(true);
                }
                apkList.get(i).setSelected(false);
                apkList.get(i).setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        if (favCount == 1) {
            message = getString(R.string.msg_item_added_from_fav);
        } else {
            message = getString(R.string.msg_items_added_from_fav);
        }
        Toast.makeText(mActivity, favCount + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * Hands the copy/move job to the storage screen through static fields: the selected files that
     * still exist go into a fresh AUConstant.pastList, and isFileFromSdCard is passed alongside.
     * Selection is closed before the screen opens; copyMoveEvent applies EventCopyMove events to
     * this list.
     */
    private void setCopyMoveOptinOn() {
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    File file = new File(apkList.get(i).getPath());
                    if (file.exists()) {
                        AUConstant.pastList.add(file);
                    }
                }
            }
        }
        setSelectionClose();
        Intent intent = new Intent(mActivity, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);


    }

    /**
     * Shares every selected entry as a content URI from this app's FileProvider, whose authority
     * is the package name plus the tag_provider string. The read-URI grant lets the receiving app
     * open them. ACTION_SEND_MULTIPLE is used even for one file; with nothing selected the stream
     * list is empty.
     */
    private void sendFile() {
        ArrayList<Uri> urii = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    urii.add(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), new File(apkList.get(i).getPath())));
                }
            }
        }
        intent.setType(getString(R.string.allType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urii);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Asks for confirmation before deleting the selection. For SD card selections it first records
     * type 1, so setActivityResultProcess can restart the delete after access is granted; a
     * permission check result of 2 shows a warning and stops, and any other result deletes at
     * once.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)),
                (dialog, which) -> {
                    dialog.dismiss();

                    if (isFileFromSdCard) {
                        sdCardPermissionType = 1;
                        if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                        } else {
                            setDeleteFile();
                        }

                    } else {
                        setDeleteFile();
                    }

                });

        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)),
                (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // Window layout and background are set after create and before show, so the dialog opens
        // full width with rounded corners.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Shows the loading dialog, then runs deleteFile on a new thread; the dialog stays up until
     * onDeleteFinished dismisses it on the UI thread.
     */
    private void setDeleteFile() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(getString(R.string.delete_file_msg));
                loadingDialog.show();
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteFile();
            }
        }).start();
    }

    /**
     * Runs on a worker thread for the file deletes. The list changes and onDeleteFinished are then
     * posted to the UI thread. An item whose file delete returned false is deselected and stays in
     * the list.
     */
    public void deleteFile() {
        // Reset first so a failure from an earlier delete does not suppress the success toast for
        // this one.
        isDeleteFailed = false;
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    if (apkList.get(i).isSelected()) {
                        File file = new File(apkList.get(i).getPath());
                        // A successful delete is followed by a media scan of the old path so
                        // MediaStore drops the row and a later load does not list it again.
                        if (AUStorageUtils.deleteFile(file,mActivity)) {
                            MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                        } else {
                            // Deselecting a failed entry keeps it out of the removal pass below.
                            isDeleteFailed = true;
                            apkList.get(i).setSelected(false);
                        }
                    }
                }
            }
        }


        mActivity.runOnUiThread(() -> {
        if (apkList != null) {
            // Removes selected entries. After a removal at i the next entry has shifted into i, so
            // i steps back one; at 0 it cannot, and the entry shifted into 0 is passed over.
            // Example: [S, S, N] removes index 0, giving [S, N], then checks index 1 only, leaving
            // [S, N].
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    apkList.get(i).setCheckboxVisible(false);
                    if (apkList.get(i).isSelected()) {
                        apkList.remove(i);
                        if (i != 0) {
                            i--;
                        }
                    }
                }
            }
            // These checks pick up entries the loop passed over: continuing the example, index 1
            // is N and stays, and index 0 is S and is removed, giving [N]. Any exception here is
            // caught and logged so onDeleteFinished still runs.
            try {
                if (apkList.size() != 1) {
                    if (1 < apkList.size()) {
                        if (apkList.get(1).isSelected()) {
                            apkList.remove(1);
                        }
                    }
                }
                if (apkList.size() != 0) {
                    if (apkList.get(0).isSelected()) {
                        apkList.remove(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // View and adapter updates must run on the UI thread, so the list changes and the
        // follow-up are posted back to it.
        onDeleteFinished();
        });
    }

    /**
     * Returns the toolbar to its plain state with a count of 0, refreshes the list, closes the
     * loading dialog and switches between the list and the empty view. The success toast is shown
     * only when every delete succeeded.
     */
    public void onDeleteFinished() {
        // A count of 0 with the plain toolbar shown leaves selection mode even though entries were
        // removed rather than deselected.
        OnSelected(true, false, 0);
        llBottomOption.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }


        // The empty view appears when the delete removed the last entry.
        if (apkList != null && apkList.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        if (!isDeleteFailed) {
            Toast.makeText(mActivity, mActivity.getResources().getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Runs on the UI thread after the list is loaded and sorted. A non-empty list gets a new
     * adapter and its three listeners; an empty one shows the empty view and leaves adapter null,
     * so the copy/move and delete handlers later call setAdapter instead of notifying.
     */
    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        if (apkList != null && apkList.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new AdapterApk(mActivity, apkList,nativeAd,new LtadLoadListener() {
                @Override
                public void OnAdLoad(Object adObject) {
                    nativeAd=adObject;
                }
            });

            recyclerView.setAdapter(adapter);
            // A tap toggles selection while checkboxes are shown; otherwise it starts installing
            // the tapped APK. The position is used directly on apkList, so it must match the
            // adapter's row index.
            adapter.setOnItemClickListener((position, v) -> {
                if (apkList.get(position).isCheckboxVisible()) {
                    if (apkList.get(position).isSelected()) {
                        apkList.get(position).setSelected(false);
                    } else {
                        apkList.get(position).setSelected(true);
                    }
                    adapter.notifyDataSetChanged();
                    setSelectedFile();
                } else {
                    try {
                        // From Android O on, installing needs the per-app unknown-sources
                        // permission; without it, the settings page for this package opens instead
                        // and nothing is installed on this tap.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mActivity.getPackageManager().canRequestPackageInstalls()) {
                            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse(String.format("package:%s", mActivity.getPackageName())));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installPermissionSenderLauncher.launch(intent);
                        } else {
                            File file = new File(apkList.get(position).getPath());
                            // Builds the installer intent with a FileProvider URI and a read
                            // grant; setFlags replaces any other flags. RETURN_RESULT false asks
                            // the installer not to return a result code, and tempApkModel is set
                            // just before launch for the result callback.
                            Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
                            String mimeType = AUUtils.getMimeTypeFromFilePath(apkList.get(position).getPath());
                            Uri apkUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + mActivity.getResources().getString(R.string.tag_provider), new File(apkList.get(position).getPath()));
                            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.putExtra("android.intent.extra.RETURN_RESULT", false);
                            installIntent.setDataAndType(apkUri, mimeType);
                            tempApkModel = apkList.get(position);
                            installIntentSenderLauncher.launch(installIntent);
                        }
                    } catch (Exception e) {

                        // Any failure, such as a file outside the FileProvider's configured roots,
                        // is only logged.
                        e.printStackTrace();
                    }
                }
            });

            adapter.setMoreOnItemClickListener(new AdapterApk.MoreItemClickListener() {
                @Override
                public void onMoreItemClick(int position, View v) {
                    showMoreOptionBottom(v, position);
                }
            });

            // A long press enters selection mode: the pressed entry is selected, every non-null
            // entry shows its checkbox, and setSelectedFile then updates the bars.
            adapter.setOnLongClickListener((position, v) -> {
                apkList.get(position).setSelected(true);
                for (int i = 0; i < apkList.size(); i++) {
                    if (apkList.get(i) != null) {
                        apkList.get(i).setCheckboxVisible(true);
                    }
                }
                adapter.notifyDataSetChanged();
                setSelectedFile();
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Recomputes selection state in one pass over the list: the count, pos as the index of the
     * last selected entry, how many entries are favourites or not, and whether any path contains
     * sdCardPath. It then switches the toolbar and bottom bar and sets the heart.
     */
    private void setSelectedFile() {
        int count = 0;
        List noFavList = new ArrayList<>();
        List favList = new ArrayList<>();
        boolean isSdCardFile = false;
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    count++;
                    pos = i;
                    if (apkList.get(i).isFavorite()) {
                        favList.add(1);
                    } else {
                        noFavList.add(0);
                    }
                    if (!isSdCardFile) {
                        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                            if (apkList.get(i).getPath().contains(sdCardPath)) {
                                isSdCardFile = true;
                            }
                        }
                    }
                }
            }
        }
        // The favourite toggle is shown only when the selection is all favourites or all non-favourites
        boolean favVisible = true;
        // Example: two favourites and no others give isAllFav true and the filled heart; one
        // favourite and one non-favourite hide the heart.
        boolean isAllFav = false;
        if (noFavList.size() == 0 && favList.size() != 0) {
            isAllFav = true;
        } else if (noFavList.size() != 0 && favList.size() == 0) {

        } else {
            favVisible = false;
        }
        // Read later by the delete, compress and copy/move paths to decide on the SD card
        // permission check.
        isFileFromSdCard = isSdCardFile;
        // Deselecting the last entry leaves selection mode entirely, and setSelectionClose also
        // hides every checkbox.
        if (count == 0) {
            OnSelected(true, false, count);
            setSelectionClose();
        } else {
            OnSelected(false, true, count);
        }
        // Kept for showMoreOptionBottom, which offers rename and details only for exactly one
        // entry, and for compressfile, which zips a single entry directly.
        selected_Item = count;
        // With nothing selected, every bottom action is dimmed and disabled and the heart is
        // hidden.
        if (count == 0) {
            setInvisibleButton(loutSend, imgSend, txtTextSend);
            setInvisibleButton(loutMove, imgMove, txtTextMove);
            setInvisibleButton(loutDelete, imgDelete, txtTextDelete);
            setInvisibleButton(loutCopy, imgCopy, txtTextCopy);
            setInvisibleButton(loutMore, imgMore, txtTextMore);
            setInvisibleButton(loutCompress, imgCompress, txtTextCompress);
            ivFavUnfill.setVisibility(View.GONE);
            ivFavFill.setVisibility(View.GONE);
            llFavourite.setVisibility(View.GONE);


        } else {
            setVisibleButton(loutSend, imgSend, txtTextSend);
            setVisibleButton(loutMove, imgMove, txtTextMove);
            setVisibleButton(loutDelete, imgDelete, txtTextDelete);
            setVisibleButton(loutCopy, imgCopy, txtTextCopy);
            setVisibleButton(loutMore, imgMore, txtTextMore);
            setVisibleButton(loutCompress, imgCompress, txtTextCompress);
            if (favVisible) {
                llFavourite.setVisibility(View.VISIBLE);
                if (isAllFav) {
                    ivFavFill.setVisibility(View.VISIBLE);
                    ivFavUnfill.setVisibility(View.GONE);
                } else {
                    ivFavFill.setVisibility(View.GONE);
                    ivFavUnfill.setVisibility(View.VISIBLE);
                }
            } else {
                llFavourite.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables an action and tints its icon and label black; SRC_IN replaces the icon's own colours
     * with the tint while keeping its shape.
     */
    private void setVisibleButton(LinearLayout loutOptin, ImageView imgOptin, TextView txtOptin) {
        loutOptin.setClickable(true);
        loutOptin.setEnabled(true);
        imgOptin.setColorFilter(ContextCompat.getColor(mActivity, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        txtOptin.setTextColor(mActivity.getResources().getColor(R.color.black));
    }

    /**
     * Disables an action and tints its icon and label with invisible_color, so it looks inactive
     * and ignores taps.
     */
    private void setInvisibleButton(LinearLayout loutOptin, ImageView imgOptin, TextView txtOptin) {
        loutOptin.setClickable(false);
        loutOptin.setEnabled(false);
        imgOptin.setColorFilter(ContextCompat.getColor(mActivity, R.color.invisible_color), android.graphics.PorterDuff.Mode.SRC_IN);
        txtOptin.setTextColor(mActivity.getResources().getColor(R.color.invisible_color));
    }

    /**
     * planView shows or hides the plain toolbar; selectedView shows or hides both the selection
     * toolbar and the bottom bar. ll_delete is hidden either way. The label is the count, a space
     * and the tag_space_selected string.
     */
    public void OnSelected(boolean planView, boolean selectedView, int SelectedCount) {
        if (planView) {
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            loutToolbar.setVisibility(View.GONE);
        }
        if (selectedView) {
            loutSelected.setVisibility(View.VISIBLE);
            llBottomOption.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        } else {
            loutSelected.setVisibility(View.GONE);
            llBottomOption.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
        }
        txtSelect.setText(SelectedCount + " " + getString(R.string.tag_space_selected));
    }

    /**
     * Runs on the worker thread started by intView. The query result replaces apkList as a whole;
     * sorting and adapter setup are then posted to the UI thread, since views can only be touched
     * there.
     */
    public void getApkData() {

        apkList = getApkList();


        mActivity.runOnUiThread(() -> applySortFromPreferences());
    }

    /**
     * Applies the saved sort code, falling back to name ascending for any code outside 1 to 6,
     * then always calls setAdapter so an empty list shows the empty view. The sort also inserts
     * the ad slot when the list is long enough.
     */
    public void applySortFromPreferences() {
        if (apkList != null && apkList.size() != 0) {
            int sortType = AUPreferencesManager.getSortType(mActivity);
            if (sortType == 1) {
                sortNameAscending();
            } else if (sortType == 2) {
                sortNameDescending();
            } else if (sortType == 3) {
                sortSizeDescending();
            } else if (sortType == 4) {
                sortSizeAscending();
            } else if (sortType == 5) {
                setDateWiseSortAs(true);
            } else if (sortType == 6) {
                setDateWiseSortAs(false);
            } else {
                sortNameAscending();
            }
        }

        setAdapter();
    }

    /**
     * Builds the model list from one MediaStore query with no selection, so every file row is read
     * and filtered here: the path must end in the dot_apk string, the name must not start with the
     * dot string, and the length must be non-zero. Archives whose package name equals this app's
     * are left out. Each entry gets its size, last-modified date, favourite flag from the stored
     * paths and, when the archive parses, its package name and icon.
     */
    public ArrayList<ModelApk> getApkList() {
        ArrayList<ModelApk> list = new ArrayList<>();
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        if (favList == null) {
            favList = new ArrayList<>();
        }

        final String[] projection = {MediaStore.Files.FileColumns.DATA};
        String selection = null;
        String[] selectionArgs = null;
        selection = null;
        final String sortOrder = null;
        // The volume name comes from the tag_external string resource.
        Uri queryUri = MediaStore.Files.getContentUri(getString(R.string.tag_external));
        Cursor cursor = mActivity.getContentResolver().query(queryUri, projection, selection, selectionArgs, sortOrder);
        // moveToFirst in the condition positions the cursor; the loop then walks until
        // isAfterLast, calling moveToNext at the end of each pass.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            SimpleDateFormat sdf = new SimpleDateFormat(mActivity.getResources().getString(R.string.key_date_formate6));
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                if (path != null && path.endsWith(mActivity.getResources().getString(R.string.dot_apk))) {
                    File file = new File(path);
                    if (!file.getName().startsWith(mActivity.getResources().getString(R.string.dot))) {
                        if (file.length() != 0) {
                            // getPackageArchiveInfo returns null for an archive it cannot parse;
                            // such a file is still listed, with an empty package name and no icon.
                            PackageInfo pi = mActivity.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
                            String pkName = "";
                            if (pi != null) {
                                pkName = pi.packageName;
                                isPackageInstalled(pi.packageName, mActivity.getPackageManager());
                            }
                            // An empty package name never equals this app's package name, so
                            // unparsed archives pass this check.
                            if (!mActivity.getPackageName().equals(pkName)) {
                                ModelApk modelApk = new ModelApk();
                                modelApk.setApkName(file.getName());
                                modelApk.setPath(file.getPath());
                                modelApk.setSelected(false);
                                modelApk.setSize(file.length());
                                modelApk.setPackageName(pkName);
                                if (pi != null) {
                                    try {
                                        // An installed package's icon comes from the package
                                        // manager; for a package that is not installed,
                                        // NameNotFoundException is thrown and the icon is loaded
                                        // from the archive itself.
                                        modelApk.setAppIcon(mActivity.getPackageManager().getApplicationIcon(pi.packageName));
                                    } catch (PackageManager.NameNotFoundException e) {
                                        e.printStackTrace();
                                        // Pointing sourceDir and publicSourceDir at the file lets
                                        // loadIcon read resources from the APK even though it is
                                        // not installed.
                                        pi.applicationInfo.sourceDir = file.getPath();
                                        pi.applicationInfo.publicSourceDir = file.getPath();
                                        modelApk.setAppIcon(pi.applicationInfo.loadIcon(mActivity.getPackageManager()));
                                    }
                                }
                                try {
                                    // Formatting the last-modified time and parsing it back trims
                                    // the date to the precision of the key_date_formate6 pattern,
                                    // so sorting by date compares at that precision.
                                    modelApk.setDate(sdf.parse(sdf.format(file.lastModified())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                modelApk.setCheckboxVisible(false);
                                // Favourite status is an exact path match against the stored list,
                                // so a moved or renamed file is no longer a favourite unless its
                                // new path is added.
                                if (favList.contains(file.getPath())) {
                                    modelApk.setFavorite(true);
                                } else {
                                    modelApk.setFavorite(false);
                                }

                                list.add(modelApk);
                            }
                        }
                    }
                }
                cursor.moveToNext();
            }
        }
        // The cursor is closed whether or not it had rows.
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns true when getPackageInfo finds the package and false on NameNotFoundException.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }


    }

    /**
     * Subscribes to EventCopyMove on AURxBus, keyed on mActivity. Events are delivered on the main
     * thread, and distinctUntilChanged drops an event equal to the one before it. Each event first
     * adds the copied or moved files to the list and re-sorts it, then removes the paths in its
     * delete list; any exception is caught and logged, and the error callback does nothing.
     */
    private void copyMoveEvent() {
     AURxBus.getInstance().addSubscription(mActivity,
             AURxBus.getInstance().toObservable(EventCopyMove.class).
                             subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .distinctUntilChanged()
                            .subscribe(new Action1<EventCopyMove>() {
                        @Override
                        public void call(EventCopyMove fileCopyMoveGP) {
                            try {
                            // Only a non-empty copy/move list with a type other than 3 adds
                            // entries; the delete list below is applied for every type.
                            if (fileCopyMoveGP.getCopyMoveList() != null && fileCopyMoveGP.getCopyMoveList().size() != 0 && fileCopyMoveGP.getType() != 3) {
                                // Removes the leading ad slot before new items are inserted. The
                                // sort that follows puts it back at the head.
                                add_removeAds(false);
                                ArrayList<File> copyMoveList = fileCopyMoveGP.getCopyMoveList();
                                if (copyMoveList == null) {
                                    copyMoveList = new ArrayList<>();
                                }
                                // Uses the same date pattern as getApkList, so new entries sort by
                                // date at the same precision.
                                SimpleDateFormat sdf = new SimpleDateFormat(mActivity.getResources().getString(R.string.key_date_formate6));
                                for (int i = 0; i < copyMoveList.size(); i++) {
                                    File file = copyMoveList.get(i);

                                    PackageManager pm = null;
                                    pm = mActivity.getPackageManager();

                                    // A file whose short formatted size equals the zero_byte
                                    // string is skipped.
                                    String fileSize = Formatter.formatShortFileSize(mActivity, file.length());
                                    if (!fileSize.equalsIgnoreCase(getString(R.string.zero_byte))) {
                                        ModelApk modelApk = new ModelApk();
                                        modelApk.setApkName(file.getName());
                                        modelApk.setPath(file.getPath());
                                        modelApk.setSelected(false);
                                        modelApk.setCheckboxVisible(false);
                                        modelApk.setSize(file.length());
                                        try {
                                            modelApk.setDate(sdf.parse(sdf.format(file.lastModified())));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                        // getPackageArchiveInfo can return null for a file it
                                        // cannot parse; pi is used here without a check. An
                                        // exception thrown here is caught and logged at the end of
                                        // this handler.
                                        PackageInfo pi = pm.getPackageArchiveInfo(file.getPath(), 0);
                                        modelApk.setPackageName(pi.packageName);
                                        try {
                                            modelApk.setAppIcon(mActivity.getPackageManager().getApplicationIcon(pi.packageName));
                                        } catch (PackageManager.NameNotFoundException e) {
                                            Log.d("TAG7", "call: " + e.getLocalizedMessage());
                                            e.printStackTrace();
                                            // As in getApkList, pointing the source paths at the
                                            // file lets loadIcon read an APK that is not
                                            // installed.
                                            pi.applicationInfo.sourceDir = file.getPath();
                                            pi.applicationInfo.publicSourceDir = file.getPath();
                                            modelApk.setAppIcon(pi.applicationInfo.loadIcon(pm));
                                        }
                                        // New entries go to the head; the sort below moves them
                                        // into place and re-adds the ad slot.
                                        apkList.add(0, modelApk);
                                    }
                                }

                                // Same code-to-sort mapping as applySortFromPreferences, with name
                                // ascending as the fallback.
                                if (apkList != null && apkList.size() != 0) {
                                    int SortType = AUPreferencesManager.getSortType(mActivity);
                                    if (SortType == 1) {
                                        sortNameAscending();
                                    } else if (SortType == 2) {
                                        sortNameDescending();
                                    } else if (SortType == 3) {
                                        sortSizeDescending();
                                    } else if (SortType == 4) {
                                        sortSizeAscending();
                                    } else if (SortType == 5) {
                                        setDateWiseSortAs(true);
                                    } else if (SortType == 6) {
                                        setDateWiseSortAs(false);
                                    } else {
                                        sortNameAscending();
                                    }
                                }
                                // adapter is null if the first load was empty, so a fresh adapter
                                // is built instead.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    setAdapter();
                                }
                                if (apkList != null && apkList.size() != 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    llEmpty.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    llEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                            // Paths in the event's delete list are dropped from apkList through
                            // updateDeleteData.
                            if (fileCopyMoveGP.getDeleteList() != null && fileCopyMoveGP.getDeleteList().size() != 0) {
                                ArrayList<String> deleteList = fileCopyMoveGP.getDeleteList();
                                if (deleteList == null) {
                                    deleteList = new ArrayList<>();

                                }
                                updateDeleteData(deleteList);
                            }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    })

        );

    }

    /**
     * For each path, removes the first entry whose path matches ignoring case, then moves on to
     * the next path; two entries with the same path need that path twice. With an empty or null
     * apkList nothing happens and the views are left as they are. Example: list paths [a, b, c]
     * and input [B] leave [a, c].
     */
    public void updateDeleteData(ArrayList<String> list) {
        if (apkList != null && apkList.size() != 0) {
            {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < apkList.size(); j++) {
                        if (apkList.get(j) != null) {
                            if (apkList.get(j).getPath().equalsIgnoreCase(list.get(i))) {
                                apkList.remove(j);
                                break;
                            }
                        }
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                setAdapter();
            }

            if (apkList != null && apkList.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the per-entry menu, either from a row's more button with that row's index or from the
     * bottom bar with pos. Rename and details appear only when exactly one entry is selected.
     */
    public void showMoreOptionBottom(View v, int position) {
        PopupMenu menu = new PopupMenu(mActivity, v);
        menu.getMenuInflater().inflate(R.menu.storage_more_menu, menu.getMenu());
        if (selected_Item == 1) {
            menu.getMenu().findItem(R.id.menu_rename).setVisible(true);
            menu.getMenu().findItem(R.id.menu_details).setVisible(true);
        } else {
            menu.getMenu().findItem(R.id.menu_rename).setVisible(false);
            menu.getMenu().findItem(R.id.menu_details).setVisible(false);
        }

        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_share:
                    // A row's menu, outside selection mode, shares that row; the selection bar's
                    // menu shares the selection.
                    boolean rowMenu = selected_Item == 0;
                    if (rowMenu) {
                        apkList.get(position).setSelected(true);
                    }
                    sendFile();
                    if (rowMenu) {
                        apkList.get(position).setSelected(false);
                    }
                    break;
                case R.id.menu_rename:
                    // Rename and details use the given position; with one entry selected, the
                    // bottom bar's pos is that entry.
                    showRenameDialog(position);
                    break;
                case R.id.menu_details:
                    showDetailDialog(position);
                    break;
            }
            return false;
        });
        menu.show();

    }

    /**
     * Shows the name, path, MIME type, short formatted size and last-modified time for the entry.
     * The resolution and duration rows start hidden and are shown only for image or video MIME
     * types; a missing file shows only the OK button.
     */
    private void showDetailDialog(int position) {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file = new File(apkList.get(position).getPath());
        TextView txtTItle = dialog.findViewById(R.id.txt_title);
        TextView txtFormat = dialog.findViewById(R.id.txt_format);
        TextView txtTime = dialog.findViewById(R.id.txt_time);
        TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
        TextView txtFileSize = dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = dialog.findViewById(R.id.txt_duration);
        TextView txtPath = dialog.findViewById(R.id.txt_path);
        LinearLayout loutDuration = dialog.findViewById(R.id.lout_duration);
        LinearLayout loutResolution = dialog.findViewById(R.id.lout_resolution);
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);
        TextView txtOk = dialog.findViewById(R.id.btn_ok);

        if (file.exists()) {
            txtTItle.setText(file.getName());
            txtPath.setText(file.getPath());
            String mimeType = AUUtils.getMimeTypeFromFilePath(file.getPath());
            txtFormat.setText(mimeType);
            String fileSize = Formatter.formatShortFileSize(mActivity, file.length());
            txtFileSize.setText(fileSize);
            // Uses the key_date_formate7 pattern, unlike the list, which uses key_date_formate6.
            SimpleDateFormat sdf = new SimpleDateFormat(mActivity.getResources().getString(R.string.key_date_formate7));
            String dateString = sdf.format(file.lastModified());
            txtTime.setText(dateString);
            if (file.isDirectory()) {
                loutResolution.setVisibility(View.GONE);
                loutDuration.setVisibility(View.GONE);
            } else if (mimeType != null && mimeType.contains(getString(R.string.tag_image))) {
                try {
                    // inJustDecodeBounds reads only the image header, filling outWidth and
                    // outHeight without allocating a bitmap.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    String resolution = imageWidth + " x " + imageHeight;
                    txtResolution.setText(resolution);
                    loutResolution.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    loutResolution.setVisibility(View.GONE);
                }

            } else if (mimeType != null && mimeType.contains(getString(R.string.tag_video))) {
                // Height, width and duration come from MediaMetadataRetriever; a missing height or
                // width makes requireNonNull throw, which hides both rows.
                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(file.getPath());
                    int videoHeight = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                    int videoWidth = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    String timeInMilliseconds = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long timeInmillisec = Long.parseLong(timeInMilliseconds);
                    int duration = (int) timeInmillisec;
                    String timeInString = getDurationString(duration);
                    txtDuration.setText(timeInString);
                    String resolution = videoWidth + "X" + videoHeight;
                    txtResolution.setText(resolution);
                    loutResolution.setVisibility(View.VISIBLE);
                    loutDuration.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    loutResolution.setVisibility(View.GONE);
                    loutDuration.setVisibility(View.GONE);
                }
            }

        }
        txtOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Minutes are within the hour: 3,725,000 ms gives 01:02:05. Seconds are within the minute.
     * Hours are shown only when non-zero.
     */
    private String getDurationString(int duration) {
        String timestamp = "";
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long mins = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
        long secs = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
        String minsText = (mins < 10) ? "0" + mins : String.valueOf(mins);
        String secsText = (secs < 10) ? "0" + secs : String.valueOf(secs);
        String hoursText = (hours < 10) ? "0" + hours : String.valueOf(hours);
        // Without hours, the text is minutes and seconds joined by the two_dot string; for
        // example, 65,000 ms gives 01 and 05.
        if (hours == 0) {
            timestamp = minsText + getString(R.string.two_dot) +
                    secsText;
        } else {
            timestamp = hoursText + getString(R.string.two_dot) + minsText + getString(R.string.two_dot) +
                    secsText;
        }
        return timestamp;
    }

    /**
     * Records the entry in pos before closing selection, because reNameFile updates apkList at
     * pos. For files, the field shows the name without its extension, and the old extension is
     * added back on OK.
     */
    private void showRenameDialog(int position) {
        pos = position;
        setSelectionClose();
        File file = new File(apkList.get(position).getPath());

        Dialog dialog = new Dialog(mActivity, R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        AppCompatEditText editText = dialog.findViewById(R.id.edt_file_name);
        LinearLayout loutCancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout loutOk = dialog.findViewById(R.id.btn_ok);
        if (file.isDirectory()) {
            editText.setText(file.getName());
        } else {
            editText.setText(AUUtils.getFileNameWithoutExtension(file.getName()));
        }

        loutCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        loutOk.setOnClickListener(v -> {
            String type = AUUtils.getFilenameExtension(file.getName());
            // An empty name shows an error and the dialog stays open; a name equal, ignoring case,
            // to the full old name just keeps the dialog shown.
            if (editText.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
            } else if (editText.getText().toString().equalsIgnoreCase(file.getName())) {
                dialog.show();
            } else {
                if (file.isDirectory()) {
                    dialog.dismiss();
                    reNameFile(file, editText.getText().toString());
                } else {
                    // The new name is the input, the dot string and the old extension. The part
                    // after the last literal dot is then compared with the old extension: a match
                    // renames at once, and a mismatch opens a confirmation dialog first.
                    String newBaseName = editText.getText().toString() + getString(R.string.dot) + type;
                    String[] parse_name = newBaseName.split("\\.");
                    String type_name = parse_name[parse_name.length - 1];
                    if (!type_name.equalsIgnoreCase(type)) {
                        Dialog validationDialog = new Dialog(mActivity, R.style.WideDialog);
                        validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        validationDialog.setCancelable(true);
                        validationDialog.setContentView(R.layout.dialog_rename_validation);
                        validationDialog.setCanceledOnTouchOutside(true);
                        validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        validationDialog.getWindow().setGravity(Gravity.CENTER);
                        View txtOkAlert = validationDialog.findViewById(R.id.btn_ok);
                        View txtCancelAlert = validationDialog.findViewById(R.id.btn_cancel);
                        // Cancel puts the composed name into the field so the user can edit it
                        // with the extension visible.
                        txtCancelAlert.setOnClickListener(view1 -> {
                            validationDialog.dismiss();
                            editText.setText(newBaseName);
                        });
                        // OK closes both dialogs and renames the file with the composed name.
                        txtOkAlert.setOnClickListener(view1 -> {
                            validationDialog.dismiss();
                            dialog.dismiss();
                            if (file.isDirectory()) {
                            } else {
                                String fileNameagain = file.getName();
                                String fileName = file.getName();
                                int dotIndex = fileNameagain.indexOf(".");
                                if (dotIndex > 0) {
                                    fileNameagain = fileName.substring(fileName.lastIndexOf("."), fileName.length());
                                }

                            }

                            reNameFile(file, newBaseName);

                        });

                        validationDialog.show();

                    } else {
                        dialog.dismiss();
                        reNameFile(file, newBaseName);
                    }

                }

            }
        });
        dialog.show();
    }

    /**
     * Renames within the same parent folder. An existing target shows the name-taken dialog and
     * nothing changes. Paths under sdCardPath go through AUStorageUtils.renameFile, others through
     * File.renameTo. A failed rename changes nothing and shows no message.
     */
    private void reNameFile(File file, String newName) {
        File newFile = new File(file.getParent() + File.separator + newName);
        if (newFile.exists()) {
            showRenameValidationDialog();

        } else {
            boolean isRename = false;
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                if (file.getPath().contains(sdCardPath)) {
                    isRename = AUStorageUtils.renameFile(file, newName,mActivity);
                } else {
                    isRename = file.renameTo(newFile);
                }
            } else {
                isRename = file.renameTo(newFile);
            }
            if (isRename) {
                // Scans the new path so MediaStore picks up the renamed file.
                MediaScannerConnection.scanFile(mActivity, new String[]{newFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
                // Updates the entry at pos, which showRenameDialog sets to the position passed to
                // the rename dialog.
                apkList.get(pos).setPath(newFile.getPath());
                apkList.get(pos).setApkName(newFile.getName());
                adapter.notifyItemChanged(pos);
                Toast.makeText(mActivity, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
                // EventRename carries the old and new file to other AURxBus subscribers.
                AURxBus.getInstance().post(new EventRename(file, newFile));
            }
        }

    }

    /**
     * Tells the user the name is taken; OK only dismisses the dialog.
     */
    private void showRenameValidationDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout loutOk = dialog.findViewById(R.id.btn_ok);
        loutOk.setOnClickListener(v -> {
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * Drops the ad slot first so the comparator never gets a null entry, sorts case-insensitively
     * by name, then re-adds the slot at the head.
     */
    public void sortNameAscending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            public int compare(ModelApk s1, ModelApk s2) {
                return s1.getApkName().compareToIgnoreCase(s2.getApkName());
            }
        });
        add_removeAds(true);
    }

    /**
     * Same as sortNameAscending with the comparison reversed, so Z comes before A.
     */
    public void sortNameDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            public int compare(ModelApk s1, ModelApk s2) {
                return s2.getApkName().compareToIgnoreCase(s1.getApkName());
            }
        });
        add_removeAds(true);
    }

    /**
     * Compares sizes as longs, smallest first; for example, a 2,000-byte file comes before a
     * 10,000-byte one.
     */
    public void sortSizeAscending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            public int compare(ModelApk s1, ModelApk s2) {
                return Long.valueOf(s1.getSize()).compareTo(Long.valueOf(s2.getSize()));
            }
        });
        add_removeAds(true);
    }

    /**
     * Largest size first, again with the ad slot removed around the sort.
     */
    public void sortSizeDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            public int compare(ModelApk s1, ModelApk s2) {
                return Long.valueOf(s2.getSize()).compareTo(Long.valueOf(s1.getSize()));
            }
        });
        add_removeAds(true);
    }

    // A null entry at the head of the list is the native ad slot
    public void add_removeAds(boolean flag) {
        // The list size is compared with AUConstant.NATIVE_AD_LIST at call time, before any
        // change. Inserting only when the head is not already null, and removing only when it is
        // null, makes repeated calls harmless: two inserts still leave one slot.
        if (apkList.size() > AUConstant.NATIVE_AD_LIST) {
            if (apkList != null && apkList.size() > 0) {
                if (flag) {
                    if (apkList.get(0) != null) {
                        apkList.add(0, null);
                    }
                } else {
                    if (apkList.get(0) == null) {
                        apkList.remove(0);
                    }
                }
            }
        }
    }

    /**
     * true sorts newest first by swapping the comparison, and false sorts oldest first. In the
     * newest-first branch, a comparison that throws, for instance on a null date left by a failed
     * parse, counts as equal.
     */
    public void setDateWiseSortAs(boolean flag) {
        add_removeAds(false);
        Collections.sort(apkList, (a, b) -> {
            if (flag) {
                try {
                    return b.getDate().compareTo(a.getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            } else {
                return a.getDate().compareTo(b.getDate());
            }
        });
        add_removeAds(true);
    }

    /**
     * Same dispatch as SortData; codes outside 1 to 6 do nothing.
     */
    @Override
    public void onBottomClick(int type) {
        switch (type) {
            case 1:
                if (apkList != null && apkList.size() != 0) {
                    sortNameAscending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 1);
                }
                break;

            case 2:
                if (apkList != null && apkList.size() != 0) {
                    sortNameDescending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 2);
                }
                break;

            case 3:
                if (apkList != null && apkList.size() != 0) {
                    sortSizeDescending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 3);
                }

                break;
            case 4:
                if (apkList != null && apkList.size() != 0) {
                    sortSizeAscending();
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 4);
                }
                break;

            case 5:
                if (apkList != null && apkList.size() != 0) {
                    setDateWiseSortAs(true);
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 5);
                }
                break;
            case 6:
                if (apkList != null && apkList.size() != 0) {
                    setDateWiseSortAs(false);
                    adapter.notifyDataSetChanged();
                    AUPreferencesManager.saveToSortType(mActivity, 6);
                }
                break;
        }
    }


    private void initSortView() {
    }

    /**
     * Asks for the zip name. Empty input shows a message and keeps the dialog open; leading or
     * trailing spaces show a message and close it. The name is cut at the first dot, so
     * backup.v1.zip becomes backup, and a zip of that name already in compressPath is refused.
     */
    private void showCompressDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_compress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout txtOk = dialog.findViewById(R.id.btn_ok);
        txtOk.setOnClickListener(v -> {
            AppCompatEditText edtName = dialog.findViewById(R.id.edt_file_name);
            if (edtName.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            } else if (edtName.getText().toString().startsWith(" ") || edtName.getText().toString().endsWith(" ")) {
                Toast.makeText(mActivity, mActivity.getResources().getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                String[] name = edtName.getText().toString().split("\\.");
                String zipName = name[0];
                File zipFileReal = new File(compressPath + File.separator + zipName + getString(R.string.tag_zip));
                if (zipFileReal.exists()) {
                    Toast.makeText(mActivity, mActivity.getResources().getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                } else {
                    // zip_file_name must be set here, before setcompress, because compressfile
                    // reads it on the worker thread.
                    zip_file_name = zipName;
                    dialog.dismiss();
                    // SD card selections record type 3 so setActivityResultProcess can restart the
                    // compress after access is granted; a check result of 2 stops with a message.
                    if (isFileFromSdCard) {
                        sdCardPermissionType = 3;
                        if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                            Toast.makeText(mActivity, getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
                        } else {
                            setcompress();
                        }
                    } else {
                        setcompress();
                    }
                }
            }
        });
        LinearLayout txtCancel = dialog.findViewById(R.id.btn_cancel);
        txtCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Shows the loading dialog with the compress message, then runs compressfile on a new thread.
     */
    private void setcompress() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(getString(R.string.tag_compress));
                loadingDialog.show();
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                compressfile();
            }
        }).start();
    }

    /**
     * With exactly one entry selected, zips the file at pos straight into compressPath under the
     * chosen name. With more, copies each selected file into a staging folder named after the zip
     * inside the tag_zip1 folder, zips that folder, and passes it and its parent to
     * onCompressFinished for removal. The result is posted back to the UI thread.
     */
    public void compressfile() {
        String zipName = zip_file_name;
        File folderSelected = null;
        File copy_Folder = null;
        if (selected_Item == 1) {
            folderSelected = new File(apkList.get(pos).getPath());
            if (!folderSelected.exists()) {
                folderSelected.mkdir();
            }
        } else {
            // Staging lives under the app folder in external storage, apart from compressPath.
            File appDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
            if (!appDirectory.exists()) {
                appDirectory.mkdirs();
            }
            File rootCompress = new File(appDirectory.getPath() + File.separator + getString(R.string.tag_zip1));

            if (!rootCompress.exists()) {
                rootCompress.mkdirs();
            }
            // copy_Folder stays null for a single-file compress, which tells onCompressFinished
            // there is no staging parent to remove.
            copy_Folder= rootCompress;
            // The staging folder takes the zip name, so the zip built from it gets the same name.
            File newfolder = new File(rootCompress.getPath() + File.separator + zipName);
            if (!newfolder.exists()) {
                newfolder.mkdir();
            }


            folderSelected = newfolder;

            // Copies each selected, non-null entry into the staging folder under its own file
            // name.
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk appDModel = apkList.get(i);
                    if (appDModel.isSelected()) {

                        File child = new File(appDModel.getPath());

                        File source = child;

                        File destination = new File(folderSelected.getPath() + File.separator + child.getName());
                        AUStorageUtils.copyFile(source, destination,mActivity);
                    }
                }
            }


        }
        String zip_path;
        // Both branches give the same name, since the staging folder is named after zip_file_name:
        // a name of backup gives compressPath, a separator, backup and the tag_zip suffix.
        if (selected_Item == 1) {
            zip_path = compressPath + File.separator + zip_file_name + getString(R.string.tag_zip);
        } else {
            zip_path = compressPath + File.separator + folderSelected.getName() + getString(R.string.tag_zip);
        }


        // ZipArchive.zip packs either the single file or the staging folder into zip_path on this
        // worker thread.
        ZipArchive.zip(folderSelected.getPath(), zip_path, "");
        // Copies into effectively final locals so the lambda can capture them.
        String finalZip_path = zip_path;
        File finalFolderSelected = folderSelected;
        File finalCopy_Folder = copy_Folder;
        mActivity.runOnUiThread(() -> onCompressFinished(finalZip_path, finalFolderSelected, finalCopy_Folder));
    }

    /**
     * Closes selection, dismisses the loading dialog, reports success, scans the new zip and posts
     * an EventCopyMove for its path. For a multi-file compress it then deletes the staging folder
     * and its parent, scanning each one it deletes.
     */
    public void onCompressFinished(String zip_path, File currentFolder, File copy_Folder) {

        setSelectionClose();
        if (zip_path != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Toast.makeText(mActivity, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(mActivity, new String[]{zip_path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
            AURxBus.getInstance().post(new EventCopyMove(zip_path));
            // setSelectionClose does not change selected_Item, so this check still sees the count
            // from the compress.
            if (selected_Item != 1) {
                if (AUStorageUtils.deleteFile(currentFolder,mActivity)) {
                    MediaScannerConnection.scanFile(mActivity, new String[]{currentFolder.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
                }
                if(copy_Folder!=null){
                if (AUStorageUtils.deleteFile(copy_Folder,mActivity)) {
                    MediaScannerConnection.scanFile(mActivity, new String[]{copy_Folder.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
                }
            }

            }
        }
    }

    /**
     * Handles request code 300, the SD card folder grant. On RESULT_OK with a URI it saves the URI
     * and restarts the action recorded in sdCardPermissionType: 1 for delete, 3 for compress. It
     * then asks the ContentResolver to persist the granted read and write access; any failure
     * there is only logged.
     */
    public void setActivityResultProcess(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            String sdCardUriPath = AUPreferencesManager.getSDCardTreeUri(mActivity); //savedTreeUri is saved Pref SD card
            Uri savedTreeUri = null;
            if (sdCardUriPath != null) {
                savedTreeUri = Uri.parse(sdCardUriPath);
            }
            Uri treeUri = null;
            if (resultCode == Activity.RESULT_OK) {
                // Get Uri from Storage Access Framework.
                treeUri = data.getData();
                // Persist URI.
                if (treeUri != null) {
                    AUPreferencesManager.setSDCardTreeUri(mActivity, treeUri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                // Persist access permissions.
                try {
                    // The AND keeps only the read and write grant bits from the result intent's
                    // flags, which are the flags takePersistableUriPermission accepts.
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // The granted read and write flags are persisted.
                    // Any failure, including a null treeUri, is caught and only logged.
                    mActivity.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (treeUri != null) {
                    AUPreferencesManager.setSDCardTreeUri(mActivity, savedTreeUri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }

            }
        }

    }


}
