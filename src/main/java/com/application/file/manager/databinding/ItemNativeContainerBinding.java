/*
 * Wraps the item_native_container layout, whose only view is its root FrameLayout. Inflation
 * passes that root to bind, which exposes it both through getRoot and as nativeContainer without
 * any child lookup.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.file.manager.R;

public final class ItemNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the root frame itself, so it is the same view that getRoot returns.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  private ItemNativeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeContainer) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the frame itself rather than the parent;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly here: without any child lookup, the casts below would
    // accept null and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    FrameLayout nativeContainer = (FrameLayout) rootView;

    return new ItemNativeContainerBinding((FrameLayout) rootView, nativeContainer);
  }
}
