/*
 * Shows a flat list of videos in a RecyclerView that switches between a two-column grid and a
 * single-column list. It registers with EventBus: a completed-load event replaces the list, and a
 * delete event removes one item through the adapter. The isFromSub argument decides which
 * completed-load events this instance accepts. Under ActivityVideoHome it hooks the activity's
 * grid toggle and search callbacks, and search posts the current list. Under ActivityVideoList
 * only the grid toggle is hooked, and it uses a separate saved preference.
 */
package com.application.file.manager.AppVideo.VideoFragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicUtils.MusicGridDecoration;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoHome;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoList;
import com.application.file.manager.AppVideo.VideoAdapter.AdapterAllVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventDeleteVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventSearchVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventVideoComplete;
import com.application.file.manager.AppVideo.VideoInterfaces.ListenerlistGridClick;
import com.application.file.manager.AppVideo.VideoInterfaces.ListenerlistSearchClick;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.AppVideo.VideoUtils.VideoPreferences;
import com.application.file.manager.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAllVideo extends Fragment implements AdapterAllVideo.ClickListener, AdapterAllVideo.MoreClickListener {

    @BindView(R.id.rvVideoData)
    RecyclerView rvVideoData;
    AdapterAllVideo adapter;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    /**
     * Working list of shown videos. Each accepted completed-load event replaces it, onItemDeleted
     * rebuilds it, and the search callback posts it.
     */
    ArrayList<ModelVideo1> videoListData = new ArrayList<>();
    GridLayoutManager gridLayoutManager;
    LinearLayoutManager linearLayoutManager;
    /**
     * Passed to each new adapter; the adapter's load callback stores any ad it reports here.
     */
    public Object nativeAd = null;
    private MusicGridDecoration musicItemDecoration;
    /**
     * Compared with EventVideoComplete.isSubFragment, so a home instance and a sub-list instance
     * each accept only their own loads.
     */
    boolean isFromSub = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_all_song, container, false);
        // Registered here and unregistered in onDestroy, so events can still arrive after the view
        // is gone; a second onCreateView on the same instance keeps the registration already held.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, v);
        // The fragment must be created with arguments, or getArguments() is null and this throws.
        // This is read before initView because setAdapter passes it to the adapter.
        isFromSub = getArguments().getBoolean("isFromSub");
        initView();
        setListGridListner();
        return v;
    }

    /**
     * Only the two known host activities get callbacks, so under any other host the grid toggle
     * and search are never wired.
     */
    private void setListGridListner() {
        if (getActivity() instanceof ActivityVideoHome) {
            ((ActivityVideoHome) getActivity()).setListGridListener(new ListenerlistGridClick() {
                @Override
                public final void onListGridClick(int pos) {

                    setVideoGridMode(pos);

                }
            });

            ((ActivityVideoHome) getActivity()).setSearchClickListener(new ListenerlistSearchClick() {
                @Override
                public void onSearchClick(int pos) {
                    // EventSearchVideo is posted as a plain event. Only subscribers registered
                    // when the post runs, 500 ms later, receive it, so the search screen must be
                    // registered by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            runSearch();
                        }
                    }, 500);

                }

                public void runSearch() {
                    // The event copies videoListData, so later changes here leave the posted
                    // search list unchanged.
                    EventBus.getDefault().post(new EventSearchVideo(videoListData));
                }
            });
        } else if (getActivity() instanceof ActivityVideoList) {
            ((ActivityVideoList) getActivity()).setListGridListener(new ListenerlistGridClick() {
                @Override
                public final void onListGridClick(int pos) {
                    setVideoSubGridMode(pos);
                }
            });
        }
    }

    /**
     * Flips the saved home grid preference, then reads it back to choose the layout manager; pos
     * is not used. Example: a saved grid value of true becomes false, and the linear manager is
     * applied. The spacing decoration is not added or removed here.
     */
    public void setVideoGridMode(int pos) {
        VideoPreferences.saveVideoGrid(FragmentAllVideo.this.getActivity(), !VideoPreferences.getVideoIsGRID(getActivity()));
        if (VideoPreferences.getVideoIsGRID(getActivity())) {
            rvVideoData.setLayoutManager(gridLayoutManager);
        } else {
            rvVideoData.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * The same toggle as setVideoGridMode but on the separate sub-list preference, so the home and
     * sub-list screens remember their layouts independently.
     */
    public void setVideoSubGridMode(int pos) {
        VideoPreferences.saveVideoSubGrid(FragmentAllVideo.this.getActivity(), !VideoPreferences.getVideoSubIsGRID(getActivity()));
        if (VideoPreferences.getVideoSubIsGRID(getActivity())) {
            rvVideoData.setLayoutManager(gridLayoutManager);
        } else {
            rvVideoData.setLayoutManager(linearLayoutManager);
        }
    }

    /**
     * Both layout managers are built once and reused, so a toggle only swaps them. The starting
     * layout follows the preference for the host activity; with neither host, no layout manager is
     * set here.
     */
    private void initView() {
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The spacing decoration is added only when the view starts in grid mode.
        musicItemDecoration = new MusicGridDecoration(getResources().getDimensionPixelOffset(R.dimen._5sdp));
        if (getActivity() instanceof ActivityVideoList) {
            if (VideoPreferences.getVideoSubIsGRID(getActivity())) {
                rvVideoData.setLayoutManager(gridLayoutManager);
                rvVideoData.addItemDecoration(musicItemDecoration);
            } else {
                rvVideoData.removeItemDecoration(musicItemDecoration);
                rvVideoData.setLayoutManager(linearLayoutManager);
            }
        } else if (getActivity() instanceof ActivityVideoHome) {
            if (VideoPreferences.getVideoIsGRID(getActivity())) {
                rvVideoData.setLayoutManager(gridLayoutManager);
                rvVideoData.addItemDecoration(musicItemDecoration);
            } else {
                rvVideoData.removeItemDecoration(musicItemDecoration);
                rvVideoData.setLayoutManager(linearLayoutManager);
            }
        }
        // Items whose adapter view type is 1 take both spans and fill a full row in grid mode;
        // every other item takes one span, two per row. The lookup reads adapter only when the
        // grid lays out items, by which time setAdapter below has assigned it.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                if (adapter.getItemViewType(pos) == 1) {
                    return 2;
                }
                return 1;
            }
        });
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventVideoComplete event) {
        // Accepts only completed loads meant for this kind of instance. For example, with
        // isFromSub true, an event with isSubFragment true and isComplete true is accepted, and a
        // home event with isSubFragment false is ignored. The list is replaced, not appended to.
        if (event.isSubFragment() == isFromSub && event.isComplete()) {
            videoListData.clear();
            videoListData.addAll(event.getVideoList());
            setAdapterData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeleteVideo event) {
        // A null payload is ignored; the removal itself is left to the adapter's deleteVideo.
        if (event.getVideoModel1() != null) {
            adapter.deleteVideo(event.getVideoModel1());
        }
    }

    /**
     * Hides the spinner once any completed load arrives, and shows the empty-state view only when
     * the list has no items.
     */
    private void setAdapterData() {
        adapter.setData(videoListData);
        progress_bar.setVisibility(View.GONE);
        if (videoListData.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    public void setAdapter() {
        // The adapter receives the current nativeAd and isFromSub. An ad it reports later is kept
        // in nativeAd but is not passed back into this adapter.
        adapter = new AdapterAllVideo((AppCompatActivity) getActivity(), nativeAd, new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object ad) {
                nativeAd = ad;
            }
        }, isFromSub);
        adapter.setOnItemClickListener(this, this);
        rvVideoData.setAdapter(adapter);
    }

    @Override
    public void onItemClickMore(int pos, ModelVideo1 item) {

    }

    /**
     * Rebuilds videoListData from the list the adapter reports, skipping null entries, so a later
     * search post matches what remains. The empty-state view follows the new size.
     */
    @Override
    public void onItemDeleted(ArrayList<ModelVideo1> videoList) {
        videoListData.clear();
        for (ModelVideo1 data : videoList) {
            if (data != null) {
                videoListData.add(data);
            }
        }
        if (videoListData.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int pos, View v) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
