/*
 * FragmentPagerAdapter that serves the caller's fragment list. It keeps a reference to that list,
 * so count and items follow later edits to it.
 */
package com.application.file.manager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the fragments it is given; getItem hands back those very instances.
 */
public class AdapterApkPager extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public AdapterApkPager(FragmentManager fragmentManager, List<Fragment> fragmentList) {
        super(fragmentManager);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list makes List.get throw IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
