/*
 * Connects a favourites list row's view fields to the views inside the inflated row. The
 * constructor finds each view by id, casts it to the field's type and assigns it to the holder.
 * unbind() clears the holder reference first and then nulls every field, so it can only be called
 * once.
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

public class AdapterFavourite$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind() and then acts as the already-unbound
   * marker.
   */
  private AdapterFavourite.ViewHolder target;

  @UiThread
  public AdapterFavourite$ViewHolder_ViewBinding(AdapterFavourite.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class fails here, and the error names the field from the
    // description string, so layout mismatches show up when the holder is created.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.mIvCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'mIvCheck'", AppCompatImageView.class);
    target.mIvFolder = Utils.findRequiredViewAsType(source, R.id.iv_folder, "field 'mIvFolder'", AppCompatImageView.class);
    // The unchecked radio icon is bound here even though rows later toggle only the checked icon;
    // the holder's constructor gives both icons their drawables.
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
    AdapterFavourite.ViewHolder target = this.target;
    // Calling unbind() twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the row's views.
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
