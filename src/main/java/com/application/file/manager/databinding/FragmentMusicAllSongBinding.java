/*
 * Holds typed references to the seventeen named views of the fragment_music_all_song layout, plus
 * its LinearLayout root, so callers reach them without repeated lookups. Either call an inflate
 * method, which inflates the layout without attaching it, adds the root to the parent only on
 * request and then calls bind, or call bind directly on a view already inflated from that layout.
 * bind looks up each ID in a fixed order and stops at the first one not found, reporting its
 * resource name in a NullPointerException. The private constructor runs only after every lookup
 * succeeds, so each final field of a returned instance is non-null.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentMusicAllSongBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView NestedViewSongData;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView imgListGrid;

  @NonNull
  public final ImageView imgSortIcon;

  @NonNull
  public final LinearLayout liFavPlaylist;

  @NonNull
  public final LinearLayout liHistoryPlaylist;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final LinearLayout liSort;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final FrameLayout nativeContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rlTopMain;

  @NonNull
  public final RecyclerView rvSongData;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtSongsCount;

  @NonNull
  public final TextView txtSortType;

  /**
   * Private, so bind is the only place an instance is built, and bind passes only views it has
   * already checked for null.
   */
  private FragmentMusicAllSongBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView NestedViewSongData, @NonNull AppBarLayout appbarLayout,
      @NonNull FrameLayout frameRight, @NonNull ImageView imgListGrid,
      @NonNull ImageView imgSortIcon, @NonNull LinearLayout liFavPlaylist,
      @NonNull LinearLayout liHistoryPlaylist, @NonNull LinearLayout liNoData,
      @NonNull LinearLayout liSort, @NonNull LinearLayout liTop,
      @NonNull FrameLayout nativeContainer, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rlTopMain, @NonNull RecyclerView rvSongData,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtSongsCount,
      @NonNull TextView txtSortType) {
    this.rootView = rootView;
    this.NestedViewSongData = NestedViewSongData;
    this.appbarLayout = appbarLayout;
    this.frameRight = frameRight;
    this.imgListGrid = imgListGrid;
    this.imgSortIcon = imgSortIcon;
    this.liFavPlaylist = liFavPlaylist;
    this.liHistoryPlaylist = liHistoryPlaylist;
    this.liNoData = liNoData;
    this.liSort = liSort;
    this.liTop = liTop;
    this.nativeContainer = nativeContainer;
    this.progressBar = progressBar;
    this.rlTopMain = rlTopMain;
    this.rvSongData = rvSongData;
    this.toolbar = toolbar;
    this.txtSongsCount = txtSongsCount;
    this.txtSortType = txtSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent type to build the root's LayoutParams from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMusicAllSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies LayoutParams, because the inflater is told not to attach. An
   * attaching inflate call would return the parent instead, so attaching here leaves bind with the
   * layout's own root. With attachToParent true, the root is appended as the parent's last child.
   */
  @NonNull
  public static FragmentMusicAllSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_all_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicAllSongBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the ID of the failed lookup is still set when
    // control reaches the throw.
    int id;
    // Every break leaves this block for the error path below. The block itself can end only by
    // returning, so reaching the code after it means a view was missing.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If a view with this ID has another class, the implicit cast on assignment throws
      // ClassCastException.
      id = R.id.NestedViewSongData;
      NestedScrollView NestedViewSongData = ViewBindings.findChildViewById(rootView, id);
      if (NestedViewSongData == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.frame_right;
      FrameLayout frameRight = ViewBindings.findChildViewById(rootView, id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.img_listGrid;
      ImageView imgListGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgListGrid == null) {
        break missingId;
      }

      id = R.id.img_sort_icon;
      ImageView imgSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSortIcon == null) {
        break missingId;
      }

      id = R.id.li_fav_playlist;
      LinearLayout liFavPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liFavPlaylist == null) {
        break missingId;
      }

      id = R.id.li_history_playlist;
      LinearLayout liHistoryPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (liHistoryPlaylist == null) {
        break missingId;
      }

      id = R.id.li_noData;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      // Example: if the layout lacks li_sort, the first eight lookups succeed, id becomes
      // R.id.li_sort and the null check breaks out. li_top and the lookups after it never run.
      id = R.id.li_sort;
      LinearLayout liSort = ViewBindings.findChildViewById(rootView, id);
      if (liSort == null) {
        break missingId;
      }

      id = R.id.li_top;
      LinearLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_top_main;
      CoordinatorLayout rlTopMain = ViewBindings.findChildViewById(rootView, id);
      if (rlTopMain == null) {
        break missingId;
      }

      id = R.id.rvSongData;
      RecyclerView rvSongData = ViewBindings.findChildViewById(rootView, id);
      if (rvSongData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_songsCount;
      TextView txtSongsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSongsCount == null) {
        break missingId;
      }

      id = R.id.txt_sortType;
      TextView txtSortType = ViewBindings.findChildViewById(rootView, id);
      if (txtSortType == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentMusicAllSongBinding((LinearLayout) rootView, NestedViewSongData,
          appbarLayout, frameRight, imgListGrid, imgSortIcon, liFavPlaylist, liHistoryPlaylist,
          liNoData, liSort, liTop, nativeContainer, progressBar, rlTopMain, rvSongData, toolbar,
          txtSongsCount, txtSortType);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing txt_sortType yields a
    // message ending in id/txt_sortType.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly bound object reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
