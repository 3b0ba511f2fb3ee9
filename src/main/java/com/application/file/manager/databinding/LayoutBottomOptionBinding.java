/*
 * Binds the layout_bottom_option layout: the same action row of image, label and container views
 * as its sibling binding, plus a banner area. It is held as a LinearLayoutCompat named bannerView
 * and a RelativeLayout named llBanner. That gives twenty-four child views behind final typed
 * fields, with the root LinearLayout reached through getRoot. inflate creates the tree from that
 * layout, attaches it to a parent only on request, and delegates to bind. bind looks up each id in
 * a fixed order and builds the object only when all are found, otherwise throwing with the first
 * missing id. Instances exist only through bind, so any binding a caller holds has all twenty-four
 * views present.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class LayoutBottomOptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so bind only succeeds if the bannerView id is on a view of
   * that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat bannerView;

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
   * A RelativeLayout despite the ll_ prefix of its id; the type here must match the view in the
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBanner;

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

  private LayoutBottomOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerView, @NonNull ImageView imgCompress,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDelete, @NonNull ImageView imgExtract,
      @NonNull ImageView imgMore, @NonNull ImageView imgMove, @NonNull ImageView imgSend,
      @NonNull RelativeLayout llBanner, @NonNull LinearLayout llBottomOption,
      @NonNull LinearLayout loutCompress, @NonNull LinearLayout loutCopy,
      @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutExtract,
      @NonNull LinearLayout loutMore, @NonNull LinearLayout loutMove,
      @NonNull LinearLayout loutSend, @NonNull TextView txtTextCompress,
      @NonNull TextView txtTextCopy, @NonNull TextView txtTextDelete,
      @NonNull TextView txtTextExtract, @NonNull TextView txtTextMore,
      @NonNull TextView txtTextMove, @NonNull TextView txtTextSend) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgCompress = imgCompress;
    this.imgCopy = imgCopy;
    this.imgDelete = imgDelete;
    this.imgExtract = imgExtract;
    this.imgMore = imgMore;
    this.imgMove = imgMove;
    this.imgSend = imgSend;
    this.llBanner = llBanner;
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
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attach, and the caller owns
    // placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; a non-null parent is still
    // used to create matching layout parameters, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_bottom_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the fresh root whether or not it was attached, with the same lookups either
    // way.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bannerView is checked first, so a tree lacking both the banner and any action view reports
      // bannerView. A non-ViewGroup root also fails here, since findChildViewById finds no
      // descendants.
      id = R.id.bannerView;
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_compress;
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

      // The declared RelativeLayout type is enforced at this assignment: a view with this id of an
      // unrelated class throws ClassCastException instead of breaking to the error below.
      id = R.id.ll_banner;
      RelativeLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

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

      // Reached only when all twenty-four lookups returned views; the cast to LinearLayout throws
      // ClassCastException if the root is some other ViewGroup.
      return new LayoutBottomOptionBinding((LinearLayout) rootView, bannerView, imgCompress, imgCopy,
          imgDelete, imgExtract, imgMore, imgMove, imgSend, llBanner, llBottomOption, loutCompress,
          loutCopy, loutDelete, loutExtract, loutMore, loutMove, loutSend, txtTextCompress,
          txtTextCopy, txtTextDelete, txtTextExtract, txtTextMore, txtTextMove, txtTextSend);
    }
    // Maps the failing int id back to its package:type/entry name; if ll_banner were the first
    // missing view, the message would end in id/ll_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, so no partially filled binding is ever returned to
    // inflate or to a direct caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
