/*
 * Inflates the act_storage layout, or wraps a copy that is already inflated, and exposes
 * twenty-three child views as final fields under a LinearLayout root. These include a Toolbar, an
 * EditText, a ProgressBar, two RecyclerViews and several image views and layouts. Both inflate
 * overloads call bind. bind resolves all twenty-three ids in a fixed order and gives them to the
 * private constructor, or throws at the first one it cannot find. Because every field is final and
 * non-null, code holding a binding can use any view without checks, and the lookup cost is paid
 * once, when the binding is built.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActStorageBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerView;

  @NonNull
  public final TextView btnInternalStorage;

  @NonNull
  public final TextView btnSdCard;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final RelativeLayout ic;

  /**
   * AppCompatImageView extends ImageView; the field keeps the narrower declared type, so
   * AppCompat-specific methods are available on ivBack, ivListGrid, ivMore and ivSearch but not on
   * ivBackSearch or ivClear.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final AppCompatImageView ivListGrid;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout loutRight;

  @NonNull
  public final RelativeLayout loutSearchBar;

  @NonNull
  public final LinearLayout loutStorageOption;

  @NonNull
  public final LinearLayout loutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rlSortBack;

  @NonNull
  public final RecyclerView rvHeader;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
   * AppCompat's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow the field order and the argument order in bind. With twenty-four arguments,
   * five of them LinearLayouts and several other types repeated, swapping two of the same type
   * still compiles but wires the wrong view to a field.
   */
  private ActStorageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bannerView, @NonNull TextView btnInternalStorage,
      @NonNull TextView btnSdCard, @NonNull EditText edtSearch, @NonNull RelativeLayout ic,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBackSearch,
      @NonNull ImageView ivClear, @NonNull AppCompatImageView ivListGrid,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivSearch,
      @NonNull RelativeLayout llBanner, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout loutRight, @NonNull RelativeLayout loutSearchBar,
      @NonNull LinearLayout loutStorageOption, @NonNull LinearLayout loutToolbar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout rlSortBack, @NonNull RecyclerView rvHeader, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnInternalStorage = btnInternalStorage;
    this.btnSdCard = btnSdCard;
    this.edtSearch = edtSearch;
    this.ic = ic;
    this.ivBack = ivBack;
    this.ivBackSearch = ivBackSearch;
    this.ivClear = ivClear;
    this.ivListGrid = ivListGrid;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llBanner = llBanner;
    this.llEmpty = llEmpty;
    this.loutRight = loutRight;
    this.loutSearchBar = loutSearchBar;
    this.loutStorageOption = loutStorageOption;
    this.loutToolbar = loutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlSortBack = rlSortBack;
    this.rvHeader = rvHeader;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached hierarchy with no parent and no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters. If attachToParent is true,
    // addView attaches the root next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStorageBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the labelled block it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches each child subtree of the root, so these views are found at any
      // nesting depth, but the root itself is never matched.
      LinearLayoutCompat bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_internal_storage;
      TextView btnInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (btnInternalStorage == null) {
        break missingId;
      }

      id = R.id.btn_sd_card;
      TextView btnSdCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSdCard == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic;
      RelativeLayout ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_list_grid;
      AppCompatImageView ivListGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivListGrid == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      RelativeLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.lout_right;
      LinearLayout loutRight = ViewBindings.findChildViewById(rootView, id);
      if (loutRight == null) {
        break missingId;
      }

      id = R.id.lout_search_bar;
      RelativeLayout loutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (loutSearchBar == null) {
        break missingId;
      }

      id = R.id.lout_storage_option;
      LinearLayout loutStorageOption = ViewBindings.findChildViewById(rootView, id);
      if (loutStorageOption == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      LinearLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

      // R.id.progress_bar and R.id.toolbar are also looked up by ActSubAlbumBinding; each lookup
      // is limited to this root, so a shared id resolves to this layout's view.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_sort_back;
      FrameLayout rlSortBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSortBack == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here even after all twenty-three lookups succeed.
      return new ActStorageBinding((LinearLayout) rootView, bannerView, btnInternalStorage,
          btnSdCard, edtSearch, ic, ivBack, ivBackSearch, ivClear, ivListGrid, ivMore, ivSearch,
          llBanner, llEmpty, loutRight, loutSearchBar, loutStorageOption, loutToolbar, progressBar,
          recyclerView, rlSortBack, rvHeader, toolbar, txtTitle);
    }
    // Example: if rv_header is absent, the twenty lookups before it succeed, id holds
    // R.id.rv_header, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
