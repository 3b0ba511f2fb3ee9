/*
 * Binds the item_image_header layout, rooted in a LinearLayout, to typed fields for its select-all
 * control, layout groups, date text and counter text. The inflate overloads inflate the layout and
 * forward the root to bind. bind looks up six descendants by ID in a fixed order and passes them
 * to the private constructor. A missing ID ends the walk with a NullPointerException naming it, so
 * bind never returns a binding with a null field.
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

public final class ItemImageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AppCompatImageView ivSelectAll;

  @Nullable
  public final RelativeLayout llRight;

  @Nullable
  public final LinearLayout llSelect;

  @Nullable
  public final AppCompatTextView txtDate;

  @Nullable
  public final AppCompatTextView txtPhotoCounter;

  /**
   * Typed as AppCompatImageView, and bind casts the view with ID txt_unselect_all to that type. A
   * view of another class there would throw ClassCastException.
   */
  @Nullable
  public final AppCompatImageView txtUnselectAll;

  /**
   * Private, and called only by bind after all six lookups succeeded, so each argument is
   * non-null.
   */
  private ItemImageHeaderBinding(@NonNull LinearLayout rootView,
      @Nullable AppCompatImageView ivSelectAll, @Nullable RelativeLayout llRight,
      @Nullable LinearLayout llSelect, @Nullable AppCompatTextView txtDate,
      @Nullable AppCompatTextView txtPhotoCounter, @Nullable AppCompatImageView txtUnselectAll) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llRight = llRight;
    this.llSelect = llSelect;
    this.txtDate = txtDate;
    this.txtPhotoCounter = txtPhotoCounter;
    this.txtUnselectAll = txtUnselectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root parent-appropriate layout params
    // without adding it. addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each check that finds null breaks out of this labelled block. id then holds the ID whose
    // lookup failed.
    missingId: {
      id = R.id.iv_select_all;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_select;
      // Here ll_select is typed as LinearLayout. The same ID is bound as RelativeLayout in the
      // gallery header binding, so each layout file must match its own binding's type.
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_photo_counter;
      AppCompatTextView txtPhotoCounter = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotoCounter == null) {
        break missingId;
      }

      id = R.id.txt_unselect_all;
      AppCompatImageView txtUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtUnselectAll == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemImageHeaderBinding((LinearLayout) rootView, ivSelectAll, llRight, llSelect,
          txtDate, txtPhotoCounter, txtUnselectAll);
    }
    // For example, if txt_date is absent, the lookups for iv_select_all, ll_right and ll_select
    // have succeeded. The message then carries the resource name of txt_date from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
