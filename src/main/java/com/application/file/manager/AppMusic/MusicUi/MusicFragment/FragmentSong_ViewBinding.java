/*
 * Connects FragmentSong's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each id under the source view and stores the result in the matching
 * field; unbind sets those same fields back to null.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

/**
 * Holds the fragment only until unbind, which drops the reference.
 */
public class FragmentSong_ViewBinding implements Unbinder {
  private FragmentSong target;

  public FragmentSong_ViewBinding(FragmentSong target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent under source or
    // the view has a different type, so a layout lacking any of these nine views cannot be bound.
    target.img_sort_icon = Utils.findRequiredViewAsType(source, R.id.img_sort_icon, "field 'img_sort_icon'", ImageView.class);
    target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
    target.li_sort = Utils.findRequiredViewAsType(source, R.id.li_sort, "field 'li_sort'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.rvSongData = Utils.findRequiredViewAsType(source, R.id.rvSongData, "field 'rvSongData'", RecyclerView.class);
    target.txt_songsCount = Utils.findRequiredViewAsType(source, R.id.txt_songsCount, "field 'txt_songsCount'", TextView.class);
    target.txt_sortType = Utils.findRequiredViewAsType(source, R.id.txt_sortType, "field 'txt_sortType'", TextView.class);
    target.nativeContainer = Utils.findRequiredViewAsType(source, R.id.nativeContainer, "field 'nativeContainer'", FrameLayout.class);
    target.NestedViewSongData = Utils.findRequiredViewAsType(source, R.id.NestedViewSongData, "field 'NestedViewSongData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    FragmentSong target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sort_icon = null;
    target.li_noData = null;
    target.li_sort = null;
    target.progress_bar = null;
    target.rvSongData = null;
    target.txt_songsCount = null;
    target.txt_sortType = null;
    target.nativeContainer = null;
    target.NestedViewSongData = null;
  }
}
