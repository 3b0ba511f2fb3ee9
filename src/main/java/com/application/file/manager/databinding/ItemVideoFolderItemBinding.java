/*
 * Gives typed access to the item_video_folder_item layout: a LinearLayout root holding a CardView
 * and two TextViews. The inflate overloads inflate the layout and pass it to bind. bind checks the
 * three children by id in order, builds the binding only if all are present, and otherwise throws
 * naming the first missing id.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ItemVideoFolderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView roundImage;

    @NonNull
    public final TextView txtFolderName;

    @NonNull
    public final TextView txtFolderSize;

    /**
     * Private and called only from bind, so every field is non-null once an instance exists.
     */
    private ItemVideoFolderItemBinding(@NonNull LinearLayout rootView,
            @NonNull CardView roundImage, @NonNull TextView txtFolderName,
            @NonNull TextView txtFolderSize) {
        this.rootView = rootView;
        this.roundImage = roundImage;
        this.txtFolderName = txtFolderName;
        this.txtFolderSize = txtFolderSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes have nothing to produce layout params
        // from and are discarded.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoFolderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can create matching layout params. addView does
        // the attaching and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_video_folder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoFolderItemBinding bind(@NonNull View rootView) {
        // A failed lookup leaves the missing view's id in id for the error below.
        int id;
        missingId: {
            id = R.id.round_image;
            // Typed by the assignment, so a view under round_image that is not a CardView throws
            // ClassCastException here.
            CardView roundImage = ViewBindings.findChildViewById(rootView, id);
            if (roundImage == null) {
                break missingId;
            }

            id = R.id.txt_folder_name;
            TextView txtFolderName = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderName == null) {
                break missingId;
            }

            id = R.id.txt_folder_size;
            TextView txtFolderSize = ViewBindings.findChildViewById(rootView, id);
            if (txtFolderSize == null) {
                break missingId;
            }

            // The root is cast only after all three lookups, so a missing child is reported before
            // a root that is not a LinearLayout.
            return new ItemVideoFolderItemBinding((LinearLayout) rootView, roundImage,
                    txtFolderName, txtFolderSize);
        }
        // id still holds the failed lookup. A missing txt_folder_size yields "Missing required
        // view with ID: " followed by a name of the form package:id/txt_folder_size.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
