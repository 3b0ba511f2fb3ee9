/*
 * Connects DialogChoosePlayList's two option rows and its RecyclerView to the views found by ID,
 * and clears them on unbind. The one-argument constructor searches the dialog window's decor view,
 * so the dialog's content must already be set. A lookup for an ID that is not present makes
 * construction fail instead of leaving a field null.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogChoosePlayList_ViewBinding implements Unbinder {
  private DialogChoosePlayList target;

  @UiThread
  public DialogChoosePlayList_ViewBinding(DialogChoosePlayList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogChoosePlayList_ViewBinding(DialogChoosePlayList target, View source) {
    this.target = target;

    target.li_fav_playlist = Utils.findRequiredViewAsType(source, R.id.li_fav_playlist, "field 'li_fav_playlist'", LinearLayout.class);
    target.li_new_playlist = Utils.findRequiredViewAsType(source, R.id.li_new_playlist, "field 'li_new_playlist'", LinearLayout.class);
    target.rv_playList = Utils.findRequiredViewAsType(source, R.id.rv_playList, "field 'rv_playList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChoosePlayList target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_fav_playlist = null;
    target.li_new_playlist = null;
    target.rv_playList = null;
  }
}
