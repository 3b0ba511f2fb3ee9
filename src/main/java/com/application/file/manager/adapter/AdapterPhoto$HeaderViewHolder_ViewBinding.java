/*
 * Copies the four header-row views out of an inflated layout into a HeaderViewHolder's fields, and
 * nulls them again on unbind. The constructor looks up each view by id and casts it to the field's
 * type. A missing or mismatched view makes the lookup throw rather than leave a null field. unbind
 * may run only once per binding.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterPhoto$HeaderViewHolder_ViewBinding implements Unbinder {
  private AdapterPhoto.HeaderViewHolder target;

  public AdapterPhoto$HeaderViewHolder_ViewBinding(AdapterPhoto.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mIv_select_all = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'mIv_select_all'", AppCompatImageView.class);
    target.mll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'mll_select'", LinearLayout.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", AppCompatTextView.class);
    target.mTxtPhotoCounter = Utils.findRequiredViewAsType(source, R.id.txt_photo_counter, "field 'mTxtPhotoCounter'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AdapterPhoto.HeaderViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_select_all = null;
    target.mll_select = null;
    target.mTxtDate = null;
    target.mTxtPhotoCounter = null;
  }
}
