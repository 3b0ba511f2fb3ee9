/*
 * Lets the user pick photos and copies the picked files into a folder named after the app and the
 * "folder" extra, under external storage. onCreate resets the shared AUConstant.SelectionList,
 * which the selection fragments fill, and shows FragmentPhotosSelection. The add button calls
 * setCopyMoveAction, which copies the files on a background thread, then clears the selection,
 * posts an EventCopyMove carrying the new files through AURxBus, and closes. Closing always goes
 * through onBackPressed, which clears the checkbox and selected flags in the static photo lists of
 * both selection fragments before finishing.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbumSelection;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotosSelection;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

public class ActivitySelectImages1 extends AppCompatActivity {
    /**
     * Static, so other classes can reach the label without a reference to this activity; each
     * onCreate points it at the new view, and the lint warning about holding a view statically is
     * suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppCompatTextView mTxt_select;
    AppBarLayout mAppBarLayout;
    Toolbar mToolbar;
    TabLayout mSlidingTabs;
    ImageView mIv_close;
    String mFolder = "";
    RelativeLayout mll_add_to_album;
    TextView mAdd_to_album;

    String mRootPath;
    String mSdCardPath;
    ProgressDialog mLoadingDialog;
    /**
     * Suffix number that folderFile tries next for a clashing directory name; it is reset to 1
     * before each search.
     */
    int mFolder_counter = 1;
    boolean isFileFromSdCardbOOL = false;
    int mSdCardPermissionType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_images);
        mSlidingTabs = findViewById(R.id.sliding_tabs);
        mAppBarLayout = findViewById(R.id.appbar_layout);
        mToolbar = findViewById(R.id.toolbar);
        mIv_close = findViewById(R.id.iv_close);
        mTxt_select = findViewById(R.id.txt_select);
        mAdd_to_album = findViewById(R.id.add_to_album);
        mll_add_to_album = findViewById(R.id.ll_add_to_album);
        setSupportActionBar(mToolbar);
        mLoadingDialog = new ProgressDialog(ActivitySelectImages1.this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        // Placeholder text only: setCopyMoveAction sets the message to "Copy file" before it shows
        // the dialog.
        mLoadingDialog.setMessage("Delete file...");
        mLoadingDialog.setCanceledOnTouchOutside(false);

        // A fresh list each time the screen opens, so selections made earlier elsewhere do not
        // carry into this copy.
        AUConstant.SelectionList = new ArrayList<>();
        mTxt_select.setText("0 Selected");
        mSdCardPath = AUUtils.getExternalStoragePath(this, true);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; "abc" is used only when the bundle lacks the "folder" key.
        mFolder = getIntent().getExtras().getString("folder", "abc");
        mAppBarLayout.setVisibility(View.VISIBLE);
        setFragment(new FragmentPhotosSelection());
        mSlidingTabs.setTabRippleColor(null);
        mSlidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                // After 500 ms, and only when the tab being left is position 0, the photo
                // fragment's back listener is called.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public final void run() {
                        if (tab.getPosition() == 0) {
                            FragmentPhotosSelection.mOnBackPressListner.OnPressed();
                        }
                    }
                }, 500L);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        mll_add_to_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time because the copy thread builds its target path from
                // mRootPath, so it must be set before setCopyMoveAction runs.
                mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                // setCopyMoveAction does nothing unless this flag is true.
                AUConstant.isCopyData = true;
                // With a null or empty selection the click does nothing: no dialog, no folder
                // created.
                if (AUConstant.SelectionList == null || AUConstant.SelectionList.size() == 0) {

                } else {
                    if (isFileFromSdCardbOOL) {
                        mSdCardPermissionType = 2;
                        int code_ = AUStorageUtils.checkFSDCardPermission(new File(mSdCardPath), ActivitySelectImages1.this);
                        // A result of 2 stops the copy and shows only the toast; any other result
                        // goes on to copy.
                        if (code_ == 2) {
                            Toast.makeText(ActivitySelectImages1.this, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                        } else {
                            setCopyMoveAction();
                        }

                    } else {
                        setCopyMoveAction();
                    }
                }
            }
        });

        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // replace removes whatever fragment is already in the container; commit runs the change
        // later on the main thread, not at once.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }


    /**
     * Copies every selected file into <root>/<app_name>/<mFolder> on a new thread while a
     * non-cancelable dialog is shown, then finishes the rest on the UI thread.
     */
    public void setCopyMoveAction() {
        if (AUConstant.isCopyData) {
            if (mLoadingDialog != null) {
                mLoadingDialog.setMessage("Copy file");
                mLoadingDialog.show();
            }
            Thread thread_ = new Thread(new Runnable() {
                @Override
                public final void run() {
                    // mkdir creates only one level, so the app folder is created before the album
                    // subfolder inside it.
                    File file_ = new File(mRootPath + "/" + getResources().getString(R.string.app_name));
                    if (!file_.exists()) {
                        file_.mkdir();
                    }
                    File subF = new File(file_.getAbsolutePath() + "/" + mFolder);
                    if (!subF.exists()) {
                        subF.mkdir();
                    }

                    ArrayList<File> list = new ArrayList<>();
                    final boolean[] copyFailed = {false};
                    // Each item is copied on its own; a copy that fails or throws marks copyFailed
                    // and the loop goes on, so list holds only the targets that were copied.
                    for (int i = 0; i < AUConstant.SelectionList.size(); i++) {
                        File sourceFile = new File(AUConstant.SelectionList.get(i).getFilePath());
                        try {
                            if (sourceFile.isDirectory()) {
                                File targetFile = new File(subF.getPath() + "/" + sourceFile.getName());
                                if (targetFile.exists()) {
                                    // Example: if "Trip" already exists in the target, folderFile
                                    // tries "Trip(1)", then "Trip(2)", and so on, until it finds a
                                    // free name.
                                    mFolder_counter = 1;
                                    File numberedTarget = folderFile(sourceFile.getName(), subF.getPath());
                                    if (AUStorageUtils.copyFile(sourceFile, numberedTarget, ActivitySelectImages1.this)) {
                                        list.add(numberedTarget);
                                    } else {
                                        copyFailed[0] = true;
                                    }
                                } else {
                                    if (AUStorageUtils.copyFile(sourceFile, targetFile, ActivitySelectImages1.this)) {
                                        list.add(targetFile);
                                    } else {
                                        copyFailed[0] = true;
                                    }
                                }
                            } else {
                                File targetFile = new File(subF.getPath() + "/" + sourceFile.getName());
                                if (targetFile.exists()) {
                                    // Name clash: append a timestamp before the extension
                                    String mSingle_new_name = sourceFile.getName();
                                    int dot = mSingle_new_name.lastIndexOf('.');
                                    String a = dot > 0 ? mSingle_new_name.substring(0, dot) : mSingle_new_name;
                                    String b = dot > 0 ? mSingle_new_name.substring(dot) : "";
                                    long x = System.currentTimeMillis();
                                    // Example: "a.jpg" becomes "a_<millis>.jpg" and "notes"
                                    // becomes "notes_<millis>"; in ".nomedia" the dot is at index
                                    // 0, so the whole name is kept and the suffix is added at the
                                    // end.
                                    targetFile = new File(subF.getPath() + "/" + a + "_" + x + b);
                                    if (AUStorageUtils.copyFile(sourceFile, targetFile, ActivitySelectImages1.this)) {
                                        list.add(targetFile);
                                    } else {
                                        copyFailed[0] = true;
                                    }
                                } else {
                                    if (AUStorageUtils.copyFile(sourceFile, targetFile, ActivitySelectImages1.this)) {
                                        list.add(targetFile);
                                    } else {
                                        copyFailed[0] = true;
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            copyFailed[0] = true;
                        }
                    }

                    // The dialog, toast and finish must run on the main thread, so the results are
                    // handed back to it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                @Override
                                public final void run() {
                                    // The selection is cleared before the event is posted; the
                                    // event carries the new target files, type 1 and an empty
                                    // string list.
                                    AUConstant.SelectionList = new ArrayList<>();
                                    AURxBus.getInstance().post(new EventCopyMove(list, 1, new ArrayList<String>()));
                                    if (mLoadingDialog != null) {
                                        if (mLoadingDialog.isShowing()) {
                                            mLoadingDialog.dismiss();
                                        }
                                    }
                                    if (copyFailed[0]) {
                                        Toast.makeText(ActivitySelectImages1.this, "Some files could not be copied", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(ActivitySelectImages1.this, "Album created successfully", Toast.LENGTH_SHORT).show();
                                    }
                                    // Goes through onBackPressed so the fragments' checkbox state
                                    // is reset before the activity finishes.
                                    onBackPressed();
                                }
                            }, 20L);

                        }
                    });
                }
            });
            thread_.start();
        }
    }

    /**
     * Returns the first "<name>(n)" under parentPath that does not exist, counting up from the current
     * mFolder_counter; each clash adds 1 and calls itself again.
     */
    private File folderFile(String name, String parentPath) {
        File file = new File(parentPath + "/" + name + "(" + this.mFolder_counter + ")");
        if (!file.exists()) {
            return file;
        }
        this.mFolder_counter++;
        return folderFile(name, parentPath);
    }

    @Override
    public void onBackPressed() {
        // The photo lists are static in the fragments and outlive this screen, so their checkbox
        // and selected flags are cleared here.
        setAll();
        setAllAlbums();
        AUConstant.SelectionList = new ArrayList<>();
        finish();
    }

    public void setAll() {
        // Any entry that is not ModelPhotoData is cast to ModelPhotoHeader; a failing cast or any
        // other exception prints and returns, leaving the remaining entries unchanged.
        for (int i = 0; i < FragmentPhotosSelection.mPhotoList.size(); i++) {
            try {
                if (FragmentPhotosSelection.mPhotoList.get(i) != null) {
                    if (FragmentPhotosSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                        ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentPhotosSelection.mPhotoList.get(i);
                        modelPhotoData.setCheckboxVisible(false);
                        modelPhotoData.setSelected(false);
                    } else {
                        ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) FragmentPhotosSelection.mPhotoList.get(i);
                        modelPhotoHeader.setCheckboxVisible(false);
                        modelPhotoHeader.setSelected(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

    }

    public void setAllAlbums() {

        // Same reset as setAll but with no try block, so an entry of another type throws out of
        // onBackPressed before finish is reached.
        for (int i = 0; i < FragmentAlbumSelection.mPhotoList.size(); i++) {

            if (FragmentAlbumSelection.mPhotoList.get(i) != null) {
                if (FragmentAlbumSelection.mPhotoList.get(i) instanceof ModelPhotoData) {
                    ModelPhotoData modelPhotoData = (ModelPhotoData) FragmentAlbumSelection.mPhotoList.get(i);
                    modelPhotoData.setCheckboxVisible(false);
                    modelPhotoData.setSelected(false);
                } else {
                    ModelPhotoHeader modelPhotoHeader = (ModelPhotoHeader) FragmentAlbumSelection.mPhotoList.get(i);
                    modelPhotoHeader.setCheckboxVisible(false);
                    modelPhotoHeader.setSelected(false);
                }
            }
        }

    }
}
