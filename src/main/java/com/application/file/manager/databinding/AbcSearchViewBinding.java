/*
 * Binds the views of the abc_search_view layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and passes the new view to bind.
 * bind looks up ten children by ID in a fixed order and fills the constructor, using the root
 * itself as both the root and the search bar. A binding is returned only when it is complete: the
 * first child not found ends the search and raises an exception naming that ID.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class AbcSearchViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same LinearLayout object here and to searchBar, so the
     * two fields always refer to one view.
     */
    private final LinearLayout rootView;

    public final TextView searchBadge;

    /**
     * Not looked up by ID: bind fills it with the inflated root cast to LinearLayout.
     */
    public final LinearLayout searchBar;

    public final ImageView searchButton;

    public final ImageView searchCloseBtn;

    public final LinearLayout searchEditFrame;

    public final ImageView searchGoBtn;

    public final ImageView searchMagIcon;

    public final LinearLayout searchPlate;

    public final SearchView.SearchAutoComplete searchSrcText;

    public final ImageView searchVoiceBtn;

    public final LinearLayout submitArea;

    /**
     * Private, so bind is the only caller. It performs no checks and relies on bind to pass only
     * non-null views.
     */
    private AbcSearchViewBinding(LinearLayout rootView, TextView searchBadge, 
            LinearLayout searchBar, ImageView searchButton, ImageView searchCloseBtn, 
            LinearLayout searchEditFrame, ImageView searchGoBtn, ImageView searchMagIcon, 
            LinearLayout searchPlate, SearchView.SearchAutoComplete searchSrcText, 
            ImageView searchVoiceBtn, LinearLayout submitArea) {
        this.rootView = rootView;
        this.searchBadge = searchBadge;
        this.searchBar = searchBar;
        this.searchButton = searchButton;
        this.searchCloseBtn = searchCloseBtn;
        this.searchEditFrame = searchEditFrame;
        this.searchGoBtn = searchGoBtn;
        this.searchMagIcon = searchMagIcon;
        this.searchPlate = searchPlate;
        this.searchSrcText = searchSrcText;
        this.searchVoiceBtn = searchVoiceBtn;
        this.submitArea = submitArea;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the view gets no parent layout params and is left unattached.
     */
    public static AbcSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AbcSearchViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root rather than the parent. viewGroup still supplies layout params when present. If
        // attachToParent is true and viewGroup is null, addView throws NullPointerException.
        View view = inflater.inflate(R.layout.abc_search_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AbcSearchViewBinding.bind(view);
    }

    public static AbcSearchViewBinding bind(View view) {

        // Holds the ID of the lookup in progress, so after a failed check it names the first
        // missing view.
        int id;
        // No break targets this label. A failed null check skips the remaining nested lookups and
        // falls through to the exception below.
        missingId: {
            id = R.id.search_badge;
            TextView searchBadge = ViewBindings.findChildViewById(view, id);
            if (searchBadge != null) {
                // The root is cast rather than looked up. A root that is not a LinearLayout throws
                // ClassCastException here, after search_badge has already been found.
                LinearLayout searchBar = (LinearLayout) view;

                id = R.id.search_button;
                ImageView searchButton = ViewBindings.findChildViewById(view, id);
                if (searchButton != null) {
                    id = R.id.search_close_btn;
                    ImageView searchCloseBtn = ViewBindings.findChildViewById(view, id);
                    if (searchCloseBtn != null) {
                        id = R.id.search_edit_frame;
                        LinearLayout searchEditFrame = ViewBindings.findChildViewById(view, id);
                        if (searchEditFrame != null) {
                            id = R.id.search_go_btn;
                            ImageView searchGoBtn = ViewBindings.findChildViewById(view, id);
                            if (searchGoBtn != null) {
                                id = R.id.search_mag_icon;
                                ImageView searchMagIcon = ViewBindings.findChildViewById(view, id);
                                if (searchMagIcon != null) {
                                    id = R.id.search_plate;
                                    LinearLayout searchPlate = ViewBindings.findChildViewById(view, id);
                                    if (searchPlate != null) {
                                        id = R.id.search_src_text;
                                        SearchView.SearchAutoComplete searchSrcText = ViewBindings.findChildViewById(view, id);
                                        if (searchSrcText != null) {
                                            id = R.id.search_voice_btn;
                                            ImageView searchVoiceBtn = ViewBindings.findChildViewById(view, id);
                                            if (searchVoiceBtn != null) {
                                                id = R.id.submit_area;
                                                LinearLayout submitArea = ViewBindings.findChildViewById(view, id);
                                                if (submitArea != null) {
                                                    // searchBar is passed twice: once as the root and
                                                    // once as the search bar field.
                                                    return new AbcSearchViewBinding(searchBar,
                                                            searchBadge, searchBar, searchButton,
                                                            searchCloseBtn, searchEditFrame,
                                                            searchGoBtn, searchMagIcon, searchPlate,
                                                            searchSrcText, searchVoiceBtn,
                                                            submitArea);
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
        }
        // Example: if search_go_btn is absent, id still holds R.id.search_go_btn, and the message
        // carries that ID's full resource name from getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
