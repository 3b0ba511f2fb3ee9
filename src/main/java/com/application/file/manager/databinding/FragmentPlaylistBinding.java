/*
 * Binds the fragment_playlist layout's LinearLayout root and three required children to final
 * fields: a FloatingActionButton and two LinearLayouts. inflate inflates without attaching, adds
 * the root to the parent only when asked, and calls bind. bind checks add_playlist_fab, dataLayout
 * and noDtaLayout in that order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addPlaylistFab;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout noDtaLayout;

  /**
   * Private; bind is its only caller and passes only views that were found.
   */
  private FragmentPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addPlaylistFab, @NonNull LinearLayout dataLayout,
      @NonNull LinearLayout noDtaLayout) {
    this.rootView = rootView;
    this.addPlaylistFab = addPlaylistFab;
    this.dataLayout = dataLayout;
    this.noDtaLayout = noDtaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Example: if add_playlist_fab exists but dataLayout does not, the break leaves id at
    // R.id.dataLayout, and noDtaLayout is never searched for.
    missingId: {
      id = R.id.add_playlist_fab;
      FloatingActionButton addPlaylistFab = ViewBindings.findChildViewById(rootView, id);
      if (addPlaylistFab == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.noDtaLayout;
      LinearLayout noDtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDtaLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentPlaylistBinding((LinearLayout) rootView, addPlaylistFab, dataLayout,
          noDtaLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
