/*
 * Holds typed references to the four required views of the fragment_video_all_song layout, among
 * them a MaterialScrollBar and a RecyclerView, under a LinearLayout root. The inflate overloads
 * create the view tree and pass it to bind. bind resolves each view by id and either builds the
 * binding or throws naming the first id it could not find.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.wynneplaga.materialScrollBar2.MaterialScrollBar;

public final class FragmentVideoAllSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialScrollBar dragScrollBar;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideoData;

  private FragmentVideoAllSongBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialScrollBar dragScrollBar, @NonNull LinearLayout liNoData,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVideoData) {
    this.rootView = rootView;
    this.dragScrollBar = dragScrollBar;
    this.liNoData = liNoData;
    this.progressBar = progressBar;
    this.rvVideoData = rvVideoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned View is the layout root that bind casts, not
    // the parent; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_video_all_song, parent, false);
    // When true, parent must not be null because it receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAllSongBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the view that was
    // absent.
    int id;
    // Any null result breaks out of this block, skipping the constructor and falling through to
    // the exception.
    missingId: {
      id = R.id.dragScrollBar;
      MaterialScrollBar dragScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (dragScrollBar == null) {
        break missingId;
      }

      id = R.id.li_noData;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideoData;
      RecyclerView rvVideoData = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoData == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentVideoAllSongBinding((LinearLayout) rootView, dragScrollBar, liNoData,
          progressBar, rvVideoData);
    }
    // Converts the failing id, for example dragScrollBar, into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
