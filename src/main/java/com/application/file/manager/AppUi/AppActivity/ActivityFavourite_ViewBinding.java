/*
 * Connects an ActivityFavourite to its inflated layout through ButterKnife. The constructor looks
 * up each view by resource id and stores it in the matching field of the activity. It also hooks a
 * debounced click listener onto twelve of those views, and all twelve forward to the activity's
 * single onClick. The views that get listeners are kept here as well, so that unbind can detach
 * them later. unbind is the counterpart to the constructor: it may run only once, clears every
 * field the constructor set on the activity and removes each listener, so that afterwards the
 * activity holds no view references from this binding.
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

/**
 * The activity is the only shared state, written by the constructor and cleared in unbind; the
 * per-view fields below exist only so their listeners can be removed.
 */
public class ActivityFavourite_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private ActivityFavourite target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can remove
   * that listener; the activity never sees them.
   */
  private View ivCloseView;

  private View ivMoreView;

  private View llCheckAllView;

  private View llFavouriteView;

  private View loutCompressView;

  private View loutCopyView;

  private View loutDeleteView;

  private View loutExtractView;

  private View loutMoreView;

  private View loutMoveView;

  private View loutSendView;

  /**
   * Unlike the others, the back button has no field on the activity, so this is the only reference
   * this binding keeps to it.
   */
  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, otherwise the required lookups find nothing and
   * throw.
   */
  public ActivityFavourite_ViewBinding(ActivityFavourite target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root every lookup starts from. Each required lookup throws an
   * IllegalStateException when the id is absent under source or the view has another type, and the
   * quoted description names the field or method in the message. A layout change that drops or
   * retypes any of these ids therefore fails here, at bind time, rather than at first use.
   */
  public ActivityFavourite_ViewBinding(final ActivityFavourite target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which is found once and then both cast into
    // its field and given a listener.
    View view;
    // Plain bindings like this one only assign the field; no listener is attached.
    target.imgCompress = Utils.findRequiredViewAsType(source, R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.findRequiredViewAsType(source, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgExtract = Utils.findRequiredViewAsType(source, R.id.img_extract, "field 'imgExtract'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.findRequiredViewAsType(source, R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    // Clickable views take two steps: findRequiredView finds the untyped view, then castView
    // checks its type for the field, so a wrong type still fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    // Kept for unbind; without it the listener could not be removed later.
    ivCloseView = view;
    // DebouncingOnClickListener drops a tap that arrives before the re-enable it posts to the main
    // thread has run, so a fast double tap calls onClick once. The flag is shared by all such
    // listeners, so a tap on a second bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onClick with the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    target.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    target.llBottomOption = Utils.findRequiredViewAsType(source, R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    target.llCheckAll = Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
    target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    llFavouriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    loutCompressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
    target.loutExtract = Utils.castView(view, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
    loutExtractView = view;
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
    // loutSelected and the fields after it, up to the back button, are bound without listeners.
    target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    loutSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Both RecyclerViews are only bound here; this binding sets no adapter or layout manager on
    // them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    target.txtTextCompress = Utils.findRequiredViewAsType(source, R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    target.txtTextCopy = Utils.findRequiredViewAsType(source, R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    target.txtTextDelete = Utils.findRequiredViewAsType(source, R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    target.txtTextExtract = Utils.findRequiredViewAsType(source, R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
    target.txtTextMore = Utils.findRequiredViewAsType(source, R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    target.txtTextMove = Utils.findRequiredViewAsType(source, R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    target.txtTextSend = Utils.findRequiredViewAsType(source, R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    // The description names only the method because no activity field receives this view; the view
    // is still required, so a layout without iv_back fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this call all the activity's view fields are null, so code that touches them afterwards
   * gets a NullPointerException.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method work on the
    // activity while the field already marks the binding as cleared.
    ActivityFavourite target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCompress = null;
    target.imgCopy = null;
    target.imgDelete = null;
    target.imgExtract = null;
    target.imgMore = null;
    target.imgMove = null;
    target.imgSend = null;
    target.ivCheckAll = null;
    target.ivClose = null;
    target.ivFavFill = null;
    target.ivFavUnfill = null;
    target.ivMore = null;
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
    target.rvHeader = null;
    target.txtSelect = null;
    target.txtTextCompress = null;
    target.txtTextCopy = null;
    target.txtTextDelete = null;
    target.txtTextExtract = null;
    target.txtTextMore = null;
    target.txtTextMove = null;
    target.txtTextSend = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // target captured in the constructor; without this, a view that outlives the activity would
    // keep it reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    llFavouriteView.setOnClickListener(null);
    llFavouriteView = null;
    loutCompressView.setOnClickListener(null);
    loutCompressView = null;
    loutCopyView.setOnClickListener(null);
    loutCopyView = null;
    loutDeleteView.setOnClickListener(null);
    loutDeleteView = null;
    loutExtractView.setOnClickListener(null);
    loutExtractView = null;
    loutMoreView.setOnClickListener(null);
    loutMoreView = null;
    loutMoveView.setOnClickListener(null);
    loutMoveView = null;
    loutSendView.setOnClickListener(null);
    loutSendView = null;
    // The back button is detached the same way even though the activity has no field for it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
