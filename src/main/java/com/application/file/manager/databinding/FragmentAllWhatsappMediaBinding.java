/*
 * Inflates the fragment_all_whatsapp_media layout and keeps typed references to the required child
 * views it looks up by id. Both inflate overloads end in bind, which finds each child in a fixed
 * order and calls the private constructor only once every one is present. So any instance that
 * exists has all of its final fields set. bind also accepts a view tree inflated elsewhere, as
 * long as its root is a ConstraintLayout.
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

public final class FragmentAllWhatsappMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apptoolbar;

  /**
   * This is the binding object of the included selection layout, not a raw View, so the views
   * inside it are reached through its own fields.
   */
  @NonNull
  public final LayoutSelect1Binding includeSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewAllMedia;

  private FragmentAllWhatsappMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apptoolbar, @NonNull LayoutSelect1Binding includeSelected,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewAllMedia) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.includeSelected = includeSelected;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewAllMedia = recyclerViewAllMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML are not resolved against any
   * container. Use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static FragmentAllWhatsappMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllWhatsappMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so the parent only supplies layout parameters, and
    // attaching is left to the flag below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_all_whatsapp_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllWhatsappMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.includeSelected;
      View includeSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeSelected == null) {
        break missingId;
      }
      // Binding the included layout checks that layout's own children too, so a failure inside it
      // is raised by LayoutSelect1Binding.bind and not by the report at the end of this block.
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

      id = R.id.recyclerViewAllMedia;
      RecyclerView recyclerViewAllMedia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAllMedia == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentAllWhatsappMediaBinding((ConstraintLayout) rootView, apptoolbar,
          binding_includeSelected, llEmpty, progressBar, recyclerViewAllMedia);
    }
    // id still holds the lookup that failed. For example, if apptoolbar is found but
    // includeSelected is not, the message names includeSelected in full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
