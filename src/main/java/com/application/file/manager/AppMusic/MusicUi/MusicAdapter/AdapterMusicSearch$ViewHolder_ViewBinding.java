/*
 * Looks up the five views of a search result row inside the row's view and stores each one in the
 * matching holder field. unbind later sets those fields back to null so the holder no longer
 * refers to the views.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterMusicSearch$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMusicSearch.ViewHolder target;

  @UiThread
  public AdapterMusicSearch$ViewHolder_ViewBinding(AdapterMusicSearch.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, and the quoted
    // field name goes into the error message.
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.txt_folder_item = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
    target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMusicSearch.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_more = null;
    target.iv_image = null;
    target.txt_folder_item = null;
    target.txt_sub_title = null;
    target.txt_title = null;
  }
}
