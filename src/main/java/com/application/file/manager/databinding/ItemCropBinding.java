/*
 * Binds item_crop's LinearLayout root and its two required children, an image and a
 * CustomTextView. inflate passes the new view to bind. bind checks img_ratio, then txt_ratio, and
 * throws with the resource name of the first one missing.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;

public final class ItemCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRatio;

  /**
   * Typed as CustomTextView, so a txt_ratio child that is a plain TextView throws
   * ClassCastException at assignment in bind.
   */
  @NonNull
  public final CustomTextView txtRatio;

  private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRatio,
      @NonNull CustomTextView txtRatio) {
    this.rootView = rootView;
    this.imgRatio = imgRatio;
    this.txtRatio = txtRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes layout params during inflation. The view is added to it afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With both img_ratio and txt_ratio absent, the break happens at img_ratio and the message
      // names only that one.
      id = R.id.img_ratio;
      ImageView imgRatio = ViewBindings.findChildViewById(rootView, id);
      if (imgRatio == null) {
        break missingId;
      }

      id = R.id.txt_ratio;
      CustomTextView txtRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtRatio == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported ahead
      // of a wrongly typed root.
      return new ItemCropBinding((LinearLayout) rootView, imgRatio, txtRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
