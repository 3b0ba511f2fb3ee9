/*
 * Connects a favourites grid row's view fields to the views inside the inflated row. The
 * constructor looks up each view by id in the row, casts it to the type the field expects and
 * stores it on the holder. unbind() runs once, after binding is no longer needed, and sets every
 * field back to null.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterFavourite$GridHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; it becomes null on unbind, and a null here marks the
   * binding as spent.
   */
  private AdapterFavourite.GridHolder target;

  @UiThread
  public AdapterFavourite$GridHolder_ViewBinding(AdapterFavourite.GridHolder target, View source) {
    this.target = target;

    // Each lookup searches the row for the id, casts the view to the given class, and quotes the
    // description string in the error if the view is missing, so a grid layout without one of
    // these views fails as soon as the holder is built.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view_grid, "field 'mCardView'", CardView.class);
    target.mCardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'mCardViewImage'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check_grid, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder_grid, "field 'mIvFolder'", AppCompatImageView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", AppCompatImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_fav_image_file = Utils.findRequiredViewAsType(source, R.id.iv_fav_image_file, "field 'mIv_fav_image_file'", ImageView.class);
    target.mIv_folder_image = Utils.findRequiredViewAsType(source, R.id.iv_folder_image, "field 'mIv_folder_image'", AppCompatImageView.class);
    target.mllDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'mllDetails'", LinearLayout.class);
    target.mll_check_grid = Utils.findRequiredViewAsType(source, R.id.ll_check_grid, "field 'mll_check_grid'", RelativeLayout.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date_grid, "field 'mTxtDate'", AppCompatTextView.class);
    target.mTxtFolderName = Utils.findRequiredViewAsType(source, R.id.txt_folder_name_grid, "field 'mTxtFolderName'", AppCompatTextView.class);
    target.mTxtMimeType = Utils.findRequiredViewAsType(source, R.id.txt_mime_type_grid, "field 'mTxtMimeType'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterFavourite.GridHolder target = this.target;
    // A second unbind() finds the target already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means the holder is released even if a later line
    // fails.
    this.target = null;

    // Dropping each view reference lets the holder stop keeping the row's views alive.
    target.mCardView = null;
    target.mCardViewImage = null;
    target.mIvCheck = null;
    target.mIvFolder = null;
    target.mIvImage = null;
    target.mIv_fav_image = null;
    target.mIv_fav_image_file = null;
    target.mIv_folder_image = null;
    target.mllDetails = null;
    target.mll_check_grid = null;
    target.mTxtDate = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
