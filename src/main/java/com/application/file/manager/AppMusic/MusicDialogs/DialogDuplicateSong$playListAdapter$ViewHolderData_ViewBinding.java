/*
 * Binds and clears the one text view of a playlist row holder. The constructor finds txt_playName
 * in the row view and stores it on the holder, and the lookup fails if that view is missing or is
 * not a TextView. unbind nulls the field and forgets the holder.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogDuplicateSong$playListAdapter$ViewHolderData_ViewBinding implements Unbinder {
  private DialogDuplicateSong.playListAdapter.ViewHolderData target;

  public DialogDuplicateSong$playListAdapter$ViewHolderData_ViewBinding(
      DialogDuplicateSong.playListAdapter.ViewHolderData target, View source) {
    this.target = target;

    target.txt_playName = Utils.findRequiredViewAsType(source, R.id.txt_playName, "field 'txt_playName'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogDuplicateSong.playListAdapter.ViewHolderData target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_playName = null;
  }
}
