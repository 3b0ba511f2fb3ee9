/*
 * Inflates the act_sub_album layout, or wraps a copy that is already inflated, and exposes eleven
 * child views as final fields under a CoordinatorLayout root. Among them are an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, a RecyclerView and a ProgressBar. Both inflate overloads go
 * through bind, the only caller of the private constructor. bind either supplies all eleven views
 * or throws naming the first one it could not find. Callers therefore never see a binding with an
 * unset view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActSubAlbumBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivClassImage;

  @NonNull
  public final LinearLayout liNoData;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlClassImage;

  @NonNull
  public final RecyclerView rvModulesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtSubHeader;

  /**
   * Parameter order matches the fields and the arguments in bind; the two LinearLayouts and two
   * TextViews share types, so swapping them compiles but binds the wrong views.
   */
  private ActSubAlbumBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivClassImage, @NonNull LinearLayout liNoData,
      @NonNull LinearLayout llClass, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlClassImage, @NonNull RecyclerView rvModulesList,
      @NonNull Toolbar toolbar, @NonNull TextView txtAlbumName, @NonNull TextView txtSubHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivClassImage = ivClassImage;
    this.liNoData = liNoData;
    this.llClass = llClass;
    this.progressBar = progressBar;
    this.rlClassImage = rlClassImage;
    this.rvModulesList = rvModulesList;
    this.toolbar = toolbar;
    this.txtAlbumName = txtAlbumName;
    this.txtSubHeader = txtSubHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached hierarchy; a null parent means the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true, addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_sub_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubAlbumBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds the id of the absent view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches each child's subtree, so views nested inside the AppBarLayout
      // or CollapsingToolbarLayout are found at any depth; only the root itself is never matched.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_class_image;
      ImageView ivClassImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClassImage == null) {
        break missingId;
      }

      // The lookup uses R.id.li_noData exactly; if that id is renamed in the layout, this line no
      // longer compiles.
      id = R.id.li_noData;
      LinearLayout liNoData = ViewBindings.findChildViewById(rootView, id);
      if (liNoData == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_class_image;
      RelativeLayout rlClassImage = ViewBindings.findChildViewById(rootView, id);
      if (rlClassImage == null) {
        break missingId;
      }

      id = R.id.rv_modules_list;
      RecyclerView rvModulesList = ViewBindings.findChildViewById(rootView, id);
      if (rvModulesList == null) {
        break missingId;
      }

      // R.id.toolbar and R.id.progress_bar are also used by ActStorageBinding; the search stays
      // inside this root, so only this layout's views match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_album_name;
      TextView txtAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlbumName == null) {
        break missingId;
      }

      id = R.id.txt_sub_header;
      TextView txtSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActSubAlbumBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          ivClassImage, liNoData, llClass, progressBar, rlClassImage, rvModulesList, toolbar,
          txtAlbumName, txtSubHeader);
    }
    // Example: if txt_sub_header is absent, the ten lookups before it succeed, id holds
    // R.id.txt_sub_header, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
