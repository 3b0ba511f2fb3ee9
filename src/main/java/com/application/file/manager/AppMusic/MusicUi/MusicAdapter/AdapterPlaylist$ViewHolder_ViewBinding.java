/*
 * Binds each of the eight view fields of an AdapterPlaylist.ViewHolder to a child of a row view,
 * looking each one up by resource id, and clears them all again on unbind.
 * Utils.findRequiredViewAsType throws if an id is absent from the row or its view has another
 * class. The layouts inflated for this holder therefore need every one of these ids. The target
 * reference records whether bindings are live, so unbind works once and throws on any later call.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterPlaylist$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind. A null value means the fields were
     * already cleared.
     */
    private AdapterPlaylist.ViewHolder target;

    public AdapterPlaylist$ViewHolder_ViewBinding(AdapterPlaylist.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.img_more = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'img_more'", ImageView.class);
        viewHolder.iv_image = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'iv_image'", AppCompatImageView.class);
        viewHolder.li_MainView1 = Utils.findRequiredViewAsType(view, R.id.li_MainView1, "field 'li_MainView1'", LinearLayout.class);
        viewHolder.li_mainView = Utils.findRequiredViewAsType(view, R.id.li_mainView, "field 'li_mainView'", CardView.class);
        viewHolder.rl_mainView = Utils.findRequiredViewAsType(view, R.id.rl_mainView, "field 'rl_mainView'", RelativeLayout.class);
        viewHolder.txt_folder_item = Utils.findRequiredViewAsType(view, R.id.txt_folder_item, "field 'txt_folder_item'", TextView.class);
        viewHolder.txt_sub_title = Utils.findRequiredViewAsType(view, R.id.txt_sub_title, "field 'txt_sub_title'", TextView.class);
        viewHolder.txt_title = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txt_title'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterPlaylist.ViewHolder viewHolder = this.target;
        // A second unbind finds target null and reaches the IllegalStateException below.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.img_more = null;
            viewHolder.iv_image = null;
            viewHolder.li_MainView1 = null;
            viewHolder.li_mainView = null;
            viewHolder.rl_mainView = null;
            viewHolder.txt_folder_item = null;
            viewHolder.txt_sub_title = null;
            viewHolder.txt_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
