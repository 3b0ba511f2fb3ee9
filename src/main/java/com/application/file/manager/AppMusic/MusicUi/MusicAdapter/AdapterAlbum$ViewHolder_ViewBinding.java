/*
 * Assigns the seven typed views of one album row to an AdapterAlbum.ViewHolder's fields by id, and
 * nulls them again when unbind() is called.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterAlbum$ViewHolder_ViewBinding implements Unbinder {
    private AdapterAlbum.ViewHolder target;

    /**
     * Each lookup throws IllegalStateException naming the quoted field when an id is absent from
     * the row or the view has another type. Both the list layout and the grid layout that
     * AdapterAlbum inflates for this holder must therefore contain all seven ids.
     */
    public AdapterAlbum$ViewHolder_ViewBinding(AdapterAlbum.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.iv_image = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
        viewHolder.rl_mainView = Utils.findRequiredViewAsType(view, R.id.rl_mainView, "field 'rl_mainView'", RelativeLayout.class);
        viewHolder.li_mainView = Utils.findRequiredViewAsType(view, R.id.li_mainView, "field 'li_mainView'", CardView.class);
        viewHolder.txt_title = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txt_title'", TextView.class);
        viewHolder.txt_sub_title = Utils.findRequiredViewAsType(view, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
        viewHolder.img_more = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'img_more'", ImageView.class);
        viewHolder.txt_folder_item = Utils.findRequiredViewAsType(view, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterAlbum.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            // A null target means unbind() already ran, so calling it again throws instead of
            // repeating the cleanup.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.iv_image = null;
        viewHolder.rl_mainView = null;
        viewHolder.li_mainView = null;
        viewHolder.txt_title = null;
        viewHolder.txt_sub_title = null;
        viewHolder.img_more = null;
        viewHolder.txt_folder_item = null;
    }
}
