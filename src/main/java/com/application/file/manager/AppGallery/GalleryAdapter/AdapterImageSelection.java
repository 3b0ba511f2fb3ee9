/*
 * Pager adapter whose page count is the tab total passed in; position 0 gets a new
 * FragmentPhotosSelection and every other position gets null.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotosSelection;

public class AdapterImageSelection extends FragmentPagerAdapter {
    Context mContext;
    int mTotalTabs;

    public AdapterImageSelection(FragmentManager fragmentManager, Context context, int totalTabs) {
        super(fragmentManager);
        this.mContext = context;
        this.mTotalTabs = totalTabs;
    }

    /**
     * A new fragment is built on each call; FragmentPagerAdapter calls this only when it holds no
     * fragment for that position.
     */
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FragmentPhotosSelection();
        }
        return null;
    }

    public int getCount() {
        return this.mTotalTabs;
    }
}
