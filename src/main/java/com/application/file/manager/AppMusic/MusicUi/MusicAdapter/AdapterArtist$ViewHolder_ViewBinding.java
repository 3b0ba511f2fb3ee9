/*
 * Binds an AdapterArtist.ViewHolder to its row layout. The constructor looks up five views by id
 * in the inflated row and stores each in the holder's matching field, failing if a view is missing
 * or has the wrong type. unbind clears the same fields again.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AdapterArtist$ViewHolder_ViewBinding implements Unbinder {
  private AdapterArtist.ViewHolder target;

  public AdapterArtist$ViewHolder_ViewBinding(AdapterArtist.ViewHolder target, View source) {
    this.target = target;

    target.li_mainView = Utils.findRequiredViewAsType(source, R.id.li_mainView, "field 'li_mainView'", CardView.class);
    target.round_image = Utils.findRequiredViewAsType(source, R.id.round_image, "field 'round_image'", ShapeableImageView.class);
    target.txt_folder_item = Utils.findRequiredViewAsType(source, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
    target.txt_sub_title = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterArtist.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call; nulling the
    // holder's fields afterwards drops its references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.li_mainView = null;
    target.round_image = null;
    target.txt_folder_item = null;
    target.txt_sub_title = null;
    target.txt_title = null;
  }
}
