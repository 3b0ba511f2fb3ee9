/*
 * Runs the home screen. It applies the app language from stored preferences before inflating the
 * layout, binds views with ButterKnife, puts a ViewPagerAdapter on the pager and wires up the
 * search views. The screen has two states, switched by visibleHideSearchView: home, where
 * layout_home is visible, and search, where a SearchFragment fills the search_fragment container.
 * Back presses and activity results both read that state through layout_home's visibility. Text
 * typed into the SearchView is posted as EventSearchHome events on AURxBus rather than handed to a
 * fragment directly.
 */
package com.application.file.manager.AppUi.AppActivity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppUi.AppFragment.SearchFragment;
import com.application.file.manager.AppUtils.AUContextKt;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.BottomDialog;
import com.application.file.manager.AppUtils.UpdateDialog;
import com.application.file.manager.R;
import com.application.file.manager.adapter.ViewPagerAdapter;
import com.application.file.manager.customEvent.EventSearchHome;
import com.onesignal.OneSignal;

public class ActivityHome extends AppCompatActivity {

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    /**
     * Static, so it is shared by every instance and outlives the activity; handleBack resets it to
     * false when the activity finishes.
     */
    public static boolean isSearch = false;
    public static BottomDialog updateDialog;
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.li_last)
    FrameLayout li_last;
    @BindView(R.id.li_main_11)
    RelativeLayout li_main_11;

    @BindView(R.id.card_search)
    RelativeLayout card_search;
    @BindView(R.id.layout_home)
    FrameLayout layout_home;
    @BindView(R.id.search_fragment)
    FrameLayout search_fragment;
    /**
     * Null until the search card is first tapped; each later tap replaces it with a new instance.
     */
    public SearchFragment searchFragment;
    @BindView(R.id.serachView)
    SearchView serachView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txtSearch)
    TextView txtSearch;
    @BindView(R.id.viewPager_vertical)
    ViewPager viewPager_vertical;
    @BindView(R.id.rl_toolBar1)
    LinearLayout rl_toolBar1;
    ViewPagerAdapter adapter;
    private long mBackPressed;
    /**
     * onActivityResult resets this to false for request codes 1 and 3.
     */
    boolean openScreen = false;

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Finishing also removes the task, so the app leaves the recent-apps list; the finish call in
     * handleBack goes through this override.
     */
    public void finish() {
        super.finishAndRemoveTask();
    }

    /**
     * Clears the container's views and then swaps in a fresh SearchFragment with replace, so only
     * one search fragment is attached at a time. Because commit is asynchronous, the fragment's
     * views do not exist yet when this method returns.
     */
    public void loadSearchFragment() {
        this.search_fragment.removeAllViews();
        this.searchFragment = new SearchFragment(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.search_fragment, this.searchFragment).commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneSignal.initWithContext(this);
        // The locale has to be applied before setContentView so that the layout inflates with
        // strings in the chosen language.
        AUContextKt.setLocale(this, AUPreferencesManager.getSelectedLanguage(this));
        setContentView(R.layout.act_main_home);
        new UpdateDialog(getSupportFragmentManager()).execute();
        // bind must follow setContentView, and intView and setSearchData must follow bind, because
        // they use the bound fields and would hit null otherwise.
        ButterKnife.bind(this);
        intView();
        setSearchData();
        loadRateAd();
        findViewById(R.id.ivSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityHome.this.startActivity(new Intent(ActivityHome.this, ActivitySetting.class));
            }
        });
    }

    public void onBackPressed() {
        // handleBack either closes the search or finishes the activity itself
        handleBack();
    }

    /**
     * While search is showing, layout_home is GONE, so Back only closes the search; in the home
     * state it finishes the activity, which also removes the task.
     */
    public void handleBack() {
        if (this.layout_home.getVisibility() != View.VISIBLE) {
            closeSearch();
            return;
        }
        finish();
        if (isSearch) {
            isSearch = false;
        }
    }

    private void setSearchData() {
        this.serachView.setQueryHint(getString(R.string.search_dott));
        // Links the view to this activity's searchable configuration, obtained from the system
        // SearchManager.
        this.serachView.setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        this.serachView.setIconifiedByDefault(false);
        EditText searchText = (EditText) this.serachView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(R.color.Black));
        searchText.setHintTextColor(getResources().getColor(R.color.gray_text));
        SearchView.OnQueryTextListener textChangeListener = new SearchView.OnQueryTextListener() {
            // Every text change is posted, and an empty string is posted too; only a null text is
            // skipped.
            public boolean onQueryTextChange(String newText) {
                if (newText == null) {
                    return true;
                }
                AURxBus.getInstance().post(new EventSearchHome(newText));
                return true;
            }

            // Returning true marks the submit as handled, so SearchView does not launch its own
            // search intent from the searchable info.
            public boolean onQueryTextSubmit(String query) {
                return true;
            }
        };
        this.serachView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passing false clears the text without submitting it; if there was text, the
                // change listener then posts an empty query.
                ActivityHome.this.serachView.setQuery("", false);
            }
        });
        this.serachView.setOnQueryTextListener(textChangeListener);
    }

    public void intView() {
        // Only clears the first-run flag; no other first-run work happens in this method.
        if (AUPreferencesManager.getFirstTime(this)) {
            AUPreferencesManager.putFirstTime(false, this);
        }
        this.adapter = new ViewPagerAdapter(getSupportFragmentManager(), this);
        this.viewPager_vertical.setAdapter(this.adapter);
        this.viewPager_vertical.setCurrentItem(0);
        this.viewPager_vertical.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                ActivityHome.this.selectPage(position);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        this.card_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The views switch to the search state before the fragment is loaded into the
                // container.
                ActivityHome.this.visibleHideSearchView(true);
                ActivityHome.this.loadSearchFragment();
            }
        });
        this.ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // searchFragment stays null until the card has been tapped once, so this check
                // covers a tap on the back icon before any search.
                if (ActivityHome.this.searchFragment != null) {
                    ActivityHome.this.searchFragment.clickBackPress();
                }
            }
        });
        this.li_last.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ActivityHome.this.startActivity(new Intent(ActivityHome.this, ActivitySetting.class));
            }
        });
    }

    public void selectPage(int index) {  }

    private void closeSearch() {
        visibleHideSearchView(false);
    }

    /**
     * Toggles between the two states, and layout_home's visibility is what handleBack and
     * onActivityResult test. Both branches hide serachView and set a white background.
     */
    public void visibleHideSearchView(boolean show) {
        if (show) {
            this.ic_back.setVisibility(View.VISIBLE);
            this.serachView.setVisibility(View.GONE);
            this.search_fragment.setVisibility(View.VISIBLE);
            this.li_main_11.setBackgroundColor(getResources().getColor(R.color.white));
            this.li_last.setVisibility(View.GONE);
            this.card_search.setVisibility(View.GONE);
            this.txt_title.setVisibility(View.GONE);
            this.txtSearch.setVisibility(View.VISIBLE);
            this.layout_home.setVisibility(View.GONE);
            return;
        }
        this.li_main_11.setBackgroundColor(getResources().getColor(R.color.white));
        // Clears any leftover query; passing true also submits it, which onQueryTextSubmit simply
        // consumes.
        this.serachView.setQuery("", true);
        this.ic_back.setVisibility(View.GONE);
        this.serachView.setVisibility(View.GONE);
        this.search_fragment.setVisibility(View.GONE);
        this.li_last.setVisibility(View.VISIBLE);
        this.card_search.setVisibility(View.VISIBLE);
        this.txt_title.setVisibility(View.VISIBLE);
        this.txtSearch.setVisibility(View.GONE);
        this.layout_home.setVisibility(View.VISIBLE);
    }

    public void loadRateAd() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code only clears openScreen; the result is still forwarded further down.
        if (requestCode == 1) {
            this.openScreen = false;
        }
        if (requestCode == 3) {
            this.openScreen = false;
        }
        // The SD card tree picker answers here; the list on screen, the search or the recent files,
        // asked for it.
        Fragment list = getSupportFragmentManager().findFragmentById(this.layout_home.getVisibility() == View.VISIBLE ? R.id.recent1 : R.id.search_fragment);
        // Only a SearchFragment receives the result; when the container holds another fragment
        // type or none at all, instanceof is false and the result is dropped.
        if (list instanceof SearchFragment) {
            ((SearchFragment) list).setActivityResultProcess(requestCode, resultCode, data);
        }
    }
}
