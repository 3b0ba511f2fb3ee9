/*
 * Binds the views of a WordFragment layout to the fragment's fields and forwards taps on six
 * action rows to its onClick, using ButterKnife's helper calls. The constructor receives the
 * fragment and its inflated root. It resolves each id there, verifies the view's class, assigns it
 * to the fragment, and hooks a debounced click listener onto the six rows. unbind clears the
 * fragment fields this binding assigned and unhooks those listeners. The fragment is held in
 * target between the two calls, and unbind is allowed once; calling it again throws.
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

public class WordFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value here marks the binding as already unbound.
     */
    private WordFragment target;
    /**
     * The binding's own untyped references to the six clickable rows. They let unbind remove
     * listeners even though it nulls the fragment's fields for those rows first.
     */
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;

    /**
     * Each id looked up below must be present in source and of the stated class. A miss or a wrong
     * class makes the helper throw IllegalStateException naming the quoted field. Fields assigned
     * before that point stay set on target.
     */
    public WordFragment_ViewBinding(final WordFragment target, View source) {
        this.target = target;
        target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The lookup and the cast are split because the plain View is reused as the stored
        // reference and as the listener owner. The description names the field and onClick so that
        // a missing-id error covers both.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = view;
        // The debouncing listener discards a tap that comes before the main thread runs its queued
        // re-enable, so a rapid double tap triggers onClick once. Because it captures target,
        // unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                // One onClick serves all six rows, so the fragment distinguishes them by the id of
                // the view argument.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

    /**
     * Intended for a single call as the fragment's view is destroyed. Afterwards, each fragment
     * field set by this binding reads null.
     */
    public void unbind() {
        WordFragment wordFragment = this.target;
        if (wordFragment != null) {
            // Clearing target up front is what routes any repeat call to the exception below.
            this.target = null;
            wordFragment.imgCompress = null;
            wordFragment.imgCopy = null;
            wordFragment.imgDelete = null;
            wordFragment.imgMore = null;
            wordFragment.imgMove = null;
            wordFragment.imgSend = null;
            wordFragment.llBottomOption = null;
            wordFragment.llEmpty = null;
            wordFragment.loutCompress = null;
            wordFragment.loutCopy = null;
            wordFragment.loutDelete = null;
            wordFragment.loutMore = null;
            wordFragment.loutMove = null;
            wordFragment.loutSend = null;
            wordFragment.progressBar = null;
            wordFragment.recyclerView = null;
            wordFragment.txtTextCompress = null;
            wordFragment.txtTextCopy = null;
            wordFragment.txtTextDelete = null;
            wordFragment.txtTextMore = null;
            wordFragment.txtTextMove = null;
            wordFragment.txtTextSend = null;
            // Removal goes through the binding's own View fields since the fragment fields are
            // already null. A null listener releases the captured fragment, so a row view that
            // stays alive no longer holds the fragment.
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
        // Only reached when target is null, meaning this binding was unbound earlier.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
