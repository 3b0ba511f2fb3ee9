/*
 * Binds the views of the sort__dialog layout resource to typed fields. inflate inflates the layout
 * detached and passes its root to bind. bind looks up rv_sort, txtSort and view_devider in that
 * order and builds the binding only if all three are found. A missing view ends bind with a
 * NullPointerException that names the first absent ID, and a root that is not a RelativeLayout
 * fails the cast with a ClassCastException.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class SortDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView txtSort;

  /**
   * Typed as plain View, so a view of any class under this ID passes the lookup.
   */
  @NonNull
  public final View viewDevider;

  private SortDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvSort,
      @NonNull TextView txtSort, @NonNull View viewDevider) {
    this.rootView = rootView;
    this.rvSort = rvSort;
    this.txtSort = txtSort;
    this.viewDevider = viewDevider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned view is the layout's own
    // root, as bind expects; the parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sort__dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the failed lookup, which the code after the block turns into a
    // resource name for the error.
    missingId: {
      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.txtSort;
      TextView txtSort = ViewBindings.findChildViewById(rootView, id);
      if (txtSort == null) {
        break missingId;
      }

      id = R.id.view_devider;
      View viewDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewDevider == null) {
        break missingId;
      }

      return new SortDialogBinding((RelativeLayout) rootView, rvSort, txtSort, viewDevider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
