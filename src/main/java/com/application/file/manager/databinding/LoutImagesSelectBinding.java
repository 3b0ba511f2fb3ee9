/*
 * Binds the lout_images_select layout, a RelativeLayout root holding add_to_album, iv_close,
 * ll_add_to_album and txt_select, to typed fields. inflate builds the tree and hands it to bind,
 * which checks these IDs in order and uses the root itself as loutSelected. It then either returns
 * the binding or throws naming the first missing ID. loutSelected and getRoot() thus return the
 * same view.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LoutImagesSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addToAlbum;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout llAddToAlbum;

    @NonNull
    public final RelativeLayout loutSelected;

    @NonNull
    public final AppCompatTextView txtSelect;

    private LoutImagesSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView addToAlbum,
            @NonNull ImageView ivClose, @NonNull RelativeLayout llAddToAlbum,
            @NonNull RelativeLayout loutSelected, @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.addToAlbum = addToAlbum;
        this.ivClose = ivClose;
        this.llAddToAlbum = llAddToAlbum;
        this.loutSelected = loutSelected;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoutImagesSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoutImagesSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below rather than by the inflater, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.lout_images_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoutImagesSelectBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // Storing each ID in id before its lookup means a break leaves the failing ID there. For
        // example, a missing ll_add_to_album is reported by name and txt_select is never checked.
        missingId: {
            id = R.id.add_to_album;
            TextView addToAlbum = ViewBindings.findChildViewById(rootView, id);
            if (addToAlbum == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_add_to_album;
            RelativeLayout llAddToAlbum = ViewBindings.findChildViewById(rootView, id);
            if (llAddToAlbum == null) {
                break missingId;
            }

            // Uses the root directly; this cannot fail and leaves id unchanged.
            RelativeLayout loutSelected = (RelativeLayout) rootView;

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the root isn't a RelativeLayout.
            return new LoutImagesSelectBinding((RelativeLayout) rootView, addToAlbum, ivClose,
                    llAddToAlbum, loutSelected, txtSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
