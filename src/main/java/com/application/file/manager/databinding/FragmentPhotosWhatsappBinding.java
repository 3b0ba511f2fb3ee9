/*
 * Binds the fragment_photos_whatsapp layout, which has a ConstraintLayout root, to final fields.
 * One field is itself a binding: the view with ID includeSelected is wrapped in a
 * LayoutSelect1Binding rather than stored as a plain View. inflate builds the tree detached,
 * appends it to the parent only on request, and passes it to bind. bind looks up apptoolbar,
 * includeSelected, ll_empty, progress_bar and recyclerViewWtImages in that order, and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentPhotosWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apptoolbar;

  /**
   * Nested binding built by LayoutSelect1Binding.bind from the view found under includeSelected.
   */
  @NonNull
  public final LayoutSelect1Binding includeSelected;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWtImages;

  private FragmentPhotosWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apptoolbar, @NonNull LayoutSelect1Binding includeSelected,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWtImages) {
    this.rootView = rootView;
    this.apptoolbar = apptoolbar;
    this.includeSelected = includeSelected;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewWtImages = recyclerViewWtImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotosWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotosWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photos_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotosWhatsappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.includeSelected;
      // Fetched as a plain View because only LayoutSelect1Binding.bind works with its contents.
      View includeSelected = ViewBindings.findChildViewById(rootView, id);
      if (includeSelected == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even if ll_empty or a view
      // after it then turns out to be missing and this method throws. Anything thrown inside this
      // call leaves the method before the message below is reached.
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

      id = R.id.recyclerViewWtImages;
      RecyclerView recyclerViewWtImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWtImages == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. The nested binding is passed
      // in place of the raw included view.
      return new FragmentPhotosWhatsappBinding((ConstraintLayout) rootView, apptoolbar,
          binding_includeSelected, llEmpty, progressBar, recyclerViewWtImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
