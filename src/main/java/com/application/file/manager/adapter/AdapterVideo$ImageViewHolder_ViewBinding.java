/*
 * Connects the ten views of an AdapterVideo media tile to the ImageViewHolder fields, and releases
 * them again on unbind. ButterKnife.bind, called in the holder's constructor, locates this class
 * by the holder's class name plus _ViewBinding. So this constructor runs once per created holder,
 * before AdapterVideo sets its icons.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterVideo$ImageViewHolder_ViewBinding implements Unbinder {
  private AdapterVideo.ImageViewHolder target;

  public AdapterVideo$ImageViewHolder_ViewBinding(AdapterVideo.ImageViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the tile layout with the stated view type, otherwise the lookup fails
    // with a message naming the field. Here ll_select is a RelativeLayout, unlike the header's
    // LinearLayout with the same id.
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.ivimg, "field 'mIvImg'", ImageView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mIv_fav_image = Utils.findRequiredViewAsType(source, R.id.iv_fav_image, "field 'mIv_fav_image'", ImageView.class);
    target.mIv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'mIv_select'", AppCompatImageView.class);
    target.mIv_un_select = Utils.findRequiredViewAsType(source, R.id.iv_un_select, "field 'mIv_un_select'", AppCompatImageView.class);
    target.mll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mll_main'", RelativeLayout.class);
    target.mll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mll_select'", RelativeLayout.class);
    target.mLlout_video = Utils.findRequiredViewAsType(source, R.id.lout_video, "field 'mLlout_video'", RelativeLayout.class);
    target.mTtxt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'mTtxt_duration'", TextView.class);
    target.mTxt_folder_name_grid = Utils.findRequiredViewAsType(source, R.id.txt_folder_name_grid, "field 'mTxt_folder_name_grid'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterVideo.ImageViewHolder target = this.target;
    // Only the first unbind does any work; target is nulled before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the tile's views from the holder.
    target.mIvImg = null;
    target.mIvVideo = null;
    target.mIv_fav_image = null;
    target.mIv_select = null;
    target.mIv_un_select = null;
    target.mll_main = null;
    target.mll_select = null;
    target.mLlout_video = null;
    target.mTtxt_duration = null;
    target.mTxt_folder_name_grid = null;
  }
}
