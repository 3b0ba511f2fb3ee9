/*
 * Holds typed references to the views of the item_recent_items layout so callers do not repeat id
 * lookups. Both inflate overloads inflate the layout and pass the result to bind. A view inflated
 * elsewhere can also be handed to bind directly. bind finds each required child by id and builds
 * the instance only when all of them exist. The root view fills both rootView and llRoot.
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

public final class ItemRecentItemsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same LinearLayout object as llRoot, because bind passes the
     * root for both.
     */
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

    private ItemRecentItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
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
    public static ItemRecentItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater cannot build layout params for the root, so the root's
        // layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so that parent is used only to create layout params. Attaching happens
        // through addView below, which throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.item_recent_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentItemsBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only
            // below the root. A root that is not a LinearLayout fails here with
            // ClassCastException.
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

            return new ItemRecentItemsBinding((LinearLayout) rootView, ivIcon, llRoot, tvTabName,
                    tvUpdateTime);
        }
        // Lookups run in order, so only the first absent view is named. For example, if tvTabName
        // is missing, the message is "Missing required view with ID: " followed by a name ending
        // in id/tvTabName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
