/*
 * Holds direct references to the twelve required child views of the item_video_play layout and its
 * RelativeLayout root, so callers can reach the player controls without repeated findViewById
 * calls. A caller gets an instance from one of the inflate methods, which inflate the layout and
 * pass it to bind, or by calling bind on a view tree already inflated from that layout. bind looks
 * up each child in a fixed order and throws, naming the first ID it cannot find. All fields are
 * final, so an instance keeps the same views for its whole life.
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

public final class ItemVideoPlayBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which ViewBinding requires; it is the very
   * view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnPlayPause;

  @NonNull
  public final ImageView icLock;

  @NonNull
  public final ImageView ivCenterPlayPause;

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

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final VideoView videoView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnPlayPause,
      @NonNull ImageView icLock, @NonNull ImageView ivCenterPlayPause,
      @NonNull ImageView ivRotate, @NonNull LinearLayout loutBottom,
      @NonNull RelativeLayout loutCenter, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull AppCompatTextView txtVideoCurrentDur, @NonNull AppCompatTextView txtVideoTotalDur,
      @NonNull SeekBar videoSeek, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.icLock = icLock;
    this.ivCenterPlayPause = ivCenterPlayPause;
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

  /**
   * With no parent, the root's layout_width and layout_height cannot be resolved against a
   * container, so callers that need those values should use the three-argument form.
   */
  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container, but
    // attachToRoot stays false so the inflater returns the inflated root itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every ID looked up below; a root of
   * another type that has all those IDs still fails the final cast with a ClassCastException.
   */
  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path; id always
    // holds the most recently tried ID, so after a break it names the missing view.
    missingId: {
      id = R.id.btn_play_pause;
      CardView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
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

      // Reached only when all twelve lookups returned non-null views.
      return new ItemVideoPlayBinding((RelativeLayout) rootView, btnPlayPause, icLock,
          ivCenterPlayPause, ivRotate, loutBottom, loutCenter, next, previous, txtVideoCurrentDur,
          txtVideoTotalDur, videoSeek, videoView);
    }
    // Only the first missing ID in lookup order is reported: if both ic_lock and next are absent,
    // the message names ic_lock, because its check runs earlier; getResourceName gives the full
    // form ending in id/ic_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
