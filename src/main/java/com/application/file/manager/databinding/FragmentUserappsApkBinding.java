/*
 * Gives typed access to the views of the fragment_userapps_apk layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * five required children by id and hands them to the private constructor. A binding is created
 * only when every lookup succeeds, so none of its fields is ever null.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class FragmentUserappsApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liBottomView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUserappsApkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liBottomView, @NonNull LinearLayout llEmpty,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.liBottomView = liBottomView;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.progressBarTop = progressBarTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container shows every
    // view held in the public fields.
    return rootView;
  }

  @NonNull
  public static FragmentUserappsApkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserappsApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach true it returns the parent
    // instead of the layout root, and bind needs the root itself. A given parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_userapps_apk, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserappsApkBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view skips the rest, so exactly one
    // absent id is reported per failure.
    missingId: {
      id = R.id.li_bottomView;
      RelativeLayout liBottomView = ViewBindings.findChildViewById(rootView, id);
      if (liBottomView == null) {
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

      id = R.id.progressBarTop;
      ProgressBar progressBarTop = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new FragmentUserappsApkBinding((LinearLayout) rootView, liBottomView, llEmpty,
          progressBar, progressBarTop, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // recycler_view is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
