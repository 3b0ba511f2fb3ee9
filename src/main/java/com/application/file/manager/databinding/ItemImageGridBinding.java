/*
 * Binds the item_image_grid layout, whose root is an AUSquareFrameLayout, to typed fields for its
 * image, selection, video and text views. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up eleven descendants by ID in a fixed order and reuses the root itself
 * as llItemMain. It then hands everything to the private constructor. The first lookup that
 * returns null stops the walk and raises a NullPointerException naming that ID, so an instance
 * returned by bind has every field non-null.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.R;

public final class ItemImageGridBinding implements ViewBinding {
  @NonNull
  private final AUSquareFrameLayout rootView;

  @Nullable
  public final ImageView ivFavImage;

  @Nullable
  public final AppCompatImageView ivSelect;

  @Nullable
  public final AppCompatImageView ivUnSelect;

  @Nullable
  public final ImageView ivVideo;

  @Nullable
  public final ImageView ivimg;

  @Nullable
  public final LinearLayout llDetails;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of
   * searching for it by ID.
   */
  @Nullable
  public final AUSquareFrameLayout llItemMain;

  @Nullable
  public final RelativeLayout llMain;

  @Nullable
  public final RelativeLayout llSelect;

  @Nullable
  public final RelativeLayout loutVideo;

  @Nullable
  public final TextView txtDuration;

  @Nullable
  public final AppCompatTextView txtFolderNameGrid;

  /**
   * Private, so bind is the only caller. bind reaches this call only after all eleven lookups
   * succeeded, so every argument is non-null.
   */
  private ItemImageGridBinding(@NonNull AUSquareFrameLayout rootView,
      @Nullable ImageView ivFavImage, @Nullable AppCompatImageView ivSelect,
      @Nullable AppCompatImageView ivUnSelect, @Nullable ImageView ivVideo,
      @Nullable ImageView ivimg, @Nullable LinearLayout llDetails,
      @Nullable AUSquareFrameLayout llItemMain, @Nullable RelativeLayout llMain,
      @Nullable RelativeLayout llSelect, @Nullable RelativeLayout loutVideo,
      @Nullable TextView txtDuration, @Nullable AppCompatTextView txtFolderNameGrid) {
    this.rootView = rootView;
    this.ivFavImage = ivFavImage;
    this.ivSelect = ivSelect;
    this.ivUnSelect = ivUnSelect;
    this.ivVideo = ivVideo;
    this.ivimg = ivimg;
    this.llDetails = llDetails;
    this.llItemMain = llItemMain;
    this.llMain = llMain;
    this.llSelect = llSelect;
    this.loutVideo = loutVideo;
    this.txtDuration = txtDuration;
    this.txtFolderNameGrid = txtFolderNameGrid;
  }

  @Override
  @NonNull
  public AUSquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of the block with id naming
    // the missing view, which the code after the block reports.
    missingId: {
      id = R.id.iv_fav_image;
      // findChildViewById returns a generic type, so a view with this ID but an incompatible class
      // fails here with ClassCastException instead of the missing-view error.
      ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_un_select;
      AppCompatImageView ivUnSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivUnSelect == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivimg;
      ImageView ivimg = ViewBindings.findChildViewById(rootView, id);
      if (ivimg == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      // There is no lookup here and id is left unchanged. If the inflated root were not an
      // AUSquareFrameLayout, this cast would throw ClassCastException before any later lookup ran.
      AUSquareFrameLayout llItemMain = (AUSquareFrameLayout) rootView;

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lout_video;
      RelativeLayout loutVideo = ViewBindings.findChildViewById(rootView, id);
      if (loutVideo == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_folder_name_grid;
      AppCompatTextView txtFolderNameGrid = ViewBindings.findChildViewById(rootView, id);
      if (txtFolderNameGrid == null) {
        break missingId;
      }

      return new ItemImageGridBinding((AUSquareFrameLayout) rootView, ivFavImage, ivSelect,
          ivUnSelect, ivVideo, ivimg, llDetails, llItemMain, llMain, llSelect, loutVideo,
          txtDuration, txtFolderNameGrid);
    }
    // id is the first ID in the order above whose lookup returned null. For example, if ll_main
    // and txt_duration were both absent, the walk stops at ll_main and only ll_main is named in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
