/*
 * Lists installed system apps that have a launch entry and lets the user select rows to share,
 * favourite, delete, zip, copy or move their APK files. A worker thread reads the package manager
 * and hands the finished rows to the main thread, which sorts them by the saved sort type and
 * builds the adapter. Deletion and zipping also run on worker threads and finish on the main
 * thread. A long press enters selection mode, and setSelectedFile recomputes the count, the last
 * selected index and the toolbar state after each change. Files added or removed elsewhere arrive
 * as EventCopyMove on the shared bus and are merged into apkList, which keeps an optional null
 * placeholder at index 0 around each sort.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemAppsFragment1 extends Fragment implements LtBottomListner {

    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.ll_empty) LinearLayout llEmpty;
    @BindView(R.id.ll_bottom_option) LinearLayout llBottomOption;
    @BindView(R.id.lout_compress) LinearLayout loutCompress;
    @BindView(R.id.lout_copy) LinearLayout loutCopy;
    @BindView(R.id.lout_delete) LinearLayout loutDelete;
    @BindView(R.id.lout_move) LinearLayout loutMove;
    @BindView(R.id.lout_send) LinearLayout loutSend;
    @BindView(R.id.lout_more) LinearLayout loutMore;

    @BindView(R.id.txt_text_compress) TextView txtTextCompress;
    @BindView(R.id.txt_text_copy) TextView txtTextCopy;
    @BindView(R.id.txt_text_delete) TextView txtTextDelete;
    @BindView(R.id.txt_text_move) TextView txtTextMove;
    @BindView(R.id.txt_text_send) TextView txtTextSend;
    @BindView(R.id.txt_text_more) TextView txtTextMore;

    @BindView(R.id.img_compress) ImageView imgCompress;
    @BindView(R.id.img_copy) ImageView imgCopy;
    @BindView(R.id.img_delete) ImageView imgDelete;
    @BindView(R.id.img_move) ImageView imgMove;
    @BindView(R.id.img_send) ImageView imgSend;
    @BindView(R.id.img_more) ImageView imgMore;

    /**
     * Filled by getApkData from a worker-thread scan, and read and changed on the UI thread. Apart from the optional
     * leading null placeholder, it holds ModelApk rows.
     */
    ArrayList<ModelApk> apkList = new ArrayList<>();
    /**
     * Passed to each new AdapterApk and replaced by whatever object the adapter reports through
     * OnAdLoad, so a later setAdapter call hands back what was already loaded.
     */
    public Object nativeAd;

    AdapterApk adapter;
    /**
     * Tracks the check-all toggle in the host toolbar; each path that ends selection mode sets it
     * back to false and hides ivCheckAll with it.
     */
    boolean isCheckAll = false;

    Toolbar toolbar;
    RelativeLayout loutToolbar;
    RelativeLayout loutSelected;
    AppCompatTextView txtSelect;
    ImageView ivUncheck, ivCheckAll;
    RelativeLayout llFavourite;
    ImageView ivFavUnfill, ivFavFill, ivMore;
    RelativeLayout ll_favourite;
    RelativeLayout ll_delete;
    RelativeLayout ll_check_all;
    /**
     * Set by setSelectedFile when any selected path contains sdCardPath. It sends delete and
     * compress through the SD-card permission check first and is copied into AUConstant before
     * copy or move.
     */
    boolean isFileFromSdCard = false;
    /**
     * Index of the last selected row found by setSelectedFile's scan. compressfile reads it when
     * exactly one row is selected, and reNameFile updates the row at this index.
     */
    int pos = 0;
    /**
     * Remembers which action was waiting for SD-card access: 1 for delete, 3 for compress.
     * setActivityResultProcess reads it to resume that action once access is granted.
     */
    int sdCardPermissionType = 0;
    FragmentActivity mActivity;
    /**
     * Selected-row count from the last setSelectedFile run, reset to 0 only by selectEvent(false).
     * The favourite button ignores taps at 0, and compressfile and onCompressFinished branch on
     * whether it is 1.
     */
    int selected_Item = 0;

    /**
     * Base name typed in the compress dialog, stored before the worker thread starts so
     * compressfile can read it there.
     */
    String zip_file_name;
    ProgressDialog loadingDialog;
    String sdCardPath;

    /**
     * Folder that receives every zip, created in intView under the app folder on external storage.
     */
    String compressPath;
    ImageView iv_back, iv_close;


    /**
     * Keeps the host as mActivity. Worker threads use it for the package manager and
     * runOnUiThread, and the cast assumes the host is a FragmentActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    /**
     * Passes the keyword to the adapter's filter; calls made before setAdapter has created the
     * adapter are dropped.
     */
    public void SearchData(String keyWord) {
        if (adapter != null) {
            adapter.getFilter().filter(keyWord);
        }
    }

    /**
     * Sorts by the chosen type, redraws and saves the type so later scans and bus events apply it
     * again: 1 name A-Z, 2 name Z-A, 3 largest first, 4 smallest first, 5 newest date first, 6
     * oldest first. An empty list changes nothing and the saved type stays as it was. A non-empty
     * list means the main-thread step that filled it also reached setAdapter, so adapter is set
     * when notifyDataSetChanged runs.
     */
    public void SortData(int sortType) {
        switch (sortType) {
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
     * Looks up the toolbar views in the host activity's layout rather than this fragment's, and
     * only when the host is ActivityApk_1; the selection, check-all and favourite logic drives
     * these views. ll_favourite and llFavourite are read from the same id.
     */
    public void setToolBarView() {
        if (mActivity != null && mActivity instanceof ActivityApk_1) {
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
    private void setTopViewClickListeners() {
        iv_close.setOnClickListener(view -> {

            setSelectionClose();
        });

        // Toggles select-all. Turning it off also swaps the selection bar back to the normal
        // toolbar, because selectEvent(false) on its own only hides the bottom bar.
        ll_check_all.setOnClickListener(view -> {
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
        });

        // With nothing selected the tap is ignored. setSelectedFile shows the filled icon only
        // when every selected row is already a favourite, so a tap then removes them; otherwise it
        // adds them.
        ll_favourite.setOnClickListener(view -> {
            if (selected_Item == 0) {
                return;
            }
            if (ivFavFill.getVisibility() == View.VISIBLE) {
                setUnFavourite();
            } else {
                setFavourite();
            }
        });

        ivMore.setOnClickListener(view -> setMoreMenu());
    }

    /**
     * Order matters here: ButterKnife.bind must fill the bound views before intView touches
     * progressBar and imgMore, and setToolBarView must find the host's toolbar views before
     * intView sets their drawables. The scan started in intView posts its result with
     * runOnUiThread from a worker thread, so that result runs only after this method returns and
     * the fields set here are in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mActivity == null) {
            mActivity = (FragmentActivity) getActivity();
        }
        View rootView = inflater.inflate(R.layout.fragment_userapps_apk, container, false);
        ButterKnife.bind(this, rootView);
        setToolBarView();
        intView();
        initSortView();
        copyMoveEvent();
        Log.e("FJHGBFHVBAS", loutToolbar + "::");
        return rootView;
    }

    public void intView() {
        progressBar.setVisibility(View.VISIBLE);
        // The scan starts first and runs while the icons, folders and loading dialog below are
        // prepared.
        new Thread(() -> getApkData()).start();

        ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic___more_new));

        // Creates the app folder and its compress subfolder on external storage when they are
        // missing; compressPath points at the subfolder for every zip.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +  getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        File compressFile = new File(file.getPath() + File.separator +  getString(R.string.compress_file));
        if (!compressFile.exists()) {
            compressFile.mkdirs();
        }
        File extractFile = new File(file.getPath() + File.separator +  getString(R.string.extract_file));
        if (!compressFile.exists()) {
            compressFile.mkdirs();
        }
        compressPath = compressFile.getPath();
        // The uses below check this for null and empty before matching row paths against it.
        sdCardPath = AUUtils.getExternalStoragePath(mActivity, true);

        // One non-cancelable dialog serves both deletion and compression; setDeleteFile and
        // setcompress set its message before showing it.
        loadingDialog = new ProgressDialog(mActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Bottom-bar actions for the selected rows. Copy and move share one path and differ only in
     * AUConstant.isCopyData, which must be set before setCopyMoveOptinOn opens the storage screen.
     */
    @OnClick({R.id.lout_compress, R.id.lout_copy, R.id.lout_delete, R.id.lout_move, R.id.lout_send, R.id.lout_more})
    public void onClick(View mView) {
        switch (mView.getId()) {

            case R.id.lout_compress:
                showCompressDialog();
                break;

            case R.id.lout_copy:
                AUConstant.isCopyData = true;
                setCopyMoveOptinOn();
                break;

            case R.id.lout_delete:
                showDeleteDialog();
                break;

            case R.id.lout_move:
                AUConstant.isCopyData = false;
                setCopyMoveOptinOn();
                break;

            case R.id.lout_send:
                sendFile();
                break;
        }
    }

    /**
     * Reuses the storage screen's menu with the hidden-files and new-folder items hidden. Only
     * Sort is handled, by opening the host's sorting dialog when it exists; returning false leaves
     * the click unconsumed.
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
     * Leaves selection mode: clears the selected and checkbox flags on every row except the null
     * placeholder, hides the bottom and selection bars and shows the normal toolbar. It does not
     * reset selected_Item or pos, which onCompressFinished relies on.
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
     * Selecting all marks every real row and lets setSelectedFile recount and update the toolbar.
     * Clearing leaves toolbar visibility to the caller and zeroes selected_Item directly, since
     * setSelectedFile is not called on that path.
     */
    public void selectEvent(boolean isSelect) {

        if (isSelect) {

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
     * Removes the favourite mark from selected rows that have it, drops their paths from the saved
     * list and ends selection mode on every row. count includes only rows that changed, so with 3
     * rows selected of which 2 are favourites the toast shows 2 followed by the plural message.
     */
    public void setUnFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);

        int count = 0;
        // The saved favourites are file paths; a null result is treated as an empty list.
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favList == null) {
            favList = new ArrayList<>();
        }

        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    if (apkList.get(i).isFavorite()) {
                        apkList.get(i).setFavorite(false);
                        count++;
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

        String message;
        if (count == 1) {
            message = getString(R.string.msg_item_removed_from_fav);
        } else {
            message = getString(R.string.msg_items_removed_from_fav);
        }
        Toast.makeText(mActivity, count + message, Toast.LENGTH_SHORT).show();
        // The list is written back once, after every row is handled.
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * Marks selected rows as favourites and inserts each newly marked path at the front of the
     * saved list, so the latest additions come first. Rows already marked are neither added again
     * nor counted.
     */
    public void setFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        int count = 0;
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favList == null) {
            favList = new ArrayList<>();
        }

        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {

                if (apkList.get(i).isSelected()) {
                    if (!apkList.get(i).isFavorite()) {
                        favList.add(0, apkList.get(i).getPath());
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

        String message;
        if (count == 1) {
            message = getString(R.string.msg_item_added_from_fav);
        } else {
            message = getString(R.string.msg_items_added_from_fav);
        }
        Toast.makeText(mActivity, count + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * Hands the selection to the storage screen through shared AUConstant fields: the SD-card flag
     * and pastList, which receives only selected paths that still exist on disk. Selection mode is
     * closed before the screen opens, so the rows show unselected on return.
     */
    private void setCopyMoveOptinOn() {
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    File tempFile = new File(apkList.get(i).getPath());
                    if (tempFile.exists()) {
                        AUConstant.pastList.add(tempFile);
                    }
                }
            }
        }
        setSelectionClose();
        Intent intent = new Intent(mActivity, ActivityStorage.class);
        intent.putExtra( getString(R.string.type_tag),  getString(R.string.copy_move));
        startActivity(intent);

    }
    /*Send File Functionality*/
    private void sendFile() {
        // Builds a content URI for each selected row through FileProvider, with the package name
        // plus the tag_provider suffix as authority, and sends them all in one multiple-item
        // share. The read-grant flag lets the receiving app open those URIs. With no row selected
        // the chooser still opens with an empty stream list.
        ArrayList<Uri> files = new ArrayList<Uri>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    Uri outputFileUri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), new File(apkList.get(i).getPath()));
                    files.add(outputFileUri);
                }
            }
        }
        shareIntent.setType(getString(R.string.allType));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }
    /*Delete File Functionality*/
    private void showDeleteDialog() {
        // Asks for confirmation before anything is deleted; only the positive button reaches
        // onDeleteConfirmed. Because the dialog is not cancelable, back does not close it and one
        // of the two buttons must be chosen.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setMessage( getString(R.string.title_delete_msg));
        dialog.setCancelable(false);
        dialog.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), (mDialog, id) -> onDeleteConfirmed(mDialog, id));
        dialog.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), (mDialog, id) -> mDialog.dismiss());

        AlertDialog diag = dialog.create();
        Window mWindow = diag.getWindow();
        // Layout and background are set after create and before show so the dialog spans the
        // screen width with rounded white corners.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);

        mWindow.setGravity(Gravity.CENTER);
        diag.show();
    }

    /**
     * SD-card files need write access first. sdCardPermissionType is set to 1 so that, if access
     * is granted later, setActivityResultProcess resumes deletion; when checkFSDCardPermission
     * returns 2 only a warning is shown and nothing is deleted now.
     */
    public void onDeleteConfirmed(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
        if (isFileFromSdCard) {
            sdCardPermissionType = 1;
            if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                Toast.makeText(mActivity, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
            } else {
                setDeleteFile();
            }
        } else {
            setDeleteFile();
        }
    }

    /**
     * Shows the loading dialog on the main thread, then runs deleteFile on a new thread so
     * deletion and scanning stay off the main thread.
     */
    private void setDeleteFile
            () {

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage( getString(R.string.delete_file_msg));
            loadingDialog.show();
        }

        new Thread(new Runnable() {
            @Override
            public
            void run() {
                deleteFile();
            }
        }).start();
    }

    /**
     * Runs on the worker thread. It deletes each selected file and asks the media scanner to drop
     * it; removing the selected rows from the list and the UI refresh are posted to the main
     * thread.
     */
    public void deleteFile
            () {
        // Files are deleted first; rows leave apkList later on the main thread, so a row stays in
        // the list until then even when its file is already gone.
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    if (apkList.get(i).isSelected()) {
                        File file = new File(apkList.get(i).getPath());
                        // Only files that AUStorageUtils reports as deleted go to the media
                        // scanner. A row is still removed below when its delete failed, because
                        // removal goes by the selected flag.
                        if (AUStorageUtils.deleteFile(file, mActivity)) {
                            MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        public
                                        void onScanCompleted
                                                (String path, Uri
                                                        uri) {
                                        }
                                    });
                        }
                    }
                }
            }
        }

        mActivity.runOnUiThread(() -> {
        if (apkList != null) {
            // Removes selected rows while walking forward. After a removal at i greater than 0, i
            // steps back so the row that shifts into i is checked; at index 0 it does not, so the
            // row moving into slot 0 is passed over and the checks below handle it. For [A*, B*,
            // C] the loop removes A, then sees C at index 1, leaving [B*, C]; the index-0 check
            // then removes B.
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
            // A null placeholder at index 0 makes isSelected throw here, and the catch absorbs it.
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

        // Views and the list may only be touched on the main thread, so the removal and refresh are posted there.
            onDeleteFinished();
        });
    }

    /**
     * Main-thread end of deletion. It restores the normal toolbar, redraws, closes the loading
     * dialog and switches between the list and the empty view by what is left; selected_Item is
     * not reset here.
     */
    public void onDeleteFinished
            () {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
        llBottomOption.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (apkList != null && apkList.size() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
        Toast.makeText(mActivity, getResources().getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from applySortFromPreferences and from the bus handlers when no adapter exists yet. A
     * non-empty list gets a new AdapterApk over apkList itself, so later changes to apkList only
     * need notifyDataSetChanged; an empty list shows the empty view and creates no adapter.
     */
    public void setAdapter
            () {
        progressBar.setVisibility(View.GONE);
        if (apkList != null && apkList.size() != 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            // The callback stores the loaded ad object in nativeAd so an adapter built later can
            // start from it.
            adapter = new AdapterApk(mActivity, apkList, nativeAd, new LtadLoadListener() {
                @Override
                public
                void OnAdLoad
                        (Object adObject) {
                    nativeAd = adObject;
                }
            });

            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((int position, View v) -> onApkItemClick(position, v));

            adapter.setMoreOnItemClickListener(new AdapterApk.MoreItemClickListener() {
                @Override
                public
                void onMoreItemClick
                        (int position, View v) {
                    showMoreOptionBottom(v, position);
                }
            });

            adapter.setOnLongClickListener((int position, View v) -> onApkItemLongClick(position, v));
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Taps toggle a row only in selection mode, which the row's checkbox flag signals; outside it
     * this handler does nothing. Each toggle reruns setSelectedFile, which closes selection mode
     * when the last row is cleared.
     */
    public void onApkItemClick
            (int position, View v) {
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

    /**
     * Enters selection mode: selects the pressed row, shows checkboxes on every real row and
     * recounts. A long press during selection mode selects the row again rather than toggling it.
     */
    public void onApkItemLongClick
            (int position, View v) {
        apkList.get(position).setSelected(true);

        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                apkList.get(i).setCheckboxVisible(true);
            }
        }
        adapter.notifyDataSetChanged();
        setSelectedFile();
    }

    /**
     * Recomputes selection state after each change: the count, pos as the highest selected index,
     * whether any selected path is on the SD card, and which favourite icon to show. Two lists
     * record favourite and non-favourite rows, and only their sizes matter. All favourites shows
     * the filled icon, none shows the empty one, and a mix hides the button, so 3 selected rows
     * with 2 favourites hide it.
     */
    private void setSelectedFile
            () {
        boolean isSdCard;
        int count = 0;
        boolean isFavourite = false;
        boolean isUnFavourite = false;

        ArrayList<Integer> isFavList = new ArrayList<>();
        ArrayList<Integer> isUnFavList = new ArrayList<>();

        boolean isAdd = false;
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    count++;
                    pos = i;
                    if (apkList.get(i).isFavorite()) {
                        isFavList.add(1);
                    } else {
                        isUnFavList.add(0);
                    }

                    if (!isAdd) {
                        // sdCardPath is matched as a substring of the row path; after the first
                        // match the check is skipped for later rows.
                        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                            if (apkList.get(i).getPath().contains(sdCardPath)) {
                                isAdd = true;
                            }
                        }
                    }
                }
            }
        }

        if (isUnFavList.size() == 0 && isFavList.size() != 0) {
            isFavourite = true;
        } else if (isUnFavList.size() != 0 && isFavList.size() == 0) {
            isUnFavourite = true;
        }

        isSdCard = isAdd;
        isFileFromSdCard = isSdCard;
        // A count of 0 ends selection mode entirely; otherwise the selection bar shows the count.
        if (count == 0) {
            OnSelected(true, false, count);
            setSelectionClose();
        } else {
            OnSelected(false, true, count);
        }
        selected_Item = count;

        // With nothing selected the bottom buttons are greyed and disabled rather than hidden.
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
            if (isFavourite || isUnFavourite) {
                llFavourite.setVisibility(View.VISIBLE);
                if (isFavourite) {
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
     * Enables the button and tints icon and label black; setInvisibleButton is its counterpart
     * with the invisible_color tint.
     */
    private void setVisibleButton
            (LinearLayout lout, ImageView img, TextView text) {
        lout.setClickable(true);
        lout.setEnabled(true);
        img.setColorFilter(ContextCompat.getColor(mActivity, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        text.setTextColor(getResources().getColor(R.color.black));
    }

    private void setInvisibleButton
            (LinearLayout
                     lout, ImageView img, TextView text) {
        lout.setClickable(false);
        lout.setEnabled(false);
        img.setColorFilter(ContextCompat.getColor(mActivity, R.color.invisible_color), android.graphics.PorterDuff.Mode.SRC_IN);
        text.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Switches between the normal toolbar and the selection bar and writes the count label, so 2
     * becomes "2 " followed by the tag_space_selected text. Both branches hide the delete item and
     * the bottom option bar.
     */
    public void OnSelected(boolean isToolBar, boolean isSelectedToolBar, int count) {
        if (isToolBar) {
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            loutToolbar.setVisibility(View.GONE);
        }
        if (isSelectedToolBar) {
            loutSelected.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
            llBottomOption.setVisibility(View.GONE);
        } else {
            loutSelected.setVisibility(View.GONE);
            llBottomOption.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
        }
        txtSelect.setText(count + " " +  getString(R.string.tag_space_selected));

    }

    /**
     * Runs on a worker thread. It scans installed packages into a new list and posts it to the
     * main thread, which puts it into apkList and runs applySortFromPreferences to sort and show it. A failure
     * part-way keeps the rows added so far.
     */
    public void getApkData
            () {
        // Rows are built in a separate list so the worker thread never writes apkList, which the
        // main thread reads.
        ArrayList<ModelApk> scannedList = new ArrayList<>();

        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);

        if (favList == null) {
            favList = new ArrayList<>();
        }

        try {
            // Each installed package is checked. A row is kept only when its label does not
            // contain "com.", it has a launch intent, its public source path ends with the dot_apk
            // suffix, the file name does not start with the dot string, the file is non-empty, and
            // the FLAG_SYSTEM bit is set.
            List<PackageInfo> installedPackages = mActivity.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo pi = installedPackages.get(i);
                Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage(pi.packageName);
                if (!pi.applicationInfo.loadLabel(mActivity.getPackageManager()).toString().contains("com.") && launchIntent != null) {
                    ApplicationInfo app = mActivity.getPackageManager().getApplicationInfo(pi.packageName, 0);
                    SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
                    String apkPath = pi.applicationInfo.publicSourceDir;

                    if (apkPath != null && apkPath.endsWith(getString(R.string.dot_apk))) {
                        File file = new File(app.publicSourceDir);
                        // Whole kilobytes, rounded down: a 2,500,000-byte APK gives 2441. This
                        // replaces the byte length set first, so scanned rows store kilobytes.
                        long size = (file.length() / 1024);
                        long date = mActivity.getPackageManager().getPackageInfo(pi.packageName, 0).firstInstallTime;
                        if (!file.getName().startsWith( getString(R.string.dot)) && file.length() != 0) {
                            ModelApk modelApk = new ModelApk();
                            modelApk.setApkName(file.getName());
                            modelApk.setPath(file.getPath());
                            modelApk.setSelected(false);
                            modelApk.setSize(file.length());
                            try {
                                // Formatting and re-parsing with one pattern keeps only the fields
                                // that pattern prints, so dates compare at that precision when
                                // sorting. A parse failure leaves the date unset.
                                modelApk.setDate(sdf.parse(sdf.format(file.lastModified())));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            modelApk.setCheckboxVisible(false);
                            if (favList.contains(file.getPath())) {
                                modelApk.setFavorite(true);
                            } else {
                                modelApk.setFavorite(false);
                            }

                            // The app label replaces the file name set above, so sorting by name
                            // uses the label.
                            modelApk.setApkName(pi.applicationInfo.loadLabel(mActivity.getPackageManager()).toString());
                            modelApk.setPackageName(pi.packageName);
                            modelApk.setAppIcon(pi.applicationInfo.loadIcon(mActivity.getPackageManager()));
                            modelApk.setSize(size);

                            modelApk.setInstalledDate(date);
                            // Only packages flagged as system apps are added; all others are built
                            // and then discarded.
                            if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                scannedList.add(modelApk);
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The swap and the sort run in one main-thread step so the adapter never sees a
        // half-filled list. Any exception from posting is ignored.
        try {
            mActivity.runOnUiThread(() -> {
                apkList.clear();
                apkList.addAll(scannedList);
                applySortFromPreferences();
            });
        } catch (Exception e) {

        }

    }

    /**
     * Applies the saved sort type with the same mapping as SortData, falling back to name A-Z for
     * any other stored value, then builds the adapter. An empty list skips sorting but still
     * reaches setAdapter, which shows the empty view.
     */
    public void applySortFromPreferences
            () {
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

    private void copyMoveEvent
            () {
        // Subscribes to EventCopyMove on the shared bus, registered against the host activity.
        // Events are observed on the main thread because the handler changes apkList and views,
        // and distinctUntilChanged drops an event equal to the one just before it.
        AURxBus.getInstance().addSubscription(mActivity, (AURxBus.getInstance().toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(copyMoveEvent -> {
                    // Rows are added for the event's file list unless its type is 3. The delete
                    // list is handled independently below, so one event can do both.
                    if (copyMoveEvent.getCopyMoveList() != null && copyMoveEvent.getCopyMoveList().size() != 0 && copyMoveEvent.getType() != 3) {

                        // Removes the placeholder before inserting at index 0. The sort that
                        // follows puts it back at the head.
                        add_removeAds(false);

                        ArrayList<File> apkDataList = new ArrayList<>();

                        ArrayList<File> copiedFiles = copyMoveEvent.getCopyMoveList();
                        if (copiedFiles == null) {
                            copiedFiles = new ArrayList<>();
                        }
                        SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString( R.string.key_date_formate6));
                        for (int i = 0; i < copiedFiles.size(); i++) {
                            File file = copiedFiles.get(i);
                            PackageManager pm = mActivity.getPackageManager();
                            // Files whose formatted short size equals the zero_byte string are
                            // skipped. Sizes on these rows come straight from file.length() in
                            // bytes.
                            if (!Formatter.formatShortFileSize(mActivity, file.length()).equalsIgnoreCase( getString(R.string.zero_byte))) {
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


                                // Files the package manager cannot read as an APK are skipped,
                                // after their row object was already built.
                                PackageInfo mPackageInfo = pm.getPackageArchiveInfo(file.getPath(), 0);
                                if (mPackageInfo == null) {
                                    continue;
                                }
                                modelApk.setPackageName(mPackageInfo.packageName);

                                try {
                                    // The installed app's icon is used when the package is
                                    // installed; otherwise the archive's ApplicationInfo is
                                    // pointed at the file so loadIcon reads the icon from the APK
                                    // itself.
                                    modelApk.setAppIcon(mActivity.getPackageManager().getApplicationIcon(mPackageInfo.packageName));
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    mPackageInfo.applicationInfo.sourceDir = file.getPath();
                                    mPackageInfo.applicationInfo.publicSourceDir = file.getPath();
                                    modelApk.setAppIcon(mPackageInfo.applicationInfo.loadIcon(pm));
                                }

                                // New rows go to the front; the sort that follows decides their
                                // final place.
                                apkList.add(0, modelApk);

                            }
                        }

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
                        // adapter can still be null here if the list was empty when setAdapter
                        // last ran.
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

                    if (copyMoveEvent.getDeleteList() != null && copyMoveEvent.getDeleteList().size() != 0) {
                        ArrayList<String> fileAddList = new ArrayList<>();

                        ArrayList<String> deleteList = copyMoveEvent.getDeleteList();
                        if (deleteList == null) {
                            deleteList = new ArrayList<>();
                        }
                        fileAddList = deleteList;
                        updateDeleteData(fileAddList);
                    }
                }, throwable -> {
                    // An Rx subscription ends after onError, so the handler subscribes again to
                    // keep receiving events.
                    throwable.printStackTrace();
                    copyMoveEvent();
                })));


    }

    /**
     * Removes rows whose path equals a deleted path, ignoring case. For each path only the first
     * matching row goes, because of the break. When apkList is already empty nothing happens,
     * including the adapter refresh.
     */
    public void updateDeleteData
            (ArrayList<String> deleteList) {
        if (apkList != null && apkList.size() != 0) {
            for (int j = 0; j < deleteList.size(); j++) {
                for (int i = 0; i < apkList.size(); i++) {
                    if (apkList.get(i) != null) {
                        if (apkList.get(i).getPath().equalsIgnoreCase(deleteList.get(j))) {
                            apkList.remove(i);
                            break;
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
     * Per-row menu. Rename and uninstall are hidden, while details, launch, app settings and store
     * search are shown. The menu is reached only outside selection mode, so Share marks this row
     * selected for the share and clears the mark again.
     */
    public void showMoreOptionBottom
            (View view, int position) {

        PopupMenu menu = new PopupMenu(mActivity, view);
        menu.getMenuInflater().inflate(R.menu.storage_more_menu, menu.getMenu());
        menu.getMenu().findItem(R.id.menu_rename).setVisible(false);
        menu.getMenu().findItem(R.id.menu_details).setVisible(true);
        menu.getMenu().findItem(R.id.menu_uninstall).setVisible(false);
        menu.getMenu().findItem(R.id.menu_launch).setVisible(true);
        menu.getMenu().findItem(R.id.menu_app_details).setVisible(true);
        menu.getMenu().findItem(R.id.menu_search_playstore).setVisible(true);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_share:
                    apkList.get(position).setSelected(true);
                    sendFile();
                    apkList.get(position).setSelected(false);
                    break;
                case R.id.menu_launch:
                    launchApp(position);
                    break;
                case R.id.menu_app_details:
                    appDetails(position);
                    break;
                // Rename is hidden above, so this branch runs only if that item is made visible.
                case R.id.menu_rename:
                    showRenameDialog(position);
                    break;
                case R.id.menu_details:
                    showDetailDialog(position);
                    break;
                case R.id.menu_search_playstore:
                    openInPlayStore(position);
                    break;
            }


            return false;
        });
        menu.show();
    }

    /**
     * Tries the market: scheme first; if starting that intent throws, for example when nothing
     * handles it, it retries with the web URL for the same package id.
     */
    private
    void openInPlayStore
            (int position) {
        try {
            String packageName = apkList.get(position).getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            try {
                String packageName = apkList.get(position).getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e1) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system settings page for the row's package through a package: URI. Any failure is
     * logged.
     */
    private void appDetails
            (int position) {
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
     * Starts the package's launch activity. Any exception while resolving or starting it is caught
     * and logged, leaving the screen as it is.
     */
    private void launchApp
            (int position) {
        try {
            Intent launchIntent = mActivity.getPackageManager().getLaunchIntentForPackage(apkList.get(position).getPackageName());
            startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the details layout from the file on disk: name, path, MIME type, short size and
     * last-modified time. Resolution and duration rows start hidden and show only for image or
     * video MIME types whose metadata reads without error. A missing file leaves the fields empty,
     * but the dialog still opens.
     */
    private void showDetailDialog
            (int
                     position) {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file = new File(apkList.get(position).getPath());
        final TextView txt_title = dialog.findViewById(R.id.txt_title);
        final TextView txt_format = dialog.findViewById(R.id.txt_format);
        final TextView txt_time = dialog.findViewById(R.id.txt_time);
        final TextView txt_resolution = dialog.findViewById(R.id.txt_resolution);
        final TextView txt_file_size = dialog.findViewById(R.id.txt_file_size);
        final TextView txt_duration = dialog.findViewById(R.id.txt_duration);
        final TextView txt_path = dialog.findViewById(R.id.txt_path);

        final LinearLayout lout_duration = dialog.findViewById(R.id.lout_duration);
        final LinearLayout lout_resolution = dialog.findViewById(R.id.lout_resolution);

        lout_resolution.setVisibility(View.GONE);
        lout_duration.setVisibility(View.GONE);

        TextView btn_ok = dialog.findViewById(R.id.btn_ok);

        if (file.exists()) {
            txt_title.setText(file.getName());
            txt_path.setText(file.getPath());
            String mimType = AUUtils.getMimeTypeFromFilePath(file.getPath());
            txt_format.setText(mimType);
            txt_file_size.setText(android.text.format.Formatter.formatShortFileSize(mActivity, file.length()));
            SimpleDateFormat sdf = new SimpleDateFormat(getResources().getString( R.string.key_date_formate7));

            txt_time.setText(sdf.format(file.lastModified()));

            if (file.isDirectory()) {
                lout_resolution.setVisibility(View.GONE);
                lout_duration.setVisibility(View.GONE);
            } else {
                if (mimType != null && mimType.contains( getString(R.string.tag_image))) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only width and height, without loading the
                        // bitmap into memory.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        txt_resolution.setText(imageWidth + " x " + imageHeight);
                        lout_resolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        lout_resolution.setVisibility(View.GONE);
                    }
                }

                if (mimType != null && mimType.contains( getString(R.string.tag_video))) {
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getPath());
                        // requireNonNull turns missing metadata into an exception, and the catch
                        // then hides both rows.
                        int videoHeight = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                        int videoWidth = Integer.parseInt(Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                        String duration = getDurationString((int) Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                        txt_duration.setText(duration);
                        txt_resolution.setText(videoWidth + "X" + videoHeight);
                        lout_resolution.setVisibility(View.VISIBLE);
                        lout_duration.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        lout_resolution.setVisibility(View.GONE);
                        lout_duration.setVisibility(View.GONE);
                    }
                }
            }

        }
        btn_ok.setOnClickListener(view -> dialog.dismiss());


        dialog.show();
    }

    /**
     * Splits milliseconds into hours, minutes within the hour and seconds within the minute, each
     * padded to two digits. 3,725,000 ms gives 1 h, 2 min, 5 s and prints "01", "02", "05" joined
     * by the two_dot string; 65,000 ms has no hours, so only "01" and "05" are shown.
     */
    private String getDurationString(int
                                             durationInMillis) {

        long millis = (long) durationInMillis;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        // Seconds are total seconds minus the seconds in whole minutes: for 3,725,000 ms that is
        // 3725 minus 62 times 60, or 5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        String miniutes;
        String second;
        String hour;
        if (minutes < 10) {
            miniutes = "0" + minutes;
        } else {
            miniutes = String.valueOf(minutes);
        }

        if (seconds < 10) {
            second = "0" + seconds;
        } else {
            second = String.valueOf(seconds);
        }

        if (hours < 10) {
            hour = "0" + hours;
        } else {
            hour = String.valueOf(hours);
        }
        if (hours == 0) {

            return miniutes + getString(R.string.two_dot) + second;
        } else {

            return hour + getString(R.string.two_dot) + miniutes + getString(R.string.two_dot) + second;
        }
    }

    /**
     * Closes selection mode first, then asks for a new name. Files are prefilled without their
     * extension and the old extension is added back on confirm; folders are prefilled and renamed
     * with the full name.
     */
    private void showRenameDialog
            (int position) {
        setSelectionClose();
        File file = new File(apkList.get(position).getPath());

        Dialog dialog = new Dialog(mActivity, R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        final AppCompatEditText file_name = dialog.findViewById(R.id.edt_file_name);
        final LinearLayout btn_cancel = dialog.findViewById(R.id.btn_cancel);
        final LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok);

        String oldFileName = file.getName();
        if (file.isDirectory()) {
            file_name.setText(file.getName());
        } else {
            file_name.setText(AUUtils.getFileNameWithoutExtension(file.getName()));
        }


        btn_cancel.setOnClickListener(view -> dialog.dismiss());

        btn_ok.setOnClickListener(view -> {
                    String extension = AUUtils.getFilenameExtension(file.getName());
                    if (file_name.getText().toString().isEmpty()) {
                        Toast.makeText(mActivity, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        // Entering the unchanged full name keeps the dialog open without renaming.
                        if (file_name.getText().toString().equalsIgnoreCase(file.getName())) {
                            dialog.show();
                        } else {
                            if (!file.isDirectory()) {
                                // The new name is the entered text plus a dot and the old
                                // extension. Since the old extension is always appended, the last
                                // dot-separated piece normally matches it; when it does not, a
                                // validation dialog offers to keep editing or rename anyway.
                                String fileName = file_name.getText().toString() + getString(R.string.dot) + extension;
                                String[] textExcel = fileName.split("\\.");
                                if (textExcel[textExcel.length - 1].equalsIgnoreCase(extension)) {
                                    dialog.dismiss();
                                    reNameFile(file, fileName);
                                } else {
                                    Dialog validationDialog = new Dialog(mActivity, R.style.WideDialog);
                                    validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    validationDialog.setCancelable(true);
                                    validationDialog.setContentView(R.layout.dialog_rename_validation);
                                    validationDialog.setCanceledOnTouchOutside(true);
                                    validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    validationDialog.getWindow().setGravity(Gravity.CENTER);

                                    // Cancel puts the built name, extension included, back into
                                    // the field for further editing.
                                    validationDialog.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
                                        validationDialog.dismiss();
                                        file_name.setText(fileName);
                                    });

                                    // Confirm renames with the built name despite the mismatch.
                                    validationDialog.findViewById(R.id.btn_ok).setOnClickListener(view1 -> {
                                        validationDialog.dismiss();
                                        dialog.dismiss();
                                        String name = file.getName();
                                        String ext = file.getName();
                                        if (name.indexOf(".") > 0)
                                            ext = ext.substring(ext.lastIndexOf(".")
                                                    , ext.length());
                                        reNameFile(file, fileName);
                                    });
                                    validationDialog.show();
                                }
                            } else {
                                dialog.dismiss();
                                reNameFile(file, file_name.getText().toString());
                            }
                        }
                    }
                }
        );
        dialog.show();
    }

    /**
     * Refuses to overwrite: an existing target opens the name-taken dialog. SD-card paths go
     * through AUStorageUtils.renameFile, others through File.renameTo. On success the new path is
     * scanned, the row at pos gets the new path and file name, and an EventRename with the old and
     * new files is posted on the bus.
     */
    private void reNameFile
            (File file, String fileName) {
        File newFile = new File(file.getParent() + File.separator + fileName);
        if (newFile.exists()) {
            showRenameValidationDialog();
        } else {
            boolean rename;
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && file.getPath().contains(sdCardPath)) {
                rename = AUStorageUtils.renameFile(file, fileName, mActivity);
            } else {
                rename = file.renameTo(newFile);
            }
            if (rename) {
                MediaScannerConnection.scanFile(mActivity, new String[]{newFile.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public
                            void onScanCompleted
                                    (String path, Uri
                                            uri) {
                            }
                        });

                apkList.get(pos).setPath(newFile.getPath());
                apkList.get(pos).setApkName(newFile.getName());

                adapter.notifyItemChanged(pos);
                Toast.makeText(mActivity, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
                AURxBus.getInstance().post(new EventRename(file, newFile));
            }
        }

    }

    private void showRenameValidationDialog
            () {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Takes the placeholder out before sorting, since the comparator would call getApkName on
     * null, and puts it back at index 0 afterwards. Names compare without regard to case.
     */
    public void sortNameAscending
            () {
        add_removeAds(false);

        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public
            int compare
                    (ModelApk o1, ModelApk o2) {
                return o1.getApkName().compareToIgnoreCase(o2.getApkName());
            }
        });

        add_removeAds(true);
    }

    /**
     * Same as sortNameAscending with the operands swapped, giving Z-A.
     */
    public void sortNameDescending
            () {
        add_removeAds(false);

        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public
            int compare
                    (ModelApk o1, ModelApk o2) {
                return o2.getApkName().compareToIgnoreCase(o1.getApkName());
            }
        });

        add_removeAds(true);
    }

    /**
     * Compares the stored size values as longs, smallest first, with the placeholder taken out
     * during the sort.
     */
    public void sortSizeAscending
            () {
        add_removeAds(false);

        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public
            int compare
                    (ModelApk o1, ModelApk o2) {
                return Long.valueOf(o1.getSize()).compareTo(Long.valueOf(o2.getSize()));
            }
        });

        add_removeAds(true);
    }

    /**
     * Largest first, by swapping the operands.
     */
    public void sortSizeDescending
            () {
        add_removeAds(false);

        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public
            int compare
                    (ModelApk o1, ModelApk o2) {
                return Long.valueOf(o2.getSize()).compareTo(Long.valueOf(o1.getSize()));
            }
        });

        add_removeAds(true);
    }

    /**
     * Keeps at most one null placeholder at index 0, and only while the list is longer than
     * AUConstant.NATIVE_AD_LIST. Adding does nothing if index 0 is already null, so repeated calls
     * never stack placeholders; removing takes out only a null at index 0. A list of exactly
     * NATIVE_AD_LIST real rows gets none; one more row is needed.
     */
    public void add_removeAds
            (boolean isAdd) {
        if (apkList.size() > AUConstant.NATIVE_AD_LIST) {
            if (apkList != null && apkList.size() > 0) {
                if (isAdd) {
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
     * true sorts newest first by comparing right to left, false oldest first. In the newest-first
     * branch any exception, such as from a row without a date, is logged and the pair counts as
     * equal.
     */
    public void setDateWiseSortAs
            (boolean isFlag) {

        add_removeAds(false);
        Collections.sort(apkList, (left, right) -> {
            if (isFlag) {
                try {
                    return right.getDate().compareTo(left.getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return left.getDate().compareTo(right.getDate());
            }
            return 0;
        });

        add_removeAds(true);
    }

    private void initSortView() {
    }

    /**
     * LtBottomListner callback with the same type mapping, guard and persistence as SortData.
     */
    @Override
    public void onBottomClick(int sortType) {
        switch (sortType) {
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
     * Validates the zip name before anything is written. Empty names are refused, and names with a
     * leading or trailing space are refused and the dialog closes. Only the part before the first
     * dot is used, so "backup.v2" becomes "backup" plus the tag_zip suffix under compressPath. An
     * existing zip of that name keeps the dialog open. For SD-card selections sdCardPermissionType
     * is set to 3 so a later grant resumes compression.
     */
    private void showCompressDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_compress);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        final LinearLayout btn_ok = dialog.findViewById(R.id.btn_ok);


        btn_ok.setOnClickListener(view -> {
            AppCompatEditText file_name = (AppCompatEditText) dialog.findViewById(R.id.edt_file_name);
            if (file_name.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            } else {
                if (file_name.getText().toString().startsWith(" ") || file_name.getText().toString().endsWith(" ")) {
                    Toast.makeText(mActivity, getResources().getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    String[] fileName = file_name.getText().toString().split("\\.");
                    File file = new File(compressPath + File.separator + fileName[0] + getString( R.string.tag_zip));
                    if (file.exists()) {
                        Toast.makeText(mActivity, getResources().getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        zip_file_name = fileName[0];
                        dialog.dismiss();
                        if (isFileFromSdCard) {
                            sdCardPermissionType = 3;
                            if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                                Toast.makeText(mActivity,  getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
                            } else {
                                setcompress();
                            }
                        } else {
                            setcompress();
                        }
                    }
                }

            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Shows the loading dialog with the compress message and zips on a new thread;
     * onCompressFinished then runs back on the main thread.
     */
    private void setcompress() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage( getString(R.string.tag_compress));
            loadingDialog.show();
        }

        new Thread(() -> compressfile()).start();
    }

    /**
     * With one row selected, that file is zipped directly. With several, the files are copied into
     * a staging folder named after the zip under the app's folder, and that folder is zipped.
     * onCompressFinished deletes the staging copies afterwards.
     */
    public void compressfile
            () {


        String file_name = zip_file_name;
        File file = null;
        File compressFolder = null;
        // pos holds the only selected index here, because setSelectedFile records the last
        // selected row and the count is 1.
        if (selected_Item == 1) {
            file = new File(apkList.get(pos).getPath());
            if (!file.exists()) {
                file.mkdir();
            }
        } else {
            File mFileDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    File.separator + getString(R.string.app_name));

            if (!mFileDir.exists()) {
                mFileDir.mkdirs();
            }
            compressFolder = new File(mFileDir.getPath() + File.separator +  getString(R.string.tag_zip1));
            if (!compressFolder.exists()) {
                compressFolder.mkdirs();
            }
            file = new File(compressFolder.getPath() + File.separator + file_name);
            if (!file.exists()) {
                file.mkdir();
            }

            // Copies each selected APK into the staging folder under its own name, so the zip
            // holds exactly the selected files.
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk modelDocument = apkList.get(i);
                    if (modelDocument.isSelected()) {
                        File sourceFile = new File(modelDocument.getPath());
                        File destinationFile = new File(file.getPath() + File.separator + sourceFile.getName());
                        AUStorageUtils.copyFile(sourceFile, destinationFile, mActivity);
                    }
                }
            }
        }
        String compressFile;
        if (selected_Item == 1) {
            // Both branches name the zip after the typed name, since the staging folder carries
            // that name too.
            compressFile = compressPath + File.separator + file_name + getString( R.string. tag_zip);
        } else {
            compressFile = compressPath + File.separator + file.getName() + getString( R.string. tag_zip);
        }
        // Blocks the worker thread until the archive is written.
        ZipArchive.zip(file.getPath(), compressFile, "");

        // Effectively final copies for the Runnable below.
        String finalCompressFile = compressFile;
        File finalFile = file;
        File finalCompressFolder = compressFolder;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public
            void run
                    () {
                onCompressFinished(finalCompressFile, finalFile, finalCompressFolder);
            }
        });

    }

    /**
     * Main-thread end of compression. setSelectionClose keeps selected_Item, so the multi-file
     * check below still sees the count the zip was built from. The new zip is scanned and posted
     * as an EventCopyMove on the same bus copyMoveEvent listens to; for several files the staging
     * folder and its parent are then deleted and scanned.
     */
    public void onCompressFinished
            (String finalCompressFile, File file, File compressFolder) {
        setSelectionClose();
        if (finalCompressFile != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Toast.makeText(mActivity, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();

            MediaScannerConnection.scanFile(mActivity, new String[]{finalCompressFile}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public
                        void onScanCompleted
                                (String path, Uri
                                        uri) {
                        }
                    });

            AURxBus.getInstance().post(new EventCopyMove(finalCompressFile));

            if (selected_Item != 1) {
                if (AUStorageUtils.deleteFile(file, mActivity)) {
                    MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public
                                void onScanCompleted
                                        (String path, Uri
                                                uri) {

                                }
                            });
                }
                if (compressFolder != null) {
                    if (AUStorageUtils.deleteFile(compressFolder, mActivity)) {
                        MediaScannerConnection.scanFile(mActivity, new String[]{compressFolder.getPath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public
                                    void onScanCompleted
                                            (String path, Uri
                                                    uri) {

                                    }
                                });
                    }
                }

            }
        }
    }

    /**
     * Handles request code 300, whose result is saved as the SD-card tree URI. On success the URI
     * is stored, the action recorded in sdCardPermissionType is resumed (1 delete, 3 compress),
     * and persistable access is taken for that URI.
     */
    public void setActivityResultProcess
            (int requestCode, int resultCode, Intent data) {
        if (requestCode == 300) {
            String sdCard = AUPreferencesManager.getSDCardTreeUri(mActivity);
            Uri treeUri = null;
            Uri oldTreeUri = null;
            if (sdCard != null) {
                // The previous URI is kept for restoring when the result is not OK.
                oldTreeUri = Uri.parse(sdCard);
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
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Only the read and write grant bits of the returned flags are kept, because
                    // takePersistableUriPermission accepts only those.
                    int takeFlags = data.getFlags();
                    takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mActivity.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (treeUri != null) {
                    AUPreferencesManager.setSDCardTreeUri(mActivity, oldTreeUri.toString());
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
