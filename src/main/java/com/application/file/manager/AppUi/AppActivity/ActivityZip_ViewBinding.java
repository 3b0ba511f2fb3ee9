/*
 * Binds the zip-archive screen's layout to an ActivityZip instance. It finds each required view by
 * id under a root view, casts it to the expected widget type and assigns it to the activity's
 * fields. It routes clicks on twelve views, including an extract action, to the activity's single
 * onClick(View). The binding stores handles to the clickable views so that unbind() can detach
 * their listeners and null the activity fields. Calling unbind() a second time on the same binding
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
 * Unbinder for ActivityZip. The constructor performs all lookups and listener setup, and unbind()
 * undoes them in one pass.
 */
public class ActivityZip_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set in the constructor and nulled by the first unbind(), and that
     * null value is what makes a later unbind() throw.
     */
    private ActivityZip target;

    /**
     * Handles to every view that received a listener. They exist only so unbind() can clear each
     * listener and then drop the reference.
     */
    private View ivMoreView;
    private View llFavouriteView;
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutExtractView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;
    /**
     * ivBackView, ivCloseView and llCheckAllView belong to views that get a listener but no
     * activity field. On this screen the back button is one of them.
     */
    private View ivBackView;
    private View ivCloseView;
    private View llCheckAllView;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this constructor runs, or the first lookup throws.
     */
    public ActivityZip_ViewBinding(ActivityZip activityZip) {
        this(activityZip, activityZip.getWindow().getDecorView());
    }

    /**
     * Lookups run in source order. A missing id or a wrong widget type throws an
     * IllegalStateException carrying the quoted description, and fields assigned earlier in this
     * constructor remain set.
     */
    public ActivityZip_ViewBinding(final ActivityZip activityZip, View view) {
        // The target is assigned before any lookup, so unbind() has it available.
        this.target = activityZip;
        activityZip.imgCompress = Utils.findRequiredViewAsType(view, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        activityZip.imgCopy = Utils.findRequiredViewAsType(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        activityZip.imgDelete = Utils.findRequiredViewAsType(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        // img_extract and the other extract-related views are bound here in addition to the set
        // the other file-list screens use.
        activityZip.imgExtract = Utils.findRequiredViewAsType(view, R.id.img_extract, "field 'imgExtract'", ImageView.class);
        activityZip.imgMore = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        activityZip.imgMove = Utils.findRequiredViewAsType(view, R.id.img_move, "field 'imgMove'", ImageView.class);
        activityZip.imgSend = Utils.findRequiredViewAsType(view, R.id.img_send, "field 'imgSend'", ImageView.class);
        // iv_check_all is bound as a field only. The click for check-all is attached to
        // ll_check_all further down.
        activityZip.ivCheckAll = Utils.findRequiredViewAsType(view, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        activityZip.ivFavFill = Utils.findRequiredViewAsType(view, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        activityZip.ivFavUnfill = Utils.findRequiredViewAsType(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // For views needing both a field and a listener, one lookup feeds three uses: the cast for
        // the activity field, the stored handle and the listener. The description names both uses
        // for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activityZip.ivMore = Utils.castView(findRequiredView, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.ivMoreView = findRequiredView;
        // DebouncingOnClickListener filters rapid repeated taps. The anonymous class keeps the
        // final activity reference for as long as the view holds the listener.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All listeners call the same onClick with the clicked view, so the activity has
                // to branch on which view it received.
                activityZip.onClick(clickedView);
            }
        });
        activityZip.ivUncheck = Utils.findRequiredViewAsType(view, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        activityZip.llBottomOption = Utils.findRequiredViewAsType(view, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        activityZip.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The favourite control is a RelativeLayout container that acts as a single click target.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        activityZip.llFavourite = Utils.castView(findRequiredView2, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.llFavouriteView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // The field name ll_banner is used as the activity declares it.
        activityZip.ll_banner = Utils.findRequiredViewAsType(view, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        activityZip.loutCompress = Utils.castView(findRequiredView3, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        activityZip.loutCopy = Utils.castView(findRequiredView4, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        activityZip.loutDelete = Utils.castView(findRequiredView5, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // The extract action follows the same find, cast, store and listen sequence, so it is also
        // cleared in unbind().
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        activityZip.loutExtract = Utils.castView(findRequiredView6, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        this.loutExtractView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        activityZip.loutMore = Utils.castView(findRequiredView7, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        activityZip.loutMove = Utils.castView(findRequiredView8, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // loutSelected gets a field only, with no listener and no handle.
        activityZip.loutSelected = Utils.findRequiredViewAsType(view, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        activityZip.loutSend = Utils.castView(findRequiredView9, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // The remaining lookups up to txtTextSend are field-only but still required, so a missing
        // id aborts binding.
        activityZip.loutToolbar = Utils.findRequiredViewAsType(view, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        activityZip.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activityZip.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activityZip.txtHeaderTitle = Utils.findRequiredViewAsType(view, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txt_select must be an AppCompatTextView, while the other text views accept any TextView.
        activityZip.txtSelect = Utils.findRequiredViewAsType(view, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        activityZip.txtTextCompress = Utils.findRequiredViewAsType(view, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        activityZip.txtTextCopy = Utils.findRequiredViewAsType(view, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        activityZip.txtTextDelete = Utils.findRequiredViewAsType(view, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        activityZip.txtTextExtract = Utils.findRequiredViewAsType(view, R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        activityZip.txtTextMore = Utils.findRequiredViewAsType(view, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        activityZip.txtTextMove = Utils.findRequiredViewAsType(view, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        activityZip.txtTextSend = Utils.findRequiredViewAsType(view, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // Unlike the video screen, iv_back here gets no activity field, only a click listener. The
        // description therefore names just the method.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.ivBackView = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // iv_close is also listener-only, and this handle is the binding's only reference to it.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.ivCloseView = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
        // ll_check_all is listener-only as well, and its handle exists solely for unbind().
        View findRequiredView12 = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.llCheckAllView = findRequiredView12;
        findRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activityZip.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so fields can still be cleared after this.target is
        // nulled.
        ActivityZip activityZip = this.target;
        if (activityZip != null) {
            // The target is nulled first so that any later call falls through to the exception.
            this.target = null;
            // Nulling each activity field removes the activity's references to the views. Activity
            // code running after unbind() sees null in these fields.
            activityZip.imgCompress = null;
            activityZip.imgCopy = null;
            activityZip.imgDelete = null;
            activityZip.imgExtract = null;
            activityZip.imgMore = null;
            activityZip.imgMove = null;
            activityZip.imgSend = null;
            activityZip.ivCheckAll = null;
            activityZip.ivFavFill = null;
            activityZip.ivFavUnfill = null;
            activityZip.ivMore = null;
            activityZip.ivUncheck = null;
            activityZip.llBottomOption = null;
            activityZip.llEmpty = null;
            activityZip.llFavourite = null;
            activityZip.ll_banner = null;
            activityZip.loutCompress = null;
            activityZip.loutCopy = null;
            activityZip.loutDelete = null;
            activityZip.loutExtract = null;
            activityZip.loutMore = null;
            activityZip.loutMove = null;
            activityZip.loutSelected = null;
            activityZip.loutSend = null;
            activityZip.loutToolbar = null;
            activityZip.progressBar = null;
            activityZip.recyclerView = null;
            activityZip.txtHeaderTitle = null;
            activityZip.txtSelect = null;
            activityZip.txtTextCompress = null;
            activityZip.txtTextCopy = null;
            activityZip.txtTextDelete = null;
            activityZip.txtTextExtract = null;
            activityZip.txtTextMore = null;
            activityZip.txtTextMove = null;
            activityZip.txtTextSend = null;
            // Listeners are removed because each one captured the activity. Each handle is nulled
            // right after its listener is detached.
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
            this.loutExtractView.setOnClickListener(null);
            this.loutExtractView = null;
            this.loutMoreView.setOnClickListener(null);
            this.loutMoreView = null;
            this.loutMoveView.setOnClickListener(null);
            this.loutMoveView = null;
            this.loutSendView.setOnClickListener(null);
            this.loutSendView = null;
            // The listener-only views are detached too, even though the activity never held fields
            // for them.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.ivCloseView.setOnClickListener(null);
            this.ivCloseView = null;
            this.llCheckAllView.setOnClickListener(null);
            this.llCheckAllView = null;
            // Returning here keeps a successful first unbind() from reaching the throw.
            return;
        }
        // This line is reached only when target is already null, meaning unbind() was called again
        // after bindings were cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
