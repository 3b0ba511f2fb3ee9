/*
 * Binds the act_favourite screen to typed view fields. Inflating R.layout.act_favourite yields a
 * root that bind searches for ten required ids. The ids are checked in a fixed order, and the
 * first one that resolves to nothing ends the search with a NullPointerException carrying its
 * resource name. On success the root and all ten views, including two separate RecyclerView
 * fields, are stored in final fields. The binding then stays tied to that one view tree.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActFavouriteBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; its LinearLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlSortBack;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final Toolbar toolbar;

  private ActFavouriteBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout llBanner,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout loutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlSortBack, @NonNull RecyclerView rvHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBanner = llBanner;
    this.llEmpty = llEmpty;
    this.loutToolbar = loutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSortBack = rlSortBack;
    this.rvHeader = rvHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the root without container layout params until
    // it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from its layout_ attributes, while
    // attaching happens only in the addView that follows.
    View root = inflater.inflate(R.layout.act_favourite, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Before each lookup id is updated, so on a break it names the missing view. For example, with
    // ll_empty absent, iv_back, iv_more and ll_banner are found, id equals R.id.ll_empty, and the
    // message names it.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById looks below rootView and gives null when no view has the id, which
      // triggers the break.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      RelativeLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and rv_header are separate ids, and each is required on its own, so both
      // RecyclerViews must exist in the layout.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_sort_back;
      FrameLayout rlSortBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSortBack == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is then cast to LinearLayout, which
      // throws if the layout's top view is of another class.
      return new ActFavouriteBinding((LinearLayout) rootView, ivBack, ivMore, llBanner, llEmpty,
          loutToolbar, progressBar, recyclerView, rlSortBack, rvHeader, toolbar);
    }
    // The numeric id is turned into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
