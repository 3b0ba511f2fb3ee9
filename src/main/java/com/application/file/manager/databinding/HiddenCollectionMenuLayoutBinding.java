/*
 * Provides typed access to the views of the hidden_collection_menu_layout, a LinearLayout whose
 * children include three icons, three labels and three row containers for add album, hide dates
 * and sort. inflate builds the tree and calls bind, which looks up nine children by id in a fixed
 * order. The root is exposed twice, as the private root and as llRoot. If any of the nine is
 * missing, no binding is made and an exception names that id.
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

public final class HiddenCollectionMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreated;

  @NonNull
  public final ImageView ivFileName;

  @NonNull
  public final ImageView ivLastUpdate;

  @NonNull
  public final LinearLayout layoutAddAlbum;

  @NonNull
  public final LinearLayout layoutHideDates;

  @NonNull
  public final LinearLayout layoutSort;

  /**
   * The same object as the root view, taken by a cast in bind rather than a lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCreated;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvHideDates;

  private HiddenCollectionMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreated, @NonNull ImageView ivFileName, @NonNull ImageView ivLastUpdate,
      @NonNull LinearLayout layoutAddAlbum, @NonNull LinearLayout layoutHideDates,
      @NonNull LinearLayout layoutSort, @NonNull LinearLayout llRoot, @NonNull TextView tvCreated,
      @NonNull TextView tvFileName, @NonNull TextView tvHideDates) {
    this.rootView = rootView;
    this.ivCreated = ivCreated;
    this.ivFileName = ivFileName;
    this.ivLastUpdate = ivLastUpdate;
    this.layoutAddAlbum = layoutAddAlbum;
    this.layoutHideDates = layoutHideDates;
    this.layoutSort = layoutSort;
    this.llRoot = llRoot;
    this.tvCreated = tvCreated;
    this.tvFileName = tvFileName;
    this.tvHideDates = tvHideDates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is also available through llRoot.
    return rootView;
  }

  @NonNull
  public static HiddenCollectionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HiddenCollectionMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root itself; any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.hidden_collection_menu_layout, parent, false);
    // A true flag with a null parent would make addView fail, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HiddenCollectionMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break this names the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this block to the exception; the first missing view in order
    // is the one reported.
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

      id = R.id.ivLastUpdate;
      ImageView ivLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivLastUpdate == null) {
        break missingId;
      }

      id = R.id.layoutAddAlbum;
      LinearLayout layoutAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAlbum == null) {
        break missingId;
      }

      id = R.id.layout_hide_dates;
      LinearLayout layoutHideDates = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideDates == null) {
        break missingId;
      }

      id = R.id.layoutSort;
      LinearLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
        break missingId;
      }

      // The root is used for llRoot without a lookup, since the root is not among the children
      // that findChildViewById searches, so this step can never break the block.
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

      id = R.id.tvHideDates;
      TextView tvHideDates = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDates == null) {
        break missingId;
      }

      // All nine lookups succeeded; rootView is cast twice, once for the root and once already for
      // llRoot, and both point at the same LinearLayout.
      return new HiddenCollectionMenuLayoutBinding((LinearLayout) rootView, ivCreated, ivFileName,
          ivLastUpdate, layoutAddAlbum, layoutHideDates, layoutSort, llRoot, tvCreated, tvFileName,
          tvHideDates);
    }
    // Turns the stored id, for example layout_hide_dates, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
