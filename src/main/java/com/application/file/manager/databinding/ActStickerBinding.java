/*
 * Inflates the act_sticker layout, or wraps a copy that is already inflated, and exposes seven
 * child views as final fields under a LinearLayout root. Among them are an ImageViewTouch, a
 * StickerView and two RecyclerViews. Both inflate overloads lead into bind, which looks up each
 * view in turn. It stops at the first one that is absent; otherwise it passes all of them to the
 * private constructor. Callers get either a fully filled binding or an exception, never a partial
 * one.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;
import com.application.file.manager.paintEdit.zoomable.ImageViewTouch;
import com.application.file.manager.paintEdit.zoomable.paintUtils.StickerView;

public final class ActStickerBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageViewTouch imgSetSticker;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final RecyclerView stickersList;

  @NonNull
  public final RecyclerView stickersTypeList;

  @NonNull
  public final CustomTextView txtThemeName;

  private ActStickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgSave, @NonNull ImageViewTouch imgSetSticker,
      @NonNull StickerView stickerPanel, @NonNull RecyclerView stickersList,
      @NonNull RecyclerView stickersTypeList, @NonNull CustomTextView txtThemeName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSave = imgSave;
    this.imgSetSticker = imgSetSticker;
    this.stickerPanel = stickerPanel;
    this.stickersList = stickersList;
    this.stickersTypeList = stickersTypeList;
    this.txtThemeName = txtThemeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached hierarchy with no parent; nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true the root is added by addView next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStickerBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, img_close first and txt_theme_name last, and id is updated
    // before each one so a break leaves it on the first absent view.
    int id;
    missingId: {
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
      // The generic lookup returns whatever view carries this id; if that view is not an
      // ImageViewTouch, the assignment throws ClassCastException instead of breaking out.
      ImageViewTouch imgSetSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSetSticker == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = ViewBindings.findChildViewById(rootView, id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.stickers_list;
      RecyclerView stickersList = ViewBindings.findChildViewById(rootView, id);
      if (stickersList == null) {
        break missingId;
      }

      id = R.id.stickers_type_list;
      RecyclerView stickersTypeList = ViewBindings.findChildViewById(rootView, id);
      if (stickersTypeList == null) {
        break missingId;
      }

      id = R.id.txt_theme_name;
      CustomTextView txtThemeName = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose root has that type.
      return new ActStickerBinding((LinearLayout) rootView, imgClose, imgSave, imgSetSticker,
          stickerPanel, stickersList, stickersTypeList, txtThemeName);
    }
    // Example: with stickers_type_list absent, the five earlier lookups succeed, id holds
    // R.id.stickers_type_list, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
