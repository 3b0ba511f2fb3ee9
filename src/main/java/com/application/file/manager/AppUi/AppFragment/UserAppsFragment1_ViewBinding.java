/*
 * Fills the view fields of a UserAppsFragment1 from its inflated layout and routes taps on six
 * action rows to the fragment's onClick, through ButterKnife's lookup helpers. Construction does
 * the binding: it looks up each id in the given root, checks the view's class, assigns it to the
 * fragment, and gives the six rows a debounced click listener. unbind reverses it by nulling the
 * fragment fields it set and removing those listeners. target holds the fragment from construction
 * until the one allowed unbind; a second unbind throws.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class UserAppsFragment1_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its being null is how unbind recognises it has
     * already run.
     */
    private UserAppsFragment1 target;
    /**
     * Untyped references to the six clickable rows, kept by the binding. unbind needs them to
     * remove listeners after the fragment's own fields for these rows are already null.
     */
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;

    /**
     * Every id used below must exist in source with the stated class. Otherwise the helper throws
     * IllegalStateException whose message carries the quoted description. Fields assigned before
     * the failing lookup remain set on target.
     */
    public UserAppsFragment1_ViewBinding(final UserAppsFragment1 target, View source) {
        this.target = target;
        target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // Found first as a plain View, then cast, because that same object is also stored in
        // loutCompressView and given the listener. The description mentions the field and onClick,
        // so a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = view;
        // The debouncing listener ignores a tap that arrives before the main thread has run its
        // pending re-enable, so a fast double tap reaches onClick once. It also captures target,
        // which unbind releases by removing it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                // Every row shares this one onClick, so the fragment must branch on the id of the
                // view it receives.
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.loutCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.loutDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.loutMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.loutMoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.loutSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                target.onClick(p);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // A second progress bar is bound alongside progress_bar. Both ids are required, so the
        // layout must hold both or construction throws.
        target.progressBarTop = Utils.findRequiredViewAsType(source, R.id.progressBarTop, "field 'progressBarTop'", ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

    /**
     * Call once, when the fragment's view goes away. After it returns, every fragment field this
     * binding assigned, progressBarTop included, is null.
     */
    public void unbind() {
        UserAppsFragment1 userAppsFragment1 = this.target;
        if (userAppsFragment1 != null) {
            // Nulling target before anything else is what makes a second call fall through to the
            // exception.
            this.target = null;
            userAppsFragment1.imgCompress = null;
            userAppsFragment1.imgCopy = null;
            userAppsFragment1.imgDelete = null;
            userAppsFragment1.imgMore = null;
            userAppsFragment1.imgMove = null;
            userAppsFragment1.imgSend = null;
            userAppsFragment1.llBottomOption = null;
            userAppsFragment1.llEmpty = null;
            userAppsFragment1.loutCompress = null;
            userAppsFragment1.loutCopy = null;
            userAppsFragment1.loutDelete = null;
            userAppsFragment1.loutMore = null;
            userAppsFragment1.loutMove = null;
            userAppsFragment1.loutSend = null;
            userAppsFragment1.progressBar = null;
            userAppsFragment1.progressBarTop = null;
            userAppsFragment1.recyclerView = null;
            userAppsFragment1.txtTextCompress = null;
            userAppsFragment1.txtTextCopy = null;
            userAppsFragment1.txtTextDelete = null;
            userAppsFragment1.txtTextMore = null;
            userAppsFragment1.txtTextMove = null;
            userAppsFragment1.txtTextSend = null;
            // The binding's own View fields are used here because the matching fragment fields
            // were nulled above. Setting a null listener drops the captured fragment reference, so
            // a view that lives on does not keep the fragment reachable.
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
            return;
        }
        // Runs only when target is null, meaning unbind already ran on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
