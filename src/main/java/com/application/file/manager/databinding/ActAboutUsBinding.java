/*
 * Binds the views of the act_about_us layout to typed fields. Both inflate overloads inflate the
 * layout and pass the resulting view to bind. bind finds six children by ID in a fixed order and
 * builds the binding from them, with the inflated root as the LinearLayout root. The lookup stops
 * at the first absent child and throws an exception naming its ID.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActAboutUsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView appName;

    public final TextView appVersion;

    /**
     * A view with this ID but of another type fails the typed assignment in bind with
     * ClassCastException.
     */
    public final ShapeableImageView currentDate;

    public final ImageView icBack;

    public final LinearLayout llTop;

    public final Toolbar toolbar;

    private ActAboutUsBinding(LinearLayout rootView, TextView appName, TextView appVersion,
            ShapeableImageView currentDate, ImageView icBack, LinearLayout llTop,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appName = appName;
        this.appVersion = appVersion;
        this.currentDate = currentDate;
        this.icBack = icBack;
        this.llTop = llTop;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup. The view is inflated unattached and then
     * added by hand, so the binding still wraps the layout root.
     */
    public static ActAboutUsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.act_about_us, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ActAboutUsBinding.bind(view);
    }

    public static ActAboutUsBinding bind(View view) {

        int id;
        // After any failed null check, control leaves these nested blocks and reaches the throw,
        // with id still set to the ID that was missing.
        missingId: {
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(view, id);
            if (appName != null) {
                id = R.id.appVersion;
                TextView appVersion = ViewBindings.findChildViewById(view, id);
                if (appVersion != null) {
                    id = R.id.currentDate;
                    ShapeableImageView currentDate = ViewBindings.findChildViewById(view, id);
                    if (currentDate != null) {
                        id = R.id.ic_back;
                        ImageView icBack = ViewBindings.findChildViewById(view, id);
                        if (icBack != null) {
                            id = R.id.ll_top;
                            LinearLayout llTop = ViewBindings.findChildViewById(view, id);
                            if (llTop != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    // The root is cast, not looked up. A root of another type
                                    // throws ClassCastException only after all six children are
                                    // found.
                                    return new ActAboutUsBinding((LinearLayout) view, appName,
                                            appVersion, currentDate, icBack, llTop, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with appName and appVersion present but currentDate absent, id is
        // R.id.currentDate and the exception names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
