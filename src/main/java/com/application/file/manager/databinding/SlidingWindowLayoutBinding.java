/*
 * Binds the views of the sliding_window_layout resource to typed fields, so callers can reach them
 * without looking up IDs themselves. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. If any lookup returns null, bind stops at once and throws a
 * NullPointerException that names the first missing ID. Every reference is final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Instances come only from bind, since the constructor is private, and every view field is
 * non-null once an instance exists.
 */
public final class SlidingWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView cardMainView;

  @NonNull
  public final AppCompatImageView civSongPhoto;

  @NonNull
  public final ImageView ivAddToPlaylist;

  @NonNull
  public final ImageView ivBackPlayer;

  @NonNull
  public final ImageView ivFavouritesSong;

  /**
   * Typed as MaterialRippleLayout rather than ImageView, unlike most iv fields, so the view under
   * this ID must be that class or bind fails its cast with a ClassCastException.
   */
  @NonNull
  public final MaterialRippleLayout ivNextSong;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPlayPauseButton;

  @NonNull
  public final ImageView ivPlayingSongImage;

  @NonNull
  public final MaterialRippleLayout ivPreviousSong;

  @NonNull
  public final ImageView ivShuffleSong;

  @NonNull
  public final RelativeLayout llBotom;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() refer to
   * one object.
   */
  @NonNull
  public final RelativeLayout lowerRelative;

  @NonNull
  public final RelativeLayout rlPlayingSong1;

  @NonNull
  public final RelativeLayout rlPlayingSongActivityLayout;

  @NonNull
  public final RelativeLayout rlPlayingSongNameLayout;

  @NonNull
  public final LinearLayoutCompat rlSeek;

  @NonNull
  public final RelativeLayout rlSongMain;

  @NonNull
  public final RelativeLayout rlSongOperations;

  @NonNull
  public final SeekBar sbSongDuration;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvPlayingSongName;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongPlayedTime;

  @NonNull
  public final TextView tvSongTotalTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores references; all null checks happen in bind before this runs, which is what makes
   * the NonNull annotations hold.
   */
  private SlidingWindowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bannerView, @NonNull CardView cardImage,
      @NonNull CardView cardMainView, @NonNull AppCompatImageView civSongPhoto,
      @NonNull ImageView ivAddToPlaylist, @NonNull ImageView ivBackPlayer,
      @NonNull ImageView ivFavouritesSong, @NonNull MaterialRippleLayout ivNextSong,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivPlayPauseButton,
      @NonNull ImageView ivPlayingSongImage, @NonNull MaterialRippleLayout ivPreviousSong,
      @NonNull ImageView ivShuffleSong, @NonNull RelativeLayout llBotom,
      @NonNull RelativeLayout lowerRelative, @NonNull RelativeLayout rlPlayingSong1,
      @NonNull RelativeLayout rlPlayingSongActivityLayout,
      @NonNull RelativeLayout rlPlayingSongNameLayout, @NonNull LinearLayoutCompat rlSeek,
      @NonNull RelativeLayout rlSongMain, @NonNull RelativeLayout rlSongOperations,
      @NonNull SeekBar sbSongDuration, @NonNull Toolbar toolbar, @NonNull TextView tvArtistName,
      @NonNull TextView tvPlayingSongName, @NonNull TextView tvSongName,
      @NonNull TextView tvSongPlayedTime, @NonNull TextView tvSongTotalTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cardImage = cardImage;
    this.cardMainView = cardMainView;
    this.civSongPhoto = civSongPhoto;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.ivBackPlayer = ivBackPlayer;
    this.ivFavouritesSong = ivFavouritesSong;
    this.ivNextSong = ivNextSong;
    this.ivPlayPause = ivPlayPause;
    this.ivPlayPauseButton = ivPlayPauseButton;
    this.ivPlayingSongImage = ivPlayingSongImage;
    this.ivPreviousSong = ivPreviousSong;
    this.ivShuffleSong = ivShuffleSong;
    this.llBotom = llBotom;
    this.lowerRelative = lowerRelative;
    this.rlPlayingSong1 = rlPlayingSong1;
    this.rlPlayingSongActivityLayout = rlPlayingSongActivityLayout;
    this.rlPlayingSongNameLayout = rlPlayingSongNameLayout;
    this.rlSeek = rlSeek;
    this.rlSongMain = rlSongMain;
    this.rlSongOperations = rlSongOperations;
    this.sbSongDuration = sbSongDuration;
    this.toolbar = toolbar;
    this.tvArtistName = tvArtistName;
    this.tvPlayingSongName = tvPlayingSongName;
    this.tvSongName = tvSongName;
    this.tvSongPlayedTime = tvSongPlayedTime;
    this.tvSongTotalTime = tvSongTotalTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static SlidingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false and adds the view afterwards, so the parent only supplies
    // layout params and the returned view is the layout's own top view, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.sliding_window_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingWindowLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // after the block, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches below rootView and returns null when no view has this ID; a
      // view of the wrong class instead fails the implicit cast with a ClassCastException.
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_main_view;
      CardView cardMainView = ViewBindings.findChildViewById(rootView, id);
      if (cardMainView == null) {
        break missingId;
      }

      id = R.id.civSongPhoto;
      AppCompatImageView civSongPhoto = ViewBindings.findChildViewById(rootView, id);
      if (civSongPhoto == null) {
        break missingId;
      }

      id = R.id.ivAddToPlaylist;
      ImageView ivAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_back_player;
      ImageView ivBackPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPlayer == null) {
        break missingId;
      }

      id = R.id.ivFavouritesSong;
      ImageView ivFavouritesSong = ViewBindings.findChildViewById(rootView, id);
      if (ivFavouritesSong == null) {
        break missingId;
      }

      id = R.id.ivNextSong;
      MaterialRippleLayout ivNextSong = ViewBindings.findChildViewById(rootView, id);
      if (ivNextSong == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPlayPauseButton;
      ImageView ivPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.ivPlayingSongImage;
      ImageView ivPlayingSongImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayingSongImage == null) {
        break missingId;
      }

      id = R.id.ivPreviousSong;
      MaterialRippleLayout ivPreviousSong = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousSong == null) {
        break missingId;
      }

      id = R.id.ivShuffleSong;
      ImageView ivShuffleSong = ViewBindings.findChildViewById(rootView, id);
      if (ivShuffleSong == null) {
        break missingId;
      }

      id = R.id.llBotom;
      RelativeLayout llBotom = ViewBindings.findChildViewById(rootView, id);
      if (llBotom == null) {
        break missingId;
      }

      // No ID lookup here: the root itself serves as lowerRelative, and the cast throws a
      // ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout lowerRelative = (RelativeLayout) rootView;

      id = R.id.rlPlayingSong1;
      RelativeLayout rlPlayingSong1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayingSong1 == null) {
        break missingId;
      }

      id = R.id.rlPlayingSongActivityLayout;
      RelativeLayout rlPlayingSongActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayingSongActivityLayout == null) {
        break missingId;
      }

      id = R.id.rlPlayingSongNameLayout;
      RelativeLayout rlPlayingSongNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayingSongNameLayout == null) {
        break missingId;
      }

      id = R.id.rlSeek;
      LinearLayoutCompat rlSeek = ViewBindings.findChildViewById(rootView, id);
      if (rlSeek == null) {
        break missingId;
      }

      id = R.id.rlSongMain;
      RelativeLayout rlSongMain = ViewBindings.findChildViewById(rootView, id);
      if (rlSongMain == null) {
        break missingId;
      }

      id = R.id.rlSongOperations;
      RelativeLayout rlSongOperations = ViewBindings.findChildViewById(rootView, id);
      if (rlSongOperations == null) {
        break missingId;
      }

      id = R.id.sbSongDuration;
      SeekBar sbSongDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbSongDuration == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvPlayingSongName;
      TextView tvPlayingSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingSongName == null) {
        break missingId;
      }

      id = R.id.tvSongName;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tvSongPlayedTime;
      TextView tvSongPlayedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSongPlayedTime == null) {
        break missingId;
      }

      id = R.id.tvSongTotalTime;
      TextView tvSongTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTotalTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, because many parameters
      // share a type and a swap would still compile but bind the wrong view.
      return new SlidingWindowLayoutBinding((RelativeLayout) rootView, bannerView, cardImage,
          cardMainView, civSongPhoto, ivAddToPlaylist, ivBackPlayer, ivFavouritesSong, ivNextSong,
          ivPlayPause, ivPlayPauseButton, ivPlayingSongImage, ivPreviousSong, ivShuffleSong,
          llBotom, lowerRelative, rlPlayingSong1, rlPlayingSongActivityLayout,
          rlPlayingSongNameLayout, rlSeek, rlSongMain, rlSongOperations, sbSongDuration, toolbar,
          tvArtistName, tvPlayingSongName, tvSongName, tvSongPlayedTime, tvSongTotalTime, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // e.g. com.application.file.manager:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; for example, if both bannerView and
    // toolbar were absent, the message names bannerView, since its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
