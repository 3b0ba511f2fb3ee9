/*
 * Connects an AdapterAds row holder to its three views, an option container, an icon and a title,
 * by looking each one up by id in the row view. unbind nulls those fields and may run only once
 * per binding.
 */
package com.application.file.manager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterAds$ViewHolder_ViewBinding implements Unbinder {
  private AdapterAds.ViewHolder target;

  public AdapterAds$ViewHolder_ViewBinding(AdapterAds.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error thrown when the id is missing or has the
    // wrong view type.
    target.mBtn_image = Utils.findRequiredViewAsType(source, R.id.btn_image, "field 'mBtn_image'", LinearLayout.class);
    target.mImg_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImg_icon'", ImageView.class);
    target.mTxt_Title = Utils.findRequiredViewAsType(source, R.id.txt_Title, "field 'mTxt_Title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterAds.ViewHolder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is detached before its fields are cleared, so any later call hits the check
    // above.
    this.target = null;

    target.mBtn_image = null;
    target.mImg_icon = null;
    target.mTxt_Title = null;
  }
}
