/*
 * Shows the device's photos as a sectioned, four-column grid and lets the user select items to
 * share, copy, move or delete. A background thread waits for ServiceImageData to finish loading,
 * then takes one of its bucket maps and flattens it into mPhotoList: each bucket becomes a
 * ModelPhotoHeader followed by its ModelPhotoData items, with null placeholder entries at the
 * front. The adapter, the click handlers and every file operation read and change that one shared
 * list together with mBucketimagesDataPhotoHashMap. Selection state lives in flags on the model
 * objects, and setSelectedFile recounts them after every change. File operations run on worker
 * threads and post EventCopyMove, EventDisplayDelete, EventDisplayFavorite or EventRename on
 * AURxBus; this fragment's own subscriptions then rebuild the list on the main thread.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterPhoto;
import com.application.file.manager.AppGallery.GalleryCustom.DialogCustomCopy;
import com.application.file.manager.AppGallery.GalleryFilter.FTManager;
import com.application.file.manager.AppGallery.GalleryUtils.DialogImageAction;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtOnBackPressListner;
import com.application.file.manager.AppOnClick.LtadLoadListener;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentPhotos1 extends Fragment {

    /**
     * Static hook the hosting screen can call on a back press. It is reassigned in every
     * onCreateView, so it always targets the fragment whose view was built last, and it only acts
     * while the selection bar is visible.
     */
    public static LtOnBackPressListner mOnBackPressListner;
    LinearLayout MllEmpty;
    /**
     * Rebuilt by every setPhotoAdapter call, so handlers reading mAdapter always reach the adapter
     * currently attached to the RecyclerView.
     */
    AdapterPhoto mAdapter;
    AppBarLayout mApptoolbar;
    ImageView mBtnMenu;
    /**
     * Bucket title to items. Most paths assign one of ServiceImageData's static maps here without
     * copying it, so removals made through this field also change that shared map until
     * copyMoveEvent replaces it with a fresh LinkedHashMap.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mBucketimagesDataPhotoHashMap;
    String mCompressPath;
    DialogCustomCopy mCustomCopyDialog;
    /**
     * Result handler for a delete confirmation; its callback also goes back when the list ends up
     * empty.
     */
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderLauncher;
    /**
     * Second delete-result handler; its callback is
     * onDeleteIntentSenderResult.
     */
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderRequestLauncher;
    /**
     * Paths removed by the last delete or move. Readers elsewhere receive this list inside posted
     * events, and several flows replace it with a new list before they start rather than clearing
     * it.
     */
    ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Set by deleteSelectedFiles when a selected file could not be deleted; onFilesDeleted then
     * says so instead of reporting success.
     */
    boolean mDeleteFailed = false;
    ArrayList<String> mDuplicate = new ArrayList<>();
    String mExtractPath;
    /**
     * Suffix used by getNumberedFolder. It is never reset in this class, so numbering carries on from
     * the last value across copies.
     */
    int mFolder_counter = 0;
    ImageView mIvCheckAll;
    ImageView mIvClose;
    ImageView mIvUncheck;
    ImageView mImgAddToAlbum;
    ImageView mImgCreativity;
    ImageView mImgDelete;
    ImageView mImgSend;
    /**
     * Filled in by setSortDataNew from the saved order preference, where 1 means true.
     */
    boolean mIsAscending = true;
    /**
     * True while every item is selected; the check-all and uncheck icons toggle on it.
     */
    boolean mIsCheckAll = false;
    /**
     * Set by setSelectedFile when any selected path contains mSdCardPath; the delete flow then
     * checks storage permission first.
     */
    boolean mIsFileFromSdCard = false;
    /**
     * Destination files of the last move, posted to subscribers in EventCopyMove.
     */
    ArrayList<File> mMoveFileList = new ArrayList<>();
    /**
     * Flat list the adapter renders: null placeholders, ModelPhotoHeader rows and ModelPhotoData
     * rows. Every loop in this class skips entries by null and instanceof checks, and it relies on
     * items following their header until the next header.
     */
    public List<Object> mPhotoList = new ArrayList<>();
    RelativeLayout mLoutSelected;
    ProgressBar mProgressBar;
    Thread mReFreshThread;
    RecyclerView mrecyclerView;
    /**
     * Folder named after the app under the external storage root, created by intView.
     */
    String mRootPath;
    /**
     * External card root from AUUtils; compared by substring against file paths to choose
     * SD-specific storage calls.
     */
    String mSdCardPath;
    AppCompatTextView mTxtSelect;
    TextView mTxtAddToAlbum;
    TextView mTxtCreativity;
    TextView mTxtTextDelete;
    TextView mTxtTextSend;
    /**
     * Host callback told when selection mode starts and ends. The one-argument constructor sets
     * the host's; the no-argument one, used when the system restores the tab, sets a no-op.
     */
    onImageLongPressListener mClick;
    /**
     * Last ad object reported by the adapter's load listener. Each new adapter receives it, so a
     * rebuilt list can reuse the ad that was already loaded.
     */
    public Object nativeAd;
    /**
     * Index in mPhotoList of the last selected item seen by setSelectedFile; reNameFile updates
     * the row at this index.
     */
    int mPos = 0;
    /**
     * Set to 1 before the SD permission check in the delete flow.
     */
    int mSdCardPermissionType = 0;
    /**
     * Items toggled by taps and long presses in selection mode. updateMainList removes them from
     * ServiceImageData's lists and then clears this list; ending selection without a delete or
     * move clears it too.
     */
    ArrayList<ModelPhotoData> mSelectedFile = new ArrayList<>();
    /**
     * Current selection count, reset to 0 whenever selection ends.
     */
    int mSelected_Item = 0;
    /**
     * Number of items across all buckets, counted by setSortData; setSelectedFile compares the
     * selection count with it to detect "all selected".
     */
    int mTotalSize = 0;

    /**
     * Lets the host react to this fragment entering and leaving selection mode.
     */
    public interface onImageLongPressListener {
        void onLongPressClose();

        void onLongPressed();
    }

    public FragmentPhotos1() {
        // A tab restored by the system gets a no-op listener, since the host's cannot be restored.
        this.mClick = new onImageLongPressListener() {
            public void onLongPressClose() {
            }

            public void onLongPressed() {
            }
        };
    }

    /**
     * Keeps the host listener for the long-press and close callbacks.
     */
    public FragmentPhotos1(onImageLongPressListener onimagelongpresslistener) {
        this.mClick = onimagelongpresslistener;
    }

    /**
     * Registers a handler for a system delete request. On RESULT_OK (-1) it updates favourites,
     * posts the deletion, prunes the selected rows, updates the bucket map and refreshes the UI.
     */
    private void setDeleteIntentLauncher() {
        this.mDeleteIntentSenderLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            public final void onActivityResult(ActivityResult activityResult) {
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    // Deleted paths are taken out of the saved favourites before other screens
                    // hear of the deletion.
                    for (int i2 = 0; i2 < FragmentPhotos1.this.mDeleteList.size(); i2++) {
                        FragmentPhotos1.this.setUnFavorite(FragmentPhotos1.this.mDeleteList.get(i2));
                    }
                    // Subscribers, including this fragment's own displayDeleteEvent, receive the
                    // paths that were removed.
                    AURxBus.getInstance().post(new EventDisplayDelete(FragmentPhotos1.this.mDeleteList));
                    // Removes every selected item from mPhotoList in one pass, dropping a header
                    // together with its item when the section would otherwise be left empty.
                    for (int i3 = 0; i3 < FragmentPhotos1.this.mPhotoList.size(); i3++) {
                        if (FragmentPhotos1.this.mPhotoList.get(i3) != null && (FragmentPhotos1.this.mPhotoList.get(i3) instanceof ModelPhotoData) && ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i3)).isSelected()) {
                            // Remove the item, and its header too when the section is left empty
                            boolean headerBefore = i3 != 0 && (FragmentPhotos1.this.mPhotoList.get(i3 - 1) instanceof ModelPhotoHeader);
                            // A following header counts only while the item is not among the last
                            // two positions; a preceding header counts for any item past index 0.
                            boolean headerAfter = i3 < FragmentPhotos1.this.mPhotoList.size() - 2 && (FragmentPhotos1.this.mPhotoList.get(i3 + 1) instanceof ModelPhotoHeader);
                            // Item sits alone between two headers: it is removed first, then its
                            // header, which has slid to i3 - 1. Example: [null, H1, A, H2, B], A
                            // at 2, leaves [null, H2, B].
                            if (headerBefore && headerAfter) {
                                FragmentPhotos1.this.mPhotoList.remove(i3);
                                FragmentPhotos1.this.mPhotoList.remove(i3 - 1);
                            } else if (i3 != FragmentPhotos1.this.mPhotoList.size() - 1) {
                                FragmentPhotos1.this.mPhotoList.remove(i3);
                            } else if (headerBefore) {
                                FragmentPhotos1.this.mPhotoList.remove(i3);
                                FragmentPhotos1.this.mPhotoList.remove(i3 - 1);
                            } else {
                                FragmentPhotos1.this.mPhotoList.remove(i3);
                            }
                            // Steps back so the loop's increment rechecks the slot that the
                            // removal filled. Example: removing index 5 moves the old index 6 into
                            // 5; i3 becomes 4 and the loop goes on at 5.
                            if (i3 != 0) {
                                i3--;
                            }
                        }
                    }
                    // An empty second list makes updateMainList search every bucket for each
                    // deleted path.
                    FragmentPhotos1.this.updateMainList(FragmentPhotos1.this.mDeleteList, new ArrayList<>());
                    // Selection state and the adapter are touched only on the main thread.
                    FragmentPhotos1.this.requireActivity().runOnUiThread(new Runnable() {
                        public final void run() {
                            FragmentPhotos1.this.mSelected_Item = 0;
                            FragmentPhotos1.this.OnSelected(true, false, 0);
                            // Nothing left to show, so the screen is closed through the activity's
                            // back handling.
                            if (FragmentPhotos1.this.mPhotoList.size() == 0) {
                                FragmentPhotos1.this.requireActivity().onBackPressed();
                            }
                            FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    /**
     * Inflates the grid, binds the views, registers result handlers and event subscriptions, and
     * routes the back key into selection handling.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_photos, viewGroup, false);
        // Registered each time the view is built, which is before any delete flow can use the
        // handler.
        setDeleteIntentLauncher();
        // Global flag raised while this screen is open; onDestroyView lowers it.
        AUConstant.isOpenImage = true;
        mrecyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        MllEmpty = (LinearLayout) inflate.findViewById(R.id.ll_empty);
        mProgressBar = (ProgressBar) inflate.findViewById(R.id.progress_bar);
        mIvClose = (ImageView) inflate.findViewById(R.id.iv_close);
        mTxtSelect = (AppCompatTextView) inflate.findViewById(R.id.txt_select);
        mIvUncheck = (ImageView) inflate.findViewById(R.id.iv_uncheck);
        mIvCheckAll = (ImageView) inflate.findViewById(R.id.iv_check_all);
        mIvUncheck.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
        mIvCheckAll.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
        mLoutSelected = (RelativeLayout) inflate.findViewById(R.id.lout_selected);
        mApptoolbar = (AppBarLayout) inflate.findViewById(R.id.apptoolbar);
        mImgAddToAlbum = (ImageView) inflate.findViewById(R.id.img_add_to_album);
        mTxtAddToAlbum = (TextView) inflate.findViewById(R.id.txt_add_to_album);
        mImgCreativity = (ImageView) inflate.findViewById(R.id.img_creativity);
        mTxtCreativity = (TextView) inflate.findViewById(R.id.txt_creativity);
        mImgSend = (ImageView) inflate.findViewById(R.id.img_send);
        mTxtTextSend = (TextView) inflate.findViewById(R.id.txt_text_send);
        mImgDelete = (ImageView) inflate.findViewById(R.id.img_delete);
        mTxtTextDelete = (TextView) inflate.findViewById(R.id.txt_text_delete);
        mBtnMenu = (ImageView) inflate.findViewById(R.id.btnMenu);
        // The favourite shortcut is hidden and the menu button shown, so actions come from the
        // popup opened in showActionPopup.
        inflate.findViewById(R.id.ll_favourite).setVisibility(View.GONE);
        mBtnMenu.setVisibility(View.VISIBLE);
        mBtnMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentPhotos1.this.showActionPopup(view);
            }
        });
        // intView starts the background load, so the progress bar and path fields are set before
        // the first data arrives.
        intView();
        onClick();
        // The subscriptions below are added with this fragment as their key in AURxBus.
        setDeleteIntentSenderLauncher();
        displayDeleteEvent();
        displayFavoriteEvent();
        copyMoveEvent();
        // The root view must hold focus to receive the key events handled below.
        inflate.setFocusableInTouchMode(true);
        inflate.requestFocus();
        // Back-key handler: while selection is open a back press only ends selection; otherwise it
        // goes to the activity.
        inflate.setOnKeyListener(new View.OnKeyListener() {
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only to ACTION_UP of KEYCODE_BACK; anything else goes on to other
                // handlers.
                if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (FragmentPhotos1.this.mLoutSelected.getVisibility() == View.VISIBLE) {
                    if (FragmentPhotos1.this.isAdded()) {
                        FragmentPhotos1.this.setSelectionClose();
                    }
                } else {
                    FragmentPhotos1.this.getActivity().onBackPressed();
                }
                return true;
            }
        });
        // The same back handling, exposed statically for callers outside the view's key events.
        mOnBackPressListner = new LtOnBackPressListner() {
            public final void OnPressed() {
                if (FragmentPhotos1.this.mLoutSelected.getVisibility() == View.VISIBLE && FragmentPhotos1.this.isAdded()) {
                    FragmentPhotos1.this.setSelectionClose();
                }
            }
        };
        return inflate;
    }

    /**
     * Opens the action popup for the current selection (share, move, copy,
     * delete), anchored to the menu button.
     */
    public void showActionPopup(View view) {
        DialogImageAction dialogImageAction = new DialogImageAction(getActivity());
        dialogImageAction.setOnClick(new DialogImageAction.onClickImageAction() {
            // Shares every selected item in one chooser.
            public void onClickShare() {
                FragmentPhotos1.this.shareSelectedFiles();
            }

            // Move flow: pick a destination album, collect the selected files off the main thread,
            // then hand over to moveFile.
            public void onClickMoveTo() {
                // A fresh list, so paths from an earlier operation are not reported again.
                FragmentPhotos1.this.mDeleteList = new ArrayList<>();
                DialogAlbumSelection dialogAlbumSelection = new DialogAlbumSelection();
                dialogAlbumSelection.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    public void onFolderSelected(final String folderPath) {
                        // Scanning mPhotoList and calling ServiceImageData.addInAllList run off
                        // the main thread; the move itself starts back on the UI thread.
                        new Thread(new Runnable() {
                            public void run() {
                                AUConstant.pastList.clear();
                                for (int i = 0; i < FragmentPhotos1.this.mPhotoList.size(); i++) {
                                    if (FragmentPhotos1.this.mPhotoList.get(i) != null && (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoData)) {
                                        ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i);
                                        if (modelPhotoData.isSelected()) {
                                            AUConstant.pastList.add(new File(modelPhotoData.getFilePath()));
                                            // Each selected item is passed to
                                            // ServiceImageData.addInAllList before it moves.
                                            ServiceImageData.addInAllList(modelPhotoData);
                                        }
                                    }
                                }
                                // setCopyMoveOptionOnSelected runs on the UI thread and in turn
                                // starts moveFile's worker thread.
                                FragmentPhotos1.this.requireActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        FragmentPhotos1.this.setCopyMoveOptionOnSelected(folderPath);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                dialogAlbumSelection.show(FragmentPhotos1.this.getChildFragmentManager(), "Select album dialog");
            }

            // Copy flow: pick an album, collect the selected files, show a progress dialog, then
            // copy on a worker thread.
            public void onClickCopyTo() {
                DialogAlbumSelection dialogAlbumSelection = new DialogAlbumSelection();
                dialogAlbumSelection.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                    public void onFolderSelected(final String folderPath) {
                        new Thread(new Runnable() {
                            public void run() {
                                AUConstant.pastList.clear();
                                for (int i = 0; i < FragmentPhotos1.this.mPhotoList.size(); i++) {
                                    if (FragmentPhotos1.this.mPhotoList.get(i) != null && (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoData)) {
                                        ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i);
                                        // In this flow every item, selected or not, is passed to
                                        // addInAllList; only selected ones enter pastList.
                                        ServiceImageData.addInAllList(modelPhotoData);
                                        if (modelPhotoData.isSelected()) {
                                            AUConstant.pastList.add(new File(modelPhotoData.getFilePath()));
                                        }
                                    }
                                }
                                FragmentPhotos1.this.requireActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The dialog must exist before copyFilesTo, whose
                                        // completion callback dismisses it without a null check.
                                        FragmentPhotos1.this.mCustomCopyDialog = new DialogCustomCopy(FragmentPhotos1.this.getActivity(), "Copying " + AUConstant.pastList.size() + " files");
                                        FragmentPhotos1.this.mCustomCopyDialog.show();
                                        FragmentPhotos1.this.copyFilesTo(folderPath);
                                    }
                                });
                            }
                        }).start();
                    }
                });
                dialogAlbumSelection.show(FragmentPhotos1.this.getChildFragmentManager(), "Select album dialog");
            }

            // Delete flow: start a fresh delete list and ask for confirmation.
            public void onClickDelete() {
                FragmentPhotos1.this.mDeleteList = new ArrayList<>();
                FragmentPhotos1.this.showDeleteDialog();
            }
        });
        // Shows the popup anchored to the tapped view with offsets 2 and 0.
        dialogImageAction.showOnAnchor(view, 2, 0);
    }

    /**
     * Starts the move only when the list exists; the files come from AUConstant.pastList.
     */
    public void setCopyMoveOptionOnSelected(String folderPath) {
        if (this.mPhotoList != null) {
            moveFile(folderPath);
        }
    }

    /**
     * Moves every file in AUConstant.pastList into the folder folderPath on a worker thread. Name clashes
     * get a timestamp suffix. When done it dismisses any copy dialog and posts EventCopyMove type
     * 2 with the new files and the removed paths.
     */
    private void moveFile(final String folderPath) {
        // Cleared before the thread starts, so both lists describe only this move when they are
        // posted.
        this.mDeleteList.clear();
        this.mMoveFileList.clear();
        new Thread(new Runnable() {
            public final void run() {
                // A failure on one file is printed and the loop goes on with the next.
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File file = AUConstant.pastList.get(i);
                    File destinationFolder = new File(folderPath);
                    File sourceFile = AUConstant.pastList.get(i);
                    try {
                        // A folder keeps its name under the destination, and the recorded delete
                        // path is the new location. For files further down, the recorded path is
                        // the old one.
                        if (file.isDirectory()) {
                            File movedFolder = new File(destinationFolder.getPath() + "/" + sourceFile.getName());
                            if (AUStorageUtils.moveFile(sourceFile, movedFolder, FragmentPhotos1.this.getActivity())) {
                                FragmentPhotos1.this.mMoveFileList.add(movedFolder);
                                FragmentPhotos1.this.mDeleteList.add(movedFolder.getPath());
                            }
                        } else {
                            File targetFile = new File(destinationFolder.getPath() + "/" + sourceFile.getName());
                            // Name taken: inserts the current time in milliseconds before the
                            // last dot. Example: "IMG.jpg" with an existing copy becomes
                            // "IMG_<millis>.jpg"; a name with no dot gets no extension.
                            if (targetFile.exists()) {
                                String mN = sourceFile.getName();
                                String mE = "";
                                int dot = mN.lastIndexOf('.');
                                if (dot > 0) {
                                    mE = mN.substring(dot);
                                    mN = mN.substring(0, dot);
                                }
                                File renamedFile = new File(destinationFolder.getPath() + "/" + mN + "_" + System.currentTimeMillis() + mE);
                                if (AUStorageUtils.moveFile(sourceFile, renamedFile, FragmentPhotos1.this.getActivity())) {
                                    FragmentPhotos1.this.mMoveFileList.add(renamedFile);
                                    // Only moves that report success are recorded in the two
                                    // lists.
                                    FragmentPhotos1.this.mDeleteList.add(file.getPath());
                                }
                            } else if (AUStorageUtils.moveFile(sourceFile, targetFile, FragmentPhotos1.this.getActivity())) {
                                FragmentPhotos1.this.mMoveFileList.add(targetFile);
                                FragmentPhotos1.this.mDeleteList.add(file.getPath());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Results are posted on the UI thread through the main looper's Handler with no
                // delay.
                FragmentPhotos1.this.getActivity().runOnUiThread(new Runnable() {
                    public final void run() {
                        // postDelayed with 0 queues the finishing steps after whatever the main
                        // looper already holds.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            public final void run() {
                                // The move flow shows no dialog of its own, so one is dismissed
                                // only if present and still showing.
                                if (FragmentPhotos1.this.mCustomCopyDialog != null && FragmentPhotos1.this.mCustomCopyDialog.isShowing()) {
                                    FragmentPhotos1.this.mCustomCopyDialog.dismiss();
                                }
                                AUConstant.pastList = new ArrayList<>();
                                AUConstant.pastList = new ArrayList<>();
                                Toast.makeText(FragmentPhotos1.this.getActivity(), "Move file successfully", Toast.LENGTH_SHORT).show();
                                // Type 2 plus a delete list lets copyMoveEvent add the new files
                                // and then drop the old paths.
                                AURxBus.getInstance().post(new EventCopyMove(FragmentPhotos1.this.mMoveFileList, 2, FragmentPhotos1.this.mDeleteList));
                            }
                        }, 0);
                    }
                });
            }
        }).start();
    }

    /**
     * Copies every file in AUConstant.pastList into the folder folderPath on a worker thread and collects
     * the created files. After a 20 ms delay on the UI thread it dismisses the dialog, says how many
     * copies failed if any did, and posts EventCopyMove type 1 with an empty delete list.
     */
    public void copyFilesTo(String folderPath) {
        final File destination = new File(folderPath);
        // Filled from the worker thread and read on the UI thread only after the loop has
        // finished.
        final ArrayList copiedFiles = new ArrayList<>();
        new Thread(new Runnable() {
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File file = AUConstant.pastList.get(i);
                    try {
                        // Folders that already exist at the target get a numbered name from
                        // getNumberedFolder, such as "Album(0)".
                        if (file.isDirectory()) {
                            File targetFolder = new File(destination.getPath() + "/" + file.getName());
                            // The target is recorded only when the copy succeeded; a failure is
                            // counted.
                            if (targetFolder.exists()) {
                                File numberedFolder = FragmentPhotos1.this.getNumberedFolder(file.getName(), destination.getPath());
                                if (AUStorageUtils.copyFile(file, numberedFolder, FragmentPhotos1.this.getActivity())) {
                                    copiedFiles.add(numberedFolder);
                                } else {
                                    failed++;
                                }
                            } else if (AUStorageUtils.copyFile(file, targetFolder, FragmentPhotos1.this.getActivity())) {
                                copiedFiles.add(targetFolder);
                            } else {
                                failed++;
                            }
                        } else {
                            // Files with a clashing name get the same millisecond suffix rule as
                            // in moveFile.
                            File targetFile = new File(destination.getPath() + "/" + file.getName());
                            if (targetFile.exists()) {
                                // Example: copying "a.png" where "a.png" exists gives
                                // "a_<millis>.png"; a name with no dot gets no extension.
                                String mN = file.getName();
                                String mE = "";
                                int dot = mN.lastIndexOf('.');
                                if (dot > 0) {
                                    mE = mN.substring(dot);
                                    mN = mN.substring(0, dot);
                                }
                                File renamedFile = new File(destination.getPath() + "/" + mN + "_" + System.currentTimeMillis() + mE);
                                if (AUStorageUtils.copyFile(file, renamedFile, FragmentPhotos1.this.getActivity())) {
                                    copiedFiles.add(renamedFile);
                                } else {
                                    failed++;
                                }
                            } else if (AUStorageUtils.copyFile(file, targetFile, FragmentPhotos1.this.getActivity())) {
                                copiedFiles.add(targetFile);
                            } else {
                                failed++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                final int mFailedCount = failed;
                // The finishing work runs on the UI thread because it touches the dialog and shows
                // a toast.
                FragmentPhotos1.this.requireActivity().runOnUiThread(new Runnable() {
                    public final void run() {
                        // Waits 20 ms before finishing.
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            public final void run() {
                                AUConstant.pastList = new ArrayList<>();
                                if (FragmentPhotos1.this.mCustomCopyDialog.isShowing()) {
                                    FragmentPhotos1.this.mCustomCopyDialog.dismiss();
                                }
                                if (mFailedCount == 0) {
                                    Toast.makeText(FragmentPhotos1.this.getActivity(), "Files copied successfully..", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(FragmentPhotos1.this.getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                                }
                                // Type 1 and an empty delete list: copyMoveEvent adds the copies
                                // and removes nothing.
                                AURxBus.getInstance().post(new EventCopyMove(copiedFiles, 1, new ArrayList<String>()));
                            }
                        }, 20);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns the first unused name of the form parent/name(n), starting at mFolder_counter.
     * Example: with counter 0, "Pics(0)" existing and "Pics(1)" free, it returns ".../Pics(1)" and
     * leaves the counter at 1.
     */
    public File getNumberedFolder(String folderName, String parentPath) {
        File file = new File(parentPath + "/" + folderName + "(" + this.mFolder_counter + ")");
        if (!file.exists()) {
            return file;
        }
        // Each recursion raises the counter by one until a free name is found.
        this.mFolder_counter++;
        return getNumberedFolder(folderName, parentPath);
    }

    /**
     * Lowers the global flag raised in onCreateView and ends the subscriptions added there.
     */
    public void onDestroyView() {
        AUConstant.isOpenImage = false;
        AURxBus.getInstance().unSubscribe(this);
        super.onDestroyView();
    }

    /**
     * Leaving the screen ends selection mode, so it never survives a pause.
     */
    public void onPause() {
        super.onPause();
        if (this.mLoutSelected.getVisibility() == View.VISIBLE) {
            setSelectionClose();
        }
    }

    /**
     * Marks items as favourite or not when EventDisplayFavorite arrives. Events are observed on
     * the main thread, and distinctUntilChanged drops an event equal to the one before it.
     */
    private void displayFavoriteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayFavorite.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayFavorite>() {
            public void call(EventDisplayFavorite eventDisplayFavorite) {
                // Events with a null or empty path are ignored.
                if (eventDisplayFavorite.getFilePath() != null && !eventDisplayFavorite.getFilePath().equalsIgnoreCase("")) {
                    FragmentPhotos1.this.updateFavourite(eventDisplayFavorite.isFavorite(), eventDisplayFavorite.getFilePath());
                }
            }
        }, new Action1<Throwable>() {
            public void call(Throwable th) {
            }
        }));
    }

    /**
     * Finds the first item whose path matches path ignoring case, sets its favourite flag and
     * redraws only that row. Nothing changes when no item matches.
     */
    public void updateFavourite(boolean isFavourite, String path) {
        if (this.mPhotoList != null && this.mPhotoList.size() != 0) {
            for (int i = 0; i < this.mPhotoList.size(); i++) {
                if (this.mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(i);
                    // Stops at the first match, so a path listed twice updates only the earlier
                    // row.
                    if (modelPhotoData.getFilePath() != null && modelPhotoData.getFilePath().equalsIgnoreCase(path)) {
                        modelPhotoData.setFavorite(isFavourite);
                        if (this.mAdapter != null) {
                            // Redraws the single changed row, not the whole grid.
                            this.mAdapter.notifyItemChanged(i);
                            return;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Wires the close, uncheck and check-all icons of the selection bar.
     */
    public void onClick() {
        this.mIvClose.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                FragmentPhotos1.this.setSelectionClose();
            }
        });
        // The uncheck icon toggles select-all: the first tap selects everything, the next clears
        // everything and leaves selection mode.
        this.mIvUncheck.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Clearing hides the selection bar and the check-all icon and notifies the host.
                if (FragmentPhotos1.this.mIsCheckAll) {
                    FragmentPhotos1.this.mClick.onLongPressClose();
                    FragmentPhotos1.this.mIsCheckAll = false;
                    FragmentPhotos1.this.selectEvent(false);
                    FragmentPhotos1.this.mSelectedFile.clear();
                    FragmentPhotos1.this.mIvCheckAll.setVisibility(View.GONE);
                    FragmentPhotos1.this.mIvUncheck.setVisibility(View.VISIBLE);
                    FragmentPhotos1.this.mLoutSelected.setVisibility(View.GONE);
                    return;
                }
                // Marks every row selected; selectEvent then calls setSelectedFile, which sets the
                // icons and count from the real totals.
                FragmentPhotos1.this.mIsCheckAll = true;
                FragmentPhotos1.this.selectEvent(true);
                FragmentPhotos1.this.mIvCheckAll.setVisibility(View.VISIBLE);
            }
        });
        // Tapping the check-all icon runs the same toggle as the uncheck icon.
        this.mIvCheckAll.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                FragmentPhotos1.this.mIvUncheck.callOnClick();
            }
        });
    }

    /**
     * After one second, reloads the map on a background task and rebuilds the sorted list.
     */
    public void refreshData() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                new BgPT1Refresh().execute(new Void[0]);
            }
        }, 1000);
    }

    /**
     * Shows progress, starts the background load, and creates the app folder with its compress and
     * extract subfolders if they are missing.
     */
    public void intView() {
        this.mProgressBar.setVisibility(View.VISIBLE);
        // getImageData waits on ServiceImageData, so it runs on its own thread to keep the UI
        // responsive.
        new Thread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.getImageData();
            }
        }).start();
        // mkdirs also creates missing parents; an existing folder is left as it is.
        File appFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!appFolder.exists()) {
            appFolder.mkdirs();
        }
        this.mRootPath = appFolder.getPath();
        File compressFolder = new File(appFolder.getPath() + "/" + getString(R.string.compress_file));
        if (!compressFolder.exists()) {
            compressFolder.mkdirs();
        }
        File extractFolder = new File(appFolder.getPath() + "/" + getString(R.string.extract_file));
        if (!extractFolder.exists()) {
            extractFolder.mkdirs();
        }
        this.mCompressPath = compressFolder.getPath();
        this.mExtractPath = extractFolder.getPath();
        // Read later by setSelectedFile, reNameFile and the delete flow to detect files on the
        // external card.
        this.mSdCardPath = AUUtils.getExternalStoragePath(getContext(), true);
    }

    /**
     * Runs on a background thread: loops without pausing until ServiceImageData.isComplete is
     * true, then builds the list and adapter on the UI thread.
     */
    public void getImageData() {
        // Called off the main thread, so it touches only data, never views.
        this.mPhotoList.clear();
        this.mBucketimagesDataPhotoHashMap = new LinkedHashMap<>();
        // Wait until the image service has finished loading
        while (!ServiceImageData.isComplete) {
        }
        // No activity means nothing is posted and the progress bar stays visible.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public final void run() {
                    FragmentPhotos1.this.mPhotoList.clear();
                    FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.clear();
                    // Takes the service's map itself, not a copy.
                    FragmentPhotos1.this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataPhotoHashMap;
                    // setSortData counts mTotalSize; setSortDataNew then clears the list and
                    // rebuilds it from the map chosen by the saved sorting preferences.
                    FragmentPhotos1.this.setSortData();
                    FragmentPhotos1.this.setSortDataNew();
                    FragmentPhotos1.this.setPhotoAdapter();
                }
            });
        }
    }

    /**
     * Background half of BgPT1Refresh: waits for the service to finish, then takes its bucket map.
     */
    public void loadBucketMap() {
        while (!ServiceImageData.isComplete) {
        }
        this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataPhotoHashMap;
    }

    /**
     * Hides progress and shows the empty view for an empty list. Otherwise it puts a null at index
     * 0, builds a new four-column adapter and attaches the click, long-press and header handlers.
     */
    public void setPhotoAdapter() {
        this.mProgressBar.setVisibility(View.GONE);
        // An empty list shows the empty layout and returns before any adapter is built.
        if (this.mPhotoList == null || this.mPhotoList.size() == 0) {
            this.mrecyclerView.setVisibility(View.GONE);
            this.MllEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.mrecyclerView.setVisibility(View.VISIBLE);
        this.MllEmpty.setVisibility(View.GONE);
        // Four columns, vertical, not reversed.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        this.mrecyclerView.setLayoutManager(gridLayoutManager);
        // Copy, clear, add null, add back: the list is shifted so a null entry sits at index 0
        // ahead of the existing rows.
        List arrayList = new ArrayList();
        arrayList.addAll(this.mPhotoList);
        this.mPhotoList.clear();
        this.mPhotoList.add(null);
        this.mPhotoList.addAll(arrayList);
        // The load listener stores the ad object so the next adapter built here receives it.
        this.mAdapter = new AdapterPhoto(getActivity(), this.mPhotoList, nativeAd, new LtadLoadListener() {
            public void OnAdLoad(Object obj) {
                FragmentPhotos1.this.nativeAd = obj;
            }
        });
        try {
            // View types 1 and 3 take the full row of four cells; every other type takes one cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                public int getSpanSize(int i) {
                    return (FragmentPhotos1.this.mAdapter.getItemViewType(i) == 1 || FragmentPhotos1.this.mAdapter.getItemViewType(i) == 3) ? 4 : 1;
                }
            });
        } catch (Exception unused) {
        }
        this.mrecyclerView.hasFixedSize();
        // Always true here, since the null was just added.
        if (this.mPhotoList.size() > 0) {
            this.mrecyclerView.setAdapter(this.mAdapter);
            this.mrecyclerView.setHasFixedSize(true);
            // Caches as many offscreen views as there are rows.
            this.mrecyclerView.setItemViewCacheSize(this.mPhotoList.size());
        }
        // Tap handling: in selection mode a tap toggles the item and updates its section header;
        // otherwise it opens the viewer. Both branches below run these same steps.
        this.mAdapter.setOnItemClickListener(new AdapterPhoto.ClickListener() {

            public void onItemClick(int i, View view) {
                // Casts the tapped entry before the instanceof check below, so this path assumes
                // the tapped row is an item.
                if (((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i)).isCheckboxVisible()) {
                    try {
                        if (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoData) {
                            ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i);
                            if (modelPhotoData.isCheckboxVisible()) {
                                // mSelectedFile membership flips on each tap, in step with the
                                // item's selected flag below.
                                if (FragmentPhotos1.this.mSelectedFile.contains(modelPhotoData)) {
                                    FragmentPhotos1.this.mSelectedFile.remove(modelPhotoData);
                                } else {
                                    FragmentPhotos1.this.mSelectedFile.add(modelPhotoData);
                                }
                                // Toggles the flag that setSelectedFile counts and the adapter
                                // draws.
                                if (modelPhotoData.isSelected()) {
                                    modelPhotoData.setSelected(false);
                                } else {
                                    modelPhotoData.setSelected(true);
                                }
                                // Walks back from the tapped index to its section header; -1 means
                                // no header was found.
                                int headerIndex = i;
                                while (true) {
                                    if (headerIndex < 0) {
                                        headerIndex = -1;
                                        break;
                                    } else if (FragmentPhotos1.this.mPhotoList.get(headerIndex) instanceof ModelPhotoHeader) {
                                        break;
                                    } else {
                                        headerIndex--;
                                    }
                                }
                                // Scans forward from the header until the next header or the end;
                                // allSelected ends true only if no unselected item turned up.
                                // Example: header at 5, items 6 to 9 all selected gives true and
                                // ticks the header.
                                boolean allSelected = false;
                                int itemIndex = headerIndex + 1;
                                while (true) {
                                    if (itemIndex >= FragmentPhotos1.this.mPhotoList.size() || (FragmentPhotos1.this.mPhotoList.get(itemIndex) instanceof ModelPhotoHeader)) {
                                        allSelected = true;
                                        break;
                                    } else if (!((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(itemIndex)).isSelected()) {
                                        break;
                                    } else {
                                        itemIndex++;
                                    }
                                }
                                // The header is redrawn only when its ticked state has to change.
                                if (!(headerIndex == -1 || ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).isSelected() == allSelected)) {
                                    ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).setSelected(allSelected);
                                    FragmentPhotos1.this.mAdapter.notifyItemChanged(headerIndex);
                                }
                                FragmentPhotos1.this.mAdapter.notifyItemChanged(i);
                                // Recounts the selection and updates the bar and icons.
                                FragmentPhotos1.this.setSelectedFile();
                                return;
                            }
                            // Checkbox hidden, so not in selection mode: opens ActivityDisplayImage
                            // at this item and leaves mSelectedFile as it is.
                            openDisplayImage(i);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Same toggle-or-open steps as the branch above, entered when the tapped row's
                    // checkbox is hidden.
                    try {
                        if (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoData) {
                            ModelPhotoData modelPhotoData2 = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i);
                            if (modelPhotoData2.isCheckboxVisible()) {
                                if (FragmentPhotos1.this.mSelectedFile.contains(modelPhotoData2)) {
                                    FragmentPhotos1.this.mSelectedFile.remove(modelPhotoData2);
                                } else {
                                    FragmentPhotos1.this.mSelectedFile.add(modelPhotoData2);
                                }
                                if (modelPhotoData2.isSelected()) {
                                    modelPhotoData2.setSelected(false);
                                } else {
                                    modelPhotoData2.setSelected(true);
                                }
                                int headerIndex = i;
                                while (true) {
                                    if (headerIndex < 0) {
                                        headerIndex = -1;
                                        break;
                                    } else if (FragmentPhotos1.this.mPhotoList.get(headerIndex) instanceof ModelPhotoHeader) {
                                        break;
                                    } else {
                                        headerIndex--;
                                    }
                                }
                                boolean allSelected = false;
                                int itemIndex = headerIndex + 1;
                                while (true) {
                                    if (itemIndex >= FragmentPhotos1.this.mPhotoList.size() || (FragmentPhotos1.this.mPhotoList.get(itemIndex) instanceof ModelPhotoHeader)) {
                                        allSelected = true;
                                        break;
                                    } else if (!((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(itemIndex)).isSelected()) {
                                        break;
                                    } else {
                                        itemIndex++;
                                    }
                                }
                                if (!(headerIndex == -1 || ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).isSelected() == allSelected)) {
                                    ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).setSelected(allSelected);
                                    FragmentPhotos1.this.mAdapter.notifyItemChanged(headerIndex);
                                }
                                FragmentPhotos1.this.mAdapter.notifyItemChanged(i);
                                FragmentPhotos1.this.setSelectedFile();
                                return;
                            }
                            openDisplayImage(i);
                            return;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            // Opens the image viewer at the clicked item among all photo items
            private void openDisplayImage(int position) {
                // Builds a list of items only and turns the adapter position into an index in it.
                // Example: [null, H, A, B, H2, C] with C tapped at 5 gives [A, B, C] and pos 2; a
                // non-item position gives -1.
                List imageList = new ArrayList();
                int displayIndex = -1;
                int index = 0;
                while (index < FragmentPhotos1.this.mPhotoList.size()) {
                    if (FragmentPhotos1.this.mPhotoList.get(index) instanceof ModelPhotoData) {
                        imageList.add((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(index));
                        // Records the index in the filtered list at the moment the tapped entry is
                        // added.
                        if (position == index) {
                            displayIndex = imageList.size() - 1;
                        }
                    }
                    index++;
                }
                // The viewer reads the images from this static list, not from the intent.
                AUConstant.displayImageList = new ArrayList<>();
                AUConstant.displayImageList.addAll(imageList);
                Intent intent = new Intent(FragmentPhotos1.this.getActivity(), ActivityDisplayImage.class);
                // Only the start index travels as the "pos" extra.
                intent.putExtra("pos", displayIndex);
                FragmentPhotos1.this.startActivity(intent);
            }
        });
        // Long press starts selection mode. On a header it selects that whole section; on an item
        // it shows every checkbox, selects the item and updates its section header.
        this.mAdapter.setOnLongClickListener(new AdapterPhoto.LongClickListener() {
            public final void onItemLongClick(int i, View view) {
                ModelPhotoData modelPhotoData = null;
                ModelPhotoHeader modelPhotoHeader = null;
                try {
                    // The host is told before the entry type is checked, so it hears of every long
                    // press that gets this far.
                    FragmentPhotos1.this.mClick.onLongPressed();
                    if (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoData) {
                        modelPhotoData = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i);
                        if (FragmentPhotos1.this.mSelectedFile.contains(modelPhotoData)) {
                            FragmentPhotos1.this.mSelectedFile.remove(modelPhotoData);
                        } else {
                            FragmentPhotos1.this.mSelectedFile.add(modelPhotoData);
                        }
                    } else if (FragmentPhotos1.this.mPhotoList.get(i) instanceof ModelPhotoHeader) {
                        modelPhotoHeader = (ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(i);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Header path: every row shows its checkbox, and this section's items that follow
                // contiguously are selected.
                if (modelPhotoHeader != null) {
                    // This loop shows checkboxes on every row, item and header, as the item path
                    // below does.
                    for (int i5 = 0; i5 < FragmentPhotos1.this.mPhotoList.size(); i5++) {
                        if (FragmentPhotos1.this.mPhotoList.get(i5) != null && (FragmentPhotos1.this.mPhotoList.get(i5) instanceof ModelPhotoHeader)) {
                            ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(i5)).setCheckboxVisible(true);
                        } else if (FragmentPhotos1.this.mPhotoList.get(i5) instanceof ModelPhotoData) {
                            ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i5)).setCheckboxVisible(true);
                        }
                    }
                    modelPhotoHeader.setCheckboxVisible(true);
                    modelPhotoHeader.setSelected(true);
                    // Stops at the first entry that is not an item, which is the next header or a
                    // null. Each item joins mSelectedFile once, as in the header tap handler.
                    for (int j = i + 1; j < FragmentPhotos1.this.mPhotoList.size() && (FragmentPhotos1.this.mPhotoList.get(j) instanceof ModelPhotoData); j++) {
                        if (!FragmentPhotos1.this.mSelectedFile.contains(FragmentPhotos1.this.mPhotoList.get(j))) {
                            FragmentPhotos1.this.mSelectedFile.add((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(j));
                        }
                        ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(j)).setSelected(true);
                    }
                    FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                    FragmentPhotos1.this.setSelectedFile();
                    return;
                }
                // Item path: checkboxes go visible on every row, item and header, before the
                // pressed item is selected.
                for (int i2 = 0; i2 < FragmentPhotos1.this.mPhotoList.size(); i2++) {
                    if (FragmentPhotos1.this.mPhotoList.get(i2) != null) {
                        if (FragmentPhotos1.this.mPhotoList.get(i2) instanceof ModelPhotoData) {
                            ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i2)).setCheckboxVisible(true);
                        } else if (FragmentPhotos1.this.mPhotoList.get(i2) instanceof ModelPhotoHeader) {
                            ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(i2)).setCheckboxVisible(true);
                        }
                    }
                }
                // modelPhotoData is non-null here because the header and other-type cases returned
                // above.
                modelPhotoData.setCheckboxVisible(true);
                modelPhotoData.setSelected(true);
                // Same header lookup and all-selected check as in the tap handler.
                int headerIndex = i;
                while (true) {
                    if (headerIndex < 0) {
                        headerIndex = -1;
                        break;
                    } else if (FragmentPhotos1.this.mPhotoList.get(headerIndex) instanceof ModelPhotoHeader) {
                        break;
                    } else {
                        headerIndex--;
                    }
                }
                // True once the forward scan reaches the section's end without meeting an
                // unselected item.
                boolean allSelected = false;
                int itemIndex = headerIndex + 1;
                while (true) {
                    if (itemIndex >= FragmentPhotos1.this.mPhotoList.size() || (FragmentPhotos1.this.mPhotoList.get(itemIndex) instanceof ModelPhotoHeader)) {
                        allSelected = true;
                        break;
                    } else if (!((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(itemIndex)).isSelected()) {
                        break;
                    } else {
                        itemIndex++;
                    }
                }
                if (!(headerIndex == -1 || ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).isSelected() == allSelected)) {
                    ((ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(headerIndex)).setSelected(allSelected);
                    FragmentPhotos1.this.mAdapter.notifyItemChanged(headerIndex);
                }
                // Redraws the whole grid because every checkbox changed visibility.
                FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                FragmentPhotos1.this.setSelectedFile();
            }
        });
        // Header tap: flips the header and sets all of its section's items to the header's new
        // state.
        this.mAdapter.setOnHeaderClickListener(new AdapterPhoto.HeaderClickListener() {
            public final void onItemClick(int i, View view) {
                ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) FragmentPhotos1.this.mPhotoList.get(i);
                int i2 = i + 1;
                // Selecting shows each item's checkbox and marks it selected.
                if (!modelPhotoHeader.isSelected()) {
                    modelPhotoHeader.setSelected(true);
                    // Each item of the section joins mSelectedFile once, like its selected flag.
                    while (i2 < FragmentPhotos1.this.mPhotoList.size() && (FragmentPhotos1.this.mPhotoList.get(i2) instanceof ModelPhotoData)) {
                        if (!FragmentPhotos1.this.mSelectedFile.contains(FragmentPhotos1.this.mPhotoList.get(i2))) {
                            FragmentPhotos1.this.mSelectedFile.add((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i2));
                        }
                        ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i2);
                        modelPhotoData.setCheckboxVisible(true);
                        modelPhotoData.setSelected(true);
                        i2++;
                    }
                    // Redraws from the header's position, then recounts the selection.
                    FragmentPhotos1.this.mAdapter.notifyItemRangeChanged(i, i2 - i);
                    FragmentPhotos1.this.setSelectedFile();
                } else if (modelPhotoHeader.isSelected()) {
                    modelPhotoHeader.setSelected(false);
                    while (i2 < FragmentPhotos1.this.mPhotoList.size() && (FragmentPhotos1.this.mPhotoList.get(i2) instanceof ModelPhotoData)) {
                        FragmentPhotos1.this.mSelectedFile.remove(FragmentPhotos1.this.mPhotoList.get(i2));
                        ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i2)).setSelected(false);
                        i2++;
                    }
                    FragmentPhotos1.this.mAdapter.notifyItemRangeChanged(i, i2 - i);
                    FragmentPhotos1.this.setSelectedFile();
                }
            }
        });
    }

    /**
     * Gathers the selected files into AUConstant.pastList, copies the SD-card flag into
     * AUConstant, then ends selection mode.
     */
    private void setCopyMoveOptionOn() {
        if (this.mPhotoList != null) {
            // mIsFileFromSdCard was last set by setSelectedFile.
            AUConstant.isFileFromSdCard = this.mIsFileFromSdCard;
            AUConstant.pastList = new ArrayList<>();
            boolean foundSdCardFile = false;
            for (int i = 0; i < this.mPhotoList.size(); i++) {
                if (this.mPhotoList.get(i) != null && (this.mPhotoList.get(i) instanceof ModelPhotoData)) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(i);
                    if (modelPhotoData.isSelected()) {
                        AUConstant.pastList.add(new File(modelPhotoData.getFilePath()));
                        // Substring test against the external card root; an empty or null root
                        // never matches.
                        if (!foundSdCardFile && this.mSdCardPath != null && !this.mSdCardPath.equalsIgnoreCase("") && modelPhotoData.getFilePath().contains(this.mSdCardPath)) {
                            foundSdCardFile = true;
                        }
                    }
                }
            }
            // Selection closes once the files are in pastList, since the copy or move works from
            // that list and not from the row flags.
            setSelectionClose();
        }
    }

    /**
     * Sends every selected item through a chooser as content URIs from this app's FileProvider.
     */
    public void shareSelectedFiles() {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < this.mPhotoList.size(); i++) {
            if (this.mPhotoList.get(i) != null && (this.mPhotoList.get(i) instanceof ModelPhotoData)) {
                ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(i);
                if (modelPhotoData.isSelected()) {
                    // The authority is the package name plus ".provider", which has to match the
                    // provider this app declares.
                    uris.add(FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", new File(modelPhotoData.getFilePath())));
                }
            }
        }
        // The wildcard type lets images and videos go in one share.
        intent.setType("*/*");
        // Receivers may open the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Builds the list straight from ServiceImageData's bucket map in key order, with no sorting
     * inside buckets, and counts the items into mTotalSize.
     */
    private void setSortData() {
        this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataPhotoHashMap;
        Set<String> keySet = this.mBucketimagesDataPhotoHashMap.keySet();
        List keys = new ArrayList();
        keys.addAll(keySet);
        this.mPhotoList.clear();
        // Reset here so the count matches only the buckets being built.
        this.mTotalSize = 0;
        for (int i = 0; i < keys.size(); i++) {
            ArrayList bucket = this.mBucketimagesDataPhotoHashMap.get(keys.get(i));
            if (bucket != null && bucket.size() != 0) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle((String) keys.get(i));
                new ArrayList();
                if (!(bucket == null || bucket.size() == 0)) {
                    modelPhotoHeader.setPhotoList(bucket);
                    this.mPhotoList.add(modelPhotoHeader);
                    this.mPhotoList.addAll(bucket);
                    this.mTotalSize += bucket.size();
                    List listCopy = new ArrayList();
                    listCopy.addAll(this.mPhotoList);
                    // The copy, clear and null steps run after each bucket, so every bucket added
                    // also prepends one more null at index 0.
                    this.mPhotoList.clear();
                    this.mPhotoList.add(null);
                    this.mPhotoList.addAll(listCopy);
                }
            }
        }
        // Redraws and hides progress on the UI thread, but only once an adapter exists.
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (FragmentPhotos1.this.mAdapter != null) {
                    FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                    FragmentPhotos1.this.mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same build as the no-argument version for a given map, except each bucket is first sorted in
     * place newest first by getDateValue.
     */
    private void setSortData(LinkedHashMap<String, ArrayList<ModelPhotoData>> linkedHashMap) {
        Set<String> keySet = linkedHashMap.keySet();
        List keys = new ArrayList();
        keys.addAll(keySet);
        this.mPhotoList.clear();
        this.mTotalSize = 0;
        for (int i = 0; i < keys.size(); i++) {
            ArrayList bucket = linkedHashMap.get(keys.get(i));
            if (bucket != null && bucket.size() != 0) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle((String) keys.get(i));
                new ArrayList();
                // Sorting in place also reorders the list held inside the passed map.
                ArrayList lastUpdateWiseSortAs = setLastUpdateWiseSortAs(true, bucket);
                if (!(lastUpdateWiseSortAs == null || lastUpdateWiseSortAs.size() == 0)) {
                    modelPhotoHeader.setPhotoList(lastUpdateWiseSortAs);
                    this.mPhotoList.add(modelPhotoHeader);
                    this.mPhotoList.addAll(lastUpdateWiseSortAs);
                    List listCopy = new ArrayList();
                    listCopy.addAll(this.mPhotoList);
                    this.mPhotoList.clear();
                    this.mPhotoList.add(null);
                    this.mPhotoList.addAll(listCopy);
                    this.mTotalSize += lastUpdateWiseSortAs.size();
                }
            }
        }
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (FragmentPhotos1.this.mAdapter != null) {
                    FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                    FragmentPhotos1.this.mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Turns a map of title to item set into header-then-items order, following the map's key order
     * and each set's iteration order.
     */
    private void generateListFromMap(LinkedHashMap<String, Set<ModelPhotoData>> linkedHashMap) {
        List<Object> arrayList = new ArrayList<>();
        for (String next : linkedHashMap.keySet()) {
            ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
            modelPhotoHeader.setTitle(next);
            arrayList.add(modelPhotoHeader);
            for (ModelPhotoData modelPhotoData : linkedHashMap.get(next)) {
                arrayList.add(modelPhotoData);
            }
        }
    }

    /**
     * Size sort entry point; runs the rebuild on the UI thread.
     */
    public void setSizeSorting() {
        getActivity().runOnUiThread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.applySizeSorting();
            }
        });
    }

    /**
     * Counts items and sorts the size map's buckets newest first, then rebuilds from preferences
     * and the adapter.
     */
    public void applySizeSorting() {
        this.mPhotoList.clear();
        // The list built by this call is cleared by setSortDataNew next, so what stays from it is
        // mTotalSize and the reordering of the map's buckets.
        setSortData(ServiceImageData.bucketimagesDataCollectionHashMapWithSize);
        // The final list comes from the map that the saved preferences select, which is not
        // necessarily the size map.
        setSortDataNew();
        setPhotoAdapter();
    }

    /**
     * Alphabet grouping entry point; runs on the UI thread.
     */
    public void setAlphabetSortData() {
        getActivity().runOnUiThread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.applyAlphabetSortData();
            }
        });
    }

    /**
     * Same three steps as the size version, using the alphabet map.
     */
    public void applyAlphabetSortData() {
        this.mPhotoList.clear();
        setSortData(ServiceImageData.alphabetList);
        setSortDataNew();
        setPhotoAdapter();
    }

    /**
     * Reset entry point; runs on the UI thread.
     */
    public void resetSorting() {
        getActivity().runOnUiThread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.applyResetSorting();
            }
        });
    }

    /**
     * Rebuilds from the service's default bucket map in its own order and skips setSortDataNew, so
     * saved sorting preferences are not applied.
     */
    public void applyResetSorting() {
        this.mPhotoList.clear();
        // Also recounts mTotalSize.
        setSortData();
        setPhotoAdapter();
    }

    /**
     * Monthly grouping entry point; runs on the UI thread.
     */
    public void setMonthlySortData() {
        getActivity().runOnUiThread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.applyMonthlySortData();
            }
        });
    }

    /**
     * Same steps using the monthly map.
     */
    public void applyMonthlySortData() {
        this.mPhotoList.clear();
        setSortData(ServiceImageData.monthlyList);
        setSortDataNew();
        setPhotoAdapter();
    }

    /**
     * Yearly grouping entry point; runs on the UI thread.
     */
    public void setYearSortData() {
        getActivity().runOnUiThread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.applyYearSortData();
            }
        });
    }

    /**
     * Same steps using the yearly map.
     */
    public void applyYearSortData() {
        this.mPhotoList.clear();
        setSortData(ServiceImageData.yearList);
        setSortDataNew();
        setPhotoAdapter();
    }

    /**
     * Picks the bucket map from the saved grouping preference and sorts each bucket by the saved
     * key and order. It rebuilds mPhotoList as headers plus items with one null in front and
     * redraws if an adapter exists.
     */
    public void setSortDataNew() {
        this.mPhotoList.clear();
        // Values 1 to 8 select a comparator below; any other value leaves every bucket's list
        // empty, so no bucket is shown.
        int mainSorting = AUPreferencesManager.getMainSorting(getActivity());
        // Grouping 2 groups by date and then uses the date granularity string.
        if (FTManager.getFMSorting(getActivity()) == 2) {
            String fMDate = FTManager.getFMDate(getActivity());
            int dateType = -1;
            // String switch: each case is the hash of a one-letter string, confirmed with equals.
            // Any other string leaves dateType at -1, and the map from before this call is kept.
            switch (fMDate.hashCode()) {
                case 68:
                    if (fMDate.equals("D")) {
                        dateType = 0;
                        break;
                    }
                    break;
                case 77:
                    if (fMDate.equals("M")) {
                        dateType = 1;
                        break;
                    }
                    break;
                case 89:
                    if (fMDate.equals("Y")) {
                        dateType = 2;
                        break;
                    }
                    break;
            }
            // "D" uses the default bucket map, "M" the monthly map and "Y" the yearly map.
            if (dateType != 0) {
                if (dateType != 1) {
                    if (dateType == 2) {
                        this.mBucketimagesDataPhotoHashMap = ServiceImageData.yearList;
                    }
                } else {
                    this.mBucketimagesDataPhotoHashMap = ServiceImageData.monthlyList;
                }
            } else {
                this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataPhotoHashMap;
            }
        } else if (FTManager.getFMSorting(getActivity()) == 0) {
            this.mBucketimagesDataPhotoHashMap = ServiceImageData.bucketimagesDataCollectionHashMapWithSize;
        } else {
            this.mBucketimagesDataPhotoHashMap = ServiceImageData.alphabetList;
        }
        // Keys are copied into a list so buckets can be read by index in map order.
        Set<String> keySet = this.mBucketimagesDataPhotoHashMap.keySet();
        List keys = new ArrayList();
        keys.addAll(keySet);
        // Order preference 1 means ascending.
        if (AUPreferencesManager.getOrder(getActivity()) == 1) {
            this.mIsAscending = true;
        } else {
            this.mIsAscending = false;
        }
        // Buckets that are null or empty produce no header.
        for (int i = 0; i < keys.size(); i++) {
            ArrayList bucket = this.mBucketimagesDataPhotoHashMap.get(keys.get(i));
            if (bucket != null && bucket.size() != 0) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle((String) keys.get(i));
                ArrayList sortedBucket = new ArrayList();
                // Sorting is in place, so the buckets inside the chosen shared map are reordered
                // too.
                switch (mainSorting) {
                    // For dates, passing true sorts newest first; see setLastUpdateWiseSortAs.
                    case 1:
                        sortedBucket = setLastUpdateWiseSortAs(this.mIsAscending, bucket);
                        break;
                    case 2:
                        sortedBucket = setCreateWiseSortAs(this.mIsAscending, bucket);
                        break;
                    case 3:
                        if (this.mIsAscending) {
                            sortedBucket = sortNameAscending(bucket);
                            break;
                        } else {
                            sortedBucket = sortNameDescending(bucket);
                            break;
                        }
                    case 4:
                        if (this.mIsAscending) {
                            sortedBucket = sortSizeAscending(bucket);
                            break;
                        } else {
                            sortedBucket = sortSizeDescending(bucket);
                            break;
                        }
                    case 5:
                        sortedBucket = setLastUpdateWiseSortAs(this.mIsAscending, bucket);
                        break;
                    case 6:
                        sortedBucket = setLastUpdateWiseSortAs(this.mIsAscending, bucket);
                        break;
                    // Cases 7 and 8 fix the direction and ignore the order preference.
                    case 7:
                        sortedBucket = setCreateWiseSortAs(true, bucket);
                        break;
                    case 8:
                        sortedBucket = setCreateWiseSortAs(false, bucket);
                        break;
                }
                // A bucket left empty (an unknown sort key) is skipped together with its header.
                if (sortedBucket != null && sortedBucket.size() != 0) {
                    modelPhotoHeader.setPhotoList(sortedBucket);
                    this.mPhotoList.add(modelPhotoHeader);
                    this.mPhotoList.addAll(sortedBucket);
                }
            }
        }
        // One null is placed at index 0 ahead of all headers.
        List listCopy = new ArrayList();
        listCopy.addAll(this.mPhotoList);
        this.mPhotoList.clear();
        this.mPhotoList.add(null);
        this.mPhotoList.addAll(listCopy);
        // May be called from background work, so the redraw is posted to the UI thread.
        requireActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (FragmentPhotos1.this.mAdapter != null) {
                    FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                    FragmentPhotos1.this.mProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds mPhotoList from the current map with fixed directions per sort key and no leading
     * null; SortPT1Task calls it off the main thread and then setPhotoAdapter adds the null.
     */
    public void sort() {
        int mainSorting = AUPreferencesManager.getMainSorting(getActivity());
        Set<String> keySet = this.mBucketimagesDataPhotoHashMap.keySet();
        List keys = new ArrayList();
        keys.addAll(keySet);
        this.mPhotoList.clear();
        for (int i = 0; i < keys.size(); i++) {
            ArrayList bucket = this.mBucketimagesDataPhotoHashMap.get(keys.get(i));
            if (bucket != null && bucket.size() != 0) {
                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                modelPhotoHeader.setTitle((String) keys.get(i));
                ArrayList sortedBucket = new ArrayList();
                // Unlike setSortDataNew, the direction here comes from the sort key alone.
                switch (mainSorting) {
                    case 1:
                        sortedBucket = setLastUpdateWiseSortAs(true, bucket);
                        break;
                    case 2:
                        sortedBucket = setCreateWiseSortAs(true, bucket);
                        break;
                    case 3:
                        sortedBucket = sortNameAscending(bucket);
                        break;
                    case 4:
                        sortedBucket = sortSizeAscending(bucket);
                        break;
                    case 5:
                        sortedBucket = setLastUpdateWiseSortAs(true, bucket);
                        break;
                    case 6:
                        sortedBucket = setLastUpdateWiseSortAs(false, bucket);
                        break;
                    case 7:
                        sortedBucket = setCreateWiseSortAs(true, bucket);
                        break;
                    case 8:
                        sortedBucket = setCreateWiseSortAs(false, bucket);
                        break;
                }
                // Empty results skip the bucket.
                if (sortedBucket != null && sortedBucket.size() != 0) {
                    modelPhotoHeader.setPhotoList(sortedBucket);
                    this.mPhotoList.add(modelPhotoHeader);
                    this.mPhotoList.addAll(sortedBucket);
                }
            }
        }
    }

    /**
     * Sorts the list in place by file name ignoring case and returns the same list.
     */
    public ArrayList<ModelPhotoData> sortNameAscending(ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                return modelPhotoData.getFileName().compareToIgnoreCase(modelPhotoData2.getFileName());
            }
        });
        return photos;
    }

    /**
     * Same in-place name sort, reversed by swapping the arguments.
     */
    public ArrayList<ModelPhotoData> sortNameDescending(ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                return modelPhotoData2.getFileName().compareToIgnoreCase(modelPhotoData.getFileName());
            }
        });
        return photos;
    }

    /**
     * In-place sort by getSize, smallest first.
     */
    public ArrayList<ModelPhotoData> sortSizeAscending(ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                return Long.valueOf(modelPhotoData.getSize()).compareTo(Long.valueOf(modelPhotoData2.getSize()));
            }
        });
        return photos;
    }

    /**
     * In-place sort by getSize, largest first.
     */
    public ArrayList<ModelPhotoData> sortSizeDescending(ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                return Long.valueOf(modelPhotoData2.getSize()).compareTo(Long.valueOf(modelPhotoData.getSize()));
            }
        });
        return photos;
    }

    /**
     * In-place sort by getDateValue. newestFirst = true compares the second item to the first, so it puts
     * the newest first; false puts the oldest first. Example: values 5, 9, 7 with true give 9, 7,
     * 5.
     */
    public ArrayList<ModelPhotoData> setLastUpdateWiseSortAs(final boolean newestFirst, ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                try {
                    // Collections.sort is stable, so items with equal dates keep their order.
                    if (newestFirst) {
                        return Long.valueOf(modelPhotoData2.getDateValue()).compareTo(Long.valueOf(modelPhotoData.getDateValue()));
                    }
                    return Long.valueOf(modelPhotoData.getDateValue()).compareTo(Long.valueOf(modelPhotoData2.getDateValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
        return photos;
    }

    /**
     * Same pattern as setLastUpdateWiseSortAs but on getCreateDate: true puts the newest first.
     */
    private ArrayList<ModelPhotoData> setCreateWiseSortAs(final boolean newestFirst, ArrayList<ModelPhotoData> photos) {
        Collections.sort(photos, new Comparator<ModelPhotoData>() {
            public int compare(ModelPhotoData modelPhotoData, ModelPhotoData modelPhotoData2) {
                try {
                    if (newestFirst) {
                        return Long.valueOf(modelPhotoData2.getCreateDate()).compareTo(Long.valueOf(modelPhotoData.getCreateDate()));
                    }
                    return Long.valueOf(modelPhotoData.getCreateDate()).compareTo(Long.valueOf(modelPhotoData2.getCreateDate()));
                } catch (Exception e) {
                    e.printStackTrace();
                    return 0;
                }
            }
        });
        return photos;
    }

    /**
     * Told the user the chosen name already exists. The dialog has no title bar and a
     * transparent background, sits centred, and closes from its OK button or a touch
     * outside.
     */
    private void showRenameValidationDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_name_validation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            // OK only dismisses; the rename has already been abandoned.
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Enables an action row and tints its icon and label black.
     */
    private void setVisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
    }

    /**
     * Disables an action row and tints it with the invisible_color resource.
     */
    private void setInvisibleButton(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.invisible_color));
    }

    /**
     * Recounts the selected items and drives the selection UI. Zero closes selection mode; a count
     * equal to mTotalSize switches to the check-all icon. It also records the last selected index
     * in mPos and whether any pick lies on the external card.
     */
    public void setSelectedFile() {
        ArrayList<Integer> favouriteFlags = new ArrayList<>();
        ArrayList nonFavouriteFlags = new ArrayList();
        int selectedCount = 0;
        boolean isFromSdCard = false;
        for (int index = 0; index < this.mPhotoList.size(); index++) {
            if (this.mPhotoList.get(index) != null && (this.mPhotoList.get(index) instanceof ModelPhotoData)) {
                ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(index);
                if (modelPhotoData.isSelected()) {
                    selectedCount++;
                    // Later selected items overwrite earlier ones, so mPos ends at the highest
                    // selected index.
                    this.mPos = index;
                    if (modelPhotoData.isFavorite()) {
                        favouriteFlags.add(1);
                    } else {
                        nonFavouriteFlags.add(0);
                    }
                    // Stops testing once one external-card path is found.
                    if (!isFromSdCard && this.mSdCardPath != null && !this.mSdCardPath.equalsIgnoreCase("") && modelPhotoData.getFilePath().contains(this.mSdCardPath)) {
                        isFromSdCard = true;
                    }
                }
                Log.e("TAGSELECTED", "setSelectedFile: " + this.mSelectedFile.size());
            }
        }
        // Read by the delete confirmation and setCopyMoveOptionOn.
        this.mIsFileFromSdCard = isFromSdCard;
        // Nothing selected ends selection mode altogether.
        if (selectedCount == 0) {
            OnSelected(true, false, selectedCount);
            setSelectionClose();
        } else {
            OnSelected(false, true, selectedCount);
        }
        this.mSelected_Item = selectedCount;
        // mTotalSize counts only items, so headers and nulls never affect this comparison.
        if (selectedCount == this.mTotalSize) {
            this.mIsCheckAll = true;
            this.mIvCheckAll.setVisibility(View.VISIBLE);
            this.mIvUncheck.setVisibility(View.GONE);
            return;
        }
        this.mIsCheckAll = false;
        this.mIvCheckAll.setVisibility(View.GONE);
        this.mIvUncheck.setVisibility(View.VISIBLE);
    }

    /**
     * Ends selection mode: clears every flag in the background and the selected items, tells the
     * host, shows the activity toolbar again and hides the bar.
     */
    public void setSelectionClose() {
        setClose();
        this.mSelectedFile.clear();
        this.mClick.onLongPressClose();
        // The toolbar is a static field on ActivityGalleryMain3.
        ActivityGalleryMain3.mToolbar.setVisibility(View.VISIBLE);
        this.mIsCheckAll = false;
        this.mIvCheckAll.setVisibility(View.GONE);
        OnSelected(true, false, 0);
    }

    /**
     * Only showBar decides the bar's visibility; the label shows count followed by the
     * tag_space_item_selected string.
     */
    public void OnSelected(boolean z, boolean showBar, int count) {
        if (showBar) {
            this.mLoutSelected.setVisibility(View.VISIBLE);
        } else {
            this.mLoutSelected.setVisibility(View.GONE);
        }
        // Example: 3 gives "3" joined to the resource text.
        this.mTxtSelect.setText(count + getString(R.string.tag_space_item_selected));
    }

    /**
     * Clears selection flags on a worker thread; clearSelectionFlags posts the redraw back.
     */
    private void setClose() {
        new Thread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.clearSelectionFlags();
            }
        }).start();
    }

    /**
     * Hides every checkbox and clears every selected flag on items and headers, then redraws and
     * resets the count on the UI thread if the fragment is still attached.
     */
    public void clearSelectionFlags() {
        for (int i = 0; i < this.mPhotoList.size(); i++) {
            if (this.mPhotoList.get(i) != null) {
                if (this.mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(i);
                    modelPhotoData.setCheckboxVisible(false);
                    modelPhotoData.setSelected(false);
                } else if (this.mPhotoList.get(i) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) this.mPhotoList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }
        // Skips the UI update when the fragment has been detached.
        if (getActivity() != null && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (FragmentPhotos1.this.mAdapter != null) {
                        FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                    }
                    FragmentPhotos1.this.mSelected_Item = 0;
                }
            });
        }
    }

    /**
     * Deletes the selected files on a worker thread.
     */
    private void setDeleteFile() {
        new Thread(new Runnable() {
            public final void run() {
                FragmentPhotos1.this.deleteSelectedFiles();
            }
        }).start();
    }

    /**
     * true selects every item and header and recounts. false clears every flag, hides every
     * checkbox and resets the count without calling setSelectedFile.
     */
    private void selectEvent(boolean selectAll) {
        int i = 0;
        // Checkbox visibility is left as it is when selecting all.
        if (selectAll) {
            while (i < this.mPhotoList.size()) {
                if (this.mPhotoList.get(i) != null) {
                    if (this.mPhotoList.get(i) instanceof ModelPhotoData) {
                        ((ModelPhotoData) this.mPhotoList.get(i)).setSelected(true);
                        if (!this.mSelectedFile.contains(this.mPhotoList.get(i))) {
                            this.mSelectedFile.add((ModelPhotoData) this.mPhotoList.get(i));
                        }
                    } else if (this.mPhotoList.get(i) instanceof ModelPhotoHeader) {
                        ((ModelPhotoHeader) this.mPhotoList.get(i)).setSelected(true);
                    }
                }
                i++;
            }
            this.mAdapter.notifyDataSetChanged();
            setSelectedFile();
            return;
        }
        // Deselecting also hides checkboxes, which is what ends selection visually.
        for (int i2 = 0; i2 < this.mPhotoList.size(); i2++) {
            if (this.mPhotoList.get(i2) != null) {
                if (this.mPhotoList.get(i2) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(i2);
                    modelPhotoData.setSelected(false);
                    modelPhotoData.setCheckboxVisible(false);
                } else if (this.mPhotoList.get(i2) instanceof ModelPhotoHeader) {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) this.mPhotoList.get(i2);
                    modelPhotoHeader.setSelected(false);
                    modelPhotoHeader.setCheckboxVisible(false);
                }
            }
        }
        this.mAdapter.notifyDataSetChanged();
        this.mSelected_Item = 0;
    }

    /**
     * Renames file to newName in the same folder. It stops with a dialog if the name is taken, and
     * uses AUStorageUtils for external-card paths and File.renameTo otherwise. On success it
     * updates the row at mPos and posts EventRename with the old and new files.
     */
    private void reNameFile(File file, String newName) {
        boolean isRenamed;
        // The new file keeps the original parent folder.
        File renamedFile = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + renamedFile.getPath());
        // An existing target is never overwritten.
        if (renamedFile.exists()) {
            Log.e("rename", "File already exists!");
            showRenameValidationDialog();
            return;
        }
        // Paths containing the card root go through AUStorageUtils.renameFile.
        if (this.mSdCardPath != null && !this.mSdCardPath.equalsIgnoreCase("") && file.getPath().contains(this.mSdCardPath)) {
            isRenamed = AUStorageUtils.renameFile(file, newName, getContext());
        } else {
            // renameTo returns false on failure; that only leads to the log line at the end.
            isRenamed = file.renameTo(renamedFile);
        }
        if (isRenamed) {
            Log.e("LOG", "File renamed...");
            // Asks the media scanner to index the new path.
            MediaScannerConnection.scanFile(getContext(), new String[]{renamedFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String str, Uri uri) {
                }
            });
            // mPos comes from setSelectedFile, so this updates the intended row when exactly one
            // item is selected.
            if (this.mPhotoList.get(this.mPos) instanceof ModelPhotoData) {
                ModelPhotoData modelPhotoData = (ModelPhotoData) this.mPhotoList.get(this.mPos);
                modelPhotoData.setFilePath(renamedFile.getPath());
                modelPhotoData.setFileName(renamedFile.getName());
            }
            this.mAdapter.notifyItemChanged(this.mPos);
            Toast.makeText(getContext(), "Rename file successfully", Toast.LENGTH_SHORT).show();
            // Other screens learn the old and new file from this event.
            AURxBus.getInstance().post(new EventRename(file, renamedFile));
            return;
        }
        Log.e("LOG", "File not renamed...");
    }

    /**
     * Formats milliseconds as "MM:SS", or as "HH:MM:SS" when hours are non-zero, with each part
     * padded to two digits. Example: 65000 gives minutes 1 and seconds 65 - 60 = 5, so "01:05".
     */
    public String getDurationString(int durationMillis) {
        long millis = (long) durationMillis;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        // Seconds left over after whole minutes.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        String minutesText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String secondsText = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String hoursText = hours < 10 ? "0" + hours : String.valueOf(hours);
        // Durations under an hour leave the hours out.
        if (hours == 0) {
            return minutesText + ":" + secondsText;
        }
        return hoursText + ":" + minutesText + ":" + secondsText;
    }

    /**
     * Registers the second delete-result handler and passes its result to
     * onDeleteIntentSenderResult.
     */
    private void setDeleteIntentSenderLauncher() {
        this.mDeleteIntentSenderRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback() {
            public final void onActivityResult(Object obj) {
                FragmentPhotos1.this.onDeleteIntentSenderResult((ActivityResult) obj);
            }
        });
    }

    /**
     * On RESULT_OK (-1) it unfavourites and announces the deleted paths, announces the moved
     * files, removes the selected rows and updates the bucket map. A cancelled result changes
     * nothing.
     */
    public void onDeleteIntentSenderResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            for (int i = 0; i < this.mDeleteList.size(); i++) {
                setUnFavorite(this.mDeleteList.get(i));
            }
            AURxBus.getInstance().post(new EventDisplayDelete(this.mDeleteList));
            // Type 2 with an empty delete list: copyMoveEvent adds mMoveFileList and removes
            // nothing.
            AURxBus.getInstance().post(new EventCopyMove(this.mMoveFileList, 2, new ArrayList<String>()));
            // Same in-place removal as in setDeleteIntentLauncher, including the header rule
            // and the index step-back.
            for (int i2 = 0; i2 < this.mPhotoList.size(); i2++) {
                if (this.mPhotoList.get(i2) != null && (this.mPhotoList.get(i2) instanceof ModelPhotoData) && ((ModelPhotoData) this.mPhotoList.get(i2)).isSelected()) {
                    boolean headerBefore = i2 != 0 && (this.mPhotoList.get(i2 - 1) instanceof ModelPhotoHeader);
                    boolean headerAfter = i2 < this.mPhotoList.size() - 2 && (this.mPhotoList.get(i2 + 1) instanceof ModelPhotoHeader);
                    if (headerBefore && headerAfter) {
                        this.mPhotoList.remove(i2);
                        this.mPhotoList.remove(i2 - 1);
                    } else if (i2 != this.mPhotoList.size() - 1) {
                        this.mPhotoList.remove(i2);
                    } else if (headerBefore) {
                        this.mPhotoList.remove(i2);
                        this.mPhotoList.remove(i2 - 1);
                    } else {
                        this.mPhotoList.remove(i2);
                    }
                    if (i2 != 0) {
                        i2--;
                    }
                }
            }
            // With an empty second list, each path is searched in every bucket.
            updateMainList(this.mDeleteList, new ArrayList<>());
            this.mSelected_Item = 0;
            OnSelected(true, false, 0);
            this.mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation. The dialog cannot be cancelled by back or outside taps; "yes" goes to
     * onDeleteConfirmed and "no" only dismisses.
     */
    public void showDeleteDialog() {
        // Button labels are HTML-coloured text built from string resources.
        AlertDialog create = new AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).setMessage((CharSequence) getString(R.string.txt_are_you_sure_do_you_want_to_delete_it)).setCancelable(false).setPositiveButton((CharSequence) HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int i) {
                FragmentPhotos1.this.onDeleteConfirmed(dialogInterface, i);
            }
        }).setNegativeButton((CharSequence) HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create();
        // The window is sized after create() and before show(): full width, content height,
        // centred.
        Window window = create.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        create.show();
    }

    /**
     * Closes the dialog and starts the delete. When a selected file is on the external card, a
     * permission check result of 2 shows a toast and stops.
     */
    public void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (this.mIsFileFromSdCard) {
            this.mSdCardPermissionType = 1;
            // AUStorageUtils.checkFSDCardPermission checks the card root, not the individual
            // files.
            if (AUStorageUtils.checkFSDCardPermission(new File(this.mSdCardPath), requireActivity()) == 2) {
                Toast.makeText(getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
            setDeleteFile();
            return;
        }
        setDeleteFile();
    }

    /**
     * Deletes every selected file and records the successful paths with their parent folder names.
     * A file that could not be deleted is unselected and keeps its row. It then removes the rows
     * from mPhotoList, updates the bucket map and finishes, all on the UI thread.
     */
    public void deleteSelectedFiles() {
        if (this.mPhotoList != null) {
            this.mDeleteFailed = false;
            // Iterates a snapshot, so the removals from mPhotoList below do not disturb this loop.
            ArrayList snapshot = new ArrayList(this.mPhotoList);
            ArrayList<String> deletedPaths = new ArrayList<>();
            ArrayList<String> folderNames = new ArrayList<>();
            for (int i = 0; i < snapshot.size(); i++) {
                if (snapshot.get(i) != null && (snapshot.get(i) instanceof ModelPhotoData)) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) snapshot.get(i);
                    if (modelPhotoData.isSelected()) {
                        File file = new File(modelPhotoData.getFilePath());
                        new SimpleDateFormat("MMM dd, yyyy");
                        // The parent folder name is paired with the path so updateMainList can
                        // look in that bucket alone.
                        String name = file.getParentFile().getName();
                        // Only successful deletes go into the lists passed to updateMainList, get
                        // a media scan, leave the favourites and are posted.
                        if (AUStorageUtils.deleteFile(file, getContext())) {
                            deletedPaths.add(modelPhotoData.getFilePath());
                            folderNames.add(name);
                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String str, Uri uri) {
                                    Log.i("ExternalStorage", "Scanned " + str + ":" + uri);
                                }
                            });
                            this.mDeleteList.add(file.getPath());
                            setUnFavorite(file.getPath());
                            // Posted once per deleted file with the growing list; the subscription
                            // is filtered by distinctUntilChanged.
                            AURxBus.getInstance().post(new EventDisplayDelete(this.mDeleteList));
                        } else {
                            // Unselected and out of mSelectedFile, so the removal below keeps its
                            // row and updateMainList keeps it in ServiceImageData's lists.
                            this.mDeleteFailed = true;
                            modelPhotoData.setSelected(false);
                            this.mSelectedFile.remove(modelPhotoData);
                        }
                    } else {
                        // Unselected items lose their checkbox, leaving selection mode for them.
                        modelPhotoData.setCheckboxVisible(false);
                    }
                }
            }
            // Row removal, the bucket update, redraw, toast and closing selection run on the UI
            // thread, where the delete events posted above also change mPhotoList.
            getActivity().runOnUiThread(new Runnable() {
                public final void run() {
                    // Same in-place removal as in the result handlers.
                    for (int i2 = 0; i2 < FragmentPhotos1.this.mPhotoList.size(); i2++) {
                        if (FragmentPhotos1.this.mPhotoList.get(i2) != null && (FragmentPhotos1.this.mPhotoList.get(i2) instanceof ModelPhotoData) && ((ModelPhotoData) FragmentPhotos1.this.mPhotoList.get(i2)).isSelected()) {
                            boolean headerBefore = i2 != 0 && (FragmentPhotos1.this.mPhotoList.get(i2 - 1) instanceof ModelPhotoHeader);
                            boolean headerAfter = i2 < FragmentPhotos1.this.mPhotoList.size() - 2 && (FragmentPhotos1.this.mPhotoList.get(i2 + 1) instanceof ModelPhotoHeader);
                            if (headerBefore && headerAfter) {
                                FragmentPhotos1.this.mPhotoList.remove(i2);
                                FragmentPhotos1.this.mPhotoList.remove(i2 - 1);
                            } else if (i2 != FragmentPhotos1.this.mPhotoList.size() - 1) {
                                FragmentPhotos1.this.mPhotoList.remove(i2);
                            } else if (headerBefore) {
                                FragmentPhotos1.this.mPhotoList.remove(i2);
                                FragmentPhotos1.this.mPhotoList.remove(i2 - 1);
                            } else {
                                FragmentPhotos1.this.mPhotoList.remove(i2);
                            }
                            if (i2 != 0) {
                                i2--;
                            }
                        }
                    }
                    // Paths and folder names are paired by index, so each path is searched only in
                    // its own folder's bucket.
                    FragmentPhotos1.this.updateMainList(deletedPaths, folderNames);
                    FragmentPhotos1.this.onFilesDeleted();
                }
            });
        }
    }

    /**
     * Resets the selection count and bar, redraws the grid, confirms or says some files could not
     * be deleted, then closes selection mode.
     */
    public void onFilesDeleted() {
        this.mSelected_Item = 0;
        OnSelected(true, false, 0);
        this.mAdapter.notifyDataSetChanged();
        if (this.mDeleteFailed) {
            Toast.makeText(getContext(), "Some files could not be deleted", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
        }
        setSelectionClose();
    }

    /**
     * Removes the first saved favourite equal to path ignoring case and saves the list back. A
     * missing list is saved as an empty one.
     */
    private void setUnFavorite(String path) {
        ArrayList<String> favouriteList = AUPreferencesManager.getFavouriteList(getActivity());
        if (favouriteList == null) {
            favouriteList = new ArrayList<>();
        }
        for (int i = 0; i < favouriteList.size(); i++) {
            // Only the first match is removed, so a duplicate entry would stay.
            if (favouriteList.get(i) != null && !favouriteList.get(i).equalsIgnoreCase("") && favouriteList.get(i).equalsIgnoreCase(path)) {
                favouriteList.remove(i);
                break;
            }
        }
        // Written back even when nothing matched.
        AUPreferencesManager.setFavouriteList(getActivity(), favouriteList);
    }

    /**
     * Removes deleted paths from mPhotoMap buckets, then removes mSelectedFile's items from
     * ServiceImageData and clears it. With both lists non-empty, path i is searched only in bucket
     * folderNames[i]; otherwise each path is searched in every bucket.
     */
    public void updateMainList(ArrayList<String> deletedPaths, ArrayList<String> folderNames) {
        // An empty folder list means the caller does not know the buckets, which leads to the full
        // search.
        if (deletedPaths == null || deletedPaths.size() == 0 || folderNames == null || folderNames.size() == 0) {
            // Keys are copied first so buckets can be removed from the map inside the loop.
            Set<String> keySet = this.mBucketimagesDataPhotoHashMap.keySet();
            ArrayList keys = new ArrayList();
            keys.addAll(keySet);
            // Example: path "/p/a.jpg" and keys [K1, K2] remove the first match in K1 and the
            // first match in K2.
            for (int i2 = 0; i2 < deletedPaths.size(); i2++) {
                int i3 = 0;
                while (i3 < keys.size()) {
                    ArrayList bucket = this.mBucketimagesDataPhotoHashMap.get(keys.get(i3));
                    String key = (String) keys.get(i3);
                    if (bucket != null && bucket.size() != 0) {
                        int i4 = 0;
                        while (i4 < bucket.size()) {
                            try {
                                // Paths compare ignoring case; the break drops only the first
                                // match in each bucket.
                                if (((ModelPhotoData) bucket.get(i4)).getFilePath().equalsIgnoreCase(deletedPaths.get(i2))) {
                                    bucket.remove(i4);
                                    break;
                                }
                                i4++;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A bucket left empty is dropped from the map so no empty header is
                        // rebuilt.
                        if (bucket == null || bucket.size() == 0) {
                            this.mBucketimagesDataPhotoHashMap.remove(key);
                        } else {
                            this.mBucketimagesDataPhotoHashMap.put(key, bucket);
                        }
                    }
                    i3++;
                }
            }
        } else {
            // Paired mode: folderNames[i5] names the bucket for deletedPaths[i5].
            for (int i5 = 0; i5 < folderNames.size(); i5++) {
                String folderName = folderNames.get(i5);
                if (folderName != null && !folderName.equalsIgnoreCase("") && this.mBucketimagesDataPhotoHashMap.containsKey(folderName)) {
                    ArrayList folderBucket = this.mBucketimagesDataPhotoHashMap.get(folderName);
                    if (folderBucket == null) {
                        folderBucket = new ArrayList();
                    }
                    int i6 = 0;
                    while (i6 < folderBucket.size()) {
                        try {
                            // Folder names and paths must line up by index for this lookup to find
                            // the item.
                            if (((ModelPhotoData) folderBucket.get(i6)).getFilePath().equalsIgnoreCase(deletedPaths.get(i5))) {
                                folderBucket.remove(i6);
                                break;
                            }
                            i6++;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (folderBucket == null || folderBucket.size() == 0) {
                        this.mBucketimagesDataPhotoHashMap.remove(folderName);
                    } else {
                        this.mBucketimagesDataPhotoHashMap.put(folderName, folderBucket);
                    }
                }
            }
        }
        // Items toggled during selection are removed from ServiceImageData's master lists as well.
        if (this.mSelectedFile.size() > 0) {
            for (int i7 = 0; i7 < this.mSelectedFile.size(); i7++) {
                ServiceImageData.deleteFromAllList(this.mSelectedFile.get(i7));
            }
            this.mSelectedFile.clear();
        }
    }

    /**
     * Removes paths from the grid when EventDisplayDelete arrives, including events this fragment
     * posted itself, then resets selection.
     */
    private void displayDeleteEvent() {
        // Delivered on the main thread; an event equal to the previous one is skipped.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayDelete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayDelete>() {
            public void call(EventDisplayDelete eventDisplayDelete) {
                // An empty list skips the removal but still resets the selection UI.
                if (!(eventDisplayDelete.getDeleteList() == null || eventDisplayDelete.getDeleteList().size() == 0)) {
                    new ArrayList();
                    FragmentPhotos1.this.updateDeleteImageData(eventDisplayDelete.getDeleteList());
                }
                // Selection ends after every delete event.
                FragmentPhotos1.this.mSelected_Item = 0;
                FragmentPhotos1.this.OnSelected(true, false, 0);
                FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                FragmentPhotos1.this.setSelectionClose();
            }
        }, new Action1<Throwable>() {
            public void call(Throwable th) {
            }
        }));
    }

    /**
     * For each path, removes the matching item from mPhotoList using the same header rule as the
     * other removal loops. It then redraws, toggles the empty view and updates the bucket map with
     * a full search.
     */
    public void updateDeleteImageData(ArrayList<String> deletedPaths) {
        if (this.mPhotoList != null && this.mPhotoList.size() != 0) {
            // Outer loop over paths, inner loop over rows.
            for (int i = 0; i < deletedPaths.size(); i++) {
                for (int i2 = 0; i2 < this.mPhotoList.size(); i2++) {
                    if ((this.mPhotoList.get(i2) instanceof ModelPhotoData) && ((ModelPhotoData) this.mPhotoList.get(i2)).getFilePath().equalsIgnoreCase(deletedPaths.get(i))) {
                        boolean headerBefore = i2 != 0 && (this.mPhotoList.get(i2 - 1) instanceof ModelPhotoHeader);
                        boolean headerAfter = i2 < this.mPhotoList.size() - 2 && (this.mPhotoList.get(i2 + 1) instanceof ModelPhotoHeader);
                        if (headerBefore && headerAfter) {
                            this.mPhotoList.remove(i2);
                            this.mPhotoList.remove(i2 - 1);
                        } else if (i2 != this.mPhotoList.size() - 1) {
                            this.mPhotoList.remove(i2);
                        } else if (headerBefore) {
                            this.mPhotoList.remove(i2);
                            this.mPhotoList.remove(i2 - 1);
                        } else {
                            this.mPhotoList.remove(i2);
                        }
                        if (i2 != 0) {
                            i2--;
                        }
                        // The inner scan stops after a match only for the last path; earlier paths
                        // keep scanning the rest of the list.
                        if (i == deletedPaths.size() - 1) {
                            break;
                        }
                    }
                }
            }
            if (this.mAdapter != null) {
                this.mAdapter.notifyDataSetChanged();
            }
            // Shows the empty layout when no rows remain.
            if (this.mPhotoList == null || this.mPhotoList.size() == 0) {
                this.mrecyclerView.setVisibility(View.GONE);
                this.MllEmpty.setVisibility(View.VISIBLE);
            } else {
                this.mrecyclerView.setVisibility(View.VISIBLE);
                this.MllEmpty.setVisibility(View.GONE);
            }
            // The empty second list makes updateMainList search every bucket.
            updateMainList(deletedPaths, new ArrayList<>());
        }
    }

    /**
     * Handles EventCopyMove: turns the new files into items grouped under their date keys, rebuilds
     * the list and adapter, then removes any paths listed for deletion and resets selection.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventCopyMove>() {
            public void call(EventCopyMove eventCopyMove) {
                // Type 3 and empty file lists add nothing, but the delete handling further down
                // still runs.
                if (!(eventCopyMove.getCopyMoveList() == null || eventCopyMove.getCopyMoveList().size() == 0 || eventCopyMove.getType() == 3)) {
                    new ArrayList();
                    ArrayList copyMoveList = eventCopyMove.getCopyMoveList();
                    if (copyMoveList == null) {
                        copyMoveList = new ArrayList();
                    }
                    // Labels use "dd MMM, yyyy", so new files are grouped under a date string key.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM, yyyy");
                    new SimpleDateFormat("dd MMMM yyyy  \nEEEE HH:mm");
                    ArrayList newItems = new ArrayList();
                    String dateKey = "";
                    for (int i = 0; i < copyMoveList.size(); i++) {
                        File file = (File) copyMoveList.get(i);
                        // Folders and missing files are skipped.
                        if (!file.isDirectory() && file.exists()) {
                            ModelPhotoData modelPhotoData = new ModelPhotoData();
                            // dateKey holds this file's date; the new items are grouped by their own
                            // dates further down.
                            dateKey = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                            String date = simpleDateFormat.format(Long.valueOf(file.lastModified()));
                            modelPhotoData.setFilePath(file.getPath());
                            modelPhotoData.setFileName(file.getName());
                            modelPhotoData.setSize(file.length());
                            modelPhotoData.setDate(date);
                            modelPhotoData.setDateValue(file.lastModified());
                            // The MIME type comes from the content resolver via this app's
                            // FileProvider URI for the file.
                            String type = FragmentPhotos1.this.getActivity().getContentResolver().getType(FileProvider.getUriForFile(FragmentPhotos1.this.getActivity(), FragmentPhotos1.this.getActivity().getPackageName() + ".provider", new File(modelPhotoData.getFilePath())));
                            // Any type containing "image" sets mime 1; "video" sets mime 3 and
                            // reads the duration.
                            if (type.contains("image")) {
                                modelPhotoData.setMime(1);
                            } else if (type.contains("video")) {
                                modelPhotoData.setMime(3);
                                try {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(String.valueOf(Uri.fromFile(file)));
                                    // The duration is in milliseconds; a failure
                                    // leaves the duration unset.
                                    modelPhotoData.setDuration(FragmentPhotos1.this.getDurationString((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
                                    mediaMetadataRetriever.release();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            newItems.add(modelPhotoData);
                        }
                    }
                    // Nothing valid means the map and list are left as they were.
                    if (newItems.size() != 0) {
                        LinkedHashMap<String, ArrayList<ModelPhotoData>> newByDate = new LinkedHashMap<>();
                        for (Object item : newItems) {
                            ModelPhotoData newItem = (ModelPhotoData) item;
                            if (!newByDate.containsKey(newItem.getDate())) {
                                newByDate.put(newItem.getDate(), new ArrayList<ModelPhotoData>());
                            }
                            newByDate.get(newItem.getDate()).add(newItem);
                        }
                        for (String date : newByDate.keySet()) {
                        dateKey = date;
                        newItems = newByDate.get(date);
                        // Existing key: new items join it and the bucket is re-sorted newest
                        // first.
                        if (FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.containsKey(dateKey)) {
                            ArrayList bucket = FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.get(dateKey);
                            if (bucket == null) {
                                bucket = new ArrayList();
                            }
                            bucket.addAll(newItems);
                            new ArrayList();
                            // setLastUpdateWiseSortAs sorts in place and returns the same list,
                            // which is stored back under the key.
                            FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.put(dateKey, FragmentPhotos1.this.setLastUpdateWiseSortAs(true, bucket));
                        } else {
                            ArrayList itemsCopy = new ArrayList();
                            itemsCopy.addAll(newItems);
                            ArrayList sortedItems = new ArrayList();
                            // A single item needs no sort.
                            if (itemsCopy.size() == 0 || itemsCopy.size() == 1) {
                                sortedItems.addAll(itemsCopy);
                            } else {
                                sortedItems = FragmentPhotos1.this.setLastUpdateWiseSortAs(true, itemsCopy);
                            }
                            try {
                                // The new key is put first and the old entries after it, so the
                                // new bucket leads the map's order.
                                LinkedHashMap linkedHashMap = new LinkedHashMap();
                                linkedHashMap.put(dateKey, sortedItems);
                                linkedHashMap.putAll(FragmentPhotos1.this.mBucketimagesDataPhotoHashMap);
                                FragmentPhotos1.this.mBucketimagesDataPhotoHashMap = new LinkedHashMap<>();
                                FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.putAll(linkedHashMap);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                        }
                        // The list is rebuilt as headers plus items, and setPhotoAdapter adds the
                        // leading null.
                        FragmentPhotos1.this.mPhotoList.clear();
                        Set<String> keySet = FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.keySet();
                        ArrayList keys = new ArrayList();
                        keys.addAll(keySet);
                        for (int i2 = 0; i2 < keys.size(); i2++) {
                            ArrayList bucketItems = FragmentPhotos1.this.mBucketimagesDataPhotoHashMap.get(keys.get(i2));
                            if (bucketItems != null && bucketItems.size() != 0) {
                                ModelPhotoHeader modelPhotoHeader = new ModelPhotoHeader();
                                modelPhotoHeader.setTitle((String) keys.get(i2));
                                modelPhotoHeader.setPhotoList(bucketItems);
                                FragmentPhotos1.this.mPhotoList.add(modelPhotoHeader);
                                FragmentPhotos1.this.mPhotoList.addAll(bucketItems);
                            }
                        }
                        // A new adapter is built, which resets scroll position and the click
                        // handlers.
                        FragmentPhotos1.this.setPhotoAdapter();
                        if (FragmentPhotos1.this.mPhotoList == null || FragmentPhotos1.this.mPhotoList.size() == 0) {
                            FragmentPhotos1.this.mrecyclerView.setVisibility(View.GONE);
                            FragmentPhotos1.this.MllEmpty.setVisibility(View.VISIBLE);
                        } else {
                            FragmentPhotos1.this.mrecyclerView.setVisibility(View.VISIBLE);
                            FragmentPhotos1.this.MllEmpty.setVisibility(View.GONE);
                        }
                    }
                }
                // For a move, the source paths are removed after the new files are added.
                if (!(eventCopyMove.getDeleteList() == null || eventCopyMove.getDeleteList().size() == 0)) {
                    new ArrayList();
                    FragmentPhotos1.this.updateDeleteImageData(eventCopyMove.getDeleteList());
                }
                // Selection ends after every copy or move event.
                FragmentPhotos1.this.mSelected_Item = 0;
                FragmentPhotos1.this.OnSelected(true, false, 0);
                FragmentPhotos1.this.mAdapter.notifyDataSetChanged();
                FragmentPhotos1.this.setSelectionClose();
            }
        }, new Action1<Throwable>() {
            public void call(Throwable th) {
            }
        }));
    }

    /**
     * Runs sort() off the main thread, then builds the adapter on it.
     */
    class SortPT1Task extends AsyncTask<Void, Void, Void> {
        /**
         * sort() only rewrites mPhotoList and touches no views.
         */
        public Void doInBackground(Void... voidArr) {
            FragmentPhotos1.this.sort();
            return null;
        }

        /**
         * setPhotoAdapter prepends the null and attaches a new adapter.
         */
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            FragmentPhotos1.this.setPhotoAdapter();
        }
    }

    /**
     * Reload task: clears the list, waits for the service's map in the background, then rebuilds
     * with setSortDataNew.
     */
    class BgPT1Refresh extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the main thread before the background work starts.
         */
        public void onPreExecute() {
            super.onPreExecute();
            FragmentPhotos1.this.mPhotoList.clear();
        }

        /**
         * Waits without pausing until ServiceImageData.isComplete is true.
         */
        public Void doInBackground(Void... voidArr) {
            FragmentPhotos1.this.loadBucketMap();
            return null;
        }

        /**
         * Rebuilds from the saved preferences and redraws the existing adapter.
         */
        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            FragmentPhotos1.this.setSortDataNew();
        }
    }
}
