/*
 * Connects an AdapterAllVideoFolder.ViewHolder to its row views: the constructor finds three views
 * by id in the row and stores them in the holder's fields, and unbind clears those fields and
 * drops the target.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class AdapterAllVideoFolder$ViewHolder_ViewBinding implements Unbinder
{
    private AdapterAllVideoFolder.ViewHolder target;

    public AdapterAllVideoFolder$ViewHolder_ViewBinding(AdapterAllVideoFolder.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup fails if the id is missing from the row or the view found is not of the
        // given class.
        target.round_image = Utils.findRequiredViewAsType(source, R.id.round_image, "field 'round_image'", CardView.class);
        target.txt_folder_name = Utils.findRequiredViewAsType(source, R.id.txt_folder_name, "field 'txt_folder_name'", TextView.class);
        target.txt_folder_size = Utils.findRequiredViewAsType(source, R.id.txt_folder_size, "field 'txt_folder_size'", TextView.class);
    }

    @Override
    public void unbind()
    {
        AdapterAllVideoFolder.ViewHolder target = this.target;
        // Only one unbind is allowed; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.round_image = null;
        target.txt_folder_name = null;
        target.txt_folder_size = null;
    }
}
