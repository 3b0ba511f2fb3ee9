/*
 * Binds the dialog_duplicate_song layout: a RecyclerView and two LinearLayout controls, exposed as
 * final fields once bind has found all three by id. The inflate overloads create the layout and
 * hand its root to bind. If any lookup fails, bind throws with the missing view's resource name,
 * so a returned binding never holds a null view.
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

public final class DialogDuplicateSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liCancel;

  @NonNull
  public final LinearLayout liSubmit;

  @NonNull
  public final RecyclerView rvSongsList;

  private DialogDuplicateSongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout liCancel, @NonNull LinearLayout liSubmit,
      @NonNull RecyclerView rvSongsList) {
    this.rootView = rootView;
    this.liCancel = liCancel;
    this.liSubmit = liSubmit;
    this.rvSongsList = rvSongsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own root rather than parent; addView
    // below does the optional attach.
    View root = inflater.inflate(R.layout.dialog_duplicate_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateSongBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run cancel, submit, then the list; if several are absent, the error reports the
    // first of them in that order.
    missingId: {
      id = R.id.li_cancel;
      LinearLayout liCancel = ViewBindings.findChildViewById(rootView, id);
      if (liCancel == null) {
        break missingId;
      }

      id = R.id.li_submit;
      LinearLayout liSubmit = ViewBindings.findChildViewById(rootView, id);
      if (liSubmit == null) {
        break missingId;
      }

      id = R.id.rv_songsList;
      RecyclerView rvSongsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSongsList == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast throws ClassCastException
      // after all three lookups have already passed.
      return new DialogDuplicateSongBinding((LinearLayout) rootView, liCancel, liSubmit,
          rvSongsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
