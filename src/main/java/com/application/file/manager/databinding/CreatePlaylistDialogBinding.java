/*
 * Binds the create_playlist_dialog layout: a LinearLayout root holding a Material text input, two
 * LinearLayout containers and a text view. Both inflate overloads delegate to bind. bind resolves
 * the four children in a fixed order and throws a NullPointerException naming the first id that is
 * absent, so a returned binding never has a null field.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CreatePlaylistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etPlaylistName;

  @NonNull
  public final LinearLayout liCancel;

  @NonNull
  public final LinearLayout liSubmit;

  @NonNull
  public final TextView txtSubmit;

  private CreatePlaylistDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etPlaylistName, @NonNull LinearLayout liCancel,
      @NonNull LinearLayout liSubmit, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etPlaylistName = etPlaylistName;
    this.liCancel = liCancel;
    this.liSubmit = liSubmit;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePlaylistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout parameters; the optional addView then
    // attaches the view. Passing attachToParent as true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.create_playlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePlaylistDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is et_playlistName, li_cancel, li_submit, txt_submit, and id is set before each
    // search. If li_submit is missing, the block exits with id equal to R.id.li_submit and
    // txt_submit is never searched.
    missingId: {
      id = R.id.et_playlistName;
      TextInputEditText etPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (etPlaylistName == null) {
        break missingId;
      }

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

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws
      // ClassCastException even after all four children were found.
      return new CreatePlaylistDialogBinding((LinearLayout) rootView, etPlaylistName, liCancel,
          liSubmit, txtSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
