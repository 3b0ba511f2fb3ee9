/*
 * Holds typed references to the LinearLayout root of the act_paint layout and to twelve views
 * inside it, so callers reach them without repeated id lookups. Both inflate overloads build the
 * view tree from R.layout.act_paint and pass it to bind. bind resolves each id in a fixed order
 * and constructs the binding only once all twelve are found. The first absent id ends bind with a
 * NullPointerException naming that resource, so a returned instance never holds a null field.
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
import com.application.file.manager.customViews.CustomPaintView;
import com.application.file.manager.customViews.CustomTextView;
import com.application.file.manager.paintEdit.zoomable.ImageViewTouch;

public final class ActPaintBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind requires it to be a LinearLayout
   * because it casts it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brushBtn;

  @NonNull
  public final ImageView brushIcon;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final LinearLayout eraserBtn;

  @NonNull
  public final ImageView eraserIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageViewTouch imgSetSticker;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final CustomTextView txtBrush;

  @NonNull
  public final CustomTextView txtEraser;

  @NonNull
  public final CustomTextView txtThemeName;

  /**
   * Private, so every instance comes from bind after each argument has been checked against null.
   */
  private ActPaintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout brushBtn,
      @NonNull ImageView brushIcon, @NonNull CustomPaintView customPaintView,
      @NonNull LinearLayout eraserBtn, @NonNull ImageView eraserIcon, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull ImageViewTouch imgSetSticker,
      @NonNull ImageView settings, @NonNull CustomTextView txtBrush,
      @NonNull CustomTextView txtEraser, @NonNull CustomTextView txtThemeName) {
    this.rootView = rootView;
    this.brushBtn = brushBtn;
    this.brushIcon = brushIcon;
    this.customPaintView = customPaintView;
    this.eraserBtn = eraserBtn;
    this.eraserIcon = eraserIcon;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.imgSetSticker = imgSetSticker;
    this.settings = settings;
    this.txtBrush = txtBrush;
    this.txtEraser = txtEraser;
    this.txtThemeName = txtThemeName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // left false here and done by hand below, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.act_paint, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brush_btn;
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      LinearLayout brushBtn = ViewBindings.findChildViewById(rootView, id);
      if (brushBtn == null) {
        break missingId;
      }

      id = R.id.brush_icon;
      ImageView brushIcon = ViewBindings.findChildViewById(rootView, id);
      if (brushIcon == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = ViewBindings.findChildViewById(rootView, id);
      if (customPaintView == null) {
        break missingId;
      }

      id = R.id.eraser_btn;
      LinearLayout eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.eraser_icon;
      ImageView eraserIcon = ViewBindings.findChildViewById(rootView, id);
      if (eraserIcon == null) {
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

      id = R.id.img_set_sticker;
      ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSetSticker == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.txt_brush;
      CustomTextView txtBrush = ViewBindings.findChildViewById(rootView, id);
      if (txtBrush == null) {
        break missingId;
      }

      id = R.id.txt_eraser;
      CustomTextView txtEraser = ViewBindings.findChildViewById(rootView, id);
      if (txtEraser == null) {
        break missingId;
      }

      id = R.id.txt_theme_name;
      CustomTextView txtThemeName = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ActPaintBinding((LinearLayout) rootView, brushBtn, brushIcon, customPaintView,
          eraserBtn, eraserIcon, imgClose, imgSave, imgSetSticker, settings, txtBrush, txtEraser,
          txtThemeName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. An
    // id unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
