/*
 * A video search screen. It receives the full list through EventSearchVideo, keeps only entries
 * whose file still exists, and filters the adapter by typed text or by an EventSearchHome string.
 * The spinner shows until the first list arrives, and then the results or the empty-state view
 * appear. It also makes the status bar black, hides the keyboard on the search action, and on back
 * tries to close the keyboard before leaving. Non-null EventDeleteVideo payloads are passed to the
 * adapter.
 */
package com.application.file.manager.AppVideo.VideoFragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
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
import com.application.file.manager.customEvent.EventSearchHome;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentVideoSearch extends Fragment implements AdapterVideoSearch.ClickListener, AdapterVideoSearch.MoreClickListener {

    AdapterVideoSearch adapter;
    @BindView(R.id.rv_modules_list)
    RecyclerView rv_modules_list;
    /**
     * Holds only the videos whose files existed when the last EventSearchVideo arrived.
     */
    ArrayList<ModelVideo1> videoDataList = new ArrayList<>();
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.card_search)
    CardView card_search;

    /**
     * Delivered on the main thread, so setVideoData can touch views directly. A plain post sent
     * before this fragment registers never arrives here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSearchVideo event) {
        setVideoData(event.getVideoList());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding before registering keeps the views ready when a posted event reaches
        // setVideoData.
        View v = inflater.inflate(R.layout.act_video_search, container, false);
        ButterKnife.bind(this, v);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.black));
        // initView creates the adapter, so it must run before the text watcher below calls
        // getFilter on it.
        initView();
        // Starts in the loading state, with the spinner shown and the list and empty-state view
        // hidden until setAdapeterData runs.
        card_search.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.VISIBLE);
        li_noData.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.GONE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit, including when the text is cleared to empty.
                adapter.getFilter().filter(s);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return handleEditorAction(v, actionId, event);
            }
        });
        return v;
    }

    /**
     * Handles only the search action and returns false for any other action, so that action gets
     * the default handling. For search it hides the keyboard if one is open and consumes the
     * action; filtering is left to the text watcher.
     */
    public boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isAcceptingText()) {
            View cf = getActivity().getCurrentFocus();
            if (cf != null) {
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(cf.getWindowToken(), 0);
            }
        }
        return true;
    }

    /**
     * When the keyboard is up, back first tries to hide it. The screen stays if hiding succeeds,
     * and the activity's back runs if the call reports nothing was hidden. If the keyboard accepts
     * text but no view has focus, nothing happens. With no keyboard, back goes straight to the
     * activity.
     */
    public void clickback() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isAcceptingText()) {
            View cf = getActivity().getCurrentFocus();
            if (cf != null) {
                if (!((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(cf.getWindowToken(), 0)) {
                    getActivity().onBackPressed();
                }
                return;
            }
            return;
        }
        getActivity().onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSearchHome event) {
        // The null check lets a search string arrive before the adapter exists; the filter applies
        // to whatever list the adapter holds at that moment.
        if (adapter != null) {
            adapter.getFilter().filter(event.getSearchString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventDeleteVideo event) {
        // A null payload is ignored; the removal itself is left to the adapter.
        if (event.getVideoModel1() != null) {
            adapter.deleteVideo(event.getVideoModel1());
        }
    }

    /**
     * Checks each path on disk, on the main thread, so entries whose files are gone drop out. For
     * example, 5 incoming videos with 2 missing files give 3 results.
     */
    private void setVideoData(ArrayList<ModelVideo1> list) {
        videoDataList.clear();
        for (ModelVideo1 data : list) {
            File f = new File(data.getFullPath());
            if (f.exists()) {
                // Each search event replaces the earlier results.
                videoDataList.add(data);
            }
        }
        setAdapeterData();
    }

    private void initView() {
        adapter = new AdapterVideoSearch((AppCompatActivity) getActivity());
        adapter.setOnItemClickListener(this, this);
        rv_modules_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_modules_list.setAdapter(adapter);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackClick(v);
            }
        });
    }

    public void onBackClick(View view) {
        clickback();
    }

    /**
     * Shows the list and hides the spinner before giving data to the adapter. li_noData reflects
     * the existing-file count, not the size of the incoming list.
     */
    private void setAdapeterData() {
        progress_bar.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.VISIBLE);
        if (videoDataList.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
        adapter.setData(videoDataList);
    }

    @Override
    public void onItemClickMore(int pos, ModelAudio1 item) {

    }

    @Override
    public void onItemClick(int pos, View v) {

    }


    /**
     * Zero or less from the adapter shows the empty-state view; any positive count hides it.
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
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
