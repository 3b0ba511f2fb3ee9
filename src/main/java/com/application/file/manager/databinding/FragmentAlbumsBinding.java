/*
 * Binds the fragment_albums layout, rooted in a CoordinatorLayout, to typed fields, looking each
 * view up by ID and failing on the first one that is missing. One entry is an included layout: its
 * root is found like the others and then handed to LayoutSelectAlbumBinding.bind, so the field
 * holds a nested binding rather than a view.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * This field is a nested binding for the included layout rather than a View.
   */
  @NonNull
  public final LayoutSelectAlbumBinding layoutAlbumSelect;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAlbumsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LayoutSelectAlbumBinding layoutAlbumSelect,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar loadingBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fab = fab;
    this.layoutAlbumSelect = layoutAlbumSelect;
    this.llEmpty = llEmpty;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layoutAlbumSelect;
      // Typed as a plain View because only its presence is checked here; the nested bind decides
      // what this root must be.
      View layoutAlbumSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbumSelect == null) {
        break missingId;
      }
      // Bound right after its root is found and before the remaining lookups. Any exception thrown
      // by the nested bind propagates from here, and the lookups from ll_empty onward never run.
      LayoutSelectAlbumBinding binding_layoutAlbumSelect = LayoutSelectAlbumBinding.bind(layoutAlbumSelect);

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters. loadingBar and progressBar are both
      // ProgressBars under different IDs (loadingBar and progress_bar), so swapping them would
      // still compile.
      return new FragmentAlbumsBinding((CoordinatorLayout) rootView, fab, binding_layoutAlbumSelect,
          llEmpty, loadingBar, progressBar, recyclerView);
    }
    // Reached only after a break, with id holding the first ID not found, checked in the order
    // fab, layoutAlbumSelect, ll_empty, loadingBar, progress_bar, recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
