/*
 * Binds the act_display_image layout, whose root is a RelativeLayout, to typed fields for its
 * eighteen child views, including a Toolbar, a CustomViewPager and several LinearLayout rows and
 * TextViews. Both inflate overloads build the layout and defer to bind. bind resolves the ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * holder has every field set. Its only state is these final references, each assigned once in the
 * private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.AppUtils.CustomViewPager;
import com.application.file.manager.R;

public final class ActDisplayImageBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings in this package, the root here is a
   * RelativeLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivBack is an AppCompatImageView while ivFavourite and ivMore are plain ImageView; each
   * declared type must match the view the layout holds under that id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final LinearLayout loutEdit;

  @NonNull
  public final LinearLayout loutFav;

  @NonNull
  public final LinearLayout loutShare;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtFavourite;

  @NonNull
  public final TextView txtHeaderSubtitle;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtShare;

  /**
   * bind requires the view under R.id.viewPager to be a CustomViewPager.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * The nineteen arguments arrive from bind already checked for null, in the same order as the
   * fields.
   */
  private ActDisplayImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivMore, @NonNull RelativeLayout llBanner, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout loutDelete, @NonNull LinearLayout loutEdit,
      @NonNull LinearLayout loutFav, @NonNull LinearLayout loutShare,
      @NonNull RelativeLayout loutToolbar, @NonNull Toolbar toolbar, @NonNull TextView txtDelete,
      @NonNull TextView txtEdit, @NonNull TextView txtFavourite,
      @NonNull TextView txtHeaderSubtitle, @NonNull TextView txtHeaderTitle,
      @NonNull TextView txtShare, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFavourite = ivFavourite;
    this.ivMore = ivMore;
    this.llBanner = llBanner;
    this.llBottom = llBottom;
    this.loutDelete = loutDelete;
    this.loutEdit = loutEdit;
    this.loutFav = loutFav;
    this.loutShare = loutShare;
    this.loutToolbar = loutToolbar;
    this.toolbar = toolbar;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtFavourite = txtFavourite;
    this.txtHeaderSubtitle = txtHeaderSubtitle;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtShare = txtShare;
    this.viewPager = viewPager;
  }

  /**
   * The covariant return gives callers the RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDisplayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the act_display_image root itself; if it were
    // true, the inflater would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.act_display_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDisplayImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Eighteen lookups run in a fixed order. For example, if the first sixteen are found and
    // txt_share is missing, id equals R.id.txt_share at the break and viewPager is never looked
    // up.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      RelativeLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.lout_delete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.lout_edit;
      LinearLayout loutEdit = ViewBindings.findChildViewById(rootView, id);
      if (loutEdit == null) {
        break missingId;
      }

      id = R.id.lout_fav;
      LinearLayout loutFav = ViewBindings.findChildViewById(rootView, id);
      if (loutFav == null) {
        break missingId;
      }

      id = R.id.lout_share;
      LinearLayout loutShare = ViewBindings.findChildViewById(rootView, id);
      if (loutShare == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_delete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_favourite;
      TextView txtFavourite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavourite == null) {
        break missingId;
      }

      id = R.id.txt_header_subtitle;
      TextView txtHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when all eighteen views were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActDisplayImageBinding((RelativeLayout) rootView, ivBack, ivFavourite, ivMore,
          llBanner, llBottom, loutDelete, loutEdit, loutFav, loutShare, loutToolbar, toolbar,
          txtDelete, txtEdit, txtFavourite, txtHeaderSubtitle, txtHeaderTitle, txtShare, viewPager);
    }
    // The resource name gives the message a readable identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands back a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
