/*
 * Binds the layout's videoPlayer view into ActivityVideoPlayer.videoPlayer; the one-argument
 * constructor looks it up in the activity's decor view, and unbind clears the field once.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.application.file.manager.R;

public class ActivityVideoPlayer_ViewBinding implements Unbinder {
    private ActivityVideoPlayer target;

    public ActivityVideoPlayer_ViewBinding(ActivityVideoPlayer target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVideoPlayer_ViewBinding(ActivityVideoPlayer target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", JzvdStd.class);
    }

    @Override
    public void unbind() {
        ActivityVideoPlayer target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
