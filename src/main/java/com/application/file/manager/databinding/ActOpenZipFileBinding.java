/*
 * Wraps the act_open_zip_file layout in eleven typed view references rooted at a LinearLayout.
 * inflate turns the resource into views and delegates to bind. bind resolves btn_cancel through
 * txt_header_title in that order and builds the binding only after every lookup succeeds.
 * Otherwise it throws with the name of the first missing id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

/**
 * Created only through bind, because the constructor is private, so each field points at a view
 * that was found.
 */
public final class ActOpenZipFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both buttons are AppCompatTextView, so callers get text-view methods and attach any click
     * handling themselves; nothing here sets listeners.
     */
    @NonNull
    public final AppCompatTextView btnCancel;

    @NonNull
    public final AppCompatTextView btnExtract;

    /**
     * AppCompatImageView here, while the two music bindings type the same R.id.iv_back as
     * ImageView; the type follows this layout's XML.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBottomOption;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RelativeLayout loutToolbar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Two RecyclerView fields are bound from separate ids, recycler_view and rv_header, so
     * swapping them in the constructor call would still compile.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvHeader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtHeaderTitle;

    /**
     * Plain assignment with no checks; bind guarantees non-null arguments.
     */
    private ActOpenZipFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnCancel,
            @NonNull AppCompatTextView btnExtract, @NonNull AppCompatImageView ivBack,
            @NonNull LinearLayout llBottomOption, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout loutToolbar,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHeader,
            @NonNull Toolbar toolbar, @NonNull TextView txtHeaderTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExtract = btnExtract;
        this.ivBack = ivBack;
        this.llBottomOption = llBottomOption;
        this.llEmpty = llEmpty;
        this.loutToolbar = loutToolbar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rvHeader = rvHeader;
        this.toolbar = toolbar;
        this.txtHeaderTitle = txtHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOpenZipFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOpenZipFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root; parent only shapes
        // its LayoutParams.
        View root = inflater.inflate(R.layout.act_open_zip_file, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOpenZipFileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Any break jumps past the return to the throw below, with id holding the failed lookup.
        missingId: {
            // Writing id before each lookup is what lets the error name the failing view; if both
            // btn_extract and rv_header are missing, btn_extract is reported, since it is checked
            // first.
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_extract;
            AppCompatTextView btnExtract = ViewBindings.findChildViewById(rootView, id);
            if (btnExtract == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_bottom_option;
            LinearLayout llBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (llBottomOption == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.lout_toolbar;
            RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loutToolbar == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rv_header;
            RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
            if (rvHeader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_header_title;
            TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTitle == null) {
                break missingId;
            }

            // Runs only when all eleven views were found; the LinearLayout cast throws
            // ClassCastException if the root is some other type.
            return new ActOpenZipFileBinding((LinearLayout) rootView, btnCancel, btnExtract, ivBack, llBottomOption, llEmpty, loutToolbar, progressBar, recyclerView, rvHeader, toolbar, txtHeaderTitle);
        }
        // Converts the failed id into its full package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
