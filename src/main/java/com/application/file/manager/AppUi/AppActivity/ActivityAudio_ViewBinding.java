/*
 * Finds the audio screen's views under one root view, stores them in ActivityAudio's fields, and
 * sends clicks on eleven of those views to the activity's single onClick(View). The constructor
 * does every lookup and listener attachment at once, in a fixed order. Each view that gets a
 * listener is also kept in one of this object's view fields, so that unbind can detach the
 * listener later. unbind must come after construction and may run only once: it clears the target
 * and every field it set on the activity, then removes each kept listener, and a second call
 * throws.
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
 * Implements Unbinder so the activity can hold this object and release all bound views through the
 * single unbind() call.
 */
public class ActivityAudio_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards, and that null is how unbind detects
     * a repeated call.
     */
    private ActivityAudio target;
    /**
     * Each of these eleven fields keeps a view that has a click listener, including views the
     * activity has no field for, so unbind can remove the listener from the same instance it was
     * set on.
     */
    private View view7f0a023d;
    private View view7f0a02bf;
    private View view7f0a02d5;
    private View view7f0a02d6;
    private View view7f0a02d8;
    private View view7f0a02e0;
    private View view7f0a02e1;
    private View view7f0a02eb;
    private View view7f0a0224;
    private View view7f0a022d;
    private View view7f0a02b9;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set, or the first required lookup fails.
     */
    public ActivityAudio_ViewBinding(ActivityAudio activityAudio) {
        this(activityAudio, activityAudio.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, and each required lookup throws if the id is missing or the view
     * has the wrong type. On a throw, the fields assigned before it stay set and no later listener
     * is attached.
     */
    public ActivityAudio_ViewBinding(final ActivityAudio activityAudio, View view) {
        this.target = activityAudio;
        activityAudio.imgCompress = Utils.findRequiredViewAsType(view, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        activityAudio.imgCopy = Utils.findRequiredViewAsType(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        activityAudio.imgDelete = Utils.findRequiredViewAsType(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        activityAudio.imgMore = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        activityAudio.imgMove = Utils.findRequiredViewAsType(view, R.id.img_move, "field 'imgMove'", ImageView.class);
        activityAudio.imgSend = Utils.findRequiredViewAsType(view, R.id.img_send, "field 'imgSend'", ImageView.class);
        activityAudio.ivCheckAll = Utils.findRequiredViewAsType(view, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        activityAudio.ivFavFill = Utils.findRequiredViewAsType(view, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        activityAudio.ivFavUnfill = Utils.findRequiredViewAsType(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // The view is looked up once and then used both for the ivMore field and for the listener.
        // The description names both, so an error for a missing view mentions the field and the
        // click method.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // castView checks the view against AppCompatImageView and throws if the layout holds
        // another class under this id.
        activityAudio.ivMore = Utils.castView(findRequiredView, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        // Kept here as well as in ivMore because unbind nulls the activity field first and then
        // still needs this reference to clear the listener.
        this.view7f0a023d = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // handling has finished. Every listener in this class forwards the clicked view to the
        // same onClick, so onClick tells the sources apart by the view it receives.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        activityAudio.ivUncheck = Utils.findRequiredViewAsType(view, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        activityAudio.llBottomOption = Utils.findRequiredViewAsType(view, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        activityAudio.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // ll_favourite is typed as RelativeLayout here, so the layout must use that class or
        // castView throws.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        activityAudio.llFavourite = Utils.castView(findRequiredView2, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.view7f0a02bf = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        // A plain lookup without a listener, so nothing for this view is kept beyond the activity
        // field.
        activityAudio.ll_banner = Utils.findRequiredViewAsType(view, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        activityAudio.loutCompress = Utils.castView(findRequiredView3, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.view7f0a02d5 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        activityAudio.loutCopy = Utils.castView(findRequiredView4, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.view7f0a02d6 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        activityAudio.loutDelete = Utils.castView(findRequiredView5, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.view7f0a02d8 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        activityAudio.loutMore = Utils.castView(findRequiredView6, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.view7f0a02e0 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        activityAudio.loutMove = Utils.castView(findRequiredView7, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.view7f0a02e1 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        // The loutSelected, loutToolbar and later text and progress views are bound for display
        // only; clicks on them are not routed to onClick.
        activityAudio.loutSelected = Utils.findRequiredViewAsType(view, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        activityAudio.loutSend = Utils.castView(findRequiredView8, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.view7f0a02eb = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        activityAudio.loutToolbar = Utils.findRequiredViewAsType(view, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        activityAudio.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activityAudio.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activityAudio.txtHeaderTitle = Utils.findRequiredViewAsType(view, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect must be an AppCompatTextView, unlike the other text fields, which only need
        // TextView.
        activityAudio.txtSelect = Utils.findRequiredViewAsType(view, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        activityAudio.txtTextCompress = Utils.findRequiredViewAsType(view, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        activityAudio.txtTextCopy = Utils.findRequiredViewAsType(view, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        activityAudio.txtTextDelete = Utils.findRequiredViewAsType(view, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        activityAudio.txtTextMore = Utils.findRequiredViewAsType(view, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        activityAudio.txtTextMove = Utils.findRequiredViewAsType(view, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        activityAudio.txtTextSend = Utils.findRequiredViewAsType(view, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // iv_back has no activity field, so this binder holds its only reference. The description
        // names just the method, and the activity sees this view only as the argument passed to
        // onClick.
        View findRequiredView9 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.view7f0a0224 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        // iv_close is bound the same way as iv_back, for clicks only.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.view7f0a022d = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
        // ll_check_all is a click target with no activity field. Its check-state icons, ivCheckAll
        // and ivUncheck, are bound separately above.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.view7f0a02b9 = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activityAudio.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so the activity's fields can still be
        // nulled through that local.
        ActivityAudio activityAudio = this.target;
        // A second unbind finds target already null and throws instead of touching the views
        // again.
        if (activityAudio == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binder counts as unbound even if a later step throws.
        this.target = null;
        // Nulling the activity's fields drops its references to the views, so the view tree is not
        // held through the activity after unbind.
        activityAudio.imgCompress = null;
        activityAudio.imgCopy = null;
        activityAudio.imgDelete = null;
        activityAudio.imgMore = null;
        activityAudio.imgMove = null;
        activityAudio.imgSend = null;
        activityAudio.ivCheckAll = null;
        activityAudio.ivFavFill = null;
        activityAudio.ivFavUnfill = null;
        activityAudio.ivMore = null;
        activityAudio.ivUncheck = null;
        activityAudio.llBottomOption = null;
        activityAudio.llEmpty = null;
        activityAudio.llFavourite = null;
        activityAudio.ll_banner = null;
        activityAudio.loutCompress = null;
        activityAudio.loutCopy = null;
        activityAudio.loutDelete = null;
        activityAudio.loutMore = null;
        activityAudio.loutMove = null;
        activityAudio.loutSelected = null;
        activityAudio.loutSend = null;
        activityAudio.loutToolbar = null;
        activityAudio.progressBar = null;
        activityAudio.recyclerView = null;
        activityAudio.txtHeaderTitle = null;
        activityAudio.txtSelect = null;
        activityAudio.txtTextCompress = null;
        activityAudio.txtTextCopy = null;
        activityAudio.txtTextDelete = null;
        activityAudio.txtTextMore = null;
        activityAudio.txtTextMove = null;
        activityAudio.txtTextSend = null;
        // Each anonymous listener holds the activity. Removing them means a view that outlives
        // this binding no longer holds the activity or calls its onClick.
        this.view7f0a023d.setOnClickListener(null);
        this.view7f0a023d = null;
        this.view7f0a02bf.setOnClickListener(null);
        this.view7f0a02bf = null;
        this.view7f0a02d5.setOnClickListener(null);
        this.view7f0a02d5 = null;
        this.view7f0a02d6.setOnClickListener(null);
        this.view7f0a02d6 = null;
        this.view7f0a02d8.setOnClickListener(null);
        this.view7f0a02d8 = null;
        this.view7f0a02e0.setOnClickListener(null);
        this.view7f0a02e0 = null;
        this.view7f0a02e1.setOnClickListener(null);
        this.view7f0a02e1 = null;
        this.view7f0a02eb.setOnClickListener(null);
        this.view7f0a02eb = null;
        this.view7f0a0224.setOnClickListener(null);
        this.view7f0a0224 = null;
        this.view7f0a022d.setOnClickListener(null);
        this.view7f0a022d = null;
        // ll_check_all's listener is the last one removed. After this, the binder holds no views
        // and no activity.
        this.view7f0a02b9.setOnClickListener(null);
        this.view7f0a02b9 = null;
    }
}
