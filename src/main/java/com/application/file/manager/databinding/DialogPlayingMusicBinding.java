/*
 * Binds the views of the dialog_playing_music layout: a LinearLayout root holding the currentMusic
 * and txtSubmit text views, two LinearLayout rows li_continue and li_pause, and the
 * music_placeholder ImageView. The inflate overloads build the tree and forward it to bind. bind
 * looks up the five ids in a fixed order and passes them to the private constructor, so an
 * instance exists only if all five were found. Views are held by reference, and the class adds no
 * state or behavior of its own.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class DialogPlayingMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentMusic;

  /**
   * liContinue and liPause are containers rather than buttons, so any click handling is set on the
   * LinearLayout itself.
   */
  @NonNull
  public final LinearLayout liContinue;

  @NonNull
  public final LinearLayout liPause;

  @NonNull
  public final ImageView musicPlaceholder;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameter order must match the call at the end of bind. The two TextView parameters and the
   * two LinearLayout parameters would still compile if swapped.
   */
  private DialogPlayingMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView currentMusic,
      @NonNull LinearLayout liContinue, @NonNull LinearLayout liPause,
      @NonNull ImageView musicPlaceholder, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.currentMusic = currentMusic;
    this.liContinue = liContinue;
    this.liPause = liPause;
    this.musicPlaceholder = musicPlaceholder;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are dropped until the view is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playing_music, parent, false);
    // A true attachToParent requires a non-null parent. The view is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayingMusicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // After a break, id still holds the id of the failed lookup. For example, a layout missing
    // li_pause stops at the third lookup and never checks music_placeholder or txt_submit.
    missingId: {
      id = R.id.currentMusic;
      TextView currentMusic = ViewBindings.findChildViewById(rootView, id);
      if (currentMusic == null) {
        break missingId;
      }

      id = R.id.li_continue;
      LinearLayout liContinue = ViewBindings.findChildViewById(rootView, id);
      if (liContinue == null) {
        break missingId;
      }

      id = R.id.li_pause;
      LinearLayout liPause = ViewBindings.findChildViewById(rootView, id);
      if (liPause == null) {
        break missingId;
      }

      id = R.id.music_placeholder;
      ImageView musicPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (musicPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogPlayingMusicBinding((LinearLayout) rootView, currentMusic, liContinue,
          liPause, musicPlaceholder, txtSubmit);
    }
    // Converts the id to its resource name for the message. The exception stops construction of an
    // incomplete binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
