/*
 * Binds the views of the act_main_home layout to typed final fields, so callers reach each view
 * without repeated lookups. A caller can inflate the layout through either inflate method, and
 * both end in bind. A caller can also pass an already inflated tree straight to bind. bind looks
 * up every required child in a fixed order and builds the object only when all of them are found;
 * otherwise it throws and names the first ID it could not find. After construction an instance
 * holds only these references and never changes them.
 */
package com.application.file.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.R;

/**
 * getRoot returns the top RelativeLayout of the inflated tree. The public fields give direct
 * access to the children without any further findViewById calls.
 */
public final class ActMainHomeBinding implements ViewBinding {
  /**
   * This is the top of the tree. bind passes the same object here and as liMain11, so the two
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardSearch;

  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgStorage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout layoutHome;

  @NonNull
  public final PercentRelativeLayout liBottom1;

  @NonNull
  public final LinearLayout liInternalStorage;

  @NonNull
  public final FrameLayout liLast;

  /**
   * This field is not found by ID. bind casts the root itself, so it is the same RelativeLayout
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout liMain11;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout loutRight;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final LinearLayout rlToolBar1;

  @NonNull
  public final RecyclerView rvItemsList;

  @NonNull
  public final FrameLayout searchFragment;

  @NonNull
  public final SearchView serachView;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView txtInternalStorage;

  @NonNull
  public final TextView txtInternalStorage1;

  @NonNull
  public final TextView txtInternalStorage2;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPagerVertical;

  /**
   * The constructor is private, so instances come only from bind, which confirms every argument is
   * non-null before it calls this.
   */
  private ActMainHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cardSearch,
      @NonNull TextView edtSearch, @NonNull AppCompatImageView icBack,
      @NonNull ImageView imgSearch, @NonNull ImageView imgStorage, @NonNull ImageView ivClear,
      @NonNull ImageView ivSetting, @NonNull FrameLayout layoutHome,
      @NonNull PercentRelativeLayout liBottom1, @NonNull LinearLayout liInternalStorage,
      @NonNull FrameLayout liLast, @NonNull RelativeLayout liMain11, @NonNull LinearLayout liTop,
      @NonNull LinearLayout loutRight, @NonNull RelativeLayout rlToolBar,
      @NonNull LinearLayout rlToolBar1, @NonNull RecyclerView rvItemsList,
      @NonNull FrameLayout searchFragment, @NonNull SearchView serachView,
      @NonNull ProgressBar storageProgress, @NonNull TextView txtInternalStorage,
      @NonNull TextView txtInternalStorage1, @NonNull TextView txtInternalStorage2,
      @NonNull TextView txtSearch, @NonNull TextView txtTitle,
      @NonNull ViewPager viewPagerVertical) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.edtSearch = edtSearch;
    this.icBack = icBack;
    this.imgSearch = imgSearch;
    this.imgStorage = imgStorage;
    this.ivClear = ivClear;
    this.ivSetting = ivSetting;
    this.layoutHome = layoutHome;
    this.liBottom1 = liBottom1;
    this.liInternalStorage = liInternalStorage;
    this.liLast = liLast;
    this.liMain11 = liMain11;
    this.liTop = liTop;
    this.loutRight = loutRight;
    this.rlToolBar = rlToolBar;
    this.rlToolBar1 = rlToolBar1;
    this.rvItemsList = rvItemsList;
    this.searchFragment = searchFragment;
    this.serachView = serachView;
    this.storageProgress = storageProgress;
    this.txtInternalStorage = txtInternalStorage;
    this.txtInternalStorage1 = txtInternalStorage1;
    this.txtInternalStorage2 = txtInternalStorage2;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
    this.viewPagerVertical = viewPagerVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static ActMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent's type without adding the view yet. The add happens below, once, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.act_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block stands in for a chain of nested ifs. Any failed lookup breaks out to the
    // throw below and skips the return, and id still holds the ID that failed.
    missingId: {
      id = R.id.card_search;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      // The result is assigned to the declared type, so a view of another class under this ID
      // fails with ClassCastException instead of returning null.
      RelativeLayout cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      TextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_storage;
      ImageView imgStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgStorage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout_home;
      FrameLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.li_bottom1;
      PercentRelativeLayout liBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (liBottom1 == null) {
        break missingId;
      }

      id = R.id.li_internalStorage;
      LinearLayout liInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (liInternalStorage == null) {
        break missingId;
      }

      id = R.id.li_last;
      FrameLayout liLast = ViewBindings.findChildViewById(rootView, id);
      if (liLast == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The root is cast directly, which throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout liMain11 = (RelativeLayout) rootView;

      id = R.id.li_top;
      LinearLayout liTop = ViewBindings.findChildViewById(rootView, id);
      if (liTop == null) {
        break missingId;
      }

      id = R.id.lout_right;
      LinearLayout loutRight = ViewBindings.findChildViewById(rootView, id);
      if (loutRight == null) {
        break missingId;
      }

      id = R.id.rl_toolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rl_toolBar1;
      LinearLayout rlToolBar1 = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar1 == null) {
        break missingId;
      }

      id = R.id.rv_itemsList;
      RecyclerView rvItemsList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsList == null) {
        break missingId;
      }

      id = R.id.search_fragment;
      FrameLayout searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.serachView;
      SearchView serachView = ViewBindings.findChildViewById(rootView, id);
      if (serachView == null) {
        break missingId;
      }

      id = R.id.storage_progress;
      ProgressBar storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage;
      TextView txtInternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage1;
      TextView txtInternalStorage1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage1 == null) {
        break missingId;
      }

      id = R.id.txt_internal_storage2;
      TextView txtInternalStorage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalStorage2 == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_vertical;
      ViewPager viewPagerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVertical == null) {
        break missingId;
      }

      // This is reached only when all 25 ID lookups succeeded. The root is cast again here to fill
      // the rootView field.
      return new ActMainHomeBinding((RelativeLayout) rootView, cardSearch, edtSearch, icBack,
          imgSearch, imgStorage, ivClear, ivSetting, layoutHome, liBottom1, liInternalStorage,
          liLast, liMain11, liTop, loutRight, rlToolBar, rlToolBar1, rvItemsList, searchFragment,
          serachView, storageProgress, txtInternalStorage, txtInternalStorage1, txtInternalStorage2,
          txtSearch, txtTitle, viewPagerVertical);
    }
    // This is reached only through a break. getResourceName turns the int into its full
    // package:type/entry name, so if edt_search were absent the message would end in something
    // like <package>:id/edt_search. Lookups after the first failure never run, so only one missing
    // ID is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
