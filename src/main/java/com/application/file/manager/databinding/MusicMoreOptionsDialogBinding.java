/*
 * Wraps the layout R.layout.music_more_options_dialog in an object that holds typed references to
 * its fifteen child views and its LinearLayout root, so callers do not look up each view by id.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves every required
 * child in a fixed order and then either builds the holder or throws, naming the first id it could
 * not find. Every field is final and set once in the private constructor, so an instance can only
 * come from inflate or bind and always refers to a single view tree.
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

public final class MusicMoreOptionsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which satisfies the
   * ViewBinding contract with the concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on refers directly to a descendant that bind found under the
   * matching R.id. None is null in a constructed instance, because bind throws before construction
   * if any lookup fails.
   */
  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final LinearLayout liAddToPlaylist;

  @NonNull
  public final LinearLayout liAddToQueue;

  @NonNull
  public final LinearLayout liDeleteFromDevice;

  @NonNull
  public final LinearLayout liDetails;

  @NonNull
  public final LinearLayout liMusicDetails;

  @NonNull
  public final LinearLayout liPlayNext;

  @NonNull
  public final LinearLayout liRemovefromPlaylist;

  @NonNull
  public final LinearLayout liRenamePlaylist;

  @NonNull
  public final TextView txtDeleteTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtsubTitle;

  @NonNull
  public final TextView txtsubTitle1;

  /**
   * Private, so bind is the only caller and every argument has already been found. It only stores
   * references and performs no checks of its own.
   */
  private MusicMoreOptionsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull ImageView imgFav, @NonNull ImageView imgPlaceholder,
      @NonNull LinearLayout liAddToPlaylist, @NonNull LinearLayout liAddToQueue,
      @NonNull LinearLayout liDeleteFromDevice, @NonNull LinearLayout liDetails,
      @NonNull LinearLayout liMusicDetails, @NonNull LinearLayout liPlayNext,
      @NonNull LinearLayout liRemovefromPlaylist, @NonNull LinearLayout liRenamePlaylist,
      @NonNull TextView txtDeleteTitle, @NonNull TextView txtTitle, @NonNull TextView txtsubTitle,
      @NonNull TextView txtsubTitle1) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgFav = imgFav;
    this.imgPlaceholder = imgPlaceholder;
    this.liAddToPlaylist = liAddToPlaylist;
    this.liAddToQueue = liAddToQueue;
    this.liDeleteFromDevice = liDeleteFromDevice;
    this.liDetails = liDetails;
    this.liMusicDetails = liMusicDetails;
    this.liPlayNext = liPlayNext;
    this.liRemovefromPlaylist = liRemovefromPlaylist;
    this.liRenamePlaylist = liRenamePlaylist;
    this.txtDeleteTitle = txtDeleteTitle;
    this.txtTitle = txtTitle;
    this.txtsubTitle = txtsubTitle;
    this.txtsubTitle1 = txtsubTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicMoreOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached. The caller must place it, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicMoreOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when attachToParent is true. The inflater still uses
    // parent to build layout params, but attaching here would make inflate return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.music_more_options_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true. The one-argument overload
      // passes false, so it never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in declaration order and stops at the first failure. For
   * example, if img_dot and img_fav are found but img_placeholder is not, the third check breaks
   * out with id equal to R.id.img_placeholder, and the remaining twelve ids are never searched.
   */
  @NonNull
  public static MusicMoreOptionsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.li_add_to_playlist;
      LinearLayout liAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.li_add_to_queue;
      LinearLayout liAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (liAddToQueue == null) {
        break missingId;
      }

      id = R.id.li_delete_from_device;
      LinearLayout liDeleteFromDevice = ViewBindings.findChildViewById(rootView, id);
      if (liDeleteFromDevice == null) {
        break missingId;
      }

      id = R.id.li_details;
      LinearLayout liDetails = ViewBindings.findChildViewById(rootView, id);
      if (liDetails == null) {
        break missingId;
      }

      id = R.id.li_music_details;
      LinearLayout liMusicDetails = ViewBindings.findChildViewById(rootView, id);
      if (liMusicDetails == null) {
        break missingId;
      }

      id = R.id.li_play_next;
      LinearLayout liPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (liPlayNext == null) {
        break missingId;
      }

      id = R.id.li_removefromPlaylist;
      LinearLayout liRemovefromPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liRemovefromPlaylist == null) {
        break missingId;
      }

      id = R.id.li_rename_playlist;
      LinearLayout liRenamePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liRenamePlaylist == null) {
        break missingId;
      }

      id = R.id.txt_deleteTitle;
      TextView txtDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtsubTitle;
      TextView txtsubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtsubTitle == null) {
        break missingId;
      }

      id = R.id.txtsubTitle1;
      TextView txtsubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtsubTitle1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The cast throws ClassCastException
      // if rootView is not a LinearLayout, whatever children were found.
      return new MusicMoreOptionsDialogBinding((LinearLayout) rootView, imgDot, imgFav, imgPlaceholder,
          liAddToPlaylist, liAddToQueue, liDeleteFromDevice, liDetails, liMusicDetails, liPlayNext,
          liRemovefromPlaylist, liRenamePlaylist, txtDeleteTitle, txtTitle, txtsubTitle,
          txtsubTitle1);
    }
    // Converts the numeric id into its full resource name for the message. This line runs only
    // after a break, so id holds the id that was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
