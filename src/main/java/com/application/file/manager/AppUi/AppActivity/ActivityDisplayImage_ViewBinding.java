/*
 * Binds the image display screen in the same way: it finds nine views into ActivityDisplayImage's
 * fields and attaches six debounced click listeners, each of which calls the activity's
 * onClick(View). Four of the click targets are bound for clicks only and are held just by this
 * object. unbind clears the target, then the nine fields, then each listener, and throws if it is
 * called again.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.AppUtils.CustomViewPager;
import com.application.file.manager.R;

/**
 * Implements Unbinder so the activity can release its bindings through one unbind() call.
 */
public class ActivityDisplayImage_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the binding as already released.
     */
    private ActivityDisplayImage target;
    private View view7f0a0224;
    private View view7f0a023d;
    private View view7f0a02ec;
    private View view7f0a02d8;
    private View view7f0a02dd;
    private View view7f0a02db;

    /**
     * Searches from the window's decor view, so the content layout must be in place before this
     * runs.
     */
    public ActivityDisplayImage_ViewBinding(ActivityDisplayImage activityDisplayImage) {
        this(activityDisplayImage, activityDisplayImage.getWindow().getDecorView());
    }

    /**
     * Each lookup throws on a missing id or a wrong type, which stops binding at the first bad
     * view.
     */
    public ActivityDisplayImage_ViewBinding(final ActivityDisplayImage activityDisplayImage, View view) {
        this.target = activityDisplayImage;
        // iv_back is both a field and a click source, so it is looked up once and shared by both
        // uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        activityDisplayImage.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.view7f0a0224 = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
        activityDisplayImage.ivFav = Utils.findRequiredViewAsType(view, R.id.iv_favourite, "field 'ivFav'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // The same iv_more id is cast to plain ImageView here, so this screen's layout may use any
        // ImageView subclass for it.
        activityDisplayImage.ivMore = Utils.castView(findRequiredView2, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.view7f0a023d = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
        activityDisplayImage.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        activityDisplayImage.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activityDisplayImage.txtFav = Utils.findRequiredViewAsType(view, R.id.txt_favourite, "field 'txtFav'", TextView.class);
        // txt_header_title feeds the field named txtTitle. The field name and the id differ, so
        // changing either needs the matching change in unbind.
        activityDisplayImage.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_header_title, "field 'txtTitle'", TextView.class);
        activityDisplayImage.txt_header_subtitle = Utils.findRequiredViewAsType(view, R.id.txt_header_subtitle, "field 'txt_header_subtitle'", TextView.class);
        // castView requires the view under viewPager to be a CustomViewPager and throws for a
        // plain pager.
        activityDisplayImage.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
        // lout_share, lout_delete, lout_fav and lout_edit have no activity fields. onClick
        // receives them only as the clicked view, and this binder keeps them only so it can detach
        // their listeners.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.lout_share, "method 'onClick'");
        this.view7f0a02ec = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_delete, "method 'onClick'");
        this.view7f0a02d8 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_fav, "method 'onClick'");
        this.view7f0a02dd = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_edit, "method 'onClick'");
        this.view7f0a02db = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityDisplayImage.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the target into a local so its fields can still be cleared after this.target is
        // nulled.
        ActivityDisplayImage activityDisplayImage = this.target;
        // Guards against a second call, which would otherwise null the fields again and try to
        // clear listeners on views already released.
        if (activityDisplayImage == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activityDisplayImage.ivBack = null;
        activityDisplayImage.ivFav = null;
        activityDisplayImage.ivMore = null;
        activityDisplayImage.llBottom = null;
        activityDisplayImage.toolbar = null;
        activityDisplayImage.txtFav = null;
        activityDisplayImage.txtTitle = null;
        activityDisplayImage.txt_header_subtitle = null;
        activityDisplayImage.viewPager = null;
        // Listeners come off after the fields are nulled, using the views kept in this object,
        // because the activity no longer holds them.
        this.view7f0a0224.setOnClickListener(null);
        this.view7f0a0224 = null;
        this.view7f0a023d.setOnClickListener(null);
        this.view7f0a023d = null;
        this.view7f0a02ec.setOnClickListener(null);
        this.view7f0a02ec = null;
        this.view7f0a02d8.setOnClickListener(null);
        this.view7f0a02d8 = null;
        this.view7f0a02dd.setOnClickListener(null);
        this.view7f0a02dd = null;
        this.view7f0a02db.setOnClickListener(null);
        this.view7f0a02db = null;
    }
}
