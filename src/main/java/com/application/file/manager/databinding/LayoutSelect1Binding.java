/*
 * Binds the layout_select1 layout to typed fields for its root and ten other views. inflate
 * creates the tree and delegates to bind, which looks up eight children by ID in a fixed order. It
 * then reuses the root itself for loutSelected, looks up txt_select, and throws naming the first
 * missing ID. Because loutSelected is the root, it and getRoot() return the same object, so
 * changes made through either one affect both.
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

public final class LayoutSelect1Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView ivCheckAll;

    /**
     * Declared as AppCompatImageView, so the iv_close view must be that type or a subclass of it.
     * A plain ImageView makes the assignment in bind throw ClassCastException.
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
    public final RelativeLayout llCheckAll;

    @NonNull
    public final RelativeLayout llFavourite;

    /**
     * Same object as the root returned by getRoot; it is not looked up by ID.
     */
    @NonNull
    public final RelativeLayout loutSelected;

    @NonNull
    public final AppCompatTextView txtSelect;

    private LayoutSelect1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMenu,
            @NonNull ImageView ivCheckAll, @NonNull AppCompatImageView ivClose,
            @NonNull ImageView ivFavFill, @NonNull ImageView ivFavUnfill, @NonNull ImageView ivUncheck,
            @NonNull RelativeLayout llCheckAll, @NonNull RelativeLayout llFavourite,
            @NonNull RelativeLayout loutSelected, @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.btnMenu = btnMenu;
        this.ivCheckAll = ivCheckAll;
        this.ivClose = ivClose;
        this.ivFavFill = ivFavFill;
        this.ivFavUnfill = ivFavUnfill;
        this.ivUncheck = ivUncheck;
        this.llCheckAll = llCheckAll;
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
    public static LayoutSelect1Binding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelect1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. addView below attaches the root
        // instead, so true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_select1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelect1Binding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // Each lookup first stores its ID in id, so a break leaves the failing ID there. For
        // example, a missing iv_fav_fill stops the search with id equal to R.id.iv_fav_fill, and
        // iv_fav_unfill onward are never checked.
        missingId: {
            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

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

            id = R.id.ll_check_all;
            RelativeLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.ll_favourite;
            RelativeLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
            if (llFavourite == null) {
                break missingId;
            }

            // The root needs no lookup and can't fail, so id is not changed here. A missing
            // txt_select is still reported under its own ID.
            RelativeLayout loutSelected = (RelativeLayout) rootView;

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // The first argument and loutSelected are the same cast root. The cast throws
            // ClassCastException if the root isn't a RelativeLayout.
            return new LayoutSelect1Binding((RelativeLayout) rootView, btnMenu, ivCheckAll, ivClose,
                    ivFavFill, ivFavUnfill, ivUncheck, llCheckAll, llFavourite, loutSelected,
                    txtSelect);
        }
        // Reached only by a break. getResourceName gives the readable package:type/entry form of
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
