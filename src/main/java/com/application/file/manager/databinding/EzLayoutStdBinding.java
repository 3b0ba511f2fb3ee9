/*
 * Gives typed access to the views of the ez_layout_std layout, whose root is a RelativeLayout with
 * 51 views looked up by ID beneath it. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every view by
 * resource ID in a fixed order and stops at the first one not found, reporting its resource name
 * in a NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * so each public field of a returned instance holds a non-null view.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class EzLayoutStdBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. getRoot exposes it, and bind casts the incoming root
   * to this type, so a layout whose root is another ViewGroup fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. Its type must match the view
   * class in the layout, because findChildViewById is generic and the assignment in bind casts
   * implicitly, so a mismatch surfaces as a ClassCastException in bind.
   */
  @NonNull
  public final ImageView appVideoCrop;

  @NonNull
  public final ImageView appVideoLock;

  @NonNull
  public final ImageView appVideoMore;

  @NonNull
  public final ImageView appVideoMute;

  @NonNull
  public final ImageView appVideoNext;

  @NonNull
  public final ImageView appVideoPlay;

  @NonNull
  public final ImageView appVideoPrevious;

  @NonNull
  public final ImageView appVideoRepete;

  @NonNull
  public final ImageView appVideoShuffle;

  @NonNull
  public final ImageView appVideoSpeed;

  @NonNull
  public final ImageView appVideoUnlock;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout liTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playBackSpeedClose;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView posterImg;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final HorizontalScrollView scrollOptions;

  /**
   * The seven speed fields are bound to IDs spelled the same way, looked up in the order declared
   * here, between scrollOptions and speedLayout.
   */
  @NonNull
  public final TextView speed05;

  @NonNull
  public final TextView speed075;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed125;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final TextView speed175;

  @NonNull
  public final TextView speed20;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final ImageView start;

  /**
   * start and start1, like startLayout and startLayout1, are separate views bound to distinct IDs
   * (start and start_1, start_layout and start_layout_1). Changing one pair member in the layout
   * does not affect the other.
   */
  @NonNull
  public final ImageView start1;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout startLayout1;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoBackgroundPlay;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final ImageView videoFloatingMode;

  @NonNull
  public final LinearLayout videoPlaybackOptions;

  @NonNull
  public final ImageView videoScreenshot;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the
   * argument list in bind, and the two must stay in step: many parameters share a type, so a
   * swapped pair would still compile and would silently bind the wrong view.
   */
  private EzLayoutStdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appVideoCrop,
      @NonNull ImageView appVideoLock, @NonNull ImageView appVideoMore,
      @NonNull ImageView appVideoMute, @NonNull ImageView appVideoNext,
      @NonNull ImageView appVideoPlay, @NonNull ImageView appVideoPrevious,
      @NonNull ImageView appVideoRepete, @NonNull ImageView appVideoShuffle,
      @NonNull ImageView appVideoSpeed, @NonNull ImageView appVideoUnlock, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout liTop,
      @NonNull ProgressBar loading, @NonNull ImageView playBackSpeedClose,
      @NonNull ImageView poster, @NonNull ImageView posterImg, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull HorizontalScrollView scrollOptions, @NonNull TextView speed05,
      @NonNull TextView speed075, @NonNull TextView speed10, @NonNull TextView speed125,
      @NonNull TextView speed15, @NonNull TextView speed175, @NonNull TextView speed20,
      @NonNull LinearLayout speedLayout, @NonNull ImageView start, @NonNull ImageView start1,
      @NonNull LinearLayout startLayout, @NonNull LinearLayout startLayout1,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull ImageView videoBackgroundPlay, @NonNull TextView videoCurrentTime,
      @NonNull ImageView videoFloatingMode, @NonNull LinearLayout videoPlaybackOptions,
      @NonNull ImageView videoScreenshot) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested each view first.
    this.rootView = rootView;
    this.appVideoCrop = appVideoCrop;
    this.appVideoLock = appVideoLock;
    this.appVideoMore = appVideoMore;
    this.appVideoMute = appVideoMute;
    this.appVideoNext = appVideoNext;
    this.appVideoPlay = appVideoPlay;
    this.appVideoPrevious = appVideoPrevious;
    this.appVideoRepete = appVideoRepete;
    this.appVideoShuffle = appVideoShuffle;
    this.appVideoSpeed = appVideoSpeed;
    this.appVideoUnlock = appVideoUnlock;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.liTop = liTop;
    this.loading = loading;
    this.playBackSpeedClose = playBackSpeedClose;
    this.poster = poster;
    this.posterImg = posterImg;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.scrollOptions = scrollOptions;
    this.speed05 = speed05;
    this.speed075 = speed075;
    this.speed10 = speed10;
    this.speed125 = speed125;
    this.speed15 = speed15;
    this.speed175 = speed175;
    this.speed20 = speed20;
    this.speedLayout = speedLayout;
    this.start = start;
    this.start1 = start1;
    this.startLayout = startLayout;
    this.startLayout1 = startLayout1;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoBackgroundPlay = videoBackgroundPlay;
    this.videoCurrentTime = videoCurrentTime;
    this.videoFloatingMode = videoFloatingMode;
    this.videoPlaybackOptions = videoPlaybackOptions;
    this.videoScreenshot = videoScreenshot;
  }

  /**
   * Returns the same RelativeLayout reference that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the returned tree is detached.
   */
  @NonNull
  public static EzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. That way inflate
    // returns the layout's own root rather than the parent. The parent is still passed so that the
    // root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.ez_layout_std, parent, false);
    // Attaches by hand afterwards. With attachToParent true and a null parent, this line throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding only, with no inflation. It can wrap a root inflated elsewhere, provided every ID
   * below is present beneath that root.
   */
  @NonNull
  public static EzLayoutStdBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read which lookup failed.
    int id;
    // The labeled block serves as a single exit for failures. Each failed lookup breaks out with
    // id still set to the missing view. The only way to finish the block normally is the return
    // after the last lookup.
    missingId: {
      id = R.id.app_video_crop;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view has the ID. For example, if a layout variant lacks
      // app_video_crop, id keeps that value, the block exits here, and none of the later 50 IDs
      // are checked.
      ImageView appVideoCrop = ViewBindings.findChildViewById(rootView, id);
      if (appVideoCrop == null) {
        break missingId;
      }

      id = R.id.app_video_lock;
      // If two views under the root share an ID, the match found under the earliest child in child
      // order is the one bound.
      ImageView appVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (appVideoLock == null) {
        break missingId;
      }

      id = R.id.app_video_more;
      ImageView appVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (appVideoMore == null) {
        break missingId;
      }

      id = R.id.app_video_mute;
      ImageView appVideoMute = ViewBindings.findChildViewById(rootView, id);
      if (appVideoMute == null) {
        break missingId;
      }

      id = R.id.app_video_next;
      ImageView appVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (appVideoNext == null) {
        break missingId;
      }

      id = R.id.app_video_play;
      ImageView appVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (appVideoPlay == null) {
        break missingId;
      }

      id = R.id.app_video_previous;
      ImageView appVideoPrevious = ViewBindings.findChildViewById(rootView, id);
      if (appVideoPrevious == null) {
        break missingId;
      }

      id = R.id.app_video_repete;
      ImageView appVideoRepete = ViewBindings.findChildViewById(rootView, id);
      if (appVideoRepete == null) {
        break missingId;
      }

      id = R.id.app_video_shuffle;
      ImageView appVideoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (appVideoShuffle == null) {
        break missingId;
      }

      id = R.id.app_video_speed;
      ImageView appVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (appVideoSpeed == null) {
        break missingId;
      }

      id = R.id.app_video_unlock;
      ImageView appVideoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (appVideoUnlock == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      // Containers are typed as the ViewGroup subclass used in the layout. The element with
      // battery_time_layout must therefore be a LinearLayout or a subclass of it, or the implicit
      // cast throws.
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.li_top;
      RelativeLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_back_speed_close;
      ImageView playBackSpeedClose = ViewBindings.findChildViewById(rootView, id);
      if (playBackSpeedClose == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.poster_img;
      ImageView posterImg = ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.scrollOptions;
      HorizontalScrollView scrollOptions = ViewBindings.findChildViewById(rootView, id);
      if (scrollOptions == null) {
        break missingId;
      }

      id = R.id.speed05;
      TextView speed05 = ViewBindings.findChildViewById(rootView, id);
      if (speed05 == null) {
        break missingId;
      }

      id = R.id.speed075;
      TextView speed075 = ViewBindings.findChildViewById(rootView, id);
      if (speed075 == null) {
        break missingId;
      }

      id = R.id.speed10;
      TextView speed10 = ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed125;
      TextView speed125 = ViewBindings.findChildViewById(rootView, id);
      if (speed125 == null) {
        break missingId;
      }

      id = R.id.speed15;
      TextView speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed175;
      TextView speed175 = ViewBindings.findChildViewById(rootView, id);
      if (speed175 == null) {
        break missingId;
      }

      id = R.id.speed20;
      TextView speed20 = ViewBindings.findChildViewById(rootView, id);
      if (speed20 == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_layout_1;
      LinearLayout startLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (startLayout1 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // Like every other lookup, surfaceContainer is required, so a root missing it cannot be
      // bound at all.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_background_play;
      ImageView videoBackgroundPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoBackgroundPlay == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_floating_mode;
      ImageView videoFloatingMode = ViewBindings.findChildViewById(rootView, id);
      if (videoFloatingMode == null) {
        break missingId;
      }

      id = R.id.video_playback_options;
      LinearLayout videoPlaybackOptions = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaybackOptions == null) {
        break missingId;
      }

      id = R.id.video_screenshot;
      // This is the last lookup; reaching the return below means all 51 IDs resolved.
      ImageView videoScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (videoScreenshot == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after every lookup succeeded. A
      // wrong root type is therefore reported as a ClassCastException only when all IDs are
      // present; otherwise the missing-ID error is thrown first.
      return new EzLayoutStdBinding((RelativeLayout) rootView, appVideoCrop, appVideoLock,
          appVideoMore, appVideoMute, appVideoNext, appVideoPlay, appVideoPrevious, appVideoRepete,
          appVideoShuffle, appVideoSpeed, appVideoUnlock, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, liTop, loading, playBackSpeedClose, poster, posterImg,
          replayText, retryBtn, retryLayout, scrollOptions, speed05, speed075, speed10, speed125,
          speed15, speed175, speed20, speedLayout, start, start1, startLayout, startLayout1,
          surfaceContainer, title, total, videoBackgroundPlay, videoCurrentTime, videoFloatingMode,
          videoPlaybackOptions, videoScreenshot);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its full
    // resource name, so a failed app_video_crop lookup yields a name ending in id/app_video_crop.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, since the lookups stop there. Being
    // unchecked, the exception needs no declaration, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
