/*
 * Binds the SD-card permission dialog layout, whose FrameLayout root holds three TextViews, to
 * typed fields. inflate builds the tree from R.layout.layout_sdcard_permission_dialog and passes
 * it to bind. bind looks up actionCancel, actionOk and title in that order, then either returns a
 * binding or throws, naming the first absent ID.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutSdcardPermissionDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView actionCancel;

    @NonNull
    public final TextView actionOk;

    @NonNull
    public final TextView title;

    private LayoutSdcardPermissionDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView actionCancel, @NonNull TextView actionOk, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionCancel = actionCancel;
        this.actionOk = actionOk;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root for that parent without
        // attaching it. addView below attaches it instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_sdcard_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSdcardPermissionDialogBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // set to the failing ID. Reaching the return means all three views were found.
        missingId: {
            id = R.id.actionCancel;
            TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
            if (actionCancel == null) {
                break missingId;
            }

            id = R.id.actionOk;
            TextView actionOk = ViewBindings.findChildViewById(rootView, id);
            if (actionOk == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root isn't a FrameLayout.
            return new LayoutSdcardPermissionDialogBinding((FrameLayout) rootView, actionCancel,
                    actionOk, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
