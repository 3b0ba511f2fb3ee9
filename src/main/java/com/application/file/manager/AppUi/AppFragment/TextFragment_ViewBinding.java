/*
 * Puts the views of a TextFragment layout into the fragment's fields and sends taps on six action
 * rows to the fragment's onClick, using ButterKnife's lookup helpers. The constructor takes the
 * fragment and the root view it inflated. It finds each view by id, checks its type, stores it on
 * the fragment, and attaches a debounced click listener to the six rows. unbind undoes this: it
 * nulls the fragment fields this binding set and detaches the six listeners. The binding holds the
 * fragment in target between the two calls, and unbind may run only once; a second call throws.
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

public class TextFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which uses its null state to detect a
     * repeat call.
     */
    private TextFragment target;
    /**
     * The six clickable rows are kept as plain View references owned by the binding. unbind can
     * then still reach them to detach listeners after it has nulled the matching fragment fields.
     */
    private View loutCompressView;
    private View loutCopyView;
    private View loutDeleteView;
    private View loutMoreView;
    private View loutMoveView;
    private View loutSendView;

    /**
     * source must contain every id looked up below. If one is absent, or is not of the requested
     * class, the ButterKnife helper throws IllegalStateException with the quoted field description
     * in its message. Fields set before that point stay assigned on target.
     */
    public TextFragment_ViewBinding(final TextFragment target, View source) {
        this.target = target;
        target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // Clickable rows are found and cast in two steps because the untyped view is used twice
        // more, as the saved reference and as the listener owner. The description names both the
        // field and onClick, so an error about a missing id points at both.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.loutCompressView = view;
        // The debouncing listener drops a second tap that arrives before the main thread runs its
        // queued re-enable, so a quick double tap calls onClick once. The anonymous class captures
        // target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p) {
                // All six rows call the same onClick, so the fragment tells them apart by the id
                // of the view passed in.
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
     * Call once, while the fragment's view is being torn down. Afterwards, every fragment field
     * this binding set reads null.
     */
    public void unbind() {
        TextFragment textFragment = this.target;
        if (textFragment != null) {
            // Clearing target first is what sends any later call to the exception below.
            this.target = null;
            textFragment.imgCompress = null;
            textFragment.imgCopy = null;
            textFragment.imgDelete = null;
            textFragment.imgMore = null;
            textFragment.imgMove = null;
            textFragment.imgSend = null;
            textFragment.llBottomOption = null;
            textFragment.llEmpty = null;
            textFragment.loutCompress = null;
            textFragment.loutCopy = null;
            textFragment.loutDelete = null;
            textFragment.loutMore = null;
            textFragment.loutMove = null;
            textFragment.loutSend = null;
            textFragment.progressBar = null;
            textFragment.recyclerView = null;
            textFragment.txtTextCompress = null;
            textFragment.txtTextCopy = null;
            textFragment.txtTextDelete = null;
            textFragment.txtTextMore = null;
            textFragment.txtTextMove = null;
            textFragment.txtTextSend = null;
            // Listeners are detached through the binding's own View references because the
            // fragment fields were nulled above. Removing them drops each listener's captured
            // reference to the fragment, so a view that outlives this binding no longer keeps the
            // fragment reachable.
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
        // Reached only when target is already null, that is, after an earlier unbind on this same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
