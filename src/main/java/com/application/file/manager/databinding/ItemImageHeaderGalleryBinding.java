/*
 * Binds the item_image_header_gallery layout, rooted in a LinearLayout, to typed fields for two
 * layout groups, a date label and two image controls. inflate passes the inflated root to bind.
 * bind checks five IDs in order and builds the instance through the private constructor. The first
 * absent ID raises a NullPointerException naming it, so a returned binding has all five fields
 * set.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemImageHeaderGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RelativeLayout llRight;

  /**
   * Bound as RelativeLayout, unlike ll_select in the non-gallery header binding. A view of another
   * class under this ID throws ClassCastException in bind.
   */
  @Nullable
  public final RelativeLayout llSelect;

  @Nullable
  public final AppCompatTextView txtDate;

  @Nullable
  public final AppCompatImageView txtSelectAll;

  @Nullable
  public final AppCompatImageView txtUnselectAll;

  /**
   * Only bind calls this, after every lookup returned a view, so no argument is null.
   */
  private ItemImageHeaderGalleryBinding(@NonNull LinearLayout rootView,
      @Nullable RelativeLayout llRight, @Nullable RelativeLayout llSelect,
      @Nullable AppCompatTextView txtDate, @Nullable AppCompatImageView txtSelectAll,
      @Nullable AppCompatImageView txtUnselectAll) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.llSelect = llSelect;
    this.txtDate = txtDate;
    this.txtSelectAll = txtSelectAll;
    this.txtUnselectAll = txtUnselectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeaderGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive layout params. Attaching happens below through addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_header_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeaderGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past this labelled block. id then names the view that could not be
    // found.
    missingId: {
      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_select;
      RelativeLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_select_all;
      AppCompatImageView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      id = R.id.txt_unselect_all;
      AppCompatImageView txtUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtUnselectAll == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException rather than
      // the missing-view exception.
      return new ItemImageHeaderGalleryBinding((LinearLayout) rootView, llRight, llSelect, txtDate,
          txtSelectAll, txtUnselectAll);
    }
    // Reports only the first failure in lookup order. For example, with txt_select_all missing,
    // the message names it even if txt_unselect_all is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
