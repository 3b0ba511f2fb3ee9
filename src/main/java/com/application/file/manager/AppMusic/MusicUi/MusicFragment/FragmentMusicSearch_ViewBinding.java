/*
 * Binds the views of a FragmentMusicSearch layout to the fragment's fields and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each of the eight views
 * under source by resource id and casts it to its field's type. unbind then sets the same eight
 * fields back to null. Each binding is meant to be unbound once, after which it no longer refers
 * to its fragment.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class FragmentMusicSearch_ViewBinding implements Unbinder {
  private FragmentMusicSearch target;

  /**
   * findRequiredViewAsType fails with an exception quoting the field description when an id is
   * absent from source or the view has another type, so the layout must contain all eight ids with
   * these widget types.
   */
  public FragmentMusicSearch_ViewBinding(FragmentMusicSearch target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.li_history_toolBar = Utils.findRequiredViewAsType(source, R.id.li_history_toolBar, "field 'li_history_toolBar'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.card_search = Utils.findRequiredViewAsType(source, R.id.card_search, "field 'card_search'", CardView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
    target.rv_modules_list = Utils.findRequiredViewAsType(source, R.id.rv_modules_list, "field 'rv_modules_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentMusicSearch target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is reached through the local copy, so the binding drops its own reference
    // before the fields are cleared.
    this.target = null;

    target.iv_back = null;
    target.li_history_toolBar = null;
    target.toolbar = null;
    target.card_search = null;
    target.etSearch = null;
    target.progress_bar = null;
    target.li_noData = null;
    target.rv_modules_list = null;
  }
}
