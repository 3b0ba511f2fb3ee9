/*
 * Gives typed access to the views of the item_storage_grid layout, whose root is an
 * AUSquareFrameLayout. Both inflate overloads inflate the layout and hand it to bind, which can
 * also be called on a view inflated by other code. bind looks up sixteen children by id in a fixed
 * order and stops at the first absent one, reporting its resource name. Only when every lookup
 * succeeds does it call the private constructor. The root fills two slots, rootView and ltParent,
 * so code touching either is touching one object.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.AppUtils.AUSquareFrameLayout;
import com.application.file.manager.R;

public final class ItemStorageGridBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as an AUSquareFrameLayout, a narrower type than the
     * View that ViewBinding declares.
     */
    @NonNull
    private final AUSquareFrameLayout rootView;

    @NonNull
    public final CardView cardMainView;

    @NonNull
    public final CardView cardViewGrid;

    @NonNull
    public final CardView cardViewImage;

    @NonNull
    public final AppCompatImageView ivCheckGrid;

    @NonNull
    public final ImageView ivFavImage;

    @NonNull
    public final ImageView ivFavImageFile;

    @NonNull
    public final AppCompatImageView ivFolderGrid;

    @NonNull
    public final AppCompatImageView ivFolderImage;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivUncheck;

    @NonNull
    public final RelativeLayout llCheckGrid;

    @NonNull
    public final LinearLayout llDetails;

    /**
     * Not a child view: bind assigns the root itself here, so ltParent == getRoot().
     */
    @NonNull
    public final AUSquareFrameLayout ltParent;

    @NonNull
    public final AppCompatTextView txtDateGrid;

    @NonNull
    public final AppCompatTextView txtFolderItemCount;

    @NonNull
    public final AppCompatTextView txtFolderNameGrid;

    @NonNull
    public final AppCompatTextView txtMimeTypeGrid;

    /**
     * Private, and bind is its only caller. A constructed binding has therefore passed all sixteen
     * null checks, and each field refers to a view from the one tree given to bind.
     */
    private ItemStorageGridBinding(@NonNull AUSquareFrameLayout rootView,
            @NonNull CardView cardMainView, @NonNull CardView cardViewGrid,
            @NonNull CardView cardViewImage, @NonNull AppCompatImageView ivCheckGrid,
            @NonNull ImageView ivFavImage, @NonNull ImageView ivFavImageFile,
            @NonNull AppCompatImageView ivFolderGrid, @NonNull AppCompatImageView ivFolderImage,
            @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivUncheck,
            @NonNull RelativeLayout llCheckGrid, @NonNull LinearLayout llDetails,
            @NonNull AUSquareFrameLayout ltParent, @NonNull AppCompatTextView txtDateGrid,
            @NonNull AppCompatTextView txtFolderItemCount,
            @NonNull AppCompatTextView txtFolderNameGrid,
            @NonNull AppCompatTextView txtMimeTypeGrid) {
        this.rootView = rootView;
        this.cardMainView = cardMainView;
        this.cardViewGrid = cardViewGrid;
        this.cardViewImage = cardViewImage;
        this.ivCheckGrid = ivCheckGrid;
        this.ivFavImage = ivFavImage;
        this.ivFavImageFile = ivFavImageFile;
        this.ivFolderGrid = ivFolderGrid;
        this.ivFolderImage = ivFolderImage;
        this.ivImage = ivImage;
        this.ivUncheck = ivUncheck;
        this.llCheckGrid = llCheckGrid;
        this.llDetails = llDetails;
        this.ltParent = ltParent;
        this.txtDateGrid = txtDateGrid;
        this.txtFolderItemCount = txtFolderItemCount;
        this.txtFolderNameGrid = txtFolderNameGrid;
        this.txtMimeTypeGrid = txtMimeTypeGrid;
    }

    @Override
    @NonNull
    public AUSquareFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorageGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to create layout params from, so the
        // root's layout_ XML attributes are lost. Use the three-argument form when the eventual
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorageGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the parent's type
        // without adding the view. addView then attaches it, and a null parent with attachToParent
        // true ends in NullPointerException there.
        View root = inflater.inflate(R.layout.item_storage_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorageGridBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            // First of sixteen lookups. Each is typed by its assignment, so a view found under the
            // id but of another class fails with ClassCastException rather than the missing-view
            // error.
            id = R.id.card_main_view;
            CardView cardMainView = ViewBindings.findChildViewById(rootView, id);
            if (cardMainView == null) {
                break missingId;
            }

            id = R.id.card_view_grid;
            CardView cardViewGrid = ViewBindings.findChildViewById(rootView, id);
            if (cardViewGrid == null) {
                break missingId;
            }

            id = R.id.card_view_image;
            CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
            if (cardViewImage == null) {
                break missingId;
            }

            id = R.id.iv_check_grid;
            AppCompatImageView ivCheckGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckGrid == null) {
                break missingId;
            }

            id = R.id.iv_fav_image;
            ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFavImage == null) {
                break missingId;
            }

            id = R.id.iv_fav_image_file;
            ImageView ivFavImageFile = ViewBindings.findChildViewById(rootView, id);
            if (ivFavImageFile == null) {
                break missingId;
            }

            id = R.id.iv_folder_grid;
            AppCompatImageView ivFolderGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivFolderGrid == null) {
                break missingId;
            }

            id = R.id.iv_folder_image;
            AppCompatImageView ivFolderImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFolderImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            AppCompatImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            id = R.id.ll_check_grid;
            RelativeLayout llCheckGrid = ViewBindings.findChildViewById(rootView, id);
            if (llCheckGrid == null) {
                break missingId;
            }

            id = R.id.ll_details;
            LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
            if (llDetails == null) {
                break missingId;
            }

            // Cast rather than searched for, because ViewBindings.findChildViewById looks only
            // among the root's descendants. The cast follows twelve successful lookups, so a
            // missing earlier child is reported before a root of the wrong class.
            AUSquareFrameLayout ltParent = (AUSquareFrameLayout) rootView;

            id = R.id.txt_date_grid;
            AppCompatTextView txtDateGrid = ViewBindings.findChildViewById(rootView, id);
            if (txtDateGrid == null) {
                break missingId;
            }

            id = R.id.txtFolderItemCount;
            AppCompatTextView txtFolderItemCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderItemCount == null) {
                break missingId;
            }

            id = R.id.txt_folder_name_grid;
            AppCompatTextView txtFolderNameGrid = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderNameGrid == null) {
                break missingId;
            }

            id = R.id.txt_mime_type_grid;
            AppCompatTextView txtMimeTypeGrid = ViewBindings.findChildViewById(rootView, id);
            if (txtMimeTypeGrid == null) {
                break missingId;
            }

            // Arguments match by position, and several share a type, such as the five
            // AppCompatImageView views and the four AppCompatTextView views. Any reordering must
            // mirror the constructor's parameter list, or views land in the wrong fields without a
            // compile error. rootView and ltParent receive the same object.
            return new ItemStorageGridBinding((AUSquareFrameLayout) rootView, cardMainView,
                    cardViewGrid, cardViewImage, ivCheckGrid, ivFavImage, ivFavImageFile,
                    ivFolderGrid, ivFolderImage, ivImage, ivUncheck, llCheckGrid, llDetails,
                    ltParent, txtDateGrid, txtFolderItemCount, txtFolderNameGrid, txtMimeTypeGrid);
        }
        // Reached only by a break, with id holding the lookup that failed; later ids are never
        // checked. A missing txt_date_grid, for example, gives "Missing required view with ID: "
        // plus a name of the form package:id/txt_date_grid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
