/*
 * Lists the user-installed apps that have a launcher entry, lets the user select rows and share,
 * copy, move, compress, delete, favourite or uninstall them, and checks each app's store page for
 * a newer version. getApkData scans packages on a worker thread. The UI thread then sorts apkList
 * by the saved order, builds the adapter and starts checkIsUpdateAvailable, which requests one
 * index at a time. apkList is shared by all of this; a null at index 0 is an ad slot that every
 * sort takes out and puts back. Row flags hold the selection, and setSelectedFile turns them into
 * selected_Item, pos and isFileFromSdCard for later actions.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUi.AppActivity.ActivityApk_1;
import com.application.file.manager.AppUi.AppActivity.ActivityStorage;
import com.application.file.manager.AppUpdate.AppCheckUpdate;
import com.application.file.manager.AppUpdate.ResponseUrl;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Registers with EventBus in onCreateView and unregisters in onDestroy, and subscribes to
 * copy/move events on AURxBus tied to the host activity. All view work runs on the UI thread,
 * while package scanning, deletion and zipping run on plain threads that post their results back
 * through mActivity.
 */
public class UserAppsFragment1 extends Fragment {


    /**
     * Bound by ButterKnife.bind in onCreateView from fragment_userapps_apk; these fields stay null
     * until that call, so nothing may touch them earlier.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.progressBarTop)
    ProgressBar progressBarTop;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.img_send)
    ImageView imgSend;

    @BindView(R.id.img_move)
    ImageView imgMove;

    @BindView(R.id.img_delete)
    ImageView imgDelete;

    @BindView(R.id.img_copy)
    ImageView imgCopy;

    @BindView(R.id.img_compress)
    ImageView imgCompress;

    @BindView(R.id.img_more)
    ImageView imgMore;

    @BindView(R.id.txt_text_send)
    TextView txtTextSend;

    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;

    @BindView(R.id.txt_text_move)
    TextView txtTextMove;

    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;

    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;

    @BindView(R.id.txt_text_more)
    TextView txtTextMore;

    /**
     * The six lout_ layouts are the bottom action buttons routed by onClick. setSelectedFile
     * enables and darkens them when something is selected, and disables and greys them when
     * nothing is.
     */
    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;

    @BindView(R.id.lout_send)
    LinearLayout loutSend;

    @BindView(R.id.lout_move)
    LinearLayout loutMove;

    @BindView(R.id.lout_delete)
    LinearLayout loutDelete;

    @BindView(R.id.lout_copy)
    LinearLayout loutCopy;

    @BindView(R.id.lout_more)
    LinearLayout loutMore;

    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;

    /**
     * Shown instead of the list whenever apkList is empty; setAdapter, onDeleteFinished, the
     * copy/move handler and updateDeleteData each switch it against recyclerView.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Toolbar views that live in the host activity, not in this fragment's layout; setToolBarView
     * looks them up only when the host is ActivityApk_1. ll_favourite and llFavourite are found by
     * the same id.
     */
    AppCompatTextView txtSelect;

    RelativeLayout loutSelected, loutToolbar, ll_check_all, ll_favourite, ll_delete, llFavourite;
    ImageView iv_close, ivFavUnfill, ivFavFill, ivUncheck, ivCheckAll, ivMore, img_search, iv_back;


    /**
     * Rebuilt by each setAdapter call, and only when apkList has entries. It stays null while the
     * first load runs or when the load found no apps, which is why several callers check it first.
     */
    AdapterApk adapter;
    /**
     * External storage path from AUUtils; a selected path that contains it as a substring counts
     * as on the SD card. A null or empty value turns that test off.
     */
    String sdCardPath;
    public Toolbar toolbar;
    /**
     * Host activity, set in onAttach and again in onCreateView; worker threads post their UI work
     * back through its runOnUiThread.
     */
    FragmentActivity mActivity;
    /**
     * Rows shown by the adapter. getApkData swaps in a new list object on each load; a null entry
     * at index 0 is the ad slot, so loops over this list skip nulls.
     */
    ArrayList<ModelApk> apkList = new ArrayList<>();
    /**
     * Toggled by the check-all button; setSelectionClose and both favourite actions reset it to
     * false.
     */
    boolean isCheckAll = false;
    /**
     * Set first in onDestroy so that a store reply arriving later neither touches the list nor
     * starts the next request.
     */
    boolean isDestroyed = false;
    /**
     * Copied from setSelectedFile: true when any selected path lies under sdCardPath. Delete and
     * compress then check SD card write access before they start.
     */
    boolean isFileFromSdCard = false;
    /**
     * False while the store check runs; item clicks, long clicks and a rerun after returning from
     * the store page all wait until it becomes true again.
     */
    public boolean isUpdateComplete = false;
    /**
     * Index of the last selected row found by setSelectedFile's scan, which is the highest
     * selected index; compressfile with a single selection and reNameFile both read it.
     */
    int pos = 0;
    /**
     * Records which action asked for SD card access, 1 for delete and 3 for compress, so
     * setActivityResultProcess can resume that action after the grant.
     */
    int sdCardPermissionType = 0;
    /**
     * Number of selected rows from the latest setSelectedFile. compressfile tells one file from
     * several by it, and the uninstall callback counts it down as apps disappear.
     */
    int selected_Item = 0;
    /**
     * Built once in intView and reused for both delete and compress, each of which sets its own
     * message before showing it.
     */
    ProgressDialog loadingDialog;
    /**
     * Base name from the compress dialog, the text before its first dot; compressfile reads it
     * later on the worker thread.
     */
    String zip_file_name;
    /**
     * Folder that receives finished archives, set in intView to the compress_file folder inside
     * the app's folder on external storage.
     */
    String compressPath;

    /**
     * Both are registered from onCreateView. The delete launcher drives the uninstall queue; the
     * update launcher reacts when the store page returns.
     */
    private ActivityResultLauncher<Intent> deleteIntentSenderLauncher, updateAppIntentLauncher;
    /**
     * These three describe the app whose uninstall screen is open: its queue index, its model and
     * its package name, read back by the uninstall result callback.
     */
    public ModelApk temp_app_info = null;
    public String temp_pname = "";
    public int temp_pos = -1;
    /**
     * Apps waiting to be uninstalled, walked from index 0 one result at a time; it is cleared when
     * the walk ends and before a new one starts.
     */
    ArrayList<ModelApk> unInstallApkList = new ArrayList<>();

    /**
     * Keeps the host as mActivity as early as possible; the cast throws ClassCastException if the
     * host is not a FragmentActivity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    /**
     * Passes the query to the adapter's filter; before an adapter exists, because the list is
     * still loading or came back empty, the call does nothing.
     */
    public void SearchData(String newText) {
        if (adapter != null) {
            adapter.getFilter().filter(newText);
        }
    }

    /**
     * Codes: 1 name A to Z, 2 name Z to A, 3 largest size first, 4 smallest first, 5 newest date
     * first, 6 oldest first. Each branch sorts apkList in place, redraws and saves the code as the
     * sort type. An empty list returns before anything is saved, and any other code does nothing.
     */
    public void SortData(int order) {
        switch (order) {
            case 1:
                if (apkList == null || apkList.size() == 0)
                    return;
                sortNameAscending();
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 1);
                break;
            case 2:
                if (apkList == null || apkList.size() == 0)
                    return;
                sortNameDescending();
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 2);
                break;
            case 3:
                if (apkList == null || apkList.size() == 0)
                    return;
                sortSizeDescending();
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 3);
                break;
            case 4:
                if (apkList == null || apkList.size() == 0)
                    return;
                sortSizeAscending();
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 4);
                break;
            case 5:
                if (apkList == null || apkList.size() == 0)
                    return;
                setDateWiseSortAs(true);
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 5);
                break;
            case 6:
                if (apkList == null || apkList.size() == 0)
                    return;
                setDateWiseSortAs(false);
                adapter.notifyDataSetChanged();
                AUPreferencesManager.saveToSortType(mActivity, 6);
                break;
            default:
                break;
        }
    }


    /**
     * Runs only under ActivityApk_1; with any other host these fields stay null. onCreateView
     * calls it before intView because intView sets drawables on the icons found here.
     */
    public void setToolBarView() {
        if (mActivity != null && mActivity instanceof ActivityApk_1) {
            toolbar = mActivity.findViewById(R.id.toolbar);
            loutToolbar = mActivity.findViewById(R.id.lout_toolbar);
            img_search = mActivity.findViewById(R.id.img_search);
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

    /**
     * Wires the selection toolbar; each setToolBarView call replaces these listeners with fresh
     * ones.
     */
    private void setTopViewClickListeners() {
        iv_close.setOnClickListener(v -> setSelectionClose());
        // The second tap on check-all clears the whole selection and returns to the normal
        // toolbar; the first tap selects every row and lets setSelectedFile fill in the counts and
        // bars.
        ll_check_all.setOnClickListener(v -> {
            if (isCheckAll) {
                isCheckAll = false;
                selectEvent(false);
                ivCheckAll.setVisibility(View.GONE);
                loutSelected.setVisibility(View.GONE);
                loutToolbar.setVisibility(View.VISIBLE);
            } else {
                isCheckAll = true;
                selectEvent(true);
                ivCheckAll.setVisibility(View.VISIBLE);
            }
        });

        // Nothing happens with no selection. A visible filled heart means every selected row is
        // already a favourite (see setSelectedFile), so the tap removes them; otherwise the tap
        // adds them.
        ll_favourite.setOnClickListener(v -> {
            if (selected_Item == 0)
                return;
            if (ivFavFill.getVisibility() == View.VISIBLE) {
                setUnFavourite();
            } else {
                setFavourite();
            }
        });
        // This button uninstalls apps: it queues the selected rows in list order and starts at
        // index 0. With an empty queue the lookup inside uninstallApp throws and is caught, so no
        // screen opens.
        ll_delete.setOnClickListener(v -> {
            unInstallApkList.clear();
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null && apkList.get(i).isSelected()) {
                    unInstallApkList.add(apkList.get(i));
                }
            }
            uninstallApp(0);
        });

        ivMore.setOnClickListener(v -> {
            setMoreMenu();
        });
    }

    /**
     * isDestroyed is set before super.onDestroy so that a pending store reply ends its chain
     * instead of continuing.
     */
    @Override
    public void onDestroy() {
        isDestroyed = true;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Order matters: views are bound first, the toolbar views are looked up before intView uses
     * them, intView starts the background load, and both result launchers are registered before
     * any click can launch them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_userapps_apk, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // requireActivity throws IllegalStateException instead of returning null, so this only
        // refreshes the reference saved in onAttach.
        if (requireActivity() != null) {
            mActivity = requireActivity();
        }

        setToolBarView();

        intView();
        setUninstallIntentLauncher();
        setUpdateAppIntentLauncher();
        initSortView();
        copyMoveEvent();
        // Logs the toolbar layout looked up by setToolBarView; null here means the host was not
        // ActivityApk_1.
        Log.e("FJHGBFHVBAS", loutToolbar+"::");
        return view;
    }

    /**
     * On return from the store, an open search view is just closed; otherwise the store check is
     * run again from the first app, but only if the previous run had finished.
     */
    private void setUpdateAppIntentLauncher() {
        updateAppIntentLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Log.e("ISPRESENTTT", ":hhh:");
                        if (mActivity != null && mActivity instanceof ActivityApk_1) {
                            if (((ActivityApk_1) mActivity).serachView.getVisibility() == View.VISIBLE) {
                                ((ActivityApk_1) mActivity).visibleSearchData(false, false);
                                return;
                            }
                        }

                        // The flag is read off the UI thread and the restart is posted back; if a
                        // check is still running, nothing happens.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (isUpdateComplete && mActivity != null) {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            img_search.setVisibility(View.INVISIBLE);
                                            ivMore.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    // Cleared before the restart is posted so that a second return
                                    // from the store during the run cannot start another chain.
                                    isUpdateComplete = false;
                                    // Starts at 1 when index 0 holds the ad slot, so the chain
                                    // never asks about a null row; for [null, A, B] it checks A
                                    // and then B.
                                    mActivity.runOnUiThread(() -> checkIsUpdateAvailable(apkList.size() > 0 && apkList.get(0) == null ? 1 : 0));
                                }
                            }
                        }).start();
                    }
                });
    }


    /**
     * Delivered on the main thread. The event's file is read as an archive to find its package;
     * the row is added only when that package has a launch intent, its label does not contain
     * "com." and the package manager knows it as installed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventInstalledApk event) {

        if (event.getTempApkModel() == null || mActivity == null) {
            return;
        }
        PackageManager pm = mActivity.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(event.getTempApkModel().getPath(), 0);
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
        boolean isDefaultApp = (packageInfo.applicationInfo.loadLabel(mActivity.getPackageManager()).toString().contains("com.")) || intent == null;
        boolean installed = false;
        if (!isDefaultApp) {
            try {
                mActivity.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
        }
        Log.e("ISPRESENTTT", installed + "::");
        if (installed)
            addItem(event.getTempApkModel());

    }

    /**
     * Builds a row for an installed package named by an archive path, dropping the same cases as
     * getApkData's scan, replaces any row with the same package name and re-sorts. Favourites are
     * matched on the installed file path, not on the archive path given here.
     */
    public void addItem(ModelApk mApk) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favouriteList == null)
            favouriteList = new ArrayList<>();

        PackageManager pm = mActivity.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(mApk.getPath(), 0);
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);

        boolean isDefaultApp = (packageInfo.applicationInfo.loadLabel(mActivity.getPackageManager()).toString().contains("com.")) || intent == null;

        // Apps without a launch intent, labels containing "com." and this app itself are left out.
        if (isDefaultApp || mActivity.getPackageName().equals(packageInfo.packageName))
            return;

        try {
            // Throws NameNotFoundException when the package is not installed; the catch at the end
            // then drops the row.
            ApplicationInfo packageAppInfo = mActivity.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

            SimpleDateFormat dateFormat = new SimpleDateFormat(mActivity.getString(R.string.key_date_formate6));


            String apkLoc = packageInfo.applicationInfo.publicSourceDir;
            if (apkLoc == null)
                return;

            if (!apkLoc.endsWith(mActivity.getString(R.string.dot_apk))) {
                return;
            }
            File file = new File(packageAppInfo.publicSourceDir);

            // The size stored at the end is in KiB by integer division, replacing the byte length
            // set first; 2,500,000 bytes gives 2441.
            long mApplicationSize = file.length() / 1024;
            long mInstallationTime = mActivity.getPackageManager().getPackageInfo(packageInfo.packageName, 0).firstInstallTime;

            // Files whose names start with R.string.dot and empty files are skipped.
            if (file.getName().startsWith(mActivity.getString(R.string.dot)) || file.length() == 0)
                return;

            ModelApk data = new ModelApk();
            data.setPath(file.getPath());
            data.setSelected(false);

            data.setSize(file.length());

            // Formatting and then parsing trims the timestamp to what key_date_formate6 keeps,
            // which is the precision date sorting works at.
            String lastModified = dateFormat.format(file.lastModified());
            data.setApkName(packageInfo.applicationInfo.loadLabel(mActivity.getPackageManager()).toString());
            try {
                data.setDate(dateFormat.parse(lastModified));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            data.setCheckboxVisible(false);
            if (favouriteList.contains(file.getPath()))
                data.setFavorite(true);
            else
                data.setFavorite(false);
            data.setPackageName(packageInfo.packageName);
            data.setAppIcon(packageInfo.applicationInfo.loadIcon(mActivity.getPackageManager()));
            data.setSize(mApplicationSize);
            data.setInstalledDate(mInstallationTime);

            // System apps are dropped only after the model is built, so nothing is added for them.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return;
            }
            // Only the first row with the same package is removed, so a reinstall replaces its row
            // instead of adding a second one.
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    if (apkList.get(i).getPackageName().equals(data.getPackageName())) {
                        apkList.remove(i);
                        break;
                    }
                }
            }

            apkList.add(data);

            // sortData posts the sort and a fresh adapter to the UI thread.
            sortData(apkList);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the package scan on a worker thread first, then prepares icons, folders and the
     * shared loading dialog on the UI thread.
     */
    public void intView() {
        progressBar.setVisibility(View.VISIBLE);

        new Thread(new Runnable() {
            @Override
            public void run() {
                getApkData();
            }
        }).start();

        ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic___more_new));
        // Makes sure the app's own folder on external storage exists, with the compress folder
        // inside it that compressPath points to.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));

        if (!file.exists()) {
            file.mkdirs();
        }

        File dir = new File(file.getPath() + File.separator + getString(R.string.compress_file));
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File folder = new File(file.getPath() + File.separator + getString(R.string.extract_file));
        if (!dir.exists()) {
            dir.mkdirs();
        }

        compressPath = dir.getPath();
        sdCardPath = AUUtils.getExternalStoragePath(mActivity, true);

        // The loading dialog cannot be closed by back or by outside taps; each long task dismisses
        // it when done.
        loadingDialog = new ProgressDialog(mActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Move and copy share one flow and differ only in the AUConstant.isCopyData flag set before
     * it; the more button has no action here.
     */
    @OnClick({R.id.lout_compress, R.id.lout_send, R.id.lout_move, R.id.lout_delete, R.id.lout_copy, R.id.lout_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lout_compress:
                showCompressDialog();
                break;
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
            case R.id.lout_more:
                break;
        }
    }

    /**
     * Storage menu with its hidden-files and create-folder items hidden; only sort is handled,
     * opening the host's sorting dialog when it exists. The cast holds because the more icon is
     * wired only under ActivityApk_1.
     */
    public void setMoreMenu() {
        PopupMenu menu = new PopupMenu(mActivity, ivMore);
        menu.getMenuInflater().inflate(R.menu.storage_menu, menu.getMenu());
        menu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
        menu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_sort) {
                if (((ActivityApk_1) mActivity).sortingDialog != null)
                    ((ActivityApk_1) mActivity).sortingDialog.showSortView();
            }
            return false;
        });
        menu.show();
    }

    /**
     * Leaves selection mode: every real row loses its selected and checkbox flags, the list
     * redraws, and the normal toolbar replaces the selection bar.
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
     * Selecting all sets only the selected flags and lets setSelectedFile rebuild the counts and
     * bars; clearing all also hides the checkboxes and zeroes selected_Item directly.
     */
    public void selectEvent(boolean ischeckAll) {
        if (ischeckAll) {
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


    //Remove item from fav
    @SuppressLint("SetTextI18n")
    public void setUnFavourite() {
        // Takes selected favourites out of the saved favourite paths and clears every row's
        // selection. count covers only the rows that were favourites, so the toast reads for
        // example "2" plus the plural text; the list is saved after the UI updates.
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        int count = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favouriteList == null)
            favouriteList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    if (apkList.get(i).isFavorite()) {
                        apkList.get(i).setFavorite(false);
                        count++;
                        if (favouriteList.contains(apkList.get(i).getPath())) {
                            favouriteList.remove(apkList.get(i).getPath());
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

        String itemString = count == 1 ? getString(R.string.msg_item_removed_from_fav) :
                getString(R.string.msg_items_removed_from_fav);

        Toast.makeText(mActivity, count + itemString, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favouriteList);
    }

    //Add item to fav

    @SuppressLint("SetTextI18n")
    public void setFavourite() {
        // Adds the path of each selected, not yet favourite row to the front of the saved list.
        // Rows already favourite keep the flag but are not counted, so three selected with one
        // already favourite gives a count of 2.
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        int count = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favouriteList == null)
            favouriteList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    if (!apkList.get(i).isFavorite()) {
                        favouriteList.add(0, apkList.get(i).getPath());
                        count++;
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
        String itemString = count == 1 ? getString(R.string.msg_item_added_from_fav) :
                getString(R.string.msg_items_added_from_fav);

        Toast.makeText(mActivity, count + itemString, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favouriteList);
    }

    /**
     * Hands the selected files to the storage screen through the shared AUConstant fields:
     * pastList gets only selected files that still exist, and the SD card flag goes with them.
     * Selection is closed before the screen opens.
     */
    private void setCopyMoveOptinOn() {
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null && apkList.get(i).isSelected()) {
                File mFile = new File(apkList.get(i).getPath());
                if (mFile.exists())
                    AUConstant.pastList.add(mFile);
            }
        }

        setSelectionClose();

        Intent intent = new Intent(mActivity, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);

    }

    /**
     * Shares every selected file in one ACTION_SEND_MULTIPLE chooser. URIs come from the
     * FileProvider whose authority is the package name plus R.string.tag_provider; getUriForFile
     * throws IllegalArgumentException for a file outside that provider's configured paths.
     */
    private void sendFile() {
        //use arraylist to send multiple files
        ArrayList<Uri> uris = new ArrayList<Uri>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null && apkList.get(i).isSelected()) {
                File file = new File(apkList.get(i).getPath());
                Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), file);
                uris.add(uri);
            }
        }

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(getString(R.string.allType));
        // Lets the receiving app read the content URIs without needing storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Non-cancelable yes/no dialog, full width and centred; yes goes to onDeleteConfirmed. The
     * button labels pass through Html.fromHtml, so the string resources may carry markup.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), (dialog, id) -> onDeleteConfirmed(dialog, id));
        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), (dialog, id) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        alert.show();
    }

    /**
     * For SD card selections, sdCardPermissionType is set to 1 before the check so that
     * setActivityResultProcess can resume the delete after access is granted; when the check
     * returns 2, only a warning toast shows.
     */
    public void onDeleteConfirmed(DialogInterface dialog, int id) {
        dialog.dismiss();
        if (isFileFromSdCard) {
            sdCardPermissionType = 1;
            if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                Toast.makeText(mActivity, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                return;
            } else {
                setDeleteFile();
            }
        } else {
            setDeleteFile();
        }
    }

    /**
     * Shows the loading dialog unless it is already up, then deletes off the UI thread.
     */
    private void setDeleteFile() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(getString(R.string.delete_file_msg));
            loadingDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteFile();
            }
        }).start();
    }

    /**
     * Runs on a worker thread; the list changes below are made on the UI thread and then shown by
     * onDeleteFinished.
     */
    public void deleteFile() {
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null && apkList.get(i).isSelected()) {
                    File file = new File(apkList.get(i).getPath());
                    if (AUStorageUtils.deleteFile(file, mActivity)) {
                        // Each removed file is rescanned so the media store drops its entry; the
                        // scan callback does nothing.
                        MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                    }
                                });
                    }
                }
            }
        }
        // Removing at i shifts the next row into slot i, so i-- makes the loop look at it again.
        // At i == 0 there is no step back, so the row that moves into slot 0 is passed over here.
        mActivity.runOnUiThread(() -> {
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    apkList.get(i).setCheckboxVisible(false);
                    if (apkList.get(i).isSelected()) {
                        apkList.remove(i);
                        if (i != 0)
                            i--;
                    }
                }
            }
            // Catches rows the loop steps past. Trace [A*, B*, C], where * means selected: the
            // loop removes A at 0, moves to index 1 and sees C; this check then finds B selected
            // at index 0 and removes it, leaving [C].
            try {
                if (apkList.size() != 1 && 1 < apkList.size()) {
                    if (apkList.get(1).isSelected())
                        apkList.remove(1);
                }
                if (apkList.size() != 0) {
                    if (apkList.get(0).isSelected())
                        apkList.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        onDeleteFinished();
        });
    }

    /**
     * Resets the toolbars with a zero count, redraws, closes the loading dialog and shows either
     * the list or the empty view before the success toast.
     */
    public void onDeleteFinished() {
        OnSelected(true, false, 0);
        llBottomOption.setVisibility(View.GONE);
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        if (apkList == null || apkList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(mActivity, getResources().getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
    }


    /**
     * Hides the spinner and either shows the empty view without creating an adapter, or builds a
     * new AdapterApk on apkList. The ad object passed in is the one kept from the previous
     * adapter, and the listener stores a newly loaded one for the next.
     */
    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        if (apkList == null || apkList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new AdapterApk(mActivity, apkList, nativeAd, new LtadLoadListener() {
                @Override
                public void OnAdLoad(Object nativeAd) {
                    UserAppsFragment1.this.nativeAd = nativeAd;
                }
            });
            recyclerView.setAdapter(adapter);
            // A tap toggles the row only in selection mode and only after the store check has
            // finished; otherwise taps do nothing.
            adapter.setOnItemClickListener((position, v) -> {
                if (isUpdateComplete) {
                    if (apkList.get(position).isCheckboxVisible()) {
                        if (apkList.get(position).isSelected()) {
                            apkList.get(position).setSelected(false);
                        } else {
                            apkList.get(position).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                        setSelectedFile();
                    }
                }
            });
            adapter.setMoreOnItemClickListener((position, v) -> showMoreOptionBottom(v, position));

            adapter.setUpdateOnItemClickListener((position, v) -> openInPlayStore(position));

            // A long press enters selection mode: the pressed row is selected and every real row
            // shows its checkbox. It too waits for the store check to finish.
            adapter.setOnLongClickListener((position, view) -> {
                if (isUpdateComplete) {
                    apkList.get(position).setSelected(true);
                    for (int i = 0; i < apkList.size(); i++) {
                        if (apkList.get(i) != null) {
                            apkList.get(i).setCheckboxVisible(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    setSelectedFile();
                }
            });
        }
    }

    /**
     * Recounts the selection and sets the bars to match; the two lists only count rows. All
     * selected favourites show the filled heart (tap removes); none favourite shows the empty
     * heart (tap adds); a mix hides the favourite button. Two selected, both favourites: favlist
     * has 2, unfavlist 0, so the filled heart shows.
     */
    private void setSelectedFile() {
        ArrayList<Integer> favlist = new ArrayList<>();
        ArrayList<Integer> unfavlist = new ArrayList<>();
        int selectedCount = 0;
        boolean isSdFile = false;

        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    selectedCount++;
                    pos = i;
                    if (apkList.get(i).isFavorite()) {
                        favlist.add(1);
                    } else {
                        unfavlist.add(0);
                    }
                    // Stops testing once one SD card path is found; the test is skipped when
                    // sdCardPath is null or empty.
                    if (!isSdFile && sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                        if (apkList.get(i).getPath().contains(sdCardPath))
                            isSdFile = true;
                    }
                }
            }
        }

        boolean isShowFavOption = false;
        boolean isShowUnFavOption = false;
        if (unfavlist.size() == 0 && favlist.size() != 0) {
            isShowFavOption = true;
            isShowUnFavOption = true;
        } else if (unfavlist.size() != 0 && favlist.size() == 0) {
            isShowFavOption = true;
        }

        isFileFromSdCard = isSdFile;
        // Deselecting the last row leaves selection mode at once.
        if (selectedCount == 0) {
            OnSelected(true, false, selectedCount);
            setSelectionClose();
        } else {
            OnSelected(false, true, selectedCount);
        }
        selected_Item = selectedCount;
        if (selectedCount == 0) {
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

            if (isShowFavOption) {
                llFavourite.setVisibility(View.VISIBLE);
                if (isShowUnFavOption) {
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
     * Enabled look: clickable and tinted black; SRC_IN keeps the icon's shape from its alpha and
     * replaces its colour.
     */
    private void setVisibleButton(LinearLayout loutImage, ImageView imgImage, TextView txtImage) {
        loutImage.setClickable(true);
        loutImage.setEnabled(true);
        imgImage.setColorFilter(ContextCompat.getColor(mActivity, R.color.black), PorterDuff.Mode.SRC_IN);
        txtImage.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Disabled look: not clickable and tinted with invisible_color in the same way.
     */
    private void setInvisibleButton(LinearLayout loutImage, ImageView imgImage, TextView txtImage) {
        loutImage.setClickable(false);
        loutImage.setEnabled(false);
        imgImage.setColorFilter(ContextCompat.getColor(mActivity, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        txtImage.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * isTopON shows the normal toolbar, isSelectedON the selection bar and its delete button; the
     * bottom options are hidden either way. The counter text is set in both cases, e.g. size 3
     * gives "3 " plus tag_space_selected.
     */
    @SuppressLint("SetTextI18n")
    public void OnSelected(boolean isTopON, boolean isSelectedON, int size) {
        if (isTopON) {
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            loutToolbar.setVisibility(View.GONE);
        }

        if (isSelectedON) {
            loutSelected.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.VISIBLE);
            llBottomOption.setVisibility(View.GONE);
        } else {
            loutSelected.setVisibility(View.GONE);
            llBottomOption.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
        }

        txtSelect.setText(size + " " + getString(R.string.tag_space_selected));
    }


    /**
     * Worker-thread scan of installed packages. A package is kept only if it has a launch intent,
     * its label lacks "com.", it is not this app, its public source path ends with the dot_apk
     * suffix, the file is neither hidden nor empty, and it is not a system app.
     */
    public void getApkData() {

        // The old list object is emptied, then replaced with a new one that the next setAdapter
        // wraps.
        apkList.clear();
        apkList = new ArrayList<>();

        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favouriteList == null)
            favouriteList = new ArrayList<>();

        // One try wraps the whole loop, so an exception for any package, such as one uninstalled
        // mid-scan, ends the scan; the rows gathered so far are still sorted and shown.
        try {
            List<PackageInfo> packageList = mActivity.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < packageList.size(); i++) {
                PackageInfo packageInfo = packageList.get(i);
                Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
                boolean isDefaultApp = (packageInfo.applicationInfo.loadLabel(mActivity.getPackageManager()).toString().contains("com.")) || intent == null;

                if (isDefaultApp || mActivity.getPackageName().equals(packageInfo.packageName))
                    continue;

                ApplicationInfo packageAppInfo = mActivity.getPackageManager().getApplicationInfo(packageInfo.packageName, 0);

                SimpleDateFormat dateFormat = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));


                String apkLoc = packageInfo.applicationInfo.publicSourceDir;
                if (apkLoc == null)
                    continue;

                if (!apkLoc.endsWith(getString(R.string.dot_apk))) {
                    continue;
                }
                File file = new File(packageAppInfo.publicSourceDir);

                // Stored size ends up in KiB by integer division, replacing the byte length set
                // first; 10,240,000 bytes gives 10000.
                long mApplicationSize = file.length() / 1024;
                long mInstallationTime = mActivity.getPackageManager().getPackageInfo(packageInfo.packageName, 0).firstInstallTime;

                if (file.getName().startsWith(getString(R.string.dot)) || file.length() == 0)
                    continue;

                ModelApk data = new ModelApk();
                data.setPath(file.getPath());
                data.setSelected(false);

                data.setSize(file.length());

                // Format then parse trims the timestamp to the precision key_date_formate6 keeps.
                String lastModified = dateFormat.format(file.lastModified());
                data.setApkName(packageInfo.applicationInfo.loadLabel(mActivity.getPackageManager()).toString());
                try {
                    data.setDate(dateFormat.parse(lastModified));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                data.setCheckboxVisible(false);
                if (favouriteList.contains(file.getPath()))
                    data.setFavorite(true);
                else
                    data.setFavorite(false);
                data.setPackageName(packageInfo.packageName);
                data.setAppIcon(packageInfo.applicationInfo.loadIcon(mActivity.getPackageManager()));
                data.setSize(mApplicationSize);
                data.setInstalledDate(mInstallationTime);

                // The system flag is checked only after the row is built, so system apps are built
                // and then thrown away.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    continue;
                }

                apkList.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posts the sort and the adapter build to the UI thread; this worker thread itself touches
        // no views.
        sortData(apkList);

        if (mActivity != null) {
            // Search and more icons stay hidden while the store check runs; the end of the chain
            // shows them again.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    img_search.setVisibility(View.INVISIBLE);
                    ivMore.setVisibility(View.INVISIBLE);
                }
            });
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500);
        }
        ArrayList<ModelApk> playUpdateApkTemp = new ArrayList<>();
        playUpdateApkTemp.addAll(apkList);
        // Item clicks and long clicks are ignored until the update chain sets this flag back to
        // true. The chain starts on the UI thread, after the adapter is set.
        isUpdateComplete = false;
        // Index 1 skips an ad slot at index 0, so [null, A, B] starts with A.
        mActivity.runOnUiThread(() -> checkIsUpdateAvailable(apkList.size() > 0 && apkList.get(0) == null ? 1 : 0));
    }

    /**
     * Checks one row per call: AppCheckUpdate fetches the store page for its package, and the
     * reply makes the call for the next index, so only one request is in flight and rows finish in
     * list order.
     */
    public void checkIsUpdateAvailable(int index) {
        // Reaching apkList.size() ends the chain (at once for an empty list): the list
        // is redrawn, isUpdateComplete is set and the search and more icons are shown again.
        if (index >= apkList.size()) {
            if (adapter != null)
                adapter.notifyDataSetChanged();
            isUpdateComplete = true;

            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("KJDHUIFGSUd", "sjdfhs");
                        img_search.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);
                        progressBarTop.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // A caller starting at index 1 never looks up the entry at index 0.
            String packageName = apkList.get(index).getPackageName();
            // The page is requested with hl=en; the reply's version text is compared, ignoring
            // case, with the installed versionName, and any difference marks an update.
            new AppCheckUpdate("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en", new ResponseUrl() {

                @Override
                public void onPreExecute() {
                    Log.e("mHJGSdjh", "dfb");
                }

                @Override
                public void onPostExecute(String version) {

                    if (isDestroyed)
                        return;

                    // A null or empty reply leaves the row's flag as it was and moves on.
                    if (version != null && !version.isEmpty()) {

                        try {
                            if (mActivity != null) {
                                PackageInfo pInfo = mActivity.getPackageManager().getPackageInfo(packageName, 0);
                                if (pInfo != null) {
                                    if (version.equalsIgnoreCase(pInfo.versionName)) {
                                        apkList.get(index).setUpdateAvailable(false);
                                    } else {
                                        // Only rows that gain an update are redrawn at once; the
                                        // rest show up in the full redraw at the end of the chain.
                                        apkList.get(index).setUpdateAvailable(true);
                                        if (mActivity != null) {
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    notifyApkItemChanged(index);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            // A package uninstalled during the run throws here; the chain still
                            // goes on.
                            e.printStackTrace();
                        }
                    }
                    // Stops here if the fragment was destroyed while waiting; otherwise the next
                    // index follows, even after a failed lookup.
                    if (!isDestroyed) {
                        checkIsUpdateAvailable(index + 1);
                    }
                }

                public void notifyApkItemChanged(int index) {
                    adapter.notifyItemChanged(index);
                }
            }).execute();
        }
    }

    /**
     * Runs applySortFromPreferences on the UI thread so that worker-thread callers such as
     * getApkData can use it; the sort always works on the apkList field.
     */
    public void sortData(ArrayList<ModelApk> apkList) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applySortFromPreferences();
            }
        });
    }

    /**
     * Sorts by the saved sort type using the codes of SortData, falling back to name A to Z for
     * any other value, then always rebuilds the adapter, which shows the empty view when there are
     * no rows.
     */
    public void applySortFromPreferences() {
        if (apkList != null && apkList.size() != 0) {
            int sortId = AUPreferencesManager.getSortType(mActivity);
            if (sortId == 1)
                sortNameAscending();
            else if (sortId == 2)
                sortNameDescending();
            else if (sortId == 3)
                sortSizeDescending();
            else if (sortId == 4)
                sortSizeAscending();
            else if (sortId == 5)
                setDateWiseSortAs(true);
            else if (sortId == 6)
                setDateWiseSortAs(false);
            else
                sortNameAscending();
        }
        setAdapter();
    }

    /**
     * Queries the media store files table on the R.string.tag_external volume for the path column
     * and returns a row for each non-hidden, non-empty file whose path ends with the dot_apk
     * suffix. Rows carry the file name, byte size, trimmed date and favourite flag, but no package
     * or icon.
     */
    public ArrayList<ModelApk> getApkList() {
        ArrayList<ModelApk> tempApkList = new ArrayList<>();
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(mActivity);
        if (favouriteList == null)
            favouriteList = new ArrayList<>();
        ContentResolver contentResolver = mActivity.getContentResolver();

        Uri queryUri = MediaStore.Files.getContentUri(getString(R.string.tag_external));
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        Cursor filesCursor = contentResolver.query(queryUri, projection, null, null, null);

        if (filesCursor != null) {
            if (filesCursor.getCount() > 0 && filesCursor.moveToFirst()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
                filesCursor.moveToFirst();
                while (!filesCursor.isAfterLast()) {
                    int fileNameId = filesCursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    String path = filesCursor.getString(fileNameId);
                    if (path != null) {
                        if (path.endsWith(getString(R.string.dot_apk))) {
                            File file = new File(path);
                            if (!file.getName().startsWith(getString(R.string.dot)) && file.length() != 0) {
                                ModelApk mApk = new ModelApk();
                                mApk.setApkName(file.getName());
                                mApk.setPath(file.getPath());
                                mApk.setSelected(false);
                                mApk.setSize(file.length());
                                try {
                                    mApk.setDate(dateFormat.parse(dateFormat.format(file.lastModified())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                mApk.setCheckboxVisible(false);
                                if (favouriteList.contains(file.getPath()))
                                    mApk.setFavorite(true);
                                else
                                    mApk.setFavorite(false);

                                tempApkList.add(mApk);
                            }
                        }
                    }

                    filesCursor.moveToNext();
                }
            }
        }
        // The cursor is closed whether or not any rows were read.
        if (filesCursor != null)
            filesCursor.close();
        return tempApkList;
    }


    /**
     * Listens for copy/move results on AURxBus, keeping the subscription under the host activity.
     * distinctUntilChanged drops an event equal to the one before it, and the handler runs on the
     * main thread. New files become rows before the list is re-sorted; delete lists go to
     * updateDeleteData.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(mActivity, AURxBus.getInstance().toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventCopyMove>() {
                    @Override
                    public void call(EventCopyMove event) {
                        // The whole handler sits in one try, so an exception drops the rest of
                        // this event without ending the subscription.
                        try {

                        // Type 3 events and empty file lists add no rows; their delete list is
                        // still handled below.
                        if (event.getCopyMoveList() != null && event.getCopyMoveList().size() != 0 && event.getType() != 3) {
                            // The ad slot is taken out first so that new rows go in at the real
                            // top; the sort below puts it back.
                            add_removeAds(false);
                            ArrayList<File> tempList = new ArrayList<>();
                            ArrayList<File> list = event.getCopyMoveList();
                            if (list == null)
                                list = new ArrayList<>();
                            SimpleDateFormat dateFormat = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
                            for (int i = 0; i < list.size(); i++) {
                                File file = list.get(i);
                                PackageManager pm = mActivity.getPackageManager();

                                // Files whose formatted size equals the zero_byte string are
                                // skipped.
                                if (Formatter.formatShortFileSize(mActivity, file.length()).equalsIgnoreCase(getString(R.string.zero_byte)))
                                    continue;

                                ModelApk mApk = new ModelApk();
                                mApk.setApkName(file.getName());
                                mApk.setPath(file.getPath());
                                mApk.setSelected(false);
                                mApk.setCheckboxVisible(false);
                                mApk.setSize(file.length());
                                try {
                                    mApk.setDate(dateFormat.parse(dateFormat.format(file.lastModified())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Files the package manager cannot read as an archive are skipped.
                                PackageInfo packgeinfo = pm.getPackageArchiveInfo(file.getPath(), 0);
                                if (packgeinfo == null)
                                    continue;
                                mApk.setPackageName(packgeinfo.packageName);

                                // The installed app's icon is used when the package is installed;
                                // otherwise the archive's own icon is loaded after pointing
                                // sourceDir and publicSourceDir at the file, which loadIcon needs
                                // to read resources from an archive that is not installed.
                                try {
                                    Drawable icon = mActivity.getPackageManager().getApplicationIcon(packgeinfo.packageName);
                                    mApk.setAppIcon(icon);
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    packgeinfo.applicationInfo.sourceDir = file.getPath();
                                    packgeinfo.applicationInfo.publicSourceDir = file.getPath();
                                    Drawable icon = packgeinfo.applicationInfo.loadIcon(pm);
                                    mApk.setAppIcon(icon);
                                }

                                apkList.add(0, mApk);
                            }

                            if (apkList != null && apkList.size() != 0) {
                                int sortId = AUPreferencesManager.getSortType(mActivity);
                                if (sortId == 1)
                                    sortNameAscending();
                                else if (sortId == 2)
                                    sortNameDescending();
                                else if (sortId == 3)
                                    sortSizeDescending();
                                else if (sortId == 4)
                                    sortSizeAscending();
                                else if (sortId == 5)
                                    setDateWiseSortAs(true);
                                else if (sortId == 6)
                                    setDateWiseSortAs(false);
                                else
                                    sortNameAscending();
                            }
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                            else
                                setAdapter();
                            if (apkList == null || apkList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                llEmpty.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                llEmpty.setVisibility(View.GONE);
                            }
                        }

                        if (event.getDeleteList() != null && event.getDeleteList().size() != 0) {
                            ArrayList<String> tempList = new ArrayList<>();
                            tempList = event.getDeleteList();
                            if (tempList == null)
                                tempList = new ArrayList<>();
                            updateDeleteData(tempList);
                        }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    // Stream errors are ignored here; as with any Rx stream, an error reaching
                    // this point ends the subscription.
                    @Override
                    public void call(Throwable throwable) {
                    }
                })
        );
    }

    /**
     * For each deleted path, removes the first row whose path matches ignoring case, then redraws
     * or builds the adapter and switches between list and empty view. An empty list returns before
     * any view changes.
     */
    public void updateDeleteData(ArrayList<String> deleteList) {
        if (apkList == null || apkList.size() == 0)
            return;
        for (int i = 0; i < deleteList.size(); i++) {

            for (int j = 0; j < apkList.size(); j++) {
                if (apkList.get(j) != null) {
                    if (apkList.get(j).getPath().equalsIgnoreCase(deleteList.get(i))) {
                        apkList.remove(j);
                        break;
                    }
                }
            }
        }

        if (adapter != null)
            adapter.notifyDataSetChanged();
        else
            setAdapter();

        if (apkList == null || apkList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }


    /**
     * Per-row menu opened from the row's more button. A 1x1 transparent view placed near the
     * screen centre is added to the content root and removed again when the menu closes.
     */
    public void showMoreOptionBottom(View anchor, int position) {


        View mView = new View(mActivity);
        mView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        mView.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup rootView = ((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content));
        rootView.addView(mView);
        int centerX = getResources().getDisplayMetrics().widthPixels / 2;
        int centerY = getResources().getDisplayMetrics().heightPixels / 2;

        mView.setX(centerX - 50);
        mView.setY(centerY);

        PopupMenu menu = new PopupMenu(mActivity, anchor, Gravity.CENTER);
        menu.setOnDismissListener(m -> rootView.removeView(mView));
        menu.getMenuInflater().inflate(R.menu.storage_more_menu, menu.getMenu());
        // Rename is hidden; details, uninstall, launch, app info and store search are shown.
        menu.getMenu().findItem(R.id.menu_rename).setVisible(false);
        menu.getMenu().findItem(R.id.menu_details).setVisible(true);
        menu.getMenu().findItem(R.id.menu_uninstall).setVisible(true);
        menu.getMenu().findItem(R.id.menu_launch).setVisible(true);
        menu.getMenu().findItem(R.id.menu_app_details).setVisible(true);
        menu.getMenu().findItem(R.id.menu_search_playstore).setVisible(true);
        if (!apkList.get(position).isUpdateAvailable())
            menu.getMenu().findItem(R.id.menu_update).setVisible(false);

        menu.getMenu().findItem(R.id.menu_update).setVisible(false);

        menu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.menu_rename:
                    showRenameDialog(position);
                    break;
                // A single uninstall uses the same queue as the toolbar, holding one entry.
                case R.id.menu_uninstall:
                    unInstallApkList.clear();
                    unInstallApkList.add(apkList.get(position));
                    uninstallApp(0);
                    break;
                // Sharing one row selects it only for the sendFile call and clears the flag right
                // after.
                case R.id.menu_share:
                    apkList.get(position).setSelected(true);
                    sendFile();
                    apkList.get(position).setSelected(false);
                    break;
                case R.id.menu_details:
                    showDetailDialog(position);
                    break;

                case R.id.menu_app_details:
                    appDetails(position);
                    break;
                case R.id.menu_launch:
                    launchApp(position);
                    break;
                // Update and store search both open the app's store page.
                case R.id.menu_update:
                case R.id.menu_search_playstore:
                    openInPlayStore(position);
                    break;
            }
            return false;
        });
        menu.show();
    }

    /**
     * Tries the market: scheme first; if launching throws, as it does when no app handles that
     * scheme, the https store page is tried. Either way the return goes through
     * updateAppIntentLauncher, which reruns the update check.
     */
    public void openInPlayStore(int position) {
        try {
            String packageName = apkList.get(position).getPackageName();
            updateAppIntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            try {
                String packageName = apkList.get(position).getPackageName();
                updateAppIntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system app-info screen for the row's package through a package: URI; failures are
     * only logged.
     */
    private void appDetails(int position) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + apkList.get(position).getPackageName());
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A package with no launch intent gives null, and starting it throws into the catch, so
     * nothing opens.
     */
    private void launchApp(int position) {
        try {
            Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(apkList.get(position).getPackageName());
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Uninstall app
    public void uninstallApp(int position) {
        // Opens the system uninstall screen for the queue entry at position and records its index,
        // model and package name for the result callback; an index past the end of the queue
        // throws into the catch and nothing opens.
        try {
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(Uri.parse("package:" + unInstallApkList.get(position).getPackageName()));
                temp_pos = position;
                temp_app_info = unInstallApkList.get(position);
                temp_pname = unInstallApkList.get(position).getPackageName();
                deleteIntentSenderLauncher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result code is not read: after the uninstall screen closes, the package manager is asked
     * whether the package still exists. If it is gone, the adapter drops the row and the counter
     * goes down by one. Then the next queue entry opens, or the queue is cleared and selection
     * mode closed. For [A, B]: A opens, its result opens B, and B's result ends the walk.
     */
    private void setUninstallIntentLauncher() {
        deleteIntentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        boolean installed = false;
                        Log.e("ISPRESENTTT", ":hhh:");
                        try {
                            mActivity.getPackageManager().getApplicationInfo(temp_pname, 0);
                            installed = true;
                        } catch (PackageManager.NameNotFoundException e) {
                            installed = false;
                        }
                        Log.e("ISPRESENTTT", installed + "::");
                        if (!installed) {
                            adapter.removeItem(temp_app_info);
                            selected_Item--;
                            txtSelect.setText(selected_Item + " " + getString(R.string.tag_space_selected));
                        }
                        temp_pos++;
                        if (temp_pos < unInstallApkList.size()) {
                            uninstallApp(temp_pos);
                        } else {
                            unInstallApkList.clear();
                            setSelectionClose();
                        }
                    }
                });
    }

    /**
     * Details for the row's file: name, path, mime type, short size and modified time in
     * key_date_formate7. The resolution and duration rows stay hidden unless the mime type
     * contains the tag_image or tag_video string; a missing file leaves every field empty.
     */
    private void showDetailDialog(int position) {
        final Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        File file = new File(apkList.get(position).getPath());

        TextView txtName = dialog.findViewById(R.id.txt_title);
        TextView txtFormat = dialog.findViewById(R.id.txt_format);
        TextView txtTime = dialog.findViewById(R.id.txt_time);
        TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
        TextView txtSize = dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = dialog.findViewById(R.id.txt_duration);
        TextView txtPath = dialog.findViewById(R.id.txt_path);
        LinearLayout loutDuration = dialog.findViewById(R.id.lout_duration);
        LinearLayout loutResolution = dialog.findViewById(R.id.lout_resolution);
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);

        if (file.exists()) {
            txtName.setText(file.getName());
            txtPath.setText(file.getPath());
            String fileType = AUUtils.getMimeTypeFromFilePath(file.getPath());

            txtFormat.setText(fileType);
            txtSize.setText(Formatter.formatShortFileSize(mActivity, file.length()));

            SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString(R.string.key_date_formate7));
            String lastModified = sdf.format(file.lastModified());

            txtTime.setText(lastModified);


            if (file.isDirectory()) {
                loutResolution.setVisibility(View.GONE);
                loutDuration.setVisibility(View.GONE);
            } else {
                if (fileType != null && fileType.contains(getString(R.string.tag_image))) {
                    try {
                        // inJustDecodeBounds reads only the header: decodeFile returns null and
                        // fills outWidth and outHeight, so no pixel memory is allocated.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        txtResolution.setText(imageWidth + " x " + imageHeight);
                        loutResolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }
                }
                if (fileType != null && fileType.contains(getString(R.string.tag_video))) {
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getPath());
                        // requireNonNull turns missing width or height metadata into an exception,
                        // which hides both rows.
                        int height = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                        int width = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));

                        // Duration metadata is in milliseconds and is passed to getDurationString
                        // unchanged.
                        long timeInmillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        int duration = (int) timeInmillisec;

                        String sDurdation = getDurationString(duration);
                        txtDuration.setText(sDurdation);

                        txtResolution.setText(width + "X" + height);

                        loutResolution.setVisibility(View.VISIBLE);
                        loutDuration.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                    }
                }
            }
        }
        btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The argument is milliseconds despite its name. 3,725,000 gives hours 1, minutes 62 - 60 = 2
     * and seconds 3725 - 3720 = 5, printed as 01, 02 and 05 joined by two_dot; under an hour,
     * 125,000 prints 02 and 05. Each part is zero-padded to two digits.
     */
    @SuppressLint("DefaultLocale")
    private String getDurationString(int seconds) {
        long hours = TimeUnit.MILLISECONDS.toHours(seconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours);
        long secondss = TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds));
        String minutesString = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsString = secondss < 10 ? "0" + secondss : String.valueOf(secondss);
        String hoursString = hours < 10 ? "0" + hours : String.valueOf(hours);

        if (hours == 0)
            return minutesString + getString(R.string.two_dot) + secondsString;
        else
            return hoursString + getString(R.string.two_dot) + minutesString + getString(R.string.two_dot) + secondsString;
    }

    /**
     * Closes selection first, then fills the edit box with the name without its extension, or the
     * full name for a folder.
     */
    private void showRenameDialog(int position) {
        setSelectionClose();
        final File mFile = new File(apkList.get(position).getPath());
        final Dialog dialog = new Dialog(mActivity, R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        final AppCompatEditText edtName = dialog.findViewById(R.id.edt_file_name);
        LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);

        String fileName = mFile.getName();
        if (mFile.isDirectory()) {
            edtName.setText(mFile.getName());
        } else {
            edtName.setText(AUUtils.getFileNameWithoutExtension(mFile.getName()));
        }
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> onRenameConfirmed(mFile, edtName, dialog, v));
        dialog.show();
    }

    /**
     * Empty text shows a toast and keeps the dialog; text equal to the full old name, ignoring
     * case, just keeps it open. For a file, the old extension is added to the typed name; if the
     * last dot-separated piece of the result is that extension the rename goes ahead, otherwise a
     * confirmation dialog asks first. A folder takes the text as typed.
     */
    public void onRenameConfirmed(File mFile, AppCompatEditText edtName, Dialog dialog, View v) {
        final String extension = AUUtils.getFilenameExtension(mFile.getName());
        if (edtName.getText().toString().isEmpty()) {
            Toast.makeText(mActivity, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
        } else if (edtName.getText().toString().equalsIgnoreCase(mFile.getName())) {
            dialog.show();
        } else {

            if (!mFile.isDirectory()) {
                final String newName = edtName.getText().toString() + getString(R.string.dot) + extension;
                String[] strings = newName.split("\\."); //split the string.
                String filename = strings[strings.length - 1]; //extracting the last element

                if (filename.equalsIgnoreCase(extension)) {
                    dialog.dismiss();
                    reNameFile(mFile, newName);
                } else {
                    final Dialog validationDialog = new Dialog(mActivity, R.style.WideDialog);
                    validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    validationDialog.setCancelable(true);
                    validationDialog.setContentView(R.layout.dialog_rename_validation);
                    validationDialog.setCanceledOnTouchOutside(true);
                    validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    validationDialog.getWindow().setGravity(Gravity.CENTER);

                    View btnCancelValidation = validationDialog.findViewById(R.id.btn_cancel);
                    View btnOkValidation = validationDialog.findViewById(R.id.btn_ok);

                    btnCancelValidation.setOnClickListener(v1 -> onRenameCancelled(validationDialog, edtName, newName, v1));
                    btnOkValidation.setOnClickListener(v1 -> onRenameValidationConfirmed(validationDialog, dialog, mFile, newName, v1));
                    validationDialog.show();
                }
            } else {
                dialog.dismiss();
                reNameFile(mFile, edtName.getText().toString());
            }
        }
    }

    /**
     * Cancel closes the confirmation and puts the built name, extension included, back in the edit
     * box.
     */
    static void onRenameCancelled(Dialog validationDialog, AppCompatEditText edtName, String newName, View v1) {
        validationDialog.dismiss();
        edtName.setText(newName);
    }

    /**
     * Confirming closes both dialogs and renames to the built name.
     */
    public void onRenameValidationConfirmed(Dialog validationDialog, Dialog dialog, File mFile, String newName, View v1) {
        validationDialog.dismiss();
        dialog.dismiss();
        if (!mFile.isDirectory()) {
            final String orgFileName = mFile.getName();
            final String tempFileName = mFile.getName();
            int dotIndex = orgFileName.indexOf(".");
            String extension = "";
            if (dotIndex > 0)
                extension = tempFileName.substring(tempFileName.lastIndexOf("."), tempFileName.length());
        }
        reNameFile(mFile, newName);
    }

    /**
     * Renames within the same folder. A name already taken shows the validation dialog; SD card
     * paths go through AUStorageUtils.renameFile, others through File.renameTo. On success the new
     * path is rescanned, the row at pos takes the new path and name, and EventRename with the old
     * and new file goes out on AURxBus.
     */
    private void reNameFile(File mFile, String newName) {
        File file = new File(mFile.getParent() + File.separator + newName);
        if (file.exists()) {
            showRenameValidationDialog();
        } else {
            boolean isRename = false;
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && mFile.getPath().contains(sdCardPath)) {
                isRename = AUStorageUtils.renameFile(mFile, newName, mActivity);
            } else {
                isRename = mFile.renameTo(file);
            }
            if (isRename) {
                MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                apkList.get(pos).setPath(file.getPath());
                apkList.get(pos).setApkName(file.getName());
                adapter.notifyItemChanged(pos);
                Toast.makeText(mActivity, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();

                AURxBus.getInstance().post(new EventRename(mFile, file));
            }
        }
    }

    /**
     * Tells the user the name is already in use; OK only closes it.
     */
    private void showRenameValidationDialog() {
        final Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Every sort first removes the ad slot, since the comparators read fields of both rows and
     * would throw on the null, and adds it back at index 0 afterwards. Names compare ignoring
     * case; Collections.sort is stable, so equal keys keep their previous order.
     */
    public void sortNameAscending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk obj1, ModelApk obj2) {
                return obj1.getApkName().compareToIgnoreCase(obj2.getApkName());
            }
        });
        add_removeAds(true);
    }


    /**
     * Same as the ascending sort with the comparison reversed, Z before A.
     */
    public void sortNameDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk obj1, ModelApk obj2) {
                return obj2.getApkName().compareToIgnoreCase(obj1.getApkName());
            }
        });
        add_removeAds(true);
    }

    /**
     * Smallest stored size first.
     */
    public void sortSizeAscending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk obj1, ModelApk obj2) {
                return Long.valueOf(obj1.getSize()).compareTo(obj2.getSize());
            }
        });
        add_removeAds(true);
    }

    /**
     * Largest stored size first.
     */
    public void sortSizeDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk obj1, ModelApk obj2) {
                return Long.valueOf(obj2.getSize()).compareTo(obj1.getSize());
            }
        });
        add_removeAds(true);
    }

    /**
     * Ad object handed to each new adapter; the adapter's load listener replaces it.
     */
    public Object nativeAd;

    // A null entry at index 0 is the native ad slot
    public void add_removeAds(boolean isAdd) {
        // Acts only when the list, slot included, is longer than AUConstant.NATIVE_AD_LIST. Adding
        // inserts a null at index 0 only if none is there, and removing takes it out only if index
        // 0 is null, so repeated calls never stack slots or drop real rows. A list exactly
        // NATIVE_AD_LIST long is left unchanged.
        ArrayList<ModelApk> list = apkList;
        if (list.size() > AUConstant.NATIVE_AD_LIST) {
            if (list != null && list.size() > 0) {
                if (isAdd) {
                    if (list.get(0) != null) {
                        list.add(0, null);
                    }
                } else {
                    if (list.get(0) == null) {
                        list.remove(0);
                    }
                }
            }
        }
    }

    /**
     * isNew true sorts newest first, false oldest first. In the newest-first branch, a comparison
     * that throws is logged and treated as equal.
     */
    public void setDateWiseSortAs(boolean isNew) {
        add_removeAds(false);
        Collections.sort(apkList, (obj1, obj2) -> {
            if (!isNew) {
                return obj1.getDate().compareTo(obj2.getDate());
            }
            try {
                return obj2.getDate().compareTo(obj1.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });
        add_removeAds(true);
    }

    ///Compress
    private void showCompressDialog() {
        // Asks for the archive name; OK passes the edit box to onCompressConfirmed.
        final Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_compress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> onCompressConfirmed((AppCompatEditText) dialog.findViewById(R.id.edt_file_name), dialog, v));
        LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Empty names keep the dialog with a toast; names starting or ending with a space close it
     * with a toast. Otherwise only the text before the first dot is used, so "backup.v2" becomes
     * backup, and a name starting with a dot leaves an empty base. An existing archive of that
     * name keeps the dialog; else the name is stored and compression starts.
     */
    public void onCompressConfirmed(AppCompatEditText edtName, Dialog dialog, View v) {
        if (edtName.getText().toString().isEmpty()) {
            Toast.makeText(mActivity, getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
        } else if (edtName.getText().toString().startsWith(" ") || edtName.getText().toString().endsWith(" ")) {
            Toast.makeText(mActivity, getResources().getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            String fileName = edtName.getText().toString();
            String[] strings = fileName.split("\\."); //split the string.

            String filename = strings[0]; //extracting the element
            final File file = new File(compressPath + File.separator + filename + getString(R.string.tag_zip));
            if (file.exists()) {
                Toast.makeText(mActivity, getResources().getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
            } else {
                zip_file_name = filename;
                dialog.dismiss();
                if (isFileFromSdCard) {
                    // Set to 3 so that setActivityResultProcess resumes compression once access is
                    // granted.
                    sdCardPermissionType = 3;
                    if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                        Toast.makeText(mActivity, getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        setcompress();
                    }
                } else {
                    setcompress();
                }
            }
        }
    }

    /**
     * Shows the loading dialog unless it is already showing, then zips on a new thread.
     */
    private void setcompress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(getString(R.string.tag_compress));
            loadingDialog.show();
        }
        new Thread(() -> compressfile()).start();
    }

    /**
     * Worker thread. With one selected row, the zip source is that row's own file at pos. With
     * several, a staging folder named after the archive is made in the app folder's tag_zip1
     * folder and every selected file is copied in. Both ways the archive lands in compressPath as
     * the name plus tag_zip.
     */
    public void compressfile() {
        File compressFolder = null;
        File newParentFile;
        String fileName = zip_file_name;

        if (selected_Item == 1) {
            newParentFile = new File(apkList.get(pos).getPath());
            if (!newParentFile.exists())
                newParentFile.mkdir();
        } else {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }

            compressFolder = new File(file.getPath() + File.separator + getString(R.string.tag_zip1));
            if (!compressFolder.exists()) {
                compressFolder.mkdirs();
            }

            newParentFile = new File(compressFolder.getPath() + File.separator + fileName);
            if (!newParentFile.exists())
                newParentFile.mkdir();

            //copy selected file to Compress
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk mApk = apkList.get(i);
                    if (mApk.isSelected()) {
                        File mFile = new File(mApk.getPath());
                        AUStorageUtils.copyFile(mFile, new File(newParentFile.getPath() + File.separator + mFile.getName()), mActivity);
                    }
                }
            }
        }

        String zipFile;
        if (selected_Item == 1) {
            zipFile = compressPath + File.separator + fileName + getString(R.string.tag_zip);
        } else {
            zipFile = compressPath + File.separator + newParentFile.getName() + getString(R.string.tag_zip);
        }

        ZipArchive.zip(newParentFile.getPath(), zipFile, "");

        String finalZipFile = zipFile;
        File finalNewParentFile = newParentFile;
        File finalCompressFolder = compressFolder;
        mActivity.runOnUiThread(() -> onCompressFinished(finalZipFile, finalNewParentFile, finalCompressFolder));
    }

    /**
     * Closes selection, dismisses the loading dialog, toasts, rescans the archive and posts
     * EventCopyMove for it on AURxBus. For several files the staging folder and its tag_zip1
     * parent are then deleted and rescanned; a single file is left where it is.
     */
    public void onCompressFinished(String zipFile, File newParentFile, File compressFolder) {
        setSelectionClose();
        if (zipFile != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            Toast.makeText(mActivity, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(mActivity, new String[]{zipFile}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

            AURxBus.getInstance().post(new EventCopyMove(zipFile));
            if (selected_Item != 1) {
                if (AUStorageUtils.deleteFile(newParentFile, mActivity)) {
                    MediaScannerConnection.scanFile(mActivity, new String[]{newParentFile.getPath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                }
                if (compressFolder != null) {
                    if (AUStorageUtils.deleteFile(compressFolder, mActivity)) {
                        MediaScannerConnection.scanFile(mActivity, new String[]{compressFolder.getPath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                    }
                                });
                    }
                }
            }
        }
    }


    public void checkIfAlreadyAdded(String toAddPath) {

    }


    /**
     * Handles request code 300, whose result carries a document tree URI in data. On success the
     * URI is saved as the SD card tree and the action named by sdCardPermissionType is resumed: 1
     * deletes, 3 compresses.
     */
    public void setActivityResultProcess(int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            String strUri = AUPreferencesManager.getSDCardTreeUri(mActivity);
            Uri treeUri = null;
            Uri oldTreeUri = null;
            if (strUri != null) {
                oldTreeUri = Uri.parse(strUri);
            }

            if (resultCode == Activity.RESULT_OK) {
                treeUri = data.getData();
                if (treeUri != null) {
                    AUPreferencesManager.setSDCardTreeUri(mActivity, treeUri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }
            }

            // Asks to keep read and write access to the chosen tree across restarts; a failure is
            // only logged.
            if (resultCode == Activity.RESULT_OK) {
                int takeFlags = data.getFlags();
                try {
                    mActivity.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (treeUri != null) {
                AUPreferencesManager.setSDCardTreeUri(mActivity, oldTreeUri.toString());
                if (sdCardPermissionType == 1) {
                    setDeleteFile();
                } else if (sdCardPermissionType == 3) {
                    setcompress();
                }
            }
        }
    }

    private void initSortView() {

    }

}
