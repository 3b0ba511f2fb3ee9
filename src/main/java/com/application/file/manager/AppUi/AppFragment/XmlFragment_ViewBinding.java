/*
 * Binds the views of an inflated fragment layout into fields of an XmlFragment and wires six
 * action rows to its click handler. The constructor looks up each view by resource id in `source`,
 * casts it and stores it on the target. For the six rows (compress, copy, delete, more, move,
 * send) it also keeps the view itself and attaches a debouncing listener that forwards to
 * `target.onClick`. `unbind` reverses all of this and may run only once per binding, since the
 * cleared `target` field marks it as done.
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

public class XmlFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`; a null value means the bindings were already
     * cleared.
     */
    private XmlFragment target;

    /**
     * The six row views are kept here, separate from the target's fields, so `unbind` can still
     * detach their listeners after nulling those fields.
     */
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;

    public XmlFragment_ViewBinding(final XmlFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is absent from
        // `source` or the view has another type, so a layout change shows up at bind time.
        target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The lookup and the cast are split so that the same View instance goes into the target
        // field, the stored row view and the listener.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        loutCompressView = view;
        // This debouncing listener drops clicks that arrive in quick succession, so a rapid double
        // tap on a row reaches `onClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six rows call the same `onClick`, so the fragment must tell them apart by
                // the view passed in, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        loutCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        loutDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        loutMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        loutMoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        loutSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The progress bar, the list and the six row captions are bound without listeners.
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
     * Clears every field that the constructor set and detaches the row listeners, leaving the
     * fragment with no references to views of the old layout.
     */
    @Override
    public void unbind() {
        XmlFragment target = this.target;
        // A second call fails here instead of running `setOnClickListener` on row views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The anonymous listeners capture `target`, so leaving them on the views would keep the
        // fragment reachable from its old view hierarchy.
        loutCompressView.setOnClickListener(null);
        loutCompressView = null;
        loutCopyView.setOnClickListener(null);
        loutCopyView = null;
        loutDeleteView.setOnClickListener(null);
        loutDeleteView = null;
        loutMoreView.setOnClickListener(null);
        loutMoreView = null;
        loutMoveView.setOnClickListener(null);
        loutMoveView = null;
        loutSendView.setOnClickListener(null);
        loutSendView = null;
    }
}
