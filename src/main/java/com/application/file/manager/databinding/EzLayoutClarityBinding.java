/*
 * Binds the ez_layout_clarity layout, whose only bound view is its LinearLayout root. bind does no
 * child lookups, so it fails only on a null root or on a root that is not a LinearLayout.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.file.manager.R;

/**
 * Source file: ez_layout_clarity.xml
 */
public final class EzLayoutClarityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout videoQualityWrapperArea;

    private EzLayoutClarityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout videoQualityWrapperArea) {
        this.rootView = rootView;
        this.videoQualityWrapperArea = videoQualityWrapperArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EzLayoutClarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EzLayoutClarityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself, which bind then uses for both fields.
        View root = inflater.inflate(R.layout.ez_layout_clarity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EzLayoutClarityBinding bind(@NonNull View rootView) {
        // The explicit null check throws a named NullPointerException before the cast, since the
        // annotation alone does not stop a null argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as rootView, so the two fields are aliases.
        LinearLayout videoQualityWrapperArea = (LinearLayout) rootView;

        return new EzLayoutClarityBinding((LinearLayout) rootView, videoQualityWrapperArea);
    }
}
