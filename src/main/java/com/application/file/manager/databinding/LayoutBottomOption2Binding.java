/*
 * Binds the layout_bottom_option2 layout into one object whose typed fields hold twenty-two child
 * views: seven ImageViews, seven TextViews and eight LinearLayouts. inflate builds the tree from
 * that layout, optionally adds it to a parent, and passes the root to bind. bind can also be used
 * on a tree inflated elsewhere. bind resolves every child id in a fixed order and constructs the
 * binding only when none is missing. Otherwise it throws an exception whose message names the
 * first absent id. The fields are final and set once, so later code reads them without further
 * lookups.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutBottomOption2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompress;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgExtract;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgSend;

  /**
   * A child found by id under the root, so it is a separate object from rootView even though both
   * are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final LinearLayout loutCompress;

  @NonNull
  public final LinearLayout loutCopy;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutExtract;

  @NonNull
  public final LinearLayout loutMore;

  @NonNull
  public final LinearLayout loutMove;

  @NonNull
  public final LinearLayout loutSend;

  @NonNull
  public final TextView txtTextCompress;

  @NonNull
  public final TextView txtTextCopy;

  @NonNull
  public final TextView txtTextDelete;

  @NonNull
  public final TextView txtTextExtract;

  @NonNull
  public final TextView txtTextMore;

  @NonNull
  public final TextView txtTextMove;

  @NonNull
  public final TextView txtTextSend;

  private LayoutBottomOption2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompress, @NonNull ImageView imgCopy, @NonNull ImageView imgDelete,
      @NonNull ImageView imgExtract, @NonNull ImageView imgMore, @NonNull ImageView imgMove,
      @NonNull ImageView imgSend, @NonNull LinearLayout llBottomOption,
      @NonNull LinearLayout loutCompress, @NonNull LinearLayout loutCopy,
      @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutExtract,
      @NonNull LinearLayout loutMore, @NonNull LinearLayout loutMove,
      @NonNull LinearLayout loutSend, @NonNull TextView txtTextCompress,
      @NonNull TextView txtTextCopy, @NonNull TextView txtTextDelete,
      @NonNull TextView txtTextExtract, @NonNull TextView txtTextMore,
      @NonNull TextView txtTextMove, @NonNull TextView txtTextSend) {
    this.rootView = rootView;
    this.imgCompress = imgCompress;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgExtract = imgExtract;
    this.imgMore = imgMore;
    this.imgMove = imgMove;
    this.imgSend = imgSend;
    this.llBottomOption = llBottomOption;
    this.loutCompress = loutCompress;
    this.loutCopy = loutCopy;
    this.loutDelete = loutDelete;
    this.loutExtract = loutExtract;
    this.loutMore = loutMore;
    this.loutMove = loutMove;
    this.loutSend = loutSend;
    this.txtTextCompress = txtTextCompress;
    this.txtTextCopy = txtTextCopy;
    this.txtTextDelete = txtTextDelete;
    this.txtTextExtract = txtTextExtract;
    this.txtTextMore = txtTextMore;
    this.txtTextMove = txtTextMove;
    this.txtTextSend = txtTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOption2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the returned root is detached and has
    // no parent-built layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attach step is done by hand below, so the parent only
    // informs the root's layout parameters during inflation.
    View root = inflater.inflate(R.layout.layout_bottom_option2, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so the root is already in parent when the lookups begin.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOption2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id appears in the error when several are missing:
      // image views come first, then ll_bottom_option, the lout_ containers and the txt_ labels.
      id = R.id.img_compress;
      // findChildViewById looks only among rootView's descendants, and a rootView that is not a
      // ViewGroup yields null here, so img_compress would be reported as missing.
      ImageView imgCompress = ViewBindings.findChildViewById(rootView, id);
      if (imgCompress == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_extract;
      ImageView imgExtract = ViewBindings.findChildViewById(rootView, id);
      if (imgExtract == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_move;
      ImageView imgMove = ViewBindings.findChildViewById(rootView, id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      // Looked up like any other child; a layout whose root carries this id but has no such
      // descendant still fails here.
      id = R.id.ll_bottom_option;
      LinearLayout llBottomOption = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOption == null) {
        break missingId;
      }

      id = R.id.lout_compress;
      LinearLayout loutCompress = ViewBindings.findChildViewById(rootView, id);
      if (loutCompress == null) {
        break missingId;
      }

      id = R.id.lout_copy;
      LinearLayout loutCopy = ViewBindings.findChildViewById(rootView, id);
      if (loutCopy == null) {
        break missingId;
      }

      id = R.id.lout_delete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.lout_extract;
      LinearLayout loutExtract = ViewBindings.findChildViewById(rootView, id);
      if (loutExtract == null) {
        break missingId;
      }

      id = R.id.lout_more;
      LinearLayout loutMore = ViewBindings.findChildViewById(rootView, id);
      if (loutMore == null) {
        break missingId;
      }

      id = R.id.lout_move;
      LinearLayout loutMove = ViewBindings.findChildViewById(rootView, id);
      if (loutMove == null) {
        break missingId;
      }

      id = R.id.lout_send;
      LinearLayout loutSend = ViewBindings.findChildViewById(rootView, id);
      if (loutSend == null) {
        break missingId;
      }

      id = R.id.txt_text_compress;
      TextView txtTextCompress = ViewBindings.findChildViewById(rootView, id);
      if (txtTextCompress == null) {
        break missingId;
      }

      id = R.id.txt_text_copy;
      TextView txtTextCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtTextCopy == null) {
        break missingId;
      }

      id = R.id.txt_text_delete;
      TextView txtTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDelete == null) {
        break missingId;
      }

      id = R.id.txt_text_extract;
      TextView txtTextExtract = ViewBindings.findChildViewById(rootView, id);
      if (txtTextExtract == null) {
        break missingId;
      }

      id = R.id.txt_text_more;
      TextView txtTextMore = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMore == null) {
        break missingId;
      }

      id = R.id.txt_text_move;
      TextView txtTextMove = ViewBindings.findChildViewById(rootView, id);
      if (txtTextMove == null) {
        break missingId;
      }

      id = R.id.txt_text_send;
      TextView txtTextSend = ViewBindings.findChildViewById(rootView, id);
      if (txtTextSend == null) {
        break missingId;
      }

      // Only a full set of twenty-two non-null views reaches this return. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new LayoutBottomOption2Binding((LinearLayout) rootView, imgCompress, imgCopy, imgDelete,
          imgExtract, imgMore, imgMove, imgSend, llBottomOption, loutCompress, loutCopy, loutDelete,
          loutExtract, loutMore, loutMove, loutSend, txtTextCompress, txtTextCopy, txtTextDelete,
          txtTextExtract, txtTextMore, txtTextMove, txtTextSend);
    }
    // id still holds the value set just before the failing lookup, so if lout_move were the first
    // missing view, the name would end in id/lout_move.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying the readable resource
    // name, not as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
