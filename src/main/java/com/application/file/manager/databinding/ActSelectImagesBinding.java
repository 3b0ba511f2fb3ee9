/*
 * Binds the act_select_images layout, holding its RelativeLayout root and six views: an
 * AppBarLayout, a FrameLayout, a TabLayout, two TabItem entries and a Toolbar. The inflate
 * overloads build the tree and pass it to bind, which finds each id in order. bind throws a
 * NullPointerException naming the first absent id, and creates the binding only when all six
 * resolve.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActSelectImagesBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast to RelativeLayout in bind after every lookup passes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TabLayout slidingTabs;

  /**
   * Bound like every other field, so bind fails unless a view with id title_albums is found under
   * the root when it runs.
   */
  @NonNull
  public final TabItem titleAlbums;

  @NonNull
  public final TabItem titlePhotos;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; reached only from bind after all six views have been found non-null.
   */
  private ActSelectImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull TabLayout slidingTabs, @NonNull TabItem titleAlbums, @NonNull TabItem titlePhotos,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fragmentContainer = fragmentContainer;
    this.slidingTabs = slidingTabs;
    this.titleAlbums = titleAlbums;
    this.titlePhotos = titlePhotos;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned; the optional attach
    // follows separately.
    View root = inflater.inflate(R.layout.act_select_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectImagesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: appbar_layout is checked first, so it is the one
      // reported if several ids are absent.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title_albums;
      // The result is cast to TabItem on assignment, so a view of another class under this id
      // throws ClassCastException.
      TabItem titleAlbums = ViewBindings.findChildViewById(rootView, id);
      if (titleAlbums == null) {
        break missingId;
      }

      id = R.id.title_photos;
      TabItem titlePhotos = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new ActSelectImagesBinding((RelativeLayout) rootView, appbarLayout, fragmentContainer,
          slidingTabs, titleAlbums, titlePhotos, toolbar);
    }
    // Turns the id that caused the break into its resource name, giving a message such as one
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
