/*
 * Shows videos grouped under string keys, in the map's order, as a single-column list. It fills
 * from EventVideoComplete events that are complete and not marked for a sub-fragment, and it
 * passes non-null EventDeleteVideo payloads to the adapter. The EventBus registration made when
 * the view is created lasts until onDestroy.
 */
package com.application.file.manager.AppVideo.VideoFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppVideo.VideoAdapter.AdapterAllVideoFolder;
import com.application.file.manager.AppVideo.VideoEvent.EventDeleteVideo;
import com.application.file.manager.AppVideo.VideoEvent.EventVideoComplete;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAllVideoFolder extends Fragment implements AdapterAllVideoFolder.MoreClickListener, AdapterAllVideoFolder.ClickListener {


    @BindView(R.id.rvVideoData)
    RecyclerView rvVideoData;
    AdapterAllVideoFolder adapter;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    /**
     * Local copy of the grouped videos; the LinkedHashMap keeps the key order the event delivered,
     * and the adapter receives it in that order.
     */
    LinkedHashMap<String, ArrayList<ModelVideo1>> videobucketimagesDataHashMap = new LinkedHashMap<>();
    LinearLayoutManager linearLayoutManager;
    public Object nativeAd = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_video_all_song, container, false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    /**
     * There is no grid toggle here, so the layout is always a single column.
     */
    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rvVideoData.setLayoutManager(linearLayoutManager);
        setAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventVideoComplete event) {
        // Only main-screen loads are taken; an event with isSubFragment true is ignored whatever
        // its state. The map is cleared before the entries are copied, so keys from an earlier
        // load do not remain.
        if (event.isComplete() && !event.isSubFragment()) {
            videobucketimagesDataHashMap.clear();
            videobucketimagesDataHashMap.putAll(event.getVideobucketimagesDataHashMap());
            setAdapterData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeleteVideo event) {
        if (event.getVideoModel1() != null) {
            adapter.deleteVideo(event.getVideoModel1());
        }
    }

    /**
     * The empty state depends on the number of keys, not the number of videos. For example, a map
     * with one key whose list is empty still hides li_noData.
     */
    private void setAdapterData() {
        adapter.setData(videobucketimagesDataHashMap);
        progress_bar.setVisibility(View.GONE);
        if (videobucketimagesDataHashMap.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    public void setAdapter() {
        // nativeAd is passed in only here, at construction; an ad reported later through OnAdLoad
        // is just stored in the field.
        adapter = new AdapterAllVideoFolder(getActivity(), nativeAd, new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object ad) {
                nativeAd = ad;
            }
        });
        adapter.setOnItemClickListener(this, this);
        rvVideoData.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any count above zero from the adapter hides the empty-state view; zero or less shows it.
     */
    @Override
    public void onItemDeleted(int selectedCount) {
        if (selectedCount > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickMore(int pos, ModelVideo1 item) {

    }

    @Override
    public void onItemClick(int pos, View v) {

    }
}
