/*
 * Connects an AdapterExcel.ViewHolder to the views of its inflated row, and later disconnects it.
 * The constructor looks up each view by resource id in the given root and stores it in the
 * holder's matching field. unbind clears the same fields and its own target reference, so it works
 * only once per binding.
 */
package com.application.file.manager.adapter.Document;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterExcel$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AdapterExcel.ViewHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the row has no view with that id or the view
   * is not of the given class. A layout missing one of these ids therefore fails when the holder
   * is created, instead of leaving a null field that crashes later during binding.
   */
  public AdapterExcel$ViewHolder_ViewBinding(AdapterExcel.ViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
    target.mIvUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'mIvUncheck'", ImageView.class);
    target.mIv_fav_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_file, "field 'mIv_fav_file'", ImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_fav_other_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_other_file, "field 'mIv_fav_other_file'", ImageView.class);
    target.mIv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIv_image'", AppCompatImageView.class);
    target.mLl_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'mLl_check'", RelativeLayout.class);
    target.mTxtDateTime = Utils.findRequiredViewAsType(source, R.id.txt_date_time, "field 'mTxtDateTime'", AppCompatTextView.class);
    target.mTxtFolderItem = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'mTxtFolderItem'", AppCompatTextView.class);
    target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name, "field 'mTxtFolderName'", AppCompatTextView.class);
    target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type, "field 'mTxtMimeType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the field can be cleared before the view fields are nulled
    // through the local.
    AdapterExcel.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released even if the holder object
    // itself is still reachable.
    target.mCardView = null;
    target.mIvCheck = null;
    target.mIvFolder = null;
    target.mIvUncheck = null;
    target.mIv_fav_file = null;
    target.mIv_fav_image = null;
    target.mIv_fav_other_file = null;
    target.mIv_image = null;
    target.mLl_check = null;
    target.mTxtDateTime = null;
    target.mTxtFolderItem = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
