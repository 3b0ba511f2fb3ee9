/*
 * Gives typed access to the act_edit screen. R.layout.act_edit is inflated and its root is passed
 * to bind. bind fetches eleven child views in a set order, among them two CustomTextView fields.
 * If every one is present, bind wraps them with the root in an immutable holder. A missing one
 * stops the lookups and raises a NullPointerException naming that id. inflate and bind both end in
 * the same bind path, so a view found by inflating and a view bound from an existing root give the
 * same result.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;

public final class ActEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it only after casting the passed view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEditPath;

  @NonNull
  public final LinearLayout layoutBeauty;

  @NonNull
  public final LinearLayout layoutCrop;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutPaint;

  @NonNull
  public final LinearLayout layoutSticker;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView txtImgName;

  @NonNull
  public final CustomTextView txtSave;

  private ActEditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView imgBack, @NonNull ImageView imgEditPath,
      @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutCrop,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutPaint,
      @NonNull LinearLayout layoutSticker, @NonNull Toolbar toolbar,
      @NonNull CustomTextView txtImgName, @NonNull CustomTextView txtSave) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.imgBack = imgBack;
    this.imgEditPath = imgEditPath;
    this.layoutBeauty = layoutBeauty;
    this.layoutCrop = layoutCrop;
    this.layoutFilter = layoutFilter;
    this.layoutPaint = layoutPaint;
    this.layoutSticker = layoutSticker;
    this.toolbar = toolbar;
    this.txtImgName = txtImgName;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params for the root while attachToRoot stays false; attaching is
    // left to the explicit addView below, so it never happens twice.
    View root = inflater.inflate(R.layout.act_edit, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used as for an existing view, so both entry points enforce the same eleven
    // required ids.
    return bind(root);
  }

  @NonNull
  public static ActEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only the first missing id is reported. If layout_crop and txt_save are both absent, the four
    // earlier views are found, id stops at R.id.layout_crop, and txt_save is never checked.
    missingId: {
      id = R.id.ad_view_container;
      // A null result means no view with this id exists under rootView. A view whose class does
      // not match the declared type throws a ClassCastException at this assignment instead.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit_path;
      ImageView imgEditPath = ViewBindings.findChildViewById(rootView, id);
      if (imgEditPath == null) {
        break missingId;
      }

      id = R.id.layout_beauty;
      LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
      if (layoutBeauty == null) {
        break missingId;
      }

      id = R.id.layout_crop;
      LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutCrop == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_paint;
      LinearLayout layoutPaint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaint == null) {
        break missingId;
      }

      id = R.id.layout_sticker;
      LinearLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_img_name;
      // txtImgName and txtSave must be CustomTextView instances in the layout, since the lookup
      // result is assigned to that type.
      CustomTextView txtImgName = ViewBindings.findChildViewById(rootView, id);
      if (txtImgName == null) {
        break missingId;
      }

      id = R.id.txt_save;
      CustomTextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Runs only when all eleven lookups are non-null. The root must be a LinearLayout, or this
      // cast throws.
      return new ActEditBinding((LinearLayout) rootView, adViewContainer, imgBack, imgEditPath,
          layoutBeauty, layoutCrop, layoutFilter, layoutPaint, layoutSticker, toolbar, txtImgName,
          txtSave);
    }
    // Builds the message from the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
