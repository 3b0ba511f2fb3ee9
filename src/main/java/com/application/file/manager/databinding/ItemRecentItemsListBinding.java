/*
 * Gives typed access to the item_recent_items_list layout, a row with an icon and two text views
 * under a LinearLayout root. Each inflate overload inflates the layout and ends in bind, which
 * also accepts an already inflated view. bind checks three children by id in a fixed order and
 * throws at the first missing one. The root is stored twice, as rootView and as llRoot.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemRecentItemsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public final TextView tvUpdateTime;

    /**
     * Private, and bind is its only caller, so a built binding has passed every null check.
     */
    private ItemRecentItemsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRoot, @NonNull TextView tvTabName,
            @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvTabName = tvTabName;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater has no container type to build layout params from,
        // and the root's layout_ attributes are lost.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentItemsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still yields layout params suited to parent.
        // Attachment is left to addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_recent_items_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentItemsListBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            id = R.id.ivIcon;
            // The assignment fixes the type, so a view under this id that is not an ImageView
            // fails with ClassCastException instead of the missing-view error.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root is cast. A
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            id = R.id.tvUpdateTime;
            TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            return new ItemRecentItemsListBinding((LinearLayout) rootView, ivIcon, llRoot,
                    tvTabName, tvUpdateTime);
        }
        // Reached only through a break, with id still holding the failed lookup. If tvUpdateTime
        // alone is missing, the message ends in id/tvUpdateTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
