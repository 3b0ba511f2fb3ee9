/*
 * Binds the act_hidden_collection layout to typed fields. The layout is inflated from
 * R.layout.act_hidden_collection, and bind then resolves ten required child ids in a fixed order.
 * These include an AppBarLayout, a Toolbar stored as toolbar1, and a list whose field and id are
 * both named RecyclerView. The first absent id stops bind with a NullPointerException that names
 * it. Otherwise every view and the root are kept in final fields for the life of the object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActHiddenCollectionBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type. Java keeps type names and variable names apart, so
   * the declaration compiles, and the name always refers to this field unless a qualified type is
   * used.
   */
  @NonNull
  public final RecyclerView RecyclerView;

  @NonNull
  public final AppBarLayout apptoolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout llBanner;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView tvTitle;

  private ActHiddenCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull AppBarLayout apptoolbar,
      @NonNull ImageView backButton, @NonNull RelativeLayout llBanner, @NonNull LinearLayout llEmpty,
      @NonNull ImageView menuButton, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlContent, @NonNull Toolbar toolbar1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RecyclerView = RecyclerView;
    this.apptoolbar = apptoolbar;
    this.backButton = backButton;
    this.llBanner = llBanner;
    this.llEmpty = llEmpty;
    this.menuButton = menuButton;
    this.progressBar = progressBar;
    this.rlContent = rlContent;
    this.toolbar1 = toolbar1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHiddenCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHiddenCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.act_hidden_collection, parent, false);
    // Asking to attach with a null parent fails at addView, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHiddenCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if menuButton is absent, the first five views
    // are found, id is R.id.menuButton, and progress_bar and the later ids are never searched.
    missingId: {
      id = R.id.RecyclerView;
      // Inside bind the local variable also carries its type's name. The declaration still
      // resolves RecyclerView as the type, and every later use as the variable.
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.apptoolbar;
      // A null here means no view with this id is under rootView. A view of a class other than
      // AppBarLayout with this id fails at the assignment instead.
      AppBarLayout apptoolbar = ViewBindings.findChildViewById(rootView, id);
      if (apptoolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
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

      // Runs only once all ten views were found. The root must be a LinearLayout, or the cast
      // throws.
      return new ActHiddenCollectionBinding((LinearLayout) rootView, RecyclerView, apptoolbar,
          backButton, llBanner, llEmpty, menuButton, progressBar, rlContent, toolbar1, tvTitle);
    }
    // The id left by the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
