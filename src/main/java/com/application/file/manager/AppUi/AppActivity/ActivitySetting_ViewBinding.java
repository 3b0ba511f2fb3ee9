/*
 * Attaches a debouncing click listener to each of the eight clickable rows of the settings screen,
 * and each listener forwards the tapped view to ActivitySetting.onViewClicked. The constructor
 * looks up each view, stores it in its own field and attaches the listener. unbind later uses
 * those fields to detach every listener and drop every reference. The binding must be created
 * after the activity's layout is set, and unbind may run only once per instance.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class ActivitySetting_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. Setting it to null in unbind marks this instance as
     * cleared.
     */
    private ActivitySetting target;

    private View view7f0a0089;
    private View view7f0a02e4;
    private View view7f0a0256;
    private View view7f0a02de;
    private View view7f0a02e5;
    private View view7f0a02ed;
    private View view7f0a02d0;
    private View view7f0a02e9;

    @UiThread
    public ActivitySetting_ViewBinding(ActivitySetting target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        // This only works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitySetting_ViewBinding(final ActivitySetting target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws when the id is not in the layout. The description string names
        // the bound method so that error message can point to it.
        view = Utils.findRequiredView(source, R.id.back_setting, "method 'onViewClicked'");
        view7f0a0089 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one. A quick double tap therefore does not, for example, open two copies of a
        // screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_privacy_policy, "method 'onViewClicked'");
        view7f0a02e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Rows are bound in an order that differs from the @OnClick list, which is harmless
        // because each id gets its own field and listener.
        view = Utils.findRequiredView(source, R.id.laout_profile, "method 'onViewClicked'");
        view7f0a0256 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_history_clean, "method 'onViewClicked'");
        view7f0a02de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_rate_us, "method 'onViewClicked'");
        view7f0a02e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_share_us, "method 'onViewClicked'");
        view7f0a02ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_about_us, "method 'onViewClicked'");
        view7f0a02d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_select_language, "method 'onViewClicked'");
        view7f0a02e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws instead of failing later on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing each listener lets the views stop holding the activity through the anonymous
        // listener classes.
        view7f0a0089.setOnClickListener(null);
        view7f0a0089 = null;
        view7f0a02e4.setOnClickListener(null);
        view7f0a02e4 = null;
        view7f0a0256.setOnClickListener(null);
        view7f0a0256 = null;
        view7f0a02de.setOnClickListener(null);
        view7f0a02de = null;
        view7f0a02e5.setOnClickListener(null);
        view7f0a02e5 = null;
        view7f0a02ed.setOnClickListener(null);
        view7f0a02ed = null;
        view7f0a02d0.setOnClickListener(null);
        view7f0a02d0 = null;
        view7f0a02e9.setOnClickListener(null);
        view7f0a02e9 = null;
    }
}
