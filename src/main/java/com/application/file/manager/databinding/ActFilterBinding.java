/*
 * Gives typed access to five views of the act_filter layout. inflate creates the tree and passes
 * its root to bind. bind resolves the ids in order and either builds the holder with all five
 * views or throws on the first one that is missing. The holder's fields are final, so it always
 * refers to the views found at bind time.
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

public final class ActFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final CustomTextView txtImgName;

  private ActFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filterRecycler,
      @NonNull ImageView imgClose, @NonNull ImageView imgFilter, @NonNull ImageView imgSave,
      @NonNull CustomTextView txtImgName) {
    this.rootView = rootView;
    this.filterRecycler = filterRecycler;
    this.imgClose = imgClose;
    this.imgFilter = imgFilter;
    this.imgSave = imgSave;
    this.txtImgName = txtImgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root still has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the addView below does the attaching
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.act_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If img_filter is missing, filter_recycler and img_close are found, id ends as
    // R.id.img_filter, and img_save and txt_img_name are skipped.
    missingId: {
      id = R.id.filter_recycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.txt_img_name;
      // The result is assigned to CustomTextView, so a view with this id of another class throws a
      // ClassCastException instead of returning null.
      CustomTextView txtImgName = ViewBindings.findChildViewById(rootView, id);
      if (txtImgName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout for this
      // cast.
      return new ActFilterBinding((LinearLayout) rootView, filterRecycler, imgClose, imgFilter,
          imgSave, txtImgName);
    }
    // Uses the id left by the break to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
