/*
 * Supplies the pages of a ViewPager in the home activity. There is a single page, a HomeFragment1
 * that is given the activity reference passed in here. FragmentStatePagerAdapter manages when the
 * fragment is created, kept and destroyed.
 */
package com.application.file.manager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.application.file.manager.AppUi.AppActivity.ActivityHome;
import com.application.file.manager.AppUi.AppFragment.HomeFragment1;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    ActivityHome activityHome;
    public ViewPagerAdapter(FragmentManager supportFragmentManager, ActivityHome homeActivity) {
        super(supportFragmentManager);
        activityHome=homeActivity;
    }
    
   
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for every request, whatever the position. With a count of 1,
        // only position 0 is asked for.
        return new HomeFragment1(activityHome);
    }

    @Override
    public int getCount() {
        // One page only, so the pager has nothing to swipe to.
        return 1;
    }
    
}
