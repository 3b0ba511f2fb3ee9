/*
 * Binds the views of an inflated layout into the view fields of a FragmentAlbum and clears them
 * again on unbind. The constructor looks up each view by its resource id in the given root view
 * and casts it to the field's type. unbind drops the fragment reference and nulls every bound
 * field, so the fragment no longer holds the old view tree. A second unbind call throws
 * IllegalStateException because the reference is already gone.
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

public class FragmentAlbum_ViewBinding implements Unbinder {
   private FragmentAlbum target;

   public FragmentAlbum_ViewBinding(FragmentAlbum target, View source) {
      this.target = target;
      // findRequiredViewAsType throws IllegalStateException, naming the field by the quoted text,
      // when the id is absent from source or has another view class, so every one of these ids
      // must exist in the layout.
      target.img_listGrid = Utils.findRequiredViewAsType(source, R.id.img_listGrid, "field 'img_listGrid'", ImageView.class);
      target.img_sort_icon = Utils.findRequiredViewAsType(source, R.id.img_sort_icon, "field 'img_sort_icon'", ImageView.class);
      target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
      target.li_sort = Utils.findRequiredViewAsType(source, R.id.li_sort, "field 'li_sort'", LinearLayout.class);
      target.nativeContainer = Utils.findRequiredViewAsType(source, R.id.nativeContainer, "field 'nativeContainer'", FrameLayout.class);
      target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
      target.rvSongData = Utils.findRequiredViewAsType(source, R.id.rvSongData, "field 'rvSongData'", RecyclerView.class);
      target.NestedViewSongData = Utils.findRequiredViewAsType(source, R.id.NestedViewSongData, "field 'NestedViewSongData'", NestedScrollView.class);
      target.txt_songsCount = Utils.findRequiredViewAsType(source, R.id.txt_songsCount, "field 'txt_songsCount'", TextView.class);
      target.txt_sortType = Utils.findRequiredViewAsType(source, R.id.txt_sortType, "field 'txt_sortType'", TextView.class);
   }

   @Override
   public void unbind() {
      FragmentAlbum target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing the reference before the fields is what makes a repeated unbind fail at the
         // null check above.
         this.target = null;
         target.img_listGrid = null;
         target.img_sort_icon = null;
         target.li_noData = null;
         target.li_sort = null;
         target.nativeContainer = null;
         target.progress_bar = null;
         target.rvSongData = null;
         target.NestedViewSongData = null;
         target.txt_songsCount = null;
         target.txt_sortType = null;
      }
   }
}
