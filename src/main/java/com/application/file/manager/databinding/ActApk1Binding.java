/*
 * Binds the views of the act_apk_1 layout to typed fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up eighteen
 * children by ID in a fixed nested order, assigning each to its declared type, and calls the
 * private constructor only when every lookup succeeds. The first child not found ends the search
 * and throws a NullPointerException naming its ID, so callers never receive a partly filled
 * binding.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;
import com.google.android.material.tabs.TabItem;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;

public final class ActApk1Binding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It is the inflated view itself, not a view found by ID.
     */
    private final LinearLayout rootView;

    public final CVCustomViewPager apkviewPager;

    public final AppCompatImageView imgSearch;

    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivMore;

    public final RelativeLayout liBottomView;

    public final RelativeLayout liLast;

    public final RelativeLayout llBanner;

    public final RelativeLayout loutToolbar;

    public final RecyclerView recyclerView;

    public final FrameLayout rlSortBack;

    /**
     * Declared as the AppCompat SearchView, so the view with ID serachView must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final SearchView serachView;

    public final CSTabLayout slidingTabs;

    /**
     * The three TabItem fields are found like any other child and are required in the same way.
     */
    public final TabItem titleApks;

    public final TabItem titleSystem;

    public final TabItem titleUser;

    public final Toolbar toolbar;

    public final RelativeLayout toolsSearchCard;

    public final TextView txtHeaderTitle;

    /**
     * Arguments follow the field order and bind passes them in that order. Each view is paired
     * with its field by position, so any change to this parameter list must be matched in bind.
     */
    private ActApk1Binding(LinearLayout rootView, CVCustomViewPager apkviewPager,
            AppCompatImageView imgSearch, AppCompatImageView ivBack,
            AppCompatImageView ivMore, RelativeLayout liBottomView,
            RelativeLayout liLast, RelativeLayout llBanner,
            RelativeLayout loutToolbar, RecyclerView recyclerView, FrameLayout rlSortBack,
            SearchView serachView, CSTabLayout slidingTabs, TabItem titleApks, TabItem titleSystem,
            TabItem titleUser, Toolbar toolbar, RelativeLayout toolsSearchCard,
            TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.apkviewPager = apkviewPager;
        this.imgSearch = imgSearch;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.liBottomView = liBottomView;
        this.liLast = liLast;
        this.llBanner = llBanner;
        this.loutToolbar = loutToolbar;
        this.recyclerView = recyclerView;
        this.rlSortBack = rlSortBack;
        this.serachView = serachView;
        this.slidingTabs = slidingTabs;
        this.titleApks = titleApks;
        this.titleSystem = titleSystem;
        this.titleUser = titleUser;
        this.toolbar = toolbar;
        this.toolsSearchCard = toolsSearchCard;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    /**
     * Returns the root used to build the binding; the field is final and never changes after
     * construction.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root receives no parent layout params and is not attached.
     */
    public static ActApk1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActApk1Binding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root that bind
        // expects. When attachToParent is true the view is added to viewGroup afterwards, so
        // viewGroup must then be non-null.
        View view = inflater.inflate(R.layout.act_apk_1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActApk1Binding.bind(view);
    }

    public static ActApk1Binding bind(View view) {

        // Holds the ID of the current lookup, so the exception after the nested blocks can report
        // which view was missing.
        int id;
        // No break targets this label. Control reaches the code after the block only by failing a
        // null check.
        missingId: {
            // Each level assigns id before its lookup, so after a failure id names the check that
            // failed.
            id = R.id.apkviewPager;
            CVCustomViewPager apkviewPager = ViewBindings.findChildViewById(view, id);
            if (apkviewPager != null) {
                id = R.id.img_search;
                AppCompatImageView imgSearch = ViewBindings.findChildViewById(view, id);
                if (imgSearch != null) {
                    id = R.id.iv_back;
                    AppCompatImageView ivBack = ViewBindings.findChildViewById(view, id);
                    if (ivBack != null) {
                        id = R.id.iv_more;
                        AppCompatImageView ivMore = ViewBindings.findChildViewById(view, id);
                        if (ivMore != null) {
                            // li_bottomView through lout_toolbar are all assigned as
                            // RelativeLayout. A view with one of those IDs but of another type
                            // throws ClassCastException at its assignment.
                            id = R.id.li_bottomView;
                            RelativeLayout liBottomView = ViewBindings.findChildViewById(view, id);
                            if (liBottomView != null) {
                                id = R.id.li_last;
                                RelativeLayout liLast = ViewBindings.findChildViewById(view, id);
                                if (liLast != null) {
                                    id = R.id.ll_banner;
                                    RelativeLayout llBanner = ViewBindings.findChildViewById(view, id);
                                    if (llBanner != null) {
                                        id = R.id.lout_toolbar;
                                        RelativeLayout loutToolbar = ViewBindings.findChildViewById(view, id);
                                        if (loutToolbar != null) {
                                            id = R.id.recycler_view;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                id = R.id.rl_sort_back;
                                                FrameLayout rlSortBack = ViewBindings.findChildViewById(view, id);
                                                if (rlSortBack != null) {
                                                    id = R.id.serachView;
                                                    SearchView serachView = ViewBindings.findChildViewById(view, id);
                                                    if (serachView != null) {
                                                        id = R.id.sliding_tabs;
                                                        // If sliding_tabs is absent, the three tab item
                                                        // lookups below are never attempted.
                                                        CSTabLayout slidingTabs = ViewBindings.findChildViewById(view, id);
                                                        if (slidingTabs != null) {
                                                            id = R.id.title_apks;
                                                            TabItem titleApks = ViewBindings.findChildViewById(view, id);
                                                            if (titleApks != null) {
                                                                id = R.id.title_system;
                                                                TabItem titleSystem = ViewBindings.findChildViewById(view, id);
                                                                if (titleSystem != null) {
                                                                    id = R.id.title_User;
                                                                    TabItem titleUser = ViewBindings.findChildViewById(view, id);
                                                                    if (titleUser != null) {
                                                                        id = R.id.toolbar;
                                                                        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                        if (toolbar != null) {
                                                                            id = R.id.tools_searchCard;
                                                                            RelativeLayout toolsSearchCard = ViewBindings.findChildViewById(view, id);
                                                                            if (toolsSearchCard != null) {
                                                                                id = R.id.txt_header_title;
                                                                                TextView txtHeaderTitle = ViewBindings.findChildViewById(view, id);
                                                                                if (txtHeaderTitle != null) {
                                                                                    // Reached only when all eighteen lookups returned
                                                                                    // non-null. The root is cast to LinearLayout here,
                                                                                    // so a root of another type throws
                                                                                    // ClassCastException.
                                                                                    return new ActApk1Binding((LinearLayout) view,
                                                                                            apkviewPager, imgSearch, ivBack,
                                                                                            ivMore, liBottomView, liLast, llBanner,
                                                                                            loutToolbar, recyclerView, rlSortBack,
                                                                                            serachView, slidingTabs, titleApks,
                                                                                            titleSystem, titleUser, toolbar,
                                                                                            toolsSearchCard, txtHeaderTitle);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks rl_sort_back, the first nine lookups succeed, id stays
        // R.id.rl_sort_back, and getResourceName turns it into the full resource name used in the
        // message.
        String missingId = view.getResources().getResourceName(id);
        // Every missing view ends in this NullPointerException; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
