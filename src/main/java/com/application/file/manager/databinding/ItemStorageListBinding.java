/*
 * Gives typed access to the views of the item_storage_list layout, a row with a LinearLayout root.
 * Both inflate overloads end in bind, which also accepts a view inflated by other code. bind
 * resolves eighteen children by id in declaration order and gives up at the first absent one with
 * an exception naming it. Only after all eighteen are found does the private constructor store
 * them. No public field holds the root.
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

import com.application.file.manager.R;

public final class ItemStorageListBinding implements ViewBinding {
    /**
     * The row's root, returned by getRoot. Unlike the other bindings here with an llRoot or
     * ltParent field, no public field is assigned the root itself.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardMainView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivFavFile;

    @NonNull
    public final ImageView ivFavImage;

    @NonNull
    public final ImageView ivFavOtherFile;

    @NonNull
    public final AppCompatImageView ivFolder;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ImageView ivUncheck;

    @NonNull
    public final RelativeLayout llCheck;

    @NonNull
    public final RelativeLayout llMore;

    @NonNull
    public final RelativeLayout llUpdate;

    @NonNull
    public final LinearLayout loutBottomData;

    @NonNull
    public final LinearLayout rlLast;

    @NonNull
    public final AppCompatTextView txtDateTime;

    @NonNull
    public final AppCompatTextView txtFolderItem;

    @NonNull
    public final AppCompatTextView txtFolderName;

    @NonNull
    public final AppCompatTextView txtMimeType;

    /**
     * Private, and bind is its only caller, after each of the eighteen views has been checked for
     * null.
     */
    private ItemStorageListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMainView,
            @NonNull CardView cardView, @NonNull ImageView ivCheck, @NonNull ImageView ivFavFile,
            @NonNull ImageView ivFavImage, @NonNull ImageView ivFavOtherFile,
            @NonNull AppCompatImageView ivFolder, @NonNull AppCompatImageView ivImage,
            @NonNull ImageView ivUncheck, @NonNull RelativeLayout llCheck,
            @NonNull RelativeLayout llMore, @NonNull RelativeLayout llUpdate,
            @NonNull LinearLayout loutBottomData, @NonNull LinearLayout rlLast,
            @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtFolderItem,
            @NonNull AppCompatTextView txtFolderName, @NonNull AppCompatTextView txtMimeType) {
        this.rootView = rootView;
        this.cardMainView = cardMainView;
        this.cardView = cardView;
        this.ivCheck = ivCheck;
        this.ivFavFile = ivFavFile;
        this.ivFavImage = ivFavImage;
        this.ivFavOtherFile = ivFavOtherFile;
        this.ivFolder = ivFolder;
        this.ivImage = ivImage;
        this.ivUncheck = ivUncheck;
        this.llCheck = llCheck;
        this.llMore = llMore;
        this.llUpdate = llUpdate;
        this.loutBottomData = loutBottomData;
        this.rlLast = rlLast;
        this.txtDateTime = txtDateTime;
        this.txtFolderItem = txtFolderItem;
        this.txtFolderName = txtFolderName;
        this.txtMimeType = txtMimeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorageListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater cannot turn the root's layout_ attributes into layout
        // params, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the inflater never attaches. Attachment is done by
        // addView, which throws NullPointerException if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.item_storage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorageListBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            // First of eighteen lookups, each bound to a specific view class by its assignment. A
            // view under the id with a different class throws ClassCastException, not the
            // missing-view error.
            id = R.id.card_main_view;
            CardView cardMainView = ViewBindings.findChildViewById(rootView, id);
            if (cardMainView == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_fav_file;
            ImageView ivFavFile = ViewBindings.findChildViewById(rootView, id);
            if (ivFavFile == null) {
                break missingId;
            }

            id = R.id.iv_fav_image;
            ImageView ivFavImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFavImage == null) {
                break missingId;
            }

            id = R.id.iv_fav_other_file;
            ImageView ivFavOtherFile = ViewBindings.findChildViewById(rootView, id);
            if (ivFavOtherFile == null) {
                break missingId;
            }

            id = R.id.iv_folder;
            AppCompatImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
            if (ivFolder == null) {
                break missingId;
            }

            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            // Declared as a plain ImageView while ivImage and ivFolder are AppCompatImageView. The
            // field type must match what the layout puts under iv_uncheck, or the assignment
            // fails.
            ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            id = R.id.ll_check;
            RelativeLayout llCheck = ViewBindings.findChildViewById(rootView, id);
            if (llCheck == null) {
                break missingId;
            }

            id = R.id.ll_more;
            RelativeLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_update;
            RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llUpdate == null) {
                break missingId;
            }

            id = R.id.lout_bottom_data;
            // loutBottomData and rlLast are both looked up as LinearLayout, so the layout must use
            // that class, or a subclass, for both ids.
            LinearLayout loutBottomData = ViewBindings.findChildViewById(rootView, id);
            if (loutBottomData == null) {
                break missingId;
            }

            id = R.id.rl_last;
            LinearLayout rlLast = ViewBindings.findChildViewById(rootView, id);
            if (rlLast == null) {
                break missingId;
            }

            id = R.id.txt_date_time;
            AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDateTime == null) {
                break missingId;
            }

            id = R.id.txt_folder_item;
            AppCompatTextView txtFolderItem = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderItem == null) {
                break missingId;
            }

            id = R.id.txt_folder_name;
            AppCompatTextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderName == null) {
                break missingId;
            }

            id = R.id.txt_mime_type;
            AppCompatTextView txtMimeType = ViewBindings.findChildViewById(rootView, id);
            if (txtMimeType == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eighteen lookups succeed, so a wrong
            // root class surfaces last. Arguments are positional, and types repeat: five
            // ImageView, three RelativeLayout and four AppCompatTextView. Reordering them would
            // compile while swapping fields.
            return new ItemStorageListBinding((LinearLayout) rootView, cardMainView, cardView,
                    ivCheck, ivFavFile, ivFavImage, ivFavOtherFile, ivFolder, ivImage, ivUncheck,
                    llCheck, llMore, llUpdate, loutBottomData, rlLast, txtDateTime, txtFolderItem,
                    txtFolderName, txtMimeType);
        }
        // Only the first failed lookup is reported. If both txt_folder_name and txt_mime_type are
        // missing, the message names only txt_folder_name, since that lookup comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
