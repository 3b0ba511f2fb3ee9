/*
 * Binds the layout_select layout, a RelativeLayout root with ten child views, to public final
 * fields. inflate builds the tree and delegates to bind, which looks up nine IDs in a fixed order,
 * reuses the root as loutSelected and looks up txt_select last. It then either builds the binding
 * or throws naming the first missing ID. Because loutSelected is the root, it and getRoot() refer
 * to one view. Unlike the layout_select1 binding, this one has iv_uninstall and ll_delete and no
 * btnMenu.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheckAll;

    /**
     * AppCompatImageView rather than ImageView, so the iv_close view must be of that type or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ImageView ivFavFill;

    @NonNull
    public final ImageView ivFavUnfill;

    @NonNull
    public final ImageView ivUncheck;

    @NonNull
    public final ImageView ivUninstall;

    @NonNull
    public final RelativeLayout llCheckAll;

    @NonNull
    public final RelativeLayout llDelete;

    @NonNull
    public final RelativeLayout llFavourite;

    /**
     * Not looked up by ID; bind sets it to the root itself.
     */
    @NonNull
    public final RelativeLayout loutSelected;

    @NonNull
    public final AppCompatTextView txtSelect;

    private LayoutSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckAll,
            @NonNull AppCompatImageView ivClose, @NonNull ImageView ivFavFill,
            @NonNull ImageView ivFavUnfill, @NonNull ImageView ivUncheck,
            @NonNull ImageView ivUninstall, @NonNull RelativeLayout llCheckAll,
            @NonNull RelativeLayout llDelete, @NonNull RelativeLayout llFavourite,
            @NonNull RelativeLayout loutSelected, @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.ivCheckAll = ivCheckAll;
        this.ivClose = ivClose;
        this.ivFavFill = ivFavFill;
        this.ivFavUnfill = ivFavUnfill;
        this.ivUncheck = ivUncheck;
        this.ivUninstall = ivUninstall;
        this.llCheckAll = llCheckAll;
        this.llDelete = llDelete;
        this.llFavourite = llFavourite;
        this.loutSelected = loutSelected;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is attached afterwards by
        // addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // id is written before every lookup, so after a break it holds the failing ID. For
        // example, if iv_uninstall is missing, id is R.id.iv_uninstall and the lookups from
        // ll_check_all through txt_select are skipped.
        missingId: {
            id = R.id.iv_check_all;
            ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_fav_fill;
            ImageView ivFavFill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavFill == null) {
                break missingId;
            }

            id = R.id.iv_fav_unfill;
            ImageView ivFavUnfill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUnfill == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            // Checked before the layout lookups, so a layout lacking both iv_uninstall and
            // ll_delete reports iv_uninstall.
            id = R.id.iv_uninstall;
            ImageView ivUninstall = ViewBindings.findChildViewById(rootView, id);
            if (ivUninstall == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            RelativeLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            RelativeLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_favourite;
            RelativeLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
            if (llFavourite == null) {
                break missingId;
            }

            // Taking the root can't fail and doesn't touch id, so id still names txt_select if
            // that lookup fails next.
            RelativeLayout loutSelected = (RelativeLayout) rootView;

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException for any other root
            // type. The same view also fills loutSelected.
            return new LayoutSelectBinding((RelativeLayout) rootView, ivCheckAll, ivClose, ivFavFill,
                    ivFavUnfill, ivUncheck, ivUninstall, llCheckAll, llDelete, llFavourite,
                    loutSelected, txtSelect);
        }
        // Only reached by a break. getResourceName gives the package:type/entry name of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
