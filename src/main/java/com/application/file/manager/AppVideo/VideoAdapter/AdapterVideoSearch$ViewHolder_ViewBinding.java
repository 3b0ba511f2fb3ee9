/*
 * Binds the five views of an AdapterVideoSearch.ViewHolder to the row's child views by resource
 * id, and sets them back to null on unbind. The constructor fills the holder's fields from the
 * source view, and unbind reverses it.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterVideoSearch$ViewHolder_ViewBinding implements Unbinder {

    private AdapterVideoSearch.ViewHolder target;


    public AdapterVideoSearch$ViewHolder_ViewBinding(AdapterVideoSearch.ViewHolder target, View source){
        this.target=target;
        // findRequiredViewAsType fails when the id is missing from the row layout or the view is
        // not the given type; the quoted field name appears in that error message.
        target.img_videothumb= Utils.findRequiredViewAsType(source, R.id.img_videothumb, "field 'img_videothumb'", ImageView.class);
        target.popup_menu= Utils.findRequiredViewAsType(source, R.id.popup_menu, "field 'popup_menu'", ImageView.class);
        target.videoDuration= Utils.findRequiredViewAsType(source, R.id.videoDuration, "field 'videoDuration'", TextView.class);
        target.videoName= Utils.findRequiredViewAsType(source, R.id.videoName, "field 'videoName'", TextView.class);
        target.videoSize= Utils.findRequiredViewAsType(source, R.id.videoSize, "field 'videoSize'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the views, so a second unbind call reaches the null check
        // and throws instead of silently doing nothing.
        AdapterVideoSearch.ViewHolder viewHolder=this.target;
        if (viewHolder==null){ throw new IllegalStateException("Bindings already cleared.");
      }
        this.target=null;
        viewHolder.img_videothumb=null;
        viewHolder.popup_menu=null;
        viewHolder.videoDuration=null;
        viewHolder.videoName=null;
        viewHolder.videoSize=null;
    }
}
