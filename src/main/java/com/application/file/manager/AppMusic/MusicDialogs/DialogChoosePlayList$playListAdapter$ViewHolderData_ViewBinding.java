/*
 * Attaches the playlist-row TextView to a ViewHolderData and detaches it again. The constructor
 * looks up txt_playName under the given row view and stores it on the holder; unbind clears both
 * the holder's field and this object's reference to the holder.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogChoosePlayList$playListAdapter$ViewHolderData_ViewBinding implements Unbinder {
  private DialogChoosePlayList.playListAdapter.ViewHolderData target;

  public DialogChoosePlayList$playListAdapter$ViewHolderData_ViewBinding(
      DialogChoosePlayList.playListAdapter.ViewHolderData target, View source) {
    this.target = target;

    target.txt_playName = Utils.findRequiredViewAsType(source, R.id.txt_playName, "field 'txt_playName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChoosePlayList.playListAdapter.ViewHolderData target = this.target;
    // A second unbind call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_playName = null;
  }
}
