/*
 * Wires MusicHomeActivity's view fields to the views in its layout and clears them again. One
 * constructor uses the activity window's decor view as the root and the other takes any root. Both
 * look up each id under that root and assign the typed view straight into the activity's fields,
 * so the layout must already be inflated before binding. unbind() nulls every field the
 * constructor assigned and drops the target reference, and a second call throws
 * IllegalStateException.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;
import com.balysv.materialripple.MaterialRippleLayout;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class MusicHomeActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity only until unbind(); a null value marks the bindings as already
     * cleared.
     */
    private MusicHomeActivity target;

    /**
     * Convenience form for an activity: it binds against the window's decor view, which spans the
     * whole content hierarchy, so it only finds the views after setContentView has inflated the
     * layout.
     */
    public MusicHomeActivity_ViewBinding(MusicHomeActivity musicHomeActivity) {
        this(musicHomeActivity, musicHomeActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
     * quoted field when the id is missing under the root or the view is not of the requested
     * class. Binding therefore stops at the first absent view, and the fields after it stay unset.
     */
    public MusicHomeActivity_ViewBinding(MusicHomeActivity musicHomeActivity, View view) {
        this.target = musicHomeActivity;
        musicHomeActivity.rl_top_main = Utils.findRequiredViewAsType(view, R.id.rl_top_main, "field 'rl_top_main'", CoordinatorLayout.class);
        musicHomeActivity.frame_search = Utils.findRequiredViewAsType(view, R.id.frame_search, "field 'frame_search'", FrameLayout.class);
        musicHomeActivity.frame_sub = Utils.findRequiredViewAsType(view, R.id.frame_sub, "field 'frame_sub'", FrameLayout.class);
        musicHomeActivity.sliding_tabs = Utils.findRequiredViewAsType(view, R.id.sliding_tabs, "field 'sliding_tabs'", CSTabLayout.class);
        musicHomeActivity.toolBarSelected = Utils.findRequiredViewAsType(view, R.id.toolBarSelected, "field 'toolBarSelected'", Toolbar.class);
        musicHomeActivity.txtCount = Utils.findRequiredViewAsType(view, R.id.txtCount, "field 'txtCount'", TextView.class);
        musicHomeActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", CVCustomViewPager.class);
        musicHomeActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        musicHomeActivity.iv_back_player = Utils.findRequiredViewAsType(view, R.id.iv_back_player, "field 'iv_back_player'", ImageView.class);
        musicHomeActivity.tools_searchCard = Utils.findRequiredViewAsType(view, R.id.tools_searchCard, "field 'tools_searchCard'", RelativeLayout.class);
        musicHomeActivity.txt_title = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
        musicHomeActivity.serachView = Utils.findRequiredViewAsType(view, R.id.serachView, "field 'serachView'", SearchView.class);
        musicHomeActivity.img_search = Utils.findRequiredViewAsType(view, R.id.img_search, "field 'img_search'", ImageView.class);
        musicHomeActivity.img_close = Utils.findRequiredViewAsType(view, R.id.img_close, "field 'img_close'", ImageView.class);
        // Several fields are bound to ids that differ from the field name: rlPlayingSong uses
        // rlPlayingSong1, seekBar uses sbSongDuration, tvDuration uses tvSongTotalTime and
        // ivSongImage uses civSongPhoto. When renaming a layout id, change the R.id here and leave
        // the field name in the quoted text.
        musicHomeActivity.rlPlayingSong = Utils.findRequiredViewAsType(view, R.id.rlPlayingSong1, "field 'rlPlayingSong'", RelativeLayout.class);
        musicHomeActivity.rlPlayingSongActivityLayout = Utils.findRequiredViewAsType(view, R.id.rlPlayingSongActivityLayout, "field 'rlPlayingSongActivityLayout'", RelativeLayout.class);
        musicHomeActivity.ivPlayingSongImage = Utils.findRequiredViewAsType(view, R.id.ivPlayingSongImage, "field 'ivPlayingSongImage'", ImageView.class);
        musicHomeActivity.tvPlayingSongName = Utils.findRequiredViewAsType(view, R.id.tvPlayingSongName, "field 'tvPlayingSongName'", TextView.class);
        // Two play/pause images are bound, with easily confused ids: ivPlayPauseLibrary takes
        // R.id.ivPlayPause, while ivPlayPause (a few lines below) takes R.id.ivPlayPauseButton.
        musicHomeActivity.ivPlayPauseLibrary = Utils.findRequiredViewAsType(view, R.id.ivPlayPause, "field 'ivPlayPauseLibrary'", ImageView.class);
        musicHomeActivity.seekBar = Utils.findRequiredViewAsType(view, R.id.sbSongDuration, "field 'seekBar'", SeekBar.class);
        musicHomeActivity.tvSongPlayedTime = Utils.findRequiredViewAsType(view, R.id.tvSongPlayedTime, "field 'tvSongPlayedTime'", TextView.class);
        musicHomeActivity.tvDuration = Utils.findRequiredViewAsType(view, R.id.tvSongTotalTime, "field 'tvDuration'", TextView.class);
        musicHomeActivity.ivShuffleSong = Utils.findRequiredViewAsType(view, R.id.ivShuffleSong, "field 'ivShuffleSong'", ImageView.class);
        musicHomeActivity.ivPlayPause = Utils.findRequiredViewAsType(view, R.id.ivPlayPauseButton, "field 'ivPlayPause'", ImageView.class);
        // ivNext and ivPrevious are typed as MaterialRippleLayout, not ImageView, so activity code
        // that uses them must treat them as ripple containers.
        musicHomeActivity.ivNext = Utils.findRequiredViewAsType(view, R.id.ivNextSong, "field 'ivNext'", MaterialRippleLayout.class);
        musicHomeActivity.ivPrevious = Utils.findRequiredViewAsType(view, R.id.ivPreviousSong, "field 'ivPrevious'", MaterialRippleLayout.class);
        musicHomeActivity.ivFavouritesSong = Utils.findRequiredViewAsType(view, R.id.ivFavouritesSong, "field 'ivFavouritesSong'", ImageView.class);
        musicHomeActivity.ivAddToPlaylist = Utils.findRequiredViewAsType(view, R.id.ivAddToPlaylist, "field 'ivAddToPlaylist'", ImageView.class);
        musicHomeActivity.ivSongImage = Utils.findRequiredViewAsType(view, R.id.civSongPhoto, "field 'ivSongImage'", ImageView.class);
        musicHomeActivity.tvSongName = Utils.findRequiredViewAsType(view, R.id.tvSongName, "field 'tvSongName'", TextView.class);
        musicHomeActivity.slidingUpPanelLayout = Utils.findRequiredViewAsType(view, R.id.slidingPanel, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        musicHomeActivity.tvArtistName = Utils.findRequiredViewAsType(view, R.id.tvArtistName, "field 'tvArtistName'", TextView.class);
        musicHomeActivity.imgMore = Utils.findRequiredViewAsType(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
        musicHomeActivity.imgPlaynext = Utils.findRequiredViewAsType(view, R.id.imgPlaynext, "field 'imgPlaynext'", ImageView.class);
        musicHomeActivity.imgaddToQueue = Utils.findRequiredViewAsType(view, R.id.imgaddToQueue, "field 'imgaddToQueue'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local first, so the field can be nulled straight away and the
        // activity's fields can still be reset through the local.
        MusicHomeActivity target2 = this.target;
        if (target2 == null) {
            // Guards against a double unbind: after the first call target is null, so a repeated
            // call fails here instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Every field assigned in the constructor is reset here, which releases the activity's
        // references to the view tree. A field added to the constructor needs a matching line in
        // this list.
        target2.rl_top_main = null;
        target2.frame_search = null;
        target2.frame_sub = null;
        target2.sliding_tabs = null;
        target2.toolBarSelected = null;
        target2.txtCount = null;
        target2.viewpager = null;
        target2.iv_back = null;
        target2.iv_back_player = null;
        target2.tools_searchCard = null;
        target2.txt_title = null;
        target2.serachView = null;
        target2.img_search = null;
        target2.img_close = null;
        target2.rlPlayingSong = null;
        target2.rlPlayingSongActivityLayout = null;
        target2.ivPlayingSongImage = null;
        target2.tvPlayingSongName = null;
        target2.ivPlayPauseLibrary = null;
        target2.seekBar = null;
        target2.tvSongPlayedTime = null;
        target2.tvDuration = null;
        target2.ivShuffleSong = null;
        target2.ivPlayPause = null;
        target2.ivNext = null;
        target2.ivPrevious = null;
        target2.ivFavouritesSong = null;
        target2.ivAddToPlaylist = null;
        target2.ivSongImage = null;
        target2.tvSongName = null;
        target2.slidingUpPanelLayout = null;
        target2.tvArtistName = null;
        target2.imgMore = null;
        target2.imgPlaynext = null;
        target2.imgaddToQueue = null;
    }
}
