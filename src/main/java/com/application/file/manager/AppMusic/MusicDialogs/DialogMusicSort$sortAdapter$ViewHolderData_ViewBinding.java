/*
 * Fills the three view fields of a DialogMusicSort row holder from its inflated row view, and
 * clears them again on unbind, as ButterKnife's Unbinder contract expects.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogMusicSort$sortAdapter$ViewHolderData_ViewBinding implements Unbinder {
  private DialogMusicSort.sortAdapter.ViewHolderData target;

  public DialogMusicSort$sortAdapter$ViewHolderData_ViewBinding(DialogMusicSort.sortAdapter.ViewHolderData target,
      View source) {
    this.target = target;

    // Each lookup goes through findRequiredViewAsType, which fails with an exception if the id is
    // missing from the row layout or names a view of another type.
    target.img_sort_icon = Utils.findRequiredViewAsType(source, R.id.img_sort_icon, "field 'img_sort_icon'", ImageView.class);
    target.li_mainView = Utils.findRequiredViewAsType(source, R.id.li_mainView, "field 'li_mainView'", LinearLayout.class);
    target.txtSortLabel = Utils.findRequiredViewAsType(source, R.id.txtSortLabel, "field 'txtSortLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogMusicSort.sortAdapter.ViewHolderData target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sort_icon = null;
    target.li_mainView = null;
    target.txtSortLabel = null;
  }
}
