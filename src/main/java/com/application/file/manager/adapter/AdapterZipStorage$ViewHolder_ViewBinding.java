/*
 * Connects each widget field of AdapterZipStorage.ViewHolder to the view with the matching ID
 * inside a list row, and releases them in unbind. ButterKnife.bind in ViewHolder's constructor
 * reaches this class and runs the constructor, which fills fourteen fields. Each lookup throws if
 * the view is absent or has another type. ViewHolder sets drawables on mIvUncheck, mIvCheck and
 * mIv_fav_image right after binding, so those three lookups must succeed before that code runs.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterZipStorage$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is reset to null on unbind, and that null marks the binding as
   * spent.
   */
  private AdapterZipStorage.ViewHolder target;

  /**
   * source is the inflated item_storage_list row. The quoted names appear only in the error raised
   * for a missing or mistyped view.
   */
  public AdapterZipStorage$ViewHolder_ViewBinding(AdapterZipStorage.ViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
    target.mIvUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'mIvUncheck'", AppCompatImageView.class);
    target.mIv_fav_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_fav_other_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
    target.mIv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
    target.mll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mll_check'", RelativeLayout.class);
    target.mLout_bottom_data = Utils.findRequiredViewAsType(source, R.id.lout_bottom_data, "field 'mLout_bottom_data'", LinearLayout.class);
    target.mTxtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
    target.mTxtFolderItem = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
    target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
    target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterZipStorage.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard holds even when a later assignment fails.
    this.target = null;

    // After this the holder's fields are null again, as they were before ButterKnife.bind. Code
    // that still touches them would then throw NullPointerException.
    target.mCardView = null;
    target.mIvCheck = null;
    target.mIvFolder = null;
    target.mIvUncheck = null;
    target.mIv_fav_file = null;
    target.mIv_fav_image = null;
    target.mIv_fav_other_file = null;
    target.mIv_image = null;
    target.mll_check = null;
    target.mLout_bottom_data = null;
    target.mTxtDateTime = null;
    target.mTxtFolderItem = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
