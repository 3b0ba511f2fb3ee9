/*
 * Shows a searchable list of videos that arrive through an EventSearchVideo event. onCreate binds
 * the views, builds the adapter in initView and shows the progress bar until data comes. The event
 * handler keeps only entries whose file exists, then setAdapeterData hides the progress bar and
 * switches the empty-state view. Text typed into etSearch goes to the adapter's filter, and
 * EventDeleteVideo events remove an entry through the adapter.
 */
package com.application.file.manager.AppVideo.VideoActivities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppVideo.VideoAdapter.AdapterVideoSearch;
import com.application.file.manager.AppVideo.VideoEvent.EventDeleteVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventSearchVideo;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.R;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivityVideoSearch extends AppCompatActivity implements AdapterVideoSearch.ClickListener, AdapterVideoSearch.MoreClickListener {

    AdapterVideoSearch adapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_modules_list)
    RecyclerView rv_modules_list;
    /**
     * Entries from every search event are added here and the list is never cleared, so a second
     * event appends to the first.
     */
    ArrayList<ModelVideo1> videoDataList = new ArrayList<>();
    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.card_search)
    CardView card_search;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSearchVideo searchVideoEvent) {
        setVideoData(searchVideoEvent.getVideoList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_search);
        // Registered in onCreate and unregistered in onDestroy, so events are handled only while
        // the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        // initView must run before the TextWatcher is attached, because afterTextChanged calls the
        // adapter it creates.
        initView();

        // Initial state until data arrives: spinner shown, list and empty-state view hidden.
        card_search.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.VISIBLE);
        li_noData.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.GONE);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit passes the full current text to the adapter's filter, not just the
                // change.
                adapter.getFilter().filter(s);
            }
        });

        etSearch.requestFocus();
        etSearch.setFocusableInTouchMode(true);
        etSearch.setFocusable(true);
        etSearch.setSelected(true);

        // hide the keyboard when the search action is pressed
        etSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Other editor actions return false so their default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The search action is consumed even when no keyboard is taking input.
            if (!mgr.isAcceptingText()) return true;
            View focusedView = ActivityVideoSearch.this.getCurrentFocus();
            if (focusedView != null) {
                InputMethodManager mgr1 =
                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                mgr1.hideSoftInputFromWindow(
                        focusedView.getWindowToken(), 0);
            }
            return true;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeleteVideo deleteVideoEvent) {
        // A delete event without a model is ignored.
        if (deleteVideoEvent.getVideoModel1() != null) {
            adapter.deleteVideo(deleteVideoEvent.getVideoModel1());
        }
    }


    private void setVideoData(ArrayList<ModelVideo1> videoList) {
        for (ModelVideo1 video : videoList) {
            File file = new File(video.getFullPath());

            // Paths whose file no longer exists on disk are dropped before they reach the adapter.
            if (file.exists()) {
                videoDataList.add(video);
            }
        }
        setAdapeterData();


    }

    private void initView() {
        adapter = new AdapterVideoSearch(this);
        adapter.setOnItemClickListener(this, this);
        rv_modules_list.setLayoutManager(new LinearLayoutManager(this));
        rv_modules_list.setAdapter(adapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    private void setAdapeterData() {
        progress_bar.setVisibility(View.GONE);

        rv_modules_list.setVisibility(View.VISIBLE);

        // The list stays visible even when empty; only the no-data view switches.
        if (videoDataList.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }

        adapter.setData(videoDataList);

    }


    @Override
    public void onItemClick(int position, View v) {

    }

    @Override
    public void onItemClickMore(int position, ModelAudio1 audioModel1) {

    }


    @Override
    public void onItemDeleted(int dataSize) {
        // dataSize is the remaining item count reported by the adapter; 0 shows the no-data view.
        if (dataSize > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the activity while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
