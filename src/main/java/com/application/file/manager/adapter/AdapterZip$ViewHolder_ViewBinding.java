/*
 * Binds the views of one zip-list row holder to their layout ids, and later clears them. The
 * constructor looks up each of the thirteen views inside the row's root view and writes it
 * straight into the holder's package-visible fields. unbind reverses that by nulling the same
 * fields. The calls must come in that order, and unbind works only once: a second call finds the
 * target already cleared and throws.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterZip$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. It is set to null on unbind, and that null is what marks
     * this binding as spent.
     */
    private AdapterZip.ViewHolder target;

    @UiThread
    public AdapterZip$ViewHolder_ViewBinding(AdapterZip.ViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the given root view by id and casts the result to the stated class.
        // The quoted text names the field in the library's error message if the view is missing or
        // has another type, so a layout without one of these ids fails here rather than later in
        // binding.
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
        target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
        target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
        target.mIvUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'mIvUncheck'", AppCompatImageView.class);
        target.mIv_fav_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
        target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
        target.mIv_fav_other_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
        target.mIv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
        target.mll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mll_check'", RelativeLayout.class);
        target.mTxtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
        target.mTxtFolderItem = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
        target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
        target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdapterZip.ViewHolder target = this.target;
        // A second unbind call lands here, because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder even while the clearing steps run.
        this.target = null;

        target.mCardView = null;
        target.mIvCheck = null;
        target.mIvFolder = null;
        target.mIvUncheck = null;
        target.mIv_fav_file = null;
        target.mIv_fav_image = null;
        target.mIv_fav_other_file = null;
        target.mIv_image = null;
        target.mll_check = null;
        target.mTxtDateTime = null;
        target.mTxtFolderItem = null;
        target.mTxtFolderName = null;
        target.mTxtMimeType = null;
    }
}
