/*
 * Connects the fields of an AdapterApk.ViewHolder to the views of one row layout, and later
 * releases them. The constructor looks up each view by id inside the given row view and assigns it
 * to the matching holder field. unbind clears those same fields. The holder is kept only between
 * those two calls, so each binding can be released once.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterApk$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private AdapterApk.ViewHolder target;

  /**
   * Every lookup is required: ButterKnife's Utils.findRequiredViewAsType throws if an id is
   * missing from source or the view has a different type, and the quoted field name appears in its
   * message. The row layout must therefore contain all fifteen ids.
   */
  public AdapterApk$ViewHolder_ViewBinding(AdapterApk.ViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
    target.mIvUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'mIvUncheck'", AppCompatImageView.class);
    target.mIv_fav_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_fav_other_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
    target.mIv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
    target.mLl_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLl_check'", RelativeLayout.class);
    target.mLl_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'mLl_more'", RelativeLayout.class);
    target.mll_update = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'mll_update'", RelativeLayout.class);
    target.mTxtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
    target.mTxtFolderItem = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
    target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
    target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterApk.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after this call the binding no
    // longer keeps the holder reachable.
    this.target = null;

    target.mCardView = null;
    target.mIvCheck = null;
    target.mIvFolder = null;
    target.mIvUncheck = null;
    target.mIv_fav_file = null;
    target.mIv_fav_image = null;
    target.mIv_fav_other_file = null;
    target.mIv_image = null;
    target.mLl_check = null;
    target.mLl_more = null;
    target.mll_update = null;
    target.mTxtDateTime = null;
    target.mTxtFolderItem = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
