/*
 * Copies the six views of one song row, found by resource id in the row view, into the matching
 * fields of an AdapterSongs.ViewHolder, and sets them back to null on unbind. The constructor does
 * every lookup at once. unbind works only once: it drops the stored holder, so a second call finds
 * it null and throws.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterSongs$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it becomes null once unbind has run, which is how a repeat
   * call is detected.
   */
  private AdapterSongs.ViewHolder target;

  @UiThread
  public AdapterSongs$ViewHolder_ViewBinding(AdapterSongs.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another type; the
    // quoted text names the field in that error.
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.li_mainView = Utils.findRequiredViewAsType(source, R.id.li_mainView, "field 'li_mainView'", CardView.class);
    target.txt_folder_item = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
    target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local first so its fields can still be cleared after the stored
    // reference is nulled.
    AdapterSongs.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_more = null;
    target.iv_image = null;
    target.li_mainView = null;
    target.txt_folder_item = null;
    target.txt_sub_title = null;
    target.txt_title = null;
  }
}
