/*
 * Binds the act_shortcut layout to thirty typed view fields. inflate creates the view tree under
 * an optional parent, bind looks up each required id beneath the root, and the private constructor
 * stores the results. A binding exists only when every lookup succeeds, so no public field is null
 * after construction. Lookups run in a fixed order and stop at the first missing id, whose
 * resource name goes into the thrown exception. The layout's root must be a LinearLayout, because
 * bind casts it to that type.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActShortcutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a view found beneath it, and getRoot is its
   * only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field shares its simple name with its type, and Java resolves such an ambiguous name to
   * the variable first. Inside this class, a static member of the RecyclerView class therefore has
   * to be reached through its qualified name.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final TextView addToAlbum;

  @NonNull
  public final AppBarLayout apptoolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayoutCompat bannerView;

  @NonNull
  public final ImageView imgAddToAlbum;

  @NonNull
  public final ImageView imgCreativity;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout ivCheckAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ivUncheck;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final LinearLayout llBottomOption;

  @NonNull
  public final RelativeLayout llCheckAll;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout loutAddToAlbum;

  @NonNull
  public final LinearLayout loutCreativity;

  @NonNull
  public final LinearLayout loutDelete;

  @NonNull
  public final RelativeLayout loutSelected;

  @NonNull
  public final LinearLayout loutSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddToAlbum;

  @NonNull
  public final TextView txtCreativity;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under txt_select must be of
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtSelect;

  @NonNull
  public final TextView txtTextDelete;

  @NonNull
  public final TextView txtTextSend;

  /**
   * Called only from bind once all thirty lookups have returned non-null views, with arguments in
   * field declaration order; the fields are final and set only here.
   */
  private ActShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull TextView addToAlbum,
      @NonNull AppBarLayout apptoolbar, @NonNull ImageView backButton,
      @NonNull LinearLayoutCompat bannerView, @NonNull ImageView imgAddToAlbum,
      @NonNull ImageView imgCreativity, @NonNull ImageView imgDelete, @NonNull ImageView imgSend,
      @NonNull LinearLayout ivCheckAll, @NonNull ImageView ivClose, @NonNull LinearLayout ivUncheck,
      @NonNull RelativeLayout llBanner, @NonNull LinearLayout llBottomOption,
      @NonNull RelativeLayout llCheckAll, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout loutAddToAlbum, @NonNull LinearLayout loutCreativity,
      @NonNull LinearLayout loutDelete, @NonNull RelativeLayout loutSelected,
      @NonNull LinearLayout loutSend, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar1, @NonNull TextView tvTitle,
      @NonNull TextView txtAddToAlbum, @NonNull TextView txtCreativity,
      @NonNull AppCompatTextView txtSelect, @NonNull TextView txtTextDelete,
      @NonNull TextView txtTextSend) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.addToAlbum = addToAlbum;
    this.apptoolbar = apptoolbar;
    this.backButton = backButton;
    this.bannerView = bannerView;
    this.imgAddToAlbum = imgAddToAlbum;
    this.imgCreativity = imgCreativity;
    this.imgDelete = imgDelete;
    this.imgSend = imgSend;
    this.ivCheckAll = ivCheckAll;
    this.ivClose = ivClose;
    this.ivUncheck = ivUncheck;
    this.llBanner = llBanner;
    this.llBottomOption = llBottomOption;
    this.llCheckAll = llCheckAll;
    this.llEmpty = llEmpty;
    this.loutAddToAlbum = loutAddToAlbum;
    this.loutCreativity = loutCreativity;
    this.loutDelete = loutDelete;
    this.loutSelected = loutSelected;
    this.loutSend = loutSend;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.toolbar1 = toolbar1;
    this.tvTitle = tvTitle;
    this.txtAddToAlbum = txtAddToAlbum;
    this.txtCreativity = txtCreativity;
    this.txtSelect = txtSelect;
    this.txtTextDelete = txtTextDelete;
    this.txtTextSend = txtTextSend;
  }

  /**
   * Hands back the LinearLayout given to bind, and the narrower return type lets callers skip a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attach, so the root gets no
   * layout parameters from a container at inflation time.
   */
  @NonNull
  public static ActShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates act_shortcut and binds the result; when attachToParent is true the parent must be
   * non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, yet passing parent still
    // lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.act_shortcut, parent, false);
    // The view is added before bind runs, so a missing id still throws after the root is already a
    // child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the thirty required views beneath rootView and returns a binding holding them.
   * Otherwise it throws, naming the first id that could not be found, and views after that one are
   * never looked up.
   */
  @NonNull
  public static ActShortcutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block with id set to the failed lookup, skipping the
    // constructor and reaching the exception code below.
    missingId: {
      id = R.id.RecyclerView;
      // findChildViewById returns a generic type that is cast to each local's declared class at
      // assignment. A view of a different class under a matching id therefore raises
      // ClassCastException instead of the missing-view error.
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.add_to_album;
      TextView addToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (addToAlbum == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bannerView;
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_add_to_album;
      ImageView imgAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAddToAlbum == null) {
        break missingId;
      }

      id = R.id.img_creativity;
      ImageView imgCreativity = ViewBindings.findChildViewById(rootView, id);
      if (imgCreativity == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.iv_check_all;
      LinearLayout ivCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_uncheck;
      LinearLayout ivUncheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUncheck == null) {
        break missingId;
      }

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

      id = R.id.ll_check_all;
      RelativeLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llCheckAll == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lout_add_to_album;
      LinearLayout loutAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (loutAddToAlbum == null) {
        break missingId;
      }

      id = R.id.lout_creativity;
      LinearLayout loutCreativity = ViewBindings.findChildViewById(rootView, id);
      if (loutCreativity == null) {
        break missingId;
      }

      id = R.id.lout_delete;
      LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
      if (loutDelete == null) {
        break missingId;
      }

      id = R.id.lout_selected;
      RelativeLayout loutSelected = ViewBindings.findChildViewById(rootView, id);
      if (loutSelected == null) {
        break missingId;
      }

      id = R.id.lout_send;
      LinearLayout loutSend = ViewBindings.findChildViewById(rootView, id);
      if (loutSend == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_add_to_album;
      TextView txtAddToAlbum = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToAlbum == null) {
        break missingId;
      }

      id = R.id.txt_creativity;
      TextView txtCreativity = ViewBindings.findChildViewById(rootView, id);
      if (txtCreativity == null) {
        break missingId;
      }

      id = R.id.txt_select;
      AppCompatTextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txt_text_delete;
      TextView txtTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtTextDelete == null) {
        break missingId;
      }

      id = R.id.txt_text_send;
      TextView txtTextSend = ViewBindings.findChildViewById(rootView, id);
      if (txtTextSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ActShortcutBinding((LinearLayout) rootView, RecyclerView, addToAlbum, apptoolbar,
          backButton, bannerView, imgAddToAlbum, imgCreativity, imgDelete, imgSend, ivCheckAll,
          ivClose, ivUncheck, llBanner, llBottomOption, llCheckAll, llEmpty, loutAddToAlbum,
          loutCreativity, loutDelete, loutSelected, loutSend, progressBar, rlContent, toolbar1,
          tvTitle, txtAddToAlbum, txtCreativity, txtSelect, txtTextDelete, txtTextSend);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name, for example
    // one ending in id/progress_bar if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the name appended, so an absent view fails at bind
    // time rather than when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
