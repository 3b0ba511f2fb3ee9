/*
 * Binds the fragment_selection_albums layout, which has a CoordinatorLayout root, to final fields
 * for a FrameLayout, a LinearLayout, two ProgressBars and a RecyclerView. The two ProgressBars
 * come from the separate IDs progress_bar and progress_bar0. inflate creates the view detached,
 * appends it to the parent only when asked, then calls bind. bind searches container_id, ll_empty,
 * progress_bar, progress_bar0 and recycler_view in that order, and throws a NullPointerException
 * with the resource name of the first one absent, so a returned binding has every field set.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class FragmentSelectionAlbumsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerId;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from progress_bar0, a distinct view from progressBar; a layout that has only
   * progress_bar fails in bind.
   */
  @NonNull
  public final ProgressBar progressBar0;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so instances come only from bind, which checks every argument for null first.
   */
  private FragmentSelectionAlbumsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerId, @NonNull LinearLayout llEmpty,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar0,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerId = containerId;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.progressBar0 = progressBar0;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectionAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the returned view the
   * layout's own CoordinatorLayout, not the parent, which bind needs for its cast.
   */
  @NonNull
  public static FragmentSelectionAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selection_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectionAlbumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_id;
      FrameLayout containerId = ViewBindings.findChildViewById(rootView, id);
      if (containerId == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: if progress_bar is present but progress_bar0 is not, this lookup returns null,
      // the break leaves id at R.id.progress_bar0, and recycler_view is never searched for.
      id = R.id.progress_bar0;
      ProgressBar progressBar0 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar0 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CoordinatorLayout and throws
      // ClassCastException otherwise.
      return new FragmentSelectionAlbumsBinding((CoordinatorLayout) rootView, containerId, llEmpty,
          progressBar, progressBar0, recyclerView);
    }
    // The entry name in the message tells which of the two ProgressBar IDs was missing, since both
    // views share a type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
