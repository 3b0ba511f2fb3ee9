/*
 * Lists the non-empty audio files that the MediaStore reports and lets the user select rows and
 * act on them: share, copy or move through ActivityStorage, delete, favourite, rename, show
 * details and zip. audioList is the shared state. A worker thread fills it, the UI thread sorts it
 * and hands it to AdapterAudio, and each action walks it and acts on the rows whose selected flag
 * is set. setSelectedFile recomputes the selection count, the last selected index and the SD card
 * flag, and delete, rename, details and compress read these afterwards. Deleting and zipping run
 * on plain threads that post their results back with runOnUiThread. Copy, move, delete and zip
 * results from other screens arrive as EventCopyMove posts on AURxBus.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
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
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import com.application.file.manager.AppModel.ModelAudio;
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
import com.application.file.manager.adapter.AdapterAudio;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventRename;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Screen that owns the audio list and its selection mode. onBottomClick receives a sort type from
 * 1 to 6 and re-sorts; in initSortView this activity is passed as both constructor arguments of
 * BottomSheetFragment1.
 */
public class ActivityAudio extends AppCompatActivity implements LtBottomListner {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.iv_more)
    AppCompatImageView ivMore;

    /**
     * Bottom action bar. It is visible only while at least one row is selected, and
     * setSelectedFile and setSelectionClose toggle it.
     */
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;

    /**
     * Rows shown by the adapter. After each sort, add_removeAds leaves a null placeholder at index
     * 0, so the for loops over this list skip null entries and each sort first takes the
     * placeholder out. A worker thread in getAllAudioList fills it, and after that it is changed
     * on the UI thread.
     */
    ArrayList<ModelAudio> audioList = new ArrayList<>();
    /**
     * Created in setAdapter only when there is at least one row, so it stays null while the list
     * is empty. onCopyMoveEvent and updateDeleteData check for null and call setAdapter instead.
     */
    AdapterAudio adapter;

    @BindView(R.id.txt_select)
    AppCompatTextView txtSelect;

    @BindView(R.id.iv_uncheck)
    ImageView ivUncheck;

    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Normal header. It is swapped with loutSelected, the selection header whose txtSelect shows
     * the count, by OnSelected and setSelectionClose.
     */
    @BindView(R.id.lout_toolbar)
    RelativeLayout loutToolbar;

    @BindView(R.id.lout_selected)
    RelativeLayout loutSelected;

    /**
     * Becomes true once the check-all control has selected every row, and a second tap on
     * ll_check_all reads it to clear the selection instead. Favourite, unfavourite and
     * setSelectionClose all reset it to false.
     */
    boolean isCheckAll = false;

    @BindView(R.id.txt_header_title)
    TextView txtHeaderTitle;

    @BindView(R.id.ll_favourite)
    RelativeLayout llFavourite;

    @BindView(R.id.iv_fav_fill)
    ImageView ivFavFill;

    @BindView(R.id.iv_fav_unfill)
    ImageView ivFavUnfill;

    @BindView(R.id.lout_send)
    LinearLayout loutSend;

    @BindView(R.id.img_send)
    ImageView imgSend;

    @BindView(R.id.txt_text_send)
    TextView txtTextSend;

    @BindView(R.id.lout_copy)
    LinearLayout loutCopy;

    @BindView(R.id.img_copy)
    ImageView imgCopy;

    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;

    @BindView(R.id.lout_move)
    LinearLayout loutMove;

    @BindView(R.id.img_move)
    ImageView imgMove;

    @BindView(R.id.txt_text_move)
    TextView txtTextMove;

    @BindView(R.id.lout_delete)
    LinearLayout loutDelete;

    @BindView(R.id.img_delete)
    ImageView imgDelete;

    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;

    @BindView(R.id.lout_more)
    LinearLayout loutMore;

    @BindView(R.id.img_more)
    ImageView imgMore;

    @BindView(R.id.txt_text_more)
    TextView txtTextMore;

    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;

    @BindView(R.id.img_compress)
    ImageView imgCompress;

    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;

    /**
     * setSelectedFile sets this to true when at least one selected path contains sdCardPath.
     * Delete and compress then run the SD card permission check first, and copy/move copies the
     * flag into AUConstant.
     */
    boolean isFileFromSdCard = false;
    /**
     * Removable storage root returned by AUUtils.getExternalStoragePath and read once in intView.
     * When it is null or empty, the SD card path tests in setSelectedFile and reNameFile are
     * skipped.
     */
    String sdCardPath;
    /**
     * Index of the last selected row that setSelectedFile found. Rename, details and single-file
     * compress read it, and they are reached only when exactly one row is selected, so at that
     * point it points at that row.
     */
    int pos = 0;

    /**
     * Records which action asked for SD card access: showDeleteDialog sets 1 for delete and
     * showCompressDialog sets 3 for compress. onActivityResult reads it to resume that action
     * after the tree picker returns.
     */
    int sdCardPermissionType = 0;
    /**
     * compressPath is the folder that zip files are written to, built in intView. zip_file_name is
     * the name typed in the compress dialog; it is stored before setcompress starts the worker
     * thread that reads it.
     */
    String compressPath, zip_file_name;

    /**
     * One progress dialog shared by delete and compress, and each caller sets its message before
     * showing it. Back and outside taps do not close it; the worker's posted UI callback dismisses
     * it.
     */
    ProgressDialog loadingDialog;


    @BindView(R.id.ll_banner)
    RelativeLayout ll_banner;


    /**
     * Object that the adapter's LtadLoadListener callback reports. It is passed into each new
     * AdapterAudio, so a rebuilt adapter receives the same object instead of null.
     */
    Object nativeAd;

    /**
     * Builds the sort sheet, passing this activity for both constructor arguments; setMoreMenu
     * shows it through showSortView.
     */
    private void initSortView() {
        sortingDialog = new BottomSheetFragment1(this, this);
    }

    private BottomSheetFragment1 sortingDialog;

    /**
     * The locale is set before the layout is inflated. The layout must exist before
     * ButterKnife.bind can find the views, and intView uses the bound views, so the order cannot
     * change. copyMoveEvent subscribes last, and onDestroy removes that subscription.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Portrait is requested on every API level except 26, where no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.act_audio);
        ButterKnife.bind(this);
        intView();
        initSortView();
        showInter();
        copyMoveEvent();
    }

    /**
     * Drops the subscriptions that AURxBus holds under this activity, including the one that
     * copyMoveEvent adds with this activity as its key.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AURxBus.getInstance().unSubscribe(this);
    }


    /**
     * Starts the MediaStore query on a worker thread first and then finishes the UI setup. The
     * worker posts its result with runOnUiThread, and that posted work cannot run until onCreate
     * returns on the UI thread. So compressPath, sdCardPath and loadingDialog are already set when
     * setAdapter runs.
     */
    public void intView() {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                getAllAudioList();
            }
        }).start();
        ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic___fav_unfill));
        imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic___more_new));

        // Creates the app folder on primary external storage, named by the app_name string, and
        // the compress folder inside it. compressPath then points at the compress folder.
        File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
        if (!rootFolder.exists()) {
            rootFolder.mkdirs();
        }

        File compressFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.compress_file));
        if (!compressFolder.exists()) {
            compressFolder.mkdirs();
        }

        if (!compressFolder.exists()) {
            compressFolder.mkdirs();
        }
        compressPath = compressFolder.getPath();
        sdCardPath = AUUtils.getExternalStoragePath(this, true);
        // Built once and reused; setDeleteFile and setcompress replace its message before each
        // show.
        loadingDialog = new ProgressDialog(ActivityAudio.this);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(ActivityAudio.this, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.delete_file_title));
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * While selection mode is visible, back only leaves selection mode, and a second back leaves
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Single handler for the header and the bottom bar. Copy and move differ only in the
     * AUConstant.isCopyData value set before the shared handoff in setCopyMoveOptinOn.
     */
    @OnClick({R.id.lout_more, R.id.iv_close, R.id.iv_back, R.id.iv_more,
            R.id.lout_copy, R.id.lout_move, R.id.lout_delete, R.id.lout_send,
            R.id.ll_check_all, R.id.ll_favourite, R.id.lout_compress})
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
                // Toggles select-all. Turning it off clears every row and restores the normal
                // header. Turning it on selects every non-null row and lets setSelectedFile redraw
                // the bottom bar and the favourite icon.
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
                // With no selection the tap does nothing. Otherwise the filled icon, which
                // setSelectedFile shows only when every selected row is already a favourite, means
                // this tap removes them; the unfilled icon means it adds them.
                if (selected_Item == 0) {
                } else {
                    if (ivFavFill.getVisibility() == View.VISIBLE) {
                        setUnFavourite();
                    } else {
                        setFavourite();
                    }
                }
                break;
            case R.id.lout_send:
                sendFile();
                break;
            case R.id.lout_compress:
                showCompressDialog();
                break;
            case R.id.lout_copy:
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
        }
    }

    /**
     * Popup on the header overflow. The hidden-files and create-folder items of the shared storage
     * menu are hidden, and sort is the one item the listener handles.
     */
    public void setMoreMenu() {
        PopupMenu popup = new PopupMenu(ActivityAudio.this, ivMore);
        popup.getMenuInflater().inflate(R.menu.storage_menu, popup.getMenu());
        popup.getMenu().findItem(R.id.menu_hidden).setVisible(false);
        popup.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_sort:
                        sortingDialog.showSortView();
                        break;
                }
                return false;
            }
        });
        popup.show();
    }

    /**
     * Handles the SD card tree picker. The previously stored tree is read into treeUri first. On
     * RESULT_OK the new tree URI is stored, and then the action recorded in sdCardPermissionType
     * resumes: 1 runs setDeleteFile and 3 runs setcompress, while any other value only stores the
     * URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of the SD card tree picker
        if (requestCode == 300) {
            Uri uri = null;
            Uri treeUri = null;
            String treePath = AUPreferencesManager.getSDCardTreeUri(ActivityAudio.this);
            if (treePath != null) {
                treeUri = Uri.parse(treePath);
            }

            if (resultCode == Activity.RESULT_OK) {
                uri = data.getData();
                if (uri != null) {
                    // save this to preferences
                    // so that it will be used again when needed
                    AUPreferencesManager.setSDCardTreeUri(ActivityAudio.this, uri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }
            }

            // The persistable grant is taken after the resumed action has already started its
            // worker thread. A failure here is logged and does not stop that action.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Keeps the granted tree readable and writable after a restart; the picker
                    // result is lost otherwise.
                    getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (uri != null) {
                    AUPreferencesManager.setSDCardTreeUri(ActivityAudio.this, treeUri.toString());
                    if (sdCardPermissionType == 1) {
                        setDeleteFile();
                    } else if (sdCardPermissionType == 3) {
                        setcompress();
                    }
                }
            }
        }
    }

    /**
     * Hands the selected files to the copy/move screen through the static AUConstant.pastList,
     * which is rebuilt from scratch each time. Rows whose file no longer exists on disk are left
     * out, so the list is empty if every selected file is gone.
     */
    private void setCopyMoveOptinOn() {
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).isSelected()) {
                    File file = new File(audioList.get(i).getPath());
                    if (file.exists()) {
                        AUConstant.pastList.add(file);
                    }
                }
            }
        }
        // Selection is cleared before ActivityStorage starts, so this screen shows the normal
        // header on return; the chosen files remain only in pastList.
        setSelectionClose();
        Intent intent = new Intent(ActivityAudio.this, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);
    }

    /**
     * Removes the selected rows from favourites and ends selection mode in the same pass, since
     * every non-null row is deselected and its checkbox hidden. Only rows that were favourites are
     * counted: two favourites plus one plain row give favCount 2. The updated path list is written
     * back to preferences last.
     */
    private void setUnFavourite() {
        isCheckAll = false;
        int favCount = 0;
        ivCheckAll.setVisibility(View.GONE);
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(ActivityAudio.this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).isSelected()) {
                    if (audioList.get(i).isFavorite()) {
                        audioList.get(i).setFavorite(false);
                        favCount++;
                        if (favouriteList.contains(audioList.get(i).getPath())) {
                            favouriteList.remove(audioList.get(i).getPath());
                        }
                    }
                }
                audioList.get(i).setSelected(false);
                audioList.get(i).setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        // The count is placed before the message string, for example 1 with the singular text or 3
        // with the plural text; 0 also takes the plural text.
        String msg = favCount == 1 ? getString(R.string.msg_item_removed_from_fav) : getString(R.string.msg_items_removed_from_fav);
        Toast.makeText(ActivityAudio.this, favCount + msg, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(ActivityAudio.this, favouriteList);
    }

    /**
     * Marks every selected row as a favourite and adds the paths of those that were not favourites
     * yet to the front of the stored list, so the latest additions come first. With three rows
     * selected and one already a favourite, two paths are added and favCount is 2. Selection mode
     * ends in the same loop.
     */
    private void setFavourite() {
        isCheckAll = false;
        int favCount = 0;
        ivCheckAll.setVisibility(View.GONE);
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(ActivityAudio.this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).isSelected()) {
                    if (!audioList.get(i).isFavorite()) {
                        // The isFavorite check keeps a row that is already marked from being added
                        // and counted a second time.
                        favouriteList.add(0, audioList.get(i).getPath());
                        favCount++;
                    }
                    audioList.get(i).setFavorite(true);
                }
                audioList.get(i).setSelected(false);
                audioList.get(i).setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
        String msg = favCount == 1 ? getString(R.string.msg_item_added_from_fav) : getString(R.string.msg_items_added_from_fav);
        Toast.makeText(ActivityAudio.this, favCount + msg, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(ActivityAudio.this, favouriteList);

    }

    /**
     * Leaves selection mode: it deselects every non-null row, hides the checkboxes and the bottom
     * bar, and shows the normal header. It leaves selected_Item and pos unchanged, and the rename
     * and compress paths read them after calling it.
     */
    private void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                audioList.get(i).setSelected(false);
                audioList.get(i).setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * true selects every non-null row without showing checkboxes and recounts through
     * setSelectedFile. false clears all rows, hides their checkboxes and the bottom bar, and sets
     * selected_Item to 0 directly.
     */
    private void selectEvent(boolean selectAll) {
        if (selectAll) {
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i) != null) {
                    audioList.get(i).setSelected(true);
                }
            }
            adapter.notifyDataSetChanged();
            // setSelectedFile counts the new selection and enables the bottom actions. On an empty
            // list it finds 0 selected and closes selection mode.
            setSelectedFile();
        } else {
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i) != null) {
                    audioList.get(i).setSelected(false);
                    audioList.get(i).setCheckboxVisible(false);
                }
            }
            adapter.notifyDataSetChanged();
            llBottomOption.setVisibility(View.GONE);
            selected_Item = 0;
        }
    }

    /**
     * Shares every selected file in one ACTION_SEND_MULTIPLE intent. Each path becomes a
     * FileProvider content URI whose authority is the package name followed by the tag_provider
     * string, and FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open them.
     */
    private void sendFile() {
        final ArrayList<Uri> shareImageFileUris = new ArrayList<Uri>();
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).isSelected()) {
                    File file = new File(audioList.get(i).getPath());
                    Uri uri = FileProvider.getUriForFile(ActivityAudio.this,
                            getPackageName() + getString(R.string.tag_provider),
                            file);
                    shareImageFileUris.add(uri);
                }
            }
        }
        // The MIME type comes from the allType string. Selection mode stays on after sharing,
        // because nothing here clears it.
        intent.setType(getString(R.string.allType));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareImageFileUris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Confirm dialog for deleting the selection. The window layout, background and gravity are set
     * between create and show, so the dialog opens full width and centered.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(ActivityAudio.this);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                if (isFileFromSdCard) {
                    sdCardPermissionType = 1;
                    // For a selection on the SD card, the permission check runs first: result 2
                    // shows a warning and skips the delete, and any other result deletes at once.
                    // sdCardPermissionType is set to 1 before the check so that onActivityResult
                    // can resume the delete.
                    int perType=AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), ActivityAudio.this);
                    if (perType==2){
                        Toast.makeText(ActivityAudio.this, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                    }else {
                        setDeleteFile();
                    }
                } else {
                    setDeleteFile();
                }
            }
        });
        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Shows the loading dialog on the UI thread and then deletes on a new thread. deleteFile posts
     * its own UI update, which also dismisses the dialog.
     */
    private void setDeleteFile() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.setMessage(getString(R.string.delete_file_title));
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
     * Number of selected rows counted by the last setSelectedFile; clearing select-all resets it
     * to 0. A value of 1 shows rename and details in the more menu and makes compressfile zip the
     * single file directly.
     */
    int selected_Item = 0;


    /**
     * Runs on the UI thread after the first load and whenever no adapter exists yet. It hides the
     * spinner and either shows the empty view or builds a new AdapterAudio with the click
     * handlers, then starts loading album art on a worker thread.
     */
    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        if (audioList == null || audioList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ActivityAudio.this);
            recyclerView.setLayoutManager(mLayoutManager);
            if (audioList != null) {
                audioList.size();
            }

            // The listener stores the object that the adapter reports in nativeAd, so a later
            // adapter can be given it.
            adapter = new AdapterAudio(this, audioList, nativeAd, new LtadLoadListener() {
                @Override
                public void OnAdLoad(Object adNativeView) {
                    nativeAd = adNativeView;
                }
            });
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new AdapterAudio.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // While checkboxes are showing, a tap toggles that row and setSelectedFile
                    // recounts; deselecting the last row closes selection mode there. Otherwise
                    // the tap opens the file in another app through a FileProvider content URI
                    // with read permission granted.
                    if (audioList.get(position).isCheckboxVisible()) {
                        if (audioList.get(position).isSelected()) {
                            audioList.get(position).setSelected(false);
                        } else {
                            audioList.get(position).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                        setSelectedFile();
                    } else {
                        File file = new File(audioList.get(position).getPath());
                        Uri uri = FileProvider.getUriForFile(ActivityAudio.this,
                                getPackageName() + getString(R.string.tag_provider),
                                file);

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(intent, "Open with"));
                    }
                }
            });
            // A long press selects the pressed row and shows checkboxes on every row, so later
            // taps toggle selection instead of opening files.
            adapter.setOnLongClickListener(new AdapterAudio.LongClickListener() {
                @Override
                public void onItemLongClick(int position, View v) {
                    audioList.get(position).setSelected(true);
                    for (int i = 0; i < audioList.size(); i++) {
                        if (audioList.get(i) != null) {
                            audioList.get(i).setCheckboxVisible(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    setSelectedFile();
                }
            });
            // Album art loads after the adapter is attached, so the list shows at once and rows
            // are refreshed one by one as images arrive.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getSongAlbumImage();
                }
            }).start();
        }
    }


    /**
     * Runs on a worker thread. For each row it appends the row's album id to the album_art base
     * URI and decodes that URI with MediaStore.Images.Media.getBitmap. Rows without art throw, are
     * logged, and keep their current bitmap.
     */
    public void getSongAlbumImage() {
        Bitmap bitmap = null;
        if (audioList != null && audioList.size() != 0) {
            // Loops over a copy taken at the start, so rows the UI thread later adds or removes do
            // not shift this loop.
            ArrayList<ModelAudio> rows = new ArrayList<>(audioList);
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) != null) {
                    try {
                        Uri sArtworkUri = Uri
                                .parse(this.getString(R.string.album_art));
                        Uri trackArtworkUri = ContentUris.withAppendedId(sArtworkUri, rows.get(i).getAlbumId());
                        bitmap = MediaStore.Images.Media.getBitmap(
                                this.getContentResolver(), trackArtworkUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        ModelAudio model = rows.get(i);
                        // bitmap is reassigned on every pass, so the posted Runnable captures a
                        // final copy of it.
                        Bitmap finalBitmap = bitmap;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                model.setBitmap(finalBitmap);
                                // The row is looked up again on the UI thread, because a sort or
                                // delete may have moved or removed it since the copy was made. An
                                // index of -1 means it is gone, and then no refresh is sent.
                                int index = audioList.indexOf(model);
                                if (adapter != null && index >= 0) {
                                    adapter.notifyItemChanged(index);
                                }
                            }
                        });
                    }
                }
            }
        }
    }


    /**
     * Recomputes in one pass everything that depends on the selection: the count, pos, whether any
     * selected path lies under sdCardPath, and which favourite icon to show. The two lists only
     * collect markers; their sizes tell whether the selected rows are all favourites, all
     * non-favourites or mixed.
     */
    private void setSelectedFile() {
        ArrayList<Integer> favouriteList = new ArrayList<>();
        ArrayList<Integer> unfavouriteList = new ArrayList<>();
        int selectedCount = 0;
        boolean isSdCard = false;
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).isSelected()) {
                    selectedCount++;
                    // pos ends at the highest selected index, which with a single selection is the
                    // selected row.
                    pos = i;
                    if (audioList.get(i).isFavorite()) {
                        favouriteList.add(1);
                    } else {
                        unfavouriteList.add(0);
                    }
                    // Once one SD card path is found, the test is skipped for the remaining rows.
                    // contains is a substring test, so it matches sdCardPath anywhere in the path.
                    if (!isSdCard) {
                        if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("")) {
                            if (audioList.get(i).getPath().contains(sdCardPath)) {
                                isSdCard = true;
                            }
                        }
                    }
                }
            }
        }

        // isVisibleFavourite is true when every selected row has the same favourite state, and
        // isFillFavourite is true when they are all favourites. For example, two favourites give
        // true/true and the filled icon is shown; one favourite plus one non-favourite gives
        // false/false and the favourite button is hidden.
        boolean isVisibleFavourite = false, isFillFavourite = false;
        if (unfavouriteList.size() == 0 && favouriteList.size() != 0) {
            isVisibleFavourite = true;
            isFillFavourite = true;
        } else if (unfavouriteList.size() != 0 && favouriteList.size() == 0) {
            isVisibleFavourite = true;
        }

        isFileFromSdCard = isSdCard;

        // With nothing selected, the normal header comes back and setSelectionClose hides all
        // checkboxes, so deselecting the last row ends selection mode.
        if (selectedCount == 0) {
            llBottomOption.setVisibility(View.GONE);
            OnSelected(true, false, selectedCount);
            setSelectionClose();
        } else {
            llBottomOption.setVisibility(View.VISIBLE);
            OnSelected(false, true, selectedCount);
        }
        // Assigned after setSelectionClose may have run, so it holds this pass's count.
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
     * Enables a bottom action and tints its icon and label black; setInvisibleButton reverses
     * this.
     */
    private void setVisibleButton(LinearLayout button, ImageView imageView, TextView textView) {
        button.setClickable(true);
        button.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(ActivityAudio.this, R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    private void setInvisibleButton(LinearLayout button, ImageView imageView, TextView textView) {
        button.setClickable(false);
        button.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(ActivityAudio.this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Shows or hides the two headers separately and writes the count, a space and the
     * tag_space_selected string, for example 3 followed by that text.
     */
    public void OnSelected(boolean visibleToolbar, boolean visibleBottomToolbar, int selected) {
        if (visibleToolbar) {
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            loutToolbar.setVisibility(View.GONE);
        }
        if (visibleBottomToolbar) {
            loutSelected.setVisibility(View.VISIBLE);
        } else {
            loutSelected.setVisibility(View.GONE);
        }
        txtSelect.setText(selected + " " + getString(R.string.tag_space_selected));
    }

    /**
     * Called on the worker thread from intView. It queries external audio with a six-column
     * projection and an order built from the tag_lower and tag_desc strings around DATE_MODIFIED,
     * and it appends a ModelAudio to audioList for each row with a non-zero size. Favourites are
     * matched by exact path against the list saved in preferences. The sort and setAdapter run
     * afterwards on the UI thread even when the cursor is null, so the spinner is hidden in both
     * cases.
     */
    public void getAllAudioList() {
        Uri allSongsUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] cursor_cols = {MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.AudioColumns.ALBUM_ID, MediaStore.Audio.AudioColumns.DATE_MODIFIED, MediaStore.Audio.Media.SIZE};

        String where = null;
        String[] whereVal = null;
        String orderBy = getString(R.string.tag_lower) + MediaStore.Audio.AudioColumns.DATE_MODIFIED + getString(R.string.tag_desc);

        Cursor cursor = this.getContentResolver().query(allSongsUri, cursor_cols, where, whereVal, orderBy);

        if (cursor != null) {
            ModelAudio model;
            ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(ActivityAudio.this);
            if (favouriteList == null) {
                favouriteList = new ArrayList<>();
            }
            while (cursor.moveToNext()) {
                // Rows with size 0 are skipped. SIZE and DATE_MODIFIED are read by column name,
                // and the first four columns by position, which matches their order in
                // cursor_cols.
                long length = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                if (length != 0) {
                    model = new ModelAudio();
                    String path = cursor.getString(0);
                    String album = cursor.getString(1);
                    String artist = cursor.getString(2);
                    Long albumId = cursor.getLong(3);
                    // DATE_MODIFIED is in seconds, and multiplying by 1000 gives milliseconds, so
                    // 5 becomes 5000.
                    Long dateValue = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)) * 1000;
                    // The name is the text after the last separator: /music/a/song.mp3 gives
                    // song.mp3. A path without a separator gives lastIndexOf -1, so the whole path
                    // is kept.
                    String name = path.substring(path.lastIndexOf(File.separator) + 1);
                    model.setName(name);
                    model.setAlbum(album);
                    model.setArtist(artist);
                    model.setPath(path);
                    if (favouriteList.contains(path)) {
                        model.setFavorite(true);
                    } else {
                        model.setFavorite(false);
                    }
                    model.setPlay(false);
                    model.setSelected(false);
                    model.setCheckboxVisible(false);
                    model.setSize(length);
                    model.setDateValue(dateValue);
                    model.setAlbumId(albumId);
                    audioList.add(model);
                }
            }
            cursor.close();
        }
        // Applies the sort type that onBottomClick saved. Types 1 to 6 pick a sort, and any other
        // value falls back to name ascending. Each sort leaves a null row at index 0 for the
        // adapter.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (audioList != null && audioList.size() != 0) {
                    int sortType = AUPreferencesManager.getSortType(ActivityAudio.this);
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
        });
    }

    /**
     * Runs on the worker thread that setDeleteFile starts. Each selected file is deleted through
     * AUStorageUtils.deleteFile. Successful deletions are rescanned so the MediaStore drops them,
     * and failures are kept in notDeleted. The list itself is changed only in the posted Runnable.
     */
    public void deleteFile() {
        final ArrayList<ModelAudio> notDeleted = new ArrayList<>();
        if (audioList != null) {
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i) != null) {
                    if (audioList.get(i).isSelected()) {
                        File deletedFile = new File(audioList.get(i).getPath());
                        boolean isFileDeleted = AUStorageUtils.deleteFile(deletedFile, ActivityAudio.this);
                        if (!isFileDeleted) {
                            notDeleted.add(audioList.get(i));
                        }
                        if (isFileDeleted) {
                            MediaScannerConnection.scanFile(ActivityAudio.this, new String[]{deletedFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                @Override
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                        }
                    }
                }
            }
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The failed rows are deselected first, so the removal pass below keeps them and
                // only rows whose files were deleted leave the list.
                for (ModelAudio model : notDeleted) {
                    model.setSelected(false);
                }
                // Removes the rows whose files were deleted. After a removal at i the index steps
                // back, except at 0, where the next pass starts at index 1.
                if (audioList != null) {
                    for (int i = 0; i < audioList.size(); i++) {
                        if (audioList.get(i) != null) {
                            // Checkboxes are hidden on every remaining row in the same pass, which
                            // ends selection mode.
                            audioList.get(i).setCheckboxVisible(false);
                            if (audioList.get(i).isSelected()) {
                                audioList.remove(i);
                                if (i != 0) {
                                    i--;
                                }
                            }
                        }
                    }
                }

                // A second check on indexes 1 and 0 removes any row there that is still selected.
                // Index 1 goes first, so removing it does not shift index 0. Any exception is
                // logged and the UI update below still runs.
                try {
                    if (audioList.size() != 1) {
                        if (1 < audioList.size()) {
                            if (audioList.get(1).isSelected()) {
                                audioList.remove(1);
                            }
                        }
                    }
                    if (audioList.size() != 0) {
                        if (audioList.get(0).isSelected()) {
                            audioList.remove(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Restores the normal header with a count of 0, refreshes the whole list and
                // dismisses the loading dialog.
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
                if (audioList == null || audioList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
                // The success toast appears only when every selected file was deleted; a partial
                // failure shows no message.
                if (notDeleted.isEmpty()) {
                    Toast.makeText(ActivityAudio.this, getResources().getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //FROM OTHER ACTIVITY
    private void copyMoveEvent() {
        // Registers a subscription to EventCopyMove posts on AURxBus under this activity. It
        // subscribes on the io scheduler and delivers on the main thread, so onCopyMoveEvent can
        // touch views. distinctUntilChanged drops an event equal to the one before it. Exceptions
        // from the handler are logged, and errors from the stream are ignored.
        AURxBus.getInstance().addSubscription(this, AURxBus
                .getInstance()
                .toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventCopyMove>() {
                    @Override
                    public void call(final EventCopyMove copyMove) {
                        try {
                            onCopyMoveEvent(copyMove);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Applies a copy, move or zip result from another screen. For a non-empty copy list whose type
     * is not 3, each path is looked up in a fresh MediaStore query, appended with its album art,
     * and then the list is re-sorted. A non-empty delete list is handled on its own and removes
     * the matching rows.
     */
    public void onCopyMoveEvent(EventCopyMove eventCopyMove) {
        if (eventCopyMove.getCopyMoveList() != null) {
            if (eventCopyMove.getCopyMoveList().size() != 0) {
                if (eventCopyMove.getType() != 3) {
                    // The null placeholder is taken out before appending, so the sort below sees
                    // only real rows; the sort then puts it back.
                    add_removeAds(false);
                    ArrayList<File> copilist = eventCopyMove.getCopyMoveList();
                    if (copilist == null) {
                        copilist = new ArrayList<>();
                    }
                    // Rows come from a fresh query because the new files have no entry in
                    // audioList yet. A path that the query does not return is not added.
                    ArrayList<ModelAudio> getallMusic = getAudioList();
                    for (int i = 0; i < copilist.size(); i++) {
                        for (int j = 0; j < getallMusic.size(); j++) {
                            // Paths are compared ignoring case, and the inner loop stops at the
                            // first match, so each copied file adds at most one row. Two copied
                            // files checked against 100 queried rows take at most 200 comparisons.
                            if (copilist.get(i).getPath().equalsIgnoreCase(getallMusic.get(j).getPath())) {
                                ModelAudio musicDetails = getallMusic.get(j);

                                Bitmap bitmap = null;
                                try {
                                    Uri sArtworkUri = Uri
                                            .parse(this.getString(R.string.album_art));
                                    Uri trackArtworkUri = ContentUris.withAppendedId(sArtworkUri, musicDetails.getAlbumId());
                                    bitmap = MediaStore.Images.Media.getBitmap(
                                            this.getContentResolver(), trackArtworkUri);
                                } catch (FileNotFoundException exception) {
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Missing art raises FileNotFoundException and leaves bitmap null,
                                // which is stored as it is.
                                musicDetails.setBitmap(bitmap);
                                audioList.add(musicDetails);
                                break;
                            }
                        }
                    }
                    if (audioList != null) {
                        if (audioList.size() != 0) {
                            int sortType = AUPreferencesManager.getSortType(ActivityAudio.this);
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
                    }
                    // If no adapter exists yet because the list was empty at load time, setAdapter
                    // builds one and starts loading album art.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        setAdapter();
                    }
                    if (audioList == null || audioList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (eventCopyMove.getDeleteList() != null) {
            if (eventCopyMove.getDeleteList().size() != 0) {
                ArrayList<String> copilist = eventCopyMove.getDeleteList();
                if (copilist == null) {
                    copilist = new ArrayList<>();
                }
                updateDeleteData(copilist);
            }
        }
    }

    /**
     * Runs the same MediaStore query as getAllAudioList but returns a new list and leaves
     * audioList alone; favourite state is not looked up. onCopyMoveEvent uses it to find rows for
     * newly copied paths.
     */
    private ArrayList<ModelAudio> getAudioList() {
        ArrayList<ModelAudio> list = new ArrayList<>();
        Uri allSongsUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] cursor_cols = {MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.ALBUM, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.AudioColumns.ALBUM_ID, MediaStore.Audio.AudioColumns.DATE_MODIFIED, MediaStore.Audio.Media.SIZE};
        String where = null;
        String[] whereVal = null;
        String orderBy = getString(R.string.tag_lower) + MediaStore.Audio.AudioColumns.DATE_MODIFIED + getString(R.string.tag_desc);

        Cursor cursor = this.getContentResolver().query(allSongsUri, cursor_cols, where, whereVal, orderBy);

        if (cursor != null) {
            ModelAudio model;
            while (cursor.moveToNext()) {
                long length = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                if (length != 0) {
                    model = new ModelAudio();
                    String path = cursor.getString(0);
                    String album = cursor.getString(1);
                    String artist = cursor.getString(2);
                    Long albumId = cursor.getLong(3);
                    Long dateValue = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_MODIFIED)) * 1000;
                    String name = path.substring(path.lastIndexOf(File.separator) + 1);
                    model.setName(name);
                    model.setAlbum(album);
                    model.setArtist(artist);
                    model.setPath(path);
                    model.setPlay(false);
                    model.setSelected(false);
                    model.setCheckboxVisible(false);
                    model.setSize(length);
                    model.setDateValue(dateValue);
                    model.setAlbumId(albumId);
                    list.add(model);
                }
            }
            cursor.close();
        }
        return list;
    }

    /**
     * For each deleted path, removes the first row whose path matches ignoring case, and ignores
     * paths with no row. Then it refreshes the adapter, or builds one through setAdapter if none
     * exists, and shows the empty view when nothing is left. Nothing happens unless the list has
     * at least one row.
     */
    private void updateDeleteData(ArrayList<String> deleteList) {
        if (audioList != null) {
            if (audioList.size() != 0) {
                for (int i = 0; i < deleteList.size(); i++) {
                    for (int j = 0; j < audioList.size(); j++) {
                        if (audioList.get(j) != null) {
                            if (audioList.get(j).getPath().equalsIgnoreCase(deleteList.get(i))) {
                                audioList.remove(j);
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
                if (audioList == null || audioList.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

    //MORE
    private void showMoreOptionBottom() {
        // Popup for the more action. Rename and details are visible only when exactly one row is
        // selected, because both act on pos. Share stays visible and reuses sendFile.
        PopupMenu popup = new PopupMenu(ActivityAudio.this, loutMore);
        popup.getMenuInflater().inflate(R.menu.storage_more_menu, popup.getMenu());
        if (selected_Item == 1) {
            popup.getMenu().findItem(R.id.menu_rename).setVisible(true);
            popup.getMenu().findItem(R.id.menu_details).setVisible(true);
        } else {
            popup.getMenu().findItem(R.id.menu_rename).setVisible(false);
            popup.getMenu().findItem(R.id.menu_details).setVisible(false);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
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
        popup.show();
    }

    /**
     * Shows the name, path, MIME type, size and modified time for the row at pos; when the file no
     * longer exists, the fields keep their layout values. The resolution and duration rows start
     * hidden and are shown only for MIME types that contain the tag_image or tag_video string.
     */
    private void showDetailDialog() {
        Dialog dialog = new Dialog(ActivityAudio.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file = new File(audioList.get(pos).getPath());
        TextView txtName = dialog.findViewById(R.id.txt_title);
        TextView txtFormat = dialog.findViewById(R.id.txt_format);
        TextView txtTime = dialog.findViewById(R.id.txt_time);
        TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
        TextView txtSize = dialog.findViewById(R.id.txt_file_size);
        TextView txtDuration = dialog.findViewById(R.id.txt_duration);
        TextView txtLocation = dialog.findViewById(R.id.txt_path);
        LinearLayout loutDuration = dialog.findViewById(R.id.lout_duration);
        LinearLayout loutResolution = dialog.findViewById(R.id.lout_resolution);
        loutResolution.setVisibility(View.GONE);
        loutDuration.setVisibility(View.GONE);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        if (file.exists()) {
            txtName.setText(file.getName());
            txtLocation.setText(file.getPath());
            String fileMimeType = AUUtils.getMimeTypeFromFilePath(file.getPath());
            txtFormat.setText(fileMimeType);
            txtSize.setText(Formatter.formatShortFileSize(ActivityAudio.this, file.length()));
            SimpleDateFormat formatter = new SimpleDateFormat(getResources().getString(R.string.key_date_formate7));
            long lastModifiedTime = file.lastModified();
            String dateString = formatter.format(lastModifiedTime);
            txtTime.setText(dateString);
            if (file.isDirectory()) {
                loutResolution.setVisibility(View.GONE);
                loutDuration.setVisibility(View.GONE);
            } else {
                if (fileMimeType != null && fileMimeType.contains(getString(R.string.tag_image))) {
                    try {
                        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only the image header, so outWidth and
                        // outHeight are filled without loading the pixels.
                        bmOptions.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), bmOptions);
                        int photoW = bmOptions.outWidth;
                        int photoH = bmOptions.outHeight;
                        txtResolution.setText(photoW + " x " + photoH);
                        loutResolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }
                } else if (fileMimeType != null && fileMimeType.contains(getString(R.string.tag_video))) {
                    // Width, height and duration come from MediaMetadataRetriever. A missing key
                    // makes the parse throw, and then both rows are hidden. finally releases the
                    // retriever on both paths.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(file.getPath());
                        int videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        // The duration is parsed as a long and narrowed to int for
                        // getDurationString.
                        int timeInMilisecond = (int) Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        txtDuration.setText(getDurationString(timeInMilisecond));
                        txtResolution.setText(videoWidth + "X" + videoHeight);
                        loutResolution.setVisibility(View.VISIBLE);
                        loutDuration.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                    } finally {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Splits milliseconds into hours, minutes within the hour and seconds within the minute, pads
     * each to two digits and joins them with the two_dot string. 3,725,000 ms gives hours 1,
     * minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, so 01, 02 and 05. 65,000 ms has no hours
     * and gives only 01 and 05.
     */
    private String getDurationString(int durationInMillis) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationInMillis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMillis));
        String minutesString = (minutes < 10 ? "0" + minutes : String.valueOf(minutes));
        String secondsString = (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        String hoursString = (hours < 10 ? "0" + hours : String.valueOf(hours));
        if (hours == 0) {
            return minutesString + getString(R.string.two_dot) + secondsString;
        }
        return hoursString + getString(R.string.two_dot) + minutesString + getString(R.string.two_dot) + secondsString;
    }

    //RENAME
    private void showRenameDialog() {
        setSelectionClose();
        // pos still points at the single selected row, because setSelectionClose just above leaves
        // it unchanged.
        File file = new File(audioList.get(pos).getPath());
        Dialog dialog = new Dialog(ActivityAudio.this, R.style.WideDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        AppCompatEditText edtFileExist = dialog.findViewById(R.id.edt_file_name);
        LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
        LinearLayout btnCreate = dialog.findViewById(R.id.btn_ok);
        // A file's name is filled in without its extension, so the user edits only the base name;
        // a folder keeps its full name.
        if (file.isDirectory()) {
            edtFileExist.setText(file.getName());
        } else {
            edtFileExist.setText(AUUtils.getFileNameWithoutExtension(file.getName()));
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRenameConfirmed(file, edtFileExist, dialog, view);
            }
        });
        dialog.show();
    }

    /**
     * Validates the typed name. An empty name shows a toast. A name equal to the current name, or
     * for a file to the current base name, ignoring case, leaves the dialog open with no change.
     * Otherwise a file gets the old extension appended, and a folder is renamed as typed.
     */
    public void onRenameConfirmed(File file, AppCompatEditText edtFileExist, Dialog dialog, View view) {
        String extension = AUUtils.getFilenameExtension(file.getName());
        if (edtFileExist.getText().toString().isEmpty()) {
            Toast.makeText(ActivityAudio.this, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
        } else if (edtFileExist.getText().toString().equalsIgnoreCase(file.getName())
                || (!file.isDirectory() && edtFileExist.getText().toString().equalsIgnoreCase(AUUtils.getFileNameWithoutExtension(file.getName())))) {
            dialog.show();
        } else {
            if (!file.isDirectory()) {
                String new_name = edtFileExist.getText().toString() + getString(R.string.dot) + extension;
                // The built name is split on periods and its last piece is compared with the old
                // extension; a mismatch opens a confirmation dialog instead of renaming.
                String[] splitString = new_name.split("\\.");
                if (!splitString[splitString.length - 1].equalsIgnoreCase(extension)) {
                    Dialog validationDialog = new Dialog(ActivityAudio.this, R.style.WideDialog);
                    validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    validationDialog.setCancelable(true);
                    validationDialog.setContentView(R.layout.dialog_rename_validation);
                    validationDialog.setCanceledOnTouchOutside(true);
                    validationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    validationDialog.getWindow().setGravity(Gravity.CENTER);
                    View btnCancel = validationDialog.findViewById(R.id.btn_cancel);
                    View btnCreate = validationDialog.findViewById(R.id.btn_ok);
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            validationDialog.dismiss();
                            // Cancel puts the full built name, extension included, into the field
                            // so that the user can edit it.
                            edtFileExist.setText(new_name);
                        }
                    });
                    btnCreate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onExtensionChangeConfirmed(validationDialog, dialog, file, new_name, view);
                        }
                    });
                    validationDialog.show();
                } else {
                    dialog.dismiss();
                    reNameFile(file, new_name);
                }
            } else {
                dialog.dismiss();
                reNameFile(file, edtFileExist.getText().toString());
            }
        }
    }

    /**
     * Closes both dialogs and then renames to the name built in onRenameConfirmed.
     */
    public void onExtensionChangeConfirmed(Dialog validationDialog, Dialog dialog, File file, String newName, View view) {
        validationDialog.dismiss();
        dialog.dismiss();
        reNameFile(file, newName);
    }

    /**
     * Builds the target in the same folder, and an existing target only shows the name-taken
     * dialog. Paths under sdCardPath are renamed through AUStorageUtils.renameFile and other paths
     * with File.renameTo. On success the new path is scanned, the row at pos takes the new path
     * and name, and an EventRename with the old and new file is posted on AURxBus.
     */
    private void reNameFile(File file, String newFileName) {
        File renamedFile = new File(file.getParent() + File.separator + newFileName);
        boolean isRenameFile = false;
        if (renamedFile.exists()) {
            showRenameValidationDialog();
        } else {
            if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && file.getPath().contains(sdCardPath)) {
                isRenameFile = AUStorageUtils.renameFile(file, newFileName, ActivityAudio.this);
            } else {
                isRenameFile = file.renameTo(renamedFile);
            }

            if (isRenameFile) {
                MediaScannerConnection.scanFile(ActivityAudio.this, new String[]{renamedFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
                audioList.get(pos).setPath(renamedFile.getPath());
                audioList.get(pos).setName(renamedFile.getName());
                adapter.notifyItemChanged(pos);
                Toast.makeText(ActivityAudio.this, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
                AURxBus.getInstance().post(new EventRename(file, renamedFile));
            }
        }
    }

    /**
     * Says that the name is taken. OK only dismisses it; the rename dialog was already closed
     * before reNameFile ran.
     */
    private void showRenameValidationDialog() {
        Dialog rdialog = new Dialog(ActivityAudio.this, R.style.WideDialog);
        rdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rdialog.setCancelable(true);
        rdialog.setContentView(R.layout.dialog_rename_name_validation);
        rdialog.setCanceledOnTouchOutside(true);
        rdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rdialog.getWindow().setGravity(Gravity.CENTER);
        LinearLayout btnCreate = rdialog.findViewById(R.id.btn_ok);

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rdialog.dismiss();
            }
        });
        rdialog.show();
    }

    /**
     * Sorts by full path ignoring case, so rows group by folder before file name: /a/z.mp3 comes
     * before /b/a.mp3. The placeholder is removed first because the comparator calls getPath on
     * each row, and it is added back afterwards.
     */
    private void sortNameAscending() {
        add_removeAds(false);
        Collections.sort(audioList, new Comparator<ModelAudio>() {
            @Override
            public int compare(ModelAudio lhs, ModelAudio rhs) {
                return lhs.getPath().compareToIgnoreCase(rhs.getPath());
            }
        });
        add_removeAds(true);
    }

    /**
     * Same as sortNameAscending with the operands swapped, so /b/a.mp3 comes before /a/z.mp3.
     */
    private void sortNameDescending() {
        add_removeAds(false);
        Collections.sort(audioList, new Comparator<ModelAudio>() {
            @Override
            public int compare(ModelAudio lhs, ModelAudio rhs) {
                return rhs.getPath().compareToIgnoreCase(lhs.getPath());
            }
        });
        add_removeAds(true);
    }

    /**
     * Smallest file first; Long.compareTo returns only the sign, with no subtraction of two sizes.
     */
    private void sortSizeAscending() {
        add_removeAds(false);
        Collections.sort(audioList, new Comparator<ModelAudio>() {
            @Override
            public int compare(ModelAudio lhs, ModelAudio rhs) {
                return Long.valueOf(lhs.getSize()).compareTo(rhs.getSize());
            }
        });
        add_removeAds(true);
    }

    /**
     * Largest file first, because the operands of the ascending comparison are swapped.
     */
    private void sortSizeDescending() {
        add_removeAds(false);
        Collections.sort(audioList, new Comparator<ModelAudio>() {
            @Override
            public int compare(ModelAudio lhs, ModelAudio rhs) {
                return Long.valueOf(rhs.getSize()).compareTo(lhs.getSize());
            }
        });
        add_removeAds(true);
    }

    /**
     * Sorts by modified time in milliseconds: true puts the newest first and false the oldest. It
     * serves sort types 5 and 6.
     */
    private void setDateWiseSortAs(boolean newestFirst) {
        add_removeAds(false);
        Collections.sort(audioList, (lhs, rhs) -> {
            if (newestFirst) {
                return Long.valueOf(rhs.getDateValue()).compareTo(lhs.getDateValue());
            } else {
                return Long.valueOf(lhs.getDateValue()).compareTo(rhs.getDateValue());
            }
        });
        add_removeAds(true);
    }

    /**
     * Applies the sort type from the sort sheet, refreshes the adapter and saves the type to
     * preferences for the next load. Types 1 and 2 sort by name ascending and descending, 3 by
     * size descending, 4 by size ascending, 5 newest first and 6 oldest first. An empty list is
     * neither sorted nor saved, and other values do nothing.
     */
    @Override
    public void onBottomClick(int sortType) {
        switch (sortType) {
            case 1:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        sortNameAscending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 1);
                    }
                }
                break;
            case 2:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        sortNameDescending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 2);
                    }
                }
                break;
            case 3:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        sortSizeDescending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 3);
                    }
                }
                break;
            case 4:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        sortSizeAscending();
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 4);
                    }
                }
                break;
            case 5:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        setDateWiseSortAs(true);
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 5);
                    }
                }
                break;
            case 6:
                if (audioList != null) {
                    if (audioList.size() != 0) {
                        setDateWiseSortAs(false);
                        adapter.notifyDataSetChanged();
                        AUPreferencesManager.saveToSortType(ActivityAudio.this, 6);
                    }
                }
                break;
        }
    }

    /**
     * Inserts or removes a null row at index 0. Inserting is skipped when index 0 is already null,
     * and removing when it is not, so a second call with the same argument changes nothing. An
     * empty list is left as it is.
     */
    private void add_removeAds(boolean addPlaceholder) {
        if (audioList != null) {
            if (audioList.size() > 0) {
                if (addPlaceholder) {
                    if (audioList.get(0) != null) {
                        audioList.add(0, null);
                    }
                } else {
                    if (audioList.get(0) == null) {
                        audioList.remove(0);
                    }
                }
            }
        }
    }

    // asks for the zip name before compressing the selected files
    private void showCompressDialog() {
        Dialog compressDialog = new Dialog(ActivityAudio.this, R.style.WideDialog);
        compressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        compressDialog.setCancelable(true);
        compressDialog.setContentView(R.layout.dialog_compress);
        compressDialog.setCanceledOnTouchOutside(true);
        compressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        compressDialog.getWindow().setGravity(Gravity.CENTER);
        AppCompatEditText edtFileExist = (AppCompatEditText) compressDialog.findViewById(R.id.edt_file_name);
        // Focus and the keyboard are requested in a post to the field, so they run after the
        // dialog's views are attached.
        edtFileExist.post(new Runnable() {
            @Override
            public void run() {
                edtFileExist.requestFocus();
                showKeyboard(edtFileExist);
            }
        });
        LinearLayout btnCreate = (LinearLayout) compressDialog.findViewById(R.id.btn_ok);
        LinearLayout btnCancel = (LinearLayout) compressDialog.findViewById(R.id.btn_cancel);
        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtFileExist.getText().toString().isEmpty()) {
                    Toast.makeText(ActivityAudio.this, getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
                } else if (edtFileExist.getText().toString().startsWith(" ") || edtFileExist.getText().toString().endsWith(" ")) {
                    // A leading or trailing space shows a message and closes the dialog without
                    // compressing.
                    Toast.makeText(ActivityAudio.this, getResources().getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
                    compressDialog.dismiss();
                } else {
                    String text = edtFileExist.getText().toString();
                    // The name is cut at its first period unless that period is the first
                    // character: song.v1 becomes song, while .mix stays .mix. If a zip with that
                    // name already exists in compressPath, a toast appears and the dialog stays
                    // open.
                    int dot = text.indexOf('.');
                    String fileName = dot > 0 ? text.substring(0, dot) : text;
                    File fileNameExisy = new File(compressPath + File.separator + fileName + getString(R.string.tag_zip));
                    if (fileNameExisy.exists()) {
                        Toast.makeText(ActivityAudio.this, getResources().getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        zip_file_name = fileName;
                        compressDialog.dismiss();
                        // As with delete, SD card selections run the permission check first, and
                        // type 3 is recorded so that onActivityResult can resume compression.
                        if (isFileFromSdCard) {
                            sdCardPermissionType = 3;
                            int perType=AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), ActivityAudio.this);
                            if (perType==2){
                                Toast.makeText(ActivityAudio.this, getResources().getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                            }else {
                                setcompress();
                            }
                        } else {
                            setcompress();
                        }
                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                compressDialog.dismiss();
            }
        });
        compressDialog.show();
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED for the window that holds the given field.
     */
    public void showKeyboard(EditText editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Shows the loading dialog with the compress message and zips on a new thread.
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
     * Runs on the worker thread. With one selected row, the file at pos is zipped directly. With
     * several, each selected file is copied into a folder named zip_file_name under the app's
     * tag_zip1 folder, and that folder is zipped. The result goes to compressPath, and
     * onCompressFinished runs on the UI thread.
     */
    public void compressfile() {
        String fileName = zip_file_name;
        File selectedFile = null;
        File tempZipFolder = null;
        if (selected_Item == 1) {
            selectedFile = new File(audioList.get(pos).getPath());
            // If the single file is missing, compression ends on the UI thread with a toast and no
            // zip is written.
            if (!selectedFile.exists()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSelectionClose();
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(ActivityAudio.this, "File not found", Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }
        } else {
            File rootFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.app_name));
            if (!rootFolder.exists()) {
                rootFolder.mkdirs();
            }
            File zipFolder = new File(rootFolder.getPath() + File.separator + getString(R.string.tag_zip1));
            if (!zipFolder.exists()) {
                zipFolder.mkdirs();
            }

            // The copies go into a folder named after the zip, so the archive holds that folder's
            // contents; a folder left over from an earlier run is reused as it is.
            File fileNameExisy = new File(zipFolder.getPath() + File.separator + fileName);
            if (!fileNameExisy.exists()) {
                fileNameExisy.mkdir();
            }
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i) != null) {
                    ModelAudio model = audioList.get(i);
                    if (model.isSelected()) {
                        File filess = new File(model.getPath());
                        AUStorageUtils.copyFile(filess, new File(fileNameExisy.getPath() + File.separator + filess.getName()), ActivityAudio.this);
                    }
                }
            }
            selectedFile = fileNameExisy;
            tempZipFolder = zipFolder;
        }
        String location = null;
        // On the multi-file path selectedFile is the folder named fileName, so both branches give
        // compressPath, the name and then the tag_zip string.
        if (selected_Item == 1) {
            location = compressPath + File.separator + fileName + getString(R.string.tag_zip);
        } else {
            location = compressPath + File.separator + selectedFile.getName() + getString(R.string.tag_zip);
        }

        ZipArchive.zip(selectedFile.getPath(), location, "");
        String finalLocation = location;
        File finalSelectedFile = selectedFile;
        File finalTempZipFolder = tempZipFolder;
        // The locals are copied into final variables so that the anonymous Runnable can capture
        // them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onCompressFinished(finalLocation, finalSelectedFile, finalTempZipFolder);
            }
        });
    }

    /**
     * Clears the selection, dismisses the loading dialog, shows the success toast, rescans the zip
     * and posts an EventCopyMove with its path on AURxBus. For a multi-file zip it then deletes
     * the folder of copies and the tag_zip1 parent. selected_Item still holds the earlier count,
     * because setSelectionClose does not reset it.
     */
    public void onCompressFinished(String zipPath, File selectedFile, File tempZipFolder) {
        setSelectionClose();
        if (zipPath != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            Toast.makeText(ActivityAudio.this, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
            MediaScannerConnection.scanFile(ActivityAudio.this, new String[]{zipPath}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });

            // This activity's own subscription in copyMoveEvent also receives this event.
            AURxBus.getInstance().post(new EventCopyMove(zipPath));

            if (selected_Item != 1) {
                boolean isFileDeleted = AUStorageUtils.deleteFile(selectedFile, ActivityAudio.this);
                if (isFileDeleted) {
                    MediaScannerConnection.scanFile(ActivityAudio.this, new String[]{selectedFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
                }
                // tempZipFolder is non-null only on the multi-file path, where it is the tag_zip1
                // folder.
                if (tempZipFolder != null) {
                    boolean isFileDeleted2 = AUStorageUtils.deleteFile(tempZipFolder, ActivityAudio.this);
                    if (isFileDeleted2) {
                        MediaScannerConnection.scanFile(ActivityAudio.this, new String[]{tempZipFolder.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                    }
                }
            }
        }
    }

    public void showInter() {
    }
}
