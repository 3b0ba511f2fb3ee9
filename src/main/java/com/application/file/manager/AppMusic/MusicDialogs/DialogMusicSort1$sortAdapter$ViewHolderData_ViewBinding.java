/*
 * Fills the three view fields of a sort row holder from the row's inflated view, and clears them
 * again on unbind. The holder's constructor calls ButterKnife.bind with its item view, and that
 * call creates this binding.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogMusicSort1$sortAdapter$ViewHolderData_ViewBinding implements Unbinder {
  private DialogMusicSort1.sortAdapter.ViewHolderData target;

  public DialogMusicSort1$sortAdapter$ViewHolderData_ViewBinding(DialogMusicSort1.sortAdapter.ViewHolderData target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row layout or the view has another type, so the
    // layout and these field types must match.
    target.img_sort_icon = Utils.findRequiredViewAsType(source, R.id.img_sort_icon, "field 'img_sort_icon'", ImageView.class);
    target.li_mainView = Utils.findRequiredViewAsType(source, R.id.li_mainView, "field 'li_mainView'", LinearLayout.class);
    target.txtSortLabel = Utils.findRequiredViewAsType(source, R.id.txtSortLabel, "field 'txtSortLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogMusicSort1.sortAdapter.ViewHolderData target = this.target;
    // Unbinding a second time fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_sort_icon = null;
    target.li_mainView = null;
    target.txtSortLabel = null;
  }
}
