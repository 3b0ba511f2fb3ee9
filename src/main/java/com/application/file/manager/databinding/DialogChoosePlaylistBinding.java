/*
 * Inflates or wraps the dialog_choose_playlist_ layout and exposes its root LinearLayout, two
 * child LinearLayouts and a RecyclerView as final fields. Both inflate overloads end in bind,
 * which looks up each child id in order. The object is built only when all three are found;
 * otherwise bind throws with the missing id's name.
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

public final class DialogChoosePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liFavPlaylist;

  @NonNull
  public final LinearLayout liNewPlaylist;

  /**
   * Only a reference: nothing here sets an adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPlayList;

  private DialogChoosePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liFavPlaylist, @NonNull LinearLayout liNewPlaylist,
      @NonNull RecyclerView rvPlayList) {
    this.rootView = rootView;
    this.liFavPlaylist = liFavPlaylist;
    this.liNewPlaylist = liNewPlaylist;
    this.rvPlayList = rvPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only. Attaching is done by addView, so bind receives the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_choose_playlist_, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePlaylistBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Snake-case ids such as li_fav_playlist map to camelCase fields. The lookup uses the id, so
      // renaming a field does not change which view is found.
      id = R.id.li_fav_playlist;
      LinearLayout liFavPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liFavPlaylist == null) {
        break missingId;
      }

      id = R.id.li_new_playlist;
      LinearLayout liNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liNewPlaylist == null) {
        break missingId;
      }

      id = R.id.rv_playList;
      RecyclerView rvPlayList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new DialogChoosePlaylistBinding((LinearLayout) rootView, liFavPlaylist, liNewPlaylist,
          rvPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
