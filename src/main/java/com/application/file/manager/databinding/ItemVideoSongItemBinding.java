/*
 * Binds the item_video_song_item layout: a LinearLayout root and seven required descendants,
 * namely a LinearLayout, two ImageViews and four TextViews. The inflate overloads inflate the
 * layout and pass the result to bind; bind can also be called directly on a matching tree. Lookups
 * run in a fixed order, and the first missing ID ends the call with a NullPointerException naming
 * it, so no partly filled binding is ever returned.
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

public final class ItemVideoSongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVideothumb;

  @NonNull
  public final LinearLayout llDur;

  @NonNull
  public final ImageView popupMenu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  /**
   * Private; only bind calls it, after confirming each view is present.
   */
  private ItemVideoSongItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVideothumb, @NonNull LinearLayout llDur, @NonNull ImageView popupMenu,
      @NonNull TextView tvTime, @NonNull TextView videoDuration, @NonNull TextView videoName,
      @NonNull TextView videoSize) {
    this.rootView = rootView;
    this.imgVideothumb = imgVideothumb;
    this.llDur = llDur;
    this.popupMenu = popupMenu;
    this.tvTime = tvTime;
    this.videoDuration = videoDuration;
    this.videoName = videoName;
    this.videoSize = videoSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemVideoSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; the parent
    // still supplies the layout parameter type.
    View root = inflater.inflate(R.layout.item_video_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all seven IDs below; a missing ID gives a
   * NullPointerException, and a root of another type gives a ClassCastException at the final cast.
   */
  @NonNull
  public static ItemVideoSongItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit; id keeps the last ID tried so
    // the error path knows which one failed.
    missingId: {
      id = R.id.img_videothumb;
      ImageView imgVideothumb = ViewBindings.findChildViewById(rootView, id);
      if (imgVideothumb == null) {
        break missingId;
      }

      id = R.id.llDur;
      LinearLayout llDur = ViewBindings.findChildViewById(rootView, id);
      if (llDur == null) {
        break missingId;
      }

      id = R.id.popup_menu;
      ImageView popupMenu = ViewBindings.findChildViewById(rootView, id);
      if (popupMenu == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.videoDuration;
      TextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.videoSize;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      // Only reached when none of the seven lookups broke out of the block.
      return new ItemVideoSongItemBinding((LinearLayout) rootView, imgVideothumb, llDur, popupMenu,
          tvTime, videoDuration, videoName, videoSize);
    }
    // Reports only the first absent view in lookup order; if img_videothumb is missing, later IDs
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
