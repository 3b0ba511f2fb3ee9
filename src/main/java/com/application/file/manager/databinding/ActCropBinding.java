/*
 * Gives typed access to the eleven child views of the act_crop layout, among them a
 * HorizontalScrollView and several RelativeLayout containers. Callers either inflate through one
 * of the two overloads or call bind on an existing view; both paths end in bind. bind resolves the
 * ids one after another and builds the holder only after all of them succeed. A missing id aborts
 * with a NullPointerException carrying that id's resource name, so no holder has a null field.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;

public final class ActCropBinding implements ViewBinding {
  /**
   * The layout's root; its type matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCrop;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final RelativeLayout layoutCrop;

  @NonNull
  public final HorizontalScrollView layoutCropRatio;

  @NonNull
  public final RelativeLayout layoutHorizontalRotate;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final RelativeLayout layoutRotate;

  @NonNull
  public final RelativeLayout layoutVerticalRotate;

  @NonNull
  public final LinearLayout ratioListGroup;

  @NonNull
  public final CustomTextView txtImgName;

  /**
   * Only bind calls this, after checking each argument for null, so the NonNull annotations hold
   * for every field.
   */
  private ActCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCrop, @NonNull ImageView imgSave, @NonNull RelativeLayout layoutCrop,
      @NonNull HorizontalScrollView layoutCropRatio,
      @NonNull RelativeLayout layoutHorizontalRotate, @NonNull LinearLayout layoutOption,
      @NonNull RelativeLayout layoutRotate, @NonNull RelativeLayout layoutVerticalRotate,
      @NonNull LinearLayout ratioListGroup, @NonNull CustomTextView txtImgName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCrop = imgCrop;
    this.imgSave = imgSave;
    this.layoutCrop = layoutCrop;
    this.layoutCropRatio = layoutCropRatio;
    this.layoutHorizontalRotate = layoutHorizontalRotate;
    this.layoutOption = layoutOption;
    this.layoutRotate = layoutRotate;
    this.layoutVerticalRotate = layoutVerticalRotate;
    this.ratioListGroup = ratioListGroup;
    this.txtImgName = txtImgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the act_crop root rather than parent, which is
    // the tree bind needs to search.
    View root = inflater.inflate(R.layout.act_crop, parent, false);
    // Attaching happens after inflation, so a null parent here throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCropBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, with img_crop absent,
    // img_close is found, id is left at R.id.img_crop, and the nine later ids are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_crop;
      ImageView imgCrop = ViewBindings.findChildViewById(rootView, id);
      if (imgCrop == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      RelativeLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      // The result is assigned as a HorizontalScrollView, so if a view of another type sits under
      // this id, the lookup fails with ClassCastException rather than returning null.
      id = R.id.layout_crop_ratio;
      HorizontalScrollView layoutCropRatio = ViewBindings.findChildViewById(rootView, id);
      if (layoutCropRatio == null) {
        break missingId;
      }

      id = R.id.layout_horizontal_rotate;
      RelativeLayout layoutHorizontalRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutHorizontalRotate == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_rotate;
      RelativeLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRotate == null) {
        break missingId;
      }

      id = R.id.layout_vertical_rotate;
      RelativeLayout layoutVerticalRotate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerticalRotate == null) {
        break missingId;
      }

      id = R.id.ratio_list_group;
      LinearLayout ratioListGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratioListGroup == null) {
        break missingId;
      }

      id = R.id.txt_img_name;
      CustomTextView txtImgName = ViewBindings.findChildViewById(rootView, id);
      if (txtImgName == null) {
        break missingId;
      }

      // Reached only when no break fired; the root cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActCropBinding((LinearLayout) rootView, imgClose, imgCrop, imgSave, layoutCrop,
          layoutCropRatio, layoutHorizontalRotate, layoutOption, layoutRotate, layoutVerticalRotate,
          ratioListGroup, txtImgName);
    }
    // Resolves the last id set before the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
