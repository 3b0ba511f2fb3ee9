/*
 * Binds an AdapterMusicHistory.ViewHolder to its song row. The constructor finds six views by id
 * in the row and assigns them to the holder's fields, each lookup failing if the view is absent or
 * has the wrong type. unbind nulls the same fields.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterMusicHistory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMusicHistory.ViewHolder target;

  public AdapterMusicHistory$ViewHolder_ViewBinding(AdapterMusicHistory.ViewHolder target,
      View source) {
    this.target = target;

    // img_more is looked up as a plain ImageView while iv_image must be an AppCompatImageView,
    // matching the holder's declared field types.
    target.img_more = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'img_more'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
    target.li_mainView = Utils.findRequiredViewAsType(source, R.id.li_mainView, "field 'li_mainView'", CardView.class);
    target.txt_folder_item = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
    target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterMusicHistory.ViewHolder target = this.target;
    // target is cleared first, so a repeat call throws instead of running twice; after this the
    // holder keeps no references to the row's views.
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
