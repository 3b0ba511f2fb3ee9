/*
 * Binds each @BindView field of ActivityVideoHome to its view in the layout and clears them again
 * on unbind; ButterKnife.bind(activity) finds and builds this class by its name.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.R;

public class ActivityVideoHome_ViewBinding implements Unbinder {
    private ActivityVideoHome target;

    /**
     * With the activity alone, the whole window's decor view is searched for the ids.
     */
    public ActivityVideoHome_ViewBinding(ActivityVideoHome target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityVideoHome_ViewBinding(ActivityVideoHome target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type; the
        // quoted field name appears in that error.
        target.frame_search = Utils.findRequiredViewAsType(source, R.id.frame_search, "field 'frame_search'", FrameLayout.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.img_listGrid = Utils.findRequiredViewAsType(source, R.id.img_listGrid, "field 'img_listGrid'", ImageView.class);
        target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
        target.lout_center = Utils.findRequiredViewAsType(source, R.id.lout_center, "field 'lout_center'", LinearLayout.class);
        target.serachView = Utils.findRequiredViewAsType(source, R.id.serachView, "field 'serachView'", SearchView.class);
        target.txt_header_title = Utils.findRequiredViewAsType(source, R.id.txt_header_title, "field 'txt_header_title'", AppCompatTextView.class);

        target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", CSTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ActivityVideoHome target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so a later unbind sees null and
        // throws.
        this.target = null;

        target.frame_search = null;
        target.img_back = null;
        target.img_listGrid = null;
        target.img_search = null;
        target.lout_center = null;
        target.serachView = null;
        target.txt_header_title = null;

        target.slidingTabs = null;
        target.viewPager = null;
    }
}
