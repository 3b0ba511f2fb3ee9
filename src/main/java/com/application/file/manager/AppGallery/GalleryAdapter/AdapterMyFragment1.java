/*
 * Supplies the two pages of a gallery ViewPager: position 0 is an albums fragment wired to an
 * album long-click listener, and position 1 is a photos fragment built with an image long-press
 * listener. The adapter keeps references to the live fragments so that sorting, sharing and
 * deleting requests from its owner can be passed on to the photos page.
 */
package com.application.file.manager.AppGallery.GalleryAdapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotos1;

public class AdapterMyFragment1 extends FragmentPagerAdapter {

    Context mContext;
    int mTotalTabs;
    FragmentPhotos1.onImageLongPressListener mClick;
    public FragmentPhotos1 mPhotosFragment;
    public FragmentAlbums1 mAlbumsFragment;
    FragmentAlbums1.onLongClickListener mAlbumLongClick;

    public AdapterMyFragment1(FragmentManager fm, Context context, int totalTabs, FragmentPhotos1.onImageLongPressListener imagelistener, FragmentAlbums1.onLongClickListener albumLongListener) {
        super(fm);
        mContext = context;
        mTotalTabs = totalTabs;
        mClick = imagelistener;
        mAlbumLongClick = albumLongListener;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 create a fragment. FragmentPagerAdapter calls this only when it
        // finds no existing fragment for the position.
        switch (position) {
            case 0:
                mAlbumsFragment = new FragmentAlbums1();
                mAlbumsFragment.setOnAlbumLongClick(mAlbumLongClick);
                return mAlbumsFragment;
            case 1:
                mPhotosFragment = new FragmentPhotos1(mClick);
                return mPhotosFragment;
            default:
                return null;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment that the FragmentManager restored without
        // calling getItem, so the fields are reset here to point at the instance actually shown.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            mAlbumsFragment = (FragmentAlbums1) item;
        } else if (position == 1) {
            mPhotosFragment = (FragmentPhotos1) item;
        }
        return item;
    }

    public void refreshSorting() {
        // Before the photos page has been created, this call does nothing.
        if (mPhotosFragment != null) {
            mPhotosFragment.setSortDataNew();
        }
    }

    public void shareFile() {
        mPhotosFragment.shareSelectedFiles();
    }

    public void deleteFile() {
        mPhotosFragment.showDeleteDialog();
    }

    @Override
    public int getCount() {
        return mTotalTabs;
    }
}
