/*
 * Binds the views of the system-apps list screen into the fragment's fields and routes clicks from
 * six bottom-bar layouts to the fragment's onClick, which receives the clicked view. Every lookup
 * is required, so the root passed in must contain each id with a view of the expected class, or
 * construction throws. unbind reverses the binding once. It clears the fields, removes the six
 * listeners and throws on a second call.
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
 * Each instance is tied to one fragment and one inflated view tree for the span between
 * construction and unbind.
 */
public class SystemAppsFragment1_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set to null by unbind, which is what makes a second unbind
   * throw.
   */
  private SystemAppsFragment1 target;

  /**
   * The six clickable layouts are kept here as plain Views so unbind can still remove their
   * listeners after the fragment's fields have been cleared.
   */
  private View loutCompressClick;

  private View loutCopyClick;

  private View loutDeleteClick;

  private View loutMoreClick;

  private View loutMoveClick;

  private View loutSendClick;

  /**
   * source must be the inflated root of this fragment's layout. The quoted descriptions only name
   * the field in the exception message when a lookup fails.
   */
  public SystemAppsFragment1_ViewBinding(final SystemAppsFragment1 target, View source) {
    this.target = target;

    View view;
    // The icons, bottom bar and empty-state container are bound as fields only, without listeners.
    target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Each clickable layout follows the same steps: fetch untyped, cast to LinearLayout into the
    // fragment field, keep the plain View, then attach the listener.
    view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    loutCompressClick = view;
    // The debouncing listener drops a click arriving too soon after another, then passes the
    // clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    loutCopyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    loutDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    loutMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    loutMoveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    loutSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The progress bar, the list and the six label texts are field-only bindings. A view of
    // another class at these ids makes the typed lookup throw.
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
   * Clears the fragment's twenty-two bound fields and then the six listeners, in that order.
   */
  @Override
  public void unbind() {
    SystemAppsFragment1 target = this.target;
    // The target is nulled right after this check, so only the first call passes it.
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

    // Removing each listener drops the anonymous object that holds the fragment, and nulling the
    // saved View releases the binding's last reference to that view.
    loutCompressClick.setOnClickListener(null);
    loutCompressClick = null;
    loutCopyClick.setOnClickListener(null);
    loutCopyClick = null;
    loutDeleteClick.setOnClickListener(null);
    loutDeleteClick = null;
    loutMoreClick.setOnClickListener(null);
    loutMoreClick = null;
    loutMoveClick.setOnClickListener(null);
    loutMoveClick = null;
    loutSendClick.setOnClickListener(null);
    loutSendClick = null;
  }
}
