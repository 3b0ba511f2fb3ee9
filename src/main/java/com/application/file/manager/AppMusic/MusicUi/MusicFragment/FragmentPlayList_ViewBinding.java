/*
 * Attaches thirteen widgets of a playlist screen layout to fields of the given fragment and
 * detaches them again, following the ButterKnife Unbinder contract. The constructor resolves every
 * view by resource id against the supplied root and assigns it directly to the fragment. unbind
 * clears the target reference and then each of those fields. A binding instance can be unbound
 * only once, and the fragment's fields stay null after that.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentPlayList_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
     */
    private FragmentPlayList target;

    /**
     * Each lookup below fails fast with IllegalStateException if the root lacks the id or the
     * widget has another type. The string argument names the field in that message, so a missing
     * R.id.rvSongData reports field 'rvSongData'.
     */
    public FragmentPlayList_ViewBinding(FragmentPlayList fragmentPlayList, View view) {
        this.target = fragmentPlayList;
        fragmentPlayList.add_playlist_fab = Utils.findRequiredViewAsType(view, R.id.add_playlist_fab, "field 'add_playlist_fab'", FloatingActionButton.class);
        fragmentPlayList.dataLayout = Utils.findRequiredViewAsType(view, R.id.dataLayout, "field 'dataLayout'", LinearLayout.class);
        fragmentPlayList.img_listGrid = Utils.findRequiredViewAsType(view, R.id.img_listGrid, "field 'img_listGrid'", ImageView.class);
        fragmentPlayList.img_sort_icon = Utils.findRequiredViewAsType(view, R.id.img_sort_icon, "field 'img_sort_icon'", ImageView.class);
        fragmentPlayList.li_fav_playlist = Utils.findRequiredViewAsType(view, R.id.li_fav_playlist, "field 'li_fav_playlist'", LinearLayout.class);
        fragmentPlayList.li_history_playlist = Utils.findRequiredViewAsType(view, R.id.li_history_playlist, "field 'li_history_playlist'", LinearLayout.class);
        fragmentPlayList.li_sort = Utils.findRequiredViewAsType(view, R.id.li_sort, "field 'li_sort'", LinearLayout.class);
        fragmentPlayList.li_top = Utils.findRequiredViewAsType(view, R.id.li_top, "field 'li_top'", LinearLayout.class);
        fragmentPlayList.noDtaLayout = Utils.findRequiredViewAsType(view, R.id.noDtaLayout, "field 'noDtaLayout'", LinearLayout.class);
        fragmentPlayList.progress_bar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        fragmentPlayList.rvSongData = Utils.findRequiredViewAsType(view, R.id.rvSongData, "field 'rvSongData'", RecyclerView.class);
        fragmentPlayList.txt_songsCount = Utils.findRequiredViewAsType(view, R.id.txt_songsCount, "field 'txt_songsCount'", TextView.class);
        fragmentPlayList.txt_sortType = Utils.findRequiredViewAsType(view, R.id.txt_sortType, "field 'txt_sortType'", TextView.class);
    }

    @Override 
    public void unbind() {
        // Copying the field into a local lets the null check and the clearing act on the same
        // reference.
        FragmentPlayList fragmentPlayList = this.target;
        if (fragmentPlayList == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target before the fields keeps the binding from holding the fragment,
            // and the field resets let the inflated views be released even while the fragment
            // object is still referenced.
            this.target = null;
            fragmentPlayList.add_playlist_fab = null;
            fragmentPlayList.dataLayout = null;
            fragmentPlayList.img_listGrid = null;
            fragmentPlayList.img_sort_icon = null;
            fragmentPlayList.li_fav_playlist = null;
            fragmentPlayList.li_history_playlist = null;
            fragmentPlayList.li_sort = null;
            fragmentPlayList.li_top = null;
            fragmentPlayList.noDtaLayout = null;
            fragmentPlayList.progress_bar = null;
            fragmentPlayList.rvSongData = null;
            fragmentPlayList.txt_songsCount = null;
            fragmentPlayList.txt_sortType = null;
        }
    }
}
