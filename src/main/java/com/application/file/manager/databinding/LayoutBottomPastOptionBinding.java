/*
 * Binds the bottom paste-option layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree from R.layout.layout_bottom_past_option and
 * pass it to bind. bind resolves seven child views by ID and then either builds the binding or
 * throws, naming the first ID it could not find. The root is held privately and exposed through
 * getRoot. The child fields are public and final, and the private constructor sets each of them
 * once, so a binding always holds a complete set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutBottomPastOptionBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the passed view to RelativeLayout, so the layout's
     * root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCancel;

    @NonNull
    public final ImageView imgPast;

    @NonNull
    public final LinearLayout llPasteOption;

    @NonNull
    public final LinearLayout loutPast;

    @NonNull
    public final LinearLayout loutPastCancel;

    @NonNull
    public final TextView txtTextCancel;

    @NonNull
    public final TextView txtTextPast;

    private LayoutBottomPastOptionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
            @NonNull ImageView imgPast, @NonNull LinearLayout llPasteOption, @NonNull LinearLayout loutPast,
            @NonNull LinearLayout loutPastCancel, @NonNull TextView txtTextCancel, @NonNull TextView txtTextPast) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgPast = imgPast;
        this.llPasteOption = llPasteOption;
        this.loutPast = loutPast;
        this.loutPastCancel = loutPastCancel;
        this.txtTextCancel = txtTextCancel;
        this.txtTextPast = txtTextPast;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomPastOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomPastOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is always left false here. addView below does the attaching, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_bottom_past_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomPastOptionBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its ID.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // For example, if img_cancel is found but img_past is not, the message names img_past and
        // the later five IDs are never checked.
        missingId: {
            id = R.id.img_cancel;
            ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.img_past;
            ImageView imgPast = ViewBindings.findChildViewById(rootView, id);
            if (imgPast == null) {
                break missingId;
            }

            id = R.id.ll_paste_option;
            LinearLayout llPasteOption = ViewBindings.findChildViewById(rootView, id);
            if (llPasteOption == null) {
                break missingId;
            }

            id = R.id.lout_past;
            LinearLayout loutPast = ViewBindings.findChildViewById(rootView, id);
            if (loutPast == null) {
                break missingId;
            }

            id = R.id.lout_past_cancel;
            LinearLayout loutPastCancel = ViewBindings.findChildViewById(rootView, id);
            if (loutPastCancel == null) {
                break missingId;
            }

            id = R.id.txt_text_cancel;
            TextView txtTextCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtTextCancel == null) {
                break missingId;
            }

            id = R.id.txt_text_past;
            TextView txtTextPast = ViewBindings.findChildViewById(rootView, id);
            if (txtTextPast == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root isn't a RelativeLayout. Each child's
            // declared type is checked when the result of findChildViewById is assigned.
            return new LayoutBottomPastOptionBinding((RelativeLayout) rootView, imgCancel, imgPast,
                    llPasteOption, loutPast, loutPastCancel, txtTextCancel, txtTextPast);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
