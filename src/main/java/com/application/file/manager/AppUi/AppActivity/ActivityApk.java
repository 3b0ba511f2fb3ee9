/*
 * Lists the non-empty files found in the MediaStore files table whose path ends with the dot_apk
 * string and whose name does not start with the dot string. The user can select entries to share,
 * copy, move, delete, compress, rename, favourite or inspect, or tap one to start a package
 * install. Loading, deleting and compressing run on plain threads and hand results back through
 * runOnUiThread, while apkList, pos and selected_Item carry the selection between click handlers,
 * dialogs and workers. apkList may hold a null at index 0, which add_removeAds inserts after each
 * sort, so loops skip nulls. Changes made elsewhere arrive as EventCopyMove objects on AURxBus,
 * which add or drop entries and re-sort with the saved sort type.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppModel.ModelApk;
import com.application.file.manager.AppOnClick.LtBottomListner;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.AppUtils.BottomSheetFragment1;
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
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements LtBottomListner so the sort sheet created in initSortView can report the chosen sort
 * type back through onBottomClick.
 */
public class ActivityApk extends AppCompatActivity implements LtBottomListner {
    @BindView(R.id.txt_header_title)
    TextView txtHeaderTitle;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txt_select)
    AppCompatTextView txtSelect;
    @BindView(R.id.iv_uncheck)
    ImageView ivUncheck;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.iv_fav_fill)
    ImageView ivFavFill;
    @BindView(R.id.iv_fav_unfill)
    ImageView ivFavUnfill;
    @BindView(R.id.ll_favourite)
    RelativeLayout llFavourite;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.img_move)
    ImageView imgMove;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_compress)
    ImageView imgCompress;
    @BindView(R.id.txt_text_more)
    TextView txtTextMore;
    @BindView(R.id.txt_text_send)
    TextView txtTextSend;
    @BindView(R.id.txt_text_move)
    TextView txtTextMove;
    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;
    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;
    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;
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
    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;
    @BindView(R.id.lout_selected)
    RelativeLayout loutSelected;
    @BindView(R.id.lout_toolbar)
    RelativeLayout loutToolbar;
    @BindView(R.id.ll_banner)
    RelativeLayout ll_banner;
    /**
     * Handed to each new AdapterApk and replaced by whatever object its LtadLoadListener reports,
     * so a rebuilt adapter starts with the last value reported.
     */
    public Object nativeAd;
    @BindView(R.id.iv_more)
    AppCompatImageView ivMore;

    /**
     * Shared by the UI thread and the loading, deleting and compressing threads; getApkData
     * replaces it wholesale, and everything else changes it in place. Index 0 may hold the null
     * added by add_removeAds(true).
     */
    ArrayList<ModelApk> apkList = new ArrayList<>();
    /**
     * Null until setAdapter runs with a non-empty list; some callers check for null before
     * notifying, while setSelectionClose, onBottomClick and reNameFile call it directly.
     */
    AdapterApk adapter;
    /**
     * True while the select-all toggle is on; each ll_check_all click flips it.
     */
    boolean isCheckAll = false;
    /**
     * Set by setSelectedFile to whether any selected path contains sdCardPath. Delete and compress
     * use it to decide on the SD card permission check, and setCopyMoveOptinOn copies it into
     * AUConstant.
     */
    boolean isFileFromSdCard = false;
    /**
     * Index of the last selected entry found by setSelectedFile; details, rename and single-file
     * compression act on this index, which names the chosen entry only when exactly one entry is
     * selected.
     */
    int pos = 0;
    /**
     * Records which operation waits for the SD card grant handled in onActivityResult: 1 resumes
     * deletion and 3 resumes compression.
     */
    int sdCardPermissionType = 0;
    /**
     * Number of selected entries as last counted by setSelectedFile; selectEvent(false) sets it to
     * 0, while setSelectionClose leaves it unchanged.
     */
    int selected_Item = 0;
    /**
     * compressPath is the compress folder under the app folder, where every zip is written;
     * sdCardPath comes from AUUtils.getExternalStoragePath and may be null or empty.
     */
    String compressPath,sdCardPath;
    /**
     * One dialog shared by delete and compress; each sets its own message just before showing it.
     */
    ProgressDialog loadingDialog;
    /**
     * Base name accepted in the compress dialog, read later by compressfile on its worker thread.
     */
    String zip_file_name;
    private BottomSheetFragment1 sortingDialog;


    /**
     * The locale is applied before setContentView so the inflated layout and later getString calls
     * use the saved language. ButterKnife.bind must run before intView, which uses the bound
     * views, and the subscription made in copyMoveEvent is released again in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Portrait is locked on every API level except 26, where the orientation is left as the
        // system sets it.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.act_audio);
        ButterKnife.bind(this);
        intView();
        txtHeaderTitle.setText(getString(R.string.apk));
        initSortView();
        showInter();
        copyMoveEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the EventCopyMove subscription registered under this activity in copyMoveEvent, so
        // later events no longer reach its views.
        AURxBus.getInstance().unSubscribe(this);
    }

    private void initSortView() {
        // Built once and reused each time setMoreMenu's sort item is picked.
        sortingDialog = new BottomSheetFragment1(this, ActivityApk.this);
    }

    /**
     * Loading runs on a new thread, and getApkData posts its result with runOnUiThread, so
     * setAdapter runs only after this method and onCreate have returned. By then the folders,
     * compressPath, sdCardPath and loadingDialog set up below all exist.
     */
    public void intView() {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> getApkData()).start();
        ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic___more_new));


        //create Folder
        File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
        // Each folder is created only when missing, so repeated starts leave existing content
        // alone.
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }
        File compressFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.compress_file));
        if (!compressFolder.exists()) {
            compressFolder.mkdirs();
        }
        File extractFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.extract_file));
        if (!extractFolder.exists()) {
            extractFolder.mkdirs();
        }
        // Every zip built by compressfile is written into this folder.
        compressPath = compressFolder.getPath();
        // May be null or empty; setSelectedFile and reNameFile check both before matching paths
        // against it.
        sdCardPath = AUUtils.getExternalStoragePath(this, true);

        // The message set here is replaced by setDeleteFile or setcompress before each show. Back
        // presses and outside touches cannot close this dialog, so only the code that runs when a
        // worker finishes dismisses it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onBackPressed() {
        // While the selection bar is visible, back leaves selection mode instead of closing the
        // screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_check_all, R.id.ll_favourite, R.id.lout_send, R.id.lout_move, R.id.lout_delete, R.id.lout_copy, R.id.lout_more, R.id.iv_close, R.id.iv_more, R.id.lout_compress})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                setSelectionClose();
                break;
            case R.id.iv_more:
                setMoreMenu();
                break;
            case R.id.ll_check_all:
                // A second press clears every selection and hides the selection bar here, since
                // selectEvent(false) does not; a first press selects all and lets selectEvent
                // refresh the bars through setSelectedFile.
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
                break;
            case R.id.ll_favourite:
                // With nothing selected the favourite button does nothing.
                if (selected_Item == 0) {
                    return;
                }
                // A visible filled heart means setSelectedFile found every selected entry already
                // a favourite, so the press removes them all; otherwise it adds them.
                if (ivFavFill.getVisibility() == View.VISIBLE) {
                    setUnFavourite();
                } else {
                    setFavourite();
                }
                break;
            case R.id.lout_send:
                sendFile();
                break;
            case R.id.lout_copy:
                // AUConstant.isCopyData is set before setCopyMoveOptinOn starts ActivityStorage:
                // true for copy, false for move.
                AUConstant.isCopyData = true;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_move:
                AUConstant.isCopyData = false;
                setCopyMoveOptinOn();
                break;
            case R.id.lout_delete:
                showDeleteDialog();
                break;
            case R.id.lout_more:
                showMoreOptionBottom();
                break;
            case R.id.lout_compress:
                showCompressDialog();
                break;

        }
    }

    /**
     * Reuses storage_menu but hides its hidden-files and create-folder items; only the sort item
     * has an action here, and returning false leaves the click unconsumed.
     */
    public void setMoreMenu() {
        PopupMenu moreMenuPopup = new PopupMenu(this, ivMore);
        MenuInflater inflater = moreMenuPopup.getMenuInflater();
        inflater.inflate(R.menu.storage_menu, moreMenuPopup.getMenu());
        MenuItem menuHidden = moreMenuPopup.getMenu().findItem(R.id.menu_hidden);
        menuHidden.setVisible(false);
        MenuItem menuCreateFolder = moreMenuPopup.getMenu().findItem(R.id.menu_create_folder);
        menuCreateFolder.setVisible(false);
        moreMenuPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_sort:
                        sortingDialog.showSortView();
                        break;
                }
                return false;
            }
        });
        moreMenuPopup.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only request code 300 is handled. On RESULT_OK with a returned URI, the URI is saved
        // through AUPreferencesManager and the operation recorded in sdCardPermissionType resumes:
        // 1 deletes and 3 compresses.
        if (requestCode == 300) {
            String treePath = AUPreferencesManager.getSDCardTreeUri(this);
            Uri treeUri = null;
            Uri savedTreeUri = treePath != null ? Uri.parse(treePath) : null;

            if (resultCode == Activity.RESULT_OK) {
                treeUri = resultData.getData();

                if (treeUri != null) {
                    AUPreferencesManager.setSDCardTreeUri(this, treeUri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }
            }
            // A persistable read and write grant is taken so the tree URI stays usable after a
            // restart. Any failure here is only logged.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    resultData.getFlags();
                    getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (treeUri != null) {
                AUPreferencesManager.setSDCardTreeUri(this, savedTreeUri.toString());
                if (sdCardPermissionType == 1) {
                    setDeleteFile();
                } else if (sdCardPermissionType == 3) {
                    setcompress();
                }
            }
        }
    }

    /**
     * Leaves selection mode: every non-null entry is deselected and its checkbox hidden, both bars
     * are hidden and the toolbar returns. selected_Item and pos are kept, which onCompressFinished
     * relies on when it calls this first. The adapter must already exist.
     */
    private void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                ModelApk model = apkList.get(i);
                model.setSelected(false);
                model.setCheckboxVisible(false);
                apkList.set(i, model);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Select-all marks entries selected without changing checkbox visibility and lets
     * setSelectedFile count them and set the buttons. Clear-all also hides checkboxes and sets
     * selected_Item to 0 directly, without calling setSelectedFile.
     */
    private void selectEvent(boolean selectAll) {
        if (selectAll) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk model = apkList.get(i);
                    model.setSelected(true);
                    apkList.set(i, model);
                }
            }
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk model = apkList.get(i);
                    model.setSelected(false);
                    model.setCheckboxVisible(false);
                    apkList.set(i, model);
                }
            }
            adapter.notifyDataSetChanged();
            llBottomOption.setVisibility(View.GONE);
            selected_Item = 0;
        }
    }

    /**
     * Clears the favourite flag on each selected favourite, removes its path from the saved list
     * and leaves selection mode. favNum counts only entries that changed: three selected
     * favourites give a toast of 3 followed by the plural message, exactly one gives the singular
     * message.
     */
    private void setUnFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        int favNum = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        // A missing saved list is treated as empty so the loop and the save below still work.
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                ModelApk model = apkList.get(i);
                if (model.isSelected()) {
                    if (model.isFavorite()) {
                        model.setFavorite(false);
                        favNum = favNum + 1;
                        if (favouriteList.contains(apkList.get(i).getPath())) {
                            favouriteList.remove(apkList.get(i).getPath());
                        }
                    }
                }
                // Every non-null entry is deselected, selected or not, so the screen always
                // returns to normal mode.
                model.setSelected(false);
                model.setCheckboxVisible(false);

                apkList.set(i, model);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        String message = "";
        if (favNum == 1) {
            message = getString(R.string.msg_item_removed_from_fav);
        } else {
            message = getString(R.string.msg_items_removed_from_fav);
        }
        // The count is put directly in front of the message string; no separator is added here.
        Toast.makeText(this, favNum + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(this, favouriteList);
    }

    /**
     * Marks each selected entry as a favourite and puts the path of each one that was not one
     * already at the front of the saved list, so the newest favourites come first. favNum counts
     * only newly added paths, and the list is stored once after the loop.
     */
    private void setFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        int favNum = 0;
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                ModelApk model = apkList.get(i);
                if (model.isSelected()) {
                    if (!model.isFavorite()) {
                        favouriteList.add(0, apkList.get(i).getPath());
                        favNum = favNum + 1;
                    }
                    model.setFavorite(true);
                }
                model.setSelected(false);
                model.setCheckboxVisible(false);

                apkList.set(i, model);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        String message = "";
        if (favNum == 1) {
            message = getString(R.string.msg_item_added_from_fav);

        } else {
            message = getString(R.string.msg_items_added_from_fav);
        }
        Toast.makeText(this, favNum + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(this, favouriteList);
    }

    /**
     * Collects the selected files that still exist into a new AUConstant.pastList and records
     * isFileFromSdCard beside it, then closes selection and opens ActivityStorage with the
     * copy_move type. Selected entries whose file is gone are skipped, so pastList may be shorter
     * than selected_Item, or empty.
     */
    private void setCopyMoveOptinOn() {

        AUConstant.isFileFromSdCard= isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                ModelApk model = apkList.get(i);
                if (model.isSelected()) {
                    File file = new File(apkList.get(i).getPath());
                    if (file.exists()) {
                        AUConstant.pastList.add(file);
                    }
                }
            }
        }
        // Selection is cleared only after pastList is built; clearing first would leave no
        // selected entries to collect.
        setSelectionClose();
        Intent intent = new Intent(ActivityApk.this, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);
    }

    /**
     * Each selected path becomes a FileProvider content URI under the authority made of the
     * package name plus tag_provider, and all URIs go into one ACTION_SEND_MULTIPLE intent shown
     * through a chooser. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open them;
     * selection mode is left as it is.
     */
    private void sendFile() {
        ArrayList<Uri> files = new ArrayList<Uri>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                ModelApk model = apkList.get(i);
                if (model.isSelected()) {
                    Uri uri = FileProvider.getUriForFile(ActivityApk.this, getPackageName() + getString(R.string.tag_provider), new File(apkList.get(i).getPath()));
                    files.add(uri);
                }
            }
        }
        intent.setType(getString(R.string.allType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Confirms deletion. When any selected entry is on the SD card, sdCardPermissionType is set to
     * 1 first so a grant arriving in onActivityResult resumes the delete. If
     * AUStorageUtils.checkFSDCardPermission returns 2, only a warning toast appears; any other
     * value deletes at once.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.title_delete_msg)).setCancelable(false).setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (isFileFromSdCard) {
                        sdCardPermissionType = 1;
                        if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), ActivityApk.this) == 2) {
                            Toast.makeText(ActivityApk.this, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                        } else {
                            setDeleteFile();
                        }
                    } else {
                        setDeleteFile();
                    }
                })
                .setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        // The window of the created dialog is styled before show: full width, as tall as its
        // content, centred, with the rounded background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alert.show();
    }

    /**
     * Shows the shared loading dialog with the delete message on the calling thread, which must be
     * the UI thread, then runs deleteFile on a new thread.
     */
    private void setDeleteFile() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(getString(R.string.delete_file_msg));
                loadingDialog.show();
            }
        }
        new Thread(() -> deleteFile()).start();
    }

    /**
     * This runs on the thread started by setDeleteFile. Only entries whose isSelected() is true
     * are deleted, and a file is rescanned only when AUStorageUtils.deleteFile reports success.
     * Entries whose file could not be deleted are deselected and stay in the list.
     */
    public void deleteFile() {
        // Entries collected here are deselected later on the UI thread, which is what keeps them
        // out of the removal pass.
        final ArrayList<ModelApk> notDeleted = new ArrayList<>();
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk model = apkList.get(i);
                    if (model.isSelected()) {
                        File file = new File(apkList.get(i).getPath());
                        if (!AUStorageUtils.deleteFile(file, this)) {
                            notDeleted.add(model);
                        } else {
                            // The scan lets the media store update its record of the deleted path;
                            // the callback does nothing.
                            MediaScannerConnection.scanFile(ActivityApk.this, new String[]{file.getPath()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {
                                        }
                                    });
                        }
                    }
                }
            }
        }
        // The second pass rebuilds apkList in place after the files are removed from disk. It runs
        // on the main thread, together with the adapter notification.
        runOnUiThread(() -> {
        for (ModelApk model : notDeleted) {
            model.setSelected(false);
        }
        if (apkList != null) {
            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk model = apkList.get(i);
                    model.setCheckboxVisible(false);
                    apkList.set(i, model);

                    ModelApk apkModel = apkList.get(i);
                    if (apkModel.isSelected()) {
                        apkList.remove(i);
                        // Removing at index i shifts later entries left, so i steps back to
                        // revisit the same index. At i == 0 it cannot, and the entry moved into
                        // index 0 is passed over. Example: with A and B selected and C not, A is
                        // removed at 0, the loop moves on to C, and B is left at index 0 for the
                        // checks below.
                        if (i != 0) {
                            i = i - 1;
                        }
                    }
                }
            }

            // The follow-up removes a still-selected entry at index 1 and then at index 0. Any
            // exception from these checks is printed, and the view updates below still run.
            try {
                if (apkList.size() != 1) {
                    if (1 < apkList.size()) {
                        ModelApk model = apkList.get(1);
                        if (model.isSelected()) {
                            apkList.remove(1);
                        }
                    }
                }
                if (apkList.size() != 0) {
                    ModelApk model = apkList.get(0);
                    if (model.isSelected()) {
                        apkList.remove(0);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The views, the adapter and the dialog may only be touched on the main thread.
        // OnSelected(true, false, 0) restores the normal toolbar and resets the counter to 0. The
        // success toast is shown only when every file was deleted.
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
            // The empty view replaces the list when no entries are left.
            if (apkList == null || apkList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            }
            if (notDeleted.isEmpty()) {
                Toast.makeText(ActivityApk.this, getResources().getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Always hides the progress bar. A null or empty list shows the empty view and leaves adapter
     * null. Otherwise a new AdapterApk is built over apkList itself, so later in-place changes to
     * apkList appear after a notify call.
     */
    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        if (apkList == null || apkList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(ActivityApk.this));
            // The listener stores each object the adapter reports into nativeAd, so the next
            // adapter built here starts with it.
            adapter = new AdapterApk(ActivityApk.this, apkList, nativeAd, new LtadLoadListener() {
                @Override
                public void OnAdLoad(Object unifiedNativeAd) {
                    nativeAd = unifiedNativeAd;
                }
            });

            recyclerView.setAdapter(adapter);
            // recyclerView click
            adapter.setOnItemClickListener(new AdapterApk.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // In selection mode a tap toggles the entry and recounts through
                    // setSelectedFile. Otherwise it starts ACTION_INSTALL_PACKAGE for the file
                    // with a FileProvider content URI and the MIME type from
                    // AUUtils.getMimeTypeFromFilePath; any exception, including no activity to
                    // handle the intent, is only printed.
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
                            File file = new File(apkList.get(position).getPath());
                            FileProvider.getUriForFile(ActivityApk.this, getPackageName() + getResources().getString(R.string.tag_provider), file);
                            Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                            String mimeType = AUUtils.getMimeTypeFromFilePath(apkList.get(position).getPath());
                            Uri apkURI = FileProvider.getUriForFile(ActivityApk.this, getApplicationContext().getPackageName() + getResources().getString(R.string.tag_provider), new File(apkList.get(position).getPath()));
                            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            installIntent.setDataAndType(apkURI, mimeType);
                            startActivity(installIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
            //recyclerView long Click
            adapter.setOnLongClickListener(new AdapterApk.LongClickListener() {
                @Override
                public void onItemLongClick(int position, View v) {
                    // A long press selects the pressed entry and shows checkboxes on every entry,
                    // which sends later taps into the toggle branch above.
                    apkList.get(position).setSelected(true);
                    for (int i = 0; i < apkList.size(); i++) {
                        if (apkList.get(i) != null) {
                            ModelApk model = apkList.get(i);
                            model.setCheckboxVisible(true);
                            apkList.set(i, model);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    setSelectedFile();
                }

            });
        }
    }

    /**
     * Recounts the selection from apkList and redraws both bars to match. pos ends as the index of
     * the last selected entry, and isFileFromSdCard as whether any selected path contains
     * sdCardPath.
     */
    private void setSelectedFile() {
        ArrayList<Integer> favouriteList = new ArrayList<>();
        ArrayList<Integer> unfavouriteList = new ArrayList<>();
        int selectedItem = 0;
        boolean isSDCardFile = false;
        for (int i = 0; i < apkList.size(); i++) {
            if (apkList.get(i) != null) {
                if (apkList.get(i).isSelected()) {
                    selectedItem = selectedItem + 1;
                    pos = i;

                    // Only the sizes of these two lists are read; they count the favourite and
                    // non-favourite selected entries.
                    if (apkList.get(i).isFavorite()) {
                        favouriteList.add(1);
                    } else {
                        unfavouriteList.add(0);
                    }
                    if (!isSDCardFile) {
                        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                            if (apkList.get(i).getPath().contains(sdCardPath)) {
                                isSDCardFile = true;
                            }
                        }

                    }
                }
            }
        }

        boolean isVisibleFavourite = false;
        boolean isFillFavourite = false;
        // The favourite button shows only when all selected entries agree: all favourites gives
        // the filled heart, none gives the empty one, and a mix, such as two favourites and one
        // not, hides the button.
        if (unfavouriteList.size() == 0 && favouriteList.size() != 0) {
            isVisibleFavourite = true;
            isFillFavourite = true;
        } else if (unfavouriteList.size() != 0 && favouriteList.size() == 0) {
            isVisibleFavourite = true;
        }
        isFileFromSdCard = isSDCardFile;
        // When the last selected entry is deselected, selection mode closes entirely.
        if (selectedItem == 0) {
            OnSelected(true, false, selectedItem);
            setSelectionClose();
        } else {
            OnSelected(false, true, selectedItem);
        }
        selected_Item = selectedItem;

        // The bottom buttons are greyed and disabled for an empty selection and enabled for any
        // other count.
        if (selectedItem == 0) {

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

            if (isVisibleFavourite) {
                llFavourite.setVisibility(View.VISIBLE);
                if (isFillFavourite) {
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
     * Enables the layout and tints its icon and label black; setInvisibleButton below does the
     * reverse with invisible_color. Neither changes view visibility.
     */
    private void setVisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    private void setInvisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), android.graphics.PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * isShowHeader toggles the normal toolbar, and isVisibleButton toggles the selection bar and
     * bottom bar together. The counter text is always rewritten, for example 3, a space, then
     * tag_space_selected.
     */
    public void OnSelected(boolean isShowHeader, boolean isVisibleButton, int selected) {
        if (isShowHeader) {
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            loutToolbar.setVisibility(View.GONE);
        }
        if (isVisibleButton) {
            loutSelected.setVisibility(View.VISIBLE);
            llBottomOption.setVisibility(View.VISIBLE);
        } else {
            loutSelected.setVisibility(View.GONE);
            llBottomOption.setVisibility(View.GONE);
        }
        txtSelect.setText(selected + " " + getString(R.string.tag_space_selected));
    }


    /**
     * Runs on the thread started by intView: the list is built and assigned off the UI thread,
     * then sorted and shown on it. Sort types 1 to 6 mean name ascending, name descending, size
     * descending, size ascending, newest first and oldest first; any other value falls back to
     * name ascending. An empty list is not sorted, so it gets no null entry.
     */
    public void getApkData() {
        apkList = getApkList();
        runOnUiThread(() -> {
            //call sort listener.
            if (apkList != null) {
                if (!(apkList.size() == 0)) {
                    int sort_type = AUPreferencesManager.getSortType(ActivityApk.this);
                    if (sort_type == 1) {
                        sortNameAscending();
                    } else if (sort_type == 2) {
                        sortNameDescending();
                    } else if (sort_type == 3) {
                        sortSizeDescending();
                    } else if (sort_type == 4) {
                        sortSizeAscending();
                    } else if (sort_type == 5) {
                        setDateWiseSortAs(true);
                    } else if (sort_type == 6) {
                        setDateWiseSortAs(false);
                    } else {
                        sortNameAscending();
                    }
                }
            }
            // setAdapter runs even for an empty result, since it is what hides the progress bar
            // and shows the empty view.
            setAdapter();
        });
    }

    /**
     * Queries the external MediaStore files table for the DATA column of every row, with no
     * selection, and filters the paths here. Each kept model starts unselected with its checkbox
     * hidden, and is marked favourite when its exact path is in the saved favourite list.
     */
    public ArrayList<ModelApk> getApkList() {
        ArrayList<ModelApk> apkModelArrayList = new ArrayList<>();

        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        final String[] projection = {MediaStore.Files.FileColumns.DATA};
        String select = null;
        final Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri(getString(R.string.tag_external)), projection, select, null, null);
        // getCount and moveToFirst guard against an empty result, which returns an empty list
        // after the cursor is closed.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            SimpleDateFormat dateformate = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                if (path != null) {
                    if (!(path.endsWith(getString(R.string.dot_apk)))) {
                        // not a apk
                    } else {
                        File file = new File(path);
                        if (!(file.getName().startsWith(getString(R.string.dot)))) {
                            // File.length() is 0 both for empty files and for paths that no longer
                            // exist, so MediaStore rows for missing files are dropped here.
                            if (file.length() != 0) {
                                ModelApk apkModel = new ModelApk();
                                apkModel.setApkName(file.getName());
                                apkModel.setPath(file.getPath());
                                apkModel.setSelected(false);
                                apkModel.setSize(file.length());
                                try {
                                    // Formatting and parsing back with the key_date_formate6
                                    // pattern keeps only the fields that pattern holds, so date
                                    // sorting compares at that precision; a parse failure leaves
                                    // the date unset.
                                    Date date = dateformate.parse(dateformate.format(file.lastModified()));
                                    apkModel.setDate(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                apkModel.setCheckboxVisible(false);
                                if (favouriteList.contains(file.getPath())) {
                                    apkModel.setFavorite(true);
                                } else {
                                    apkModel.setFavorite(false);
                                }
                                apkModelArrayList.add(apkModel);
                            }
                        }
                    }
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return apkModelArrayList;
    }

    private void copyMoveEvent() {
        // Events are observed on the main thread, and distinctUntilChanged drops an event equal to
        // the one just before it. Each event can add files, unless its type is 3, and then remove
        // paths, in that order.
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventCopyMove.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventCopyMove>() {
                            @Override
                            public void call(EventCopyMove event) {
                                // Catching everything inside the handler keeps an exception from
                                // reaching the error callback, which in RxJava ends the
                                // subscription.
                                try {
                                if (event.getCopyMoveList() != null && event.getCopyMoveList().size() != 0) {
                                    if (!(event.getType() == 3)) {
                                        // The null entry comes out first; if new entries were
                                        // placed before it, it would no longer sit at index 0 when
                                        // the sort tries to remove it. The sort below puts it
                                        // back.
                                        add_removeAds(false);
                                        ArrayList<File> receiveList = event.getCopyMoveList();
                                        if (receiveList == null) {
                                            receiveList = new ArrayList<>();
                                        }
                                        SimpleDateFormat df = new SimpleDateFormat(getResources().getString(R.string.key_date_formate6));
                                        for (int i = 0; i < receiveList.size(); i++) {
                                            File file = receiveList.get(i);
                                            PackageManager pm = getPackageManager();
                                            String size = Formatter.formatShortFileSize(ActivityApk.this, file.length());
                                            // A file is skipped when its short formatted size
                                            // equals the zero_byte string, so the test goes
                                            // through Formatter rather than comparing
                                            // file.length() with 0.
                                            if (!(size.equalsIgnoreCase(getString(R.string.zero_byte)))) {
                                                ModelApk apkModel = new ModelApk();
                                                apkModel.setApkName(file.getName());
                                                apkModel.setPath(file.getPath());
                                                apkModel.setSelected(false);
                                                apkModel.setCheckboxVisible(false);
                                                apkModel.setSize(file.length());
                                                try {
                                                    Date date = df.parse(df.format(file.lastModified()));
                                                    apkModel.setDate(date);
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                                // The package name comes from parsing the archive.
                                                // The icon comes from the installed package of that
                                                // name when there is one; otherwise sourceDir and
                                                // publicSourceDir are pointed at the file so
                                                // loadIcon reads the icon from the archive itself.
                                                PackageInfo packageInfo = pm.getPackageArchiveInfo(file.getPath(), 0);
                                                apkModel.setPackageName(packageInfo.packageName);
                                                Drawable icon = null;
                                                try {
                                                    icon = getPackageManager().getApplicationIcon(packageInfo.packageName);
                                                    apkModel.setAppIcon(icon);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    e.printStackTrace();
                                                    packageInfo.applicationInfo.sourceDir = file.getPath();
                                                    packageInfo.applicationInfo.publicSourceDir = file.getPath();
                                                    icon = packageInfo.applicationInfo.loadIcon(pm);
                                                    apkModel.setAppIcon(icon);
                                                }
                                                // New entries go in at the front, and the sort below
                                                // puts them in place.
                                                apkList.add(0, apkModel);

                                            }
                                        }

                                        if (apkList != null) {
                                            if (!(apkList.size() == 0)) {
                                                int sort_type = AUPreferencesManager.getSortType(ActivityApk.this);
                                                if (sort_type == 1) {
                                                    sortNameAscending();
                                                } else if (sort_type == 2) {
                                                    sortNameDescending();
                                                } else if (sort_type == 3) {
                                                    sortSizeDescending();
                                                } else if (sort_type == 4) {
                                                    sortSizeAscending();
                                                } else if (sort_type == 5) {
                                                    setDateWiseSortAs(true);
                                                } else if (sort_type == 6) {
                                                    setDateWiseSortAs(false);
                                                } else {
                                                    sortNameAscending();
                                                }
                                            }
                                        }
                                        // If the screen started empty there is no adapter yet, so
                                        // setAdapter builds one.
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        } else {
                                            setAdapter();
                                        }

                                        if (apkList == null || apkList.size() == 0) {
                                            recyclerView.setVisibility(View.GONE);
                                            llEmpty.setVisibility(View.VISIBLE);
                                        } else {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            llEmpty.setVisibility(View.GONE);
                                        }

                                    }
                                }
                                // Deletions are applied after additions, so an event that carries
                                // both ends with the deleted paths gone.
                                if (event.getDeleteList() != null && event.getDeleteList().size() != 0) {
                                    ArrayList<String> receiveList = event.getDeleteList();
                                    if (receiveList == null) {
                                        receiveList = new ArrayList<>();
                                    }
                                    updateDeleteData(receiveList);
                                }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }));
    }

    /**
     * For each deleted path, removes the first entry whose path matches ignoring case; the break
     * allows one removal per path. Nulls are skipped, and an empty apkList is left alone. Example:
     * deleting a and b from [null, entry at a, entry at c] leaves [null, entry at c].
     */
    public void updateDeleteData(ArrayList<String> deleteList) {
        if (apkList != null) {
            if (!(apkList.size() == 0)) {
                for (int i = 0; i < deleteList.size(); i++) {
                    for (int j = 0; j < apkList.size(); j++) {
                        if (apkList.get(j) != null) {
                            if ((apkList.get(j).getPath()).equalsIgnoreCase(deleteList.get(i))) {
                                apkList.remove(j);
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

                if (apkList == null || apkList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Rename and details appear only for exactly one selected entry, since both act on the single
     * index in pos; share is offered for any count and calls sendFile.
     */
    private void showMoreOptionBottom() {
        PopupMenu moreMenuPopup = new PopupMenu(this, loutMore);
        MenuInflater inflater = moreMenuPopup.getMenuInflater();
        inflater.inflate(R.menu.storage_more_menu, moreMenuPopup.getMenu());
        if (selected_Item == 1) {
            MenuItem menuRename = moreMenuPopup.getMenu().findItem(R.id.menu_rename);
            menuRename.setVisible(true);
            MenuItem menuDetails = moreMenuPopup.getMenu().findItem(R.id.menu_details);
            menuDetails.setVisible(true);
        } else {
            MenuItem menuRename = moreMenuPopup.getMenu().findItem(R.id.menu_rename);
            menuRename.setVisible(false);
            MenuItem menuDetails = moreMenuPopup.getMenu().findItem(R.id.menu_details);
            menuDetails.setVisible(false);
        }
        moreMenuPopup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_details:
                        showDetailDialog();
                        break;
                    case R.id.menu_rename:
                        showRenameDialog();
                        break;
                    case R.id.menu_share:
                        sendFile();
                        break;
                }
                return false;
            }
        });
        moreMenuPopup.show();
    }

    /**
     * Shows the name, path, MIME type, short size and modified time of the entry at pos. The
     * resolution and duration rows start hidden and appear only for image or video MIME types when
     * their metadata can be read. If the file no longer exists, those fields stay unfilled.
     */
    private void showDetailDialog() {
        Dialog dialog = new Dialog(ActivityApk.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file = new File(apkList.get(pos).getPath());

        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
        TextView txtFormat = (TextView) dialog.findViewById(R.id.txt_format);
        TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);
        TextView txtResolution = (TextView) dialog.findViewById(R.id.txt_resolution);
        TextView txtFileSize = (TextView) dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = (TextView) dialog.findViewById(R.id.txt_duration);
        TextView txtPath = (TextView) dialog.findViewById(R.id.txt_path);
        LinearLayout loutDuration = (LinearLayout) dialog.findViewById(R.id.lout_duration);
        LinearLayout loutResolution = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);

        TextView btnOkay = (TextView) dialog.findViewById(R.id.btn_ok);
        if (file.exists()) {
            txtTitle.setText(file.getName());
            txtPath.setText(file.getPath());
            String mimeType = AUUtils.getMimeTypeFromFilePath(file.getPath());
            txtFormat.setText(mimeType);
            txtFileSize.setText(Formatter.formatShortFileSize(this, file.length()));
            SimpleDateFormat df = new SimpleDateFormat(getResources().getString(R.string.key_date_formate7));
            String date = df.format(file.lastModified());
            txtTime.setText(date);

            if (file.isDirectory()) {
                loutResolution.setVisibility(View.GONE);
                loutDuration.setVisibility(View.GONE);
            } else {
                if (mimeType != null && mimeType.contains(getString(R.string.tag_image))) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight,
                        // without allocating the bitmap.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        txtResolution.setText(imageWidth + " x " + imageHeight);
                        loutResolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }
                } else if (mimeType != null && mimeType.contains(getString(R.string.tag_video))) {
                    try {
                        String durationTime;
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getPath());

                        // Missing metadata makes parseInt or parseLong throw, and the catch then
                        // hides both rows.
                        int videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        long timeInmillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        int duration = (int) timeInmillisec;
                        durationTime = getDurationString(duration);
                        txtDuration.setText(durationTime);
                        txtResolution.setText(videoWidth + "X" + videoHeight);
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
        btnOkay.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, each padded to two digits. Example:
     * 3725000 ms gives hour 1, minute 2, second 5, returned as 01, 02 and 05 joined by the two_dot
     * string; 75000 ms has hour 0, so only 01 and 15 are joined.
     */
    private String getDurationString(int durationInMillis) {
        long second = (durationInMillis / 1000) % 60;
        long minute = (durationInMillis / (1000 * 60)) % 60;
        long hour = durationInMillis / (1000 * 60 * 60);

        String minutesString;
        if (minute < 10) {
            minutesString = "0" + minute;
        } else {
            minutesString = String.valueOf(minute);
        }
        String secondsString;
        if (second < 10) {
            secondsString = "0" + second;
        } else {
            secondsString = String.valueOf(second);
        }
        String hoursString;
        if (hour < 10) {
            hoursString = "0" + hour;
        } else {
            hoursString = String.valueOf(hour);
        }
        if (hour == 0) {
            return minutesString + getString(R.string.two_dot) + secondsString;
        } else {
            return hoursString + getString(R.string.two_dot) + minutesString + getString(R.string.two_dot) + secondsString;
        }

    }

    /**
     * Closes selection mode first but keeps using pos, which setSelectionClose does not reset. The
     * field shows a folder's full name or a file's name without extension; a file's old extension
     * is added back on confirm.
     */
    private void showRenameDialog() {
        setSelectionClose();
        File file = new File(apkList.get(pos).getPath());
        Dialog dialog = new Dialog(ActivityApk.this, R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);

        //Add Button Click Event
        AppCompatEditText edtFileName =
                (AppCompatEditText) dialog.findViewById(R.id.edt_file_name);
        LinearLayout btnCancel = (LinearLayout) dialog.findViewById(R.id.btn_cancel);
        LinearLayout btnOkay = (LinearLayout) dialog.findViewById(R.id.btn_ok);
        if (file.isDirectory()) {
            edtFileName.setText(file.getName());
        } else {
            edtFileName.setText(AUUtils.getFileNameWithoutExtension(file.getName()));
        }
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        btnOkay.setOnClickListener(view -> {

            String extension = AUUtils.getFilenameExtension(file.getName());

            // An empty name is refused with a toast, and the dialog stays open.
            if (edtFileName.getText().toString().isEmpty()) {
                Toast.makeText(this, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
                return;
            }

            // Entering the current full name, or a file's current base name, case-insensitively
            // does nothing and keeps the dialog open.
            if (edtFileName.getText().toString().equalsIgnoreCase(file.getName())
                    || (!file.isDirectory() && edtFileName.getText().toString().equalsIgnoreCase(AUUtils.getFileNameWithoutExtension(file.getName())))) {
                dialog.show();

            } else {
                if (file.isDirectory()) {
                    dialog.dismiss();
                    reNameFile(file, edtFileName.getText().toString());
                } else {
                    // The typed base name, the dot string and the old extension form the new name.
                    // The rename goes ahead only when the last dot-separated part of that name
                    // equals the old extension; otherwise the validation dialog asks first.
                    String newName = edtFileName.getText().toString() + getString(R.string.dot) + extension;
                    String[] nameExtSplit = newName.split("\\.");
                    if (nameExtSplit[nameExtSplit.length - 1].equalsIgnoreCase(extension)) {

                        dialog.dismiss();
                        reNameFile(file, newName);
                    } else {
                        //show Validation Dialog.
                        Dialog validationDialog = new Dialog(ActivityApk.this, R.style.WideDialog);
                        validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        validationDialog.setCancelable(true);
                        validationDialog.setContentView(R.layout.dialog_rename_validation);
                        validationDialog.setCanceledOnTouchOutside(true);
                        validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        validationDialog.getWindow().setGravity(Gravity.CENTER);

                        LinearLayout btnCancel2 = (LinearLayout) validationDialog.findViewById(R.id.btn_cancel);
                        btnCancel2.setOnClickListener(view1 -> {
                            validationDialog.dismiss();
                            // Cancel in the validation dialog puts the composed name back into the
                            // field; okay renames to it anyway.
                            edtFileName.setText(newName);
                        });
                        LinearLayout btnOkay2 = (LinearLayout) validationDialog.findViewById(R.id.btn_ok);
                        btnOkay2.setOnClickListener(view12 -> {
                            validationDialog.dismiss();
                            dialog.dismiss();
                            String str = file.getName();
                            String name = file.getName();
                            if (str.indexOf(".") > 0)
                                str = str.substring(str.lastIndexOf("."), name.length());
                            reNameFile(file, newName);
                        });
                        validationDialog.show();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Renames within the same parent folder and shows a dialog instead when the target already
     * exists. Paths containing sdCardPath go through AUStorageUtils.renameFile, others through
     * File.renameTo. On success the new path is rescanned, the model at pos takes the new path and
     * name, and an EventRename with the old and new files is posted on AURxBus.
     */
    private void reNameFile(File file, String newName) {
        String newPath = file.getParent() + File.separator + newName;
        File renamedFile = new File(newPath);
        if (renamedFile.exists()) {
            showRenameValidationDialog();
        } else {
            boolean isRenamed = false;
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                if (file.getPath().contains(sdCardPath)) {
                    isRenamed = AUStorageUtils.renameFile(file, newName, this);
                } else {
                    isRenamed = file.renameTo(renamedFile);
                }
            } else {
                if (file.renameTo(renamedFile)) {
                    isRenamed = true;
                }
            }

            if (isRenamed) {
                MediaScannerConnection.scanFile(ActivityApk.this, new String[]{renamedFile.getPath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                ModelApk apkModel = apkList.get(pos);
                apkModel.setPath(renamedFile.getPath());
                apkModel.setApkName(renamedFile.getName());
                apkList.set(pos, apkModel);
                // Only this row is refreshed; the list is not re-sorted after a rename.
                adapter.notifyItemChanged(pos);
                Toast.makeText(this, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
                AURxBus.getInstance().post(new EventRename(file, renamedFile));
            }
        }
    }

    private void showRenameValidationDialog() {
        //show Validation Dialog.
        Dialog dialog = new Dialog(ActivityApk.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        //Add Button Click Event
        LinearLayout btnOkay = (LinearLayout) dialog.findViewById(R.id.btn_ok);
        // The only button just closes the notice; the rename has already been abandoned.
        btnOkay.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * Every sort keeps the same frame: add_removeAds(false) takes the null out of index 0 so the
     * comparator sees only models, and add_removeAds(true) puts it back afterwards. Names compare
     * ignoring case.
     */
    public void sortNameAscending() {

        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk o1, ModelApk o2) {
                return (o1.getApkName().compareToIgnoreCase(o2.getApkName()));
            }
        });
        add_removeAds(true);
    }

    public void sortNameDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk o1, ModelApk o2) {
                // The same frame with the operands swapped, giving Z to A.
                return (o2.getApkName().compareToIgnoreCase(o1.getApkName()));
            }
        });
        add_removeAds(true);
    }

    public void sortSizeAscending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk o1, ModelApk o2) {
                // Sizes compare as boxed longs, smallest first; the descending sort below swaps
                // the operands.
                return ((Long) o1.getSize()).compareTo(o2.getSize());
            }
        });
        add_removeAds(true);
    }

    public void sortSizeDescending() {
        add_removeAds(false);
        Collections.sort(apkList, new Comparator<ModelApk>() {
            @Override
            public int compare(ModelApk o1, ModelApk o2) {
                return ((Long) o2.getSize()).compareTo(o1.getSize());
            }
        });
        add_removeAds(true);
    }

    /**
     * Adds or removes the null at index 0 only when needed, so repeated calls change nothing: true
     * on [A, B] gives [null, A, B], and a second true leaves it; false on [null, A, B] gives [A,
     * B]. A null or empty list is left alone.
     */
    public void add_removeAds(boolean isShowAds) {
        if (apkList != null) {
            if (apkList.size() > 0) {
                if (isShowAds) {
                    if (!(apkList.get(0) == null)) {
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
     * newestFirst true compares o2 with o1, putting the latest modification first; false puts the
     * oldest first. In newest-first order a comparison that throws counts the pair as equal.
     */
    public void setDateWiseSortAs(boolean newestFirst) {
        add_removeAds(false);
        Collections.sort(apkList, (o1, o2) -> {
            if (!newestFirst) {
                return o1.getDate().compareTo(o2.getDate());
            }
            try {
                return o2.getDate().compareTo(o1.getDate());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        });
        add_removeAds(true);
    }

    /**
     * Applies the sort chosen in the sheet, refreshes the adapter and saves the type so getApkData
     * uses it on the next load. The numbers mean the same as in getApkData; an empty list or an
     * unknown number changes and saves nothing.
     */
    @Override
    public void onBottomClick(int sortType) {
        switch (sortType) {
            case 1:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        sortNameAscending();
                        // A non-empty list means setAdapter has already built the adapter, so it
                        // is notified without a null check.
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 1);
                    }
                }
                break;
            case 2:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        sortNameDescending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 2);
                    }
                }
                break;
            case 3:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        sortSizeDescending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 3);
                    }
                }
                break;
            case 4:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        sortSizeAscending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 4);
                    }
                }
                break;
            case 5:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        setDateWiseSortAs(true);
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 5);
                    }
                }
                break;
            case 6:
                if (apkList != null) {
                    if (!(apkList.size() == 0)) {
                        setDateWiseSortAs(false);
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityApk.this, 6);
                    }
                }
                break;
        }
    }

    /**
     * Validates the zip name: empty input shows a toast and keeps the dialog open, while a leading
     * or trailing space shows a toast and closes it. Otherwise everything from the first dot on is
     * dropped unless that dot is the first character, so backup.v2 becomes backup while .cfg stays
     * .cfg.
     */
    private void showCompressDialog() {
        Dialog compressDialog = new Dialog(ActivityApk.this, R.style.WideDialog);
        compressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        compressDialog.setCancelable(true);
        compressDialog.setContentView(R.layout.dialog_compress);
        compressDialog.setCanceledOnTouchOutside(true);
        compressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        compressDialog.getWindow().setGravity(Gravity.CENTER);

        //Add Button Click Event
        LinearLayout btnOkay = (LinearLayout) compressDialog.findViewById(R.id.btn_ok);
        btnOkay.setOnClickListener(view -> {

            AppCompatEditText edtFileName = compressDialog.findViewById(R.id.edt_file_name);
            if (edtFileName.getText().toString().isEmpty()) {
                Toast.makeText(ActivityApk.this, getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            } else {
                if (edtFileName.getText().toString().startsWith(" ") || edtFileName.getText().toString().endsWith(" ")) {
                    Toast.makeText(ActivityApk.this, getResources().getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
                    compressDialog.dismiss();
                } else {
                    String text = edtFileName.getText().toString();
                    int dot = text.indexOf('.');
                    String zipName = dot > 0 ? text.substring(0, dot) : text;

                    File zipPath = new File(compressPath + File.separator
                            + zipName + getString(R.string.tag_zip));
                    // A zip of that name already in compressPath is refused, and the dialog stays
                    // open for another name.
                    if (zipPath.exists()) {
                        Toast.makeText(ActivityApk.this, getResources().getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        zip_file_name = zipName;
                        compressDialog.dismiss();
                        // As with deletion, SD card selections record sdCardPermissionType 3 so
                        // onActivityResult can resume compression, and a checkFSDCardPermission
                        // result of 2 stops with a toast.
                        if (isFileFromSdCard) {
                            sdCardPermissionType = 3;
                            if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), ActivityApk.this) == 2) {
                                Toast.makeText(ActivityApk.this, getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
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
        LinearLayout btnCancel = (LinearLayout) compressDialog.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(view -> compressDialog.dismiss());
        compressDialog.show();
    }


    /**
     * Reuses the shared loading dialog with the compress message and runs compressfile on a new
     * thread; like setDeleteFile it must be called on the UI thread.
     */
    private void setcompress() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(getString(R.string.tag_compress));
                loadingDialog.show();
            }
        }
        new Thread(() -> compressfile()).start();
    }

    /**
     * A single selection zips the file at pos straight into compressPath under zip_file_name.
     * Several selections are first copied into a folder named zip_file_name inside the app's
     * tag_zip1 folder, and that folder is zipped under its own name. onCompressFinished then runs
     * on the UI thread with the paths it needs to clean up.
     */
    public void compressfile() {
        String zipName = zip_file_name;
        String filePathName = "";
        File folder = null;
        File tempZipFolder = null;
        if (selected_Item == 1) {
            File file = new File(apkList.get(pos).getPath());
            // A file removed since it was selected ends the job on the UI thread with a toast, and
            // no zip is written.
            if (!file.exists()) {
                runOnUiThread(() -> {
                    setSelectionClose();
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(ActivityApk.this, "File not found", Toast.LENGTH_SHORT).show();
                });
                return;
            }
            folder = file;
        } else {
            File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
            if (!rootFolder.exists()) {
                rootFolder.mkdirs();
            }
            File zipFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.tag_zip1));
            if (!zipFolder.exists()) {
                zipFolder.mkdirs();
            }
            tempZipFolder = zipFolder;
            folder = new File(zipFolder.getPath() + File.separator + zipName);
            if (!folder.exists()) {
                folder.mkdir();
            }

            for (int i = 0; i < apkList.size(); i++) {
                if (apkList.get(i) != null) {
                    ModelApk apkModel = apkList.get(i);
                    if (apkModel.isSelected()) {
                        File file = new File(apkModel.getPath());
                        AUStorageUtils.copyFile(file, new File(folder.getPath() + File.separator + file.getName()), ActivityApk.this);
                    }
                }
            }
        }

        if (selected_Item == 1) {
            filePathName = compressPath + File.separator + zipName + getString(R.string.tag_zip);
        } else {
            filePathName = compressPath + File.separator + folder.getName() + getString(R.string.tag_zip);
        }
        // The zip is built on this worker thread, so large inputs do not block the UI.
        ZipArchive.zip(folder.getPath(), filePathName, "");
        String finalFilePathName = filePathName;
        // Local copies are needed because the lambda below may only capture effectively final
        // variables.
        File finalFolder = folder;
        File finalTempZipFolder = tempZipFolder;
        runOnUiThread(() -> {
            onCompressFinished(finalFilePathName, finalFolder, finalTempZipFolder);

        });

    }

    /**
     * setSelectionClose runs first but leaves selected_Item as it was, so the check below still
     * knows whether compressfile built a staging folder. For several files, the staging folder and
     * its parent temporary folder are then deleted, and each removed path is rescanned.
     */
    public void onCompressFinished(String zipPath, File zipSource, File tempZipFolder) {
        setSelectionClose();
        if (zipPath != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            Toast.makeText(this, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(ActivityApk.this, new String[]{zipPath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // Posting on AURxBus tells every EventCopyMove subscriber about the new zip, this
            // screen's own subscription included.
            AURxBus.getInstance().post(new EventCopyMove(zipPath));

            if (selected_Item != 1) {
                if (AUStorageUtils.deleteFile(zipSource, this)) {
                    MediaScannerConnection.scanFile(this, new String[]{zipSource.getPath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                }
                if (tempZipFolder != null) {
                    if (AUStorageUtils.deleteFile(tempZipFolder, this)) {
                        MediaScannerConnection.scanFile(this, new String[]{tempZipFolder.getPath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                    }
                                });
                    }
                }
            }
        }
    }


    public void loadBanner() {


    }

    public void showInter() {

    }

}
