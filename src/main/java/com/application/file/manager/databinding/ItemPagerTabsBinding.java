/*
 * Wraps the item_pager_tabs layout: a LinearLayout root that contains one RecyclerView. Inflation
 * hands the root to bind, which uses the root as llRoot and looks up the RecyclerView by ID. If
 * the RecyclerView is missing, bind throws a NullPointerException with the resource name of that
 * ID, so a returned holder always has both fields set.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemPagerTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rcvRecentItems;

  /**
   * The constructor is private, so bind, which checks the single lookup first, is the only way to
   * create a holder.
   */
  private ItemPagerTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rcvRecentItems) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rcvRecentItems = rcvRecentItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root; adding it to the
    // parent, when asked, is done separately, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerTabsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llRoot = (LinearLayout) rootView;

    // With only one required child, a single null check replaces the labeled block used by
    // bindings that need several lookups.
    int id = R.id.rcvRecentItems;
    RecyclerView rcvRecentItems = ViewBindings.findChildViewById(rootView, id);
    if (rcvRecentItems == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemPagerTabsBinding((LinearLayout) rootView, llRoot, rcvRecentItems);
  }
}
