/*
 * Binds item_create_album, whose RelativeLayout root is exposed both through getRoot() and as
 * llRoot, plus two required children. inflate creates the view and passes it to bind. bind looks
 * up CollectionName and then CollectionsImageview, throwing with the resource name of the first
 * that is absent.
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

public final class ItemCreateAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView CollectionName;

  @NonNull
  public final ShapeableImageView CollectionsImageview;

  /**
   * Not looked up: bind assigns the root view cast to RelativeLayout, so llRoot and getRoot() are
   * one object.
   */
  @NonNull
  public final RelativeLayout llRoot;

  private ItemCreateAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView CollectionName, @NonNull ShapeableImageView CollectionsImageview,
      @NonNull RelativeLayout llRoot) {
    this.rootView = rootView;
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
  public static ItemCreateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating with attachToRoot false. A true attachToParent
   * needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemCreateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // CollectionName is checked before CollectionsImageview. If both are absent, only
      // CollectionName is reported.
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

      // A root that is not a RelativeLayout throws ClassCastException here, and only after both
      // children were found.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      return new ItemCreateAlbumBinding((RelativeLayout) rootView, CollectionName,
          CollectionsImageview, llRoot);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
