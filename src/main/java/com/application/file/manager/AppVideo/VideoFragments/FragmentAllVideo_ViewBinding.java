/*
 * Fills three view fields of the fragment from its layout and empties them on unbind. Each view is
 * found by id under source and cast to its field's type. Clearing the target first makes unbind a
 * one-time call.
 */
package com.application.file.manager.AppVideo.VideoFragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.R;

public class FragmentAllVideo_ViewBinding implements Unbinder {
    private FragmentAllVideo target;

    public FragmentAllVideo_ViewBinding(FragmentAllVideo target, View source) {
        this.target = target;

        target.rvVideoData = Utils.findRequiredViewAsType(source, R.id.rvVideoData, "field 'rvVideoData'", RecyclerView.class);
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
        target.li_noData = Utils.findRequiredViewAsType(source, R.id.li_noData, "field 'li_noData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentAllVideo target = this.target;
        // Calling unbind twice throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVideoData = null;
        target.progress_bar = null;
        target.li_noData = null;
    }
}
