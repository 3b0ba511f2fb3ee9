/*
 * Connects a fragment's view fields to the widgets inside an inflated layout and later releases
 * them, following the ButterKnife Unbinder contract. The constructor looks up twelve views by
 * resource id and writes each one straight into a field of the fragment, so those fields must be
 * reachable from this package. unbind clears the same fields again. The layout view must exist
 * before construction, and unbind may be called only once per binding instance.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class FragmentMusicSubAlbum_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills; it is set in the constructor and becomes null once
     * unbind runs, which is how a repeated unbind is detected.
     */
    private FragmentMusicSubAlbum target;

    /**
     * view is the root of the inflated layout, and each lookup searches its hierarchy, so every id
     * listed below must be present there.
     */
    public FragmentMusicSubAlbum_ViewBinding(FragmentMusicSubAlbum fragmentMusicSubAlbum, View view) {
        this.target = fragmentMusicSubAlbum;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field in its
        // message, when the id is absent or the view is not of the requested class, so a layout
        // mismatch surfaces at binding time instead of as a later NullPointerException.
        fragmentMusicSubAlbum.app_bar_layout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        fragmentMusicSubAlbum.collapsing_toolbar = Utils.findRequiredViewAsType(view, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
        fragmentMusicSubAlbum.frame_view = Utils.findRequiredViewAsType(view, R.id.frame_view, "field 'frame_view'", FrameLayout.class);
        fragmentMusicSubAlbum.layout_big_shimmer = Utils.findRequiredViewAsType(view, R.id.layout_big_shimmer, "field 'layout_big_shimmer'", FrameLayout.class);
        fragmentMusicSubAlbum.layout_small_shimmer = Utils.findRequiredViewAsType(view, R.id.layout_small_shimmer, "field 'layout_small_shimmer'", FrameLayout.class);
        fragmentMusicSubAlbum.li_noData = Utils.findRequiredViewAsType(view, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
        fragmentMusicSubAlbum.ll_class = Utils.findRequiredViewAsType(view, R.id.ll_class, "field 'll_class'", LinearLayout.class);
        fragmentMusicSubAlbum.progress_bar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        fragmentMusicSubAlbum.rv_modules_list = Utils.findRequiredViewAsType(view, R.id.rv_modules_list, "field 'rv_modules_list'", RecyclerView.class);
        fragmentMusicSubAlbum.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragmentMusicSubAlbum.txt_album_name = Utils.findRequiredViewAsType(view, R.id.txt_album_name, "field 'txt_album_name'", TextView.class);
        fragmentMusicSubAlbum.txt_sub_header = Utils.findRequiredViewAsType(view, R.id.txt_sub_header, "field 'txt_sub_header'", TextView.class);
    }

    @Override 
    public void unbind() {
        FragmentMusicSubAlbum fragmentMusicSubAlbum = this.target;
        // A second call reaches this branch because the first call already set target to null.
        if (fragmentMusicSubAlbum == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the target first leaves the binding with no link to the fragment; the
            // resets below mean the fragment holds no widgets from the released layout.
            this.target = null;
            fragmentMusicSubAlbum.app_bar_layout = null;
            fragmentMusicSubAlbum.collapsing_toolbar = null;
            fragmentMusicSubAlbum.frame_view = null;
            fragmentMusicSubAlbum.layout_big_shimmer = null;
            fragmentMusicSubAlbum.layout_small_shimmer = null;
            fragmentMusicSubAlbum.li_noData = null;
            fragmentMusicSubAlbum.ll_class = null;
            fragmentMusicSubAlbum.progress_bar = null;
            fragmentMusicSubAlbum.rv_modules_list = null;
            fragmentMusicSubAlbum.toolbar = null;
            fragmentMusicSubAlbum.txt_album_name = null;
            fragmentMusicSubAlbum.txt_sub_header = null;
        }
    }
}
