/*
 * Shows WhatsApp media in a tabbed ViewPager, with a back button and a sort button that opens a
 * bottom sheet. onCreate inflates the layout, builds the pager and tabs, creates the sort sheet,
 * and only then attaches the sort button's listener, so the sheet already exists when a click
 * arrives. Swiping to a page and tapping a tab both lead, after a 100 ms delay, to the OnPressed
 * callback that is held statically by the fragment class for that position. Positions 0 to 4 map
 * to the all, photos, videos, audio and document fragments.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppUtils.BottomSheetFragment;
import com.application.file.manager.R;
import com.application.file.manager.databinding.ActivityWhatsappDataBinding;
import com.google.android.material.tabs.TabLayout;

public class WhatsappDataActivity extends AppCompatActivity {
    private ActivityWhatsappDataBinding binding;
    private WhatsappPagerAdapter adapter;
    private BottomSheetFragment sortingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWhatsappDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtTitle.setText(getString(R.string.txt_whatsapp));
        setPagerData();
        initSortView();
        handleSort();
        clickListeners();
    }

    private void clickListeners() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow follows the same path as the system back button.
                onBackPressed();
            }
        });
    }

    private void setPagerData() {
        adapter = new WhatsappPagerAdapter(getSupportFragmentManager(), new OnImageLongPressListener() {
            @Override
            public void onLongPressed() {

            }

            @Override
            public void onLongPressClose() {

            }
        });
        binding.viewpager.setAdapter(adapter);
        // The offscreen limit is set in a posted runnable, so it applies after the pager's current
        // layout pass; a limit of 6 keeps up to six pages on each side of the current one alive.
        binding.viewpager.post(new Runnable() {
            @Override
            public final void run() {
                binding.viewpager.setOffscreenPageLimit(6);
            }
        });
        binding.slidingTabs.addTabDivider(this);
        binding.slidingTabs.setTabRippleColor(null);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {
                // The 100 ms delay runs on this thread's looper. Each index maps to one fragment
                // class, and any position above 4 does nothing. The matching static listener must
                // already be assigned when the delay ends.
                new Handler(Looper.myLooper()).postDelayed(() -> {
                    if (position == 0) {
                        AllWhatsappMediaFragment.mOnBackPressListner.OnPressed();
                    }
                    if (position == 1) {
                        PhotosWhatsappFragment.mOnBackPressListner.OnPressed();
                    }
                    if (position == 2) {
                        VideosWhatsappFragment.mOnBackPressListner.OnPressed();
                    }
                    if (position == 3) {
                        AudioWhatsappFragment.mOnBackPressListner.OnPressed();
                    }
                    if (position == 4) {
                        DocumentWhatsappFragment.mOnBackPressListner.OnPressed();
                    }
                }, 100);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps the tab strip in step with swipes by selecting the matching tab, which also fires
        // onTabSelected below. For example, a swipe to page 2 posts VideosWhatsappFragment's
        // callback twice, once from each listener.
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.slidingTabs));
        binding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                // Setting the page also fires onPageSelected above, so a tab tap likewise posts
                // its position's callback twice.
                binding.viewpager.setCurrentItem(tab.getPosition());
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (position == 0) {
                            AllWhatsappMediaFragment.mOnBackPressListner.OnPressed();
                        }
                        if (position == 1) {
                            PhotosWhatsappFragment.mOnBackPressListner.OnPressed();
                        }
                        if (position == 2) {
                            VideosWhatsappFragment.mOnBackPressListner.OnPressed();
                        }
                        if (position == 3) {
                            AudioWhatsappFragment.mOnBackPressListner.OnPressed();
                        }
                        if (position == 4) {
                            DocumentWhatsappFragment.mOnBackPressListner.OnPressed();
                        }
                    }
                }, 100);
            }
        });
    }

    public void handleSort() {
        // Every click shows the same BottomSheetFragment instance, which initSortView creates
        // once.
        this.binding.btnOptionFilter.setOnClickListener(view -> sortingDialog.showSortView());
    }

    private void initSortView() {
        this.sortingDialog = new BottomSheetFragment(WhatsappDataActivity.this);
    }
}
