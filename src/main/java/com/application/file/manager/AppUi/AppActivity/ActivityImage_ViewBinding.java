/*
 * Connects an ActivityImage to its layout. The constructor finds each view by id under a root view
 * and stores it in the activity's fields. It also attaches click listeners to some views, and
 * every listener forwards to the activity's single onClick method. Each view that gets a listener
 * is also kept in this object's own fields, so that unbind can detach the listener later. The
 * constructor runs once, after the layout exists, and unbind may run only once, when the activity
 * no longer needs its views.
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

public class ActivityImage_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and that null is how a repeated unbind call is
     * detected.
     */
    private ActivityImage target;
    /**
     * Each of these fields holds one view that has a click listener; only unbind reads them, to
     * remove the listener and drop the reference.
     */
    private View view7f090099;
    private View view7f0900c4;
    private View view7f0900df;
    private View view7f0900e0;
    private View view7f0900e1;
    private View view7f0900e3;
    private View view7f0900e4;
    private View view7f0900e5;
    private View view7f090103;
    private View view7f0901e8;
    private View view7f0a02b9;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise each required lookup fails and throws.
     */
    public ActivityImage_ViewBinding(ActivityImage target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view. The library's required-view helpers throw IllegalStateException
     * naming the quoted field or method when an id is absent or its view has another type. A throw
     * part way through leaves the earlier field assignments and listeners on the target in place.
     */
    public ActivityImage_ViewBinding(final ActivityImage target, View source) {
        this.target = target;
        target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        // A view that is both a field and a click target is found once as a plain View, cast
        // separately for the field, and kept uncast so its listener can be cleared later.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.view7f0900c4 = view;
        // The debouncing base class ignores a click that comes before the re-enable it posted for
        // the previous click has run. This holds across all of its listeners, so two quick taps on
        // different buttons yield one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this anonymous class, so
                // the view keeps a reference to the activity until unbind removes the listener.
                target.onClick(p0);
            }
        });
        target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view2, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.view7f090103 = view2;
        // All listeners call the same target.onClick, so the activity must tell the sources apart
        // by the view passed in, for example by its id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        target.llFavourite = Utils.castView(view3, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.view7f0901e8 = view3;
        // In this binding the favourite container is both a field and a click target, and onClick
        // receives the RelativeLayout itself, not a child.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
        View view4 = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view4, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.view7f0900df = view4;
        // The compress, copy, delete, more, move and send containers below each get their own
        // listener, but all six reach the same onClick.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view5, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.view7f0900e0 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view6, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.view7f0900e1 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view7, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.view7f0900e3 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view8, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.view7f0900e4 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // loutSelected is bound only as a field with no listener, so unbind merely nulls it and no
        // view reference is kept here.
        target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view9, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.view7f0900e5 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        // The progress bar, list and text views from here on are plain field bindings; any of them
        // missing from the layout stops the constructor with an exception.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        (this.view7f090099 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // iv_close, whose statement opens just above, is bound to onClick only; no activity
            // field receives it, so this binding's own field is the one reference unbind can use
            // to clear the listener. The same holds for ll_check_all next.
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        (this.view7f0a02b9 = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            // The check-all row is the last lookup, so by the time it succeeds every field of the
            // activity listed here has been assigned.
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Undoes the constructor: it nulls each activity field it set and removes each click listener,
     * so that neither the binding nor the views keep the activity alive.
     */
    public void unbind() {
        ActivityImage activityImage = this.target;
        if (activityImage != null) {
            // Clearing target before anything else is what sends a second call to the throw at the
            // end.
            this.target = null;
            // Nulling these fields makes any later use of a view in the activity fail with
            // NullPointerException, not act on a detached view.
            activityImage.imgCompress = null;
            activityImage.imgCopy = null;
            activityImage.imgDelete = null;
            activityImage.imgMore = null;
            activityImage.imgMove = null;
            activityImage.imgSend = null;
            activityImage.ivBack = null;
            activityImage.ivCheckAll = null;
            activityImage.ivFavFill = null;
            activityImage.ivFavUnfill = null;
            activityImage.ivMore = null;
            activityImage.ivUncheck = null;
            activityImage.llBottomOption = null;
            activityImage.llEmpty = null;
            activityImage.llFavourite = null;
            activityImage.ll_banner = null;
            activityImage.loutCompress = null;
            activityImage.loutCopy = null;
            activityImage.loutDelete = null;
            activityImage.loutMore = null;
            activityImage.loutMove = null;
            activityImage.loutSelected = null;
            activityImage.loutSend = null;
            activityImage.loutToolbar = null;
            activityImage.progressBar = null;
            activityImage.recyclerView = null;
            activityImage.txtHeaderTitle = null;
            activityImage.txtSelect = null;
            activityImage.txtTextCompress = null;
            activityImage.txtTextCopy = null;
            activityImage.txtTextDelete = null;
            activityImage.txtTextMore = null;
            activityImage.txtTextMove = null;
            activityImage.txtTextSend = null;
            // Removing the listener matters because each anonymous listener still holds the
            // activity; nulling the field alone would leave the view pointing to it.
            this.view7f0900c4.setOnClickListener(null);
            this.view7f0900c4 = null;
            this.view7f090103.setOnClickListener(null);
            this.view7f090103 = null;
            this.view7f0901e8.setOnClickListener(null);
            this.view7f0901e8 = null;
            this.view7f0900df.setOnClickListener(null);
            this.view7f0900df = null;
            this.view7f0900e0.setOnClickListener(null);
            this.view7f0900e0 = null;
            this.view7f0900e1.setOnClickListener(null);
            this.view7f0900e1 = null;
            this.view7f0900e3.setOnClickListener(null);
            this.view7f0900e3 = null;
            this.view7f0900e4.setOnClickListener(null);
            this.view7f0900e4 = null;
            this.view7f0900e5.setOnClickListener(null);
            this.view7f0900e5 = null;
            // The two method-only views are cleared last; they have no activity field, so this is
            // the only cleanup they need.
            this.view7f090099.setOnClickListener(null);
            this.view7f090099 = null;
            this.view7f0a02b9.setOnClickListener(null);
            this.view7f0a02b9 = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran before on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
