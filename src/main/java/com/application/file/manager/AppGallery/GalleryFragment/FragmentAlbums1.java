/*
 * Shows the device's media folders as a three-column grid of albums. The user can select albums
 * and then pin, move, copy, delete or make a shortcut for them, and the shared folder map in
 * ServiceImageData is kept in step with each change. Loading waits on ServiceImageData. Then
 * sortPinedView() builds mpinSortedList with pinned folders first, setSorting() picks a comparator
 * from preferences on a worker thread, and sortPinedView(TreeMap) rebuilds that order and installs
 * a new adapter on the main thread. File work runs on plain threads, and results come back through
 * runOnUiThread and through AURxBus events that the fragment subscribes to in onCreateView and
 * drops in onDestroyView. Menu actions gather the selected albums' photos into mPhotoList or
 * AUConstant.pastList, so those lists must be filled before the delete, move or copy step that
 * reads them.
 */
package com.application.file.manager.AppGallery.GalleryFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityHiddenCollection1;
import com.application.file.manager.AppGallery.GalleryActivity.ActivityShortcut;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterCollectionsNestedRecyclerView1;
import com.application.file.manager.AppGallery.GalleryCustom.DialogCustomCopy;
import com.application.file.manager.AppGallery.GalleryUtils.DialogTabAlbumAction;
import com.application.file.manager.AppGallery.GalleryUtils.GridDecoration;
import com.application.file.manager.AppGallery.Gallerydatabase.AppDatabase;
import com.application.file.manager.AppGallery.Gallerydatabase.DataPin;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppOnClick.LtOnBackPressListner;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.application.file.manager.customEvent.EventMove;
import com.application.file.manager.customEvent.EventRename;
import com.application.file.manager.databinding.FragmentAlbumsBinding;
import com.application.file.manager.databinding.LayoutSelectAlbumBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Much of the album state sits in static fields shared by every instance; instance fields hold the
 * view bindings, the photos of the current action and the move and delete result lists.
 */
public class FragmentAlbums1 extends Fragment {
    /**
     * Map from folder name to its photos that setAdapter hands to the album adapter. It is static,
     * so every instance of this fragment sees and replaces the same reference. The sort methods
     * point it at mpinSortedList, and the event handlers point it at ServiceImageData's map just
     * before re-sorting.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mfolderListArray = new LinkedHashMap<>();
    /**
     * Folder order shown to the user, with pinned folders first; the menu actions look up the
     * selected albums' photos here by name. Each sort assigns a new map rather than clearing this
     * one.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> mpinSortedList = new LinkedHashMap<>();
    /**
     * Folder count that getImageData takes from mfolderListArray.
     */
    public static int mTotalCollections;
    /**
     * Next suffix number that folderFile tries; it is never reset, so numbering carries on from
     * one copy to the next.
     */
    int mFolder_counter = 0;
    AdapterCollectionsNestedRecyclerView1 mAlbumAdapter;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Static hook set in onCreateView that clears the selection when the selection bar is showing;
     * each new view replaces it.
     */
    public static LtOnBackPressListner monBackPressListner;
    LayoutSelectAlbumBinding mLayoutSelectAlbumBinding;
    FragmentAlbumsBinding mFragmentAlbumsBinding;
    /**
     * Filled by moves and deletes and sent in EventCopyMove and EventDisplayDelete; deleteFile
     * uses a local list that shares the first name.
     */
    ArrayList<String> mDeleteFileList = new ArrayList<>(), mDeleteList = new ArrayList<>();
    /**
     * Set by setSortData to the very map ServiceImageData holds, not a copy.
     */
    LinkedHashMap<String, ArrayList<ModelPhotoData>> mDuplicateList = new LinkedHashMap<>();
    ProgressDialog mLoadingDialog;
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderRequestLauncher;
    DialogCustomCopy mCustomCopyDialog;
    AppDatabase mAppDatabase;
    onLongClickListener mOnLongClickListener;
    /**
     * isAcebdingBool sets the direction for every comparator and is set from the album-order
     * preference in setSorting. When true, names sort A first and the larger count, larger size or
     * newer date comes first.
     */
    boolean isAcebdingBool = true, isAllPinedBool = false;
    /**
     * Photos that deleteFile removed from disk; updateAlbumMainList then drops each one from
     * ServiceImageData's all-list and clears this list.
     */
    ArrayList<ModelPhotoData> mSelectedFile;
    /**
     * New locations of moved files, sent together with mDeleteFileList in a type-2 EventCopyMove.
     */
    ArrayList<File> mMoveFileList = new ArrayList<>();

    /**
     * Flat list of the photos an action works on. It may hold ModelPhotoHeader rows between
     * ModelPhotoData rows, and the removal loops treat headers and photos differently.
     */
    public List<Object> mPhotoList;

    public FragmentAlbums1() {
        // Required empty public constructor
        mSelectedFile = new ArrayList<>();
        mPhotoList = new ArrayList<>();
    }

    /**
     * Posts the current mDeleteList once right away, then registers a launcher for a system
     * delete-confirmation intent. Only a RESULT_OK result acts: it reposts the delete and move
     * events, strips the photos from mPhotoList, updates the shared map and, 500 ms later,
     * re-sorts, clears the selection and shows a toast. The registration has to happen before the
     * fragment starts, which calling it from onCreateView satisfies.
     */
    private void setDeleteIntentSenderLauncher() {
        AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
        mDeleteIntentSenderRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                    AURxBus.getInstance().post((new EventCopyMove(mMoveFileList, 2, mDeleteFileList)));
                    // A photo is removed, and the header right above it goes too when a header
                    // also follows it or when the photo is the last row. With [H1, p1, H2, p2],
                    // pos 1 finds both headers, so p1 and H1 go, leaving [H2, p2]. The loop then
                    // reaches index 1, where p2 is last with a header above it, so p2 and H2 go
                    // and the list ends empty.
                    for (int pos = 0; pos < mPhotoList.size(); pos++) {
                        if (mPhotoList.get(pos) != null && mPhotoList.get(pos) instanceof ModelPhotoData) {
                            ModelPhotoData m = (ModelPhotoData) mPhotoList.get(pos);
                            boolean hasTopHeader = pos != 0 && mPhotoList.get(pos - 1) instanceof ModelPhotoHeader;
                            boolean hasBottomHeader = pos < mPhotoList.size() - 2 && mPhotoList.get(pos + 1) instanceof ModelPhotoHeader;
                            if (hasTopHeader && hasBottomHeader) {
                                mPhotoList.remove(pos);
                                mPhotoList.remove(pos - 1);
                            } else if (pos != mPhotoList.size() - 1) {
                                mPhotoList.remove(pos);
                            } else {
                                if (hasTopHeader) {
                                    mPhotoList.remove(pos);
                                    mPhotoList.remove(pos - 1);
                                } else {
                                    mPhotoList.remove(pos);
                                }
                            }
                            // Steps back one so that the loop's increment returns to the same
                            // index; at pos 0 it does not step back, so the next index checked is
                            // 1.
                            pos = pos == 0 ? pos : pos - 1;
                        }
                    }

                    // No folder names are passed, so updateAlbumMainList searches every folder for
                    // each path in mDeleteList.
                    updateAlbumMainList(mDeleteList, new ArrayList<>());
                    updateAlbumDeleteImageData(mDeleteList);
                    // Activity results arrive on the main thread, so this Handler binds to the
                    // main looper and the delayed steps run there 500 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sortPinedView();
                            unselectAll();
                            Toast.makeText(getContext(), requireActivity().getString(R.string.delete_file_successfully), Toast.LENGTH_SHORT).show();
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * The listener is told when a long press starts a selection and, through unselectAll, when the
     * selection ends.
     */
    public void setOnAlbumLongClick(onLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentAlbumsBinding = FragmentAlbumsBinding.inflate(getLayoutInflater());
        mLayoutSelectAlbumBinding = mFragmentAlbumsBinding.layoutAlbumSelect;
        // Setup runs only while the fragment is attached; otherwise the bare root view is returned
        // with no listeners or subscriptions.
        if (isAdded()) {
            mAppDatabase = AppDatabase.Companion.getInstance(getActivity());
            mFragmentAlbumsBinding.recyclerView.addItemDecoration(new GridDecoration(getActivity(), R.dimen._6sdp));
            initView();
            // The subscriptions added here and below are stored on AURxBus under this fragment,
            // and onDestroyView removes them with the same key.
            copyMoveEvent();
            displayAlbumDeleteEvent();
            // Must run during view creation, before the fragment starts, because
            // registerForActivityResult only accepts a registration made before then.
            setDeleteIntentSenderLauncher();
            // One loading dialog is kept and reused by setDeleteFile. Back presses and outside
            // taps cannot cancel it, so it stays up until deleteFile dismisses it.
            mLoadingDialog = new ProgressDialog(getContext());
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setMessage("Delete file...");
            mLoadingDialog.setCanceledOnTouchOutside(false);
            renameEvent();
            moveAlbumEvent();
            // The root view takes focus so that its key listener receives the back key.
            mFragmentAlbumsBinding.getRoot().setFocusableInTouchMode(true);
            mFragmentAlbumsBinding.getRoot().requestFocus();
            mFragmentAlbumsBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key release is handled, so one back press acts once. With the
                    // selection bar showing, back only clears the selection; otherwise the
                    // activity handles it.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mLayoutSelectAlbumBinding.layoutSelected1.getVisibility() == (View.VISIBLE)) {
                            unselectAll();
                        } else {
                            getActivity().onBackPressed();
                        }
                        return true;
                    } else {
                        return false;
                    }
                }
            });
            // setAdapter shows ivUncheck while not every album is selected, so tapping it selects
            // all; it shows ivCheckAll when all albums are selected, so tapping that clears the
            // selection.
            mLayoutSelectAlbumBinding.ivUncheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mAlbumAdapter.selectAll();
                }
            });
            mLayoutSelectAlbumBinding.ivCheckAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unselectAll();
                }
            });
            mLayoutSelectAlbumBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    unselectAll();
                }
            });

            // Held in a static field; it does nothing unless the selection bar is visible.
            monBackPressListner = () -> {
                if (mLayoutSelectAlbumBinding.layoutSelected1.getVisibility() == (View.VISIBLE)) {
                    unselectAll();
                }
            };
            // The action dialog is given the number of selected albums, and each action reads the
            // selected album names from the adapter again when it runs.
            mLayoutSelectAlbumBinding.btnMenu.setOnClickListener(v -> {
                DialogTabAlbumAction albumActionDialog = new DialogTabAlbumAction(getActivity(), mAlbumAdapter.getSelectedAlbumList().size());
                albumActionDialog.setOnClick(new DialogTabAlbumAction.onClickAlbumAction() {
                    @Override
                    public void onClickCreateShortcut() {
                        // Only the first selected album gets a shortcut.
                        addShortcutToHomeScreen(mAlbumAdapter.getSelectedAlbumList().get(0));
                        unselectAll();
                    }

                    @Override
                    public void onClickMoveTo() {
                        DialogAlbumSelection move = new DialogAlbumSelection();
                        move.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                            @Override
                            public void onFolderSelected(String path) {
                                // The selected albums' photos are gathered off the main thread
                                // from mpinSortedList into mPhotoList, replacing its contents, and
                                // then the move starts on the main thread.
                                Thread t = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mPhotoList.clear();
                                        ArrayList<String> mAlbumName = mAlbumAdapter.getSelectedAlbumList();
                                        for (int i = 0; i < mAlbumName.size(); i++) {
                                            mPhotoList.addAll(mpinSortedList.get(mAlbumName.get(i)));
                                        }
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setAlbumCopyMoveOptionOnAll(path);
                                            }
                                        });

                                    }
                                });
                                t.start();
                            }
                        });
                        move.show(getChildFragmentManager(), "Select album dialog");
                    }

                    @Override
                    public void onClickCopyTo() {
                        DialogAlbumSelection copy = new DialogAlbumSelection();
                        copy.setOnFolderSelectListener(new DialogAlbumSelection.setOnFolderSelectionListener() {
                            @Override
                            public void onFolderSelected(String path) {
                                Thread t = new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // pastList is cleared and refilled with every file of the
                                        // selected albums, and each photo is also registered
                                        // through ServiceImageData.addInAllList. The dialog and
                                        // the copy thread start on the main thread once the list
                                        // is complete, and the dialog shows the list's size as the
                                        // count.
                                        AUConstant.pastList.clear();
                                        ArrayList<String> mAlbumName = mAlbumAdapter.getSelectedAlbumList();
                                        for (int i = 0; i < mAlbumName.size(); i++) {
                                            ArrayList<ModelPhotoData> mPhotoList = mpinSortedList.get(mAlbumName.get(i));
                                            for (ModelPhotoData m : mPhotoList) {
                                                File sourceLocation = new File(m.getFilePath());
                                                ServiceImageData.addInAllList(m);
                                                AUConstant.pastList.add(sourceLocation);
                                            }
                                        }


                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                FragmentActivity act = getActivity();
                                                mCustomCopyDialog = new DialogCustomCopy(act, "Copying " + AUConstant.pastList.size() + " files");
                                                mCustomCopyDialog.show();
                                                // copyFile does blocking file work, so it runs on
                                                // its own thread and closes mCustomCopyDialog when
                                                // it finishes.
                                                new Thread(() -> copyFile(path)).start();
                                            }
                                        });
                                    }
                                });
                                t.start();
                            }
                        });
                        copy.show(getChildFragmentManager(), "Select album dialog");
                    }

                    @Override
                    public void onClickDelete() {
                        // Collects the photos to delete into mPhotoList off the main thread;
                        // nothing is removed until the user confirms in showDeleteDialog.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mPhotoList.clear();
                                ArrayList<String> mAlbumName = mAlbumAdapter.getSelectedAlbumList();
                                for (int i = 0; i < mAlbumName.size(); i++) {
                                    // Pinned albums are unpinned in setDeleteFile, once the
                                    // delete is confirmed.
                                    mPhotoList.addAll(mpinSortedList.get(mAlbumName.get(i)));
                                }
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDeleteDialog();
                                    }
                                });
                            }
                        });
                        t.start();
                    }

                    @Override
                    public void onClickPin() {
                        // Toggles each selected album: a pinned one is unpinned and any other is
                        // pinned. After the last album, sortPinedView re-orders the grid so pinned
                        // albums come first. With nothing selected the loop body never runs, so no
                        // re-sort happens.
                        Thread t = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ArrayList<String> mAlbumName = mAlbumAdapter.getSelectedAlbumList();
                                for (int i = 0; i < mAlbumName.size(); i++) {
                                    if (isPinedFolder(mAlbumName.get(i))) {
                                        mAppDatabase.pinDAO().deleteByName(mAlbumName.get(i));
                                    } else {
                                        mAppDatabase.pinDAO().insertPin(new DataPin(0, mAlbumName.get(i)));
                                    }
                                    if (i == mAlbumName.size() - 1) {
                                        sortPinedView();
                                    }
                                }
                            }
                        });
                        t.start();
                    }
                });
                albumActionDialog.showOnAnchor(v, 2, 0);
            });

            // Called once at the end of setup; at this point it only clears the selection if the
            // bar is already visible.
            monBackPressListner.OnPressed();
        }
        return mFragmentAlbumsBinding.getRoot();
    }

    /**
     * Ends the event subscriptions added in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AURxBus.getInstance().unSubscribe(this);
    }

    /**
     * The folder name serves as the shortcut id, as its label and as the "folderName" extra that
     * ActivityShortcut receives. ACTION_MAIN is set on the intent because a pinned shortcut's
     * intent needs an action. Devices that cannot pin shortcuts get a toast instead.
     */
    public void addShortcutToHomeScreen(String path) {
        Context context = getActivity();
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            String adjectiveList = path;

            Intent shortcutIntent = new Intent(context, ActivityShortcut.class).putExtra("folderName", adjectiveList).setAction(Intent.ACTION_MAIN);
            ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(context, path).setIntent(shortcutIntent).setShortLabel(path).
                    setIcon(IconCompat.createWithResource(context, R.drawable.ic_app_icon)).build();
            ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
        } else {
            Toast.makeText(getActivity(), requireActivity().getString(R.string.shortcut_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs on a new thread each call, so two quick calls can interleave their puts on the shared
     * static mpinSortedList.
     */
    public void sortPinedView() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                mpinSortedList = new LinkedHashMap<>();
                // Pinned folders come first, in the order the pin table returns them, provided the
                // service map still lists them with at least one photo. Repeating a put of the
                // same key leaves the map unchanged.
                for (int si = 0; si < mAppDatabase.pinDAO().getAllPin().size(); si++) {
                    for (int i = 0; i < ServiceImageData.bucketimagesDataCollectionHashMap.size(); i++) {
                        if (ServiceImageData.bucketimagesDataCollectionHashMap.containsKey(mAppDatabase.pinDAO().getAllPin().get(si).getFolderName())) {
                            if (ServiceImageData.bucketimagesDataCollectionHashMap.get(mAppDatabase.pinDAO().getAllPin().get(si).getFolderName()).size() > 0) {
                                mpinSortedList.put(mAppDatabase.pinDAO().getAllPin().get(si).getFolderName(), ServiceImageData.bucketimagesDataCollectionHashMap.get(mAppDatabase.pinDAO().getAllPin().get(si).getFolderName()));
                            }
                        }
                    }
                }

                // The remaining non-empty folders follow in the service map's own order, skipping
                // names already placed as pins. For example, folders [A, B, C] with B pinned give
                // [B, A, C].
                List<String> mListKey = new ArrayList<>();
                mListKey.addAll(ServiceImageData.bucketimagesDataCollectionHashMap.keySet());

                for (int i = 0; i < ServiceImageData.bucketimagesDataCollectionHashMap.size(); i++) {
                    if (!mpinSortedList.containsKey(mListKey.get(i).toString())) {
                        if (ServiceImageData.bucketimagesDataCollectionHashMap.get(mListKey.get(i).toString()).size() > 0) {
                            mpinSortedList.put(mListKey.get(i).toString(), ServiceImageData.bucketimagesDataCollectionHashMap.get(mListKey.get(i).toString()));
                        }
                    }
                }

                // Both statics now name the same map, and setSorting replaces it again in the
                // chosen sort order. The activity check skips sorting when the fragment is
                // detached, since setSorting reads its preferences through getActivity().
                mfolderListArray = mpinSortedList;
                if (getActivity() != null)
                    setSorting();
            }
        });
        t.start();
    }

    /**
     * Runs on setSorting's worker thread. It keeps the TreeMap's iteration order but moves pinned
     * folders to the front, then swaps in a new adapter on the main thread.
     */
    public void sortPinedView(TreeMap<String, ArrayList<ModelPhotoData>> mSortedMap) {
        mpinSortedList = new LinkedHashMap<>();
        // Lookups by name go through a HashMap copy, which finds keys by equals. The size, count
        // and date comparators never report two keys as equal, so the TreeMap's own get and
        // containsKey would not find a name.
        Map<String, ArrayList<ModelPhotoData>> mTempMapList = new HashMap<>();
        mTempMapList.putAll(mSortedMap);
        // A single read of the pin table serves the whole loop.
        List<DataPin> mListPin = mAppDatabase.pinDAO().getAllPin();
        for (int si = 0; si < mListPin.size(); si++) {
            if (mTempMapList.containsKey(mListPin.get(si).getFolderName())) {
                String mFolderName = mListPin.get(si).getFolderName();
                ArrayList<ModelPhotoData> mFileList = mTempMapList.get(mFolderName);
                if (mFileList != null && mFileList.size() > 0) {
                    mpinSortedList.put(mFolderName, mFileList);
                }
            }
        }

        List<String> mListKey = new ArrayList<>();
        mListKey.addAll(mSortedMap.keySet());

        // The other folders follow in comparator order. For example, sorting [b, A, c] by name
        // ascending with c pinned gives [c, A, b].
        for (int i = 0; i < mSortedMap.size(); i++) {
            if (!mpinSortedList.containsKey(mListKey.get(i).toString())) {
                ArrayList<ModelPhotoData> mFileList = mTempMapList.get(mListKey.get(i).toString());
                if (mFileList != null && mFileList.size() > 0) {
                    mpinSortedList.put(mListKey.get(i).toString(), mFileList);
                }

            }
        }

        // mfolderListArray and mpinSortedList become the same map object; a later sort builds a
        // new one, so the map the adapter holds is never emptied under it.
        mfolderListArray = mpinSortedList;
        // Needs the fragment still attached. The adapter is rebuilt on the main thread after the
        // selection is cleared, so no old selection carries over.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unselectAll();
                setAdapter();
            }
        });
    }

    /**
     * Reads all pin rows from the database on each loop step and compares names exactly, including
     * case; the callers shown here run it on worker threads.
     */
    public boolean isPinedFolder(String name) {
        for (int i = 0; i < mAppDatabase.pinDAO().getAllPin().size(); i++) {
            if (mAppDatabase.pinDAO().getAllPin().get(i).getFolderName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the adapter's selection, hides the bar and tells the listener. Any exception, such as
     * one from a null adapter before setAdapter has run or from a null listener, is swallowed and
     * skips the remaining steps.
     */
    public void unselectAll() {
        try {
            mAlbumAdapter.unSelectAll();
            mLayoutSelectAlbumBinding.layoutSelected1.setVisibility(View.GONE);
            mOnLongClickListener.onLongClickClose();
        } catch (Exception e) {
        }
    }

    /**
     * Callback for the host about selection mode: onLongClick fires when the adapter reports a
     * long press, and onLongClickClose fires from unselectAll.
     */
    public interface onLongClickListener {
        void onLongClick();

        void onLongClickClose();
    }

    /**
     * mDeleteList is replaced before asking, so paths from an earlier delete are not posted again
     * by deleteFile. The dialog can be closed only through its buttons, and only Yes goes on to
     * setDeleteFile.
     */
    public void showDeleteDialog() {
        mDeleteList = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
        builder.setMessage(getString(R.string.txt_are_you_sure_do_you_want_to_delete_it));
        builder.setCancelable(false);
        builder.setPositiveButton(HtmlCompat.fromHtml("<font color='#701CDB'>" + getString(R.string.exit_yes) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setDeleteFile();
            }
        });
        builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + getString(R.string.exit_no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        // The window is styled after create() and before show(): full width, centred, with a
        // rounded background.
        Window window = alertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Shows the loading dialog unless it is already up. Then, on one worker thread, it unpins any
     * selected pinned album and deletes the photos in mPhotoList. Unpinning comes first, so the
     * re-sort at the end of deleteFile no longer treats those albums as pinned.
     */
    private void setDeleteFile() {
        if (mLoadingDialog != null) {
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.setMessage("Delete file...");
                mLoadingDialog.show();
            }
        }
        Thread runnable = new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> mAlbumName = mAlbumAdapter.getSelectedAlbumList();
                for (int i = 0; i < mAlbumName.size(); i++) {
                    if (isPinedFolder(mAlbumName.get(i))) {
                        mAppDatabase.pinDAO().deleteByName(mAlbumName.get(i));
                    }
                }
                deleteFile();
            }
        });
        runnable.start();
    }

    /**
     * Runs on the worker thread from setDeleteFile and needs mPhotoList already filled by the
     * delete action. Each photo is deleted on disk through AUStorageUtils; only the deletes that
     * succeed are recorded for the shared map, while every visited path goes into mDeleteList and
     * is broadcast.
     */
    public void deleteFile() {
        if (mPhotoList != null) {
            // Iterates over a copy, so the removals from mPhotoList further down do not change
            // this loop.
            List<Object> df = new ArrayList<>(mPhotoList);
            // These local lists are separate from the fields. Each successful delete adds its path
            // and its parent folder name at the same index, and updateAlbumMainList relies on that
            // pairing.
            ArrayList<String> mDeleteFileList = new ArrayList<>();
            ArrayList<String> mFolderNameList = new ArrayList<>();
            for (int pos = 0; pos < df.size(); pos++) {
                if (df.get(pos) != null && df.get(pos) instanceof ModelPhotoData) {
                    ModelPhotoData m = (ModelPhotoData) df.get(pos);
                    File mFile = new File(m.getFilePath());
                    String mFolderName = mFile.getParentFile().getName();
                    boolean isDeleted = AUStorageUtils.deleteFile(mFile, getContext());
                    if (isDeleted) {
                        mSelectedFile.add(m);
                        mDeleteFileList.add(m.getFilePath());
                        mFolderNameList.add(mFolderName);

                        // The media scanner is told about the removed path so that the media index
                        // can drop it; the callback only logs.
                        MediaScannerConnection.scanFile(
                                getContext(),
                                new String[]{mFile.getPath()},
                                null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        Log.i("ExternalStorage", "Scanned " + path + ":" + uri);
                                    }
                                });
                    }
                    // The path is added whether or not the delete succeeded, and an event carrying
                    // the whole list so far is posted after each photo.
                    mDeleteList.add(mFile.getPath());
                    AURxBus.getInstance().post(new EventDisplayDelete(mDeleteList));
                }
            }


            // Uses the same removal rule as the launcher callback: a photo goes, and so does the
            // header above it when a header also follows the photo or the photo is the last row.
            for (int pos = 0; pos < mPhotoList.size(); pos++) {
                if (mPhotoList.get(pos) != null && mPhotoList.get(pos) instanceof ModelPhotoData) {
                    ModelPhotoData m = (ModelPhotoData) mPhotoList.get(pos);
                    boolean hasTopHeader = pos != 0 && mPhotoList.get(pos - 1) instanceof ModelPhotoHeader;
                    boolean hasBottomHeader = pos < mPhotoList.size() - 2 && mPhotoList.get(pos + 1) instanceof ModelPhotoHeader;
                    if (hasTopHeader && hasBottomHeader) {
                        mPhotoList.remove(pos);
                        mPhotoList.remove(pos - 1);
                    } else if (pos != mPhotoList.size() - 1) {
                        mPhotoList.remove(pos);
                    } else {
                        if (hasTopHeader) {
                            mPhotoList.remove(pos);
                            mPhotoList.remove(pos - 1);
                        } else {
                            mPhotoList.remove(pos);
                        }
                    }
                    pos = pos == 0 ? pos : pos - 1;
                }
            }

            // The UI work is posted back to the main thread. The paired lists update the shared
            // map, the dialog closes, and sortPinedView rebuilds the album order before the
            // selection is cleared.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateAlbumMainList(mDeleteFileList, mFolderNameList);
                    if (mLoadingDialog != null) {
                        if (mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                    }
                    sortPinedView();
                    Toast.makeText(getContext(), requireActivity().getString(R.string.delete_file_successfully), Toast.LENGTH_SHORT).show();
                    unselectAll();
                }
            });
        }
    }


    /**
     * Shows the loading bar and waits for the media service on a separate thread.
     */
    public void initView() {
        mFragmentAlbumsBinding.loadingBar.setVisibility(View.VISIBLE);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                getImageData();
            }
        });
        thread.start();
    }

    /**
     * Loops without pausing until ServiceImageData.isComplete becomes true, so it must not run on
     * the main thread.
     */
    public void getImageData() {
        // Wait until the image service has finished loading
        while (true){
            if(ServiceImageData.isComplete)
                break;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mFragmentAlbumsBinding.loadingBar.setVisibility(View.GONE);
                    // mTotalCollections is reset and then read from mfolderListArray right after
                    // the sort thread starts, so it holds the size of whatever map is there at
                    // that moment.
                    mTotalCollections = 0;
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            setSortData();
                        }
                    });
                    t.start();
                    mTotalCollections = mfolderListArray.size();
                }
            });
        }
    }

    private void copyMoveEvent() {
        // Subscribed on AURxBus under this fragment's key and delivered on the main thread;
        // distinctUntilChanged skips an event equal to the one before it. Every event first clears
        // its delete paths from the shared map, and only events that carry files and are not type
        // 3 go on to add entries.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventCopyMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventCopyMove>() {
            @Override
            public void call(EventCopyMove copyMove) {
                updateAlbumDeleteImageData(copyMove.getDeleteList());
                if (copyMove.getCopyMoveList() == null || copyMove.getCopyMoveList().size() == 0 || copyMove.getType() == 3)
                    return;

                ArrayList<File> mCopyFiles = copyMove.getCopyMoveList();
                String folderName = "";
                if (mCopyFiles == null) {
                    mCopyFiles = new ArrayList<>();
                }

                @SuppressLint("SimpleDateFormat")
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");

                ArrayList<ModelPhotoData> mPhotoList = new ArrayList<>();
                // Builds one ModelPhotoData for each existing regular file; directories and
                // missing paths are skipped.
                for (int i = 0; i < mCopyFiles.size(); i++) {
                    File file = mCopyFiles.get(i);
                    if (file.isDirectory() || !file.exists())
                        continue;
                    ModelPhotoData md = new ModelPhotoData();
                    String date = sdf.format(file.lastModified());
                    date = sdf.format(file.lastModified());
                    md.setFilePath(file.getPath());
                    md.setFileName(file.getName());
                    // folderName ends as the parent folder of the last file kept, and all new
                    // entries go under that one folder.
                    folderName = file.getParentFile().getName();
                    md.setFolderName(folderName);
                    md.setDateValue(file.lastModified());
                    md.setSize(file.length());
                    md.setDate(date);
                    // The MIME type comes from the app's FileProvider, whose authority is the
                    // package name plus ".provider". Image types get mime 1, video types get mime
                    // 3 plus a duration, and other types get no mime set.
                    Uri contentUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(md.getFilePath()));
                    String type = getActivity().getContentResolver().getType(contentUri);
                    if (type.contains("image")) {
                        md.setMime(1);
                    } else if (type.contains("video")) {
                        md.setMime(3);
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            retriever.setDataSource(String.valueOf(Uri.fromFile(file)));
                            // The retriever is released whether or not the duration can be read.
                            int duration = (int) Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            md.setDuration(getAlbumDurationString(duration));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    mPhotoList.add(md);
                }
                if (mPhotoList.size() == 0)
                    return;

                // New entries are appended to an existing folder. A new folder goes first: a fresh
                // LinkedHashMap starts with it and then takes all the old folders, so an old order
                // [A, B] plus new folder N becomes [N, A, B].
                if (ServiceImageData.bucketimagesDataCollectionHashMap.containsKey(folderName)) {
                    ArrayList<ModelPhotoData> mList = ServiceImageData.bucketimagesDataCollectionHashMap.get(folderName);
                    if (mList == null) {
                        mList = new ArrayList<>();
                    }
                    mList.addAll(mPhotoList);
                    ServiceImageData.bucketimagesDataCollectionHashMap.put(folderName, mList);
                } else {
                    ArrayList<ModelPhotoData> mList = new ArrayList<>();
                    mList.addAll(mPhotoList);
                    try {
                        LinkedHashMap<String, ArrayList<ModelPhotoData>> newHash = new LinkedHashMap<>();
                        newHash.put(folderName, mList);
                        newHash.putAll(ServiceImageData.bucketimagesDataCollectionHashMap);
                        // The service field is pointed at a new map object, so code still holding
                        // the old map keeps the old contents.
                        ServiceImageData.bucketimagesDataCollectionHashMap = new LinkedHashMap<>();
                        ServiceImageData.bucketimagesDataCollectionHashMap.putAll(newHash);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The view toggles below run right after sortPinedView's thread starts, while
                // mfolderListArray still names this service map.
                mfolderListArray = ServiceImageData.bucketimagesDataCollectionHashMap;
                sortPinedView();
                if (mfolderListArray == null || mfolderListArray.size() == 0) {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.GONE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.VISIBLE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Points both fields at the service's map itself rather than at a copy, then builds the pinned
     * order, which goes on to sorting.
     */
    public void setSortData() {
        mfolderListArray = ServiceImageData.bucketimagesDataCollectionHashMap;
        mDuplicateList = ServiceImageData.bucketimagesDataCollectionHashMap;
        sortPinedView();
    }

    /**
     * Builds a new adapter over mfolderListArray on each call. The grid has three columns: rows
     * whose view type is 1 span all three, and other rows take one cell.
     */
    public void setAdapter() {
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mFragmentAlbumsBinding.recyclerView.setLayoutManager(gridLayoutManager);
        if (mfolderListArray.size() > 0) {
            mFragmentAlbumsBinding.llEmpty.setVisibility(View.GONE);
            mAlbumAdapter = new AdapterCollectionsNestedRecyclerView1(getActivity(), mfolderListArray, null, new LtadLoadListener() {
                @Override
                public void OnAdLoad(Object obj) {

                }
            });
            try {
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mAlbumAdapter.getItemViewType(position) == 1) {
                            return 3;
                        } else {

                            return 1;
                        }
                    }
                });
            } catch (Exception e) {
            }
            // A long press shows the selection bar with a count such as "3 Selected". When every
            // folder is selected the check-all icon shows, so the next tap clears the selection;
            // otherwise the uncheck icon shows, so the next tap selects all.
            mAlbumAdapter.setOnLongListener(new AdapterCollectionsNestedRecyclerView1.onLongClickListner() {
                @Override
                public void onLongClick(int mTotalSelected) {
                    mLayoutSelectAlbumBinding.layoutSelected1.setVisibility(View.VISIBLE);
                    if (mOnLongClickListener != null)
                        mOnLongClickListener.onLongClick();
                    mLayoutSelectAlbumBinding.txtSelect.setText(mTotalSelected + " Selected");
                    if (mfolderListArray.size() == mTotalSelected) {
                        mLayoutSelectAlbumBinding.ivCheckAll.setVisibility(View.VISIBLE);
                        mLayoutSelectAlbumBinding.ivUncheck.setVisibility(View.GONE);
                    } else {
                        mLayoutSelectAlbumBinding.ivCheckAll.setVisibility(View.GONE);
                        mLayoutSelectAlbumBinding.ivUncheck.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onLongClickClose() {

                }
            });
            if (mfolderListArray.size() > 0)
                mFragmentAlbumsBinding.recyclerView.setAdapter(mAlbumAdapter);
            mFragmentAlbumsBinding.recyclerView.setHasFixedSize(false);
            mAlbumAdapter.setOnItemClickListener(new AdapterCollectionsNestedRecyclerView1.ClickListener() {
                @Override
                public void onItemClick(int position, View v) {
                    // Only the adapter position is passed, as the "position" extra.
                    Intent i = new Intent(getContext(), ActivityHiddenCollection1.class);
                    i.putExtra("position", position);
                    getActivity().startActivity(i);
                }
            });
        } else {
            // With no folders only the empty view is shown, and the recycler view keeps whatever
            // adapter it had before.
            mFragmentAlbumsBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Handles a folder rename. The photos under the old name move to the new name, each path is
     * rewritten into the new folder, and each new path is scanned. The new folder must exist on
     * disk and the service map must be non-empty; otherwise only the view toggles run.
     */
    private void renameEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventRename.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventRename>() {
            @Override
            public void call(EventRename renameEvent) {
                if (renameEvent.getNewFile() == null || renameEvent.getOldFile() == null)
                    return;
                if (renameEvent.getNewFile().exists() && ServiceImageData.bucketimagesDataCollectionHashMap != null && ServiceImageData.bucketimagesDataCollectionHashMap.size() != 0) {
                    ArrayList<ModelPhotoData> mList = ServiceImageData.bucketimagesDataCollectionHashMap.get(renameEvent.getOldFile().getName());
                    ServiceImageData.bucketimagesDataCollectionHashMap.remove(renameEvent.getOldFile().getName());
                    for (int i = 0; i < mList.size(); i++) {
                        // The new path is the file's grandparent, then the new folder name, the
                        // file name and the old extension. With getFileName() returning "a",
                        // "/x/Old/a.jpg" becomes "/x/New/a.jpg".
                        mList.get(i).setFilePath(new File(mList.get(i).getFilePath()).getParentFile().getParentFile().getPath() + "/" + renameEvent.getNewFile().getName() + "/" + mList.get(i).getFileName() + mList.get(i).getFilePath().substring(mList.get(i).getFilePath().lastIndexOf(".")));
                        MediaScannerConnection.scanFile(getActivity(), new String[]{mList.get(i).getFilePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                    }
                    // The list is put back under the new name after the remove, so the folder sits
                    // at the end of the LinkedHashMap's order until the map is re-sorted.
                    ServiceImageData.bucketimagesDataCollectionHashMap.put(renameEvent.getNewFile().getName(), mList);
                }
                // The map is re-sorted only once an adapter exists; before that the change stays
                // in the service map alone.
                if (mAlbumAdapter != null) {
                    mfolderListArray = ServiceImageData.bucketimagesDataCollectionHashMap;
                    sortPinedView();
                }
                if (ServiceImageData.bucketimagesDataCollectionHashMap == null || ServiceImageData.bucketimagesDataCollectionHashMap.size() == 0) {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.GONE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.VISIBLE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Handles a folder move and requires the new name to be a key in the service map already. The
     * list under the new name is taken and the old name's key dropped. Each path in that list is
     * then rewritten into the new folder and scanned, and the list is stored back under the new
     * name.
     */
    private void moveAlbumEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventMove.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventMove>() {
            @Override
            public void call(EventMove moveEvent) {
                if (moveEvent.getNewFile() == null || moveEvent.getOldFile() == null)
                    return;
                if (moveEvent.getNewFile().exists() && ServiceImageData.bucketimagesDataCollectionHashMap != null && ServiceImageData.bucketimagesDataCollectionHashMap.size() != 0 && ServiceImageData.bucketimagesDataCollectionHashMap.containsKey(moveEvent.getNewFile().getName())) {
                    ArrayList<ModelPhotoData> mList = ServiceImageData.bucketimagesDataCollectionHashMap.get(moveEvent.getNewFile().getName());
                    ServiceImageData.bucketimagesDataCollectionHashMap.remove(moveEvent.getOldFile().getName());
                    for (int i = 0; i < mList.size(); i++) {
                        // Uses the same path rule as renameEvent: the file's grandparent, then the
                        // new folder name, the file name and the old extension.
                        mList.get(i).setFilePath(new File(mList.get(i).getFilePath()).getParentFile().getParentFile().getPath() + "/" + moveEvent.getNewFile().getName() + "/" + mList.get(i).getFileName() + mList.get(i).getFilePath().substring(mList.get(i).getFilePath().lastIndexOf(".")));
                        MediaScannerConnection.scanFile(getActivity(), new String[]{mList.get(i).getFilePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                            }
                        });
                    }
                    ServiceImageData.bucketimagesDataCollectionHashMap.put(moveEvent.getNewFile().getName(), mList);
                }
                if (mAlbumAdapter != null) {
                    mfolderListArray = ServiceImageData.bucketimagesDataCollectionHashMap;
                    sortPinedView();
                }
                if (ServiceImageData.bucketimagesDataCollectionHashMap == null || ServiceImageData.bucketimagesDataCollectionHashMap.size() == 0) {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.GONE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    mFragmentAlbumsBinding.recyclerView.setVisibility(View.VISIBLE);
                    mFragmentAlbumsBinding.llEmpty.setVisibility(View.GONE);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Null or empty delete lists are ignored; otherwise the paths are cleared from the shared map
     * and the view is refreshed.
     */
    private void displayAlbumDeleteEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDisplayDelete.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventDisplayDelete>() {
            @Override
            public void call(EventDisplayDelete displayDelete) {
                if (displayDelete.getDeleteList() == null || displayDelete.getDeleteList().size() == 0)
                    return;
                ArrayList<ModelPhotoData> mPhotoList = new ArrayList<>();
                updateAlbumDeleteImageData(displayDelete.getDeleteList());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Passes no folder names, so every folder is searched for each path. It re-sorts only if an
     * adapter exists, then shows the grid or the empty view depending on whether any folder is
     * left.
     */
    public void updateAlbumDeleteImageData(ArrayList<String> mDeleteList) {
        updateAlbumMainList(mDeleteList, new ArrayList<>());
        if (mAlbumAdapter != null) {
            sortPinedView();
        }

        if (ServiceImageData.bucketimagesDataCollectionHashMap == null || ServiceImageData.bucketimagesDataCollectionHashMap.size() == 0) {
            mFragmentAlbumsBinding.recyclerView.setVisibility(View.GONE);
            mFragmentAlbumsBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            mFragmentAlbumsBinding.recyclerView.setVisibility(View.VISIBLE);
            mFragmentAlbumsBinding.llEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Works in two modes. With no folder names, each path is searched for in every folder. With
     * folder names, mDeleteList and mFolderNameList are read as pairs by index and only the named
     * folder is searched, so the two lists must line up and the names list must not be the longer
     * one. In both modes a match ignores case, only the first match per folder is removed, and a
     * folder left empty is dropped from the map.
     */
    public void updateAlbumMainList(ArrayList<String> mDeleteList, ArrayList<String> mFolderNameList) {
        if (mDeleteList == null || mDeleteList.size() == 0 || mFolderNameList == null || mFolderNameList.size() == 0) {
            // The keys are copied to a list first, so dropping empty folders inside the loop does
            // not disturb the iteration.
            Set<String> mListKey = ServiceImageData.bucketimagesDataCollectionHashMap.keySet();
            List<String> mList = new ArrayList<>();
            mList.addAll(mListKey);
            for (int i = 0; i < mDeleteList.size(); i++) {
                for (int j = 0; j < mList.size(); j++) {
                    ArrayList<ModelPhotoData> modelPhotoDataArrayList = ServiceImageData.bucketimagesDataCollectionHashMap.get(mList.get(j));
                    String folderName = mList.get(j);
                    if (modelPhotoDataArrayList == null || modelPhotoDataArrayList.size() == 0)
                        continue;

                    for (int k = 0; k < modelPhotoDataArrayList.size(); k++) {
                        try {
                            if (modelPhotoDataArrayList.get(k).getFilePath().equalsIgnoreCase(mDeleteList.get(i))) {
                                modelPhotoDataArrayList.remove(k);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (modelPhotoDataArrayList == null || modelPhotoDataArrayList.size() == 0) {
                        ServiceImageData.bucketimagesDataCollectionHashMap.remove(folderName);
                    } else {
                        ServiceImageData.bucketimagesDataCollectionHashMap.put(folderName, modelPhotoDataArrayList);
                    }
                }
            }
        } else {
            // For example, paths ["/p/Cam/x.jpg"] with names ["Cam"] search only Cam, and if x was
            // its last photo, Cam is removed from the map.
            for (int i = 0; i < mFolderNameList.size(); i++) {
                String folderName = mFolderNameList.get(i);
                if (folderName == null || folderName.equalsIgnoreCase(""))
                    continue;
                if (ServiceImageData.bucketimagesDataCollectionHashMap.containsKey(folderName)) {
                    ArrayList<ModelPhotoData> modelPhotoDataArrayList = ServiceImageData.bucketimagesDataCollectionHashMap.get(folderName);
                    if (modelPhotoDataArrayList == null) {
                        modelPhotoDataArrayList = new ArrayList<>();
                    }
                    for (int j = 0; j < modelPhotoDataArrayList.size(); j++) {
                        try {
                            if (modelPhotoDataArrayList.get(j).getFilePath().equalsIgnoreCase(mDeleteList.get(i))) {
                                modelPhotoDataArrayList.remove(j);
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (modelPhotoDataArrayList == null || modelPhotoDataArrayList.size() == 0) {
                        ServiceImageData.bucketimagesDataCollectionHashMap.remove(folderName);
                    } else {
                        ServiceImageData.bucketimagesDataCollectionHashMap.put(folderName, modelPhotoDataArrayList);
                    }
                }
            }
        }

        // The photos deleteFile recorded are removed from the service's all-list, and the list is
        // then cleared so a later call does not remove them again.
        if (mSelectedFile.size() > 0) {
            for (int si = 0; si < mSelectedFile.size(); si++) {
                ServiceImageData.deleteFromAllList(mSelectedFile.get(si));
            }
            mSelectedFile.clear();
        }
    }

    /**
     * Formats milliseconds as mm:ss, or hh:mm:ss when an hour or more. 75000 ms gives "01:15".
     * Minutes are reduced mod 60, so 3725000 ms gives "01:02:05".
     */
    public String getAlbumDurationString(int duration) {
        String hms;
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        // Seconds are the total seconds minus the whole minutes, so 75000 ms gives 75 - 60 = 15.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

        // Minutes are reduced mod 60 before padding, so an hour-plus duration shows two digits.
        String minuteValue = minutes % 60 < 10 ? "0" + minutes % 60 : String.valueOf(minutes % 60);
        String secondValue = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        // Hours are padded to two digits only below 10, so 36000000 ms gives "10:00:00".
        String hourText = hours < 10 ? "0" + hours : String.valueOf(hours);

        if (hours == 0)
            hms = minuteValue + ":" + secondValue;
        else
            hms = hourText + ":" + minuteValue + ":" + secondValue;
        return hms;
    }

    /**
     * Runs on the main thread after the move action has filled mPhotoList. Only ModelPhotoData
     * rows become files in a fresh pastList, and each is also passed to
     * ServiceImageData.addInAllList. It returns early only when mPhotoList is null.
     */
    public void setAlbumCopyMoveOptionOnAll(String path) {
        if (mPhotoList == null)
            return;
        AUConstant.pastList = new ArrayList<>();
        for (int i = 0; i < mPhotoList.size(); i++) {
            if (mPhotoList.get(i) != null && mPhotoList.get(i) instanceof ModelPhotoData) {
                ModelPhotoData m = (ModelPhotoData) mPhotoList.get(i);
                AUConstant.pastList.add(new File(m.getFilePath()));
                ServiceImageData.addInAllList(m);
            }
        }
        FragmentActivity act = getActivity();
        mCustomCopyDialog = new DialogCustomCopy(act, "Moving " + AUConstant.pastList.size() + " files");
        mCustomCopyDialog.show();
        moveAlbumFile(path);
    }

    /**
     * Clears the field lists first, because the finishing event and the delete launcher read these
     * same lists. Files are moved on one worker thread, and every failed move or thrown exception
     * adds one to the failure count.
     */
    private void moveAlbumFile(String path) {
        mDeleteFileList.clear();
        mMoveFileList.clear();
        Thread moveAlbumThread = new Thread(new Runnable() {
            @Override
            public void run() {
                int failed = 0;
                for (int i = 0; i < AUConstant.pastList.size(); i++) {
                    File oldFile = AUConstant.pastList.get(i);
                    File newFile = new File(path);
                    File mTempOldFile = AUConstant.pastList.get(i);
                    try {
                        if (oldFile.isDirectory()) {
                            // A directory keeps its name under the target, and its new path goes
                            // into both lists; a file instead records its old path in
                            // mDeleteFileList.
                            File mTempNewFile = new File(newFile.getPath() + "/" + mTempOldFile.getName());
                            boolean isMoved = AUStorageUtils.moveFile(mTempOldFile, mTempNewFile, getActivity());
                            if (isMoved) {
                                mMoveFileList.add(mTempNewFile);
                                mDeleteFileList.add(mTempNewFile.getPath());
                            } else {
                                failed++;
                            }
                        } else {
                            File mTempNewFile = new File(newFile.getPath() + "/" + mTempOldFile.getName());
                            if (mTempNewFile.exists()) {

                                // On a name clash, a timestamp is added before the extension:
                                // "a.jpg" becomes "a_<millis>.jpg". The name is split at its last
                                // dot. A name with no dot gets no extension: "notes" becomes
                                // "notes_<millis>".
                                String name = mTempOldFile.getName();
                                String ext = "";
                                int dot = name.lastIndexOf('.');
                                if (dot > 0) {
                                    ext = name.substring(dot);
                                    name = name.substring(0, dot);
                                }
                                mTempNewFile = new File(newFile.getPath() + "/" + name + "_" + System.currentTimeMillis() + ext);
                                boolean isMoved = AUStorageUtils.moveFile(mTempOldFile, mTempNewFile, getActivity());
                                if (isMoved) {
                                    mMoveFileList.add(mTempNewFile);
                                    mDeleteFileList.add(oldFile.getPath());
                                } else {
                                    failed++;
                                }
                            } else {
                                boolean isMoved = AUStorageUtils.moveFile(mTempOldFile, mTempNewFile, getActivity());
                                if (isMoved) {
                                    mMoveFileList.add(mTempNewFile);
                                    mDeleteFileList.add(oldFile.getPath());
                                } else {
                                    failed++;
                                }
                            }
                        }
                    } catch (Exception e) {
                        failed++;
                        e.printStackTrace();
                    }
                }
                final int mFailedCount = failed;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A Handler on the main looper runs the finishing step after the current
                        // message, with no delay. pastList is reset, a toast reports success or
                        // the failure count, and a type-2 EventCopyMove carries the new files and
                        // the old paths to copyMoveEvent, which updates the shared map.
                        Handler h = new Handler(Looper.myLooper());
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mCustomCopyDialog != null && mCustomCopyDialog.isShowing()) {
                                    mCustomCopyDialog.dismiss();
                                }
                                AUConstant.pastList = new ArrayList<>();
                                if (mFailedCount == 0) {
                                    Toast.makeText(getActivity(), requireActivity().getString(R.string.move_file_success_msg), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), mFailedCount + " files could not be moved", Toast.LENGTH_SHORT).show();
                                }
                                AURxBus.getInstance().post((new EventCopyMove(mMoveFileList, 2, mDeleteFileList)));
                            }
                        }, 0);
                    }
                });
            }
        });
        moveAlbumThread.start();
    }

    /**
     * Started on a worker thread from the copy callback. The result is posted to the main thread:
     * the files copied, and how many could not be.
     */
    public void copyFile(String path) {
        // Copies each pastList entry into path, counting failures and collecting the new files.
        File newFile = new File(path);
        ArrayList<File> mCopyFiles = new ArrayList<>();
        int failed = 0;
        for (int i = 0; i < AUConstant.pastList.size(); i++) {
            File oldFile = AUConstant.pastList.get(i);
            try {

                if (oldFile.isDirectory()) {
                    File mTempNewFile = new File(newFile.getPath() + "/" + oldFile.getName());
                    if (mTempNewFile.exists()) {
                        // A directory whose name is already taken gets a numbered name from
                        // folderFile, such as "Trip(1)".
                        mTempNewFile = folderFile(oldFile.getName(), newFile.getPath());
                        if (AUStorageUtils.copyFile(oldFile, mTempNewFile, getActivity())) {
                            mCopyFiles.add(mTempNewFile);
                        } else {
                            failed++;
                        }
                    } else if (AUStorageUtils.copyFile(oldFile, mTempNewFile, getActivity())) {
                        mCopyFiles.add(mTempNewFile);
                    } else {
                        failed++;
                    }
                } else {
                    File mTempNewFile = new File(newFile.getPath() + "/" + oldFile.getName());
                    // A file whose name is already taken gets a timestamp before its extension, by
                    // the same rule as in moveAlbumFile.
                    if (mTempNewFile.exists()) {

                        String name = oldFile.getName();
                        String ext = "";
                        int dot = name.lastIndexOf('.');
                        if (dot > 0) {
                            ext = name.substring(dot);
                            name = name.substring(0, dot);
                        }
                        mTempNewFile = new File(newFile.getPath() + "/" + name + "_" + System.currentTimeMillis() + ext);
                        if (AUStorageUtils.copyFile(oldFile, mTempNewFile, getActivity())) {
                            mCopyFiles.add(mTempNewFile);
                        } else {
                            failed++;
                        }
                    } else if (AUStorageUtils.copyFile(oldFile, mTempNewFile, getActivity())) {
                        mCopyFiles.add(mTempNewFile);
                    } else {
                        failed++;
                    }
                }
            } catch (Exception e) {
                failed++;
                e.printStackTrace();
            }
        }
        final int mFailedCount = failed;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After 20 ms on the main thread, pastList is reset and a toast reports success or
                // the failure count. Then a type-1 EventCopyMove with an empty delete list adds
                // the copies to the shared map, and the dialog closes.
                Handler h = new Handler(Looper.myLooper());
                h.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AUConstant.pastList = new ArrayList<>();
                        if (mFailedCount == 0) {
                            Toast.makeText(getActivity(), requireActivity().getString(R.string.file_copied_success_msg), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).show();
                        }
                        AURxBus.getInstance().post((new EventCopyMove(mCopyFiles, 1, new ArrayList<String>())));
                        if (mCustomCopyDialog != null && mCustomCopyDialog.isShowing())
                            mCustomCopyDialog.dismiss();
                    }
                }, 20);
            }
        });
    }

    /**
     * Recursively searches for a free "name(n)", starting at mFolder_counter. With the counter at
     * 0, if "Trip(0)" exists and "Trip(1)" does not, Trip(1) is returned and the counter stays at
     * 1 for the next call.
     */
    private File folderFile(String fileName, String path) {
        File file = new File(path + "/" + fileName + "(" + mFolder_counter + ")");
        if (!file.exists()) {
            return file;
        }
        mFolder_counter++;
        return folderFile(fileName, path);
    }

    /**
     * An album-order preference of 1 means ascending, and any other value means descending. The
     * main sorting preference then picks a comparator on a worker thread: 1 and 2 sort by the
     * first photo's last-modified time, 3 by name, 4 by total bytes and 5 by photo count. Any
     * other value builds no map and leaves the adapter as it was.
     */
    public void setSorting() {
        if (AUPreferencesManager.getAlbumOrder(getActivity()) == 1) {
            isAcebdingBool = true;
        } else {
            isAcebdingBool = false;
        }
        Thread mThreadSort = new Thread(new Runnable() {
            @Override
            public void run() {
                switch (AUPreferencesManager.getMainAlbumSorting(getActivity())) {
                    case 1:
                    case 2:
                        // The comparator reads the service map, which must hold each key being
                        // put, with at least one photo, because get(0) and size() are called on
                        // the lists.
                        TreeMap<String, ArrayList<ModelPhotoData>> sortMap = new TreeMap<>(new CompareLastModified(ServiceImageData.bucketimagesDataCollectionHashMap));
                        sortMap.putAll(ServiceImageData.bucketimagesDataCollectionHashMap);
                        sortPinedView(sortMap);
                        break;
                    case 3:
                        TreeMap<String, ArrayList<ModelPhotoData>> mSortedNameMap = new TreeMap<>(new ValueComparatorFileName(ServiceImageData.bucketimagesDataCollectionHashMap));
                        mSortedNameMap.putAll(ServiceImageData.bucketimagesDataCollectionHashMap);
                        sortPinedView(mSortedNameMap);
                        break;
                    case 4:
                        TreeMap<String, ArrayList<ModelPhotoData>> mSortedSizeMap = new TreeMap<>(new CompareFolderSize(ServiceImageData.bucketimagesDataCollectionHashMap));
                        mSortedSizeMap.putAll(ServiceImageData.bucketimagesDataCollectionHashMap);
                        sortPinedView(mSortedSizeMap);
                        break;
                    case 5:
                        TreeMap<String, ArrayList<ModelPhotoData>> mSortedQuantityMap = new TreeMap<>(new SizeCompare(ServiceImageData.bucketimagesDataCollectionHashMap));
                        mSortedQuantityMap.putAll(ServiceImageData.bucketimagesDataCollectionHashMap);
                        sortPinedView(mSortedQuantityMap);
                        break;
                }
            }
        });
        mThreadSort.start();
    }

    /**
     * Orders folder names for sort mode 3; for descending order it swaps the operands.
     */
    class ValueComparatorFileName implements Comparator<String> {

        LinkedHashMap<String, ArrayList<ModelPhotoData>> base;

        public ValueComparatorFileName(LinkedHashMap<String, ArrayList<ModelPhotoData>> base) {
            this.base = base;
        }

        /**
         * Case-insensitive name order. Names equal ignoring case, such as "beach" and "Beach", are
         * then ordered case-sensitively, so TreeMap keeps both folders.
         */
        public int compare(String a, String b) {

            if (isAcebdingBool) {
                return a.compareToIgnoreCase(b) != 0 ? a.compareToIgnoreCase(b) : a.compareTo(b);
            } else {
                return b.compareToIgnoreCase(a) != 0 ? b.compareToIgnoreCase(a) : b.compareTo(a);
            }

        }
    }

    /**
     * Orders folders by photo count for sort mode 5, and ascending puts the larger count first.
     * With a holding 5 photos and b holding 3, compare returns -1, so a comes first. Ties give -1,
     * or 1 when descending, and never 0, so TreeMap keeps each folder as its own entry.
     */
    class SizeCompare implements Comparator<String> {

        LinkedHashMap<String, ArrayList<ModelPhotoData>> base;

        public SizeCompare(LinkedHashMap<String, ArrayList<ModelPhotoData>> base) {
            this.base = base;
        }

        public int compare(String a, String b) {
            if (isAcebdingBool) {
                if (base.get(a).size() >= base.get(b).size()) {
                    return -1;
                } else {
                    return 1;
                }
            } else {
                if (base.get(a).size() >= base.get(b).size()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Orders folders by the last-modified time of the first file listed in each, read from disk at
     * every comparison. Ascending puts the newer folder first, and ties never return 0.
     */
    class CompareLastModified implements Comparator<String> {
        LinkedHashMap<String, ArrayList<ModelPhotoData>> map;

        public CompareLastModified(LinkedHashMap<String, ArrayList<ModelPhotoData>> map) {
            this.map = map;
        }

        @Override
        public int compare(String a, String b) {
            // A file missing on disk reports 0 from lastModified, so its folder sorts as the
            // oldest.
            File f1 = new File(map.get(a).get(0).getFilePath());
            File f2 = new File(map.get(b).get(0).getFilePath());
            if (isAcebdingBool) {
                if (f1.lastModified() >= f2.lastModified()) {
                    return -1;
                } else {
                    return 1;
                }
            } else {
                if (f1.lastModified() >= f2.lastModified()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
    }

    /**
     * Orders folders by the summed on-disk length of their files for sort mode 4, and ascending
     * puts the larger total first. Sizes are recomputed from disk at every comparison.
     */
    class CompareFolderSize implements Comparator<String> {
        LinkedHashMap<String, ArrayList<ModelPhotoData>> map;

        public CompareFolderSize(LinkedHashMap<String, ArrayList<ModelPhotoData>> map) {
            this.map = map;
        }

        @Override
        public int compare(String a, String b) {
            // Uses the summed byte length of all files in each folder as the folder's size.
            long s1 = folderSize(a);
            long s2 = folderSize(b);
            if (isAcebdingBool) {
                if (s1 >= s2) {
                    return -1;
                } else {
                    return 1;
                }
            } else {
                if (s1 >= s2) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }

        /**
         * Missing files count as 0 bytes, since File.length() returns 0 for them. For example,
         * files of 100 and 250 bytes give a total of 350.
         */
        private long folderSize(String key) {
            long total = 0;
            for (ModelPhotoData m : map.get(key)) {
                total += new File(m.getFilePath()).length();
            }
            return total;
        }
    }
}
