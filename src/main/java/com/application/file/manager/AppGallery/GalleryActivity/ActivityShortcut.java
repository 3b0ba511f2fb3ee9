/*
 * Shows, as a four-column grid, every MediaStore file whose bucket name equals the "folderName"
 * intent extra, either grouped under date headers or as one flat list, and lets the user sort,
 * select, share, delete and rename the folder. A background thread in loadShortcutFolderImages
 * fills mPinSortedList, mPhotoData and the static mBucketAlbumHashMap. setSortData or
 * setShortcutSortDataHideDates then flattens that data into mPhotoList, the list the AdapterAlbum
 * renders. Selection state lives on the ModelPhotoData and ModelPhotoHeader objects themselves,
 * and setSelectedFile recounts it after every change to drive the toolbar and the bottom buttons.
 * Deletes, favorites and copy/move results arrive as AURxBus events and are applied to mPhotoList
 * and mPinSortedList.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.application.file.manager.AppGallery.GalleryUtils.DialogRenameAlbum;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtRenameListner;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements LtRenameListner so that DialogRenameAlbum can hand the new folder name back through
 * onRenamed.
 */
public class ActivityShortcut extends AppCompatActivity implements LtRenameListner {

    ImageView mBackButton, mIvClose;
    TextView mTvTitle, mTxtTextSend, mTxtTextDelete, mTxtAddToAlbum, mTxtCreativity;
    LinearLayout mIvCheckAll, mloutSend, mIvUncheck, mloutDelete, mloutAddToAlbum, mloutCreativity, mllEmpty,
            mllBottomOption;
    RelativeLayout mllCheckAll, mloutSelected, mll_banner;
    ImageView mImgSend, mImgDelete, mImgAddToAlbum, mImgCreativity;
    AdapterPhotoHideDates mPhotoAdapterHideDates;
    RecyclerView mRecyclerView;
    AdapterAlbum mAdapter;
    /**
     * Paths handled by the current delete. The delete button replaces it with a new list each
     * time; deleteFile fills it and the delete-result callback reads it.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Set by deleteFile when a selected file could not be deleted; its finishing toast then says
     * so instead of reporting success.
     */
    boolean mDeleteFailed = false;
    ProgressDialog mLoadingDialog;
    /**
     * isFileFromSdCardBool is recomputed by setSelectedFile. It is true when any selected path
     * contains mSdCardPath, and then the delete dialog checks SD card permission before deleting.
     */
    boolean isCheckAllBool = false, isFileFromSdCardBool = false;
    ProgressBar mProgressBar;
    /**
     * External storage root from AUUtils. Every SD card check in this class tests it for null and
     * empty first, so a missing value turns all of them off.
     */
    String mSdCardPath;
    int mLightModeFlags = 0;
    /**
     * Child paths of the folder being renamed. reNameFile fills it, moveFile consumes it, and
     * moveFile replaces it with a new list when done.
     */
    ArrayList<String> mPastList = new ArrayList<>();
    /**
     * mOldRename holds the folder last passed to reNameFile; deleteAllFile deletes its children
     * and then the folder itself.
     */
    File mFile, mOldRename;
    String mFolderName;
    Toolbar mToolbar1;
    /**
     * Flat list of all loaded photos in group order. setPhotoAdapter treats an empty mPhotoData as an
     * empty folder even when mPhotoList has entries.
     */
    ArrayList<ModelPhotoData> mPhotoData = new ArrayList<>();
    /**
     * Backing list of the adapter. For each date it holds a ModelPhotoHeader followed by that
     * date's ModelPhotoData items, or photos only when dates are hidden. Every removal loop in
     * this class relies on this header-then-items layout.
     */
    public List<Object> mPhotoList = new ArrayList<>();
    /**
     * Maps a date string to its photos, in the order the query first met each date;
     * updateMainList removes deleted paths from it.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mPinSortedList = new LinkedHashMap<>();
    /**
     * Static date-to-photos map read by setSortData. It is shared by all instances, recreated in
     * onCreate, and replaced with a new map in copyMoveEvent.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketAlbumHashMap;
    private Menu m_menu;
    /**
     * mPos is the index in mPhotoList of the last selected photo that setSelectedFile found.
     */
    int mPos = 0, mSdCardPermissionType = 0;
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderLauncher;
    /**
     * Number of selected photos. setSelectedFile writes it, and it is reset to 0 whenever
     * selection ends.
     */
    int mSelected_Item = 0;
    AppBarLayout mApptoolbar;
    AppCompatTextView mTxtSelect;
    /**
     * Bucket name from the "folderName" intent extra; it is both the query argument of
     * loadShortcutFolderImages and the toolbar title.
     */
    String folderName;

    /**
     * Binds the views, then starts loading and registers the launcher and the bus listeners. The
     * views must be bound first because init writes the title and initView may switch the list and
     * the empty layout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_shortcut);
        mIvClose = findViewById(R.id.iv_close);
        mTxtSelect = findViewById(R.id.txt_select);
        mIvUncheck = findViewById(R.id.iv_uncheck);
        mIvCheckAll = findViewById(R.id.iv_check_all);
        mllCheckAll = findViewById(R.id.ll_check_all);
        mloutSelected = findViewById(R.id.lout_selected);
        mImgSend = findViewById(R.id.img_send);
        mTxtTextSend = findViewById(R.id.txt_text_send);
        mloutSend = findViewById(R.id.lout_send);
        mImgDelete = findViewById(R.id.img_delete);
        mTxtTextDelete = findViewById(R.id.txt_text_delete);
        mloutDelete = findViewById(R.id.lout_delete);
        mllBottomOption = findViewById(R.id.ll_bottom_option);
        mImgAddToAlbum = findViewById(R.id.img_add_to_album);
        mTxtAddToAlbum = findViewById(R.id.txt_add_to_album);
        mloutAddToAlbum = findViewById(R.id.lout_add_to_album);
        mImgCreativity = findViewById(R.id.img_creativity);
        mTxtCreativity = findViewById(R.id.txt_creativity);
        mloutCreativity = findViewById(R.id.lout_creativity);
        mBackButton = findViewById(R.id.backButton);
        mTvTitle = findViewById(R.id.tvTitle);
        mToolbar1 = findViewById(R.id.toolbar1);
        mApptoolbar = findViewById(R.id.apptoolbar);
        mRecyclerView = findViewById(R.id.RecyclerView);
        mProgressBar = findViewById(R.id.progress_bar);
        mllEmpty = findViewById(R.id.ll_empty);
        mll_banner = findViewById(R.id.ll_banner);
        setSupportActionBar(mToolbar1);
        mSdCardPath = AUUtils.getExternalStoragePath(this, true);
        AUConstant.isOpenImage = true;
        // Must exist before initView runs: init clears this map and the loader thread adds to it,
        // so a null map would throw there.
        ActivityShortcut.mBucketAlbumHashMap = new LinkedHashMap<>();
        initView();
        onClick();
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is registered here in onCreate and not when a delete needs it.
        setDeleteIntentLauncher();
        displayDeleteEvent();
        displayFavoriteEvent();
        copyMoveEvent();
        // One loading dialog is shared by delete, rename and move. The user cannot dismiss it, so
        // each of those paths dismisses it itself.
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage(getString(R.string.delete_file_title));
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Ends the event subscriptions added in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AURxBus.getInstance().unSubscribe(this);
    }

    /**
     * While the selection bar is showing, Back ends selection mode instead of leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (mloutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Ends selection mode. It clears every checkbox and selection, resets the check-all state and
     * icon, and shows the normal toolbar with a count of 0.
     */
    private void setSelectionClose() {
        setClose();
        isCheckAllBool = false;
        mIvCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * showToolbar shows or hides the normal toolbar, and showSelectionBar shows or hides the
     * selection bar and the bottom options together. selectedCount is placed in front of the
     * item_selected string as the visible count.
     */
    public void OnSelected(boolean showToolbar, boolean showSelectionBar, int selectedCount) {
        if (showToolbar) {
            mToolbar1.setVisibility(View.VISIBLE);
        } else {
            mToolbar1.setVisibility(View.GONE);
        }
        if (showSelectionBar) {
            mloutSelected.setVisibility(View.VISIBLE);
            mllBottomOption.setVisibility(View.VISIBLE);
        } else {
            mloutSelected.setVisibility(View.GONE);
            mllBottomOption.setVisibility(View.GONE);
        }
        mTxtSelect.setText(selectedCount + getString(R.string.tag_space_item_selected));
    }

    /**
     * Handles the result of a system delete request sent through mDeleteIntentSenderLauncher. Only
     * RESULT_OK applies the deletion to favorites, the bus and mPhotoList; any other result leaves
     * everything unchanged.
     */
    private void setDeleteIntentLauncher() {
        mDeleteIntentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                if (activityResult.getResultCode() == RESULT_OK) {
                    for (int i = 0; i < mDeleteList.size(); i++) {
                        setUnFavorite(mDeleteList.get(i));
                    }
                    AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                    // Removes each selected photo from mPhotoList, and also its header when the
                    // photo was that header's only item. Example: in [H1, A, H2, B] with A
                    // selected at i = 1, there is a header before and after, so A and H1 are
                    // removed, leaving [H2, B]. i then drops to 0, and the loop increment resumes
                    // at index 1, which now holds B.
                    for (int i = 0; i < mPhotoList.size(); i++) {
                        if (mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoData && ((ModelPhotoData) mPhotoList.get(i)).isSelected()) {
                            boolean headerAfter = false;
                            // headerBefore means a header sits just before i. headerAfter means a
                            // header sits just after i, and it is only checked while at least two
                            // entries follow i.
                            boolean headerBefore = i != 0 && (mPhotoList.get(i - 1) instanceof ModelPhotoHeader);
                            if (i < mPhotoList.size() - 2 && (mPhotoList.get(i + 1) instanceof ModelPhotoHeader)) {
                                headerAfter = true;
                            }
                            if (headerBefore && headerAfter) {
                                mPhotoList.remove(i);
                                mPhotoList.remove(i - 1);
                            } else if (i != mPhotoList.size() - 1) {
                                mPhotoList.remove(i);
                            } else if (headerBefore) {
                                mPhotoList.remove(i);
                                mPhotoList.remove(i - 1);
                            } else {
                                mPhotoList.remove(i);
                            }
                            // Steps back so that the entry which shifted into the freed slot is
                            // examined on the next iteration.
                            if (i != 0) {
                                i--;
                            }
                        }
                    }
                    // The empty second list sends updateMainList down its path-only branch,
                    // which matches mDeleteList against every date group.
                    updateMainList(mDeleteList, new ArrayList());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                                mLoadingDialog.dismiss();
                            }
                            mSelected_Item = 0;
                            OnSelected(true, false, mSelected_Item);
                            // OnSelected has just hidden the selection bar, so when nothing is
                            // left onBackPressed leaves the screen.
                            if (mPhotoList.size() == 0) {
                                onBackPressed();
                            }
                            mAdapter.notifyDataSetChanged();
                            Toast.makeText(ActivityShortcut.this, getString(R.string.delete_image_success), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Rename and move are hidden on this screen. The hide-dates item's title names the action the
     * next tap will perform, based on the saved preference.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        m_menu = menu;
        menu.findItem(R.id.menu_rename).setVisible(false);
        m_menu.findItem(R.id.menu_move).setVisible(false);
        if (AUPreferencesManager.getHideDates(this)) {
            m_menu.findItem(R.id.menu_hide_dates).setTitle(R.string.show_dates);
            return true;
        }
        m_menu.findItem(R.id.menu_hide_dates).setTitle(R.string.hide_dates);
        return true;
    }

    /**
     * Listens for favorite changes made elsewhere. distinctUntilChanged drops an event equal to
     * the one just before it, and the error handler does nothing.
     */
    private void displayFavoriteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayFavorite.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1() {
                    public final void call(Object event) {
                        EventDisplayFavorite eventDisplayFavorite = (EventDisplayFavorite) event;
                        // Events with a null or empty path are ignored.
                        if (eventDisplayFavorite.getFilePath() != null && !eventDisplayFavorite.getFilePath().equalsIgnoreCase("")) {
                            setUpdateFavourite(eventDisplayFavorite.isFavorite(), eventDisplayFavorite.getFilePath());
                        }
                    }
                }, new Action1<Throwable>() {
                    public final void call(Throwable throwable) {
                    }
                }));
    }

    /**
     * Updates only the first photo whose path matches filePath ignoring case, then refreshes that one
     * row. No match, or an empty list, changes nothing.
     */
    private void setUpdateFavourite(boolean isFavorite, String filePath) {
        if (mPhotoList != null && mPhotoList.size() != 0) {
            int i = 0;
            while (true) {
                if (i < mPhotoList.size()) {
                    if (mPhotoList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData photoData = (ModelPhotoData) mPhotoList.get(i);
                        if (photoData.getFilePath() != null && photoData.getFilePath().equalsIgnoreCase(filePath)) {
                            photoData.setFavorite(isFavorite);
                            if (mAdapter != null) {
                                mAdapter.notifyItemChanged(i);
                            }
                            return;
                        }
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Resets all four sort sub-menu icons to ic__trans so that the caller can mark only the active
     * sort with an arrow. m_menu must already be inflated, or this throws.
     */
    public void setAllFlags() {
        if (mLightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            m_menu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
            m_menu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
            m_menu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
            m_menu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
            return;
        }
        m_menu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
        m_menu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
        m_menu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
        m_menu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(this, R.drawable.ic__trans));
    }

    /**
     * Returns true for every id, including ids no case handles, so nothing falls through to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean ascending = true;
        switch (menuItem.getItemId()) {
            // Flips the hide-dates preference and regroups mBucketAlbumHashMap from mPhotoData
            // with setShortData. It then lays out mPhotoList with headers (setSortData) or flat
            // (setShortcutSortDataHideDates) and creates a new adapter.
            case R.id.menu_hide_dates:
                if (AUPreferencesManager.getHideDates(ActivityShortcut.this)) {
                    AUPreferencesManager.saveToHideDates(ActivityShortcut.this, false);
                    m_menu.findItem(R.id.menu_hide_dates).setTitle(R.string.hide_dates);
                    setShortData();
                    setSortData();
                    setPhotoAdapter();
                    break;
                } else {
                    AUPreferencesManager.saveToHideDates(ActivityShortcut.this, true);
                    m_menu.findItem(R.id.menu_hide_dates).setTitle(R.string.show_dates);
                    setShortData();
                    setShortcutSortDataHideDates();
                    setPhotoAdapter();
                    break;
                }
            case R.id.menu_rename:
                new DialogRenameAlbum(ActivityShortcut.this, this).show(getSupportFragmentManager(), "exampleBottomSheet");
                break;
            // Opening the sort sub-menu only refreshes its icons. setAllFlags clears all four,
            // then the saved sort type chooses which item gets the ascending or descending arrow;
            // for example, type 3 puts the descending arrow on file size. An unknown type marks
            // file name ascending.
            case R.id.menu_sort:
                boolean hideDates = AUPreferencesManager.getHideDates(ActivityShortcut.this);
                int sortType = AUPreferencesManager.getSortType(ActivityShortcut.this);
                setAllFlags();
                if (sortType == 1) {
                    m_menu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    break;
                } else if (sortType == 2) {
                    m_menu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                    break;
                } else if (sortType == 3) {
                    m_menu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                    break;
                } else if (sortType == 4) {
                    m_menu.findItem(R.id.sub_file_size).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    break;
                } else if (sortType == 5) {
                    m_menu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    break;
                } else if (sortType == 6) {
                    m_menu.findItem(R.id.sub_last_updated).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                    break;
                } else if (sortType == 7) {
                    m_menu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    break;
                } else if (sortType == 8) {
                    m_menu.findItem(R.id.sub_created).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                    break;
                } else {
                    m_menu.findItem(R.id.sub_file_name).setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    break;
                }
            // Toggles between sort types 5 and 6: a saved 5 becomes 6 with the descending icon,
            // and anything else becomes 5 with the ascending icon. onSortClick has already rebuilt
            // mPhotoList with headers, so the call after it decides the final layout; with dates
            // hidden, setShortcutSortDataHideDates replaces that list with a flat one.
            case R.id.sub_last_updated:
                boolean hideDates2 = AUPreferencesManager.getHideDates(ActivityShortcut.this);
                if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 5) {
                    ascending = false;
                }
                if (!ascending) {
                    if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 5) {
                        onSortClick(6);
                        setAllFlags();
                        menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                        if (!hideDates2) {
                            setSortData();
                            break;
                        } else {
                            setShortcutSortDataHideDates();
                            break;
                        }
                    }
                    break;
                } else {
                    onSortClick(5);
                    setAllFlags();
                    menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    if (!hideDates2) {
                        setSortData();
                        break;
                    } else {
                        setShortcutSortDataHideDates();
                        break;
                    }
                }
            // The same toggle for file name: a saved type 1 becomes 2 (descending), and anything
            // else becomes 1 (ascending).
            case R.id.sub_file_name:
                boolean hideDates1 = AUPreferencesManager.getHideDates(ActivityShortcut.this);
                if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 1) {
                    ascending = false;
                }
                if (!ascending) {
                    if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 1) {
                        onSortClick(2);
                        setAllFlags();
                        menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                        if (!hideDates1) {
                            setSortData();
                            break;
                        } else {
                            setShortcutSortDataHideDates();
                            break;
                        }
                    }
                    break;
                } else {
                    onSortClick(1);
                    setAllFlags();
                    menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    if (!hideDates1) {
                        setSortData();
                        break;
                    } else {
                        setShortcutSortDataHideDates();
                        break;
                    }
                }
            // File size toggle: a saved type 4 becomes 3 (largest first), and anything else
            // becomes 4 (smallest first).
            case R.id.sub_file_size:
                boolean hideDates3 = AUPreferencesManager.getHideDates(ActivityShortcut.this);
                if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 4) {
                    ascending = false;
                }
                if (!ascending) {
                    if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 4) {
                        onSortClick(3);
                        setAllFlags();
                        menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                        if (!hideDates3) {
                            setSortData();
                            break;
                        } else {
                            setShortcutSortDataHideDates();
                            break;
                        }
                    }
                    break;
                } else {
                    onSortClick(4);
                    setAllFlags();
                    menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    if (!hideDates3) {
                        setSortData();
                        break;
                    } else {
                        setShortcutSortDataHideDates();
                        break;
                    }
                }
            // Toggles between types 7 and 8: a saved 7 becomes 8, and anything else becomes 7.
            case R.id.sub_created:
                boolean hideDates4 = AUPreferencesManager.getHideDates(ActivityShortcut.this);
                if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 7) {
                    ascending = false;
                }
                if (!ascending) {
                    if (AUPreferencesManager.getSortType(ActivityShortcut.this) == 7) {
                        onSortClick(8);
                        setAllFlags();
                        menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___desc));
                        if (!hideDates4) {
                            setSortData();
                            break;
                        } else {
                            setShortcutSortDataHideDates();
                            break;
                        }
                    }
                    break;
                } else {
                    onSortClick(7);
                    setAllFlags();
                    menuItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic___ascend));
                    if (!hideDates4) {
                        setSortData();
                        break;
                    } else {
                        setShortcutSortDataHideDates();
                        break;
                    }
                }
        }
        return true;
    }

    /**
     * Wires the toolbar and bottom-bar buttons; it runs once from onCreate, after the views are
     * bound.
     */
    public void onClick() {

        mBackButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        mIvClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                setSelectionClose();
            }
        });

        // Check-all toggles between selecting every header and photo and clearing everything.
        // Clearing also hides the selection bar and brings the toolbar back directly, without
        // going through setSelectedFile.
        mllCheckAll.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (isCheckAllBool) {
                    isCheckAllBool = false;
                    selectEvent(false);
                    mIvCheckAll.setVisibility(View.GONE);
                    mloutSelected.setVisibility(View.GONE);
                    mToolbar1.setVisibility(View.VISIBLE);
                    return;
                }
                isCheckAllBool = true;
                selectEvent(true);
                mIvCheckAll.setVisibility(View.VISIBLE);
            }
        });

        mloutSend.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                shareShortFile();
            }
        });
        mloutDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A fresh list for each delete keeps paths from an earlier delete from being
                // posted again.
                mDeleteList = new ArrayList<>();
                showDeleteDialog();
            }
        });
    }


    /**
     * Starts the background load through init, lays out whatever the maps already hold, and
     * creates the adapter. If the loader has not finished, mPhotoData is empty and setPhotoAdapter
     * shows the empty view until the loader's own UI callback calls it again.
     */
    public void initView() {
        boolean hideDates = AUPreferencesManager.getHideDates(ActivityShortcut.this);
        ActivityShortcut.this.init();
        if (hideDates) {
            setShortcutSortDataHideDates();
        } else {
            setSortData();
        }
        setPhotoAdapter();
    }


    /**
     * Shares every selected photo through a SEND_MULTIPLE chooser. Content URIs come from the
     * app's FileProvider with authority packageName + ".provider"; a path outside the provider's
     * configured roots makes getUriForFile throw. The button is disabled while nothing is
     * selected.
     */
    private void shareShortFile() {
        ArrayList uris = new ArrayList();
        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < mPhotoList.size(); i++) {
            // Only selected photos are shared; headers and null entries are skipped.
            if (!(mPhotoList.get(i) == null || !(mPhotoList.get(i) instanceof ModelPhotoData) || !((ModelPhotoData) mPhotoList.get(i)).isSelected())) {
                uris.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(((ModelPhotoData) mPhotoList.get(i)).getFilePath())));
            }
        }
        shareIntent.setType("*/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(shareIntent, "Share with..."));
    }

    /**
     * Regroups mPhotoData by each photo's date string into the cleared static map, keeping
     * mPhotoData's order for the keys and within each group. mPhotoList is left empty and must be
     * refilled by a layout method afterwards.
     */
    private void setShortData() {
        mPhotoList.clear();
        if (mPinSortedList != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(mPinSortedList.keySet());
            ActivityShortcut.mBucketAlbumHashMap.clear();
            folderName = getIntent().getStringExtra("folderName");
            for (int i = 0; i < mPhotoData.size(); i++) {
                ModelPhotoData modelPhotoData = mPhotoData.get(i);
                String date = mPhotoData.get(i).getDate();
                if (ActivityShortcut.mBucketAlbumHashMap.containsKey(date)) {
                    ArrayList dateGroup = mBucketAlbumHashMap.get(date);
                    if (dateGroup == null) {
                        dateGroup = new ArrayList<>();
                    }
                    dateGroup.add(modelPhotoData);
                    ActivityShortcut.mBucketAlbumHashMap.put(date, dateGroup);
                } else {
                    ArrayList newGroup = new ArrayList<>();
                    newGroup.add(modelPhotoData);
                    ActivityShortcut.mBucketAlbumHashMap.put(date, newGroup);
                }
            }
        }
    }

    /**
     * Clears the lists, reads the folder name from the intent, and starts loadShortcutFolderImages
     * on a new thread so the query stays off the UI thread. The title is set at once, without
     * waiting for the load.
     */
    private void init() {
        mPhotoList.clear();
        if (mPinSortedList != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(mPinSortedList.keySet());
            ActivityShortcut.mBucketAlbumHashMap.clear();
            folderName = getIntent().getStringExtra("folderName");
            mFolderName = folderName;
            new Thread(new Runnable() {
                public final void run() {
                    loadShortcutFolderImages();
                }
            }).start();
            mTvTitle.setText(folderName);
        }
    }

    /**
     * Queries MediaStore for every file in the bucket and builds mPinSortedList, mPhotoData and
     * mBucketAlbumHashMap from the rows. It runs on a worker thread and hands the layout back to
     * the UI thread. Any exception, including a missing column, is caught and leaves the lists as
     * far as they were built.
     */
    public void loadShortcutFolderImages() {
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Images.Media.DATA, MediaStore.Files.FileColumns.DATE_ADDED, "date_modified", MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DURATION, MediaStore.Files.FileColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE};
        // API 29 and up use the VOLUME_EXTERNAL constant, while older releases pass the "external"
        // volume name directly.
        Uri contentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL) : MediaStore.Files.getContentUri("external");
        try {
            // Selects rows whose bucket_display_name equals folderName. Ordering by date_modified
            // descending makes the first date seen the newest one, which fixes the order of the
            // date keys.
            Cursor query = getContentResolver().query(contentUri, projection, "bucket_display_name = ? ", new String[]{folderName}, "LOWER(date_modified) DESC");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy");
            if (query != null) {
                int dataColumn = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int durationColumn = query.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION);
                query.moveToFirst();
                while (!query.isAfterLast()) {
                    long size = query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    // Rows that report a size of 0 are skipped.
                    if (size != 0) {
                        String filePath = query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        String title = query.getString(query.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE));
                        int mediaType = query.getInt(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                        // date_modified is stored in seconds, so it is multiplied by 1000 to get
                        // milliseconds. Example: 1,500,000,000 becomes 1,500,000,000,000 before
                        // formatting and before being saved as dateValue.
                        long dateModifiedMillis = query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000;
                        // The formatted day string is the group key. copyMoveEvent formats with
                        // the same pattern, so its keys match these.
                        String dateKey = simpleDateFormat.format(Long.valueOf(dateModifiedMillis));
                        String bucketName = query.getString(query.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME));
                        // A missing or empty bucket name is stored as "Unknown".
                        if (bucketName == null || bucketName.equals("")) {
                            bucketName = "Unknown";
                        }
                        String duration = getDurationString(query.getInt(durationColumn));
                        ModelPhotoData modelPhotoData = new ModelPhotoData();
                        modelPhotoData.setFilePath(filePath);
                        modelPhotoData.setFileName(title);
                        modelPhotoData.setSize(size);
                        modelPhotoData.setDateValue(dateModifiedMillis);
                        modelPhotoData.setFolderName(bucketName);
                        modelPhotoData.setDate(dateKey);
                        modelPhotoData.setCreateDate(query.getLong(query.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)));
                        modelPhotoData.setThumbnails(query.getString(dataColumn));
                        modelPhotoData.setDuration(duration);
                        modelPhotoData.setMime(mediaType);
                        ArrayList dateGroup = null;
                        // Appends the photo to its date's group, creating the group the first time
                        // the date is seen; the LinkedHashMap keeps keys in first-seen order.
                        if (mPinSortedList.containsKey(dateKey)) {
                            dateGroup = mPinSortedList.get(dateKey);
                            if (dateGroup == null) {
                                dateGroup = new ArrayList<>();
                            }
                        } else {
                            dateGroup = new ArrayList();
                        }
                        dateGroup.add(modelPhotoData);
                        mPinSortedList.put(dateKey, dateGroup);
                    }
                    query.moveToNext();
                }
                query.close();
                // Flattens the groups into mPhotoData in key order, then regroups mPhotoData into
                // mBucketAlbumHashMap, so the static map gets the same keys in the same order.
                ArrayList keyList = new ArrayList<>();
                keyList.addAll(mPinSortedList.keySet());
                for (int i2 = 0; i2 < mPinSortedList.size(); i2++) {
                    mPhotoData.addAll(mPinSortedList.get(keyList.get(i2)));
                }
                for (int i3 = 0; i3 < mPhotoData.size(); i3++) {
                    ModelPhotoData modelPhotoData2 = mPhotoData.get(i3);
                    String date = mPhotoData.get(i3).getDate();
                    if (mBucketAlbumHashMap.containsKey(date)) {
                        ArrayList dateGroup = mBucketAlbumHashMap.get(date);
                        if (dateGroup == null) {
                            dateGroup = new ArrayList<>();
                        }
                        dateGroup.add(modelPhotoData2);
                        mBucketAlbumHashMap.put(date, dateGroup);
                    } else {
                        ArrayList newGroup = new ArrayList<>();
                        newGroup.add(modelPhotoData2);
                        mBucketAlbumHashMap.put(date, newGroup);
                    }
                }
                // setPhotoAdapter runs first so that setSortData's notifyDataSetChanged reaches the
                // new adapter and hides the progress bar.
                runOnUiThread(new Runnable() {
                    public final void run() {
                        setPhotoAdapter();
                        if (AUPreferencesManager.getHideDates(ActivityShortcut.this)) {
                            setShortcutSortDataHideDates();
                        } else {
                            setSortData();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds mPhotoList as header-then-photos for every non-empty date group in the static map,
     * sorting each group in place by the saved sort type. Types 1 and 2 sort by name ascending and
     * descending, 3 and 4 by size descending and ascending, 5 and 6 use setLastUpdateWiseSortAs
     * true and false, and 7 and 8 use setCreateWiseSortAs true and false.
     */
    private void setSortData() {
        int sortType = AUPreferencesManager.getSortType(ActivityShortcut.this);
        Set<String> keySet = ActivityShortcut.mBucketAlbumHashMap.keySet();
        ArrayList keyList = new ArrayList<>();
        keyList.addAll(keySet);
        mPhotoList.clear();
        for (int i = 0; i < keyList.size(); i++) {
            ArrayList<ModelPhotoData> dateGroup = ActivityShortcut.mBucketAlbumHashMap.get(keyList.get(i));
            if (dateGroup == null || dateGroup.size() == 0) {
                continue;
            }
            ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
            modelPhotoHeader.setTitle((String) keyList.get(i));
            ArrayList<ModelPhotoData> sortedGroup = new ArrayList<>();
            switch (sortType) {
                case 1:
                    sortedGroup = sortNameAscending(dateGroup);
                    break;
                case 2:
                    sortedGroup = sortNameDescending(dateGroup);
                    break;
                case 3:
                    sortedGroup = sortSizeDescending(dateGroup);
                    break;
                case 4:
                    sortedGroup = sortSizeAscending(dateGroup);
                    break;
                case 5:
                    sortedGroup = setLastUpdateWiseSortAs(true, dateGroup);
                    break;
                case 6:
                    sortedGroup = setLastUpdateWiseSortAs(false, dateGroup);
                    break;
                case 7:
                    sortedGroup = setCreateWiseSortAs(true, dateGroup);
                    break;
                case 8:
                    sortedGroup = setCreateWiseSortAs(false, dateGroup);
                    break;
            }
            // A sort type outside 1 to 8 leaves sortedGroup empty, so that group gets neither a
            // header nor rows.
            if (sortedGroup == null || sortedGroup.size() == 0) {
                continue;
            }
            // The header keeps a reference to the same sorted list, not a copy.
            modelPhotoHeader.setPhotoList(sortedGroup);
            mPhotoList.add(modelPhotoHeader);
            mPhotoList.addAll(sortedGroup);
        }
        // The progress bar is hidden only when an adapter exists.
        if (ActivityShortcut.this.mAdapter != null) {
            ActivityShortcut.this.mAdapter.notifyDataSetChanged();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Flat layout: sorts mPhotoData in place by the saved sort type and puts only photos, no
     * headers, into mPhotoList. mPhotoData is then set to the result, which is the same list for
     * types 1 to 8 and a new empty list for any other type.
     */
    private void setShortcutSortDataHideDates() {
        int sortType = AUPreferencesManager.getSortType(ActivityShortcut.this);
        mPhotoList.clear();
        if (mPhotoData != null && mPhotoData.size() != 0) {
            ArrayList arrayList = new ArrayList<>();
            switch (sortType) {
                case 1:
                    arrayList = sortNameAscending(mPhotoData);
                    break;
                case 2:
                    arrayList = sortNameDescending(mPhotoData);
                    break;
                case 3:
                    arrayList = sortSizeDescending(mPhotoData);
                    break;
                case 4:
                    arrayList = sortSizeAscending(mPhotoData);
                    break;
                case 5:
                    arrayList = setLastUpdateWiseSortAs(true, mPhotoData);
                    break;
                case 6:
                    arrayList = setLastUpdateWiseSortAs(false, mPhotoData);
                    break;
                case 7:
                    arrayList = setCreateWiseSortAs(true, mPhotoData);
                    break;
                case 8:
                    arrayList = setCreateWiseSortAs(false, mPhotoData);
                    break;
            }
            mPhotoData = arrayList;
            ActivityShortcut.this.mPhotoList.addAll(arrayList);
        }
        if (ActivityShortcut.this.mAdapter != null) {
            ActivityShortcut.this.mAdapter.notifyDataSetChanged();
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new AdapterAlbum over mPhotoList on every call and attaches the click handlers.
     * With no loaded photos it shows the empty layout and leaves mAdapter as it was.
     */
    public void setPhotoAdapter() {
        if (mPhotoData == null || mPhotoData.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mllEmpty.setVisibility(View.VISIBLE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mllEmpty.setVisibility(View.GONE);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityShortcut.this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new AdapterAlbum(ActivityShortcut.this, mPhotoList);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                // Items of view type 1 or 3 span all four columns; every other type takes one
                // cell.
                return (!(mAdapter.getItemViewType(position) == 1) && !(mAdapter.getItemViewType(position) == 3)) ? 1 : 4;
            }
        });
        mRecyclerView.hasFixedSize();
        mRecyclerView.setAdapter(mAdapter);
        // Tapping a header selects or clears it together with every photo after it, up to the next
        // header. Example: a header at 0 with photos at 1 and 2 stops the loop at end = 3.
        // Selecting also shows those photos' checkboxes; clearing leaves them visible.
        mAdapter.setOnHeaderClickListener(new AdapterAlbum.HeaderClickListener() {
            public final void onItemClick(int position, View view) {
                ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(position);
                int end = position + 1;
                if (!modelPhotoHeader.isSelected()) {
                    modelPhotoHeader.setSelected(true);
                    while (end < mPhotoList.size() && (mPhotoList.get(end) instanceof ModelPhotoData)) {
                        ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(end);
                        modelPhotoData.setCheckboxVisible(true);
                        modelPhotoData.setSelected(true);
                        end++;
                    }
                    // end - position is the item count: the header and its photos.
                    mAdapter.notifyItemRangeChanged(position, end - position);
                    setSelectedFile();
                    return;
                }
                if (modelPhotoHeader.isSelected()) {
                    modelPhotoHeader.setSelected(false);
                    while (end < mPhotoList.size() && (mPhotoList.get(end) instanceof ModelPhotoData)) {
                        ((ModelPhotoData) mPhotoList.get(end)).setSelected(false);
                        end++;
                    }
                    mAdapter.notifyItemRangeChanged(position, end - position);
                    setSelectedFile();
                }
            }
        });

        // In selection mode (checkbox visible) a tap toggles the photo; otherwise it opens the
        // viewer on that photo.
        mAdapter.setOnItemClickListener(new AdapterAlbum.ClickListener() {
            public final void onItemClick(int position, View view) {
                try {
                    if (mPhotoList.get(position) instanceof ModelPhotoData) {
                        ModelPhotoData modelPhotoData = (ModelPhotoData) ActivityShortcut.this.mPhotoList.get(position);
                        if (modelPhotoData.isCheckboxVisible()) {
                            if (modelPhotoData.isSelected()) {
                                modelPhotoData.setSelected(false);
                            } else {
                                modelPhotoData.setSelected(true);
                            }
                            ActivityShortcut.this.mAdapter.notifyItemChanged(position);
                            ActivityShortcut.this.setSelectedFile();
                            return;
                        }
                        // Builds a photo-only list and finds the tapped photo's index in it.
                        // Example: for [H, A, B, H, C], tapping index 4 gives photoIndex = 2, the position
                        // sent as "pos".
                        ArrayList photos = new ArrayList();
                        int photoIndex = -1;
                        for (int i3 = 0; i3 < ActivityShortcut.this.mPhotoList.size(); i3++) {
                            if (ActivityShortcut.this.mPhotoList.get(i3) instanceof ModelPhotoData) {
                                photos.add((ModelPhotoData) ActivityShortcut.this.mPhotoList.get(i3));
                                if (position == i3) {
                                    photoIndex = photos.size() - 1;
                                }
                            }
                        }
                        // The viewer reads its list from the static AUConstant.displayImageList,
                        // so the list is replaced before the activity starts.
                        AUConstant.displayImageList = new ArrayList<>();
                        AUConstant.displayImageList.addAll(photos);
                        Intent intent = new Intent(ActivityShortcut.this, ActivityDisplayImage.class);
                        intent.putExtra("pos", photoIndex);
                        ActivityShortcut.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A long press on a photo turns on checkboxes for every header and photo and selects the
        // pressed photo. A long press on a header shows only the header checkboxes, then selects
        // that header and its photos up to the next header.
        mAdapter.setOnLongClickListener(new AdapterAlbum.LongClickListener() {
            public final void onItemLongClick(int position, View view) {
                try {
                    if (mPhotoList.get(position) instanceof ModelPhotoData) {
                        ModelPhotoData modelPhotoData = (ModelPhotoData) ActivityShortcut.this.mPhotoList.get(position);
                        for (int i2 = 0; i2 < ActivityShortcut.this.mPhotoList.size(); i2++) {
                            if (ActivityShortcut.this.mPhotoList.get(i2) != null) {
                                if (ActivityShortcut.this.mPhotoList.get(i2) instanceof ModelPhotoData) {
                                    ((ModelPhotoData) ActivityShortcut.this.mPhotoList.get(i2)).setCheckboxVisible(true);
                                } else if (ActivityShortcut.this.mPhotoList.get(i2) instanceof ModelPhotoHeader) {
                                    ((ModelPhotoHeader) ActivityShortcut.this.mPhotoList.get(i2)).setCheckboxVisible(true);
                                }
                            }
                        }
                        modelPhotoData.setCheckboxVisible(true);
                        modelPhotoData.setSelected(true);
                        ActivityShortcut.this.mAdapter.notifyDataSetChanged();
                        setSelectedFile();
                    } else if (mPhotoList.get(position) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) ActivityShortcut.this.mPhotoList.get(position);
                        for (int i3 = 0; i3 < ActivityShortcut.this.mPhotoList.size(); i3++) {
                            if (ActivityShortcut.this.mPhotoList.get(i3) != null && (ActivityShortcut.this.mPhotoList.get(i3) instanceof ModelPhotoHeader)) {
                                ((ModelPhotoHeader) ActivityShortcut.this.mPhotoList.get(i3)).setCheckboxVisible(true);
                            }
                        }
                        modelPhotoHeader.setCheckboxVisible(true);
                        modelPhotoHeader.setSelected(true);
                        // select the items that follow this header, up to the next header
                        position++;
                        while (position < ActivityShortcut.this.mPhotoList.size() && ActivityShortcut.this.mPhotoList.get(position) instanceof ModelPhotoData) {
                            ((ModelPhotoData) ActivityShortcut.this.mPhotoList.get(position)).setSelected(true);
                            position++;
                        }
                        ActivityShortcut.this.mAdapter.notifyDataSetChanged();
                        setSelectedFile();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Saves the sort type and rebuilds the header layout. The progress bar is shown through
     * runOnUiThread and hidden again by setSortData once an adapter exists.
     */
    public void onSortClick(int sortType) {
        AUPreferencesManager.saveToSortType(this, sortType);
        runOnUiThread(new Runnable() {
            public final void run() {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        });
        setSortData();
    }


    /**
     * Recounts the selected photos in mPhotoList (headers are not counted), records the last one
     * in mPos, and records whether any of them lies on the SD card. It then enables or disables
     * the bottom buttons. A count of 0 leaves selection mode entirely; otherwise the toolbar is
     * hidden and the selection bar shows the count.
     */
    private void setSelectedFile() {
        String sdCardPath;
        ArrayList<Integer> arrayList1 = new ArrayList<>();
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        int n = 0, selectedCount = 0;
        boolean fromSdCard = false;
        while (n < mPhotoList.size()) {
            if (mPhotoList.get(n) != null && (mPhotoList.get(n) instanceof ModelPhotoData)) {
                ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(n);
                if (modelPhotoData.isSelected()) {
                    selectedCount++;
                    mPos = n;
                    if (modelPhotoData.isFavorite()) {
                        arrayList1.add(1);
                    } else {
                        arrayList2.add(0);
                    }
                    // The flag stays set once the first selected path under mSdCardPath is found.
                    if (!fromSdCard && (sdCardPath = mSdCardPath) != null && !sdCardPath.equalsIgnoreCase("") && modelPhotoData.getFilePath().contains(mSdCardPath)) {
                        fromSdCard = true;
                    }
                }
            }
            n++;
        }
        isFileFromSdCardBool = fromSdCard;
        if (selectedCount == 0) {
            setInvisibleButton(mloutSend, mImgSend, mTxtTextSend);
            setInvisibleButton(mloutAddToAlbum, mImgAddToAlbum, mTxtAddToAlbum);
            setInvisibleButton(mloutDelete, mImgDelete, mTxtTextDelete);
            setInvisibleButton(mloutCreativity, mImgCreativity, mTxtCreativity);
        } else {
            setVisibleButton(mloutSend, mImgSend, mTxtTextSend);
            setVisibleButton(mloutAddToAlbum, mImgAddToAlbum, mTxtAddToAlbum);
            setVisibleButton(mloutDelete, mImgDelete, mTxtTextDelete);
            setVisibleButton(mloutCreativity, mImgCreativity, mTxtCreativity);
        }
        if (selectedCount == 0) {
            OnSelected(true, false, selectedCount);
            setSelectionClose();
        } else {
            OnSelected(false, true, selectedCount);
        }
        mSelected_Item = selectedCount;
    }

    /**
     * Case-insensitive name order, so "apple" sorts before "Banana". The passed list is sorted in
     * place and returned.
     */
    public ArrayList<ModelPhotoData> sortNameAscending(ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator<ModelPhotoData>() {
            @Override
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData1) {
                return modelPhotoData.getFileName().compareToIgnoreCase(modelPhotoData1.getFileName());
            }
        });
        return arrayList;
    }

    /**
     * Reverse case-insensitive name order, sorted in place.
     */
    public ArrayList<ModelPhotoData> sortNameDescending(ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator<ModelPhotoData>() {
            @Override
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData1) {
                return modelPhotoData1.getFileName().compareToIgnoreCase(modelPhotoData.getFileName());
            }
        });
        return arrayList;
    }

    /**
     * Compares the current on-disk length from File.length, not the size stored from MediaStore. A
     * missing file reports 0 and so sorts as the smallest.
     */
    public ArrayList<ModelPhotoData> sortSizeAscending(ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator<ModelPhotoData>() {
            @Override
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData1) {
                return Long.valueOf(new File(modelPhotoData.getFilePath()).length()).compareTo(new File(modelPhotoData1.getFilePath()).length());
            }
        });
        return arrayList;
    }

    /**
     * Largest first, also by File.length, sorted in place.
     */
    public ArrayList<ModelPhotoData> sortSizeDescending(ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator<ModelPhotoData>() {
            @Override
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData1) {
                return Long.valueOf(new File(modelPhotoData1.getFilePath()).length()).compareTo(new File(modelPhotoData.getFilePath()).length());
            }
        });
        return arrayList;
    }

    /**
     * true orders by dateValue with the largest value first, and false with the smallest first.
     * The list is sorted in place and the same list is returned.
     */
    public ArrayList<ModelPhotoData> setLastUpdateWiseSortAs(boolean newestFirst, ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator() {
            @Override
            public final int compare(Object modelPhotoData, Object modelPhotoData1) {
                if (!newestFirst) {
                    return Long.valueOf(((ModelPhotoData) modelPhotoData).getDateValue()).compareTo(((ModelPhotoData) modelPhotoData1).getDateValue());
                }
                try {
                    return Long.valueOf(((ModelPhotoData) modelPhotoData1).getDateValue()).compareTo(((ModelPhotoData) modelPhotoData).getDateValue());
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return 0;
                }
            }
        });
        return arrayList;
    }

    /**
     * Works like setLastUpdateWiseSortAs but on createDate: true puts the largest value first,
     * false the smallest.
     */
    public ArrayList<ModelPhotoData> setCreateWiseSortAs(boolean newestFirst, ArrayList<ModelPhotoData> arrayList) {
        Collections.sort(arrayList, new Comparator() {
            public final int compare(Object modelPhotoData, Object modelPhotoData1) {
                if (!newestFirst) {
                    return Long.valueOf(((ModelPhotoData) modelPhotoData).getCreateDate()).compareTo(Long.valueOf(((ModelPhotoData) modelPhotoData1).getCreateDate()));
                }
                try {
                    return Long.valueOf(((ModelPhotoData) modelPhotoData1).getCreateDate()).compareTo(Long.valueOf(((ModelPhotoData) modelPhotoData).getCreateDate()));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return 0;
                }
            }
        });
        return arrayList;
    }


    /**
     * The folder to rename is the parent of the first loaded photo, so mPhotoData must hold at
     * least one entry.
     */
    @Override
    public void onRenamed(String newName) {
        reNameFile(new File(mPhotoData.get(0).getFilePath()).getParentFile(), newName);
    }


    /**
     * Renames the folder to a sibling named newName; if that target already exists, the validation
     * dialog is shown and nothing else happens. Paths under mSdCardPath go through
     * AUStorageUtils.renameFile, and others through File.renameTo. On success the new path is
     * scanned, the title updated and an EventRename posted. On failure, API 26 and up fall back to
     * moving each child into the new folder, while older releases only show a failure toast.
     */
    private void reNameFile(File _file, final String newName) {
        boolean renameFile;
        mOldRename = _file;
        // Example: renaming the folder "Pics" inside "x" to "Trips" gives the sibling "Trips"
        // inside "x".
        final File newFile = new File(_file.getParent() + File.separator + newName);
        if (newFile.exists()) {
            showRenameValidateDialog();
            return;
        }
        // The SD card helper is used only when mSdCardPath is set and the folder path contains it.
        if (mSdCardPath != null && !mSdCardPath.equalsIgnoreCase("") && _file.getPath().contains(mSdCardPath)) {
            renameFile = AUStorageUtils.renameFile(_file, newName, this);
        } else {
            try {
                renameFile = _file.renameTo(newFile);
            } catch (Exception e) {
                e.printStackTrace();
                renameFile = false;
            }
        }
        if (renameFile) {
            MediaScannerConnection.scanFile(this, new String[]{newFile.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
            mTvTitle.setText(newName);
            if (mLoadingDialog != null && ActivityShortcut.this.mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            AURxBus.getInstance().post(new EventRename(_file, newFile));
            Toast.makeText(this, getString(R.string.rename_folder_sucess), Toast.LENGTH_SHORT).show();
            return;
        }
        // listFiles returns null for an unreadable folder; the loop then throws, and the catch
        // ends the rename without a toast.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                File[] listFiles = _file.listFiles();
                mPastList.clear();
                for (File absolutePath : listFiles) {
                    mPastList.add(absolutePath.getPath());
                }
                moveFile(newFile.getPath());
                mTvTitle.setText(newName);
                AURxBus.getInstance().post(new EventRename(_file, newFile));
                return;
            }
            Toast.makeText(this, getString(R.string.rename_folder_fail), Toast.LENGTH_SHORT).show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Moves each path in mPastList into the folder targetPath, creating the folder if needed. The loading
     * dialog is shown and later dismissed through 30 ms delayed posts on the main looper. The
     * success toast appears after the loop whether or not each move succeeded.
     */
    private void moveFile(final String targetPath) {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        // Shows the dialog only if it is not already up, with the renaming message
                        // replacing the delete message set in onCreate.
                        if (mLoadingDialog != null && mLoadingDialog.isShowing() == false) {
                            mLoadingDialog.setMessage(getString(R.string.renaming_folder));
                            mLoadingDialog.show();
                        }
                    }
                }, 30L);
            }
        });
        ArrayList<File> movedFiles = new ArrayList<>();
        ArrayList<String> movedPaths = new ArrayList<>();
        for (int i = 0; i < mPastList.size(); ++i) {
            File file = new File(mPastList.get(i));
            File targetDir = new File(targetPath);
            if (targetDir.exists() == false) {
                targetDir.mkdirs();
            }
            File sourceFile = new File(mPastList.get(i));
            try {
                // A directory is moved as a whole, under the same name, into the target.
                if (file.isDirectory()) {
                    File destFile = new File(targetDir.getPath() + File.separator + sourceFile.getName());
                    if (AUStorageUtils.moveFile(sourceFile, destFile, this)) {
                        movedFiles.add(destFile);
                        movedPaths.add(destFile.getPath());
                    }
                    Log.e("move", "file is move");
                } else {
                    File destFile = new File(targetDir.getPath() + File.separator + sourceFile.getName());
                    // A name clash gets a timestamp suffix before the last dot: "a.jpg" becomes
                    // "a_" + currentTimeMillis + ".jpg". A name without a dot throws inside the
                    // try, and that file is skipped.
                    if (destFile.exists()) {
                        String baseName = sourceFile.getName().substring(0, sourceFile.getName().lastIndexOf('.'));
                        String extension = sourceFile.getName().substring(sourceFile.getName().lastIndexOf('.') + 1);
                        File renamedFile = new File(targetDir.getPath() + File.separator + baseName + "_" + System.currentTimeMillis() + "." + extension);
                        if (AUStorageUtils.moveFile(sourceFile, renamedFile, this)) {
                            movedFiles.add(renamedFile);
                            movedPaths.add(file.getPath());
                        }
                    } else if (AUStorageUtils.moveFile(sourceFile, destFile, this)) {
                        movedFiles.add(destFile);
                        movedPaths.add(file.getPath());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // Clears the shared AUConstant.pastList and replaces mPastList, so the
                        // next rename starts from an empty list.
                        AUConstant.pastList = new ArrayList<>();
                        mPastList = new ArrayList<>();
                        Toast.makeText(ActivityShortcut.this, getString(R.string.rename_folder_sucess), Toast.LENGTH_SHORT).show();
                    }
                }, 30L);
            }
        });
    }


    /**
     * Shows the name-taken dialog, which Back, an outside touch or OK closes.
     */
    private void showRenameValidateDialog() {
        boolean z = true;
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(z);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(z);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Enables a bottom-bar button and tints its icon and label black.
     */
    private void setVisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Disables a bottom-bar button and greys it with invisible_color; this is applied while
     * nothing is selected.
     */
    private void setInvisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(this, R.color.invisible_color));
    }

    /**
     * Clears checkbox and selection on every entry of mPhotoList and of mPhotoData, so photos that
     * are not currently in mPhotoList are reset too. It then refreshes whichever adapters exist
     * and zeroes the count.
     */
    private void setClose() {
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null) {
                if (mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(i);
                    modelPhotoData.setCheckboxVisible(false);
                    modelPhotoData.setSelected(false);
                } else if (mPhotoList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }
        for (int i2 = 0; i2 < mPhotoData.size(); i2++) {
            if (mPhotoData.get(i2) != null) {
                ModelPhotoData modelPhotoData2 = mPhotoData.get(i2);
                modelPhotoData2.setCheckboxVisible(false);
                modelPhotoData2.setSelected(false);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (ActivityShortcut.this.mPhotoAdapterHideDates != null) {
            ActivityShortcut.this.mPhotoAdapterHideDates.notifyDataSetChanged();
        }
        mSelected_Item = 0;
    }


    /**
     * Shows the blocking loading dialog on the caller's thread, then runs deleteFile on a new
     * thread so the file I/O stays off the UI thread.
     */
    private void setDeleteFile() {
        if (mLoadingDialog != null && !ActivityShortcut.this.mLoadingDialog.isShowing()) {
            mLoadingDialog.setMessage("Delete file...");
            mLoadingDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public final void run() {
                deleteFile();
            }
        }).start();
    }

    /**
     * Runs deleteAllFile on a new thread.
     */
    private void setDeleteAllFile() {
        new Thread(new Runnable() {
            public final void run() {
                deleteAllFile();
            }
        }).start();
    }

    /**
     * true marks every header and photo as selected and recounts through setSelectedFile; checkbox
     * visibility is left as it was. false clears selection and checkboxes, hides the bottom
     * options and zeroes the count, without calling setSelectedFile.
     */
    private void selectEvent(boolean selectAll) {
        if (selectAll) {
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
            setSelectedFile();
            return;
        }
        for (int i2 = 0; i2 < mPhotoList.size(); i2++) {
            if (mPhotoList.get(i2) != null) {
                if (mPhotoList.get(i2) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) mPhotoList.get(i2);
                    modelPhotoData.setSelected(false);
                    modelPhotoData.setCheckboxVisible(false);
                } else if (mPhotoList.get(i2) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) mPhotoList.get(i2);
                    modelPhotoHeader.setSelected(false);
                    modelPhotoHeader.setCheckboxVisible(false);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        mllBottomOption.setVisibility(View.GONE);
        mSelected_Item = 0;
    }


    /**
     * Formats milliseconds as mm:ss, putting hh: in front only when hours is non-zero; each part
     * is padded to two digits. Example: 65,000 ms gives minutes 1 and seconds 65 - 60 = 5, so the
     * result is "01:05". Minutes count the minutes within the hour.
     */
    public String getDurationString(int durationMs) {
        long millis = (long) durationMs;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        StringBuilder sb = new StringBuilder();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        String minutesText = String.valueOf(minutes);
        if (minutes < 10) {
            minutesText = "0" + minutes;
        }
        sb.append(minutesText);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        String secondsText = String.valueOf(seconds);
        if (seconds < 10) {
            secondsText = "0" + seconds;
        }
        sb.append(":");
        sb.append(secondsText);
        String minutesAndSeconds = sb.toString();
        String hoursText = String.valueOf(hours);
        if (hours < 10) {
            hoursText = "0" + hours;
        }
        return hours == 0 ? minutesAndSeconds : hoursText + ":" + minutesAndSeconds;
    }

    /**
     * Asks the user to confirm the delete. On yes, a selection that touches the SD card first
     * checks access with AUStorageUtils.checkFSDCardPermission; a result of 2 shows a toast and
     * deletes nothing. Every other path goes to setDeleteFile.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (isFileFromSdCardBool) {
                    mSdCardPermissionType = 1;
                    // The check is made against the SD card root, not against the individual
                    // files.
                    int checkFSDCardPermission = AUStorageUtils.checkFSDCardPermission(new File(mSdCardPath), ActivityShortcut.this);
                    if (checkFSDCardPermission == 2) {
                        Toast.makeText(ActivityShortcut.this, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    setDeleteFile();
                    return;
                }
                setDeleteFile();
            }
        });
        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        AlertDialog create = builder.create();
        Window window = create.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        create.show();
    }


    /**
     * Runs on a worker thread. It walks a snapshot of mPhotoList so that the removals below cannot
     * disturb the scan, deletes each selected file, and records successful paths with their folder
     * names. Only a path whose delete succeeded is added to mDeleteList, removed from favorites,
     * and posted in an EventDisplayDelete, an event type that displayDeleteEvent in this
     * activity also subscribes to. A file that could not be deleted is unselected and keeps its row.
     */
    public void deleteFile() {
        if (mPhotoList != null) {
            mDeleteFailed = false;
            List<Object> snapshot = new ArrayList<>(mPhotoList);
            ArrayList<String> deletedPaths = new ArrayList<>();
            ArrayList<String> deletedFolderNames = new ArrayList<>();
            for (int i = 0; i < snapshot.size(); i++) {
                if (snapshot.get(i) != null) {
                    if (snapshot.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData modelPhotoData = (ModelPhotoData) snapshot.get(i);
                        if (modelPhotoData.isSelected()) {
                            File file = new File(modelPhotoData.getFilePath());
                            String folderName = ((ModelPhotoData) snapshot.get(i)).getFolderName();
                            if (AUStorageUtils.deleteFile(file, this)) {
                                deletedPaths.add(modelPhotoData.getFilePath());
                                deletedFolderNames.add(folderName);
                                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String str, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                                    }
                                });
                                // The whole growing mDeleteList is posted once per deleted file, so
                                // each later event repeats the earlier paths.
                                mDeleteList.add(file.getPath());
                                setUnFavorite(file.getPath());
                                AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                            } else {
                                // Unselected, so the removal below keeps its row, and like the
                                // unselected items it loses its checkbox.
                                mDeleteFailed = true;
                                modelPhotoData.setSelected(false);
                                modelPhotoData.setCheckboxVisible(false);
                            }
                        } else {
                            modelPhotoData.setCheckboxVisible(false);
                        }
                    } else if (snapshot.get(i) instanceof ModelPhotoHeader) {
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) snapshot.get(i);
                        modelPhotoHeader.setCheckboxVisible(false);
                        modelPhotoHeader.setSelected(false);
                    }
                }
            }
            // The same header-aware removal as in the delete-result callback, here applied to the
            // live mPhotoList.
            runOnUiThread(new Runnable() {
                public void run() {
            int i2 = 0;
            while (i2 < mPhotoList.size()) {
                if (mPhotoList.get(i2) != null && (mPhotoList.get(i2) instanceof ModelPhotoData) && ((ModelPhotoData) mPhotoList.get(i2)).isSelected()) {
                    boolean headerAfter = false;
                    boolean headerBefore = i2 != 0 && (mPhotoList.get(i2 - 1) instanceof ModelPhotoHeader);
                    if (i2 < mPhotoList.size() - 2 && (mPhotoList.get(i2 + 1) instanceof ModelPhotoHeader)) {
                        headerAfter = true;
                    }
                    if (headerBefore && headerAfter) {
                        mPhotoList.remove(i2);
                        mPhotoList.remove(i2 - 1);
                    } else if (i2 != mPhotoList.size() - 1) {
                        mPhotoList.remove(i2);
                    } else if (headerBefore) {
                        mPhotoList.remove(i2);
                        mPhotoList.remove(i2 - 1);
                    } else {
                        mPhotoList.remove(i2);
                    }
                    if (i2 != 0) {
                        i2--;
                    }
                }
                i2++;
            }
            // Successful paths and their folder names are passed as parallel lists, so when both
            // are non-empty updateMainList takes its keyed branch.
            updateMainList(deletedPaths, deletedFolderNames);
                }
            });
            // The UI work returns to the main thread; because the selection bar was just hidden,
            // an emptied list leaves the screen through onBackPressed.
            runOnUiThread(new Runnable() {
                public void run() {
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    mSelected_Item = 0;
                    OnSelected(true, false, mSelected_Item);
                    if (mPhotoList.size() == 0) {
                        onBackPressed();
                    }
                    ActivityShortcut.this.mAdapter.notifyDataSetChanged();
                    if (mDeleteFailed) {
                        Toast.makeText(ActivityShortcut.this, "Some files could not be deleted", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ActivityShortcut.this, "Delete file successfully", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Removes the first favorite equal to filePath, ignoring case, and writes the list back even when
     * nothing matched. A null stored list is saved back as an empty one.
     */
    private void setUnFavorite(String filePath) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(this);
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        int i = 0;
        while (true) {
            if (i >= favouriteList.size()) {
                break;
            } else if (favouriteList.get(i) != null && !favouriteList.get(i).equalsIgnoreCase("") && favouriteList.get(i).equalsIgnoreCase(filePath)) {
                favouriteList.remove(i);
                break;
            } else {
                i++;
            }
        }
        AUPreferencesManager.setFavouriteList(this, favouriteList);
    }


    /**
     * Deletes every child of mOldRename, then the folder itself, and removes the selected photos
     * from mPhotoList. Only child paths that were deleted successfully are posted, and the media
     * scan runs on the folder path once for each deleted child.
     */
    public void deleteAllFile() {
        ArrayList<String> deletedPaths = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        for (File file : mOldRename.listFiles()) {
            String path = file.getPath();
            if (AUStorageUtils.deleteFile(file, getApplicationContext())) {
                MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOldRename.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String str, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                    }
                });
                deletedPaths.add(path);
            }
        }
        if (AUStorageUtils.deleteFile(mOldRename, getApplicationContext())) {
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mOldRename.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String str, Uri uri) {
                    Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                }
            });
        }
        AURxBus.getInstance().post(new EventDisplayDelete(deletedPaths));
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null && (mPhotoList.get(i) instanceof ModelPhotoData) && ((ModelPhotoData) mPhotoList.get(i)).isSelected()) {
                boolean headerAfter = false;
                boolean headerBefore = i != 0 && (mPhotoList.get(i - 1) instanceof ModelPhotoHeader);
                if (i < mPhotoList.size() - 2 && (mPhotoList.get(i + 1) instanceof ModelPhotoHeader)) {
                    headerAfter = true;
                }
                if (headerBefore && headerAfter) {
                    mPhotoList.remove(i);
                    mPhotoList.remove(i - 1);
                } else if (i != mPhotoList.size() - 1) {
                    mPhotoList.remove(i);
                } else if (headerBefore) {
                    mPhotoList.remove(i);
                    mPhotoList.remove(i - 1);
                } else {
                    mPhotoList.remove(i);
                }
                if (i != 0) {
                    i--;
                }
            }
        }
        // Both lists passed here are empty, so updateMainList takes its path-only branch and has
        // nothing to remove.
        updateMainList(arrayList2, arrayList3);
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


    private void removeFromLoadedData(ArrayList<String> paths) {
        for (String path : paths) {
            for (int i = mPhotoData.size() - 1; i >= 0; i--) {
                if (path.equalsIgnoreCase(mPhotoData.get(i).getFilePath())) {
                    mPhotoData.remove(i);
                }
            }
            for (ArrayList<ModelPhotoData> group : mBucketAlbumHashMap.values()) {
                for (int i = group.size() - 1; i >= 0; i--) {
                    if (path.equalsIgnoreCase(group.get(i).getFilePath())) {
                        group.remove(i);
                    }
                }
            }
        }
    }

    /**
     * Removes deleted paths from mPinSortedList and drops date keys whose groups become empty. If
     * either list is empty, each path is matched against every group; otherwise groupKeys holds
     * keys paired by index with the paths in deletedPaths. The paths are also removed from mPhotoData
     * and the static map; the displayed list is trimmed by the callers' own loops.
     */
    public void updateMainList(ArrayList<String> deletedPaths, ArrayList<String> groupKeys) {
        removeFromLoadedData(deletedPaths);
        if (deletedPaths == null || deletedPaths.size() == 0 || groupKeys == null || groupKeys.size() == 0) {
            Set<String> keySet = mPinSortedList.keySet();
            // The keys are copied first so that entries can be removed from the map during the
            // loop; a removed key then returns null from get and is skipped.
            ArrayList keyList = new ArrayList<>();
            keyList.addAll(keySet);
            for (int i = 0; i < deletedPaths.size(); i++) {
                for (int i2 = 0; i2 < keyList.size(); i2++) {
                    ArrayList<ModelPhotoData> dateGroup = mPinSortedList.get(keyList.get(i2));
                    String dateKey = (String) keyList.get(i2);
                    if (dateGroup != null && dateGroup.size() != 0) {
                        int i3 = 0;
                        while (true) {
                            if (i3 >= dateGroup.size()) {
                                break;
                            }
                            try {
                                // Only the first case-insensitive match in each group is removed.
                                if (dateGroup.get(i3).getFilePath().equalsIgnoreCase(deletedPaths.get(i))) {
                                    dateGroup.remove(i3);
                                    break;
                                }
                                i3++;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (dateGroup == null || dateGroup.size() == 0) {
                            mPinSortedList.remove(dateKey);
                        } else {
                            mPinSortedList.put(dateKey, dateGroup);
                        }
                    }
                }
            }
            return;
        }
        // Example: groupKeys = [k] and deletedPaths = [p] removes the entry with path p from the
        // group under key k, and removes k as well if that was its last entry.
        for (int i4 = 0; i4 < groupKeys.size(); i4++) {
            String groupKey = groupKeys.get(i4);
            if (groupKey != null && !groupKey.equalsIgnoreCase("") && mPinSortedList.containsKey(groupKey)) {
                ArrayList<ModelPhotoData> group = mPinSortedList.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                }
                int i5 = 0;
                while (true) {
                    if (i5 >= group.size()) {
                        break;
                    }
                    try {
                        if (group.get(i5).getFilePath().equalsIgnoreCase(deletedPaths.get(i4))) {
                            group.remove(i5);
                            break;
                        }
                        i5++;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                if (group == null || group.size() == 0) {
                    mPinSortedList.remove(groupKey);
                } else {
                    mPinSortedList.put(groupKey, group);
                }
            }
        }
    }

    /**
     * Applies delete events from any sender, this activity included, on the main thread. Null or
     * empty lists are ignored, and the error handler does nothing.
     */
    private void displayDeleteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayDelete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayDelete>() {
            public void call(EventDisplayDelete eventDisplayDelete) {
                if (eventDisplayDelete.getDeleteList() != null && eventDisplayDelete.getDeleteList().size() != 0) {
                    updateDeleteImageData(eventDisplayDelete.getDeleteList());
                }
            }
        }, new Action1<Throwable>() {
            public void call(Throwable throwable) {
            }
        }));
    }


    /**
     * Removes every photo whose path is in deletedPaths from mPhotoList, along with any header left
     * without photos. It then refreshes the adapter, switches between the list and the empty view,
     * and removes the same paths from mPinSortedList.
     */
    public void updateDeleteImageData(ArrayList<String> deletedPaths) {
        if (mPhotoList != null && mPhotoList.size() != 0) {
            for (int i = 0; i < deletedPaths.size(); i++) {
                for (int i2 = 0; i2 < mPhotoList.size(); i2++) {
                    if ((mPhotoList.get(i2) instanceof ModelPhotoData) && ((ModelPhotoData) mPhotoList.get(i2)).getFilePath().equalsIgnoreCase(deletedPaths.get(i))) {
                        boolean headerAfter = false;
                        boolean headerBefore = i2 != 0 && (mPhotoList.get(i2 - 1) instanceof ModelPhotoHeader);
                        if (i2 < mPhotoList.size() - 2 && (mPhotoList.get(i2 + 1) instanceof ModelPhotoHeader)) {
                            headerAfter = true;
                        }
                        if (headerBefore && headerAfter) {
                            mPhotoList.remove(i2);
                            mPhotoList.remove(i2 - 1);
                        } else if (i2 != mPhotoList.size() - 1) {
                            mPhotoList.remove(i2);
                        } else if (headerBefore) {
                            mPhotoList.remove(i2);
                            mPhotoList.remove(i2 - 1);
                        } else {
                            mPhotoList.remove(i2);
                        }
                        if (i2 != 0) {
                            i2--;
                        }
                        // For the last path in deletedPaths, the scan stops after its first match.
                        if (i == deletedPaths.size() - 1) {
                            break;
                        }
                    }
                }
            }
            if (this.mAdapter != null) {
                this.mAdapter.notifyDataSetChanged();
            }
            if (mPhotoList == null || mPhotoList.size() == 0) {
                mRecyclerView.setVisibility(View.GONE);
                mllEmpty.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mllEmpty.setVisibility(View.GONE);
            }
            updateMainList(deletedPaths, new ArrayList<>());
        }
    }

    /**
     * Adds the files reported by an EventCopyMove whose type is not 3 to this screen, but only
     * those whose parent folder name equals mFolderName, then applies the event's delete list.
     * distinctUntilChanged drops an event equal to the one just before it.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventCopyMove>() {
            public void call(EventCopyMove eventCopyMove) {
                if (!(eventCopyMove.getCopyMoveList() == null || eventCopyMove.getCopyMoveList().size() == 0 || eventCopyMove.getType() == 3)) {
                    ArrayList<File> copyMoveList = eventCopyMove.getCopyMoveList();
                    if (copyMoveList == null) {
                        copyMoveList = new ArrayList<>();
                    }
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMMM yyyy  \nEEEE HH:mm");
                    ArrayList newPhotos = new ArrayList();
                    String dateKey = "";
                    for (int i = 0; i < copyMoveList.size(); i++) {
                        File file = copyMoveList.get(i);
                        // Only existing regular files become ModelPhotoData; directories and
                        // missing files are skipped.
                        if (!file.isDirectory() && file.exists()) {
                            ModelPhotoData modelPhotoData = new ModelPhotoData();
                            // dateKey holds this file's date; the collected items are grouped by their
                            // own dates further down.
                            dateKey = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                            simpleDateFormat2.format(Long.valueOf(file.lastModified()));
                            modelPhotoData.setFilePath(file.getPath());
                            modelPhotoData.setFileName(file.getName());
                            modelPhotoData.setFolderName(file.getParentFile().getName());
                            modelPhotoData.setSize(file.length());
                            modelPhotoData.setDateValue(file.lastModified());
                            modelPhotoData.setDate(dateKey);
                            // The MIME type comes from the content resolver for the FileProvider
                            // URI. A type containing "image" stores 1, one containing "video"
                            // stores 3, and any other type leaves mime unset.
                            String type = ActivityShortcut.this.getContentResolver().getType(FileProvider.getUriForFile(ActivityShortcut.this, ActivityShortcut.this.getPackageName() + ".provider", new File(modelPhotoData.getFilePath())));
                            if (type.contains("image")) {
                                modelPhotoData.setMime(1);
                            } else if (type.contains("video")) {
                                modelPhotoData.setMime(3);
                                try {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(file.getPath());
                                    modelPhotoData.setDuration(getDurationString((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                                    mediaMetadataRetriever.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (mFolderName.equals(modelPhotoData.getFolderName())) {
                                newPhotos.add(modelPhotoData);
                            }
                        }
                    }
                    if (newPhotos.size() != 0) {
                        LinkedHashMap<String, ArrayList<ModelPhotoData>> newByDate = new LinkedHashMap<>();
                        for (Object item : newPhotos) {
                            ModelPhotoData newItem = (ModelPhotoData) item;
                            if (!newByDate.containsKey(newItem.getDate())) {
                                newByDate.put(newItem.getDate(), new ArrayList<ModelPhotoData>());
                            }
                            newByDate.get(newItem.getDate()).add(newItem);
                        }
                        for (String date : newByDate.keySet()) {
                        dateKey = date;
                        newPhotos = newByDate.get(date);
                        // An existing date group gets the new items appended and is re-sorted by
                        // the saved sort type. A type outside 1 to 8 stores an empty list, which
                        // the rebuild below skips.
                        if (ActivityShortcut.mBucketAlbumHashMap.containsKey(dateKey)) {
                            ArrayList dateGroup = ActivityShortcut.mBucketAlbumHashMap.get(dateKey);
                            if (dateGroup == null) {
                                dateGroup = new ArrayList();
                            }
                            dateGroup.addAll(newPhotos);
                            ArrayList<ModelPhotoData> sortedList = new ArrayList<>();
                            switch (AUPreferencesManager.getSortType(ActivityShortcut.this)) {
                                case 1:
                                    sortedList = sortNameAscending(dateGroup);
                                    break;
                                case 2:
                                    sortedList = sortNameDescending(dateGroup);
                                    break;
                                case 3:
                                    sortedList = sortSizeDescending(dateGroup);
                                    break;
                                case 4:
                                    sortedList = sortSizeAscending(dateGroup);
                                    break;
                                case 5:
                                    sortedList = setLastUpdateWiseSortAs(true, dateGroup);
                                    break;
                                case 6:
                                    sortedList = setLastUpdateWiseSortAs(false, dateGroup);
                                    break;
                                case 7:
                                    sortedList = setCreateWiseSortAs(true, dateGroup);
                                    break;
                                case 8:
                                    sortedList = setCreateWiseSortAs(false, dateGroup);
                                    break;
                            }
                            ActivityShortcut.mBucketAlbumHashMap.put(dateKey, sortedList);
                        } else {
                            ArrayList newGroup = new ArrayList();
                            newGroup.addAll(newPhotos);
                            ArrayList<ModelPhotoData> sortedList = new ArrayList<>();
                            // A new group of zero or one item is copied without sorting.
                            if (newGroup.size() == 0 || newGroup.size() == 1) {
                                sortedList.addAll(newGroup);
                            } else {
                                switch (AUPreferencesManager.getSortType(ActivityShortcut.this)) {
                                    case 1:
                                        sortedList = sortNameAscending(newGroup);
                                        break;
                                    case 2:
                                        sortedList = sortNameDescending(newGroup);
                                        break;
                                    case 3:
                                        sortedList = sortSizeDescending(newGroup);
                                        break;
                                    case 4:
                                        sortedList = sortSizeAscending(newGroup);
                                        break;
                                    case 5:
                                        sortedList = setLastUpdateWiseSortAs(true, newGroup);
                                        break;
                                    case 6:
                                        sortedList = setLastUpdateWiseSortAs(false, newGroup);
                                        break;
                                    case 7:
                                        sortedList = setCreateWiseSortAs(true, newGroup);
                                        break;
                                    case 8:
                                        sortedList = setCreateWiseSortAs(false, newGroup);
                                        break;
                                }
                            }
                            try {
                                // A new date group is placed first: it goes into a new map before
                                // the existing entries are copied in, and a LinkedHashMap keeps
                                // insertion order.
                                LinkedHashMap<String, ArrayList<ModelPhotoData>> linkedHashMap = new LinkedHashMap<>();
                                linkedHashMap.put(dateKey, sortedList);
                                linkedHashMap.putAll(mBucketAlbumHashMap);
                                ActivityShortcut.mBucketAlbumHashMap = new LinkedHashMap<>();
                                ActivityShortcut.mBucketAlbumHashMap.putAll(linkedHashMap);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        }
                        // The new items also join mPhotoData, so setPhotoAdapter binds an adapter
                        // even when the folder was empty before.
                        for (ArrayList<ModelPhotoData> added : newByDate.values()) {
                            mPhotoData.addAll(added);
                        }
                        // Rebuilds mPhotoList as headers and photos in map order, without
                        // re-sorting, then creates a new adapter. The visibility lines after
                        // setPhotoAdapter follow mPhotoList, not mPhotoData.
                        mPhotoList.clear();
                        Set<String> keySet = ActivityShortcut.mBucketAlbumHashMap.keySet();
                        ArrayList keyList = new ArrayList();
                        keyList.addAll(keySet);
                        for (int i2 = 0; i2 < keyList.size(); i2++) {
                            ArrayList<ModelPhotoData> group = ActivityShortcut.mBucketAlbumHashMap.get(keyList.get(i2));
                            if (group != null && group.size() != 0) {
                                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                                modelPhotoHeader.setTitle((String) keyList.get(i2));
                                modelPhotoHeader.setPhotoList(group);
                                mPhotoList.add(modelPhotoHeader);
                                mPhotoList.addAll(group);
                            }
                        }
                        setPhotoAdapter();
                        if (mPhotoList == null || mPhotoList.size() == 0) {
                            mRecyclerView.setVisibility(View.GONE);
                            mllEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mllEmpty.setVisibility(View.GONE);
                        }
                    }
                }
                // Paths that the event lists for deletion are removed from this screen through
                // updateDeleteImageData.
                if (!(eventCopyMove.getDeleteList() == null || eventCopyMove.getDeleteList().size() == 0)) {
                    updateDeleteImageData(eventCopyMove.getDeleteList());
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }, new Action1<Throwable>() {
            public void call(Throwable throwable) {
            }
        }));
    }

}
