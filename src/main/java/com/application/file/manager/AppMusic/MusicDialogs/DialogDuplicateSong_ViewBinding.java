/*
 * Finds the dialog's cancel row, submit row and song RecyclerView, and stores them on the dialog's
 * fields. The one-argument constructor searches the dialog window's decor view, so the content
 * view must already be set. A view that is missing or has the wrong type makes the lookup fail.
 * unbind nulls the three fields, and a second call throws.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class DialogDuplicateSong_ViewBinding implements Unbinder {
  private DialogDuplicateSong target;

  public DialogDuplicateSong_ViewBinding(DialogDuplicateSong target) {
    // Uses the decor view as the root, so any view in the dialog's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public DialogDuplicateSong_ViewBinding(DialogDuplicateSong target, View source) {
    this.target = target;

    target.li_cancel = Utils.findRequiredViewAsType(source, R.id.li_cancel, "field 'li_cancel'", LinearLayout.class);
    target.li_submit = Utils.findRequiredViewAsType(source, R.id.li_submit, "field 'li_submit'", LinearLayout.class);
    target.rv_songsList = Utils.findRequiredViewAsType(source, R.id.rv_songsList, "field 'rv_songsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogDuplicateSong target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_cancel = null;
    target.li_submit = null;
    target.rv_songsList = null;
  }
}
