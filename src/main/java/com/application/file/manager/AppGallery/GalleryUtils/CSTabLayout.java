/*
 * A TabLayout subclass whose one added operation draws a divider drawable between neighbouring
 * tabs; the three constructors only pass their arguments through to TabLayout.
 */
package com.application.file.manager.AppGallery.GalleryUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.application.file.manager.R;
import com.google.android.material.tabs.TabLayout;

public class CSTabLayout extends TabLayout {

    public CSTabLayout(Context context) {
        super(context);
    }

    public CSTabLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CSTabLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Child 0 of a TabLayout is the strip that holds the tab views, so the divider falls between
     * tabs. Calling this twice just sets the same values again.
     */
    public void addTabDivider(Context context) {
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        // Dividers only between tabs, none at the ends.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tab_devider));
    }
}
