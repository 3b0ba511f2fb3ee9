/*
 * Connects DialogCreatePlayList's name field, cancel and submit rows and submit label to the views
 * found by ID, and clears them on unbind. The one-argument constructor searches the dialog
 * window's decor view, so it can only be used after the dialog's content view has been set. A
 * lookup for an ID that is not present makes construction fail instead of leaving a field null.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.textfield.TextInputEditText;

public class DialogCreatePlayList_ViewBinding implements Unbinder {
  private DialogCreatePlayList target;

  @UiThread
  public DialogCreatePlayList_ViewBinding(DialogCreatePlayList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCreatePlayList_ViewBinding(DialogCreatePlayList target, View source) {
    this.target = target;

    target.et_playlistName = Utils.findRequiredViewAsType(source, R.id.et_playlistName, "field 'et_playlistName'", TextInputEditText.class);
    target.li_cancel = Utils.findRequiredViewAsType(source, R.id.li_cancel, "field 'li_cancel'", LinearLayout.class);
    target.li_submit = Utils.findRequiredViewAsType(source, R.id.li_submit, "field 'li_submit'", LinearLayout.class);
    target.txt_submit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txt_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCreatePlayList target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_playlistName = null;
    target.li_cancel = null;
    target.li_submit = null;
    target.txt_submit = null;
  }
}
