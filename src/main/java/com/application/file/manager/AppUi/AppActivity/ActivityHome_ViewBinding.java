/*
 * Binds ActivityHome's eleven view fields to views under a root, which is the window's decor view
 * by default, using ButterKnife. Every lookup is required and typed, so a missing id or a wrong
 * view type throws during binding. No listeners are attached, so unbind only has to null those
 * same fields, and it may run only once.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class ActivityHome_ViewBinding implements Unbinder {
  private ActivityHome target;

  /**
   * The decor view covers the whole window, so this form works only after the activity's content
   * view has been set.
   */
  public ActivityHome_ViewBinding(ActivityHome target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityHome_ViewBinding(ActivityHome target, View source) {
    this.target = target;

    target.ic_back = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'ic_back'", ImageView.class);
    target.li_last = Utils.findRequiredViewAsType(source, R.id.li_last, "field 'li_last'", FrameLayout.class);
    target.li_main_11 = Utils.findRequiredViewAsType(source, R.id.li_main_11, "field 'li_main_11'", RelativeLayout.class);
    target.card_search = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'card_search'", RelativeLayout.class);
    target.layout_home = Utils.findRequiredViewAsType(source, R.id.layout_home, "field 'layout_home'", FrameLayout.class);
    target.search_fragment = Utils.findRequiredViewAsType(source, R.id.search_fragment, "field 'search_fragment'", FrameLayout.class);
    target.serachView = Utils.findRequiredViewAsType(source, R.id.serachView, "field 'serachView'", SearchView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'txtSearch'", TextView.class);
    target.viewPager_vertical = Utils.findRequiredViewAsType(source, R.id.viewPager_vertical, "field 'viewPager_vertical'", ViewPager.class);
    target.rl_toolBar1 = Utils.findRequiredViewAsType(source, R.id.rl_toolBar1, "field 'rl_toolBar1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityHome target = this.target;
    // A second call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields, such as visibleHideSearchView,
    // would throw a NullPointerException.
    target.ic_back = null;
    target.li_last = null;
    target.li_main_11 = null;
    target.card_search = null;
    target.layout_home = null;
    target.search_fragment = null;
    target.serachView = null;
    target.txt_title = null;
    target.txtSearch = null;
    target.viewPager_vertical = null;
    target.rl_toolBar1 = null;
  }
}
