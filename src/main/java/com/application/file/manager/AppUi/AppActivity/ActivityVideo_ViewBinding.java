/*
 * Binds the video screen's layout to an ActivityVideo instance. It looks up each required view by
 * resource id under a root view, casts it to the declared widget type and stores it in the
 * activity's fields. It also routes clicks on eleven of those views to the activity's single
 * onClick(View). The binding keeps its own handles to the clickable views, so that unbind() can
 * detach their listeners and null every activity field. unbind() must run at most once per
 * binding.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

/**
 * Implements ButterKnife's Unbinder. The constructor fills the activity, and unbind() reverses
 * every assignment and listener the constructor made.
 */
public class ActivityVideo_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until the first unbind(), and
     * unbind() uses a null value here to detect a repeated call.
     */
    private ActivityVideo target;

    /**
     * Handles to the views that received click listeners. They are kept only so unbind() can
     * remove those listeners; views bound purely as activity fields need no handle, because
     * clearing the activity field is enough.
     */
    private View ivBackView;
    private View ivMoreView;
    private View llFavouriteView;
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;
    private View ivCloseView;
    private View llCheckAllView;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, otherwise every required lookup fails.
     */
    public ActivityVideo_ViewBinding(ActivityVideo activityVideo) {
        this(activityVideo, activityVideo.getWindow().getDecorView());
    }

    /**
     * Each Utils lookup throws an IllegalStateException whose message uses the quoted description
     * when the id is absent or the view has the wrong type. Construction then stops partway, and
     * fields assigned before the failure stay set on the activity.
     */
    public ActivityVideo_ViewBinding(final ActivityVideo activityVideo, View view) {
        // The target is stored before any lookup, so unbind() always has the activity to clear.
        this.target = activityVideo;
        // findRequiredViewAsType combines the lookup and the cast in one call. It is used for
        // views that only need a field and no listener.
        activityVideo.imgCompress = Utils.findRequiredViewAsType(view, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        activityVideo.imgCopy = Utils.findRequiredViewAsType(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        activityVideo.imgDelete = Utils.findRequiredViewAsType(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        activityVideo.imgMore = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        activityVideo.imgMove = Utils.findRequiredViewAsType(view, R.id.img_move, "field 'imgMove'", ImageView.class);
        activityVideo.imgSend = Utils.findRequiredViewAsType(view, R.id.img_send, "field 'imgSend'", ImageView.class);
        // For views that need both a field and a listener, the view is found once as a plain View.
        // The same object is then cast for the activity field, kept as a handle and given the
        // listener. The description names both the field and the method so that a failure message
        // covers either use.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        activityVideo.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.ivBackView = findRequiredView;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick. The
        // anonymous listener captures the final activity parameter, so the view holds a reference
        // to the activity until unbind() clears it.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every bound view forwards to the same onClick, passing the clicked view. The
                // activity must tell the sources apart, for example by view id.
                activityVideo.onClick(clickedView);
            }
        });
        // iv_check_all is bound only as a field. The check-all click comes from the separate
        // ll_check_all container bound at the end.
        activityVideo.ivCheckAll = Utils.findRequiredViewAsType(view, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        activityVideo.ivFavFill = Utils.findRequiredViewAsType(view, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        activityVideo.ivFavUnfill = Utils.findRequiredViewAsType(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // Same find, cast, store and listen sequence as iv_back, here for iv_more.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activityVideo.ivMore = Utils.castView(findRequiredView2, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.ivMoreView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        activityVideo.ivUncheck = Utils.findRequiredViewAsType(view, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        activityVideo.llBottomOption = Utils.findRequiredViewAsType(view, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        activityVideo.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The favourite control is a RelativeLayout container rather than an image. The whole
        // container is the click target.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        activityVideo.llFavourite = Utils.castView(findRequiredView3, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.llFavouriteView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        // The field name ll_banner is kept exactly as the activity declares it, because the
        // assignment must match that field.
        activityVideo.ll_banner = Utils.findRequiredViewAsType(view, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        activityVideo.loutCompress = Utils.castView(findRequiredView4, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        activityVideo.loutCopy = Utils.castView(findRequiredView5, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        activityVideo.loutDelete = Utils.castView(findRequiredView6, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        activityVideo.loutMore = Utils.castView(findRequiredView7, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        activityVideo.loutMove = Utils.castView(findRequiredView8, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        // loutSelected is field-only, with no click handler, so it has no handle in this binding.
        activityVideo.loutSelected = Utils.findRequiredViewAsType(view, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        activityVideo.loutSend = Utils.castView(findRequiredView9, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        // The views from here to txtTextSend are field-only. A missing id still aborts binding,
        // because these are required lookups.
        activityVideo.loutToolbar = Utils.findRequiredViewAsType(view, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        activityVideo.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activityVideo.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activityVideo.txtHeaderTitle = Utils.findRequiredViewAsType(view, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txt_select must be an AppCompatTextView, while the other text views only need to be
        // TextView.
        activityVideo.txtSelect = Utils.findRequiredViewAsType(view, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        activityVideo.txtTextCompress = Utils.findRequiredViewAsType(view, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        activityVideo.txtTextCopy = Utils.findRequiredViewAsType(view, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        activityVideo.txtTextDelete = Utils.findRequiredViewAsType(view, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        activityVideo.txtTextMore = Utils.findRequiredViewAsType(view, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        activityVideo.txtTextMove = Utils.findRequiredViewAsType(view, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        activityVideo.txtTextSend = Utils.findRequiredViewAsType(view, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // iv_close has no activity field, only a click listener. The description therefore
        // mentions just the method, and this handle is the sole reference the binding keeps to it.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.ivCloseView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
        // ll_check_all is likewise listener-only. Its handle exists only so unbind() can detach
        // the listener.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.llCheckAllView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityVideo.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so it stays usable after the field is cleared below.
        ActivityVideo activityVideo = this.target;
        if (activityVideo != null) {
            // Clearing the target before anything else means a second unbind() call reaches the
            // throw instead of re-clearing.
            this.target = null;
            // Nulling every activity field releases the activity's references to the view tree.
            // Any activity code that touches these fields after unbind() gets null.
            activityVideo.imgCompress = null;
            activityVideo.imgCopy = null;
            activityVideo.imgDelete = null;
            activityVideo.imgMore = null;
            activityVideo.imgMove = null;
            activityVideo.imgSend = null;
            activityVideo.ivBack = null;
            activityVideo.ivCheckAll = null;
            activityVideo.ivFavFill = null;
            activityVideo.ivFavUnfill = null;
            activityVideo.ivMore = null;
            activityVideo.ivUncheck = null;
            activityVideo.llBottomOption = null;
            activityVideo.llEmpty = null;
            activityVideo.llFavourite = null;
            activityVideo.ll_banner = null;
            activityVideo.loutCompress = null;
            activityVideo.loutCopy = null;
            activityVideo.loutDelete = null;
            activityVideo.loutMore = null;
            activityVideo.loutMove = null;
            activityVideo.loutSelected = null;
            activityVideo.loutSend = null;
            activityVideo.loutToolbar = null;
            activityVideo.progressBar = null;
            activityVideo.recyclerView = null;
            activityVideo.txtHeaderTitle = null;
            activityVideo.txtSelect = null;
            activityVideo.txtTextCompress = null;
            activityVideo.txtTextCopy = null;
            activityVideo.txtTextDelete = null;
            activityVideo.txtTextMore = null;
            activityVideo.txtTextMove = null;
            activityVideo.txtTextSend = null;
            // Each listener captured the activity, so removing it breaks the reference path from
            // the view back to the activity. The handle is then dropped as well.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivMoreView.setOnClickListener(null);
            this.ivMoreView = null;
            this.llFavouriteView.setOnClickListener(null);
            this.llFavouriteView = null;
            this.loutCompressView.setOnClickListener(null);
            this.loutCompressView = null;
            this.loutCopyView.setOnClickListener(null);
            this.loutCopyView = null;
            this.loutDeleteView.setOnClickListener(null);
            this.loutDeleteView = null;
            this.loutMoreView.setOnClickListener(null);
            this.loutMoreView = null;
            this.loutMoveView.setOnClickListener(null);
            this.loutMoveView = null;
            this.loutSendView.setOnClickListener(null);
            this.loutSendView = null;
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.llCheckAllView.setOnClickListener(null);
            this.llCheckAllView = null;
            // Returning here skips the exception, which is meant only for repeated calls.
            return;
        }
        // This line is reached only when the target is already null, that is, on a second unbind()
        // of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
