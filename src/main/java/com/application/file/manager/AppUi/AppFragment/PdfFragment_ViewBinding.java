/*
 * Connects PdfFragment to the views of its layout. Image, text, progress, list and empty-state
 * views are looked up by id and stored on the fragment. Six option rows are both stored and given
 * click listeners that all forward to the fragment's single onClick, so onClick must tell the rows
 * apart by the view it receives. unbind reverses this: it clears each field on the fragment and
 * detaches the six listeners through the row references kept here, and it can run only once per
 * binding.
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

public class PdfFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null after unbind, and that null is what makes a repeated unbind
     * fail.
     */
    private PdfFragment target;
    /**
     * The six row views below are held here only so unbind can detach their listeners; the same
     * objects also sit in the fragment's lout fields.
     */
    private View compressView;
    private View copyView;
    private View deleteView;
    private View moreView;
    private View moveView;
    private View sendView;

    public PdfFragment_ViewBinding(final PdfFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException when the id is missing from source or the view
        // has another class, and the quoted field text appears in that message; fields set before
        // a failing lookup stay assigned on target.
        target.imgCompress = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = (ImageView) Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // findRequiredView checks only that the view exists, and castView then checks the
        // LinearLayout type. This lets one lookup serve as both the loutCompress field and the
        // host of the listener.
        View compressView = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = (LinearLayout) Utils.castView(compressView, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = compressView;
        // DebouncingOnClickListener ignores clicks that come before its shared enabled flag is
        // reset on the main thread after the previous click. As a result, taps in quick succession
        // across any of these rows reach onClick once.
        compressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Copy, delete, more, move and send repeat the compress pattern; each listener captures
        // the final target, which is why unbind must remove them.
        View copyView = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = (LinearLayout) Utils.castView(copyView, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = copyView;
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View deleteView = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = (LinearLayout) Utils.castView(deleteView, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View moreView = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = (LinearLayout) Utils.castView(moreView, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreView = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View moveView = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = (LinearLayout) Utils.castView(moveView, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = moveView;
        moveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View sendView = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = (LinearLayout) Utils.castView(sendView, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = sendView;
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining views get no listener, so unbind only has to null their fields.
        target.progressBar = (ProgressBar) Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = (TextView) Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

    @Override
    public void unbind() {
        PdfFragment target = this.target;
        // A null target means unbind has already run; throwing keeps a spent binding from being
        // used again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call fails the check above.
        this.target = null;
        // Dropping these references means the fragment no longer holds the old layout's views
        // after unbind.
        target.imgCompress = null;
        target.imgCopy = null;
        target.imgDelete = null;
        target.imgMore = null;
        target.imgMove = null;
        target.imgSend = null;
        target.llBottomOption = null;
        target.llEmpty = null;
        target.loutCompress = null;
        target.loutCopy = null;
        target.loutDelete = null;
        target.loutMore = null;
        target.loutMove = null;
        target.loutSend = null;
        target.progressBar = null;
        target.recyclerView = null;
        target.txtTextCompress = null;
        target.txtTextCopy = null;
        target.txtTextDelete = null;
        target.txtTextMore = null;
        target.txtTextMove = null;
        target.txtTextSend = null;

        // Removing each listener cuts the link from row to fragment made through the captured
        // target; each row field here is then nulled too.
        compressView.setOnClickListener(null);
        compressView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        moveView.setOnClickListener(null);
        moveView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
