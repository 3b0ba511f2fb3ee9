/*
 * Presents a bottom sheet that moves or copies the items selected elsewhere into the folder passed
 * to the two-argument constructor. The selection and several flags live in static AUConstant
 * fields. onCreate snapshots the selection, and the move and copy buttons check SD-card permission
 * before calling setCopyMoveAction. That method picks moveFile or copyFiles on the
 * AUConstant.isCopyData flag. Both run on a worker thread, rename on name clashes and count
 * failures. They then return to the UI thread to clear the shared selection, show a toast and post
 * an EventCopyMove on AURxBus. mContext is cast to Activity, so it must be one.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppOnClick.LtRenameListner;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;

public class DialogMoveCopy extends BottomSheetDialogFragment {
    /**
     * mRootPath is the destination that moveFile reads; mSdCardPath is the external storage path
     * used for the permission check.
     */
    String mRootPath, mSdCardPath;
    TextView mNewCollection;
    TextView mTxt_move, mTxt_copy;
    TextView mTxt_cancel;
    ArrayList<String> mDeleteFileList = new ArrayList<>();
    /**
     * mFolder_counter is the running suffix for folderFile, reset to 1 before each clashing folder
     * is renamed.
     */
    int mFolder_counter = 1;
    boolean isFileFromSdCardBool = false;
    ArrayList<File> mMoveFileList = new ArrayList<>();
    ArrayList<File> mPastList = new ArrayList<>();
    Context mContext;
    LtRenameListner mRenameListner;
    ProgressDialog mLoadingDialog;
    /**
     * mDeleteIntentSenderLauncher is registered in setDeleteIntentLauncher; its result callback
     * posts the same move event as moveFile.
     */
    ActivityResultLauncher<IntentSenderRequest> mDeleteIntentSenderLauncher;
    String mPath;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        super.onCreate(savedInstanceState);
        // A sheet rebuilt by the system after a restore has no context or target folder, so it
        // is closed.
        if (mContext == null) {
            dismiss();
            return;
        }
        // The progress dialog is created once here, and its message is replaced with "Move file"
        // or "Copy file" before each run.
        mLoadingDialog = new ProgressDialog(mContext);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage("Delete file...");
        mLoadingDialog.setCanceledOnTouchOutside(false);

        // The SD-card flag is read once per sheet, so later changes to AUConstant.isFileFromSdCard
        // do not affect this sheet.
        isFileFromSdCardBool = AUConstant.isFileFromSdCard;
        if (AUConstant.pastList != null && AUConstant.pastList.size() != 0) {
            // The selected files are copied into the sheet's own list, so setting
            // AUConstant.pastList to a new list later does not empty mPastList.
            mPastList.addAll(AUConstant.pastList);
        }

        mSdCardPath = AUUtils.getExternalStoragePath(getContext(), true);
    }

    public DialogMoveCopy() {
    }

    public DialogMoveCopy(Context context, String path) {
        mContext = context;
        mPath = path;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.copy_move_dialog, viewGroup, false);
        inflate.setBackgroundColor(Color.TRANSPARENT);
        // This root path only lasts until setCopyMoveAction replaces it with mPath, which happens
        // before moveFile reads it.
        mRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        mTxt_move = inflate.findViewById(R.id.txt_move);
        mTxt_copy = inflate.findViewById(R.id.txt_copy);
        mTxt_cancel = inflate.findViewById(R.id.txt_cancel);
        mNewCollection = inflate.findViewById(R.id.newCollection);
        setDeleteIntentLauncher();

        // Cancel clears both the shared and the local selection, so the next sheet opened starts
        // with no items.
        mTxt_cancel.setOnClickListener((View.OnClickListener) view -> {
            AUConstant.pastList = new ArrayList<>();
            mPastList = new ArrayList<>();
            dismiss();
        });

        mTxt_move.setOnClickListener((View.OnClickListener) view -> {
            // isCopyData is a static flag that setCopyMoveAction reads to choose a branch, so it
            // must be set before that call.
            AUConstant.isCopyData = false;

            // With an empty selection nothing happens and the move sheet stays open. For SD-card
            // files, a permission result of 2 shows a toast and stops, and any other result goes
            // ahead.
            if (mPastList != null && mPastList.size() != 0) {
                if (!isFileFromSdCardBool) {
                    setCopyMoveAction();
                } else if (AUStorageUtils.checkFSDCardPermission(
                        new File(mSdCardPath), getActivity()) == 2) {
                    Toast.makeText(mContext, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                } else {
                    setCopyMoveAction();
                }
            }
        });

        mTxt_copy.setOnClickListener(view -> {
            // Copy dismisses the sheet before the action runs, while move dismisses it inside
            // setCopyMoveAction.
            DialogMoveCopy.this.dismiss();
            AUConstant.isCopyData = true;

            if (mPastList != null && mPastList.size() != 0) {
                if (!isFileFromSdCardBool) {
                    setCopyMoveAction();
                } else if (AUStorageUtils.checkFSDCardPermission(
                        new File(mSdCardPath), getActivity()) == 2) {
                    Toast.makeText(mContext, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                } else {
                    setCopyMoveAction();
                }
            }
        });
        return inflate;
    }

    public void setCopyMoveAction() {
        // Both branches work against mPath from here on.
        mRootPath = mPath;
        if (AUConstant.isCopyData) {
            if (mLoadingDialog != null) {
                mLoadingDialog.setMessage("Copy file");
                mLoadingDialog.show();
            }
            dismiss();

            // Copying runs on a worker thread. copyFiles posts back to the UI thread when it
            // finishes.
            Thread thread = new Thread(DialogMoveCopy.this::copyFiles);
            thread.start();
        } else {
            // The move branch closes the sheet and then starts moveFile, which shows the progress
            // dialog itself.
            dismiss();
            moveFile();
        }
    }

    private void setDeleteIntentLauncher() {
        // The launcher is registered in onCreateView, which runs before the fragment is started,
        // as the Activity Result API requires.
        mDeleteIntentSenderLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                activityResult -> {
                    // On RESULT_OK the callback posts the current move lists with code 2. On
                    // RESULT_CANCELED it only closes the sheet, and any other code does nothing.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Toast.makeText(mContext, "Move file successfully", Toast.LENGTH_SHORT).show();
                        AURxBus.getInstance().
                                post(new EventCopyMove(mMoveFileList, 2, mDeleteFileList));
                        DialogMoveCopy.this.dismiss();
                    } else if (activityResult.getResultCode() ==
                            Activity.RESULT_CANCELED) {
                        DialogMoveCopy.this.dismiss();
                    }
                });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void moveFile() {
        if (mLoadingDialog != null) {
            mLoadingDialog.setMessage("Move file");
            mLoadingDialog.show();
        }
        // The lists are cleared so that the event posted at the end carries only this run's
        // results.
        mDeleteFileList.clear();
        mMoveFileList.clear();

        new Thread(() -> {
            // failed counts both false returns from AUStorageUtils.moveFile and thrown exceptions,
            // so one bad item does not stop the loop.
            int failed = 0;
            for (int i = 0; i < mPastList.size(); i++) {
                File file = mPastList.get(i);
                File targetDir = new File(mRootPath);
                File move_file = mPastList.get(i);
                try {
                    if (file.isDirectory()) {
                        // A folder is moved under its own name with no clash check. Unlike files,
                        // it records its destination path in mDeleteFileList.
                        File newDestinationPath = new File(targetDir.getPath() + "/" + move_file.getName());
                        if (AUStorageUtils.moveFile(move_file, newDestinationPath, mContext)) {
                            mMoveFileList.add(newDestinationPath);
                            mDeleteFileList.add(newDestinationPath.getPath());
                        } else {
                            failed++;
                        }
                    } else {
                        File newDestinationPath = new File(targetDir.getPath() + "/" + move_file.getName());
                        if (newDestinationPath.exists()) {
                            // The name is split at its last dot: "a.b.jpg" yields
                            // "a.b_<time>.jpg", and a name with no dot gets no extension:
                            // "notes" yields "notes_<time>".
                            String firstName = move_file.getName();
                            String lastName = "";
                            int dot = firstName.lastIndexOf('.');
                            // dot > 0 leaves names that start with a dot unsplit, so ".nomedia"
                            // becomes ".nomedia_<time>".
                            if (dot > 0) {
                                lastName = firstName.substring(dot);
                                firstName = firstName.substring(0, dot);
                            }
                            newDestinationPath = new File(targetDir.getPath() + "/" + firstName + "_" + System.currentTimeMillis() + lastName);
                            if (AUStorageUtils.moveFile(move_file, newDestinationPath, mContext)) {
                                mMoveFileList.add(newDestinationPath);
                                // For files, mDeleteFileList receives the source path and
                                // mMoveFileList receives the new location.
                                mDeleteFileList.add(file.getPath());
                            } else {
                                failed++;
                            }
                        } else if (AUStorageUtils.moveFile(move_file, newDestinationPath, mContext)) {
                            mMoveFileList.add(newDestinationPath);
                            mDeleteFileList.add(file.getPath());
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
            ((Activity) mContext).runOnUiThread(() -> new Handler(Looper.myLooper()).postDelayed(() -> {
                        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                            mLoadingDialog.dismiss();
                        }
                        // The shared selection is reset only after the loop, so the worker reads
                        // mPastList unchanged while it runs.
                        AUConstant.pastList = new ArrayList<>();
                        mPastList = new ArrayList<>();
                        if (mFailedCount == 0) {
                            Toast.makeText(mContext, "Move file successfully", Toast.LENGTH_SHORT).
                                    show();
                        } else {
                            Toast.makeText(mContext, mFailedCount + " files could not be moved", Toast.LENGTH_SHORT).
                                    show();
                        }
                        // Listeners receive the destinations, code 2 and the recorded paths in one
                        // event, whether or not some items failed.
                        AURxBus.getInstance().
                                post(new EventCopyMove(mMoveFileList, 2, mDeleteFileList));
                    },
                    0));
        }).start();
    }

    /**
     * Runs on a worker thread. It copies every selected item into mPath, renaming on clashes, and
     * collects the destinations of the items copied in sList2; the others are counted as failed.
     */
    public void copyFiles() {
        // The destination is always mPath, even though the move path reads mRootPath.
        File file = new File(mPath);
        ArrayList<File> sList2 = new ArrayList<>();
        int failed = 0;
        for (int i = 0; i < mPastList.size(); i++) {
            File fileAll = mPastList.get(i);
            try {
                if (fileAll.isDirectory()) {
                    File destFile = new File(file.getPath() + "/" + fileAll.getName());
                    if (destFile.exists()) {
                        // The counter is reset for each clashing folder, so a copy of "Trips"
                        // tries "Trips(1)" first.
                        mFolder_counter = 1;
                        destFile = folderFile(fileAll.getName(), file.getPath());
                        if (AUStorageUtils.copyFile(fileAll, destFile, mContext)) {
                            sList2.add(destFile);
                        } else {
                            failed++;
                        }
                    } else if (AUStorageUtils.copyFile(fileAll, destFile, mContext)) {
                        sList2.add(destFile);
                    } else {
                        failed++;
                    }
                } else {
                    File destFile = new File(file.getPath() + "/" + fileAll.getName());
                    // A file clash is renamed with a timestamp, while a folder clash uses the
                    // numbered "(n)" suffix from folderFile.
                    if (destFile.exists()) {
                        // This follows the same timestamp rename as moveFile. A file name without
                        // a dot gets no extension.
                        String firstName = fileAll.getName();
                        String lastName = "";
                        int dot = firstName.lastIndexOf('.');
                        if (dot > 0) {
                            lastName = firstName.substring(dot);
                            firstName = firstName.substring(0, dot);
                        }
                        destFile = new File(file.getPath() + "/" + firstName + "_" + System.currentTimeMillis() + lastName);
                        if (AUStorageUtils.copyFile(fileAll, destFile, mContext)) {
                            sList2.add(destFile);
                        } else {
                            failed++;
                        }
                    } else if (AUStorageUtils.copyFile(fileAll, destFile, mContext)) {
                        sList2.add(destFile);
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

        // This runs on the worker thread, adding each selected photo model to ServiceImageData's
        // list and then emptying the shared selection.
        for (ModelPhotoData photoData : AUConstant.SelectCopyMoveFiles) {
            ServiceImageData.addInAllList(photoData);
        }
        AUConstant.SelectCopyMoveFiles.clear();
        ((Activity) mContext).runOnUiThread(() -> new Handler(Looper.myLooper()).postDelayed(() -> {
                    AUConstant.pastList = new ArrayList<>();
                    mPastList = new ArrayList<>();
                    if (mFailedCount == 0) {
                        Toast.makeText(mContext, "Files copied successfully..", Toast.LENGTH_SHORT).
                                show();
                    } else {
                        Toast.makeText(mContext, mFailedCount + " files could not be copied", Toast.LENGTH_SHORT).
                                show();
                    }
                    // A copy posts code 1 with the copied destinations and an empty path list.
                    AURxBus.getInstance().post(new EventCopyMove(sList2, 1,
                            new ArrayList<String>()));
                    if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    dismiss();
                },
                20));
    }

    // Finds the first free "name(n)" folder in the given path
    private File folderFile(String folderName, String path) {
        // For example, if "Trips(1)" and "Trips(2)" exist, the call recurses twice and returns
        // "Trips(3)", leaving the counter at 3. Each name already taken adds one level of
        // recursion.
        File file = new File(path + "/" + folderName + "(" + mFolder_counter + ")");
        if (file.exists()) {
            mFolder_counter++;
            return folderFile(folderName, path);
        }
        return file;
    }
}
