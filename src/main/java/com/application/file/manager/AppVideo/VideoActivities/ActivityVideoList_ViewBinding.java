/*
 * Binds each @BindView field of ActivityVideoList to its view in the layout and clears them on
 * unbind; ButterKnife.bind(activity) finds and builds this class by its name.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class ActivityVideoList_ViewBinding implements Unbinder {
    private ActivityVideoList target;

    public ActivityVideoList_ViewBinding(ActivityVideoList target) {
        // With the activity alone, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVideoList_ViewBinding(ActivityVideoList target, View source) {
        this.target = target;

        // Throws if an id is missing or its view is not the expected type.
        target.frame_subList = Utils.findRequiredViewAsType(source, R.id.frame_subList, "field 'frame_subList'", FrameLayout.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.img_listGrid = Utils.findRequiredViewAsType(source, R.id.img_listGrid, "field 'img_listGrid'", ImageView.class);
        target.txtFolderName = Utils.findRequiredViewAsType(source, R.id.txtFolderName, "field 'txtFolderName'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityVideoList target = this.target;
        // Unbinding twice throws, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.frame_subList = null;
        target.img_back = null;
        target.img_listGrid = null;
        target.txtFolderName = null;
    }
}
