/*
 * Binds the item_video_song_grid layout, a LinearLayout root with seven required descendants: one
 * LinearLayout, two ImageViews and four TextViews. An instance comes from inflate, which inflates
 * the layout and delegates to bind, or from bind on a tree already inflated. bind resolves the
 * children one by one in a fixed order and throws a NullPointerException naming the first ID that
 * is absent, so a returned binding always has every field set.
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

public final class ItemVideoSongGridBinding implements ViewBinding {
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
   * Private; bind is its only caller and runs only after every lookup has returned a view.
   */
  private ItemVideoSongGridBinding(@NonNull LinearLayout rootView,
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
  public static ItemVideoSongGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is then called on it.
   */
  @NonNull
  public static ItemVideoSongGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the inflated root, not the parent; the
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.item_video_song_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException; every ID below
   * must exist among its descendants, or a NullPointerException is thrown.
   */
  @NonNull
  public static ItemVideoSongGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block it still holds
    // the ID that could not be found.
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

      // Reached only once all seven views are found; the root is cast here rather than looked up.
      return new ItemVideoSongGridBinding((LinearLayout) rootView, imgVideothumb, llDur, popupMenu,
          tvTime, videoDuration, videoName, videoSize);
    }
    // Converts the numeric ID to its full resource name for the message; for example, a missing
    // llDur yields a name ending in id/llDur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
