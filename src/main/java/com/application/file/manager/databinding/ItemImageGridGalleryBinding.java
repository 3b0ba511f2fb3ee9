/*
 * Binds the item_image_grid_gallery layout, rooted in an AUSquareFrameLayout, to typed fields for
 * its images, selection markers, video overlay and text. inflate passes the inflated root to bind.
 * bind finds twelve descendants by ID one after another, takes llItemMain straight from the root,
 * and builds the instance through the private constructor. The lookup order matters only for
 * errors: the first missing ID is the one reported, in a NullPointerException. A binding that bind
 * returns therefore never holds a null field.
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

public final class ItemImageGridGalleryBinding implements ViewBinding {
  @NonNull
  private final AUSquareFrameLayout rootView;

  @Nullable
  public final ImageView ivFavImage;

  /**
   * Filled from iv_play_video_small. This lookup sits second in bind, so if this view and a later
   * one are both missing, this ID is the one reported.
   */
  @Nullable
  public final ImageView ivPlayVideoSmall;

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
   * This is the root view again, not a separate child, so it and getRoot() return the same object.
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
   * Reachable only from bind, which calls it after every required lookup has returned a view. The
   * Nullable annotations therefore never see a null from that path.
   */
  private ItemImageGridGalleryBinding(@NonNull AUSquareFrameLayout rootView,
      @Nullable ImageView ivFavImage, @Nullable ImageView ivPlayVideoSmall,
      @Nullable AppCompatImageView ivSelect, @Nullable AppCompatImageView ivUnSelect,
      @Nullable ImageView ivVideo, @Nullable ImageView ivimg, @Nullable LinearLayout llDetails,
      @Nullable AUSquareFrameLayout llItemMain, @Nullable RelativeLayout llMain,
      @Nullable RelativeLayout llSelect, @Nullable RelativeLayout loutVideo,
      @Nullable TextView txtDuration, @Nullable AppCompatTextView txtFolderNameGrid) {
    this.rootView = rootView;
    this.ivFavImage = ivFavImage;
    this.ivPlayVideoSmall = ivPlayVideoSmall;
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
  public static ItemImageGridGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGridGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The explicit addView below then attaches it only on request, and that step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_image_grid_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGridGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block acts as a single exit for all twelve failure checks. Any null lookup breaks
    // here with id left at the ID that failed.
    missingId: {
      id = R.id.iv_fav_image;
      // The generic return type means a view found under this ID but of an incompatible class
      // throws ClassCastException here, before the missing-view check runs.
      ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavImage == null) {
        break missingId;
      }

      id = R.id.iv_play_video_small;
      ImageView ivPlayVideoSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideoSmall == null) {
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

      // This step skips the ID search and leaves id untouched. A root of another class would throw
      // ClassCastException here, not the missing-view exception.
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

      // The second cast of rootView repeats the one above, so if execution gets here the cast
      // succeeds.
      return new ItemImageGridGalleryBinding((AUSquareFrameLayout) rootView, ivFavImage,
          ivPlayVideoSmall, ivSelect, ivUnSelect, ivVideo, ivimg, llDetails, llItemMain, llMain,
          llSelect, loutVideo, txtDuration, txtFolderNameGrid);
    }
    // Only the first failing ID is reported. For example, with iv_video missing, the four earlier
    // lookups succeeded and the message names iv_video while later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
