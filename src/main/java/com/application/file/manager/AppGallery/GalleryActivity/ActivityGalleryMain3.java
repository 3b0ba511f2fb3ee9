/*
 * Hosts a two-page gallery screen: a ViewPager fed by AdapterMyFragment1 and kept in step with a
 * custom tab strip, plus a toolbar, an add-album icon, a filter button and send/delete bars. Sort
 * choices live in FTManager and are applied to the photos fragment through the adapter, both from
 * the filter dialogs and again in onResume after the app returns from the background. onPause and
 * onResume share isFromBackgroundBool: onPause sets it when another package holds the top task,
 * and onResume clears it, restarts ServiceImageData and re-applies the stored sort. Icon
 * visibility follows the current page and the long-press callbacks coming back from the fragments.
 */
package com.application.file.manager.AppGallery.GalleryActivity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.GalleryAdapter.AdapterMyFragment1;
import com.application.file.manager.AppGallery.GalleryFilter.FTAlbumDialog;
import com.application.file.manager.AppGallery.GalleryFilter.FTDialog;
import com.application.file.manager.AppGallery.GalleryFilter.FTManager;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotos1;
import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.AppGallery.GalleryUtils.DialogCreateFolder;
import com.application.file.manager.AppGallery.GalleryUtils.PopupSorting;
import com.application.file.manager.AppGallery.GalleryUtils.PopupSortingAlbum;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class ActivityGalleryMain3 extends AppCompatActivity {
    ViewPager mViewPager;
    CSTabLayout mSlidingTabs;
    AppBarLayout mAppBarLayout;
    AdapterMyFragment1 myFragmentAdapter;

    /**
     * Static so that code outside this activity can show or hide the toolbar; it is assigned in
     * onCreate and holds this instance's view until another onCreate replaces it.
     */
    public static LinearLayout mToolbar;
    LinearLayout mLoutCreativity, mloutAddToAlbum;
    LinearLayout mLoutSend, mLoutDelete;

    ImageView mIcAddAlbum;
    ImageView mImg_back , mBtnOptionFilter;

    /**
     * Set in onPause when the app left the foreground and consumed by the next onResume, so the
     * reload work runs once per return from the background and not on every resume.
     */
    boolean isFromBackgroundBool = false;
    boolean isOnCurrentBool = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFromBackgroundBool) {
            isFromBackgroundBool = false;

            // The completion flag is cleared before the service is stopped and started again, so
            // code that reads it sees the new load as unfinished until the service finishes.
            ServiceImageData.isComplete = false;
            stopService(new Intent(ActivityGalleryMain3.this, ServiceImageData.class));
            startService(new Intent(ActivityGalleryMain3.this, ServiceImageData.class));

            // The photos fragment may not exist yet if the pager has not built it; in that case
            // the sort step and the refresh are both skipped.
            if (myFragmentAdapter != null && myFragmentAdapter.mPhotosFragment != null) {
                // Sorting code 2 means date order and uses the stored granularity; 0 selects size
                // order and 1 alphabetical order. Any other code applies no sort, but refreshData
                // below still runs.
                if (FTManager.getFMSorting(ActivityGalleryMain3.this) != 2) {
                    if (FTManager.getFMSorting(ActivityGalleryMain3.this) == 0) {
                        myFragmentAdapter.mPhotosFragment.setSizeSorting();
                    } else if (FTManager.getFMSorting(ActivityGalleryMain3.this) == 1) {
                        myFragmentAdapter.mPhotosFragment.setAlphabetSortData();
                    }
                } else {
                    // "D", "M" and "Y" pick daily, monthly or yearly grouping; "D" maps to
                    // resetSorting. Any other string leaves the current order unchanged.
                    switch (FTManager.getFMDate(ActivityGalleryMain3.this)) {
                        case "D":
                            myFragmentAdapter.mPhotosFragment.resetSorting();
                            break;
                        case "M":
                            myFragmentAdapter.mPhotosFragment.setMonthlySortData();
                            break;
                        case "Y":
                            myFragmentAdapter.mPhotosFragment.setYearSortData();
                            break;
                    }
                }
                myFragmentAdapter.mPhotosFragment.refreshData();
            }
        }
    }

    // True when the top task belongs to another app, i.e. this app went to the background.
    private boolean isApplicationBroughtToBackground() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

        return !tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(getPackageName());
    }

    // True when the adapter has already created the photos fragment.
    private boolean hasPhotosFragment() {
        return myFragmentAdapter != null && myFragmentAdapter.mPhotosFragment != null;
    }

    /**
     * Must run after setContentView because it looks up the filter button. The click listener
     * reads mViewPager only when clicked, so it is fine that onCreate assigns the pager later.
     */
    public void handleDrawer() {
        mBtnOptionFilter = findViewById(R.id.btnOptionFilter);
        mBtnOptionFilter.setOnClickListener(v -> {
            // Page 1 opens the photo filter dialog, which acts on the photos fragment. Any other
            // page opens the album dialog, which acts on the albums fragment.
            if (mViewPager.getCurrentItem() == 1) {
                FTDialog dialog = new FTDialog();
                dialog.setOnSetFilterListener(new FTDialog.onFilterSetListener() {
                    @Override
                    public void onSetSizeFilter() {
                        if (hasPhotosFragment()) {
                            myFragmentAdapter.mPhotosFragment.setSizeSorting();
                        }
                    }

                    @Override
                    public void onSetAlphabetFilter() {
                        if (hasPhotosFragment()) {
                            myFragmentAdapter.mPhotosFragment.setAlphabetSortData();
                        }
                    }

                    @Override
                    public void onSetDateFilter() {
                        if (!hasPhotosFragment()) {
                            return;
                        }
                        // Same mapping as in onResume: "D" resets to the default order, "M" groups
                        // by month, "Y" by year, and any other value does nothing.
                        switch (FTManager.getFMDate(ActivityGalleryMain3.this)) {
                            case "D":
                                myFragmentAdapter.mPhotosFragment.resetSorting();
                                break;
                            case "M":
                                myFragmentAdapter.mPhotosFragment.setMonthlySortData();
                                break;
                            case "Y":
                                myFragmentAdapter.mPhotosFragment.setYearSortData();
                                break;
                        }
                    }

                    @Override
                    public void onReset() {
                        if(hasPhotosFragment()){
                            myFragmentAdapter.mPhotosFragment.resetSorting();
                        }
                    }

                    @Override
                    public void onClickLastUpdate() {
                        if (myFragmentAdapter != null) {
                            myFragmentAdapter.refreshSorting();
                        }
                    }

                    @Override
                    public void onClickCreated() {
                        if (myFragmentAdapter != null) {
                            myFragmentAdapter.refreshSorting();
                        }

                    }

                    @Override
                    public void onClickFileName() {
                        if (myFragmentAdapter != null) {
                            myFragmentAdapter.refreshSorting();
                        }
                    }

                    @Override
                    public void onClickFileSize() {
                        if (myFragmentAdapter != null) {
                            myFragmentAdapter.refreshSorting();
                        }
                    }

                    @Override
                    public void onClickSubmit() {
                        if (hasPhotosFragment() && FTManager.getFMSorting(ActivityGalleryMain3.this) == 2) {
                            switch (FTManager.getFMDate(ActivityGalleryMain3.this)) {
                                case "D":
                                    if(myFragmentAdapter!=null){
                                        myFragmentAdapter.mPhotosFragment.resetSorting();
                                    }
                                    break;
                                case "M":
                                    myFragmentAdapter.mPhotosFragment.setMonthlySortData();
                                    break;
                                case "Y":
                                    myFragmentAdapter.mPhotosFragment.setYearSortData();
                                    break;
                            }
                        } else if (hasPhotosFragment()) {
                            if (FTManager.getFMSorting(ActivityGalleryMain3.this) == 0) {
                                myFragmentAdapter.mPhotosFragment.setSizeSorting();
                            } else if (FTManager.getFMSorting(ActivityGalleryMain3.this) == 1) {
                                myFragmentAdapter.mPhotosFragment.setAlphabetSortData();
                            }
                        }
                        if(myFragmentAdapter!=null){
                            myFragmentAdapter.refreshSorting();
                        }
                    }

                });
                dialog.show(getSupportFragmentManager(), "Filter Dialog");
            } else {
                FTAlbumDialog dialog = new FTAlbumDialog();
                dialog.setOnSetFilterListener(new FTAlbumDialog.onFilterSetListener() {
                    // Only submit has an effect in the album dialog. The other callbacks are
                    // deliberately empty, so album sorting changes only when the user confirms.
                    @Override
                    public void onClickLastUpdate() {

                    }

                    @Override
                    public void onClickCreated() {

                    }

                    @Override
                    public void onClickFileName() {

                    }

                    @Override
                    public void onClickFileSize() {

                    }

                    @Override
                    public void onClickSubmit() {
                        // setSorting is called only when the adapter has created the albums
                        // fragment; before that the submit is ignored.
                        if (myFragmentAdapter != null && myFragmentAdapter.mAlbumsFragment != null) {
                            myFragmentAdapter.mAlbumsFragment.setSorting();
                        }
                    }

                    @Override
                    public void onReset() {

                    }

                    @Override
                    public void onSetDateFilter() {

                    }

                    @Override
                    public void onSetSizeFilter() {

                    }

                    @Override
                    public void onSetAlphabetFilter() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "AlbumFilterDialog");
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main3);

        // Registers the filter button handler first; the remaining views are looked up below.
        handleDrawer();


        mImg_back = findViewById(R.id.img_back);
        mImg_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the back icon through onBackPressed, so it acts like the system back key.
                onBackPressed();
            }
        });


        mIcAddAlbum = findViewById(R.id.icAddAlbum);
        mLoutCreativity = findViewById(R.id.lout_creativity);
        mloutAddToAlbum = findViewById(R.id.lout_add_to_album);
        mLoutSend = findViewById(R.id.lout_send);
        mLoutDelete = findViewById(R.id.lout_delete);


        mIcAddAlbum.setOnClickListener(view -> {
            DialogCreateFolder bottomSheetFragmentDemo = new DialogCreateFolder();
            bottomSheetFragmentDemo.show(getSupportFragmentManager(), "exampleBottomSheet");
        });

        mViewPager = findViewById(R.id.viewpager);
        mSlidingTabs = findViewById(R.id.sliding_tabs);
        mAppBarLayout = findViewById(R.id.appbar_layout);
        mToolbar = findViewById(R.id.toolbar);

        mSlidingTabs.addTabDivider(ActivityGalleryMain3.this);
        mSlidingTabs.setTabRippleColor(null);

        // The 2 passed here is the page count, which matches the two page positions, 0 and 1,
        // handled below. The two listeners let the fragments report long-press selection mode so
        // the activity can hide and restore its controls.
        myFragmentAdapter = new AdapterMyFragment1(getSupportFragmentManager(), ActivityGalleryMain3.this, 2, new FragmentPhotos1.onImageLongPressListener() {
            @Override
            public void onLongPressClose() {
                // When selection mode closes, the filter button comes back only on page 1, but the
                // toolbar is always shown again.
                if(mViewPager.getCurrentItem()==1){
                    mBtnOptionFilter.setVisibility(View.VISIBLE);
                }
                mToolbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLongPressed() {
            }
        }, new FragmentAlbums1.onLongClickListener() {
            @Override
            public void onLongClick() {
                // The add-album icon is hidden while albums are being selected and comes back on
                // close only if page 0 is still current.
                mIcAddAlbum.setVisibility(View.GONE);
            }

            @Override
            public void onLongClickClose() {
                if(mViewPager.getCurrentItem()==0){
                    mIcAddAlbum.setVisibility(View.VISIBLE);
                }
            }
        });

        mLoutSend.setOnClickListener(view -> {
            // The toolbar is shown again before the adapter shares or deletes the selected files,
            // ending the selection state on screen.
            mToolbar.setVisibility(View.VISIBLE);
            myFragmentAdapter.shareFile();
        });

        mLoutDelete.setOnClickListener(view -> {
            mToolbar.setVisibility(View.VISIBLE);
            myFragmentAdapter.deleteFile();
        });

        mViewPager.setAdapter(myFragmentAdapter);


        // On a fresh start the pager is on item 0, so the add-album icon shows. The other branch
        // covers a pager that starts on page 1.
        if (mViewPager.getCurrentItem() == 0) {
            mIcAddAlbum.setVisibility(View.VISIBLE);
        } else {
            mIcAddAlbum.setVisibility(View.GONE);
            mBtnOptionFilter.setVisibility(View.VISIBLE);
        }


        // The first listener moves the tab indicator as pages are swiped. The second updates the
        // icons and notifies the fragments.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mSlidingTabs));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // The add-album icon is hidden first, then shown again only for page 0. The filter
                // button is only ever made visible in this handler, never hidden.
                mIcAddAlbum.setVisibility(View.GONE);
                if (position == 1) {
                    mIcAddAlbum.setVisibility(View.GONE);
                    mBtnOptionFilter.setVisibility(View.VISIBLE);
                } else {
                    mIcAddAlbum.setVisibility(View.VISIBLE);
                }

                // The 100 ms delay lets the page change settle before the fragment's static
                // back-press listener is called. That listener must already be registered by the
                // fragment, or the call fails when the delay ends.
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(() -> {
                    if (position == 0) {
                        FragmentPhotos1.mOnBackPressListner.OnPressed();
                    }
                    if (position == 1) {
                        FragmentAlbums1.monBackPressListner.OnPressed();
                    }

                }, 100);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSlidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Selecting a tab moves the pager, which also fires onPageSelected above. The
                // visibility changes and the delayed listener calls therefore run twice for one
                // tab tap; the visibility changes give the same result each time.
                mViewPager.setCurrentItem(position);
                mIcAddAlbum.setVisibility(View.GONE);
                if (position == 1) {
                    mIcAddAlbum.setVisibility(View.GONE);
                    mBtnOptionFilter.setVisibility(View.VISIBLE);

                } else {
                    mIcAddAlbum.setVisibility(View.VISIBLE);
                }
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0) {
                            FragmentPhotos1.mOnBackPressListner.OnPressed();
                        }
                        if (position == 1) {
                            FragmentAlbums1.monBackPressListner.OnPressed();
                        }
                    }
                }, 100);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // With a limit of 1 and only two pages, both fragments stay alive. That keeps the
        // adapter's fragment references usable while the other page is showing.
        mViewPager.setOffscreenPageLimit(1);
    }

    /**
     * Takes the anchor view, so it can serve as a click handler. Each of the four sort options
     * makes the adapter refresh its sorting; the popup itself handles how the choice is stored.
     */
    public void showSortPopup(View view) {
        PopupSorting sorting = new PopupSorting(ActivityGalleryMain3.this);
        sorting.setOnClick(new PopupSorting.onClickSorting() {
            @Override
            public void onClickLastUpdate() {
                // Unlike the dialog callbacks, these calls do not check myFragmentAdapter for
                // null, so they rely on onCreate having already built the adapter.
                myFragmentAdapter.refreshSorting();
            }

            @Override
            public void onClickCreated() {
                myFragmentAdapter.refreshSorting();
            }

            @Override
            public void onClickFileName() {
                myFragmentAdapter.refreshSorting();
            }

            @Override
            public void onClickFileSize() {
                myFragmentAdapter.refreshSorting();
            }
        });
        sorting.showOnAnchor(view, 2, 0);
    }

    /**
     * Shows the album sort popup at the anchor with the same offsets as showSortPopup. No callback
     * is set here, so this activity takes no action when an album sort option is chosen.
     */
    public void showAlbumSorting(View view) {
        PopupSortingAlbum sorting = new PopupSortingAlbum(ActivityGalleryMain3.this);
        sorting.showOnAnchor(view, 2, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isOnCurrentBool is set false here and in onPause, and no code in this class sets it true
        // again.
        isOnCurrentBool = false;
    }

    @Override
    public void onPause() {
        // The background check runs after super.onPause. If the top task still belongs to this
        // package, for example when another screen of the app opens, the flag stays as it was and
        // onResume will not reload.
        super.onPause();
        isOnCurrentBool = false;
        if (isApplicationBroughtToBackground()) {
            isFromBackgroundBool = true;
        }

    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back handling; the back icon in onCreate goes through this
        // method too.
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the item id without acting on it and returns true for every item, so menu
        // selections go no further than this method.
        item.getItemId();
        return true;
    }
}
