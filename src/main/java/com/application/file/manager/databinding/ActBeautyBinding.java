/*
 * Binds the six child views of the act_beauty layout, among them an ImageViewTouch and two
 * SeekBars, to final fields. Both inflate methods build the layout and call bind. bind checks each
 * id in order and throws a NullPointerException naming the first one it cannot find, so an
 * instance exists only when every view is present.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;
import com.application.file.manager.paintEdit.zoomable.ImageViewTouch;

public final class ActBeautyBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts whatever view it is given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewTouch imgBeautyPath;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final SeekBar smoothValueBar;

  @NonNull
  public final CustomTextView txtImgName;

  @NonNull
  public final SeekBar whiteSkinValueBar;

  private ActBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewTouch imgBeautyPath, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull SeekBar smoothValueBar,
      @NonNull CustomTextView txtImgName, @NonNull SeekBar whiteSkinValueBar) {
    this.rootView = rootView;
    this.imgBeautyPath = imgBeautyPath;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.smoothValueBar = smoothValueBar;
    this.txtImgName = txtImgName;
    this.whiteSkinValueBar = whiteSkinValueBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a null parent with attachToParent true ends in a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind then
    // searches; parent still supplies layout params.
    View root = inflater.inflate(R.layout.act_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBeautyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both smooth_value_bar and txt_img_name are absent, the break happens at smooth_value_bar,
    // so only that name appears in the message.
    missingId: {
      id = R.id.img_beauty_path;
      ImageViewTouch imgBeautyPath = ViewBindings.findChildViewById(rootView, id);
      if (imgBeautyPath == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.smooth_value_bar;
      SeekBar smoothValueBar = ViewBindings.findChildViewById(rootView, id);
      if (smoothValueBar == null) {
        break missingId;
      }

      id = R.id.txt_img_name;
      CustomTextView txtImgName = ViewBindings.findChildViewById(rootView, id);
      if (txtImgName == null) {
        break missingId;
      }

      id = R.id.white_skin_value_bar;
      SeekBar whiteSkinValueBar = ViewBindings.findChildViewById(rootView, id);
      if (whiteSkinValueBar == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActBeautyBinding((LinearLayout) rootView, imgBeautyPath, imgClose, imgSave,
          smoothValueBar, txtImgName, whiteSkinValueBar);
    }
    // getResourceName gives the full resource name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
