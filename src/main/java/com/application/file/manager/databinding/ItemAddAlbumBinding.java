/*
 * Binds the item_add_album layout, a RelativeLayout root holding two labels and a
 * ShapeableImageView. inflate builds the view and calls bind, which finds the three children by id
 * and exposes the root twice, as the private root and as llRoot. A missing child stops binding
 * with an exception naming its id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAddAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalised ids used in the layout, so callers reach them as
   * binding.CollectionCount and so on.
   */
  @NonNull
  public final TextView CollectionCount;

  @NonNull
  public final TextView CollectionName;

  @NonNull
  public final ShapeableImageView CollectionsImageview;

  /**
   * The same RelativeLayout as the root, obtained by a cast rather than a lookup.
   */
  @NonNull
  public final RelativeLayout llRoot;

  private ItemAddAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView CollectionCount,
      @NonNull TextView CollectionName, @NonNull ShapeableImageView CollectionsImageview,
      @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
    this.CollectionCount = CollectionCount;
    this.CollectionName = CollectionName;
    this.CollectionsImageview = CollectionsImageview;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned View is the layout root; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_add_album, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each of the three lookups breaks out of this block on null, and the first missing one is the
    // one reported.
    missingId: {
      id = R.id.CollectionCount;
      TextView CollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (CollectionCount == null) {
        break missingId;
      }

      id = R.id.CollectionName;
      TextView CollectionName = ViewBindings.findChildViewById(rootView, id);
      if (CollectionName == null) {
        break missingId;
      }

      id = R.id.CollectionsImageview;
      ShapeableImageView CollectionsImageview = ViewBindings.findChildViewById(rootView, id);
      if (CollectionsImageview == null) {
        break missingId;
      }

      // Needs no null check, because the root was passed in and is never looked up.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      // All three children were found; both this cast and the one for llRoot throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemAddAlbumBinding((RelativeLayout) rootView, CollectionCount, CollectionName,
          CollectionsImageview, llRoot);
    }
    // The id from the lookup that failed, such as CollectionsImageview, is turned into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
