/*
 * Shows one category of documents found through MediaStore and runs actions on a multi-selection
 * of them: share, open, copy or move, delete, zip, rename, details and favourites. onCreateView
 * binds the views, looks up the toolbar views in the host's layout, and starts a background scan
 * whose result replaces documentList on the UI thread. It also subscribes to AURxBus, so sorts,
 * pastes, deletes and renames made elsewhere update this list. Selection state lives on each
 * ModelDocument, and setSelectedFile recomputes the count, pos and isFileFromSdCard that the
 * action handlers later read. Delete and compress run on worker threads and post bus events
 * afterwards; when an SD card file needs a tree permission, sdCardPermissionType records which
 * action to resume.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.format.Formatter;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppModel.ModelDocument;
import com.application.file.manager.AppUi.AppActivity.ActivityStorage;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDocumentSort;
import com.application.file.manager.customEvent.EventRename;
import com.application.file.manager.databinding.DialogCompressBinding;
import com.application.file.manager.databinding.DialogDetailsBinding;
import com.application.file.manager.databinding.DialogRenameBinding;
import com.application.file.manager.databinding.DialogRenameNameValidationBinding;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab of ActivityDocument: the documents of one kind that MediaStore lists, with the host's
 * selection bar and the file actions of APKFragment1. Each tab names its extensions and builds its
 * own adapter.
 */
public abstract class DocumentFragment extends Fragment {
    /**
     * Set in onAttach; every view lookup, dialog, toast and intent below goes through it, so none
     * of them can run before the fragment is attached.
     */
    FragmentActivity mActivity;
    /**
     * Stays null until the first scan has finished and setAdapter has run; the bus handlers and
     * SortData check for null before using it.
     */
    RecyclerView.Adapter<?> adapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_bottom_option)
    LinearLayout llBottomOption;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.img_compress)
    ImageView imgCompress;
    @BindView(R.id.img_move)
    ImageView imgMove;
    @BindView(R.id.img_copy)
    ImageView imgCopy;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.lout_send)
    LinearLayout loutSend;
    @BindView(R.id.lout_move)
    LinearLayout loutMove;
    @BindView(R.id.lout_delete)
    LinearLayout loutDelete;
    @BindView(R.id.lout_copy)
    LinearLayout loutCopy;
    @BindView(R.id.lout_compress)
    LinearLayout loutCompress;
    @BindView(R.id.lout_more)
    LinearLayout loutMore;
    @BindView(R.id.txt_text_compress)
    TextView txtTextCompress;
    @BindView(R.id.txt_text_delete)
    TextView txtTextDelete;
    @BindView(R.id.txt_text_copy)
    TextView txtTextCopy;
    @BindView(R.id.txt_text_move)
    TextView txtTextMove;
    @BindView(R.id.txt_text_send)
    TextView txtTextSend;
    @BindView(R.id.txt_text_more)
    TextView txtTextMore;

    /**
     * These views belong to the host activity's layout, not the fragment's, so ButterKnife cannot
     * bind them and setToolBarView looks them up instead.
     */
    RelativeLayout loutToolbar, loutSelected, llFavourite, ll_delete;
    ImageView ivCheckAll, ivFavUnfill, ivFavFill;
    AppCompatTextView txtSelect;

    /**
     * Replaced and changed only on the UI thread; worker threads get copies such as the result of
     * getSelectedFiles, taken before they start.
     */
    ArrayList<ModelDocument> documentList = new ArrayList<>();
    /**
     * compressPath is the folder new zips are written to. sdCardPath is the removable storage root
     * used to spot SD card selections. zip_file_name carries the chosen name from the dialog to
     * setcompress, which may run later, after a permission grant.
     */
    String compressPath, sdCardPath, zip_file_name;
    /**
     * isFileFromSdCard is recomputed on each selection change and is true as soon as one selected
     * path contains sdCardPath.
     */
    boolean isCheckAll = false, isFileFromSdCard = false;
    /**
     * pos is the last selected row, sdCardPermissionType is 1 for a pending delete or 3 for a
     * pending compress, and selected_Item is the current selection count.
     */
    int pos = 0, sdCardPermissionType = 0, selected_Item = 0;
    /**
     * Created once in intView and reused by showLoading and dismissLoading for both delete and
     * compress.
     */
    ProgressDialog loadingDialog;

    /**
     * The string ids of the extensions this tab lists.
     */
    abstract int[] getExtensions();

    /**
     * The tab's adapter over documentList, its clicks sent to onItemClick and onItemLongClick.
     */
    abstract RecyclerView.Adapter<?> createAdapter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Requires the host to be a FragmentActivity; any other context throws a
        // ClassCastException here.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding has to come before intView, which touches progressBar and imgMore right away.
        ButterKnife.bind(this, rootView);
        // The host's layout must already hold these ids when this view is created, or the fields
        // stay null.
        setToolBarView();
        intView();
        // These subscriptions are registered each time the view is created and are removed in
        // onDestroyView under the same key, this fragment.
        copyMoveEvent();
        sortEvent();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addSubscription calls in onCreateView, so bus events stop reaching views
        // that no longer exist.
        AURxBus.getInstance().unSubscribe(this);
    }

    /**
     * Subclasses may override this with another layout, as long as it holds the same view ids.
     */
    int getLayoutId() {
        return R.layout.fragment_document;
    }

    /**
     * The selection bar belongs to the host; every tab drives the same views.
     */
    public void setToolBarView() {
        loutToolbar = mActivity.findViewById(R.id.lout_toolbar);
        loutSelected = mActivity.findViewById(R.id.lout_selected);
        txtSelect = mActivity.findViewById(R.id.txt_select);
        ivFavUnfill = mActivity.findViewById(R.id.iv_fav_unfill);
        ivFavFill = mActivity.findViewById(R.id.iv_fav_fill);
        ivCheckAll = mActivity.findViewById(R.id.iv_check_all);
        llFavourite = mActivity.findViewById(R.id.ll_favourite);
        ll_delete = mActivity.findViewById(R.id.ll_delete);
    }

    public void intView() {
        progressBar.setVisibility(View.VISIBLE);
        // The MediaStore query and the file checks run off the UI thread; the progress bar stays
        // visible until setAdapter hides it.
        new Thread(() -> getDocumentData()).start();
        imgMore.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic___more_new));
        // The zip output folder is made under the primary external storage. The result of mkdirs
        // is not checked, so a folder that already exists is fine.
        File compress = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + getString(R.string.app_name) + File.separator + getString(R.string.compress_file));
        compress.mkdirs();
        compressPath = compress.getPath();
        // This can be null or empty when there is no removable storage; setSelectedFile checks for
        // both before the path is compared.
        sdCardPath = AUUtils.getExternalStoragePath(mActivity, true);

        loadingDialog = new ProgressDialog(mActivity);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity, R.color.white)));
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.lout_send, R.id.lout_move, R.id.lout_delete, R.id.lout_copy, R.id.lout_compress, R.id.lout_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_send:
                sendFile();
                break;
            case R.id.lout_move:
                // The shared flag is set before setCopyMoveOptinOn starts the paste screen: true
                // for copy, false for move.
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
            case R.id.lout_compress:
                showCompressDialog();
                break;
            case R.id.lout_more:
                showMoreOptionBottom();
                break;
        }
    }

    /**
     * The host's check-all: checks every row, or clears the selection and leaves selection mode.
     */
    public void setCheckAll() {
        if (isCheckAll) {
            isCheckAll = false;
            // Clearing also hides every checkbox and the bottom bar, so the list goes back to
            // normal browsing.
            selectEvent(false);
            ivCheckAll.setVisibility(View.GONE);
            loutSelected.setVisibility(View.GONE);
            loutToolbar.setVisibility(View.VISIBLE);
        } else {
            isCheckAll = true;
            // selectEvent(true) goes on to setSelectedFile, which shows the bottom bar and the new
            // count.
            selectEvent(true);
            ivCheckAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The host's favourite button; the filled icon means the whole selection is favourite already.
     */
    public void setFavouriteClick() {
        // With nothing selected a press does nothing.
        if (selected_Item == 0) {
            return;
        }
        // This reads the icon that setSelectedFile last showed. The filled icon means all selected
        // rows are favourites, so the press removes them.
        if (ivFavFill.getVisibility() == View.VISIBLE) {
            setUnFavourite();
        } else {
            setFavourite();
        }
    }

    public void setSelectionClose() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        for (ModelDocument model : documentList) {
            model.setSelected(false);
            model.setCheckboxVisible(false);
        }
        // The adapter is null until the first scan has finished, and the host can call this before
        // then.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        llBottomOption.setVisibility(View.GONE);
        loutSelected.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * The parameter hides the field of the same name, and only the argument is read here; the
     * field is left as it is.
     */
    public void selectEvent(boolean isCheckAll) {
        for (ModelDocument model : documentList) {
            model.setSelected(isCheckAll);
            // Selecting all leaves each row's checkbox visibility unchanged; clearing hides every
            // checkbox.
            if (!isCheckAll) {
                model.setCheckboxVisible(false);
            }
        }
        adapter.notifyDataSetChanged();
        if (isCheckAll) {
            setSelectedFile();
        } else {
            llBottomOption.setVisibility(View.GONE);
            // Reset to zero, so setFavouriteClick ignores presses once the selection is cleared.
            selected_Item = 0;
        }
    }

    public void setUnFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        // The stored list is read fresh, so favourites from other tabs stay and only the selected
        // paths are taken out.
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        int unfavCount = 0;
        for (ModelDocument model : documentList) {
            // Only rows that are both selected and favourite count. For example, 3 selected rows
            // with 2 favourites give unfavCount 2 and the plural message.
            if (model.isSelected() && model.isFavorite()) {
                model.setFavorite(false);
                unfavCount++;
                favList.remove(model.getPath());
            }
        }
        // The selection is cleared before the toast, and the list is saved after it.
        setSelectionClose();
        String message = unfavCount == 1 ? getString(R.string.msg_item_removed_from_fav) : getString(R.string.msg_items_removed_from_fav);
        Toast.makeText(mActivity, unfavCount + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * New favourite paths go to the front of the stored list, each once.
     */
    public void setFavourite() {
        isCheckAll = false;
        ivCheckAll.setVisibility(View.GONE);
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        int favCount = 0;
        for (ModelDocument model : documentList) {
            if (model.isSelected() && !model.isFavorite()) {
                // Each insert goes to index 0, so selected non-favourites A, B and C, in list
                // order, leave the stored list starting C, B, A.
                favList.add(0, model.getPath());
                model.setFavorite(true);
                favCount++;
            }
        }
        setSelectionClose();
        String message = favCount == 1 ? getString(R.string.msg_item_added_from_fav) : getString(R.string.msg_items_added_from_fav);
        Toast.makeText(mActivity, favCount + message, Toast.LENGTH_SHORT).show();
        AUPreferencesManager.setFavouriteList(mActivity, favList);
    }

    /**
     * Builds a File for each selected row in list order, with no check that the file still exists.
     */
    ArrayList<File> getSelectedFiles() {
        ArrayList<File> files = new ArrayList<>();
        for (ModelDocument model : documentList) {
            if (model.isSelected()) {
                files.add(new File(model.getPath()));
            }
        }
        return files;
    }

    /**
     * ActivityStorage pastes the files of AUConstant.pastList into the folder the user picks.
     */
    private void setCopyMoveOptinOn() {
        // The SD card flag of the current selection is copied into the shared constant, so the
        // paste screen sees it after the selection is cleared.
        AUConstant.isFileFromSdCard = isFileFromSdCard;
        AUConstant.pastList = new ArrayList<>();
        for (File file : getSelectedFiles()) {
            // Files removed outside the app since the scan are left out of the paste list.
            if (file.exists()) {
                AUConstant.pastList.add(file);
            }
        }
        // The selection is closed before the paste screen starts, so the list is back in browsing
        // mode when the user returns.
        setSelectionClose();
        Intent intent = new Intent(mActivity, ActivityStorage.class);
        intent.putExtra(getString(R.string.type_tag), getString(R.string.copy_move));
        startActivity(intent);
    }

    private void sendFile() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : getSelectedFiles()) {
            // The authority is the package name plus a suffix string. It must match the app's
            // declared FileProvider, or getUriForFile throws IllegalArgumentException.
            uris.add(FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType(getString(R.string.allType));
        // Lets the app that receives the share read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    private void openFile(File file) {
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + getString(R.string.tag_provider), file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The MIME type comes from the path and decides which apps the chooser offers.
        intent.setDataAndType(uri, AUUtils.getMimeTypeFromFilePath(file.getPath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Open with"));
    }

    /**
     * On the SD card the tree permission comes first; sdCardPermissionType 1 resumes the delete
     * in setActivityResultProcess.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), (dialog, which) -> {
            dialog.dismiss();
            // Only selections with at least one SD card path go through the tree permission check.
            if (isFileFromSdCard) {
                // Set before the check, so a later result from the tree picker knows to resume the
                // delete.
                sdCardPermissionType = 1;
                // When the check returns 2, the delete stops here with a warning toast.
                if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                    Toast.makeText(mActivity, getString(R.string.tag_permission_warn), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            setDeleteFile();
        });
        builder.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)), (dialog, which) -> dialog.dismiss());
        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        // The layout and background are set on the dialog's window before show, so it opens full
        // width with rounded corners.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alert.show();
    }

    /**
     * Deletes on a worker thread. The deleted paths go out in an EventCopyMove, so the other tabs
     * drop them as well.
     */
    private void setDeleteFile() {
        showLoading(R.string.delete_file_msg);
        // The selection is taken on the UI thread before the worker starts, because
        // setSelectionClose clears the flags afterwards.
        ArrayList<File> files = getSelectedFiles();
        new Thread(() -> {
            ArrayList<String> deleteList = new ArrayList<>();
            for (File file : files) {
                // Only files that were deleted are collected; a file that fails to delete stays in
                // the list.
                if (AUStorageUtils.deleteFile(file, mActivity)) {
                    // Asks the media scanner to refresh the deleted path, so later MediaStore
                    // scans stop listing it.
                    MediaScannerConnection.scanFile(mActivity, new String[]{file.getPath()}, null, null);
                    deleteList.add(file.getPath());
                }
            }
            mActivity.runOnUiThread(() -> {
                setSelectionClose();
                updateDeleteData(deleteList);
                dismissLoading();
                // The success toast shows only when every file was deleted. If 2 of 3 are deleted,
                // no toast appears, but those 2 rows still disappear.
                if (deleteList.size() == files.size()) {
                    Toast.makeText(mActivity, getString(R.string.delete_sucess_msg), Toast.LENGTH_SHORT).show();
                }
                // The event carries type 2, an empty copy list and the deleted paths. This
                // fragment's own subscription receives it too, after the rows are already gone.
                AURxBus.getInstance().post(new EventCopyMove(new ArrayList<>(), 2, deleteList));
            });
        }).start();
    }

    void showLoading(int message) {
        loadingDialog.setMessage(getString(message));
        // The guard keeps a second show off a dialog that is already open; only the message
        // changes.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void setAdapter() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // createAdapter wraps documentList, so getDocumentData assigns the scanned list before it
        // calls this.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        showEmpty();
    }

    void showEmpty() {
        recyclerView.setVisibility(documentList.size() == 0 ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(documentList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * While checkboxes show, a tap toggles the row; otherwise the document opens in another app.
     */
    void onItemClick(int position) {
        // The position indexes documentList directly, so the adapter must be built over this same
        // list object.
        ModelDocument model = documentList.get(position);
        if (model.isCheckboxVisible()) {
            model.setSelected(!model.isSelected());
            adapter.notifyDataSetChanged();
            setSelectedFile();
        } else {
            openFile(new File(model.getPath()));
        }
    }

    void onItemLongClick(int position) {
        // A long press selects the row and shows checkboxes on every row, which starts selection
        // mode; from then on taps toggle rows.
        documentList.get(position).setSelected(true);
        for (ModelDocument model : documentList) {
            model.setCheckboxVisible(true);
        }
        adapter.notifyDataSetChanged();
        setSelectedFile();
    }

    /**
     * Counts the selection and keeps in pos the last selected row, which rename and details act
     * on. The favourite button shows only when all selected rows share one favourite state.
     */
    private void setSelectedFile() {
        int count = 0, favourite = 0;
        boolean isSdCardFile = false;
        for (int i = 0; i < documentList.size(); i++) {
            ModelDocument model = documentList.get(i);
            if (model.isSelected()) {
                count++;
                // pos ends at the highest selected index; with rows 1 and 4 selected, rename and
                // details act on row 4.
                pos = i;
                if (model.isFavorite()) {
                    favourite++;
                }
                // This is a substring match on the path, so one SD card file among the selected
                // rows marks the whole selection as SD card.
                if (sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && model.getPath().contains(sdCardPath)) {
                    isSdCardFile = true;
                }
            }
        }
        isFileFromSdCard = isSdCardFile;
        selected_Item = count;
        // Unselecting the last row brings back the plain toolbar and ends selection mode.
        if (count == 0) {
            OnSelected(true, false, count);
            setSelectionClose();
            return;
        }
        OnSelected(false, true, count);
        // All six bottom actions are enabled and tinted black again on every selection change.
        setVisibleButton(loutSend, imgSend, txtTextSend);
        setVisibleButton(loutMove, imgMove, txtTextMove);
        setVisibleButton(loutDelete, imgDelete, txtTextDelete);
        setVisibleButton(loutCopy, imgCopy, txtTextCopy);
        setVisibleButton(loutMore, imgMore, txtTextMore);
        setVisibleButton(loutCompress, imgCompress, txtTextCompress);
        // Suppose 3 rows are selected. With no favourites the unfilled icon shows, with all 3 the
        // filled icon shows, and with 1 or 2 the button is hidden.
        if (favourite == 0 || favourite == count) {
            llFavourite.setVisibility(View.VISIBLE);
            ivFavFill.setVisibility(favourite == 0 ? View.GONE : View.VISIBLE);
            ivFavUnfill.setVisibility(favourite == 0 ? View.VISIBLE : View.GONE);
        } else {
            llFavourite.setVisibility(View.GONE);
        }
    }

    private void setVisibleButton(LinearLayout loutOptin, ImageView imgOptin, TextView txtOptin) {
        loutOptin.setClickable(true);
        loutOptin.setEnabled(true);
        // SRC_IN keeps the icon's shape and replaces its colour with black.
        imgOptin.setColorFilter(ContextCompat.getColor(mActivity, R.color.black), PorterDuff.Mode.SRC_IN);
        txtOptin.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    /**
     * planView shows the normal toolbar, and selectedView shows both the selection bar and the
     * bottom options. ll_delete is hidden in both cases.
     */
    public void OnSelected(boolean planView, boolean selectedView, int SelectedCount) {
        loutToolbar.setVisibility(planView ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(selectedView ? View.VISIBLE : View.GONE);
        llBottomOption.setVisibility(selectedView ? View.VISIBLE : View.GONE);
        ll_delete.setVisibility(View.GONE);
        // The count is placed before the label, for example "3 " followed by the selected text.
        txtSelect.setText(SelectedCount + " " + getString(R.string.tag_space_selected));
    }

    /**
     * Reads MediaStore on the calling worker thread; the sort by the saved type and the adapter
     * follow on the UI thread.
     */
    public void getDocumentData() {
        // Runs on the thread started in intView, so the query does not block the UI.
        ArrayList<ModelDocument> list = getDocumentList();
        mActivity.runOnUiThread(() -> {
            documentList = list;
            // Sorted before the adapter exists, so the first draw already uses the stored order.
            sortList(AUPreferencesManager.getSortType(mActivity));
            setAdapter();
        });
    }

    /**
     * The MediaStore files of this tab's extensions, leaving out empty files and names that start
     * with a dot.
     */
    public ArrayList<ModelDocument> getDocumentList() {
        ArrayList<ModelDocument> list = new ArrayList<>();
        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
        // Only the path column is read; name, size and date come from the File itself.
        final String[] projection = {MediaStore.Files.FileColumns.DATA};
        Uri queryUri = MediaStore.Files.getContentUri(getString(R.string.tag_external));
        // With no selection arguments, the query returns every file MediaStore knows, and
        // filtering happens here.
        Cursor cursor = mActivity.getContentResolver().query(queryUri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // The DATA column can be null for some rows, and those rows are skipped.
                if (path != null && isDocument(new File(path))) {
                    list.add(getDocumentModel(new File(path), favList));
                }
            }
            cursor.close();
        }
        return list;
    }

    boolean isDocument(File file) {
        // A path that MediaStore still lists but that no longer exists fails isFile and is
        // skipped.
        if (!file.isFile() || file.length() == 0 || file.getName().startsWith(getString(R.string.dot))) {
            return false;
        }
        // Compared without case, so an upper-case extension matches the same key as its lower-case
        // form.
        String extension = AUUtils.getFilenameExtension(file.getName());
        for (int id : getExtensions()) {
            if (extension.equalsIgnoreCase(getString(id))) {
                return true;
            }
        }
        return false;
    }

    /**
     * appType is the extension; the adapters show the generic icon for a row without one.
     */
    ModelDocument getDocumentModel(File file, ArrayList<String> favList) {
        ModelDocument model = new ModelDocument();
        model.setName(file.getName());
        model.setPath(file.getPath());
        model.setSize(file.length());
        model.setDateValue(file.lastModified());
        model.setAppType(AUUtils.getFilenameExtension(file.getName()));
        // The favourite state is an exact match of the full path against the stored list.
        model.setFavorite(favList.contains(file.getPath()));
        return model;
    }

    private void sortEvent() {
        // Delivered on the main thread, because SortData changes documentList and notifies the
        // adapter.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDocumentSort.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> SortData(event.getType()), throwable -> {
                }));
    }

    /**
     * Sort types from the host's sort sheet: 1 and 2 name, 3 and 4 size, 5 and 6 date.
     */
    public void SortData(int type) {
        // Ignored before the first load or when the list is empty; getDocumentData applies the
        // stored sort type itself when it loads.
        if (adapter != null && documentList.size() != 0) {
            sortList(type);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 1 name A-Z, 2 name Z-A, 3 largest first, 4 smallest first, 5 newest first, 6 oldest first;
     * any other value sorts by name A-Z.
     */
    void sortList(int sortType) {
        Comparator<ModelDocument> comparator;
        switch (sortType) {
            case 2:
                comparator = (o1, o2) -> o2.getName().compareToIgnoreCase(o1.getName());
                break;
            case 3:
                // Long.compare orders sizes without the overflow that subtracting them could
                // cause.
                comparator = (o1, o2) -> Long.compare(o2.getSize(), o1.getSize());
                break;
            case 4:
                comparator = (o1, o2) -> Long.compare(o1.getSize(), o2.getSize());
                break;
            case 5:
                comparator = (o1, o2) -> Long.compare(o2.getDateValue(), o1.getDateValue());
                break;
            case 6:
                comparator = (o1, o2) -> Long.compare(o1.getDateValue(), o2.getDateValue());
                break;
            default:
                comparator = (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName());
        }
        // Collections.sort is stable, so rows that tie keep their previous relative order.
        Collections.sort(documentList, comparator);
    }

    /**
     * Pasted files of this tab's kind join the list; moved and deleted paths leave it. A new zip
     * (type 3) is no document.
     */
    private void copyMoveEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventCopyMove.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    // An event that arrives before the first scan finishes is dropped; that scan
                    // reads MediaStore itself.
                    if (adapter == null) {
                        return;
                    }
                    if (event.getType() != 3 && event.getCopyMoveList() != null && event.getCopyMoveList().size() != 0) {
                        ArrayList<String> favList = AUPreferencesManager.getFavouriteList(mActivity);
                        for (File file : event.getCopyMoveList()) {
                            // Each pasted file goes through isDocument, so a tab gains only files
                            // with its own extensions.
                            if (isDocument(file)) {
                                documentList.add(getDocumentModel(file, favList));
                            }
                        }
                        // Re-sorted with the stored type, so new rows land in their place rather
                        // than at the end.
                        sortList(AUPreferencesManager.getSortType(mActivity));
                        adapter.notifyDataSetChanged();
                        showEmpty();
                    }
                    // One event can carry both lists; additions are handled first, then removals.
                    if (event.getDeleteList() != null && event.getDeleteList().size() != 0) {
                        updateDeleteData(event.getDeleteList());
                    }
                }, throwable -> {
                }));
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventRename.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    for (int i = 0; i < documentList.size(); i++) {
                        // Rows match on the exact old path. In the fragment that renamed the file,
                        // the row already holds the new path, so nothing matches there.
                        if (documentList.get(i).getPath().equals(event.getOldFile().getPath())) {
                            documentList.get(i).setPath(event.getNewFile().getPath());
                            documentList.get(i).setName(event.getNewFile().getName());
                            adapter.notifyItemChanged(i);
                        }
                    }
                }, throwable -> {
                }));
    }

    public void updateDeleteData(ArrayList<String> list) {
        // Walks backwards, so removing a row does not shift the indexes still to be visited.
        for (int i = documentList.size() - 1; i >= 0; i--) {
            if (list.contains(documentList.get(i).getPath())) {
                documentList.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
        showEmpty();
    }

    /**
     * Rename and details act on one document, so they show only for a single selection.
     */
    private void showMoreOptionBottom() {
        PopupMenu menu = new PopupMenu(mActivity, loutMore);
        menu.getMenuInflater().inflate(R.menu.storage_more_menu, menu.getMenu());
        // selected_Item comes from the last setSelectedFile, so the count shown matches the
        // current selection.
        menu.getMenu().findItem(R.id.menu_rename).setVisible(selected_Item == 1);
        menu.getMenu().findItem(R.id.menu_details).setVisible(selected_Item == 1);
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_share:
                    sendFile();
                    break;
                case R.id.menu_rename:
                    showRenameDialog();
                    break;
                case R.id.menu_details:
                    showDetailDialog();
                    break;
            }
            return false;
        });
        menu.show();
    }

    /**
     * Shared setup for the custom dialogs; the transparent window lets the layout's own background
     * show, and a tap outside cancels.
     */
    Dialog createDialog(View view, int style) {
        Dialog dialog = new Dialog(mActivity, style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }

    private void showDetailDialog() {
        DialogDetailsBinding binding = DialogDetailsBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(binding.getRoot(), R.style.WideDialog);
        // pos comes from the last setSelectedFile; the selection is still open while the details
        // show.
        File file = new File(documentList.get(pos).getPath());
        binding.loutResolution.setVisibility(View.GONE);
        binding.loutDuration.setVisibility(View.GONE);
        binding.liArtist.setVisibility(View.GONE);
        binding.liAlbum.setVisibility(View.GONE);
        binding.txtTitle.setText(file.getName());
        binding.txtPath.setText(file.getPath());
        binding.txtFormat.setText(AUUtils.getMimeTypeFromFilePath(file.getPath()));
        binding.txtFileSize.setText(Formatter.formatShortFileSize(mActivity, file.length()));
        // lastModified milliseconds are formatted with the pattern from resources in the default
        // locale.
        binding.txtTime.setText(new SimpleDateFormat(getString(R.string.key_date_formate7)).format(file.lastModified()));
        binding.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The field holds the name without its extension, which the new name keeps.
     */
    private void showRenameDialog() {
        // setSelectionClose does not touch pos, so the file read just below is still the one the
        // user picked.
        setSelectionClose();
        File file = new File(documentList.get(pos).getPath());
        DialogRenameBinding binding = DialogRenameBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(binding.getRoot(), R.style.WideDialog1);
        binding.edtFileName.setText(AUUtils.getFileNameWithoutExtension(file.getName()));
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.edtFileName.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(mActivity, getString(R.string.new_name_error_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // The extension of the old name is appended after the dot string, so renaming never
            // changes the file type.
            String newName = name + getString(R.string.dot) + AUUtils.getFilenameExtension(file.getName());
            // If the name is unchanged, the rename is skipped.
            if (!newName.equals(file.getName())) {
                reNameFile(file, newName);
            }
        });
        dialog.show();
    }

    /**
     * A name already used in the folder is refused. Other screens follow through EventRename.
     */
    private void reNameFile(File file, String newName) {
        File newFile = new File(file.getParent() + File.separator + newName);
        // The existence check comes first; a name already taken opens a validation dialog and
        // nothing is renamed.
        if (newFile.exists()) {
            DialogRenameNameValidationBinding binding = DialogRenameNameValidationBinding.inflate(getLayoutInflater());
            Dialog dialog = createDialog(binding.getRoot(), R.style.WideDialog);
            binding.btnOk.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            return;
        }
        // The row is updated only when the rename succeeds; a failed rename changes nothing and
        // shows no message.
        if (AUStorageUtils.renameFile(file, newName, mActivity)) {
            MediaScannerConnection.scanFile(mActivity, new String[]{newFile.getPath()}, null, null);
            documentList.get(pos).setPath(newFile.getPath());
            documentList.get(pos).setName(newFile.getName());
            adapter.notifyItemChanged(pos);
            Toast.makeText(mActivity, getString(R.string.rename_sucess_msg), Toast.LENGTH_SHORT).show();
            AURxBus.getInstance().post(new EventRename(file, newFile));
        }
    }

    /**
     * Only the text before the first dot names the zip; a name already used is refused.
     */
    private void showCompressDialog() {
        DialogCompressBinding binding = DialogCompressBinding.inflate(getLayoutInflater());
        Dialog dialog = createDialog(binding.getRoot(), R.style.WideDialog);
        binding.btnOk.setOnClickListener(v -> {
            String name = binding.edtFileName.getText().toString();
            if (name.isEmpty()) {
                Toast.makeText(mActivity, getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            } else if (name.startsWith(" ") || name.endsWith(" ")) {
                Toast.makeText(mActivity, getString(R.string.zip_validation1), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                // The name is split on literal dots, so "backup.v2" gives "backup". A name made
                // only of dots, like "...", gives zero parts and is refused.
                String[] nameParts = name.split("\\.");
                if (nameParts.length == 0) {
                    Toast.makeText(mActivity, getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
                    return;
                }
                String zipName = nameParts[0];
                // Checks the compress folder, where setcompress will write the zip under the same
                // name.
                if (new File(compressPath + File.separator + zipName + getString(R.string.tag_zip)).exists()) {
                    Toast.makeText(mActivity, getString(R.string.file_name_used_msg), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kept in a field, because setcompress may run later from
                // setActivityResultProcess.
                zip_file_name = zipName;
                dialog.dismiss();
                if (isFileFromSdCard) {
                    // 3 marks compress as the action to resume after the tree picker.
                    sdCardPermissionType = 3;
                    if (AUStorageUtils.checkFSDCardPermission(new File(sdCardPath), mActivity) == 2) {
                        Toast.makeText(mActivity, getString(R.string.permission_msg), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                setcompress();
            }
        });
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * One selected document is zipped as it is. Several are first copied into a folder named
     * after the zip, which is zipped and then deleted.
     */
    private void setcompress() {
        showLoading(R.string.tag_compress);
        // The selection is taken on the UI thread before the worker starts.
        ArrayList<File> files = getSelectedFiles();
        String zipPath = compressPath + File.separator + zip_file_name + getString(R.string.tag_zip);
        File zipFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + getString(R.string.app_name) + File.separator + getString(R.string.tag_zip1));
        // A staging folder named after the zip, inside a second folder under the app folder.
        File folder = new File(zipFolder, zip_file_name);
        new Thread(() -> {
            // One file is zipped directly. With three files, all three are copied into the staging
            // folder, that folder is zipped, and the staging parent is removed.
            File selected = files.get(0);
            if (files.size() != 1) {
                selected = folder;
                for (File file : files) {
                    AUStorageUtils.copyFile(file, new File(folder, file.getName()), mActivity);
                }
            }
            ZipArchive.zip(selected.getPath(), zipPath, "");
            if (files.size() != 1) {
                // This removes the whole staging parent, zipFolder, not only the folder named
                // after the zip.
                AUStorageUtils.deleteFile(zipFolder, mActivity);
            }
            mActivity.runOnUiThread(() -> {
                setSelectionClose();
                dismissLoading();
                Toast.makeText(mActivity, getString(R.string.compress_success_msg), Toast.LENGTH_SHORT).show();
                // The new zip is scanned, so MediaStore lists it, and the bus event tells
                // subscribers about it.
                MediaScannerConnection.scanFile(mActivity, new String[]{zipPath}, null, null);
                AURxBus.getInstance().post(new EventCopyMove(zipPath));
            });
        }).start();
    }

    /**
     * Request 300 returns from the SD card tree picker; the granted tree is kept and the delete
     * (1) or compress (3) that asked for it goes on.
     */
    public void setActivityResultProcess(int requestCode, int resultCode, Intent data) {
        // Any other request, a cancelled pick or missing data leaves the pending action unresumed.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The granted tree URI is stored as a string for later SD card writes.
            AUPreferencesManager.setSDCardTreeUri(mActivity, data.getData().toString());
            try {
                // A persistable grant keeps access across restarts; if taking it fails, the error
                // is only logged and the action still runs.
                mActivity.getContentResolver().takePersistableUriPermission(data.getData(), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pending action recorded by showDeleteDialog or showCompressDialog is resumed
            // with the same selection and zip name.
            if (sdCardPermissionType == 1) {
                setDeleteFile();
            } else if (sdCardPermissionType == 3) {
                setcompress();
            }
        }
    }
}
