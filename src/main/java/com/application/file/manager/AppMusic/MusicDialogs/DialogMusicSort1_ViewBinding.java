/*
 * Finds the dialog's RecyclerView by id and stores it in rv_sort. The one-argument constructor
 * searches the dialog window's decor view, so the content view must already be set. unbind nulls
 * the field and throws if it is called twice.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogMusicSort1_ViewBinding implements Unbinder {

  private DialogMusicSort1 target;

  public DialogMusicSort1_ViewBinding(DialogMusicSort1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogMusicSort1_ViewBinding(DialogMusicSort1 target, View source) {
    this.target = target;

    target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogMusicSort1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sort = null;
  }
}
