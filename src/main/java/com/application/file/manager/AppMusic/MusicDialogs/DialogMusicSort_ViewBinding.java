/*
 * Assigns rv_sort of a DialogMusicSort from a view the caller supplies. The lookup throws when the
 * id is missing or the view is not a RecyclerView. unbind clears the field and rejects a second
 * call.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogMusicSort_ViewBinding implements Unbinder {
  private DialogMusicSort target;

  public DialogMusicSort_ViewBinding(DialogMusicSort target, View source) {
    this.target = target;

    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogMusicSort target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sort = null;
  }
}
