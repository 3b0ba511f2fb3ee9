/*
 * Runs the video home screen: a two-tab ViewPager kept in step with a custom tab layout, a header
 * with back, list/grid and search buttons, and a search panel that takes the pager's place.
 * Fragments register callbacks through setListGridListener and setSearchClickListener, and the
 * activity calls them when the toggle or search button is tapped. Search text is not handled here;
 * each change is posted on the default EventBus as an EventSearchHome for subscribers.
 * onBackPressed first closes an open search panel and restores the header and pager, and only then
 * leaves the activity. onCreate binds the views before any other setup, because every later step
 * touches bound fields.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.AppService.ServiceVideoData;
import com.application.file.manager.AppVideo.VideoAdapter.AdapterVideoPager;
import com.application.file.manager.AppVideo.VideoFragments.FragmentVideoSearch;
import com.application.file.manager.AppVideo.VideoInterfaces.ListenerlistGridClick;
import com.application.file.manager.AppVideo.VideoInterfaces.ListenerlistSearchClick;
import com.application.file.manager.AppVideo.VideoUtils.VideoPreferences;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSearchHome;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class ActivityVideoHome extends AppCompatActivity {
    /**
     * Both listeners stay null until a fragment registers one; until then the toggle does nothing
     * and the search click only opens the panel.
     */
    public ListenerlistGridClick onListGridClickListener;
    public ListenerlistSearchClick onListSearchClickListener;
    AdapterVideoPager myFragmentAdapter;
    private FragmentVideoSearch searchFragment;
    @BindView(R.id.frame_search)
    FrameLayout frame_search;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_listGrid)
    ImageView img_listGrid;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.lout_center)
    LinearLayout lout_center;
    @BindView(R.id.serachView)
    SearchView serachView;
    @BindView(R.id.txt_header_title)
    AppCompatTextView txt_header_title;

    @BindView(R.id.sliding_tabs)
    CSTabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private void initView() {

        myFragmentAdapter = new AdapterVideoPager(getSupportFragmentManager(), this, 2);
        viewPager.setAdapter(myFragmentAdapter);
        // post runs the Runnable later on the main thread, so the service is started after
        // onCreate returns rather than in the middle of it.
        viewPager.post(new Runnable() {
            @Override
            public final void run() {
                startVideoDataService();
            }
        });
        // Swipes move the tab indicator here, and the tab listener below moves the pager, so the
        // two stay in step in both directions.
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(slidingTabs));
        slidingTabs.addTabDivider(this);
        slidingTabs.setTabRippleColor(null);
        slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                viewPager.setCurrentItem(tab.getPosition());

                // The list/grid toggle applies only to page 0; INVISIBLE hides it on page 1 but
                // keeps its space so the header layout does not shift.
                if (1 == tab.getPosition()) {
                    img_listGrid.setVisibility(View.INVISIBLE);
                } else {
                    img_listGrid.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

    }

    public void setListGridListener(ListenerlistGridClick listgridclicklistener) {
        this.onListGridClickListener = listgridclicklistener;
    }

    public void setSearchClickListener(ListenerlistSearchClick listsearchclicklistener) {
        this.onListSearchClickListener = listsearchclicklistener;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_video_home);
        // Must run before initView, setSearchData and initClick, which would otherwise meet null
        // view fields.
        ButterKnife.bind(this);
        initView();
        setSearchData();
        // The grid preference is reset to false on each creation and then read back to pick the
        // toggle icon: grid shows the list icon, list shows the grid icon.
        VideoPreferences.saveVideoGrid(this, false);
        if (VideoPreferences.getVideoIsGRID(this)) {
            this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___list));
        } else {
            this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_grid));
        }
        initClick();
    }

    /**
     * show true restores the toggle, for page 0 only, and the search button; false hides both,
     * taking the search button out of the layout with GONE.
     */
    public void visibleHideLastView(boolean show) {
        if (show) {
            if (viewPager.getCurrentItem() == 0) {
                img_listGrid.setVisibility(View.VISIBLE);
            } else {
                img_listGrid.setVisibility(View.INVISIBLE);
            }
            this.img_search.setVisibility(View.VISIBLE);
            return;
        }
        this.img_listGrid.setVisibility(View.INVISIBLE);
        this.img_search.setVisibility(View.GONE);
    }

    public void showSearchFragment() {
        this.serachView.setVisibility(View.VISIBLE);
        this.txt_header_title.setVisibility(View.GONE);
        this.lout_center.setVisibility(View.GONE);
        visibleHideLastView(false);
        this.frame_search.setVisibility(View.VISIBLE);
        // A new search fragment is made each time the panel opens and replaces whatever
        // frame_search held.
        this.searchFragment = new FragmentVideoSearch();
        viewPager.setVisibility(View.GONE);
        serachView.setFocusableInTouchMode(true);
        serachView.setIconifiedByDefault(true);
        serachView.setFocusable(true);
        // setIconified(false) expands the field, and requestFocusFromTouch puts the cursor in it
        // so typing can start at once.
        serachView.setIconified(false);
        serachView.requestFocusFromTouch();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_search, this.searchFragment).commit();
    }

    private void setSearchData() {
        this.serachView.setQueryHint(getString(R.string.search_dott));
        this.serachView.setSearchableInfo(((SearchManager) getSystemService(Context.SEARCH_SERVICE)).getSearchableInfo(getComponentName()));
        this.serachView.setIconifiedByDefault(false);
        // search_src_text is the SearchView's own text field; it is looked up here only to change
        // its text and hint colours.
        EditText editText = (EditText) this.serachView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setHintTextColor(getResources().getColor(R.color.gray_text));
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {


            public boolean onQueryTextChange(String query) {
                // Returning true marks the change as handled, so the SearchView takes no default
                // action.
                if (query == null) {
                    return true;
                }
                // Posted on every change, including an empty query when the field is cleared, so
                // subscribers filter as the user types.
                EventBus.getDefault().post(new EventSearchHome(query));
                return true;
            }

            // Submit is swallowed with no action, because results already follow each text change.
            public boolean onQueryTextSubmit(String str) {
                return true;
            }
        };
        this.serachView.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clears the query and submits the empty text instead of collapsing the
                // SearchView.
                serachView.setQuery("", true);
            }
        });
        this.serachView.setOnQueryTextListener(queryTextListener);
    }

    private void initClick() {
        this.img_listGrid.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                toggleListGrid(view);
            }
        });
        this.img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.img_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showSearchFragment();
                // The search panel opens even when no fragment has registered a listener.
                if (onListSearchClickListener != null) {
                    onListSearchClickListener.onSearchClick(0);
                }
            }
        });
    }

    public void toggleListGrid(View view) {
        // Acts only on page 0 with a listener set; the icon is read from the preference after the
        // listener runs, so it shows whatever state the listener left.
        if (viewPager.getCurrentItem() == 0) {
            if (this.onListGridClickListener != null) {
                this.onListGridClickListener.onListGridClick(0);
                if (VideoPreferences.getVideoIsGRID(this)) {
                    this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic___list));
                    return;
                }
                this.img_listGrid.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_grid));


            }
        }
    }

    public void onBackPressed() {
        // While the search panel is open, back closes it and restores the
        // header and pager instead of leaving the activity.
        if (this.frame_search.getVisibility() == View.VISIBLE) {
            this.frame_search.removeAllViews();
            this.frame_search.setVisibility(View.GONE);
            visibleHideLastView(true);
            this.lout_center.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
            this.img_search.setVisibility(View.VISIBLE);
            this.serachView.setVisibility(View.GONE);
            this.txt_header_title.setVisibility(View.VISIBLE);
            // Passing false clears the text without submitting it, so the next time the panel
            // opens it starts empty.
            this.serachView.setQuery("", false);
            this.searchFragment = null;
            return;
        }
        super.onBackPressed();
    }

    /**
     * Explicit intent to ServiceVideoData, with an action string the service can check.
     */
    public void startVideoDataService() {
        Intent intent = new Intent(this, ServiceVideoData.class);
        intent.setAction("com.example.videoservice.FETCHALLDATA");
        startService(intent);
    }
}
