/*
 * Binds the three named views of the fragment_other_whatsapp_data layout, which has a
 * ConstraintLayout root, to final fields. inflate produces the view without attaching it, adds it
 * to the parent only when asked, and hands it to bind. bind checks ll_empty, progress_bar and
 * recyclerViewWtOthers in that order and throws a NullPointerException naming the first one
 * absent.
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

public final class FragmentOtherWhatsappDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewWtOthers;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private FragmentOtherWhatsappDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewWtOthers) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.progressBar = progressBar;
    this.recyclerViewWtOthers = recyclerViewWtOthers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherWhatsappDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout's own top view even when a parent is
   * given. A null parent with attachToParent false returns a detached view.
   */
  @NonNull
  public static FragmentOtherWhatsappDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_whatsapp_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherWhatsappDataBinding bind(@NonNull View rootView) {
    int id;
    // If progress_bar is absent, id still holds R.id.progress_bar at the break, and
    // recyclerViewWtOthers is never looked up.
    missingId: {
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

      id = R.id.recyclerViewWtOthers;
      RecyclerView recyclerViewWtOthers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWtOthers == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout and throws ClassCastException
      // if it is not.
      return new FragmentOtherWhatsappDataBinding((ConstraintLayout) rootView, llEmpty, progressBar,
          recyclerViewWtOthers);
    }
    // The resource name comes from the root view's own Resources, so the message shows the ID's
    // entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
