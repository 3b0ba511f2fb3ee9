/*
 * Binds the act_search layout: a LinearLayout root and thirteen views inside it, including an
 * EditText, a ProgressBar, a RecyclerView, a Toolbar and a LinearLayout llEmpty. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the thirteen ids in declaration
 * order and only then constructs the binding. The first absent id stops the process with a
 * NullPointerException carrying its resource name, so an instance never exposes a null view.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;

public final class ActSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a LinearLayout through a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * llTop is an androidx LinearLayoutCompat, unlike the plain LinearLayout fields llEmpty and
   * loutRight, so code that reads or replaces it must use that type.
   */
  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final LinearLayout loutRight;

  @NonNull
  public final RelativeLayout loutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind calls it only once every argument has been found.
   */
  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
      @NonNull EditText edtSearch, @NonNull ImageView imgSearch, @NonNull ImageView ivBackSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayoutCompat llTop, @NonNull LinearLayout loutRight,
      @NonNull RelativeLayout loutToolbar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.edtSearch = edtSearch;
    this.imgSearch = imgSearch;
    this.ivBackSearch = ivBackSearch;
    this.ivClear = ivClear;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.loutRight = loutRight;
    this.loutToolbar = loutToolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the act_search root itself, which bind needs
    // rather than the parent.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break id holds exactly the one that
      // was not found.
      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lout_right;
      LinearLayout loutRight = ViewBindings.findChildViewById(rootView, id);
      if (loutRight == null) {
        break missingId;
      }

      id = R.id.lout_toolbar;
      RelativeLayout loutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loutToolbar == null) {
        break missingId;
      }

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

      // All thirteen views exist at this point. The root is cast to LinearLayout, which fails with
      // ClassCastException for any other root type.
      return new ActSearchBinding((LinearLayout) rootView, cardSearch, edtSearch, imgSearch,
          ivBackSearch, ivClear, llEmpty, llTop, loutRight, loutToolbar, progressBar, recyclerView,
          toolbar, txtTitle);
    }
    // For example, if only txt_title is absent, twelve lookups pass and this line reports
    // txt_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
