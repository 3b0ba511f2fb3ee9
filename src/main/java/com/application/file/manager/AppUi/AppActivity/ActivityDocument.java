/*
 * Hosts seven document-list fragments in a ViewPager and forwards the shared toolbar's actions to
 * whichever page is current. onCreate applies the saved locale, binds the views, fills the pager
 * and then builds the sort sheet, in that order. Tabs and pages are linked both ways: swiping
 * moves the tab strip, and tapping a tab moves the pager. Every call that reaches a page goes
 * through getFragment, which casts the adapter's item to DocumentFragment.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.file.manager.AppUi.AppFragment.AllDocumentFragment;
import com.application.file.manager.AppUi.AppFragment.DocumentFragment;
import com.application.file.manager.AppUi.AppFragment.ExcelFragment;
import com.application.file.manager.AppUi.AppFragment.PdfFragment;
import com.application.file.manager.AppUi.AppFragment.PptFragment;
import com.application.file.manager.AppUi.AppFragment.TextFragment;
import com.application.file.manager.AppUi.AppFragment.WordFragment;
import com.application.file.manager.AppUi.AppFragment.XmlFragment;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.BottomSheetFragment;
import com.application.file.manager.R;
import com.application.file.manager.adapter.AdapterApkPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Documents by type: one tab each for all documents, PDF, Word, Excel, PowerPoint, text and XML.
 * The toolbar and its selection bar are shared; their clicks go to the tab on screen. The sort
 * sheet posts EventDocumentSort, which every tab follows.
 */
public class ActivityDocument extends AppCompatActivity {
    @BindView(R.id.txt_header_title)
    TextView txtHeaderTitle;
    @BindView(R.id.lout_toolbar)
    RelativeLayout loutToolbar;
    @BindView(R.id.lout_selected)
    RelativeLayout loutSelected;
    @BindView(R.id.txt_select)
    AppCompatTextView txtSelect;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    @BindView(R.id.iv_more)
    AppCompatImageView ivMore;
    @BindView(R.id.iv_uncheck)
    ImageView ivUncheck;
    @BindView(R.id.iv_check_all)
    ImageView ivCheckAll;
    @BindView(R.id.iv_fav_fill)
    ImageView ivFavFill;
    @BindView(R.id.iv_fav_unfill)
    ImageView ivFavUnfill;
    @BindView(R.id.ll_check_all)
    RelativeLayout llCheckAll;
    @BindView(R.id.ll_favourite)
    RelativeLayout llFavourite;
    @BindView(R.id.ll_banner)
    RelativeLayout ll_banner;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    AdapterApkPager pagerAdapter;
    private final List<Fragment> fragmentList = new ArrayList<>();
    BottomSheetFragment sortingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        // Every Android release except API level 26 is locked to portrait; on API 26 the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.act_document);
        // ButterKnife.bind must come after setContentView because it looks up the @BindView ids in
        // the inflated layout; intView and setPagerData then write to those fields.
        ButterKnife.bind(this);
        intView();
        setPagerData();
        // The sort sheet is created last. Nothing before this point needs it; only setMoreMenu
        // uses it, and that runs after a user tap.
        sortingDialog = new BottomSheetFragment(this);
    }

    /**
     * Writes to the bound views, so it must run after ButterKnife.bind.
     */
    public void intView() {
        txtHeaderTitle.setText(getString(R.string.document));
        ivUncheck.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_unseleted));
        ivCheckAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___radio_btn_selected));
        ivFavFill.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___fav_fill));
        ivFavUnfill.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___fav_unfill));
    }

    /**
     * Page order follows the tabs of act_document. All pages stay alive, so each follows the sort
     * and the files the others delete, move or rename.
     */
    private void setPagerData() {
        fragmentList.add(new AllDocumentFragment());
        fragmentList.add(new PdfFragment());
        fragmentList.add(new WordFragment());
        fragmentList.add(new ExcelFragment());
        fragmentList.add(new PptFragment());
        fragmentList.add(new TextFragment());
        fragmentList.add(new XmlFragment());
        pagerAdapter = new AdapterApkPager(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(pagerAdapter);
        // The limit is taken from fragmentList.size(), which is 7 here, so a page added to the
        // list above raises the limit with it.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        // This listener moves the tab indicator when the user swipes; the tab listener below moves
        // the pager when a tab is tapped.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The selection bar is shared, so a selection does not carry over to the next tab.
                if (loutSelected.getVisibility() == View.VISIBLE) {
                    // tab is the tab being left, so the selection is cleared in the page that
                    // owned it, not in the page about to show.
                    getFragment(tab.getPosition()).setSelectionClose();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Every page added in setPagerData must extend DocumentFragment, or this cast throws
     * ClassCastException. The position is the tab or pager index, 0 to 6.
     */
    DocumentFragment getFragment(int position) {
        return (DocumentFragment) pagerAdapter.getItem(position);
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.iv_more, R.id.ll_check_all, R.id.ll_favourite})
    public void onClick(View v) {
        // iv_back goes through onBackPressed, so an open selection is closed before the screen is
        // left. Every other id acts on the page now current.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                getFragment(viewpager.getCurrentItem()).setSelectionClose();
                break;
            case R.id.iv_more:
                setMoreMenu();
                break;
            case R.id.ll_check_all:
                getFragment(viewpager.getCurrentItem()).setCheckAll();
                break;
            case R.id.ll_favourite:
                getFragment(viewpager.getCurrentItem()).setFavouriteClick();
                break;
        }
    }

    /**
     * The storage menu without its hidden-files and create-folder entries; sort opens the sheet.
     */
    public void setMoreMenu() {
        PopupMenu menu = new PopupMenu(this, ivMore);
        menu.getMenuInflater().inflate(R.menu.storage_menu, menu.getMenu());
        // Both items must exist in storage_menu: findItem would return null and setVisible would
        // throw.
        menu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
        menu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_sort) {
                sortingDialog.showSortView();
            }
            // Returning false reports the click as not consumed; sort is the only item acted on.
            return false;
        });
        menu.show();
    }

    @Override
    public void onBackPressed() {
        // A visible selection bar means the current page is in selection mode, and back ends that
        // mode instead of closing the screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            getFragment(viewpager.getCurrentItem()).setSelectionClose();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The SD card tree picker answers here; the tab on screen asked for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The page is chosen when the result arrives, so if the tab changed while the picker was
        // open, the page now on screen receives the result.
        super.onActivityResult(requestCode, resultCode, data);
        getFragment(viewpager.getCurrentItem()).setActivityResultProcess(requestCode, resultCode, data);
    }
}
