/*
 * Connects the four views of an AdapterVideo header row to the holder's fields and disconnects
 * them again. ButterKnife.bind finds this class by the holder's class name with _ViewBinding
 * appended.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterVideo$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterVideo.HeaderViewHolder target;

  public AdapterVideo$HeaderViewHolder_ViewBinding(AdapterVideo.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or is of another
    // type.
    target.mIv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIv_select_all'", AppCompatImageView.class);
    target.mll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mll_select'", LinearLayout.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", AppCompatTextView.class);
    target.mTxtPhotoCounter = Utils.findRequiredViewAsType(source, R.id.txt_photo_counter, "field 'mTxtPhotoCounter'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterVideo.HeaderViewHolder target = this.target;
    // A second unbind is rejected, because clearing target first marks the binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_select_all = null;
    target.mll_select = null;
    target.mTxtDate = null;
    target.mTxtPhotoCounter = null;
  }
}
