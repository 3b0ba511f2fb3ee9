/*
 * Wraps the item_playlist layout, which is a single TextView. Inflation passes that view to bind,
 * which exposes it both as the root and as txtPlayName without any child lookup.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.file.manager.R;

public final class ItemPlaylistBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root text view itself, so writing text to it changes the whole item.
   */
  @NonNull
  public final TextView txtPlayName;

  private ItemPlaylistBinding(@NonNull TextView rootView, @NonNull TextView txtPlayName) {
    this.rootView = rootView;
    this.txtPlayName = txtPlayName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the TextView rather than the parent;
    // attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaylistBinding bind(@NonNull View rootView) {
    // The explicit null check matters because no lookup follows: a cast of null would succeed and
    // leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView txtPlayName = (TextView) rootView;

    return new ItemPlaylistBinding((TextView) rootView, txtPlayName);
  }
}
