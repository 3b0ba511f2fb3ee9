/*
 * Finds each view the search screen uses inside an already inflated root view, stores it in the
 * matching field of the fragment, and wires click listeners on eleven of those views that all call
 * the fragment's single onClick. onClick receives the clicked view and must tell the eleven apart
 * itself. Every lookup is required, so the constructor throws as soon as an id is missing from the
 * layout or holds a view of the wrong class. unbind undoes all of this once. It clears the
 * fragment's fields, detaches the listeners and drops the binding's own references. A second call
 * throws.
 */
package com.application.file.manager.AppUi.AppFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.application.file.manager.R;

/**
 * One instance serves one fragment and one inflated view tree, from the constructor until its
 * single unbind call.
 */
public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields this binding fills. It becomes null in unbind, and that null
   * is how a repeated unbind is detected.
   */
  private SearchFragment target;

  /**
   * The clickable views are also kept in these plain View fields. unbind clears the fragment's
   * fields first and can still reach the views here to remove their listeners.
   */
  private View ivBackSearchClick;

  private View ivClearClick;

  private View ivCloseClick;

  private View llCheckAllClick;

  private View llFavouriteClick;

  private View loutCompressClick;

  private View loutCopyClick;

  private View loutDeleteClick;

  private View loutMoreClick;

  private View loutMoveClick;

  private View loutSendClick;

  /**
   * source must be the root of the inflated layout. The quoted text passed with each lookup only
   * names the field in the exception message when an id is absent or the view has the wrong class.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. Each one is fetched untyped, cast into the
    // fragment field, saved for unbind, then given a listener.
    View view;
    // This view and the seven image views after it are bound as fields only, with no listener.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgExtract = Utils.findRequiredViewAsType(source, R.id.img_extract, "field 'imgExtract'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    // A clickable view is fetched without a type first, because the same object is needed both as
    // the typed fragment field and as a plain View kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_back_search, "field 'ivBackSearch' and method 'onClick'");
    // castView throws if the view found at this id is not an ImageView or a subclass of it.
    target.ivBackSearch = Utils.castView(view, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
    ivBackSearchClick = view;
    // The debouncing listener drops a click that follows too soon after another before calling
    // doClick. Clicks that get through reach target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCheckAll gets no listener of its own. Taps on the check-all area are handled by llCheckAll
    // further down.
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // Unlike the other icons, iv_close must hold an AppCompatImageView or a subclass of it, or the
    // cast throws.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both favourite icons and ivUncheck are bound as fields only. Clicks for the favourite area
    // arrive through llFavourite.
    target.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    target.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    // The check-all area is bound as a RelativeLayout, although its name follows the ll prefix of
    // the LinearLayout fields.
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
    llCheckAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
    target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    llFavouriteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    loutCompressClick = view;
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
    // loutExtract is bound as a field but, unlike the other bottom-bar layouts, gets no click
    // listener in this class.
    target.loutExtract = Utils.findRequiredViewAsType(source, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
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
    // loutSelected and the views after it are field-only bindings. That includes the toolbar,
    // progress bar, list and label texts.
    target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    loutSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // txtSelect must be an AppCompatTextView, while the per-action labels below only need to be
    // TextView.
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    target.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    target.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    target.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    target.txtTextExtract = Utils.findRequiredViewAsType(source, R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
    target.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    target.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    target.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
  }

  /**
   * Nulls the fragment's view fields, then strips the click listeners from the saved views and
   * clears them. After this the binding holds no views and the fragment no longer references the
   * released layout through these fields.
   */
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work. Any later
    // call then sees null at the check and throws.
    SearchFragment target = this.target;
    // A repeated unbind is reported as an error rather than ignored, so callers must call it
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset here. A field added to the constructor needs a
    // matching line in this block, or the fragment keeps a reference to the old view.
    target.edtSearch = null;
    target.imgCompress = null;
    target.imgCopy = null;
    target.imgDelete = null;
    target.imgExtract = null;
    target.imgMore = null;
    target.imgMove = null;
    target.imgSend = null;
    target.ivBackSearch = null;
    target.ivCheckAll = null;
    target.ivClear = null;
    target.ivClose = null;
    target.ivFavFill = null;
    target.ivFavUnfill = null;
    target.ivUncheck = null;
    target.llBottomOption = null;
    target.llCheckAll = null;
    target.llEmpty = null;
    target.llFavourite = null;
    target.ll_banner = null;
    target.loutCompress = null;
    target.loutCopy = null;
    target.loutDelete = null;
    target.loutExtract = null;
    target.loutMore = null;
    target.loutMove = null;
    target.loutSelected = null;
    target.loutSend = null;
    target.loutToolbar = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.txtSelect = null;
    target.txtTextCompress = null;
    target.txtTextCopy = null;
    target.txtTextDelete = null;
    target.txtTextExtract = null;
    target.txtTextMore = null;
    target.txtTextMove = null;
    target.txtTextSend = null;

    // Each anonymous listener captures the fragment, so removing it cuts the path from the views
    // back to the fragment. The saved View fields are used because the fragment's fields are
    // already null at this point.
    ivBackSearchClick.setOnClickListener(null);
    ivBackSearchClick = null;
    ivClearClick.setOnClickListener(null);
    ivClearClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
    llCheckAllClick.setOnClickListener(null);
    llCheckAllClick = null;
    llFavouriteClick.setOnClickListener(null);
    llFavouriteClick = null;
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
