/*
 * Binds the act_recent layout, holding its RelativeLayout root and eight public view fields, among
 * them a CollapsingToolbarLayout, a ViewPager and a RecyclerView. Inflating goes through bind,
 * which resolves seven ids one after another and throws a NullPointerException naming the first
 * one that is absent. The field ll is not looked up: it is the root itself, so ll and getRoot
 * return the same object.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActRecentBinding implements ViewBinding {
  /**
   * Same object as ll; both are set from the single rootView that bind receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarly;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGridList;

  /**
   * Refers to the root layout rather than a child, so any change made through it applies to the
   * root itself.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout ltTab;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager pagerTabs;

  @NonNull
  public final RecyclerView rcvTabs;

  /**
   * Receives the root twice, once as rootView and once as ll, both supplied by bind.
   */
  private ActRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarly, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGridList, @NonNull RelativeLayout ll,
      @NonNull LinearLayout ltTab, @NonNull CoordinatorLayout mainContent,
      @NonNull ViewPager pagerTabs, @NonNull RecyclerView rcvTabs) {
    this.rootView = rootView;
    this.collapsingtoolbarly = collapsingtoolbarly;
    this.ivBack = ivBack;
    this.ivGridList = ivGridList;
    this.ll = ll;
    this.ltTab = ltTab;
    this.mainContent = mainContent;
    this.pagerTabs = pagerTabs;
    this.rcvTabs = rcvTabs;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; the root is attached below, and only when asked.
    View root = inflater.inflate(R.layout.act_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first three lookups run before ll is assigned, and id keeps its last value across that
      // step.
      id = R.id.collapsingtoolbarly;
      CollapsingToolbarLayout collapsingtoolbarly = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarly == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_grid_list;
      AppCompatImageView ivGridList = ViewBindings.findChildViewById(rootView, id);
      if (ivGridList == null) {
        break missingId;
      }

      // ll is taken as the root by cast instead of a child lookup, and id is not updated. A
      // non-RelativeLayout root therefore throws ClassCastException here, before lt_tab and the
      // later ids are checked.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.lt_tab;
      LinearLayout ltTab = ViewBindings.findChildViewById(rootView, id);
      if (ltTab == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.pagerTabs;
      ViewPager pagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (pagerTabs == null) {
        break missingId;
      }

      id = R.id.rcvTabs;
      RecyclerView rcvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rcvTabs == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed; ll and the cast rootView are the same
      // view.
      return new ActRecentBinding((RelativeLayout) rootView, collapsingtoolbarly, ivBack,
          ivGridList, ll, ltTab, mainContent, pagerTabs, rcvTabs);
    }
    // Converts the int id still held from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
