/*
 * Looks up the views of an ActivityApk_1 screen by resource ID, stores each in a field of the
 * target activity, and sets those fields back to null on unbind. No click listeners are attached
 * here; the screen's views are only made reachable as fields. The one-argument constructor
 * searches the activity's window decor view, so it can find them only once the content view is in
 * place. unbind works once per binding; a second call throws.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;

public class ActivityApk_1_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private ActivityApk_1 target;

  public ActivityApk_1_ViewBinding(ActivityApk_1 target) {
    // The decor view is the root of the whole window, so every view inflated into the activity
    // lies beneath it and can be found by ID.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityApk_1_ViewBinding(ActivityApk_1 target, View source) {
    this.target = target;
    // Each ButterKnife lookup throws IllegalStateException when the ID is absent under source or
    // the view is not of the given type; the quoted text names the field in that message. A
    // failure stops binding part way, leaving the fields already assigned set.
    target.apkviewPager = Utils.findRequiredViewAsType(source, R.id.apkviewPager, "field 'apkviewPager'", CVCustomViewPager.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    target.ivCheckAll = Utils.findRequiredViewAsType(source, R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    target.ivFavFill = Utils.findRequiredViewAsType(source, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    target.ivFavUnfill = Utils.findRequiredViewAsType(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    target.ivUncheck = Utils.findRequiredViewAsType(source, R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.llFavourite = Utils.findRequiredViewAsType(source, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    target.ll_banner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'll_banner'", RelativeLayout.class);
    target.loutSelected = Utils.findRequiredViewAsType(source, R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    target.loutToolbar = Utils.findRequiredViewAsType(source, R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.serachView = Utils.findRequiredViewAsType(source, R.id.serachView, "field 'serachView'", SearchView.class);
    target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", CSTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtSelect = Utils.findRequiredViewAsType(source, R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ActivityApk_1 target = this.target;
    // Copying to a local before clearing this.target lets the method finish its work while making
    // any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the old view hierarchy reachable;
    // activity code that reads them after this point sees null.
    target.apkviewPager = null;
    target.img_search = null;
    target.ivCheckAll = null;
    target.ivFavFill = null;
    target.ivFavUnfill = null;
    target.ivMore = null;
    target.ivUncheck = null;
    target.iv_back = null;
    target.llFavourite = null;
    target.ll_banner = null;
    target.loutSelected = null;
    target.loutToolbar = null;
    target.recyclerView = null;
    target.serachView = null;
    target.sliding_tabs = null;
    target.toolbar = null;
    target.txtSelect = null;
  }
}
