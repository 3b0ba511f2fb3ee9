/*
 * Binds the fragment_videos_whatsapp layout, a ConstraintLayout root holding an app bar, an
 * included selection layout, an empty-state view, a progress bar and a RecyclerView. inflate
 * creates the tree and calls bind, which finds each child by id in order. The included layout is
 * wrapped in its own LayoutSelect1Binding, so its inner views are reached through includeSelected
 * rather than through fields here. The first id that cannot be found stops binding with an
 * exception.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentVideosWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apptoolbar;

  @NonNull
  public final LayoutSelect1Binding includeSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWtVideos;

  private FragmentVideosWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apptoolbar, @NonNull LayoutSelect1Binding includeSelected,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWtVideos) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.includeSelected = includeSelected;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewWtVideos = recyclerViewWtVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; with a parent it
    // still receives that parent's layout params.
    View root = inflater.inflate(R.layout.fragment_videos_whatsapp, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosWhatsappBinding bind(@NonNull View rootView) {
    // Updated before every lookup so a failure leaves the missing id here for the message.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.includeSelected;
      // The include is fetched as a plain View, since only LayoutSelect1Binding needs its concrete
      // type.
      View includeSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeSelected == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining lookups, so the nested binding
      // is built even when a later view turns out to be missing.
      LayoutSelect1Binding binding_includeSelected = LayoutSelect1Binding.bind(includeSelected);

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

      id = R.id.recyclerViewWtVideos;
      RecyclerView recyclerViewWtVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWtVideos == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentVideosWhatsappBinding((ConstraintLayout) rootView, apptoolbar,
          binding_includeSelected, llEmpty, progressBar, recyclerViewWtVideos);
    }
    // The id still set when the block was left names the first view not found, given as a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
