/*
 * Holds typed references to the views of the dialog_details layout, so callers can fill in a
 * file's details without repeated id lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind resolves every required child by id in a fixed order and builds
 * the instance through the private constructor. All fields are final and set once, so a binding
 * stays tied to the view tree it was bound from.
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

public final class DialogDetailsBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes the same root here and as loutDialog, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout liAlbum;

  @NonNull
  public final LinearLayout liArtist;

  @NonNull
  public final LinearLayout loutDialog;

  @NonNull
  public final LinearLayout loutDuration;

  @NonNull
  public final LinearLayout loutResolution;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final TextView txtFormat;

  @NonNull
  public final TextView txtPath;

  @NonNull
  public final TextView txtResolution;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after every looked-up child has been found
   * non-null.
   */
  private DialogDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout liAlbum, @NonNull LinearLayout liArtist,
      @NonNull LinearLayout loutDialog, @NonNull LinearLayout loutDuration,
      @NonNull LinearLayout loutResolution, @NonNull TextView txtAlbum, @NonNull TextView txtArtist,
      @NonNull TextView txtDuration, @NonNull TextView txtFileSize, @NonNull TextView txtFormat,
      @NonNull TextView txtPath, @NonNull TextView txtResolution, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.liAlbum = liAlbum;
    this.liArtist = liArtist;
    this.loutDialog = loutDialog;
    this.loutDuration = loutDuration;
    this.loutResolution = loutResolution;
    this.txtAlbum = txtAlbum;
    this.txtArtist = txtArtist;
    this.txtDuration = txtDuration;
    this.txtFileSize = txtFileSize;
    this.txtFormat = txtFormat;
    this.txtPath = txtPath;
    this.txtResolution = txtResolution;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; attaching is
    // done separately below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this call.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores its id before searching, so the first null leaves id naming that view; for
    // example, if txt_album is absent, id holds R.id.txt_album when the break runs and the message
    // below reports it.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.li_album;
      LinearLayout liAlbum = ViewBindings.findChildViewById(rootView, id);
      if (liAlbum == null) {
        break missingId;
      }

      id = R.id.li_artist;
      LinearLayout liArtist = ViewBindings.findChildViewById(rootView, id);
      if (liArtist == null) {
        break missingId;
      }

      // The outer layout needs no lookup because it is the root itself; if the root is not a
      // LinearLayout, this cast throws ClassCastException instead of the missing-view error.
      LinearLayout loutDialog = (LinearLayout) rootView;

      id = R.id.lout_duration;
      LinearLayout loutDuration = ViewBindings.findChildViewById(rootView, id);
      if (loutDuration == null) {
        break missingId;
      }

      id = R.id.lout_resolution;
      LinearLayout loutResolution = ViewBindings.findChildViewById(rootView, id);
      if (loutResolution == null) {
        break missingId;
      }

      id = R.id.txt_album;
      TextView txtAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbum == null) {
        break missingId;
      }

      id = R.id.txt_artist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      id = R.id.txt_format;
      TextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
        break missingId;
      }

      id = R.id.txt_path;
      TextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      id = R.id.txt_resolution;
      TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
      if (txtResolution == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views; the root is passed twice,
      // once as rootView and once as loutDialog.
      return new DialogDetailsBinding((LinearLayout) rootView, btnOk, liAlbum, liArtist, loutDialog,
          loutDuration, loutResolution, txtAlbum, txtArtist, txtDuration, txtFileSize, txtFormat,
          txtPath, txtResolution, txtTime, txtTitle);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns that
    // int into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
