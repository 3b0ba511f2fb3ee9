/*
 * Inflates the fragment_eraser_config layout, whose root is a LinearLayout, and keeps typed
 * references to its size seek bar and size text. Both inflate overloads end in bind, which finds
 * both children by id and constructs the binding only when both are present.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.application.file.manager.customViews.CustomTextView;

public final class FragmentEraserConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final CustomTextView textEraseSize;

  private FragmentEraserConfigBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbSize,
      @NonNull CustomTextView textEraseSize) {
    this.rootView = rootView;
    this.sbSize = sbSize;
    this.textEraseSize = textEraseSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentEraserConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEraserConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eraser_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEraserConfigBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This is checked first. If both views are missing, the message names sbSize.
      id = R.id.sbSize;
      SeekBar sbSize = ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.textEraseSize;
      CustomTextView textEraseSize = ViewBindings.findChildViewById(rootView, id);
      if (textEraseSize == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Otherwise the cast throws ClassCastException.
      return new FragmentEraserConfigBinding((LinearLayout) rootView, sbSize, textEraseSize);
    }
    // getResourceName turns the failed id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
