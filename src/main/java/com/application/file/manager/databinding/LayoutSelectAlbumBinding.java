/*
 * Binds the layout_select_album layout, a RelativeLayout root with seven child views. inflate
 * builds the tree and passes it to bind, which checks six IDs in order, reuses the root as
 * layoutSelected1 and then checks txt_select. It then builds the binding, or throws naming the
 * first ID it could not find. layoutSelected1 and getRoot() therefore return the same view.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutSelectAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addToAlbum;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView btnPin;

    /**
     * Typed as LinearLayout, unlike the ImageView held by the same-named field in the other
     * selection bindings here. Code that moves between these bindings must not assume an image
     * here.
     */
    @NonNull
    public final LinearLayout ivCheckAll;

    @NonNull
    public final ImageView ivClose;

    /**
     * Also a LinearLayout. The assignment in bind throws ClassCastException if the view under
     * iv_uncheck has another type.
     */
    @NonNull
    public final LinearLayout ivUncheck;

    @NonNull
    public final RelativeLayout layoutSelected1;

    @NonNull
    public final AppCompatTextView txtSelect;

    private LayoutSelectAlbumBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addToAlbum, @NonNull ImageView btnMenu, @NonNull ImageView btnPin,
            @NonNull LinearLayout ivCheckAll, @NonNull ImageView ivClose,
            @NonNull LinearLayout ivUncheck, @NonNull RelativeLayout layoutSelected1,
            @NonNull AppCompatTextView txtSelect) {
        this.rootView = rootView;
        this.addToAlbum = addToAlbum;
        this.btnMenu = btnMenu;
        this.btnPin = btnPin;
        this.ivCheckAll = ivCheckAll;
        this.ivClose = ivClose;
        this.ivUncheck = ivUncheck;
        this.layoutSelected1 = layoutSelected1;
        this.txtSelect = txtSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root comes back detached and lacks container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; addView does, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_select_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectAlbumBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // Each step sets id before its lookup, so after a break id is the one that failed. For
        // example, with add_to_album present and btnMenu absent, the message names btnMenu and the
        // remaining five lookups never run.
        missingId: {
            id = R.id.add_to_album;
            TextView addToAlbum = ViewBindings.findChildViewById(rootView, id);
            if (addToAlbum == null) {
                break missingId;
            }

            id = R.id.btnMenu;
            ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
            if (btnMenu == null) {
                break missingId;
            }

            id = R.id.btnPin;
            ImageView btnPin = ViewBindings.findChildViewById(rootView, id);
            if (btnPin == null) {
                break missingId;
            }

            id = R.id.iv_check_all;
            LinearLayout ivCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            LinearLayout ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            // The root is used directly, so this step cannot fail and leaves id untouched.
            RelativeLayout layoutSelected1 = (RelativeLayout) rootView;

            id = R.id.txt_select;
            AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            // Throws ClassCastException if the root isn't a RelativeLayout.
            return new LayoutSelectAlbumBinding((RelativeLayout) rootView, addToAlbum, btnMenu,
                    btnPin, ivCheckAll, ivClose, ivUncheck, layoutSelected1, txtSelect);
        }
        // getResourceName resolves id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
