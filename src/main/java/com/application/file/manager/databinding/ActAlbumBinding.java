/*
 * Binds the act_album layout's views to typed fields. The inflate overloads produce the layout's
 * root and pass it to bind. bind finds nine children by ID in a fixed order and constructs the
 * binding only when every one is present. An absent child stops the search and throws a
 * NullPointerException naming the first ID not found, so a returned binding never holds a null
 * field.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActAlbumBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppBarLayout appbarLayout;

    public final AppBarLayout appbarLayoutCollage;

    public final ImageView btnBack;

    public final FrameLayout fragmentContainer;

    public final TabLayout slidingTabs;

    /**
     * The TabItem fields are looked up like any other child, so bind requires a view with each of
     * their IDs in the inflated hierarchy.
     */
    public final TabItem titleAlbums;

    public final TabItem titlePhotos;

    public final Toolbar toolbar;

    public final TextView tvAlbumName;

    private ActAlbumBinding(LinearLayout rootView, AppBarLayout appbarLayout,
            AppBarLayout appbarLayoutCollage, ImageView btnBack, FrameLayout fragmentContainer,
            TabLayout slidingTabs, TabItem titleAlbums, TabItem titlePhotos, Toolbar toolbar,
            TextView tvAlbumName) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.appbarLayoutCollage = appbarLayoutCollage;
        this.btnBack = btnBack;
        this.fragmentContainer = fragmentContainer;
        this.slidingTabs = slidingTabs;
        this.titleAlbums = titleAlbums;
        this.titlePhotos = titlePhotos;
        this.toolbar = toolbar;
        this.tvAlbumName = tvAlbumName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params are applied and the view
     * stays unattached.
     */
    public static ActAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActAlbumBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs.
        // Attaching happens afterwards with addView, which throws NullPointerException if
        // attachToParent is true and viewGroup is null.
        View view = inflater.inflate(R.layout.act_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActAlbumBinding.bind(view);
    }

    public static ActAlbumBinding bind(View view) {

        // Tracks the ID being checked; this is the value reported when a lookup fails.
        int id;
        missingId: {
            id = R.id.appbar_layout;
            // Lookups run in this order, and only the first missing ID is reported even if several
            // are absent.
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(view, id);
            if (appbarLayout != null) {
                id = R.id.appbar_layout_collage;
                AppBarLayout appbarLayoutCollage = ViewBindings.findChildViewById(view, id);
                if (appbarLayoutCollage != null) {
                    id = R.id.btnBack;
                    ImageView btnBack = ViewBindings.findChildViewById(view, id);
                    if (btnBack != null) {
                        id = R.id.fragment_container;
                        FrameLayout fragmentContainer = ViewBindings.findChildViewById(view, id);
                        if (fragmentContainer != null) {
                            id = R.id.sliding_tabs;
                            TabLayout slidingTabs = ViewBindings.findChildViewById(view, id);
                            if (slidingTabs != null) {
                                id = R.id.title_albums;
                                TabItem titleAlbums = ViewBindings.findChildViewById(view, id);
                                if (titleAlbums != null) {
                                    id = R.id.title_photos;
                                    TabItem titlePhotos = ViewBindings.findChildViewById(view, id);
                                    if (titlePhotos != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = R.id.tvAlbumName;
                                            TextView tvAlbumName = ViewBindings.findChildViewById(view, id);
                                            if (tvAlbumName != null) {
                                                // The root is cast to LinearLayout last, after every
                                                // child lookup has succeeded.
                                                return new ActAlbumBinding((LinearLayout) view,
                                                        appbarLayout, appbarLayoutCollage, btnBack,
                                                        fragmentContainer, slidingTabs,
                                                        titleAlbums, titlePhotos, toolbar,
                                                        tvAlbumName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if sliding_tabs is missing, the four lookups before it succeed, id is left at
        // R.id.sliding_tabs, and the message ends with that ID's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
