/*
 * Holds the same eight view fields as the album item binding, with the same lookup order, but
 * inflates __item_album_selection. That layout must therefore declare every id bind asks for:
 * CollectionCount, CollectionName, CollectionsImageview, btnPin, imgCheckUncheck, ll_right_arrow
 * and selectedLayout. bind checks these in order and throws on the first absent one, naming its
 * resource. Any instance that is returned has every field set. The root doubles as llRoot.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAlbumSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CollectionCount;

  @NonNull
  public final TextView CollectionName;

  @NonNull
  public final ShapeableImageView CollectionsImageview;

  @NonNull
  public final ImageView btnPin;

  @NonNull
  public final ImageView imgCheckUncheck;

  @NonNull
  public final LinearLayout llRightArrow;

  /**
   * Set from the root view cast to LinearLayout, not from a lookup; identical to the object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout selectedLayout;

  /**
   * Several parameters share a type, such as btnPin and imgCheckUncheck. Their order must match
   * the call in bind, or swapped views would compile and land in the wrong fields.
   */
  private ItemAlbumSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CollectionCount, @NonNull TextView CollectionName,
      @NonNull ShapeableImageView CollectionsImageview, @NonNull ImageView btnPin,
      @NonNull ImageView imgCheckUncheck, @NonNull LinearLayout llRightArrow,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout selectedLayout) {
    this.rootView = rootView;
    this.CollectionCount = CollectionCount;
    this.CollectionName = CollectionName;
    this.CollectionsImageview = CollectionsImageview;
    this.btnPin = btnPin;
    this.imgCheckUncheck = imgCheckUncheck;
    this.llRightArrow = llRightArrow;
    this.llRoot = llRoot;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds the view to parent itself only when asked.
   * attachToParent true with parent null therefore throws at addView.
   */
  @NonNull
  public static ItemAlbumSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.__item_album_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so after a break id names the view that was
      // missing. The first null ends the search; for example, a missing CollectionName skips the
      // five lookups after it.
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

      id = R.id.btnPin;
      ImageView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = R.id.imgCheckUncheck;
      ImageView imgCheckUncheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckUncheck == null) {
        break missingId;
      }

      id = R.id.ll_right_arrow;
      LinearLayout llRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (llRightArrow == null) {
        break missingId;
      }

      // The cast comes between lookups and cannot fail as missing; a root of another type throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.selectedLayout;
      RelativeLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      return new ItemAlbumSelectionBinding((LinearLayout) rootView, CollectionCount, CollectionName,
          CollectionsImageview, btnPin, imgCheckUncheck, llRightArrow, llRoot, selectedLayout);
    }
    // Runs only after a break; builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
