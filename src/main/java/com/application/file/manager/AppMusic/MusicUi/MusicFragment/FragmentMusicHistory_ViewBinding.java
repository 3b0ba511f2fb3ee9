/*
 * Binds the views of the music history screen to FragmentMusicHistory's fields and clears them
 * again. The constructor looks up each view by id in the given root view, casts it to the field's
 * type and stores it in the target. unbind clears the same fields and drops the target, and may be
 * called only once.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class FragmentMusicHistory_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target is how a second unbind is detected.
   */
  private FragmentMusicHistory target;

  public FragmentMusicHistory_ViewBinding(FragmentMusicHistory target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // requested type, so each of these thirteen views must exist in the inflated layout.
    target.rv_modules_list = Utils.findRequiredViewAsType(source, R.id.rv_modules_list, "field 'rv_modules_list'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.card_search = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'card_search'", CardView.class);
    target.txt_header_title = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txt_header_title'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
    target.li_select_layout = Utils.findRequiredViewAsType(source, R.id.li_select_layout, "field 'li_select_layout'", LinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.imgSelectDeselect = Utils.findRequiredViewAsType(source, R.id.imgSelectDeselect, "field 'imgSelectDeselect'", ImageView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.li_history_toolBar = Utils.findRequiredViewAsType(source, R.id.li_history_toolBar, "field 'li_history_toolBar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FragmentMusicHistory target = this.target;
    // Calling unbind twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding keeps no hold
    // on the fragment afterwards.
    this.target = null;

    // Nulling each field lets the views be freed once the fragment's view is gone, even while the
    // fragment object itself lives on.
    target.rv_modules_list = null;
    target.iv_back = null;
    target.iv_close = null;
    target.toolbar = null;
    target.card_search = null;
    target.txt_header_title = null;
    target.progress_bar = null;
    target.li_noData = null;
    target.li_select_layout = null;
    target.imgDelete = null;
    target.imgSelectDeselect = null;
    target.txtCount = null;
    target.li_history_toolBar = null;
  }
}
