/*
 * Binds the item_recent_tabs layout, whose LinearLayout root holds one required TextView. The
 * inflate overloads inflate the layout and call bind. bind casts the root, looks up tvTabName, and
 * either returns the binding or throws naming the missing id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemRecentTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, not a child. getRoot() and llRoot are one object.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvTabName;

    private ItemRecentTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params built from its XML layout_
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. addView attaches the view and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_recent_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentTabsBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before tvTabName is checked.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The root is passed twice, which is what makes llRoot and getRoot() identical.
            return new ItemRecentTabsBinding(llRoot, llRoot, tvTabName);
        }
        // The only lookup is tvTabName, so this message always ends in id/tvTabName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
