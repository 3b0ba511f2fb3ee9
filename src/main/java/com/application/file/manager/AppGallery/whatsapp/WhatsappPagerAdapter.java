/*
 * Feeds a six-page tab pager. Positions 0 to 4 create AllWhatsappMediaFragment,
 * PhotosWhatsappFragment, VideosWhatsappFragment, AudioWhatsappFragment and
 * DocumentWhatsappFragment, each given the listener passed to the constructor. Position 5 creates
 * OtherWhatsappDataFragment without it.
 */
package com.application.file.manager.AppGallery.whatsapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class WhatsappPagerAdapter extends FragmentPagerAdapter {

    /**
     * The listener is held for the adapter's lifetime and passed to each fragment the adapter
     * creates.
     */
    OnImageLongPressListener mClick;

    public WhatsappPagerAdapter(FragmentManager fm, OnImageLongPressListener click) {
        super(fm);
        mClick = click;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new AllWhatsappMediaFragment(mClick);
        } else if (position == 1) {
            return new PhotosWhatsappFragment(mClick);
        } else if (position == 2) {
            return new VideosWhatsappFragment(mClick);
        } else if (position == 3) {
            return new AudioWhatsappFragment(mClick);
        } else if (position == 4) {
            return new DocumentWhatsappFragment(mClick);
        } else if (position == 5) {
            return new OtherWhatsappDataFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must equal the number of positions getItem handles; any position beyond those makes
        // getItem return null.
        return 6;
    }
}
