/*
 * Connects a list row's views to the fields of AdapterText.ViewHolder: the constructor looks up
 * each view by id in the row and stores it, and unbind sets those fields back to null.
 * ButterKnife.bind finds this class by the holder's class name plus _ViewBinding and calls the
 * (target, View) constructor, so the name and that signature have to stay as they are.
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

public class AdapterText$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private AdapterText.ViewHolder target;

  /**
   * Each lookup is required: findRequiredViewAsType throws, naming the field, if the id is absent
   * from the row layout or the view has another type, so the layout and the field types must
   * agree.
   */
  public AdapterText$ViewHolder_ViewBinding(AdapterText.ViewHolder target, View source) {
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
    AdapterText.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call fails at the check above
    // instead of running twice.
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
    target.mTxtDateTime = null;
    target.mTxtFolderItem = null;
    target.mTxtFolderName = null;
    target.mTxtMimeType = null;
  }
}
