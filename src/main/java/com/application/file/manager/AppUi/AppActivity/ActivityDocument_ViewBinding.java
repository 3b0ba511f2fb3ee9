/*
 * Wires the views of an ActivityDocument layout into the activity's fields and routes their clicks
 * to its single onClick handler, then undoes that wiring on demand. The constructor looks up each
 * view by id under a source view and casts it to the field's type. Five views (close, more,
 * check-all, favourite and back) also get a debouncing click listener that forwards to
 * target.onClick, and each is kept in a private field. unbind clears the activity's fields and
 * detaches those listeners, and it can succeed only once per binding.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityDocument_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the activity's fields; it is set to null on unbind, which
     * marks the binding as cleared.
     */
    private ActivityDocument target;

    /**
     * Views with listeners are kept separately because the back button has no activity field, so
     * unbind needs its own reference to detach every listener.
     */
    private View ivCloseView;

    private View ivMoreView;

    private View llCheckAllView;

    private View llFavouriteView;

    private View ivBackView;

    public ActivityDocument_ViewBinding(ActivityDocument target) {
        // Uses the window's decor view as the lookup root, so the layout must already be set on
        // the activity, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityDocument_ViewBinding(final ActivityDocument target, View source) {
        this.target = target;

        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // The view is fetched once and then cast, because the same instance serves both as the
        // activity field and as the listener holder.
        View view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = view;
        // All listeners forward to the one onClick, which has to tell the source apart from the
        // view it is passed; the debouncing wrapper filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view2, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        ivMoreView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        target.llCheckAll = Utils.castView(view3, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        llCheckAllView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        target.llFavourite = Utils.castView(view4, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        llFavouriteView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one step; a missing id or wrong type
        // makes Utils throw with the quoted field description.
        target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        // The local variable view is reused for the back button, which gets only a listener and is
        // never stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityDocument target = this.target;
        // A second unbind, or an unbind after a failed clear, throws instead of silently repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so any later unbind call hits the
        // check above.
        this.target = null;

        target.ivCheckAll = null;
        target.ivClose = null;
        target.ivFavFill = null;
        target.ivFavUnfill = null;
        target.ivMore = null;
        target.ivUncheck = null;
        target.llCheckAll = null;
        target.llFavourite = null;
        target.ll_banner = null;
        target.loutSelected = null;
        target.loutToolbar = null;
        target.tabLayout = null;
        target.txtHeaderTitle = null;
        target.txtSelect = null;
        target.viewpager = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable from its views.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
        llCheckAllView.setOnClickListener(null);
        llCheckAllView = null;
        llFavouriteView.setOnClickListener(null);
        llFavouriteView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
