/*
 * Binds the layout R.layout.popup_sorting_ using the same field names, types and ids as
 * PopupSortingAlbumBinding. That means twelve descendants found by id (four each of ImageView,
 * LinearLayout and TextView) plus the LinearLayout root, which is also exposed as llRoot. Both
 * inflate overloads inflate the tree and pass it to bind. bind resolves the ids in a fixed order
 * and returns a holder with final fields, or throws naming the first id it could not find.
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

public final class PopupSortingBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It holds the same object that bind stores in llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreated;

  @NonNull
  public final ImageView ivFileName;

  @NonNull
  public final ImageView ivFileSize;

  @NonNull
  public final ImageView ivLastUpdate;

  @NonNull
  public final LinearLayout layoutCreated;

  @NonNull
  public final LinearLayout layoutFileName;

  @NonNull
  public final LinearLayout layoutFileSize;

  @NonNull
  public final LinearLayout layoutLastUpdate;

  /**
   * Filled from the root view itself rather than from an id lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvLastUpdate;

  /**
   * Private, so an instance is obtainable only through bind. It copies references in without
   * checking them.
   */
  private PopupSortingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCreated,
      @NonNull ImageView ivFileName, @NonNull ImageView ivFileSize, @NonNull ImageView ivLastUpdate,
      @NonNull LinearLayout layoutCreated, @NonNull LinearLayout layoutFileName,
      @NonNull LinearLayout layoutFileSize, @NonNull LinearLayout layoutLastUpdate,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCreated, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.ivCreated = ivCreated;
    this.ivFileName = ivFileName;
    this.ivFileSize = ivFileSize;
    this.ivLastUpdate = ivLastUpdate;
    this.layoutCreated = layoutCreated;
    this.layoutFileName = layoutFileName;
    this.layoutFileSize = layoutFileSize;
    this.layoutLastUpdate = layoutLastUpdate;
    this.llRoot = llRoot;
    this.tvCreated = tvCreated;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvLastUpdate = tvLastUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent-derived params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout root and not parent. That root is
    // what bind expects.
    View root = inflater.inflate(R.layout.popup_sorting_, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The single-argument overload
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so a failed lookup leaves id pointing at the
   * missing view. If tvFileName is absent but everything before it resolves, id equals
   * R.id.tvFileName when the block exits.
   */
  @NonNull
  public static PopupSortingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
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

      id = R.id.ivLastUpdate;
      ImageView ivLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUpdate == null) {
        break missingId;
      }

      id = R.id.layoutCreated;
      LinearLayout layoutCreated = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreated == null) {
        break missingId;
      }

      id = R.id.layoutFileName;
      LinearLayout layoutFileName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileName == null) {
        break missingId;
      }

      id = R.id.layoutFileSize;
      LinearLayout layoutFileSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileSize == null) {
        break missingId;
      }

      id = R.id.layoutLastUpdate;
      LinearLayout layoutLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastUpdate == null) {
        break missingId;
      }

      // Uses the root directly, so this step cannot break out of the block and does not change id.
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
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

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed. The root is passed twice, as rootView and as
      // llRoot.
      return new PopupSortingBinding((LinearLayout) rootView, ivCreated, ivFileName, ivFileSize,
          ivLastUpdate, layoutCreated, layoutFileName, layoutFileSize, layoutLastUpdate, llRoot,
          tvCreated, tvFileName, tvFileSize, tvLastUpdate);
    }
    // Executes only after a break. It reports the full resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
