/*
 * Fills the seven view fields of an ImageViewHolder from a photo grid item's layout, then releases
 * them on unbind. Each lookup goes by id, casts to the field's declared type, and throws if the
 * view is absent or of another type, so the layout must keep all seven ids. The binding holds its
 * target only until unbind, which can be called just once.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterPhoto$ImageViewHolder_ViewBinding implements Unbinder {
  private AdapterPhoto.ImageViewHolder target;

  public AdapterPhoto$ImageViewHolder_ViewBinding(AdapterPhoto.ImageViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'mIvImg'", ImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIv_select'", AppCompatImageView.class);
    target.mIv_un_select = Utils.findRequiredViewAsType(source, R.id.iv_un_select, "field 'mIv_un_select'", AppCompatImageView.class);
    target.mll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mll_main'", RelativeLayout.class);
    // In this item layout ll_select is a RelativeLayout, unlike the header's LinearLayout with the
    // same id, and the class argument must match the field.
    target.mll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mll_select'", RelativeLayout.class);
    target.mTxt_folder_name_grid = Utils.findRequiredViewAsType(source, R.id.txt_folder_name_grid, "field 'mTxt_folder_name_grid'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterPhoto.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mIv_fav_image = null;
    target.mIv_select = null;
    target.mIv_un_select = null;
    target.mll_main = null;
    target.mll_select = null;
    target.mTxt_folder_name_grid = null;
  }
}
