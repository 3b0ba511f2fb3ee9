/*
 * Binds item_full_screen_video into fourteen typed child views plus its RelativeLayout root, every
 * one of them required. inflate passes the new view to bind. bind looks each child up in a fixed
 * order and throws with the resource name of the first absent id, so a returned binding never
 * holds a null field. Callers read the public final fields directly. Each inflate or bind call
 * yields a fresh holder over the view it was given.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field here comes from a child lookup; only rootView refers to the root itself.
   */
  @NonNull
  public final CardView btnPlayPause;

  @NonNull
  public final ImageView icFav;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivCenterPlayPause;

  /**
   * Uses the same R.id.iv_display as the full-screen image binding but is typed as a plain
   * ImageView, so any ImageView subclass with that id is accepted.
   */
  @NonNull
  public final ImageView ivDisplay;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final LinearLayout loutBottom;

  @NonNull
  public final RelativeLayout loutCenter;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final AppCompatTextView txtVideoCurrentDur;

  @NonNull
  public final AppCompatTextView txtVideoTotalDur;

  /**
   * findChildViewById is generic and casts on assignment. A child with the right id but the wrong
   * type, such as a non-SeekBar video_seek, throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final VideoView videoView;

  /**
   * Seven parameters are ImageViews. The argument order in bind must match this order, or swapping
   * two, such as next and previous, would compile and silently cross the fields.
   */
  private ItemFullScreenVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnPlayPause, @NonNull ImageView icFav, @NonNull ImageView icLock,
      @NonNull ImageView ivCenterPlayPause, @NonNull ImageView ivDisplay,
      @NonNull ImageView ivRotate, @NonNull LinearLayout loutBottom,
      @NonNull RelativeLayout loutCenter, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull AppCompatTextView txtVideoCurrentDur, @NonNull AppCompatTextView txtVideoTotalDur,
      @NonNull SeekBar videoSeek, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.icFav = icFav;
    this.icLock = icLock;
    this.ivCenterPlayPause = ivCenterPlayPause;
    this.ivDisplay = ivDisplay;
    this.ivRotate = ivRotate;
    this.loutBottom = loutBottom;
    this.loutCenter = loutCenter;
    this.next = next;
    this.previous = previous;
    this.txtVideoCurrentDur = txtVideoCurrentDur;
    this.txtVideoTotalDur = txtVideoTotalDur;
    this.videoSeek = videoSeek;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off and adds to parent afterwards only when attachToParent is true,
   * which requires a non-null parent.
   */
  @NonNull
  public static ItemFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups follow the field order. With ic_lock and video_view both absent, the break happens
      // at ic_lock, the eleven lookups after it are skipped, and the message names ic_lock.
      id = R.id.btn_play_pause;
      CardView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.ic_fav;
      ImageView icFav = ViewBindings.findChildViewById(rootView, id);
      if (icFav == null) {
        break missingId;
      }

      id = R.id.ic_lock;
      ImageView icLock = ViewBindings.findChildViewById(rootView, id);
      if (icLock == null) {
        break missingId;
      }

      id = R.id.iv_center_play_pause;
      ImageView ivCenterPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_display;
      ImageView ivDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplay == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.lout_bottom;
      LinearLayout loutBottom = ViewBindings.findChildViewById(rootView, id);
      if (loutBottom == null) {
        break missingId;
      }

      id = R.id.lout_center;
      RelativeLayout loutCenter = ViewBindings.findChildViewById(rootView, id);
      if (loutCenter == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.txt_video_current_dur;
      AppCompatTextView txtVideoCurrentDur = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoCurrentDur == null) {
        break missingId;
      }

      id = R.id.txt_video_total_dur;
      AppCompatTextView txtVideoTotalDur = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTotalDur == null) {
        break missingId;
      }

      id = R.id.video_seek;
      SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoSeek == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen children were found, so a missing child is
      // reported before a wrongly typed root.
      return new ItemFullScreenVideoBinding((RelativeLayout) rootView, btnPlayPause, icFav, icLock,
          ivCenterPlayPause, ivDisplay, ivRotate, loutBottom, loutCenter, next, previous,
          txtVideoCurrentDur, txtVideoTotalDur, videoSeek, videoView);
    }
    // Reached only by a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
