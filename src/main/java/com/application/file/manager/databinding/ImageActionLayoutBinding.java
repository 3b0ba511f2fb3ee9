/*
 * Gives typed references to the views of image_action_layout, a LinearLayout root with three icon
 * and label pairs and four row containers for copy, delete, move and share. The inflate overloads
 * build the tree and call bind, which resolves ten children by id, in the order they are declared,
 * and reuses the root as llRoot. A binding is returned only when every lookup succeeds; otherwise
 * bind throws with the first missing id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ImageActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreated;

  @NonNull
  public final ImageView ivFileName;

  @NonNull
  public final ImageView ivFileSize;

  @NonNull
  public final LinearLayout layoutCopyTo;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutMoveTo;

  @NonNull
  public final LinearLayout layoutShare;

  /**
   * Refers to the root LinearLayout itself, assigned by a cast in bind, so it can never be
   * missing.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ImageActionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCreated,
      @NonNull ImageView ivFileName, @NonNull ImageView ivFileSize,
      @NonNull LinearLayout layoutCopyTo, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutMoveTo, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCreated, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivCreated = ivCreated;
    this.ivFileName = ivFileName;
    this.ivFileSize = ivFileSize;
    this.layoutCopyTo = layoutCopyTo;
    this.layoutDelete = layoutDelete;
    this.layoutMoveTo = layoutMoveTo;
    this.layoutShare = layoutShare;
    this.llRoot = llRoot;
    this.tvCreated = tvCreated;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root returned here is the same object as llRoot.
    return rootView;
  }

  @NonNull
  public static ImageActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the caller gets a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root that bind casts; the parent,
    // if any, only sets the root's layout params.
    View root = inflater.inflate(R.layout.image_action_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageActionLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup; when the block is left early it still holds the id of the view that
    // was null.
    int id;
    // Lookups go from the icons to the action rows to the labels, and the first null skips all
    // later ones.
    missingId: {
      id = R.id.ivCreated;
      ImageView ivCreated = ViewBindings.findChildViewById(rootView, id);
      if (ivCreated == null) {
        break missingId;
      }

      id = R.id.ivFileName;
      ImageView ivFileName = ViewBindings.findChildViewById(rootView, id);
      if (ivFileName == null) {
        break missingId;
      }

      id = R.id.ivFileSize;
      ImageView ivFileSize = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSize == null) {
        break missingId;
      }

      id = R.id.layoutCopyTo;
      LinearLayout layoutCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTo == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutMoveTo;
      LinearLayout layoutMoveTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoveTo == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches the views
      // below the root.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvCreated;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Every one of the ten lookups found a view here; a root that is not a LinearLayout makes
      // the cast throw ClassCastException.
      return new ImageActionLayoutBinding((LinearLayout) rootView, ivCreated, ivFileName,
          ivFileSize, layoutCopyTo, layoutDelete, layoutMoveTo, layoutShare, llRoot, tvCreated,
          tvFileName, tvFileSize);
    }
    // The id left in place by the failed lookup, such as layoutShare, is reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
