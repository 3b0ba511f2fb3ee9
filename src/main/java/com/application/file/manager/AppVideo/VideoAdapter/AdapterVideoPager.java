/*
 * Supplies the video screen's pager pages: position 0 is a FragmentAllVideo given "isFromSub"
 * false in its arguments, and position 1 is a FragmentAllVideoFolder. The page count is the
 * totalTabs value passed to the constructor.
 */
package com.application.file.manager.AppVideo.VideoAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.file.manager.AppVideo.VideoFragments.FragmentAllVideo;
import com.application.file.manager.AppVideo.VideoFragments.FragmentAllVideoFolder;

public class AdapterVideoPager extends FragmentPagerAdapter
{
    /**
     * getCount returns this value. getItem returns a fragment only for positions 0 and 1 and null
     * otherwise, so it should be at most 2.
     */
    int TotalTabs;
    AppCompatActivity context;
    public AdapterVideoPager(FragmentManager supportFragmentManager, AppCompatActivity activity, int totalTabs)
    {
        super(supportFragmentManager);
        this.context = activity;
        this.TotalTabs = totalTabs;

    }

    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0 :

               FragmentAllVideo  fragmentAllVideo = new FragmentAllVideo();
               Bundle bundle = new Bundle();
               bundle.putBoolean("isFromSub",false);
               fragmentAllVideo.setArguments(bundle);
               return fragmentAllVideo;

            case 1 :

                return new FragmentAllVideoFolder();

            default:

                return null;
        }
    }

    @Override
    public int getCount()
    {
        return TotalTabs;
    }
}
