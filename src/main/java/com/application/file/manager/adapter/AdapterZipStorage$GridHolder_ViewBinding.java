/*
 * Connects each widget field of AdapterZipStorage.GridHolder to the view with the matching ID
 * inside a grid cell, and detaches them again in unbind. ButterKnife.bind in GridHolder's
 * constructor finds this class by name and runs the constructor, which fills thirteen fields
 * through Utils.findRequiredViewAsType. That call throws when a view is missing or of another
 * type, so the item_storage_grid layout and these IDs must stay in step. unbind may run once per
 * binding and nulls every field it filled.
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

public class AdapterZipStorage$GridHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AdapterZipStorage.GridHolder target;

  /**
   * source is the inflated cell root, and every lookup searches beneath it. The quoted field name
   * is only used in the exception message when a lookup fails.
   */
  public AdapterZipStorage$GridHolder_ViewBinding(AdapterZipStorage.GridHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view_grid, "field 'mCardView'", CardView.class);
    target.mCardViewImage = Utils.findRequiredViewAsType(source, R.id.card_view_image, "field 'mCardViewImage'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check_grid, "field 'mIvCheck'", AppCompatImageView.class);
    target.mivFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder_grid, "field 'mivFolder'", AppCompatImageView.class);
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
  public void unbind() {
    AdapterZipStorage.GridHolder target = this.target;
    // Throwing here keeps a repeated unbind from silently running again on a holder that is
    // already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above sees null even if nulling a field were
    // interrupted.
    this.target = null;

    // Only the holder's references are dropped. The views themselves and the adapter's listeners
    // are left as they are.
    target.mCardView = null;
    target.mCardViewImage = null;
    target.mIvCheck = null;
    target.mivFolder = null;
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
