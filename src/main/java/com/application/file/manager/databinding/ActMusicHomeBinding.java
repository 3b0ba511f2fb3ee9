/*
 * Holds typed, non-null references to the views of the act_music_home layout, so callers can skip
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * hands its root to bind. bind finds twenty-four descendants by id in a fixed order and only then
 * calls the private constructor. getRoot returns the RelativeLayout at the top of that tree. If
 * any required id cannot be found, bind stops at the first miss and throws instead of returning a
 * partly filled binding.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Instances come only from bind, because the constructor is private, so every public field below
 * refers to a view that was actually found in the tree; all fields are final and set once.
 */
public final class ActMusicHomeBinding implements ViewBinding {
    /**
     * This is the top view of the tree, kept private and exposed through getRoot; bind casts the
     * view it is given to RelativeLayout, so a root of another type fails with ClassCastException
     * after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FrameLayout frameSearch;

    @NonNull
    public final FrameLayout frameSub;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgPlaynext;

    @NonNull
    public final AppCompatImageView imgSearch;

    @NonNull
    public final ImageView imgaddToQueue;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout liLast;

    @NonNull
    public final CoordinatorLayout rlTopMain;

    @NonNull
    public final SearchView serachView;

    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    @NonNull
    public final CSTabLayout slidingTabs;

    @NonNull
    public final TabItem titleAlbums;

    @NonNull
    public final TabItem titleArtist;

    @NonNull
    public final TabItem titlePlaylist;

    @NonNull
    public final TabItem titleSongs;

    @NonNull
    public final Toolbar toolBarSelected;

    /**
     * Despite the name this is a RelativeLayout; R.id.toolbar names a Toolbar in the search and
     * zip-file layouts, so the type here comes from this layout alone and must change with it.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final RelativeLayout toolsSearchCard;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final CVCustomViewPager viewpager;

    private ActMusicHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarLayout,
            @NonNull FrameLayout frameSearch, @NonNull FrameLayout frameSub, @NonNull ImageView imgClose,
            @NonNull ImageView imgMore, @NonNull ImageView imgPlaynext, @NonNull AppCompatImageView imgSearch,
            @NonNull ImageView imgaddToQueue, @NonNull ImageView ivBack, @NonNull LinearLayout liLast,
            @NonNull CoordinatorLayout rlTopMain, @NonNull SearchView serachView,
            @NonNull SlidingUpPanelLayout slidingPanel, @NonNull CSTabLayout slidingTabs,
            @NonNull TabItem titleAlbums, @NonNull TabItem titleArtist, @NonNull TabItem titlePlaylist,
            @NonNull TabItem titleSongs, @NonNull Toolbar toolBarSelected, @NonNull RelativeLayout toolbar,
            @NonNull RelativeLayout toolsSearchCard, @NonNull TextView txtCount, @NonNull TextView txtTitle,
            @NonNull CVCustomViewPager viewpager) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.frameSearch = frameSearch;
        this.frameSub = frameSub;
        this.imgClose = imgClose;
        this.imgMore = imgMore;
        this.imgPlaynext = imgPlaynext;
        this.imgSearch = imgSearch;
        this.imgaddToQueue = imgaddToQueue;
        this.ivBack = ivBack;
        this.liLast = liLast;
        this.rlTopMain = rlTopMain;
        this.serachView = serachView;
        this.slidingPanel = slidingPanel;
        this.slidingTabs = slidingTabs;
        this.titleAlbums = titleAlbums;
        this.titleArtist = titleArtist;
        this.titlePlaylist = titlePlaylist;
        this.titleSongs = titleSongs;
        this.toolBarSelected = toolBarSelected;
        this.toolbar = toolbar;
        this.toolsSearchCard = toolsSearchCard;
        this.txtCount = txtCount;
        this.txtTitle = txtTitle;
        this.viewpager = viewpager;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, the same object bind received, so
     * callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root element's layout_
     * attributes are not turned into LayoutParams, and nothing is attached.
     */
    @NonNull
    public static ActMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMusicHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the inflater can build LayoutParams of the parent's type, but always
        // with attachToRoot false, so the returned view is the layout's own root rather than
        // parent; attaching, if asked, happens just below.
        View root = inflater.inflate(R.layout.act_music_home, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException, so
        // callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, whether it came from inflate or from
     * elsewhere; it inflates nothing itself.
     */
    @NonNull
    public static ActMusicHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block gives every check one shared exit: normal flow returns from inside it,
        // while a break falls to the lines after it with id still holding the failed lookup. The
        // label and the String of the same name below live in separate namespaces.
        missingId: {
            // Each step writes id before the lookup, so after a break id is exactly the one that
            // failed, and the order decides what is reported; if frame_search and txt_title are
            // both absent, the error names frame_search because it is checked second.
            id = R.id.appbar_layout;
            // findChildViewById returns a generic type, so a view of another class under this id
            // fails with ClassCastException at this assignment rather than reaching the
            // missing-view error.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.frame_search;
            FrameLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
            if (frameSearch == null) {
                break missingId;
            }

            id = R.id.frame_sub;
            FrameLayout frameSub = ViewBindings.findChildViewById(rootView, id);
            if (frameSub == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgMore;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.imgPlaynext;
            ImageView imgPlaynext = ViewBindings.findChildViewById(rootView, id);
            if (imgPlaynext == null) {
                break missingId;
            }

            id = R.id.img_search;
            AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgSearch == null) {
                break missingId;
            }

            id = R.id.imgaddToQueue;
            ImageView imgaddToQueue = ViewBindings.findChildViewById(rootView, id);
            if (imgaddToQueue == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.liLast;
            LinearLayout liLast = ViewBindings.findChildViewById(rootView, id);
            if (liLast == null) {
                break missingId;
            }

            id = R.id.rl_top_main;
            CoordinatorLayout rlTopMain = ViewBindings.findChildViewById(rootView, id);
            if (rlTopMain == null) {
                break missingId;
            }

            id = R.id.serachView;
            SearchView serachView = ViewBindings.findChildViewById(rootView, id);
            if (serachView == null) {
                break missingId;
            }

            id = R.id.slidingPanel;
            SlidingUpPanelLayout slidingPanel = ViewBindings.findChildViewById(rootView, id);
            if (slidingPanel == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            CSTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.title_albums;
            TabItem titleAlbums = ViewBindings.findChildViewById(rootView, id);
            if (titleAlbums == null) {
                break missingId;
            }

            id = R.id.title_artist;
            TabItem titleArtist = ViewBindings.findChildViewById(rootView, id);
            if (titleArtist == null) {
                break missingId;
            }

            id = R.id.title_playlist;
            TabItem titlePlaylist = ViewBindings.findChildViewById(rootView, id);
            if (titlePlaylist == null) {
                break missingId;
            }

            id = R.id.title_Songs;
            TabItem titleSongs = ViewBindings.findChildViewById(rootView, id);
            if (titleSongs == null) {
                break missingId;
            }

            id = R.id.toolBarSelected;
            Toolbar toolBarSelected = ViewBindings.findChildViewById(rootView, id);
            if (toolBarSelected == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tools_searchCard;
            RelativeLayout toolsSearchCard = ViewBindings.findChildViewById(rootView, id);
            if (toolsSearchCard == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewpager;
            CVCustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null; the RelativeLayout cast
            // is the final check.
            return new ActMusicHomeBinding((RelativeLayout) rootView, appbarLayout, frameSearch, frameSub, imgClose,
                    imgMore, imgPlaynext, imgSearch, imgaddToQueue, ivBack, liLast, rlTopMain, serachView,
                    slidingPanel, slidingTabs, titleAlbums, titleArtist, titlePlaylist, titleSongs, toolBarSelected,
                    toolbar, toolsSearchCard, txtCount, txtTitle, viewpager);
        }
        // Turns the numeric id into its resource name so the message is readable; getResourceName
        // gives the package:type/entry form, ending in something like id/frame_search.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise on bind and on every
        // field for each binding that is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
