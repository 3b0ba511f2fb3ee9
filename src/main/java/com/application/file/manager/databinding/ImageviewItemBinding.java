/*
 * Holds the image and text views of the imageview_item layout under a ConstraintLayout root.
 * inflate creates the tree and passes it to bind, which finds both children by id and builds the
 * binding, or throws naming the first one absent.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ImageviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same name as its type, so callers read it as binding.AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView AppCompatImageView;

  @NonNull
  public final AppCompatTextView textview;

  private ImageviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView AppCompatImageView, @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.AppCompatImageView = AppCompatImageView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs; a parent only sets
    // its layout params.
    View root = inflater.inflate(R.layout.imageview_item, parent, false);
    // Needs a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageviewItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup leaves this block with id still set to the id that failed.
    missingId: {
      id = R.id.AppCompatImageView;
      // The local variable reuses the type's name; Java resolves it as a type in the declaration
      // and as the variable afterwards.
      AppCompatImageView AppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (AppCompatImageView == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // Both views exist at this point; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ImageviewItemBinding((ConstraintLayout) rootView, AppCompatImageView, textview);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
