/*
 * Binds the act_music_search layout to eighteen typed view references under a LinearLayout root.
 * inflate builds the tree from the layout resource and passes its root to bind. bind looks up
 * card_search through txt_header_title in order and constructs the binding only when all of them
 * resolve. A missing id ends the lookup at once and throws, so a returned binding never has null
 * fields.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

/**
 * The private constructor leaves bind, and inflate through it, as the only way to get an instance,
 * so the all-found guarantee covers every object of this class.
 */
public final class ActMusicSearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the given view to LinearLayout only after the eighteen
     * lookups pass, so a root of the wrong type fails with ClassCastException at that point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgSelectDeselect;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as FrameLayout although its name starts like the LinearLayout fields; the type follows
     * the layout, so changing the XML tag means changing this field and its lookup in bind
     * together.
     */
    @NonNull
    public final FrameLayout liHistoryToolBar;

    @NonNull
    public final LinearLayout liLast;

    @NonNull
    public final LinearLayout liNoData;

    @NonNull
    public final LinearLayout liSelectLayout;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout loutRight;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvModulesList;

    /**
     * A Toolbar here, unlike the RelativeLayout bound to the same R.id.toolbar in the music home
     * layout; each binding takes the type from its own layout.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtHeaderTitle;

    /**
     * Only assigns; null checks are done by bind before this is called.
     */
    private ActMusicSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
            @NonNull EditText etSearch, @NonNull ImageView imgDelete, @NonNull ImageView imgSelectDeselect,
            @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivClose,
            @NonNull FrameLayout liHistoryToolBar, @NonNull LinearLayout liLast, @NonNull LinearLayout liNoData,
            @NonNull LinearLayout liSelectLayout, @NonNull LinearLayout llMain, @NonNull LinearLayout loutRight,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvModulesList, @NonNull Toolbar toolbar,
            @NonNull TextView txtCount, @NonNull TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.cardSearch = cardSearch;
        this.etSearch = etSearch;
        this.imgDelete = imgDelete;
        this.imgSelectDeselect = imgSelectDeselect;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.liHistoryToolBar = liHistoryToolBar;
        this.liLast = liLast;
        this.liNoData = liNoData;
        this.liSelectLayout = liSelectLayout;
        this.llMain = llMain;
        this.loutRight = loutRight;
        this.progressBar = progressBar;
        this.rvModulesList = rvModulesList;
        this.toolbar = toolbar;
        this.txtCount = txtCount;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, typed narrower than the ViewBinding
     * interface requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, nothing is attached and the root's layout_ attributes get no parent-specific
     * LayoutParams.
     */
    @NonNull
    public static ActMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that root is the layout's top view and not parent;
        // parent is still passed so LayoutParams match its type.
        View root = inflater.inflate(R.layout.act_music_search, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMusicSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A break anywhere inside skips the constructor call and reaches the throw with id set to
        // the lookup that just failed.
        missingId: {
            // Checks run top to bottom, so when several ids are missing only the earliest one is
            // named; for example, if etSearch and toolbar are both missing, the message names
            // etSearch.
            id = R.id.card_search;
            CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
            if (cardSearch == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgSelectDeselect;
            ImageView imgSelectDeselect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelectDeselect == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.li_history_toolBar;
            FrameLayout liHistoryToolBar = ViewBindings.findChildViewById(rootView, id);
            if (liHistoryToolBar == null) {
                break missingId;
            }

            id = R.id.liLast;
            LinearLayout liLast = ViewBindings.findChildViewById(rootView, id);
            if (liLast == null) {
                break missingId;
            }

            id = R.id.li_noData;
            LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
            if (liNoData == null) {
                break missingId;
            }

            id = R.id.li_select_layout;
            LinearLayout liSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (liSelectLayout == null) {
                break missingId;
            }

            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.lout_right;
            LinearLayout loutRight = ViewBindings.findChildViewById(rootView, id);
            if (loutRight == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_modules_list;
            RecyclerView rvModulesList = ViewBindings.findChildViewById(rootView, id);
            if (rvModulesList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txtCount;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_header_title;
            TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTitle == null) {
                break missingId;
            }

            // Reached only after every lookup is non-null; the order of arguments must match the
            // constructor's parameter list, since several neighbours share a type and a swap would
            // still compile.
            return new ActMusicSearchBinding((LinearLayout) rootView, cardSearch, etSearch, imgDelete, imgSelectDeselect, ivBack, ivClear, ivClose, liHistoryToolBar, liLast, liNoData, liSelectLayout, llMain, loutRight, progressBar, rvModulesList, toolbar, txtCount, txtHeaderTitle);
        }
        // Gives the full resource name of the failed id, in package:type/entry form, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails loudly instead of returning null, so callers never receive a binding with an unset
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
