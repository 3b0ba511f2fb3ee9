/*
 * Copies the seventeen views a grid cell needs from its inflated layout into the fields of
 * AdapterStorage.GridHolder, and clears them again on request. ButterKnife.bind, called in the
 * GridHolder constructor, reaches this class through the holder's binary class name plus the
 * _ViewBinding suffix and runs the constructor, so every field is set before the holder's own code
 * touches it. unbind reverses the work and can succeed only once per binding.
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

import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.R;

public class AdapterStorage$GridHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; unbind sets this to null, which is how a second unbind is detected.
   */
  private AdapterStorage.GridHolder target;

  /**
   * Runs every lookup before returning, so either all seventeen fields are filled or the
   * constructor throws part way through.
   */
  public AdapterStorage$GridHolder_ViewBinding(AdapterStorage.GridHolder target, View source) {
    this.target = target;

    // Each call finds the id inside source and casts it to the given class; a missing view or one
    // of another type makes ButterKnife throw, with the quoted field text in the message, so the
    // grid layout must contain every id used here.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view_grid, "field 'mCardView'", CardView.class);
    target.mCardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'mCardViewImage'", CardView.class);
    target.mCard_main_view = Utils.findRequiredViewAsType(source, R.id.card_main_view, "field 'mCard_main_view'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check_grid, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder_grid, "field 'mIvFolder'", AppCompatImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", AppCompatImageView.class);
    target.mIvUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'mIvUncheck'", AppCompatImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_fav_image_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_image_file, "field 'mIv_fav_image_file'", ImageView.class);
    target.mIv_folder_image = Utils.findRequiredViewAsType(source, R.id.iv_folder_image, "field 'mIv_folder_image'", AppCompatImageView.class);
    target.mllDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mllDetails'", LinearLayout.class);
    target.mll_check_grid = Utils.findRequiredViewAsType(source, R.id.ll_check_grid, "field 'mll_check_grid'", RelativeLayout.class);
    target.mltParent = Utils.findRequiredViewAsType(source, R.id.ltParent, "field 'mltParent'", AUSquareFrameLayout.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date_grid, "field 'mTxtDate'", AppCompatTextView.class);
    target.mTxtFolderItemCount = Utils.findRequiredViewAsType(source, R.id.txtFolderItemCount, "field 'mTxtFolderItemCount'", AppCompatTextView.class);
    target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name_grid, "field 'mTxtFolderName'", AppCompatTextView.class);
    target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type_grid, "field 'mTxtMimeType'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterStorage.GridHolder target = this.target;
    // A second call fails here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the views; any later use of these
    // fields by the holder would throw NullPointerException.
    target.mCardView = null;
    target.mCardViewImage = null;
    target.mCard_main_view = null;
    target.mIvCheck = null;
    target.mIvFolder = null;
    target.mIvImage = null;
    target.mIvUncheck = null;
    target.mIv_fav_image = null;
    target.mIv_fav_image_file = null;
    target.mIv_folder_image = null;
    target.mllDetails = null;
    target.mll_check_grid = null;
    target.mltParent = null;
    target.mTxtDate = null;
    target.mTxtFolderItemCount = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
