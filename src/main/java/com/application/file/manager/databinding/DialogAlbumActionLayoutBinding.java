/*
 * Binds the dialog_album_action_layout layout, a LinearLayout root holding four image and text
 * view pairs plus five LinearLayout rows. Both inflate overloads delegate to bind. bind resolves
 * thirteen children by id in a fixed order and exposes the root itself as llRoot. The fourteen
 * public fields are all non-null once bind returns. The first id that cannot be found stops the
 * process with a NullPointerException that carries that id's resource name.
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

public final class DialogAlbumActionLayoutBinding implements ViewBinding {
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
  public final LinearLayout layoutCopyTo;

  @NonNull
  public final LinearLayout layoutCreateShortcut;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutMoveTo;

  @NonNull
  public final LinearLayout layoutPin;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the cast root here rather
   * than searching for it.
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

  private DialogAlbumActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreated, @NonNull ImageView ivFileName, @NonNull ImageView ivFileSize,
      @NonNull ImageView ivLastUpdate, @NonNull LinearLayout layoutCopyTo,
      @NonNull LinearLayout layoutCreateShortcut, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutMoveTo, @NonNull LinearLayout layoutPin,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCreated, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvLastUpdate) {
    this.rootView = rootView;
    this.ivCreated = ivCreated;
    this.ivFileName = ivFileName;
    this.ivFileSize = ivFileSize;
    this.ivLastUpdate = ivLastUpdate;
    this.layoutCopyTo = layoutCopyTo;
    this.layoutCreateShortcut = layoutCreateShortcut;
    this.layoutDelete = layoutDelete;
    this.layoutMoveTo = layoutMoveTo;
    this.layoutPin = layoutPin;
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
  public static DialogAlbumActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlbumActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent's layout parameters while leaving the attach decision to
    // the addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_album_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlbumActionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run with id set first each time: ivCreated, ivFileName, ivFileSize, ivLastUpdate,
    // then the five layout rows, then tvCreated, tvFileName, tvFileSize, tvLastUpdate. If
    // layoutDelete and tvFileSize are both absent, the break at layoutDelete means only that id is
    // reported.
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

      id = R.id.layoutCopyTo;
      LinearLayout layoutCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTo == null) {
        break missingId;
      }

      id = R.id.layoutCreateShortcut;
      LinearLayout layoutCreateShortcut = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateShortcut == null) {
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

      id = R.id.layoutPin;
      LinearLayout layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }

      // The cast sits after the nine lookups above, so a root that is not a LinearLayout throws
      // ClassCastException only once those children have been found, and before the four text
      // views are searched.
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

      // The first argument casts rootView again for the rootView field, so rootView and llRoot end
      // up holding the same LinearLayout.
      return new DialogAlbumActionLayoutBinding((LinearLayout) rootView, ivCreated, ivFileName,
          ivFileSize, ivLastUpdate, layoutCopyTo, layoutCreateShortcut, layoutDelete, layoutMoveTo,
          layoutPin, llRoot, tvCreated, tvFileName, tvFileSize, tvLastUpdate);
    }
    // Only a break reaches this line, so id always holds one of the thirteen looked-up ids, never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
