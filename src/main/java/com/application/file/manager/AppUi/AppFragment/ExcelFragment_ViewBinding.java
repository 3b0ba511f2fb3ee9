/*
 * Resolves the views of an inflated layout by resource id into an ExcelFragment's fields and wires
 * six LinearLayout rows so a tap calls the fragment's shared onClick(View). The constructor runs
 * every lookup once, in order, and records the six clickable views locally. unbind() undoes the
 * work: it releases the fragment, nulls each field it filled and strips the six listeners through
 * those records. It must be called at most once.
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

/**
 * As an Unbinder, instances give the owner one unbind() call that reverses every binding done in
 * the constructor.
 */
public class ExcelFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction to the first unbind(); unbind() checks this for null to reject a
     * repeat call.
     */
    private ExcelFragment target;

    /**
     * Held because unbind() nulls the fragment's lout fields before it removes listeners and then
     * needs another reference to each clickable view.
     */
    private View compressClickView;
    private View copyClickView;
    private View deleteClickView;
    private View moreClickView;
    private View moveClickView;
    private View sendClickView;

    /**
     * Each id looked up below must exist in source with a view of the given class, or Utils throws
     * IllegalStateException citing the field; fields filled before that lookup stay set. target is
     * final so the listeners can capture it.
     */
    public ExcelFragment_ViewBinding(final ExcelFragment target,
                                     View source) {
        this.target = target;
        // The description string appears only in the exception raised when this id is missing or
        // the view is not an ImageView.
        target.imgCompress = Utils.findRequiredViewAsType(source,
                R.id.img_compress, "field 'imgCompress'",
                ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source,
                R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source,
                R.id.img_delete, "field 'imgDelete'",
                ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source,
                R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source,
                R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source,
                R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source,
                R.id.ll_bottom_option, "field 'llBottomOption'",
                LinearLayout.class);
        // The empty-state container is bound like the others, with no listener.
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty,
                "field 'llEmpty'", LinearLayout.class);
        // Clickable rows are looked up as an untyped View so one reference serves the cast field,
        // the saved copy and the listener; the message names the field and onClick.
        View view = Utils.findRequiredView(source, R.id.lout_compress,
                "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress,
                "field 'loutCompress'",
                LinearLayout.class);
        // Recorded here so unbind() can later reach this view and clear its listener.
        compressClickView = view;
        // The debouncing listener discards a click arriving too soon after an earlier one. The
        // listener closes over the constructor's target parameter, not the field, so only removing
        // it in unbind() stops further calls into the fragment.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // All six rows share one handler that gets the tapped view, so the
                        // fragment must tell the rows apart from that view.
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.lout_copy,
                "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy,
                "field 'loutCopy'",
                LinearLayout.class);
        copyClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.lout_delete,
                "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete,
                "field 'loutDelete'",
                LinearLayout.class);
        deleteClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.lout_more,
                "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more,
                "field 'loutMore'",
                LinearLayout.class);
        moreClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.lout_move,
                "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move,
                "field 'loutMove'",
                LinearLayout.class);
        moveClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source, R.id.lout_send,
                "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send,
                "field 'loutSend'",
                LinearLayout.class);
        sendClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The views from here on, like the six images above, are assigned to fields only; none
        // take a click.
        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.progress_bar, "field 'progressBar'",
                ProgressBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        target.txtTextCompress = Utils.findRequiredViewAsType(source,
                R.id.txt_text_compress, "field 'txtTextCompress'",
                TextView.class);
        target.txtTextCopy = Utils.findRequiredViewAsType(source,
                R.id.txt_text_copy, "field 'txtTextCopy'",
                TextView.class);
        target.txtTextDelete = Utils.findRequiredViewAsType(source,
                R.id.txt_text_delete, "field 'txtTextDelete'",
                TextView.class);
        target.txtTextMore = Utils.findRequiredViewAsType(source,
                R.id.txt_text_more, "field 'txtTextMore'",
                TextView.class);
        target.txtTextMove = Utils.findRequiredViewAsType(source,
                R.id.txt_text_move, "field 'txtTextMove'",
                TextView.class);
        target.txtTextSend = Utils.findRequiredViewAsType(source,
                R.id.txt_text_send, "field 'txtTextSend'",
                TextView.class);
    }

    /**
     * Only the first call succeeds: it sets target to null, so a later call finds null and throws
     * IllegalStateException("Bindings already cleared.").
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared at once, making any repeat call fail at
        // the check below.
        ExcelFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // From this point the binder counts as spent, even while the rest of the teardown runs.
        this.target = null;

        // Every field the constructor filled is set to null so the fragment keeps no views from
        // the discarded layout; this list must stay in step with the constructor.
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

        // Goes through this binder's own records, since the fragment's lout fields are already
        // null; each record is cleared after its listener is removed.
        compressClickView.setOnClickListener(null);
        compressClickView = null;
        copyClickView.setOnClickListener(null);
        copyClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        moveClickView.setOnClickListener(null);
        moveClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
    }
}
