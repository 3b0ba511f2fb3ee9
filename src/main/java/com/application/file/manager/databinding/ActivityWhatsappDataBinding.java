/*
 * View binding for the activity_whatsapp_data layout. inflate builds the layout without attaching
 * it, optionally adds it to parent, and passes the root to bind. bind looks up six required child
 * ids in a fixed order. The first one it cannot find ends the lookup with a NullPointerException
 * that names that id's resource; otherwise every view is handed to the private constructor.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;

public final class ActivityWhatsappDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnOptionFilter;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final FrameLayout rlSortBack;

  @NonNull
  public final CSTabLayout slidingTabs;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityWhatsappDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnOptionFilter, @NonNull AppCompatImageView imgBack,
      @NonNull FrameLayout rlSortBack, @NonNull CSTabLayout slidingTabs,
      @NonNull TextView txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnOptionFilter = btnOptionFilter;
    this.imgBack = imgBack;
    this.rlSortBack = rlSortBack;
    this.slidingTabs = slidingTabs;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsappDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind then casts.
    // Passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_whatsapp_data, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsappDataBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still holds that view's id, and the id is
    // then used for the error text.
    missingId: {
      id = R.id.btnOptionFilter;
      AppCompatImageView btnOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionFilter == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rl_sort_back;
      FrameLayout rlSortBack = ViewBindings.findChildViewById(rootView, id);
      if (rlSortBack == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      CSTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWhatsappDataBinding((LinearLayout) rootView, btnOptionFilter, imgBack,
          rlSortBack, slidingTabs, txtTitle, viewpager);
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
