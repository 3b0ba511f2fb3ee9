/*
 * Looks up an inflated layout's views by id, assigns them to fields of an AllDocumentFragment, and
 * hooks six clickable LinearLayout rows to the fragment's one onClick(View) handler. Construction
 * performs every lookup in order, and it saves the six clickable views in this object as well as
 * in the fragment. unbind() undoes all of it in one call: it forgets the fragment, nulls each
 * bound field, then removes the six listeners through the saved views. A second unbind() on the
 * same instance throws.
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
 * The Unbinder interface gives the owner a single unbind() call that undoes every binding made
 * here.
 */
public class AllDocumentFragment_ViewBinding implements Unbinder {

    /**
     * Set once by the constructor and cleared by unbind(); a null value marks this binder as
     * already used.
     */
    private AllDocumentFragment target;

    /**
     * Held here because the fragment's matching lout fields are nulled before listener removal in
     * unbind(), which would leave no other path to these views.
     */
    private View compressClickView;
    private View copyClickView;
    private View deleteClickView;
    private View moreClickView;
    private View moveClickView;
    private View sendClickView;

    /**
     * Every id below must resolve inside source to a view of the named class; otherwise Utils
     * throws IllegalStateException with the quoted description, and any fields set before that
     * point remain on target. target is final so the listeners can capture it.
     */
    public AllDocumentFragment_ViewBinding(final AllDocumentFragment target,
                                           View source) {
        this.target = target;
        // The string names the field only for the error thrown when the view is absent or has
        // another type.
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
        target.llEmpty = Utils.findRequiredViewAsType(source,
                R.id.ll_empty,
                "field 'llEmpty'", LinearLayout.class);
        // For rows that take a click, the view is fetched untyped, then cast for the field, saved,
        // and given a listener, all through the one reference.
        View view = Utils.findRequiredView(source,
                R.id.lout_compress,
                "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view,
                R.id.lout_compress,
                "field 'loutCompress'",
                LinearLayout.class);
        // Saved so unbind() can find this same view again to remove its listener.
        compressClickView = view;
        // The debouncing listener ignores a click that comes too soon after an earlier one. It
        // captures the constructor's target parameter, so even after unbind() clears the field it
        // would still reach the fragment if left attached.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The six rows share this one handler, which receives the tapped view and
                        // must work out which row it was from that view.
                        target.onClick(p0);
                    }
                });
        // The two literals are joined at compile time, so the error text is the same form as on
        // the other rows.
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy'" +
                " and method 'onClick'");
        target.loutCopy = Utils.castView(view,
                R.id.lout_copy,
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
        view = Utils.findRequiredView(source,
                R.id.lout_delete,
                "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view,
                R.id.lout_delete,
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
        target.loutMove = Utils.castView(view,
                R.id.lout_move, "field 'loutMove'",
                LinearLayout.class);
        moveClickView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = Utils.findRequiredView(source,
                R.id.lout_send,
                "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view,
                R.id.lout_send,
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
        // From here on the views are only assigned to fields; like the six images earlier, none
        // gets a listener.
        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.progress_bar,
                "field 'progressBar'",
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
     * Example: the first call stores null in target and clears everything; a second call reads
     * that null and throws IllegalStateException("Bindings already cleared.").
     */
    @Override
    public void unbind() {
        // The local copy lets the field be cleared first, so a repeat call is caught by the null
        // check instead of redoing the teardown.
        AllDocumentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing before the per-field work means the binder counts as used from here on.
        this.target = null;

        // Each field the constructor set is nulled so the fragment holds no views of the torn-down
        // layout; adding a binding above without adding it here would leave that view referenced.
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

        // Listener removal uses the copies saved at construction, since the fragment's lout fields
        // were just nulled; each copy is cleared right after.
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
