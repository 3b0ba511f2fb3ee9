/*
 * Gives typed access to the act_main3 layout, whose root is a RelativeLayout and whose children
 * include a CSTabLayout, two TabItem entries and a ViewPager. inflate builds the tree and calls
 * bind. bind resolves fourteen ids in order, throws on the first one missing, and reaches the
 * private constructor only with a complete set. The fields are final and are set once.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;

public final class ActMain3Binding implements ViewBinding {
  /**
   * The type is narrowed to RelativeLayout by the cast in bind, and getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLay;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView btnOptionFilter;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView icAddAlbum;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayout liFrame;

  @NonNull
  public final CSTabLayout slidingTabs;

  /**
   * Both TabItem fields are bound like any other child. bind therefore requires views with ids
   * title_albums and title_photos to be findable under the root after inflation, and throws if
   * either is absent.
   */
  @NonNull
  public final TabItem titleAlbums;

  @NonNull
  public final TabItem titlePhotos;

  /**
   * In this binding, toolbar is a LinearLayout, while the language-select binding resolves the
   * same id name to a MaterialToolbar. Each binding checks only against its own layout, so the
   * shared name does not clash.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActMain3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLay,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView btnOptionFilter, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView icAddAlbum, @NonNull AppCompatImageView imgBack,
      @NonNull LinearLayout liFrame, @NonNull CSTabLayout slidingTabs,
      @NonNull TabItem titleAlbums, @NonNull TabItem titlePhotos, @NonNull LinearLayout toolbar,
      @NonNull TextView txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.appbarLayout = appbarLayout;
    this.bottomLayout = bottomLayout;
    this.btnOptionFilter = btnOptionFilter;
    this.coordinator = coordinator;
    this.icAddAlbum = icAddAlbum;
    this.imgBack = imgBack;
    this.liFrame = liFrame;
    this.slidingTabs = slidingTabs;
    this.titleAlbums = titleAlbums;
    this.titlePhotos = titlePhotos;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMain3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A given parent still
    // supplies layout parameters before any manual attach.
    View root = inflater.inflate(R.layout.act_main3, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException. The attach also
    // happens before bind, so a failed lookup leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMain3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id the exception reports when several are missing; for example,
      // with both adLay and viewpager absent, it reports adLay.
      id = R.id.adLay;
      RelativeLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnOptionFilter;
      ImageView btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.icAddAlbum;
      ImageView icAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (icAddAlbum == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.li_frame;
      LinearLayout liFrame = ViewBindings.findChildViewById(rootView, id);
      if (liFrame == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // The assignment checks the found view against CSTabLayout, so the layout must declare that
      // class or a subclass for sliding_tabs.
      CSTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title_albums;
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
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. A root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new ActMain3Binding((RelativeLayout) rootView, adLay, appbarLayout, bottomLayout,
          btnOptionFilter, coordinator, icAddAlbum, imgBack, liFrame, slidingTabs, titleAlbums,
          titlePhotos, toolbar, txtTitle, viewpager);
    }
    // Turns the failing numeric id into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
