/*
 * Shows one album's media in a four-column grid and lets the user select, share, delete and move
 * items and rename the album folder. The album comes from the static map
 * FragmentAlbums1.mpinSortedList, picked by the "position" extra. setHiddenAlbumData groups the
 * items by day string into mBucketAlbumHashMap, a sort builder flattens that into mPhotoList, and
 * setHiddenAdapter binds AdapterAlbum to it. Selection is stored on the model objects and
 * recounted by setHiddenSelectedFile after every change. updateHiddenMainList writes removals back
 * to the shared album maps, and AURxBus events keep this list in step with other screens.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryAdapter.AdapterAlbum;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterPhotoHideDates;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAddAlbum;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppGallery.GalleryUtils.DialogRenameAlbum;
import com.application.file.manager.AppGallery.GalleryUtils.PopHiddenCollection;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtRenameListner;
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
import com.application.file.manager.customEvent.EventRename;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivityHiddenCollection1 extends AppCompatActivity implements LtRenameListner {
    /**
     * Bottom selection actions. Each row, with its icon and label, is enabled or greyed out as a
     * unit by setVisibleButton and setInvisibleButton.
     */
    LinearLayout mLlBottomOption,mLoutDelete,mLoutCreativity,mLoutSend,mLoutAddToAlbum,mllEmpty;
    public Menu mMenu;
    AppCompatTextView mTxtSelect;
    ImageView mIvClose,mIvUncheck,mIvCheckAll,mImgSend,mImgDelete,mImgAddToAlbum,mImgCreativity,mBackButton,mMenuButton;
    RelativeLayout mLoutSelected,mllCheckAll,mll_banner;
    TextView mTxtTextSend,mTxtTextDelete,mTxtCreativity,mTxtAddToAlbum;
    /**
     * Adapter over mPhotoList. setHiddenAdapter creates a new one on every call, so it stays null
     * until the first non-empty album is bound, and several callers check for that.
     */
    AdapterAlbum mAdapter;
    AdapterPhotoHideDates mPhotoAdapterHideDates;
    ProgressDialog mLoadingDialog;
    Toolbar mToolbar1;
    RecyclerView mRecyclerView;
    AppBarLayout mApptoolbar;
    ProgressBar mProgressBar;
    /**
     * Paths removed in the current delete. hiddenDeleteFile fills it and the delete launcher
     * callback reads it. The delete button replaces it with a fresh list, so paths from an earlier
     * delete are not posted again.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Set by hiddenDeleteFile when a selected file could not be deleted; its finishing toast then
     * says so instead of reporting success.
     */
    boolean mDeleteFailed = false;
    /**
     * isCheckAllBool mirrors whether every album item is selected. isFileFromSdCardBool is
     * recomputed by setHiddenSelectedFile and is true when any selected path contains mSdCardPath;
     * the delete dialog then checks storage permission first.
     */
    boolean isCheckAllBool = false,isFileFromSdCardBool = false;
    TextView mTvTitle;
    /**
     * hiddenReNameFile sets mOldRename to the album folder being renamed. deleteHiddenAllFile
     * empties that same folder, so it depends on a rename having run first.
     */
    File mOldRename,mFile;
    int mNightModeFlags = 0;
    /**
     * Child paths of the album folder. hiddenReNameFile stages them for hiddenMoveFile when a
     * plain rename fails.
     */
    ArrayList<String> mPastList = new ArrayList<>();
    /**
     * Album key taken from FragmentAlbums1.mpinSortedList. Copy/move events only add files whose
     * parent folder name equals it exactly.
     */
    String mFolderName;
    /**
     * Maps a day string to that day's items; it is static and recreated in onCreate. As a
     * LinkedHashMap it yields day groups in the order their first item appeared, and that is the
     * header order in the grid.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    /**
     * The album's list object taken straight from FragmentAlbums1.mpinSortedList, not a copy. The
     * in-place sorts below therefore also reorder the shared album list.
     */
    ArrayList<ModelPhotoData> mPhotoData = new ArrayList<>();
    int mPosition;
    /**
     * Backing list of the adapter, mixing ModelPhotoHeader and ModelPhotoData entries. It holds a
     * null placeholder at index 0 whenever a network was available at build time, so every index
     * walk checks for null and type before casting.
     */
    public List<Object> mPhotoList = new ArrayList<>();
    /**
     * Index in mPhotoList of the last selected item seen by setHiddenSelectedFile.
     */
    int mPos = 0;
    String mSdCardPath;
    int mSdCardPermissionType = 0;
    /**
     * Number of selected items. setHiddenSelectedFile keeps it current, and it is reset to 0
     * whenever the selection is cleared.
     */
    int mSelected_Item = 0;
    /**
     * Receives the result of a system intent-sender request. It is registered in onCreate because
     * the Activity Result API only allows registration before the activity is started.
     */
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderLauncher;


    /**
     * Binds every view first, because intView already writes to mTvTitle, mRecyclerView and
     * mllEmpty. mBucketAlbumHashMap must exist before intView: setHiddenAlbumData clears it, and a
     * null map would throw into its catch and leave the grid empty. The delete launcher and the
     * three AURxBus subscriptions are set up next. mLoadingDialog is created last, which is why
     * code reached from intView tests it for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hidden_collection);

        mIvClose = findViewById(R.id.iv_close);
        mTxtSelect = findViewById(R.id.txt_select);
        mIvUncheck = findViewById(R.id.iv_uncheck);
        mIvCheckAll = findViewById(R.id.iv_check_all);
        mllCheckAll = findViewById(R.id.ll_check_all);
        // Two overlaid icons stand for the check-all state, and setHiddenSelectedFile shows
        // exactly one of them through visibility.
        mIvUncheck.setImageDrawable(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.__image_unselect));
        mIvCheckAll.setImageDrawable(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.__image_select));
        // The favourite action of the shared bottom bar is not offered on this screen.
        findViewById(R.id.ll_favourite).setVisibility(View.GONE);

        mLoutSelected = findViewById(R.id.lout_selected);
        mImgSend = findViewById(R.id.img_send);
        mTxtTextSend = findViewById(R.id.txt_text_send);
        mLoutSend = findViewById(R.id.lout_send);
        mLoutSend = findViewById(R.id.lout_send);
        mImgDelete = findViewById(R.id.img_delete);
        mTxtTextDelete = findViewById(R.id.txt_text_delete);
        mLoutDelete = findViewById(R.id.lout_delete);

        mLlBottomOption = findViewById(R.id.ll_bottom_option);
        mImgAddToAlbum = findViewById(R.id.img_add_to_album);
        mTxtAddToAlbum = findViewById(R.id.txt_add_to_album);
        mLoutAddToAlbum = findViewById(R.id.lout_add_to_album);
        mImgCreativity = findViewById(R.id.img_creativity);
        mTxtCreativity = findViewById(R.id.txt_creativity);
        mLoutCreativity = findViewById(R.id.lout_creativity);

        mBackButton = findViewById(R.id.backButton);
        mTvTitle = findViewById(R.id.tvTitle);
        mToolbar1 = findViewById(R.id.toolbar1);
        mApptoolbar = findViewById(R.id.apptoolbar);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mProgressBar = findViewById(R.id.progress_bar);
        mllEmpty = findViewById(R.id.ll_empty);
        mll_banner = findViewById(R.id.ll_banner);
        mMenuButton = findViewById(R.id.menuButton);
        setSupportActionBar(mToolbar1);
        // Root of removable storage. Rename, delete and copy/move treat any path containing it as
        // an SD card file.
        mSdCardPath = AUUtils.getExternalStoragePath(this, true);

        // Process-wide flag in AUConstant, set every time this screen is created.
        AUConstant.isOpenImage = true;

        mBucketAlbumHashMap = new LinkedHashMap<>();
        intView();
        onClick();

        setDeleteLauncher();
        displayHiddenDeleteEvent();
        displayFavouriteEvent();
        copyHiddenMoveEvent();
        // One dialog serves both delete and rename. It cannot be cancelled by the user, so it
        // stays up until the delete or rename code dismisses it.
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage("Delete file...");
        mLoadingDialog.setCanceledOnTouchOutside(false);

        // The overflow button opens PopHiddenCollection rather than the system options menu.
        mMenuButton.setOnClickListener(view -> showMainPop(view));

    }

    /**
     * Decides whether a null placeholder row goes at index 0 of mPhotoList. When there is no
     * active network the result is false.
     */
    public boolean isNetworkAvailable(Context ctx) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        AURxBus.getInstance().unSubscribe(this);
    }


    /**
     * While the selection bar is shown, Back leaves selection mode and keeps the screen. The
     * delete paths hide that bar before calling this method, so in those calls it always finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (mLoutSelected.getVisibility() ==View.VISIBLE){
            setSelectionClose();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Leaves selection mode: setClose clears every selected and checkbox flag, the check-all tick
     * is hidden, and the toolbar comes back with a zero count.
     */
    private void setSelectionClose(){
        setClose();
        isCheckAllBool = false;
        mIvCheckAll.setVisibility(View.GONE);


        OnSelected(true,false,0);
    }

    /**
     * toolbar shows the title bar. dark shows both the selection bar and the bottom actions.
     * number only goes into the count label; for example 3 gives "3" followed by the
     * tag_space_item_selected string.
     */
    public void OnSelected(boolean toolbar, boolean dark, int number) {
        if (toolbar) {
            mToolbar1.setVisibility(View.VISIBLE);
        }else {
            mToolbar1.setVisibility(View.GONE);
        }

        if (dark) {
            mLoutSelected.setVisibility(View.VISIBLE);
            mLlBottomOption.setVisibility(View.VISIBLE);
        }else {
            mLoutSelected.setVisibility(View.GONE);
            mLlBottomOption.setVisibility(View.GONE);
        }
        mTxtSelect.setText(number + getString(R.string.tag_space_item_selected));
    }

    /**
     * Registers the callback for a system delete request, and nothing happens unless the result is
     * RESULT_OK. The callback relies on mDeleteList and the isSelected flags still describing the
     * items the request covered, so nothing may clear the selection between launching the request
     * and this callback.
     */
    private void setDeleteLauncher() {
        mDeleteIntentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> {
                    try {
                        if (result.getResultCode() == Activity.RESULT_OK){

                            // Each path in mDeleteList is also taken out of the stored favourites
                            // list.
                            for (int i = 0; i < mDeleteList.size(); i++) {
                                setHiddenUnFavorite(mDeleteList.get(i));
                            }
                            // Removes selected items in place and drops any date header that would
                            // be left with no items.
                            for (int i = 0; i < mPhotoList.size(); i++) {
                                if (mPhotoList.get(i) !=null && mPhotoList.get(i) instanceof ModelPhotoData) {
                                    ModelPhotoData datum = (ModelPhotoData) mPhotoList.get(i);
                                    if (datum.isSelected()){
                                        boolean before = false;
                                        boolean after = false;
                                        // before marks a header directly above the item. after
                                        // marks a header directly below it, and is only tested
                                        // while at least two entries follow position i.
                                        if (i != 0 && mPhotoList.get(i-1) instanceof ModelPhotoHeader) {
                                            before = true;
                                        }
                                        if (i < mPhotoList.size()-2 && mPhotoList.get(i+1) instanceof ModelPhotoHeader) {
                                            after = true;
                                        }
                                        // Example: in [null, H1, A, H2, B] with A selected at 2,
                                        // before and after are both true, so A and then H1 are
                                        // removed, leaving [null, H2, B]. A selected item that is
                                        // the last entry with a header above takes that header
                                        // with it too, so [null, H1, A] becomes [null].
                                        if (before && after) {
                                            mPhotoList.remove(i);
                                            mPhotoList.remove(i-1);
                                        } else {
                                            if (i==mPhotoList.size()-1) {
                                                if (before) {
                                                    mPhotoList.remove(i);
                                                    mPhotoList.remove(i-1);
                                                } else {
                                                    mPhotoList.remove(i);
                                                }
                                            } else {
                                                mPhotoList.remove(i);
                                            }
                                        }
                                        // Stepping back one stops the loop from skipping the entry
                                        // that slid into position i. After a pair removal, the
                                        // loop resumes just past the header that moved up, which
                                        // is never a selected item.
                                        if (i != 0) {
                                            i--;
                                        }

                                    }
                                }
                            }


                            // An empty folder list makes updateHiddenMainList search every album
                            // for each path.
                            updateHiddenMainList(mDeleteList, new ArrayList<>());
                            runOnUiThread(() -> {
                                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                    mLoadingDialog.dismiss();
                                }
                                mSelected_Item = 0;
                                OnSelected(true,false,0);
                                // Tells other screens which paths are gone. This activity also
                                // subscribes to the same event type in displayHiddenDeleteEvent.
                                AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                                // A size of 1 means nothing is left to show, for example when only
                                // the leading null placeholder remains, so the screen is closed.
                                if (mPhotoList.size()==1){
                                    onBackPressed();
                                }else {
                                    mAdapter.notifyDataSetChanged();
                                }
                                Toast.makeText(this,"Delete file successfully", Toast.LENGTH_SHORT).show();
                            });

                        }
                    }catch (Exception ignored){

                    }
                });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Keeps the inflated menu in mMenu. showMainPop's sort callback, setAllFlags and
     * setSelectedSortColor all dereference it, so none of them may run before this method.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // setIconTintList on a menu item needs API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            menu.findItem(R.id.menu_sort).setIconTintList(ColorStateList.valueOf(Color.RED));
        }
        mMenu = menu;
        // Move and rename are hidden from this menu, so their cases in onOptionsItemSelected only
        // run if those items are made visible again.
        mMenu.findItem(R.id.menu_move).setVisible(false);
        mMenu.findItem(R.id.menu_rename).setVisible(false);

        // The title names the action the item will perform, so it reads show_dates while dates are
        // hidden.
        if (AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this)) {
            mMenu.findItem(R.id.menu_hide_dates).setTitle(R.string.show_dates);
        } else {
            mMenu.findItem(R.id.menu_hide_dates).setTitle(R.string.hide_dates);
        }


        return true;
    }



    /**
     * Applies favourite changes made on other screens to the matching item here. Events are
     * observed on the main thread, so setUpdateFavourite touches the adapter on the UI thread.
     * distinctUntilChanged drops an event equal to the one before it, and the error action
     * swallows failures.
     */
    private void displayFavouriteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayFavorite.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayFavorite>() {
            @Override
            public void call(EventDisplayFavorite favoriteEvent) {
                // Events with a null or empty path are ignored.
                if (favoriteEvent.getFilePath() != null && !favoriteEvent.getFilePath().equalsIgnoreCase("")) {
                    setUpdateFavourite(favoriteEvent.isFavorite(), favoriteEvent.getFilePath());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

    /**
     * Only the first item whose path matches, ignoring case, is updated, and only its row is
     * refreshed. An empty list changes nothing.
     */
    private void setUpdateFavourite(boolean favorite, String filePath) {
        if (mPhotoList != null && mPhotoList.size() != 0) {
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                    if (photoData.getFilePath() != null && photoData.getFilePath().equalsIgnoreCase(filePath)) {
                        photoData.setFavorite(favorite);
                        if (mAdapter != null) {
                            mAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Popup counterpart of the options menu. Hide-dates flips the stored flag and rebuilds in the
     * order data, then the layout for the new setting, then the adapter.
     */
    public void showMainPop(View anchor) {
        PopHiddenCollection mainPopup = new PopHiddenCollection(this);
        mainPopup.setOnClick(new PopHiddenCollection.onClickHiddenCollection() {
            @Override
            public void onClickHideDates() {
                if (AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this)) {
                    AUPreferencesManager.saveToHideDates(ActivityHiddenCollection1.this, false);
                    setHiddenAlbumData();
                    setHiddenAlbumsSortData();
                    setHiddenAdapter();
                } else {
                    AUPreferencesManager.saveToHideDates(ActivityHiddenCollection1.this, true);
                    setHiddenAlbumData();
                    setHiddenSortDataHideDates();
                    setHiddenAdapter();
                }
            }

            @Override
            public void onClickSort() {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
                setAllFlags();
                // Marks the current sort with a direction icon: 1 and 2 on file name, 3 and 4 on
                // size, 5 and 6 on last updated, 7 and 8 on created, with 2, 3, 6 and 8 drawn as
                // descending. Any other value falls back to file name ascending.
                if (sortType == 1) {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 2) {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 3) {
                    mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 4) {
                    mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 5) {
                    mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 6) {
                    mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 7) {
                    mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 8) {
                    mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                }

            }

            @Override
            public void onClickAddAlbum() {

            }
        });

        mainPopup.showOnAnchor(anchor, 2, 0);
    }

    /**
     * Resets the four sort sub-items to a transparent icon and tint, then lets
     * setSelectedSortColor tint the current one, so only one criterion is marked at a time. Both
     * branches apply the same reset.
     */
    public void setAllFlags() {
        if (mNightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));

            mMenu.findItem(R.id.sub_file_name).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_created).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_file_size).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_last_updated).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
        } else {
            mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));
            mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic__trans));

            mMenu.findItem(R.id.sub_file_name).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_created).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_file_size).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
            mMenu.findItem(R.id.sub_last_updated).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, android.R.color.transparent));
        }

        setSelectedSortColor();
    }

    /**
     * Maps the stored sort type to the one sub-item tinted color_app_purple: 1–2 name, 3–4 size,
     * 5–6 last updated, 7–8 created, anything else name.
     */
    private void setSelectedSortColor() {
        int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
        if (sortType == 1 || sortType == 2) {
            mMenu.findItem(R.id.sub_file_name).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, R.color.color_app_purple));
        } else if (sortType == 4 || sortType == 3) {
            mMenu.findItem(R.id.sub_file_size).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, R.color.color_app_purple));
        } else if (sortType == 6 || sortType == 5) {
            mMenu.findItem(R.id.sub_last_updated).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, R.color.color_app_purple));
        } else if (sortType == 8 || sortType == 7) {
            mMenu.findItem(R.id.sub_created).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, R.color.color_app_purple));
        } else {
            mMenu.findItem(R.id.sub_file_name).setIconTintList(ContextCompat.getColorStateList(ActivityHiddenCollection1.this, R.color.color_app_purple));
        }
    }

    /**
     * Returns true for every item, including ids with no case, so none fall through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Updates the menu title as well as the stored flag. The rebuild order matters because
            // setHiddenAdapter reads mPhotoData and mPhotoList as the two earlier calls left them.
            case R.id.menu_hide_dates: {
                if (AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this)) {
                    AUPreferencesManager.saveToHideDates(ActivityHiddenCollection1.this, false);
                    mMenu.findItem(R.id.menu_hide_dates).setTitle(R.string.hide_dates);
                    setHiddenAlbumData();
                    setHiddenAlbumsSortData();
                    setHiddenAdapter();
                } else {
                    AUPreferencesManager.saveToHideDates(ActivityHiddenCollection1.this, true);
                    mMenu.findItem(R.id.menu_hide_dates).setTitle(R.string.show_dates);
                    setHiddenAlbumData();
                    setHiddenSortDataHideDates();
                    setHiddenAdapter();
                }
            }
            break;
            // Stages every item of the album, not only the selected ones, before opening the
            // add-to-album sheet.
            case R.id.menu_move: {
                setCopyMoveOptinOnAll();
                showShortDialog();
            }
            break;
            case R.id.menu_rename: {
                // The dialog calls back onRenamed on this activity with the new name.
                new DialogRenameAlbum(this, this).show(getSupportFragmentManager(), "exampleBottomSheet");
            }
            break;
            // Only refreshes the sort sub-item icons when the sort menu opens; no data is
            // re-sorted here.
            case R.id.menu_sort: {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
                setAllFlags();
                if (sortType == 1) {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 2) {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 3) {
                    mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 4) {
                    mMenu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 5) {
                    mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 6) {
                    mMenu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else if (sortType == 7) {
                    mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                } else if (sortType == 8) {
                    mMenu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                } else {
                    mMenu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                }
            }
            break;
            // Tapping the same criterion twice flips its direction. With size ascending (4)
            // stored, a tap stores 3 and draws the descending icon; otherwise it stores 4.
            // onSortClick already rebuilds the grouped layout, and the call after it rebuilds
            // again for whichever layout the hide-dates flag asks for.
            case R.id.sub_file_size: {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 4) {
                    if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 4) {
                        onSortClick(3);
                        setAllFlags();
                        item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                        if (!hideDates) {
                            setHiddenAlbumsSortData();
                        } else {
                            setHiddenSortDataHideDates();
                        }
                    }
                } else {
                    onSortClick(4);
                    setAllFlags();
                    item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));
                    if (!hideDates) {
                        setHiddenAlbumsSortData();
                    } else {
                        setHiddenSortDataHideDates();
                    }
                }
            }
            break;
            // Name toggles between 1 and 2 the same way, with 1 as the first choice.
            case R.id.sub_file_name: {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 1) {
                    if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 1) {
                        onSortClick(2);
                        setAllFlags();
                        item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                        if (!hideDates) {
                            setHiddenAlbumsSortData();
                        } else {
                            setHiddenSortDataHideDates();
                        }
                    }
                } else {
                    onSortClick(1);
                    setAllFlags();
                    item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));

                    if (!hideDates) {
                        setHiddenAlbumsSortData();
                    } else {
                        setHiddenSortDataHideDates();
                    }
                }
            }
            break;
            // Last updated toggles between 5 and 6. Which comparator those values use is decided by
            // the switch in the sort builders, not here.
            case R.id.sub_last_updated: {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 5) {
                    if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 5) {
                        onSortClick(6);
                        setAllFlags();
                        item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                        if (!hideDates) {
                            setHiddenAlbumsSortData();
                        } else {
                            setHiddenSortDataHideDates();
                        }
                    }
                } else {
                    onSortClick(5);
                    setAllFlags();
                    item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));

                    if (!hideDates) {
                        setHiddenAlbumsSortData();
                    } else {
                        setHiddenSortDataHideDates();
                    }
                }
            }
            break;
            // Created toggles between 7 and 8, with 7 as the first choice.
            case R.id.sub_created: {
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);
                if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 7) {
                    if (AUPreferencesManager.getSortType(ActivityHiddenCollection1.this) == 7) {
                        onSortClick(8);
                        setAllFlags();
                        item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___desc));
                        if (!hideDates) {
                            setHiddenAlbumsSortData();
                        } else {
                            setHiddenSortDataHideDates();
                        }
                    }
                } else {
                    onSortClick(7);
                    setAllFlags();
                    item.setIcon(ContextCompat.getDrawable(ActivityHiddenCollection1.this, R.drawable.ic___ascend));

                    if (!hideDates) {
                        setHiddenAlbumsSortData();
                    } else {
                        setHiddenSortDataHideDates();
                    }
                }
            }
            break;
            default:
        }

        return true;
    }


    /**
     * Wires the fixed click handlers once, from onCreate. Adapter listeners are wired separately
     * in setHiddenAdapter because the adapter is recreated.
     */
    public void onClick(){
        mBackButton.setOnClickListener(v -> onBackPressed());
        mIvClose.setOnClickListener(v -> setSelectionClose());


        // A tap on the check-all area toggles between selecting every header and item and clearing
        // everything, including checkbox visibility.
        mllCheckAll.setOnClickListener(view -> {
            if (isCheckAllBool){

                isCheckAllBool = false;
                selectEvent(false);
                mIvCheckAll.setVisibility(View.GONE);
                mLoutSelected.setVisibility(View.GONE);
                mToolbar1.setVisibility(View.VISIBLE);
            }else {

                isCheckAllBool = true;
                selectEvent(true);
                mIvCheckAll.setVisibility(View.VISIBLE);
            }
        });

        mLoutSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appShareFile();

            }
        });

        // Only opens the confirmation; the deletion itself starts from the dialog's positive
        // button.
        mLoutDelete.setOnClickListener(view -> {
            mDeleteList = new ArrayList<>();
            showDeleteDialog();
        });

        // The selection is copied into AUConstant.pastList before setSelectionClose clears the
        // isSelected flags that the copy reads.
        mLoutAddToAlbum.setOnClickListener(v -> {
            setCopyMoveOptinOn();
            showShortDialog();
        });

    }

    /**
     * Publishes the selected files for the add-to-album sheet through AUConstant. isFileFromSdCard
     * takes the value from the last recount, and pastList is replaced with one File per selected
     * item. Selection mode is closed afterwards.
     */
    private void setCopyMoveOptinOn() {
        if (mPhotoList != null) {
            AUConstant.isFileFromSdCard = isFileFromSdCardBool;
            boolean sdCardFile = false;
            AUConstant.pastList = new ArrayList<>();
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (mPhotoList.get(i) !=null && mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                    if (photoData.isSelected()){
                        AUConstant.pastList.add(new File(photoData.getFilePath()));
                    }

                    if (!sdCardFile && mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("") && photoData.getFilePath().contains(mSdCardPath)) {
                        sdCardFile = true;
                    }
                }
            }
            setSelectionClose();
        }
    }

    /**
     * Like setCopyMoveOptinOn, but takes every item of the album regardless of selection.
     * AUConstant.SelectCopyMoveFiles is appended to here, while pastList is replaced.
     */
    private void setCopyMoveOptinOnAll() {
        if (mPhotoList != null) {
            AUConstant.isFileFromSdCard = isFileFromSdCardBool;
            boolean sdCardFile = false;
            AUConstant.pastList = new ArrayList<>();
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (mPhotoList.get(i) !=null && mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                    AUConstant.SelectCopyMoveFiles.add(photoData);
                    AUConstant.pastList.add(new File(photoData.getFilePath()));

                    if (!sdCardFile && mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("") && photoData.getFilePath().contains(mSdCardPath)) {
                        sdCardFile = true;
                    }
                }
            }
            setSelectionClose();
        }
    }


    /**
     * Opens the add-to-album bottom sheet, which reads the lists staged in AUConstant.
     */
    public void showShortDialog() {
        FragmentAddAlbum.newInstances().show(getSupportFragmentManager(), "Bottom Sheet Dialog Fragment");
    }


    /**
     * First build of the grid; the hide-dates preference picks the grouped or flat layout. On this
     * first call mAdapter is still null, so the sort builders skip their refresh and
     * setHiddenAdapter does the binding.
     */
    public void intView() {
        boolean hideDates = AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this);

        setHiddenAlbumData();
        if (!hideDates) {
            setHiddenAlbumsSortData();
        } else {
            setHiddenSortDataHideDates();
        }
        setHiddenAdapter();


    }

    public void appShareFile() {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoData) {
                ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                if (photoData.isSelected()) {
                    File file = new File(photoData.getFilePath());
                    Uri path = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                    uris.add(path);
                }
            }
        }
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }


    /**
     * Finds the album by its index in the key order of FragmentAlbums1.mpinSortedList; for example
     * keys [A, B, C] and position 1 give album B. It then groups the album's items by getDate into
     * mBucketAlbumHashMap. Any failure, such as missing extras or a position past the end, is
     * swallowed and leaves mPhotoList empty. If the shared map is null, mBucketAlbumHashMap and
     * mPhotoData keep their previous contents.
     */
    public void setHiddenAlbumData() {
        mPhotoList.clear();
        try {
            if (FragmentAlbums1.mpinSortedList != null) {
                Set<String> keys = FragmentAlbums1.mpinSortedList.keySet();
                ArrayList<String> stringList2 = new ArrayList<>();
                stringList2.addAll(keys);
                mBucketAlbumHashMap.clear();
                Bundle extras = getIntent().getExtras();
                mPosition = extras.getInt("position", 0);
                mTvTitle.setText(stringList2.get(mPosition));
                mFolderName = stringList2.get(mPosition);
                mPhotoData = FragmentAlbums1.mpinSortedList.get(stringList2.get(mPosition));
                // Items keep their album order inside each day group. A day string seen for the
                // first time opens a new group at the end of the map.
                for (int i = 0; i < mPhotoData.size(); i++) {
                    ModelPhotoData data = mPhotoData.get(i);
                    String key = mPhotoData.get(i).getDate();

                    if (mBucketAlbumHashMap.containsKey(key)) {
                        ArrayList<ModelPhotoData> list = mBucketAlbumHashMap.get(key);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        list.add(data);
                        mBucketAlbumHashMap.put(key, list);
                    } else {
                        ArrayList<ModelPhotoData> list = new ArrayList<>();
                        list.add(data);
                        mBucketAlbumHashMap.put(key, list);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the grouped layout. For each day key in map order, a ModelPhotoHeader titled with
     * that key is followed by that day's items, sorted by the stored sort type, and the header
     * keeps the same sorted list. Groups that end up empty are left out. A sort type outside 1–8
     * matches no case and leaves sortList empty, so every group is left out.
     */
    public void setHiddenAlbumsSortData() {
        int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
        Set<String> keys = mBucketAlbumHashMap.keySet();
        ArrayList<String> stringList1 = new ArrayList<>();
        stringList1.addAll(keys);

        mPhotoList.clear();
        // The null entry at 0 is a placeholder row that the adapter handles, and every later index
        // walk skips it.
        if (isNetworkAvailable(this)) {
            mPhotoList.add(0, null);
        }
        for (int i = 0; i < stringList1.size(); i++) {
            ArrayList<ModelPhotoData> photoDataList = mBucketAlbumHashMap.get(stringList1.get(i));

            if (photoDataList != null && photoDataList.size() != 0) {
                ModelPhotoHeader header = new ModelPhotoHeader();
                header.setTitle(stringList1.get(i));

                ArrayList<ModelPhotoData> sortList = new ArrayList<>();
                // Sort types map to comparators here: 1 and 2 name, 3 size descending, 4 size
                // ascending, 5 and 6 date value descending and ascending, 7 and 8 create date
                // descending and ascending.
                switch (sortType) {
                    case 1:
                        sortList = sortNameHiddenAscending(photoDataList);
                        break;
                    case 2:
                        sortList = sortNameHiddenDescending(photoDataList);
                        break;
                    case 3:
                        sortList = sortSizeHiddenDescending(photoDataList);
                        break;
                    case 4:
                        sortList = sortSizeHiddenAscending(photoDataList);
                        break;

                    case 5:
                        sortList = setHiddenLastUpdateWiseSortAs(true, photoDataList);
                        break;
                    case 6:
                        sortList = setHiddenLastUpdateWiseSortAs(false, photoDataList);
                        break;

                    case 7:
                        sortList = setHiddenCreateWiseSortAs(true, photoDataList);
                        break;
                    case 8:
                        sortList = setHiddenCreateWiseSortAs(false, photoDataList);
                        break;
                }

                if (sortList != null && sortList.size() != 0) {
                    header.setPhotoList(sortList);
                    mPhotoList.add(header);
                    mPhotoList.addAll(sortList);
                }
            }
        }
        // Before the adapter exists nothing is refreshed, and the progress bar shown by
        // onSortClick stays as it is.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the flat layout, with no headers: the whole album is sorted by the stored sort type
     * and added after the optional placeholder. mPhotoData is reassigned to the sorted list, which
     * is the same object for types 1–8. For any other type it becomes a new empty list, and
     * setHiddenAdapter then shows the empty view.
     */
    public void setHiddenSortDataHideDates() {
        int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
        mPhotoList.clear();
        if (isNetworkAvailable(this)) {
            mPhotoList.add(0, null);
        }
        if (mPhotoData != null && mPhotoData.size() != 0) {
            ArrayList<ModelPhotoData> sortList = new ArrayList<>();
            switch (sortType) {
                case 1:
                    sortList = sortNameHiddenAscending(mPhotoData);
                    break;
                case 2:
                    sortList = sortNameHiddenDescending(mPhotoData);
                    break;
                case 3:
                    sortList = sortSizeHiddenDescending(mPhotoData);
                    break;
                case 4:
                    sortList = sortSizeHiddenAscending(mPhotoData);
                    break;

                case 5:
                    sortList = setHiddenLastUpdateWiseSortAs(true, mPhotoData);
                    break;
                case 6:
                    sortList = setHiddenLastUpdateWiseSortAs(false, mPhotoData);
                    break;

                case 7:
                    sortList = setHiddenCreateWiseSortAs(true, mPhotoData);
                    break;
                case 8:
                    sortList = setHiddenCreateWiseSortAs(false, mPhotoData);
                    break;
            }
            mPhotoData = sortList;
            mPhotoList.addAll(sortList);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new grid manager and adapter on every call and re-registers the header, item and
     * long-click listeners. Emptiness is judged on mPhotoData, not mPhotoList, and an empty album
     * shows ll_empty and binds nothing.
     */
    public void setHiddenAdapter() {
        if (mPhotoData == null || mPhotoData.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mllEmpty.setVisibility(View.VISIBLE);
            return;
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mllEmpty.setVisibility(View.GONE);
        }
        // Four columns; the span lookup below lets header rows fill a whole row while items take
        // one cell each.
        GridLayoutManager manager = new GridLayoutManager(ActivityHiddenCollection1.this, 4, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new AdapterAlbum(this, mPhotoList);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // header rows (view types 1 and 3) take the full width
                if (mAdapter.getItemViewType(position) == 1 || mAdapter.getItemViewType(position) == 3) {
                    return 4;
                }
                return 1;
            }
        });
        mRecyclerView.hasFixedSize();
        mRecyclerView.setAdapter(mAdapter);
        // A fresh adapter starts outside selection mode, so any leftover selected or checkbox
        // flags on the models are cleared.
        setClose();
        // A header tap selects or clears the header and every item after it, up to the next
        // non-item entry. Example: header at 1, items at 2–4, next header at 5. The loop stops
        // with index 5, and notifyItemRangeChanged(1, 5) refreshes five rows starting at 1,
        // because its second argument is a count.
        mAdapter.setOnHeaderClickListener(new AdapterAlbum.HeaderClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                ModelPhotoHeader photoHeader = (ModelPhotoHeader) mPhotoList.get(position);
                int index = position + 1;
                if (!photoHeader.isSelected()) {
                    photoHeader.setSelected(true);

                    // Selecting through a header also shows each item's checkbox; clearing through
                    // a header leaves checkboxes visible.
                    while (index < mPhotoList.size() && mPhotoList.get(index) instanceof ModelPhotoData) {
                        ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(index);
                        photoData.setCheckboxVisible(true);
                        photoData.setSelected(true);
                        index++;
                    }
                    mAdapter.notifyItemRangeChanged(position, index);

                    // The recount may close selection mode if the count drops to zero.
                    setHiddenSelectedFile();
                } else {
                    if (photoHeader.isSelected()) {
                        photoHeader.setSelected(false);

                        while (index < mPhotoList.size() && mPhotoList.get(index) instanceof ModelPhotoData) {
                            ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(index);
                            photoData.setSelected(false);
                            index++;
                        }
                        mAdapter.notifyItemRangeChanged(position, index);

                        setHiddenSelectedFile();
                    }
                }
            }
        });
        // Outside selection mode a tap opens the viewer; inside it, a tap toggles the item's
        // selection. Exceptions are printed and swallowed, so a bad index does not crash the grid.
        mAdapter.setOnItemClickListener((position, v) -> {
            try {
                if (mPhotoList.get(position) instanceof ModelPhotoData) {
                    ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(position);
                    // With the checkbox hidden, the inner test is false and the viewer branch
                    // runs. The outer else handles the checkbox-visible case.
                    if (photoData.isCheckboxVisible() == false) {
                        if (photoData.isCheckboxVisible()) {
                            if (photoData.isSelected()) {
                                photoData.setSelected(false);
                            } else {
                                photoData.setSelected(true);
                            }
                            mAdapter.notifyItemChanged(position);
                            setHiddenSelectedFile();
                        } else {
                            // Collects every item, skipping headers and the placeholder, and
                            // converts the tapped grid index into its index among items. Example:
                            // in [null, H1, A, B, H2, C], a tap on C at 5 gives imagePosition 2.
                            ArrayList<ModelPhotoData> imagePathList = new ArrayList<>();
                            int imagePosition = -1;
                            int index = 0;
                            for (int i = 0; i < mPhotoList.size(); i++) {
                                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                                    ModelPhotoData photoData1 = (ModelPhotoData) mPhotoList.get(i);
                                    imagePathList.add(photoData1);

                                    if (position == i) {
                                        imagePosition = index;
                                    }
                                    index++;
                                }
                            }

                            // The viewer receives the list through the global
                            // AUConstant.displayImageList, replaced on each open, and the start
                            // index through the "pos" extra.
                            AUConstant.displayImageList = new ArrayList<>();
                            AUConstant.displayImageList.addAll(imagePathList);
                            Intent intent = new Intent(ActivityHiddenCollection1.this, ActivityDisplayImage.class);
                            intent.putExtra("pos", imagePosition);
                            intent.putExtra("isFromFolder", true);
                            startActivity(intent);
                        }
                    } else {
                        // Toggles one item and recounts. When nothing is left selected,
                        // setHiddenSelectedFile leaves selection mode.
                        if (photoData.isCheckboxVisible()) {
                            if (photoData.isSelected()) {
                                photoData.setSelected(false);
                            } else {
                                photoData.setSelected(true);
                            }
                            mAdapter.notifyItemChanged(position);
                            setHiddenSelectedFile();
                        } else {
                            ArrayList<ModelPhotoData> imagePathList = new ArrayList<>();
                            int imagePosition = -1;
                            int index = 0;
                            for (int i = 0; i < mPhotoList.size(); i++) {
                                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                                    ModelPhotoData photoData1 = (ModelPhotoData) mPhotoList.get(i);
                                    imagePathList.add(photoData1);

                                    if (position == i) {
                                        imagePosition = index;
                                    }
                                    index++;
                                }
                            }

                            AUConstant.displayImageList = new ArrayList<>();
                            AUConstant.displayImageList.addAll(imagePathList);
                            Intent intent = new Intent(ActivityHiddenCollection1.this, ActivityDisplayImage.class);
                            intent.putExtra("pos", imagePosition);
                            intent.putExtra("isFromFolder", true);
                            startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // A long press starts selection mode. On an item, every header and item shows its checkbox
        // and only the pressed item is selected. On a header, only headers show checkboxes, while
        // the header and its items are selected.
        mAdapter.setOnLongClickListener((position, v) -> {
            try {
                ModelPhotoData photoData;
                if (mPhotoList.get(position) instanceof ModelPhotoData) {
                    photoData = (ModelPhotoData) mPhotoList.get(position);

                    for (int i = 0; i < mPhotoList.size(); i++) {
                        if (mPhotoList.get(i) != null) {
                            if (mPhotoList.get(i) instanceof ModelPhotoData) {
                                ((ModelPhotoData) mPhotoList.get(i)).setCheckboxVisible(true);
                            } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                                ((ModelPhotoHeader) mPhotoList.get(i)).setCheckboxVisible(true);
                            }
                        }
                    }

                    photoData.setCheckboxVisible(true);
                    photoData.setSelected(true);
                    // Full refresh, because checkbox visibility changed on many rows at once.
                    mAdapter.notifyDataSetChanged();
                    setHiddenSelectedFile();
                } else if (mPhotoList.get(position) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader photoHeader = (ModelPhotoHeader) mPhotoList.get(position);

                    for (int i = 0; i < mPhotoList.size(); i++) {
                        if (mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoHeader) {
                            ((ModelPhotoHeader) mPhotoList.get(i)).setCheckboxVisible(true);
                        }
                    }
                    photoHeader.setCheckboxVisible(true);
                    photoHeader.setSelected(true);

                    // select every item that belongs to this header
                    int index = position + 1;
                    while (index < mPhotoList.size() && mPhotoList.get(index) instanceof ModelPhotoData) {
                        ((ModelPhotoData) mPhotoList.get(index)).setSelected(true);
                        index++;
                    }

                    mAdapter.notifyDataSetChanged();
                    setHiddenSelectedFile();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Stores the new sort type, shows the progress bar and rebuilds the grouped layout, which
     * hides the bar again once an adapter exists. Callers that want the flat layout rebuild it
     * afterwards.
     */
    public void onSortClick(int sortType) {
        AUPreferencesManager.saveToSortType(ActivityHiddenCollection1.this, sortType);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        });
        setHiddenAlbumsSortData();
    }

    /**
     * Recounts the selection from the models and updates everything that depends on it: the four
     * actions' enabled state, the toolbar or selection bar with its count, the SD card flag,
     * mSelected_Item and the check-all icon. With zero selected it also leaves selection mode, so
     * any caller that clears the last selection ends up outside it.
     */
    private void setHiddenSelectedFile() {
        ArrayList<Integer> finalSelectedList = new ArrayList<>();
        ArrayList<Integer> finalUnSelectedList = new ArrayList<>();
        boolean isFromSdCard = false;
        int mSelectedPosition = 0;
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoData) {
                ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                if (photoData.isSelected()) {
                    mSelectedPosition++;
                    mPos = i;
                    if (photoData.isFavorite()) {
                        finalSelectedList.add(1);
                    } else {
                        finalUnSelectedList.add(0);
                    }
                    // The path test is a plain substring match against mSdCardPath, skipped when
                    // that path is null or empty.
                    if (!isFromSdCard && mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("") && photoData.getFilePath().contains(mSdCardPath)) {
                        isFromSdCard = true;
                    }
                }
            }
        }
        isFileFromSdCardBool = isFromSdCard;
        if(mSelectedPosition == 0){
            setInvisibleButton(mLoutSend,mImgSend,mTxtTextSend);
            setInvisibleButton(mLoutAddToAlbum,mImgAddToAlbum,mTxtAddToAlbum);
            setInvisibleButton(mLoutDelete,mImgDelete,mTxtTextDelete);
            setInvisibleButton(mLoutCreativity,mImgCreativity,mTxtCreativity);
        }else {
            setVisibleButton(mLoutSend,mImgSend,mTxtTextSend);
            setVisibleButton(mLoutAddToAlbum,mImgAddToAlbum,mTxtAddToAlbum);
            setVisibleButton(mLoutDelete,mImgDelete,mTxtTextDelete);
            setVisibleButton(mLoutCreativity,mImgCreativity,mTxtCreativity);
        }
        if(mSelectedPosition== 0){
            OnSelected(true,false,mSelectedPosition);
            setSelectionClose();
        }else {
            OnSelected(false,true,mSelectedPosition);
        }
        mSelected_Item = mSelectedPosition;
        // Check-all compares against the album size. With 5 items in the album and 5 selected, the
        // filled tick is shown and a further tap clears everything.
        isCheckAllBool = mPhotoData.size() == mSelected_Item;

        if (mPhotoData.size() == mSelected_Item) {
            mIvUncheck.setVisibility(View.GONE);
            mIvCheckAll.setVisibility(View.VISIBLE);
        }else {
            mIvUncheck.setVisibility(View.VISIBLE);
            mIvCheckAll.setVisibility(View.GONE);
        }

    }

    /**
     * Sorts the given list in place by file name, ignoring case, and returns the same list. In
     * grouped mode that list is a day group from mBucketAlbumHashMap; in flat mode it is the album
     * list itself.
     */
    public ArrayList<ModelPhotoData> sortNameHiddenAscending(ArrayList<ModelPhotoData> imageDetails) {
        final ArrayList<ModelPhotoData> imageDetailList = imageDetails;
        Collections.sort(imageDetailList, (o1, o2) -> {

            return o1.getFileName().compareToIgnoreCase(o2.getFileName());
        });
        return imageDetailList;
    }

    /**
     * Reverse of the name sort, so "b.jpg" comes before "A.jpg".
     */
    public ArrayList<ModelPhotoData> sortNameHiddenDescending(ArrayList<ModelPhotoData> imageDetails) {
        final ArrayList<ModelPhotoData> imageDetailList = imageDetails;
        Collections.sort(imageDetailList, (o1, o2) -> {
            return o2.getFileName().compareToIgnoreCase(o1.getFileName());
        });
        return imageDetailList;
    }

    /**
     * Compares on-disk sizes, read with File.length on every comparison, smallest first. A file
     * that no longer exists counts as 0 bytes and sorts first.
     */
    public ArrayList<ModelPhotoData> sortSizeHiddenAscending(ArrayList<ModelPhotoData> array) {
        Collections.sort(array, (o1, o2) -> {
            return Long.valueOf(new File(o1.getFilePath()).length()).compareTo(Long.valueOf(new File(o2.getFilePath()).length()));
        });
        return array;
    }

    /**
     * Largest file first, using the same on-disk lengths.
     */
    public ArrayList<ModelPhotoData> sortSizeHiddenDescending(ArrayList<ModelPhotoData> array) {
        Collections.sort(array, (o1, o2) -> {
            return Long.valueOf(new File(o2.getFilePath()).length()).compareTo(Long.valueOf(new File(o1.getFilePath()).length()));
        });
        return array;
    }


    /**
     * Sorts in place by getDateValue. isFlag true puts the larger value first and false the
     * smaller; for example, values 100 and 300 come out as 300, 100 when true. A comparison that
     * throws counts as equal.
     */
    public ArrayList<ModelPhotoData> setHiddenLastUpdateWiseSortAs(final boolean isFlag, ArrayList<ModelPhotoData> photoList) {
        final ArrayList<ModelPhotoData> sortedList = photoList;
        Collections.sort(sortedList, new Comparator() {
            public int compare(Object o1, Object o2) {
                if (!isFlag) {
                    return Long.valueOf(((ModelPhotoData) o1).getDateValue()).compareTo(((ModelPhotoData) o2).getDateValue());
                } else {
                    int result;
                    try {
                        result = Long.valueOf(((ModelPhotoData) o2).getDateValue()).compareTo(((ModelPhotoData) o1).getDateValue());
                    } catch (Exception e) {
                        result = 0;
                        e.printStackTrace();
                    }

                    return result;
                }
            }
        });
        return sortedList;
    }

    /**
     * Same rule as setHiddenLastUpdateWiseSortAs, but on getCreateDate.
     */
    public ArrayList<ModelPhotoData> setHiddenCreateWiseSortAs(final boolean isFlag, ArrayList<ModelPhotoData> imageDetails) {
        final ArrayList<ModelPhotoData> sortedList = imageDetails;
        Collections.sort(sortedList, (o1, o2) -> {
            if (!isFlag) {
                return Long.valueOf(((ModelPhotoData) o1).getCreateDate()).compareTo(((ModelPhotoData) o2).getCreateDate());
            } else {
                int result;
                try {
                    result = Long.valueOf(((ModelPhotoData) o2).getCreateDate()).compareTo(((ModelPhotoData) o1).getCreateDate());
                } catch (Exception e) {
                    result = 0;
                    e.printStackTrace();
                }

                return result;
            }
        });
        return sortedList;
    }

    /**
     * Called by DialogRenameAlbum with the new name. The album folder is the parent of the first
     * item's file, so the album must hold at least one item.
     */
    @Override
    public void onRenamed(String name) {
        File folder = new File(mPhotoData.get(0).getFilePath()).getParentFile();
        hiddenReNameFile(folder, name);
    }

    /**
     * Renames the album folder within its parent; if the target exists, only the validation dialog
     * is shown. Paths under mSdCardPath go through AUStorageUtils.renameFile, others through
     * File.renameTo, which returns false on failure. On success the new path is scanned, the title
     * updated and an EventRename with the old and new folder posted. On failure, API 26 and above
     * fall back to moving each child with hiddenMoveFile; below that a failure toast is shown.
     */
    private void hiddenReNameFile(File folder,String newName) {
        mOldRename = folder;
        File renamedFolder;
        renamedFolder = new File(folder.getParent()+"/"+newName);
        Log.e("1","file name: "+folder.getPath());
        Log.e("2","file2 name: "+renamedFolder.getPath());
        if (renamedFolder.exists()) {
            Log.e("rename", "File already exists!");
            showRenameValidationDialog();
        } else {
            boolean isRen = false;
            if(mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("") && folder.getPath().contains(mSdCardPath)) {
                isRen = AUStorageUtils.renameFile(folder, newName, this);
            } else {
                try {
                    isRen = folder.renameTo(renamedFolder);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (isRen) {
                Log.e("LOG", "File renamed...");

                MediaScannerConnection.scanFile(this, new String[]{renamedFolder.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });

                mTvTitle.setText(newName);
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                AURxBus.getInstance().post(new EventRename(folder, renamedFolder));
                Toast.makeText(this,"Rename folder successfully",Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // listFiles returns null when the folder cannot be listed. The loop then
                        // throws, and the catch below ends the fallback without moving anything.
                        File[] mSubFile = folder.listFiles();
                        mPastList.clear();
                        for (File file : mSubFile) {
                            mPastList.add(file.getPath());
                        }

                        hiddenMoveFile(renamedFolder.getPath());
                        mTvTitle.setText(newName);
                        AURxBus.getInstance().post(new EventRename(folder, renamedFolder));
                    } else {
                        Log.e("LOG", "File not renamed...");
                        Toast.makeText(this,"Rename folder failed",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Moves every path in mPastList into newPath on the calling thread. Showing and dismissing
     * mLoadingDialog are both posted 30 ms later on the main looper, because Looper.myLooper
     * inside runOnUiThread is the main thread's looper.
     */
    private void hiddenMoveFile(String newPath) {
        runOnUiThread(() -> new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null) {
                    if (!mLoadingDialog.isShowing()) {
                        mLoadingDialog.setMessage("Renaming folder...");
                        mLoadingDialog.show();
                    }
                }
            }
        }, 30L));
        ArrayList<File> deleteFolderList = new ArrayList<>();
        ArrayList<String> fromfolderList = new ArrayList<>();
        for (int i = 0; i < mPastList.size(); i++) {
            File f = new File(mPastList.get(i));
            if (f.isDirectory()) {
                f.getPath();
            } else {
                f.getParent();
            }

            File targetLocation = new File(newPath);

            // Created on the first pass. On later passes the folder exists and nothing happens.
            if (!targetLocation.exists()) {
                targetLocation.mkdirs();
            }

            File fromFile = new File(mPastList.get(i));

            try {
                // Subfolders keep their name under the target.
                if (f.isDirectory()) {
                    File newTo = new File(targetLocation.getPath() + "/" + fromFile.getName());
                    if (AUStorageUtils.moveFile(fromFile, newTo, this)) {
                        deleteFolderList.add(newTo);
                        fromfolderList.add(newTo.getPath());
                    }
                    Log.e("move", "file is move");
                } else {
                    File newTo = new File(targetLocation.getPath() + "/" + fromFile.getName());

                    // A file-name clash keeps both files: "img.jpg" becomes "img_" plus the
                    // current milliseconds plus ".jpg". The name is split at its last dot, so
                    // "a.b.jpg" is written as "a.b_<millis>.jpg". A name without a dot throws,
                    // the catch below handles it, and that file is not moved.
                    if (newTo.exists()) {
                        String name = fromFile.getName().substring(0, fromFile.getName().lastIndexOf('.'));
                        String extension = fromFile.getName().substring(fromFile.getName().lastIndexOf('.') + 1);
                        long currentMillis = System.currentTimeMillis();
                        File duplicateFile = new File(targetLocation.getPath() + "/" + name + "_" + currentMillis + "." + extension);
                        if (AUStorageUtils.moveFile(fromFile, duplicateFile, this)) {
                            deleteFolderList.add(duplicateFile);
                            fromfolderList.add(f.getPath());
                        }
                    } else {
                        if (AUStorageUtils.moveFile(fromFile, newTo, this)) {
                            deleteFolderList.add(newTo);
                            fromfolderList.add(f.getPath());
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(() -> new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                // Both staged lists are replaced once the move finishes, so a later operation
                // starts empty.
                AUConstant.pastList = new ArrayList<>();
                mPastList = new ArrayList<>();
                Toast.makeText(ActivityHiddenCollection1.this,"Rename Folder successfully",Toast.LENGTH_SHORT).show();
            }
        }, 30L));
    }

    /**
     * Removes mFile three ways in turn: AUStorageUtils.deleteFile, a content resolver delete on
     * its FileProvider URI, and FileUtils.deleteDirectory, whose failure is printed. The media
     * scan runs only when AUStorageUtils.deleteFile returned true, which is what undeletable
     * holds.
     */
    public void deleteFolder() {
        boolean undeletable = AUStorageUtils.deleteFile(this.mFile,this);

        getContentResolver().delete(FileProvider.getUriForFile(this, getPackageName() + ".provider", this.mFile), null, null);
        try {
            FileUtils.deleteDirectory(this.mFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (undeletable) {
            MediaScannerConnection.scanFile(this, new String[]{this.mFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        }
        runOnUiThread(() -> {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });

    }

    /**
     * Notice shown when the chosen folder name already exists; its OK button only dismisses it.
     */
    private void showRenameValidationDialog(){
        Dialog dialog = new Dialog(ActivityHiddenCollection1.this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Enables one bottom action and draws its icon and label in black.
     */
    private void setVisibleButton(LinearLayout llShare, ImageView imgShare, TextView txtShare) {
        llShare.setClickable(true);
        llShare.setEnabled(true);
        imgShare.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        txtShare.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Disables one bottom action so taps are ignored, and greys its icon and label with
     * invisible_color.
     */
    private void setInvisibleButton(LinearLayout llShare, ImageView imgShare, TextView txtShare) {
        llShare.setClickable(false);
        llShare.setEnabled(false);
        imgShare.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        txtShare.setTextColor(ContextCompat.getColor(this, R.color.invisible_color));
    }

    /**
     * Clears the selected and checkbox flags on every header and item in mPhotoList and on every
     * item in mPhotoData. It then refreshes whichever adapters exist and zeroes the selection
     * count.
     */
    private void setClose() {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                    photoData.setCheckboxVisible(false);
                    photoData.setSelected(false);
                } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader photoHeader = (ModelPhotoHeader) mPhotoList.get(i);
                    photoHeader.setCheckboxVisible(false);
                    photoHeader.setSelected(false);
                }
            }
        }
        for (int i = 0; i < mPhotoData.size(); i++) {
            if (mPhotoData.get(i) != null) {
                ModelPhotoData photoHeader = mPhotoData.get(i);
                photoHeader.setCheckboxVisible(false);
                photoHeader.setSelected(false);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (mPhotoAdapterHideDates != null) {
            mPhotoAdapterHideDates.notifyDataSetChanged();
        }
        mSelected_Item = 0;
    }

    /**
     * Shows the dialog on the calling thread and runs hiddenDeleteFile on a new thread. That
     * method posts its UI updates back with runOnUiThread.
     */
    private void setHiddenDeleteFile() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.setMessage("Delete file...");
            mLoadingDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                hiddenDeleteFile();
            }
        }).start();
    }
    /**
     * Runs deleteHiddenAllFile on a new thread. No dialog is shown first, though that method
     * dismisses one if it is showing.
     */
    private void setDeleteAllFile(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteHiddenAllFile();
            }
        }).start();
    }

    /**
     * true selects every header and item without changing checkbox visibility, then recounts.
     * false clears selection and checkboxes, hides the bottom bar and zeroes the count, with no
     * recount.
     */
    private void selectEvent(boolean isCheckAll) {
        if (isCheckAll) {
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (mPhotoList.get(i) != null) {
                    if (mPhotoList.get(i) instanceof ModelPhotoData) {
                        ((ModelPhotoData) mPhotoList.get(i)).setSelected(true);
                    } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                        ((ModelPhotoHeader) mPhotoList.get(i)).setSelected(true);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            setHiddenSelectedFile();
        } else {
            for (int i = 0; i < mPhotoList.size(); i++) {
                if (mPhotoList.get(i) != null) {
                    if (mPhotoList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                        photoData.setSelected(false);
                        photoData.setCheckboxVisible(false);
                    } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader photoHeader = (ModelPhotoHeader) mPhotoList.get(i);
                        photoHeader.setSelected(false);
                        photoHeader.setCheckboxVisible(false);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
            mLlBottomOption.setVisibility(View.GONE);
            mSelected_Item = 0;

        }
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss when there is at least one full hour, padding
     * each part below 10 with a zero. Example: 95,000 ms gives minutes 1 and seconds 35, so
     * "01:35". minutes is only the remainder within the last hour, while seconds is only the
     * remainder within the last minute.
     */
    public String getDurationString(int duration) {

        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

        String durationValue;

        if (minutes < 10) {
            durationValue = "0" + minutes;
        } else {
            durationValue = String.valueOf(minutes);
        }

        String secondsValue;
        if (seconds < 10) {
            secondsValue = "0" + seconds;
        } else {
            secondsValue = String.valueOf(seconds);
        }
        String hoursValue;
        if (hours < 10) {
            hoursValue = "0" + hours;
        } else {
            hoursValue = String.valueOf(hours);
        }

        if (hours == 0) {
            return durationValue + ":" + secondsValue;
        } else {
            return hoursValue + ":" + durationValue + ":" + secondsValue;
        }

    }

    /**
     * Asks for confirmation before deleting the selection, and Back does not cancel it. On Yes, a
     * selection that touches the SD card first checks write access on the SD card root; a result
     * of 2 shows a toast and deletes nothing. Otherwise setHiddenDeleteFile starts the delete.
     */
    private void showDeleteDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityHiddenCollection1.this,R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);

        // Button labels are coloured with inline HTML because the builder accepts a CharSequence.
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>"+getString(R.string.exit_yes)+"</font>",HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
                if (isFileFromSdCardBool) {
                    mSdCardPermissionType = 1;
                    File[]  sdcard = { new File(mSdCardPath)};
                    if(AUStorageUtils.checkFSDCardPermission(sdcard[0], ActivityHiddenCollection1.this) == 2) {
                        Toast.makeText(ActivityHiddenCollection1.this,"Please give a permission for manager operation",Toast.LENGTH_SHORT).show();
                    } else {
                        setHiddenDeleteFile();
                    }
                }else {
                    setHiddenDeleteFile();
                }

            }
        });
        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>"+getString(R.string.exit_no)+"</font>",HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        // The window is sized before show, so the dialog spans the screen width and uses the
        // rounded background.
        Window window = alertDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);

        alertDialog.show();
    }


    /**
     * Runs on the background thread started by setHiddenDeleteFile. Files are deleted while
     * iterating a copy of mPhotoList. Only successfully deleted items are removed from
     * ServiceImageData's lists, only their paths go into deleteList, folderList and mDeleteList,
     * and only those are removed from the favourites. A file that could not be deleted is
     * unselected and keeps its row. Unselected items and all headers lose their checkbox.
     */
    public void hiddenDeleteFile() {
        if (mPhotoList != null) {
            mDeleteFailed = false;
            ArrayList<Object> photoDataList = new ArrayList<>(mPhotoList);
            ArrayList<String> deleteList = new ArrayList<>();
            ArrayList<String> folderList = new ArrayList<>();
            for (int i = 0; i < photoDataList.size(); i++) {
                if (photoDataList.get(i) != null) {
                    if (photoDataList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData photoData = (ModelPhotoData) photoDataList.get(i);
                        if (photoData.isSelected()) {
                            File file = new File(photoData.getFilePath());
                            String folderName = ((ModelPhotoData) photoDataList.get(i)).getFolderName();
                            boolean isDelete = AUStorageUtils.deleteFile(file, this);
                            if (isDelete) {
                                ServiceImageData.deleteFromAllList(photoData);
                                deleteList.add(photoData.getFilePath());
                                folderList.add(folderName);
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                    }
                                });

                                mDeleteList.add(file.getPath());
                                setHiddenUnFavorite(file.getPath());
                            } else {
                                // Its path stays in the shared map, so setHiddenAlbumData keeps
                                // its row; unselected and without its checkbox like the others.
                                mDeleteFailed = true;
                                photoData.setSelected(false);
                                photoData.setCheckboxVisible(false);
                            }
                        } else {
                            photoData.setCheckboxVisible(false);
                        }
                    } else if (photoDataList.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader photoHeader = (ModelPhotoHeader) photoDataList.get(i);
                        photoHeader.setCheckboxVisible(false);
                        photoHeader.setSelected(false);
                    }
                }
            }
            // deleteList and folderList are paired by index, so updateHiddenMainList removes each
            // path from its own folder's album. On the UI thread, setHiddenAlbumData then reloads
            // this album from the updated shared map (which also drops the deleted rows from
            // mPhotoList) before the layout is rebuilt.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    mSelected_Item = 0;
                    if (mDeleteFailed) {
                        Toast.makeText(ActivityHiddenCollection1.this,"Some files could not be deleted",Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ActivityHiddenCollection1.this,"Delete file successfully",Toast.LENGTH_SHORT).show();
                    }
                    OnSelected(true,false,0);
                    updateHiddenMainList(deleteList, folderList);
                    setHiddenAlbumData();
                    // The grid is rebuilt in the layout the hide-dates setting asks for.
                    if (!AUPreferencesManager.getHideDates(ActivityHiddenCollection1.this)) {
                        setHiddenAlbumsSortData();
                    } else {
                        setHiddenSortDataHideDates();
                    }
                    AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                    if (mPhotoList.size()==1){
                        onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * Removes the first favourite entry equal to filePath, ignoring case. The list is written back
     * even when nothing matched, and a null stored list is saved as an empty one.
     */
    private void setHiddenUnFavorite(String filePath) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(ActivityHiddenCollection1.this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < favouriteList.size(); i++) {
            String list = favouriteList.get(i);
            if (list != null && !list.equalsIgnoreCase("") && list.equalsIgnoreCase(filePath)) {
                favouriteList.remove(i);
                break;
            }
        }
        AUPreferencesManager.setFavouriteList(ActivityHiddenCollection1.this, favouriteList);
    }
    /**
     * Deletes every entry inside mOldRename and then the folder itself, so a rename must have set
     * mOldRename first. Paths whose delete succeeded are posted in one EventDisplayDelete.
     * deleteList and folderList stay empty, so the updateHiddenMainList call below changes nothing
     * in the shared maps.
     */
    public void deleteHiddenAllFile(){
        ArrayList<String> temp = new ArrayList<>();
        ArrayList<String> deleteList = new ArrayList<>();
        ArrayList<String> folderList = new ArrayList<>();
        File[] files = mOldRename.listFiles();
        for (int i = 0; i < files.length; i++) {
            String path = files[i].getPath();
            boolean isDelete = AUStorageUtils.deleteFile(files[i], getApplicationContext());
            if (isDelete) {
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOldRename.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                    }
                });
                temp.add(path);
            }
        }
        boolean isDelete = AUStorageUtils.deleteFile(mOldRename, getApplicationContext());
        if (isDelete) {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOldRename.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                }
            });
        }
        AURxBus.getInstance().post(new EventDisplayDelete(temp));
        // Same in-place removal as elsewhere, applied to items still flagged as selected.
        for (int i = 0; i < mPhotoList.size(); i++) {
            if(mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoData && ((ModelPhotoData) mPhotoList.get(i)).isSelected()) {
                boolean before = false;
                boolean after = false;
                if(i != 0 && mPhotoList.get(i-1) instanceof ModelPhotoHeader) {
                    before = true;
                }
                if(i < mPhotoList.size()-2 && mPhotoList.get(i+1) instanceof ModelPhotoHeader) {
                    after = true;
                }
                if(before && after) {
                    mPhotoList.remove(i);
                    mPhotoList.remove(i-1);
                } else {
                    if(i==mPhotoList.size()-1) {
                        if(before) {
                            mPhotoList.remove(i);
                            mPhotoList.remove(i-1);
                        } else {
                            mPhotoList.remove(i);
                        }
                    } else {
                        mPhotoList.remove(i);
                    }
                }
                if(i != 0) {
                    i--;
                }
            }
        }

        updateHiddenMainList(deleteList, folderList);
        runOnUiThread(new Runnable() {
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mSelected_Item = 0;
                mAdapter.notifyDataSetChanged();

            }
        });
    }
    /**
     * Removes deleted paths from FragmentAlbums1.mpinSortedList and mirrors each change into
     * ServiceImageData.bucketimagesDataCollectionHashMap, dropping an album from both maps once it
     * is empty. When either list is empty, every path is looked up in every album, and the first
     * match in each is removed. Otherwise folderList[i] names the album holding mSelectList[i];
     * for example paths [/a/x.jpg, /b/y.jpg] with folders [a, b] remove x.jpg from album a and
     * y.jpg from album b. mSelectList must therefore be at least as long as folderList.
     */
    public void updateHiddenMainList(ArrayList<String> mSelectList, ArrayList<String> folderList) {


        if (mSelectList == null || mSelectList.size() == 0 || folderList == null || folderList.size() == 0) {
            // Keys are copied first so that albums can be removed from the map inside the loop.
            Set<String> keys = FragmentAlbums1.mpinSortedList.keySet();
            ArrayList<String> stringList1 = new ArrayList<>();
            stringList1.addAll(keys);

            for (int j = 0; j < mSelectList.size(); j++) {
                for (int i = 0; i < stringList1.size(); i++) {

                    ArrayList<ModelPhotoData> photoDataList = FragmentAlbums1.mpinSortedList.get(stringList1.get(i));
                    String key = stringList1.get(i);
                    if (photoDataList != null && photoDataList.size() != 0) {
                        int index = 0;

                        while(true) {
                            if (index >= photoDataList.size()) {
                                break;
                            }

                            try {
                                if (photoDataList.get(index).getFilePath().equalsIgnoreCase(mSelectList.get(j))) {
                                    photoDataList.remove(index);
                                    break;
                                }

                                ++index;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (photoDataList == null || photoDataList.size() == 0) {

                            ServiceImageData.bucketimagesDataCollectionHashMap.remove(key);
                            FragmentAlbums1.mpinSortedList.remove(key);
                        } else {
                            FragmentAlbums1.mpinSortedList.put(key, photoDataList);
                            ServiceImageData.bucketimagesDataCollectionHashMap.put(key, photoDataList);
                        }
                    }

                }
            }
        } else {
            for (int i = 0; i < folderList.size(); i++) {
                String key = folderList.get(i);
                // Null, empty or unknown folder names are skipped.
                if (key != null && !key.equalsIgnoreCase("") && FragmentAlbums1.mpinSortedList.containsKey(key)) {
                    ArrayList<ModelPhotoData> list = FragmentAlbums1.mpinSortedList.get(key);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    int index = 0;
                    while (index < list.size()) {
                        try {
                            if (list.get(index).getFilePath().equalsIgnoreCase(mSelectList.get(i))) {
                                list.remove(index);
                                break;
                            }
                            index++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (list == null || list.size() == 0) {
                        ServiceImageData.bucketimagesDataCollectionHashMap.remove(key);
                        FragmentAlbums1.mpinSortedList.remove(key);
                    } else {
                        FragmentAlbums1.mpinSortedList.put(key, list);
                        ServiceImageData.bucketimagesDataCollectionHashMap.put(key, list);
                    }
                }
            }
        }

    }
    /**
     * Applies deletions announced by any screen, this one included, to the visible list on the
     * main thread. Null or empty lists are ignored, and errors are swallowed.
     */
    private void displayHiddenDeleteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayDelete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayDelete>() {
            @Override
            public void call(EventDisplayDelete displayDeleteEvent) {
                if (displayDeleteEvent.getDeleteList() != null && displayDeleteEvent.getDeleteList().size() != 0) {
                    ArrayList<String> deletedList = displayDeleteEvent.getDeleteList();
                    updateHiddenDeleteImageData(deletedList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }
    /**
     * For each deleted path, finds the matching item in mPhotoList and removes it along with any
     * header left empty. It then refreshes the grid, switches to the empty view when nothing is
     * left, and removes the paths from the shared album maps. A path with no match leaves the list
     * unchanged.
     */
    public void updateHiddenDeleteImageData(ArrayList<String> deletedList) {
        if (mPhotoList != null && mPhotoList.size() != 0) {
            for (int i = 0; i < deletedList.size(); i++) {
                for (int j = 0; j < mPhotoList.size(); j++) {

                    if (mPhotoList.get(j) instanceof ModelPhotoData) {
                        ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(j);
                        if (photoData.getFilePath().equalsIgnoreCase(deletedList.get(i))) {
                            boolean before = false;
                            boolean after = false;
                            if (j != 0 && mPhotoList.get(j - 1) instanceof ModelPhotoHeader) {
                                before = true;
                            }
                            if (j < mPhotoList.size()-2 && mPhotoList.get(j + 1) instanceof ModelPhotoHeader) {
                                after = true;
                            }
                            if (before && after) {
                                mPhotoList.remove(j);
                                mPhotoList.remove(j - 1);
                            } else {
                                if (j == mPhotoList.size() - 1) {
                                    if (before) {
                                        mPhotoList.remove(j);
                                        mPhotoList.remove(j - 1);
                                    } else {
                                        mPhotoList.remove(j);
                                    }
                                } else {
                                    mPhotoList.remove(j);
                                }
                            }
                            if (j != 0) {
                                j--;
                            }
                            if (i==deletedList.size()-1){
                                break;
                            }

                        }
                    }
                }

            }
            if (mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }
            // Unlike setHiddenAdapter, this judges emptiness on mPhotoList, so a lone null
            // placeholder still counts as content.
            if (mPhotoList != null && mPhotoList.size() != 0) {
                mRecyclerView.setVisibility(View.VISIBLE);
                mllEmpty.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
                mllEmpty.setVisibility(View.VISIBLE);
            }

            updateHiddenMainList(deletedList, new ArrayList<>());


        }


    }
    /**
     * Adds files copied or moved into this album from another screen, and removes files moved
     * away. For any type other than 3, each existing regular file in the event becomes a
     * ModelPhotoData with its path, name, parent folder name, size, modified time and day string.
     * Only files whose parent folder name equals mFolderName are kept.
     */
    private void copyHiddenMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventCopyMove>() {
            @Override
            public void call(EventCopyMove copyMoveEvent) {
                if (copyMoveEvent.getCopyMoveList() != null && copyMoveEvent.getCopyMoveList().size() != 0) {
                    if (copyMoveEvent.getType() != 3){
                        ArrayList<File> addFileList = copyMoveEvent.getCopyMoveList();
                        if (addFileList == null) {
                            addFileList = new ArrayList<>();
                        }
                        // dateFormat produces the day string used both as the group key and as the
                        // header title.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, yyyy");
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM yyyy  \nEEEE HH:mm");
                        String date = "";
                        ArrayList<ModelPhotoData> imageDataList = new ArrayList<>();
                        for (int i = 0; i < addFileList.size(); i++) {
                            File folder = addFileList.get(i);
                            if (!folder.isDirectory()){
                                if (folder.exists()){
                                    ModelPhotoData data = new ModelPhotoData();
                                    date = dateFormat.format(folder.lastModified());
                                    String fullDay = simpleDateFormat.format(folder.lastModified());

                                    data.setFilePath(folder.getPath());
                                    data.setFileName(folder.getName());
                                    data.setFolderName(folder.getParentFile().getName());
                                    data.setSize(folder.length());
                                    data.setDateValue(folder.lastModified());
                                    data.setDate(date);
                                    // The MIME type comes from the content resolver for the file's
                                    // FileProvider URI. A type containing "image" sets mime 1. A
                                    // type containing "video" sets 3 and tries to read a duration;
                                    // if that fails, the error is printed and the duration stays
                                    // unset.
                                    String mimeType = getContentResolver().getType(FileProvider.getUriForFile(ActivityHiddenCollection1.this, getPackageName().toString() + ".provider", new File(data.getFilePath())));
                                    if (mimeType.contains("image")) {
                                        data.setMime(1);
                                    } else if (mimeType.contains("video")) {
                                        data.setMime(3);
                                        try {
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            retriever.setDataSource(folder.getPath());
                                            long timeInMilisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                            data.setDuration(getDurationString((int) timeInMilisec));
                                            retriever.release();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    if (mFolderName.equals(data.getFolderName())){
                                        imageDataList.add(data);
                                    }
                                }
                            }
                        }

                        // Kept files are grouped by their own day string, and each group is filed
                        // under its day in turn.
                        if (imageDataList.size() !=0){
                            LinkedHashMap<String, ArrayList<ModelPhotoData>> addedByDate = new LinkedHashMap<>();
                            for (ModelPhotoData added : imageDataList) {
                                if (!addedByDate.containsKey(added.getDate())) {
                                    addedByDate.put(added.getDate(), new ArrayList<>());
                                }
                                addedByDate.get(added.getDate()).add(added);
                            }
                            for (String addedDate : addedByDate.keySet()) {
                            date = addedDate;
                            imageDataList = addedByDate.get(addedDate);
                            // An existing day group gets the new items appended and is re-sorted
                            // with the stored sort type. A type outside 1–8 stores an empty list
                            // for that day.
                            if (mBucketAlbumHashMap.containsKey(date)) {
                                ArrayList<ModelPhotoData> stringList = mBucketAlbumHashMap.get(date);
                                if (stringList == null) {
                                    stringList = new ArrayList<>();
                                }
                                stringList.addAll(imageDataList);
                                ArrayList<ModelPhotoData> sortList = new ArrayList<>();
                                int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
                                switch (sortType) {
                                    case 1:
                                        sortList = sortNameHiddenAscending(stringList);
                                        break;
                                    case 2:
                                        sortList = sortNameHiddenDescending(stringList);
                                        break;
                                    case 3:
                                        sortList = sortSizeHiddenDescending(stringList);
                                        break;
                                    case 4:
                                        sortList = sortSizeHiddenAscending(stringList);
                                        break;

                                    case 5:
                                        sortList = setHiddenLastUpdateWiseSortAs(true, stringList);
                                        break;
                                    case 6:
                                        sortList = setHiddenLastUpdateWiseSortAs(false, stringList);
                                        break;

                                    case 7:
                                        sortList = setHiddenCreateWiseSortAs(true, stringList);
                                        break;
                                    case 8:
                                        sortList = setHiddenCreateWiseSortAs(false, stringList);
                                        break;
                                }
                                mBucketAlbumHashMap.put(date, sortList);
                            } else {
                                // A new day group goes first: a new map is built with it at the
                                // front followed by the old entries, and it replaces the static
                                // field. A single new item is stored without sorting.
                                ArrayList<ModelPhotoData> list = new ArrayList<>();
                                list.addAll(imageDataList);
                                ArrayList<ModelPhotoData> sortList = new ArrayList<>();
                                if (list.size() == 0 || list.size() == 1) {
                                    sortList.addAll(list);
                                } else {
                                    int sortType = AUPreferencesManager.getSortType(ActivityHiddenCollection1.this);
                                    switch (sortType) {
                                        case 1:
                                            sortList = sortNameHiddenAscending(list);
                                            break;
                                        case 2:
                                            sortList = sortNameHiddenDescending(list);
                                            break;
                                        case 3:
                                            sortList = sortSizeHiddenDescending(list);
                                            break;
                                        case 4:
                                            sortList = sortSizeHiddenAscending(list);
                                            break;

                                        case 5:
                                            sortList = setHiddenLastUpdateWiseSortAs(true, list);
                                            break;
                                        case 6:
                                            sortList = setHiddenLastUpdateWiseSortAs(false, list);
                                            break;

                                        case 7:
                                            sortList = setHiddenCreateWiseSortAs(true, list);
                                            break;
                                        case 8:
                                            sortList = setHiddenCreateWiseSortAs(false, list);
                                            break;
                                    }
                                }
                                try {
                                    LinkedHashMap<String, ArrayList<ModelPhotoData>> hashMap = new LinkedHashMap<>();
                                    hashMap.put(date, sortList);
                                    hashMap.putAll(mBucketAlbumHashMap);
                                    mBucketAlbumHashMap = new LinkedHashMap<>();
                                    mBucketAlbumHashMap.putAll(hashMap);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            }
                            // mPhotoList is rebuilt in grouped form with no placeholder row, and
                            // setHiddenAdapter binds a new adapter over it.
                            mPhotoList.clear();
                            Set<String> keys = mBucketAlbumHashMap.keySet();
                            ArrayList<String> stringList1 = new ArrayList<>();
                            stringList1.addAll(keys);
                            for (int i = 0; i < stringList1.size(); i++) {
                                ArrayList<ModelPhotoData> photoDataList = mBucketAlbumHashMap.get(stringList1.get(i));
                                if (photoDataList != null && photoDataList.size() != 0) {
                                    ModelPhotoHeader header = new ModelPhotoHeader();
                                    header.setTitle(stringList1.get(i));
                                    header.setPhotoList(photoDataList);
                                    mPhotoList.add(header);
                                    mPhotoList.addAll(photoDataList);
                                }
                            }

                            if (mPhotoData == null || mPhotoData.size() == 0) {
                                mPhotoData = new ArrayList<>();
                                for (ArrayList<ModelPhotoData> group : mBucketAlbumHashMap.values()) {
                                    mPhotoData.addAll(group);
                                }
                            }
                            setHiddenAdapter();

                            if (mPhotoList != null && mPhotoList.size() != 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mllEmpty.setVisibility(View.GONE);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mllEmpty.setVisibility(View.VISIBLE);
                            }

                        }

                    }
                }

                // Paths moved out of this album are removed the same way as deletions.
                if (copyMoveEvent.getDeleteList() != null && copyMoveEvent.getDeleteList().size() != 0) {
                    ArrayList<String> deletedList = new ArrayList<>();
                    updateHiddenDeleteImageData(copyMoveEvent.getDeleteList());
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        }));
    }

}
