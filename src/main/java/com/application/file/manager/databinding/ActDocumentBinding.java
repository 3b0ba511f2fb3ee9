/*
 * Wraps the act_document layout in an object that holds typed references to its views. inflate
 * builds the tree from R.layout.act_document and passes the root to bind. bind looks up ten child
 * views by id in a fixed order and hands them, with the root, to the private constructor. Any
 * absent view makes bind throw, so it never returns a partly filled object. Once built, the root
 * and the ten views sit in final fields, and callers read them directly.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.R;
import com.google.android.material.tabs.TabLayout;

public final class ActDocumentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final FrameLayout rlSortBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout llBanner,
      @NonNull RelativeLayout loutToolbar, @NonNull FrameLayout rlSortBack,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView txtHeaderTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.llBanner = llBanner;
    this.loutToolbar = loutToolbar;
    this.rlSortBack = rlSortBack;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtHeaderTitle = txtHeaderTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout_
    // attributes, but attaching is always refused here; the addView below attaches it once, and
    // only when asked.
    View root = inflater.inflate(R.layout.act_document, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it; with
    // false a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout that lacks a required
    // id fails here with bind's exception.
    return bind(root);
  }

  @NonNull
  public static ActDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if iv_back is absent, bannerView is found, id equals R.id.iv_back, and the remaining eight
    // ids are never looked up.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id. The result is assigned to the declared type, so a view of another class with this id
      // fails with a ClassCastException, not null.
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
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

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.rl_sort_back;
      FrameLayout rlSortBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSortBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast to LinearLayout, so a layout
      // with another top-level class fails here.
      return new ActDocumentBinding((LinearLayout) rootView, bannerView, ivBack, ivMore, llBanner,
          loutToolbar, rlSortBack, tabLayout, toolbar, txtHeaderTitle, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
