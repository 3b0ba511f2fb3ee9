/*
 * Holds ActivityAboutUs's two bound views and its single click listener, and removes them in
 * unbind. The one-argument constructor binds against the window's decor view, so the activity's
 * content must already be set when it runs.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

/**
 * Binds the toolbar and the version label of ActivityAboutUs and wires back1 to onViewClicked.
 */
public class ActivityAboutUs_ViewBinding implements Unbinder {
    private ActivityAboutUs target;

    /**
     * Kept so that unbind can detach the click listener from the back1 view.
     */
    private View view7f0a0077;

    @UiThread
    public ActivityAboutUs_ViewBinding(ActivityAboutUs target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityAboutUs_ViewBinding(final ActivityAboutUs target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'txtVersion'",
                AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.back1, "method 'onViewClicked'");
        view7f0a0077 = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws. After the fields are cleared, the listener is removed from back1
        // so that later taps no longer reach the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.toolbar = null;
        target.txtVersion = null;
        target = null;
        view7f0a0077.setOnClickListener(null);
        view7f0a0077 = null;
    }
}
