package com.application.file.manager.AppMusic.MusicUi.MusicActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppGallery.GalleryUtils.CSTabLayout;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicDialogs.DialogChoosePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogCreatePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogDuplicateSong;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMoreOptions;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventShowSubFragment;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateSelectionCount;
import com.application.file.manager.AppMusic.MusicEvent.ItemUpdatePlayListAfterDeletion;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerActionPlaying;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicService.ServiceMusic;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterMusicHome;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentMusicHistory;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentMusicSearch;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentMusicSubAlbum;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppService.ServiceMusicData;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSearchHome;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenvoRio.sharing.customViews.CVCustomViewPager;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements ListnerActionPlaying so that ServiceMusic, which receives this activity through
 * setCallBack in onServiceConnected, can reach the same play, next and previous methods the
 * on-screen buttons use. As a ServiceConnection it binds to that service itself from startWorking.
 */
public class MusicHomeActivity extends AppCompatActivity implements ListnerActionPlaying, ServiceConnection {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and stay null before that
     * call, so no setup step may touch them earlier.
     */
    @BindView(R.id.rlPlayingSong1)
    RelativeLayout rlPlayingSong;
    @BindView(R.id.slidingPanel)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.rlPlayingSongActivityLayout)
    RelativeLayout rlPlayingSongActivityLayout;
    @BindView(R.id.frame_sub)
    FrameLayout frame_sub;
    @BindView(R.id.frame_search)
    FrameLayout frame_search;
    @BindView(R.id.viewpager)
    CVCustomViewPager viewpager;
    @BindView(R.id.sliding_tabs)
    CSTabLayout sliding_tabs;
    @BindView(R.id.toolBarSelected)
    Toolbar toolBarSelected;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.iv_back_player)
    ImageView iv_back_player;
    @BindView(R.id.ivShuffleSong)
    ImageView ivShuffleSong;
    @BindView(R.id.ivFavouritesSong)
    ImageView ivFavouritesSong;
    @BindView(R.id.ivAddToPlaylist)
    ImageView ivAddToPlaylist;
    /**
     * The seek bar counts whole seconds, not milliseconds: its maximum is the service duration
     * divided by 1000, and a user drag is multiplied back by 1000 before seeking.
     */
    @BindView(R.id.sbSongDuration)
    SeekBar seekBar;
    @BindView(R.id.tvSongPlayedTime)
    TextView tvSongPlayedTime;
    @BindView(R.id.tvSongTotalTime)
    TextView tvDuration;
    @BindView(R.id.tvSongName)
    TextView tvSongName;
    @BindView(R.id.ivPlayPauseButton)
    ImageView ivPlayPause;
    @BindView(R.id.ivPreviousSong)
    MaterialRippleLayout ivPrevious;
    @BindView(R.id.ivNextSong)
    MaterialRippleLayout ivNext;
    @BindView(R.id.ivPlayPause)
    ImageView ivPlayPauseLibrary;
    @BindView(R.id.civSongPhoto)
    ImageView ivSongImage;
    @BindView(R.id.tvArtistName)
    TextView tvArtistName;
    @BindView(R.id.imgPlaynext)
    ImageView imgPlaynext;
    @BindView(R.id.imgaddToQueue)
    ImageView imgaddToQueue;
    @BindView(R.id.tvPlayingSongName)
    TextView tvPlayingSongName;
    @BindView(R.id.ivPlayingSongImage)
    ImageView ivPlayingSongImage;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.serachView)
    SearchView serachView;
    @BindView(R.id.tools_searchCard)
    RelativeLayout tools_searchCard;
    @BindView(R.id.rl_top_main)
    CoordinatorLayout rl_top_main;
    @BindView(R.id.txt_title)
    AppCompatTextView txt_title;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    /**
     * Carries the seek bar refresh loop started in startWorking, and onDestroy removes all of its
     * posts. It is created by the field initialiser while the activity is constructed on the main
     * thread, so its posts run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Set as soon as startWorking has asked to bind, so onDestroy calls unbindService only when a
     * binding was requested.
     */
    private boolean serviceBound;
    private AdapterMusicHome adapter;
    /**
     * Rotation loaded in onCreate; the full player's art spins with it while a song plays, and
     * clearAnimation stops it on pause or when a paused song is loaded.
     */
    Animation animation;
    /**
     * Copy of the saved ActivityName preference, rewritten by each getSharedPreference call and
     * emptied when the saved position lies past the end of the queue.
     */
    private String currentActivityName;
    private Animation animShow, animHide;
    /**
     * Non-null only while the search pane is open: showSearchFragment sets it, and the top back
     * arrow or closing the pane through onBackPressed sets it back to null.
     */
    public FragmentMusicSearch searchFragment;

    /**
     * Static handle to the bound player service, null until the first onServiceConnected. The
     * play, next and previous handlers return early while it is null.
     */
    public static ServiceMusic musicService;

    /**
     * Order matters here: ButterKnife must bind the views before any setup step touches them, and
     * EventBus is registered before the pager and the data service start, so the queue and
     * deletion subscribers are in place from the start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_music_home);
        ButterKnife.bind(this);


        EventBus.getDefault().register(this);

        animation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);

        setPagerData();

        initView();
        setSearchData();
        // The two bus subscriptions are added only after the views exist, because their handlers
        // change the pager, the tabs, the selection bar and the sub pane directly.
        ShowSubFragment();
        UpdateSelectionEvent();
        loadBanner();
    }

    /**
     * Wires the player, selection-bar and panel listeners. The handlers read and write MSConstants
     * directly, and those that talk to the player go through musicService, which stays null until
     * the service is bound.
     */
    private void initView() {
        slidingUpPanelLayout.setElevation(0f);
        // Tapping the mini player opens the full player. Both layouts get full-size params with no
        // BELOW rule, the panel expands, and getIntentMethod starts or refreshes the song at the
        // current position.
        rlPlayingSong.setOnClickListener(view -> {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(0, 0);
            slidingUpPanelLayout.setLayoutParams(layoutParams);
            rlPlayingSongActivityLayout.setLayoutParams(layoutParams);
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            getIntentMethod();
        });

        // The three transport buttons are bound here for the first time. startWorking binds them
        // again, but each setOnClickListener call replaces the earlier listener, so every button
        // keeps a single listener.
        playThreadBtn();
        nextThreadBtn();
        prevThreadBtn();

        // The mini player's button toggles playback once a MediaPlayer exists. Before that it lets
        // getIntentMethod start the service at the saved position instead.
        ivPlayPauseLibrary.setOnClickListener(view -> {
            if (ServiceMusic.mediaPlayer != null) {
                playPauseButtonClick();
            } else {
                getIntentMethod();
            }
        });
        // With the search pane open, the arrow lets the search fragment handle it and then forgets
        // the fragment; otherwise it behaves exactly like the system back key.
        iv_back.setOnClickListener(view -> {
            if (searchFragment != null) {
                searchFragment.clickback();
                searchFragment = null;

            } else {
                onBackPressed();
            }
        });

        // Turning shuffle on works on songsList itself. shuffledList becomes the same list object,
        // not a copy, so later inserts and deletions reach both names at once.
        ivShuffleSong.setOnClickListener(view -> {
            if (!MSConstants.IS_SHUFFLED) {
                // Shuffle state is global in MSConstants. The queue is shuffled in place and the
                // playing song is put back at its index, so the player, the screen and the
                // notification go on reading it there. The order before is kept for turning it off.
                MSConstants.unshuffledList = new ArrayList<>(MSConstants.songsList);
                MSConstants.shuffledList = MSConstants.songsList;
                Collections.shuffle(MSConstants.shuffledList);
                // Example: the queue A,B,C,D at position 2 (C) shuffles to D,C,A,B. indexOf(C) is
                // 1, so swapping indexes 2 and 1 gives D,A,C,B, and C is back at index 2.
                if (MSConstants.position < MSConstants.songsList.size()) {
                    Collections.swap(MSConstants.songsList, MSConstants.position, MSConstants.songsList.indexOf(MSConstants.unshuffledList.get(MSConstants.position)));
                }
                MSConstants.IS_SHUFFLED = true;
                Toast.makeText(MusicHomeActivity.this, getString(R.string.song_shuffled), Toast.LENGTH_SHORT).show();
                ivShuffleSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.color_app_purple), android.graphics.PorterDuff.Mode.MULTIPLY);
            } else {
                ivShuffleSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.Black), PorterDuff.Mode.MULTIPLY);
                MSConstants.IS_SHUFFLED = false;
                // The queue goes back to its order before shuffling (songs queued since then go
                // ahead of the others), turned so that the playing song keeps its index: next and
                // previous wrap around, so the songs after it follow in that order.
                if (MSConstants.position < MSConstants.songsList.size()) {
                    ModelAudio1 playing = MSConstants.songsList.get(MSConstants.position);
                    // Each song's rank is its first index in unshuffledList. Keys are matched
                    // through ModelAudio1's equals and hashCode, and a song missing from the map
                    // ranks -1.
                    Map<ModelAudio1, Integer> order = new HashMap<>();
                    for (ModelAudio1 song : MSConstants.unshuffledList) order.putIfAbsent(song, order.size());
                    // List.sort is stable, so songs with the same rank, such as several queued
                    // after shuffling began, keep their present order among themselves.
                    MSConstants.songsList.sort(Comparator.comparingInt(song -> order.getOrDefault(song, -1)));
                    // Example: the list sorts to A,B,C,D, the playing song is A and position is 1.
                    // Rotating by 1 - 0 = 1 gives D,A,B,C, so A is at index 1 again and B follows
                    // it.
                    Collections.rotate(MSConstants.songsList, MSConstants.position - MSConstants.songsList.indexOf(playing));
                }
                Toast.makeText(MusicHomeActivity.this, getString(R.string.playlist_in_original_sequence), Toast.LENGTH_SHORT).show();
            }
        });

        // Toggles the favourite state of the song at currentSongIndex. The lookup and the insert
        // or delete run on a new thread, and only the icon change is posted to the UI thread.
        ivFavouritesSong.setOnClickListener(view -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (MSConstants.currentSongIndex < MSConstants.songsList.size()) {
                        ModelAudio1 model = MSConstants.songsList.get(MSConstants.currentSongIndex);
                        boolean isAdd = true;
                        List<MusicFavListInfoTable> favTable = AppDatabase.getInstance(MusicHomeActivity.this)
                                .taskDao().getFavFromMusicId(model.getId(), model.getPath());
                        // A song counts as a favourite when any row matches both its id and its
                        // path. The icon then shows the state after the toggle: filled when the
                        // song is being added, outlined when it is being removed.
                        if (favTable != null && favTable.size() > 0) {
                            isAdd = false;
                        }

                        boolean finalIsAdd = isAdd;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (finalIsAdd) {
                                    ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(MusicHomeActivity.this, R.drawable.ic___fav_image_fill));
                                    ivFavouritesSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.kelly_7));
                                } else {
                                    ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(MusicHomeActivity.this, R.drawable.ic___fav_image_unfill));
                                    ivFavouritesSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.Black));
                                }
                            }
                        });
                        if (finalIsAdd) {
                            AppDatabase.getInstance(MusicHomeActivity.this).taskDao().addFavListData(new MusicFavListInfoTable(
                                    "Fav"
                                    , model.getPath(), model.getAlbumId(), model.getId()));
                        } else {
                            AppDatabase.getInstance(MusicHomeActivity.this).taskDao().removeFavListData(model.getId(), model.getPath(), model.getAlbumId());
                        }
                    }
                }
            }).start();

        });

        // Opens the more-options sheet for the song at currentSongIndex with a copy of the queue
        // and -1. Only choice 3 is handled here, and it opens the single-song playlist chooser
        // further down.
        ivAddToPlaylist.setOnClickListener(view -> {
            if (MSConstants.currentSongIndex < MSConstants.songsList.size()) {
                DialogMoreOptions dialogMoreOptions = new DialogMoreOptions(this, MSConstants.songsList.get(MSConstants.currentSongIndex), new DialogMoreOptions.onItemClick() {
                    @Override
                    public void onClickMoreOptions(ModelAudio1 model, int pos) {
                        if (pos == 3) {
                            showchoosePlayListDialog(model);
                        }
                    }
                }, new ArrayList<>(MSConstants.songsList),-1);
                dialogMoreOptions.setFromMusicPlayer(true);
                dialogMoreOptions.show(getSupportFragmentManager(), "");
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek. The 100 ms loop also sets the progress, and without
                // the fromUser test each of those updates would seek the player to the point it
                // already holds.
                if (musicService != null && fromUser) {
                    musicService.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.e("SlidingUp", "onPanelSlide call-- >>" + slideOffset);
                // Cross-fades the two players as the panel moves: at an offset of 0.25 the full
                // player is 25% opaque and the mini player 75%.
                rlPlayingSongActivityLayout.setAlpha(slideOffset);
                rlPlayingSong.setAlpha(1f - slideOffset);
                // While the panel moves, both layouts fill the parent with no BELOW rule, so the
                // full player is not pushed under the mini player during the slide.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(0, 0);
                slidingUpPanelLayout.setLayoutParams(layoutParams);
                rlPlayingSongActivityLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.e("SlidingUp", "onPanelStateChanged call--->> " + newState);

                // States are told apart by their enum names. On expansion the mini player is
                // hidden, the click listener of the panel's second child is dropped, and
                // getIntentMethod refreshes the full player.
                if (newState.toString().equals("EXPANDED")) {
                    slidingUpPanelLayout.getChildAt(1).setOnClickListener(null);
                    rlPlayingSong.setVisibility(View.GONE);
                    getIntentMethod();
                } else if (newState.toString().equals("COLLAPSED")) {
                    // On collapse the panel fills its parent again, the mini player returns, the
                    // full player is placed below it, and setFragment reloads the mini player's
                    // name and art.
                    slidingUpPanelLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    rlPlayingSong.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.rlPlayingSong1);
                    rlPlayingSongActivityLayout.setLayoutParams(layoutParams);


                    if (frame_sub.getVisibility() == View.VISIBLE) {
                    }
                    setFragment();
                }
            }
        });

// handle onPanelClicked listener
        slidingUpPanelLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Posts a deselect-all event and a clear-all count event. The count event reaches
        // UpdateSelectionEvent, which empties the selection lists, unlocks the pager and tabs and
        // hides the selection bar.
        img_close.setOnClickListener(v -> {
            AURxBus.getInstance().post(new EventDeselectAll(true));
            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
        });

        iv_back_player.setOnClickListener(v -> {
            if (slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        imgaddToQueue.setOnClickListener(v -> {
            // The selection is copied first, because the clear-all event posted next empties
            // MSConstants.selectedDataList. Type 2 makes onMessageEvent append the songs to the
            // end of the queue.
            ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
            addedDataList.addAll(MSConstants.selectedDataList);
            EventUpdateQueueList evenList = new EventUpdateQueueList(0, addedDataList);
            evenList.setType(2);
            // Posted from the UI thread to a MAIN-mode subscriber, the event is delivered at once,
            // so the queue has already changed and getIntentMethod has run before the selection is
            // cleared.
            EventBus.getDefault().post(evenList);
            AURxBus.getInstance().post(new EventDeselectAll(true));
            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
            // The count still shows the selection size here, because the clear-all event goes
            // through the main-thread scheduler and runs only after this click handler returns.
            Toast.makeText(MusicHomeActivity.this, MSConstants.selectedDataList.size() + "" + getString(R.string.songs_added_in_playlist), Toast.LENGTH_LONG).show();
        });

        imgMore.setOnClickListener(v -> {
            ShowMoreSelectedPopup(v);
        });

        // Works like adding to the queue, except that type 1 makes onMessageEvent insert the songs
        // right after the playing one.
        imgPlaynext.setOnClickListener(v -> {
            ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
            addedDataList.addAll(MSConstants.selectedDataList);
            EventUpdateQueueList evenList = new EventUpdateQueueList(0, addedDataList);
            evenList.setType(1);
            EventBus.getDefault().post(evenList);
            AURxBus.getInstance().post(new EventDeselectAll(true));
            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
            Toast.makeText(MusicHomeActivity.this, "Added " + MSConstants.selectedDataList.size() + " Songs to playing Queue", Toast.LENGTH_LONG).show();
        });

        img_search.setOnClickListener(v -> showSearchFragment());

    }

    /**
     * Overflow menu of the selection bar. The delete item's title depends on whether the selection
     * came from playlists; either way it opens the shared delete dialog with a copy of the
     * selection and an empty callback.
     */
    public void ShowMoreSelectedPopup(final View view) {
        PopupMenu popup = new PopupMenu(this, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.music_selected_more_menu, popup.getMenu());
        if (MSConstants.isPlayListSelected) {
            popup.getMenu().findItem(R.id.delete_from_device).setTitle(getString(R.string.deletePlayList));
        } else {
            popup.getMenu().findItem(R.id.delete_from_device).setTitle(getString(R.string.delete_from_device));
        }
        popup.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.add_to_playlist) {
                showchoosePlayListDialog(MSConstants.selectedDataList);
            } else if (itemId == R.id.delete_from_device) {

                ArrayList<ModelAudio1> deleteDataList = new ArrayList<>();
                deleteDataList.addAll(MSConstants.selectedDataList);
                MSCustomUtils.showDeleteDialog(MusicHomeActivity.this, deleteDataList, new ListnerIsDeleteFiles() {
                    @Override
                    public void isDelete() {
                    }
                });

            } else if (itemId == R.id.select_all) {
                AURxBus.getInstance().post(new EventDeselectAll(false));
            }
            return false;
        });

        popup.show();


    }

    /**
     * Removes deleted songs, matched by id, from the library list and from the play queue, and
     * moves on when the playing song was among them. tempList is a snapshot taken before any queue
     * removal, so the check against position uses the indexes that position was set for.
     */
    private void updatePlayingQueueList(ArrayList<ModelAudio1> list) {
        ArrayList<ModelAudio1> tempList = new ArrayList<>();
        for (ModelAudio1 deletedAudio : list) {
            for (int i = 0; i < MSConstants.audioList.size(); i++) {
                if (deletedAudio.getId().equals(MSConstants.audioList.get(i).getId())) {
                    MSConstants.audioList.remove(i);
                    if (i != 0) {
                        i = i - 1;
                    }
                }
            }
        }
        if (MSConstants.IS_SHUFFLED) {
            tempList.addAll(MSConstants.shuffledList);
        } else {
            tempList.addAll(MSConstants.songsList);
        }

        ArrayList<Integer> selectedPos = new ArrayList<>();
        for (ModelAudio1 deletedAudio : list) {
            for (int i = 0; i < tempList.size(); i++) {
                // Only a deleted song at exactly the current position counts. If the service is
                // playing, it is paused before the queue changes.
                if (deletedAudio.getId().equals(tempList.get(i).getId()) && MSConstants.position == i) {
                    selectedPos.add(i);
                    if (musicService.isPlaying()) {
                        playPauseButtonClick();
                    }
                    Log.e("updatePlayingQueueList", "Position : " + MSConstants.position);
                }
            }
        }

        if (MSConstants.IS_SHUFFLED) {
            for (ModelAudio1 deletedAudio : list) {
                for (int i = 0; i < MSConstants.shuffledList.size(); i++) {
                    if (deletedAudio.getId().equals(MSConstants.shuffledList.get(i).getId())) {
                        MSConstants.shuffledList.remove(i);
                        if (i != 0) {
                            i = i - 1;
                        }
                    }
                }
            }
            // The next song is loaded only when the playing song itself was removed: the one that
            // moved up into its place, or the first when it was the last. Deleting other songs
            // leaves the current playback alone.
            if (selectedPos.size() > 0 && MSConstants.shuffledList != null) {
                if (MSConstants.shuffledList.size() > 0) {
                    // Example: five songs with the playing one at index 4; once it is removed four
                    // remain, and 4 % 4 = 0 selects the first song.
                    MSConstants.position = MSConstants.position % MSConstants.shuffledList.size();
                    goToNextSong(true);
                } else {
                    // With nothing left in the queue, startWorking(true) rebuilds audioList and
                    // songsList from the songs whose files still exist and reloads the saved
                    // state.
                    MSConstants.position = 0;
                    Log.e("updatePlayingQueueList", "Called : ");
                    startWorking(true);
                }
            }
        } else {
            for (ModelAudio1 deletedAudio : list) {
                for (int i = 0; i < MSConstants.songsList.size(); i++) {
                    if (deletedAudio.getId().equals(MSConstants.songsList.get(i).getId())) {
                        MSConstants.songsList.remove(i);
                        if (i != 0) {
                            i = i - 1;
                        }
                    }
                }
            }
            if (selectedPos.size() > 0 && MSConstants.songsList != null) {
                if (MSConstants.songsList.size() > 0) {
                    MSConstants.position = MSConstants.position % MSConstants.songsList.size();
                    goToNextSong(true);
                } else {
                    MSConstants.position = 0;
                    Log.e("updatePlayingQueueList2", "Called : ");
                    startWorking(true);
                }
            }
        }
    }

    /**
     * Loads the song at MSConstants.position into a new player, refreshes the full player and the
     * seek bar, hooks the end of the song to nextButtonClick and starts playback. It then passes
     * through playPauseButtonClick, which flips whatever state the service reports at that moment.
     * Nothing happens when shouldPlay is false.
     */
    public void goToNextSong(boolean shouldPlay) {
        if (shouldPlay) {
            musicService.createMediaPlayer(MSConstants.position);
            setBottomLayout();
            Log.e("goToNextSong", "Position : " + MSConstants.position);
            // The seek bar maximum is in seconds: a 185,000 ms song gives 185.
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });

            // The completion listener belongs to the player object just created, so every path
            // that builds a new player sets it again; here the end of a song moves on to the next
            // one.
            ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });


            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
            ivSongImage.clearAnimation();
            musicService.start();
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");
            playPauseButtonClick();
        }
    }

    /**
     * Chooser for a list of songs, normally the current selection. Choice 1 creates a new
     * playlist, 2 adds the songs to favourites and 3 adds them to the playlist the dialog hands
     * back in table. Database work runs on new threads, and a successful add clears the selection
     * half a second later.
     */
    private void showchoosePlayListDialog(final List<ModelAudio1> musicModelList
    ) {
        DialogChoosePlayList dialog = new DialogChoosePlayList(this, new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int pos, MusicplayListInfoTable table) {

                if (pos == 1) {
                    ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
                    addedDataList.addAll(musicModelList);
                    DialogCreatePlayList playList = new DialogCreatePlayList(MusicHomeActivity.this, addedDataList, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {
                            // The selection is cleared after a new playlist is created only while
                            // long-click selection mode is on.
                            if (MSConstants.isLongClick) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        AURxBus.getInstance().post(new EventDeselectAll(true));
                                        AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                    }
                                }, 500);
                            }
                        }
                    });
                    playList.show();

                } else if (pos == 2) {


                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Every song is checked before any is written. If even one is already
                            // a favourite, nothing is added, and the duplicate dialog on the UI
                            // thread lets the user decide.
                            ArrayList<String> stringList = new ArrayList<>();
                            for (ModelAudio1 audioModel : musicModelList) {
                                List<MusicFavListInfoTable> favTable = AppDatabase.getInstance(MusicHomeActivity.this)
                                        .taskDao().getFavFromMusicId(audioModel.getId(), audioModel.getPath());
                                if (favTable != null && favTable.size() > 0) {
                                    stringList.add(audioModel.getName());
                                }
                            }
                            if (stringList.size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDuplicateSongDialog(stringList, musicModelList);
                                    }
                                });
                                return;
                            }


                            // No duplicates were found, so each song gets a favourite row.
                            for (ModelAudio1 audioModel : musicModelList) {
                                AppDatabase.getInstance(MusicHomeActivity.this)
                                        .taskDao().addFavListData(new MusicFavListInfoTable(
                                                "Fav"
                                                , audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId())
                                        );
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            AURxBus.getInstance().post(new EventDeselectAll(true));
                                            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                        }
                                    }, 500);
                                }
                            });

                        }
                    }).start();


                } else if (pos == 3) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> stringList = new ArrayList<>();
                            for (ModelAudio1 audioModel : musicModelList) {

                                // Duplicates are looked up per playlist id, together with the
                                // song's id and path.
                                List<MusicplayListDataTable> playListDataTable = AppDatabase.getInstance(MusicHomeActivity.this)
                                        .taskDao().getIfAlreadyAddedMusicId(table.getId(), audioModel.getId(), audioModel.getPath());
                                if (playListDataTable != null && playListDataTable.size() > 0) {
                                    stringList.add(audioModel.getName());
                                }
                            }
                            if (stringList.size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        showPlayListDuplicateSongDialog(stringList, musicModelList, table);
                                    }
                                });

                                return;
                            }

                            for (ModelAudio1 audioModel : musicModelList) {

                                AppDatabase.getInstance(MusicHomeActivity.this)
                                        .taskDao().addPlayListData(new MusicplayListDataTable(table.getId()
                                                , table.getName(), audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId())
                                        );

                            }

                            // The playlist event carries a copy of the added songs and is posted
                            // from this worker thread.
                            ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
                            addedDataList.addAll(musicModelList);
                            EventAddedNewPlayList list = new EventAddedNewPlayList(table.getId(), table.getName(), addedDataList);
                            list.setUpdate(true);
                            AURxBus.getInstance().post(list);


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // This runs on the UI thread, so Looper.myLooper() here is the
                                    // main looper, and the selection is cleared there 500 ms
                                    // later.
                                    Handler handler = new Handler(Looper.myLooper());
                                    handler.postDelayed(new Runnable() {
                                        public void run() {
                                            AURxBus.getInstance().post(new EventDeselectAll(true));
                                            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                        }
                                    }, 500);
                                }
                            });


                        }
                    }).start();


                }

            }
        });
        dialog.show();
    }

    /**
     * Second step when some songs are already in the chosen playlist: choice 0 skips them, and any
     * other choice adds every song, duplicates included. Skipping compares names, so a different
     * file that shares a name with a listed duplicate is skipped as well.
     */
    public void showPlayListDuplicateSongDialog(List<String> stringList, List<ModelAudio1> musicModelList, MusicplayListInfoTable table) {

        DialogDuplicateSong dialogDuplicateSong = new DialogDuplicateSong(this, stringList, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(int pos) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
                        for (ModelAudio1 audioModel : musicModelList) {

                            // the duplicate list holds song names
                            if (pos == 0) {
                                if (stringList.contains(audioModel.getName())) {
                                    continue;
                                }
                            }

                            AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().addPlayListData(new MusicplayListDataTable(table.getId()
                                            , table.getName(), audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId())
                                    );
                            // Only songs that were actually written go into the event, and no
                            // event is posted when choice 0 skipped them all.
                            addedDataList.add(audioModel);

                        }

                        if (!addedDataList.isEmpty()) {
                            EventAddedNewPlayList list = new EventAddedNewPlayList(table.getId(), table.getName(), addedDataList);
                            list.setUpdate(true);
                            AURxBus.getInstance().post(list);
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        AURxBus.getInstance().post(new EventDeselectAll(true));
                                        AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                    }
                                }, 500);
                            }
                        });


                    }
                }).start();
            }
        });
        dialogDuplicateSong.show();


    }

    /**
     * The same decision for favourites: choice 0 skips songs whose names are listed, and any other
     * choice adds them all. No playlist event is posted, and the selection is cleared half a
     * second later.
     */
    public void showDuplicateSongDialog(List<String> stringList, List<ModelAudio1> musicModelList) {
        DialogDuplicateSong dialogDuplicateSong = new DialogDuplicateSong(this, stringList, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(int pos) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (ModelAudio1 audioModel : musicModelList) {

                            // the duplicate list holds song names
                            if (pos == 0) {
                                if (stringList.contains(audioModel.getName())) {
                                    continue;
                                }
                            }

                            AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().addFavListData(new MusicFavListInfoTable(
                                            "Fav"
                                            , audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId())
                                    );
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        AURxBus.getInstance().post(new EventDeselectAll(true));
                                        AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                    }
                                }, 500);
                            }
                        });

                    }
                }).start();

            }
        });
        dialogDuplicateSong.show();

    }


    private void setPagerData() {
        adapter = new AdapterMusicHome(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Deferred until the pager has been laid out. Only then is the data service started and up
        // to four pages on each side of the current one kept alive.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                startService();
                viewpager.setOffscreenPageLimit(4);
            }
        });

        sliding_tabs.addTabDivider(this);
        sliding_tabs.setTabRippleColor(null);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Pager swipes move the tab indicator through TabLayoutOnPageChangeListener, and tab taps
        // move the pager, so the two stay in step.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(sliding_tabs));
        sliding_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Called when the service's queue arrives (false) or when deletions have emptied the queue
     * (true). It restores the saved song, starts or refreshes it, binds to ServiceMusic, starts
     * the seek bar loop and rebinds the transport buttons.
     */
    private void startWorking(boolean isSongDeleted) {

        if (isSongDeleted) {
            // After deletions only songs whose file is still on disk are kept, and the queue is
            // reset to that same list in library order.
            ArrayList<ModelAudio1> tempList = new ArrayList<>();
            for (ModelAudio1 audioModel : MSConstants.audioList) {
                if (audioModel.getFile() != null) {
                    if (audioModel.getFile().exists()) {
                        tempList.add(audioModel);
                    }
                }
            }
            MSConstants.audioList.clear();
            MSConstants.audioList.addAll(tempList);

            MSConstants.songsList.clear();
            MSConstants.songsList.addAll(tempList);
        }

        // The saved state is read first, so getIntentMethod acts on the restored position and
        // name.
        getSharedPreference();
        Log.e("startWorking", "Called : ");
        getIntentMethod();
        Log.e("bindService", "Called : ");
        // BIND_AUTO_CREATE creates the service if needed; musicService itself is set only later,
        // in onServiceConnected.
        bindService(new Intent(this, ServiceMusic.class), this, BIND_AUTO_CREATE);
        serviceBound = true;

        // Called on the UI thread, runOnUiThread runs this tick at once, and the runnable then
        // reposts itself on handler.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This loop repeats every 100 ms until onDestroy removes the handler's posts. Each
                // tick does nothing until the service is bound and the position is inside
                // songsList.
                if (musicService != null && MSConstants.position < MSConstants.songsList.size()) {
                    int mCurrentPosition = musicService.getCurrentPosition();
                    if (mCurrentPosition != -1) {
                        // Example: 83,456 ms gives 83 seconds, shown as 1:23.
                        int mCurrentPositionInSecond = mCurrentPosition / 1000;
                        seekBar.setMax(musicService.getDuration() / 1000);
                        seekBar.setProgress(mCurrentPositionInSecond);
                        tvSongPlayedTime.setText(formattedTime(mCurrentPositionInSecond));
                        tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                    }
                }

                handler.postDelayed(this, 100);
            }
        });


        playThreadBtn();
        nextThreadBtn();
        prevThreadBtn();
    }

    /*Shared Preference Method*/
    public void getSharedPreference() {
        // Restores the last song from MyPref into MSConstants. Position feeds both position and
        // currentSongIndex, so right after this call getIntentMethod finds them equal.
        SharedPreferences preferences = getSharedPreferences("MyPref", MODE_PRIVATE);

        MSConstants.name = preferences.getString("Name", "");
        MSConstants.artist = preferences.getString("Artist", "");
        MSConstants.position = preferences.getInt("Position", 0);
        MSConstants.currentSongIndex = preferences.getInt("Position", 0);
        MSConstants.actName = preferences.getString("ActivityName", "");
        MSConstants.albumArtUri = Uri.parse(preferences.getString("AlbumArt", ""));
        currentActivityName = preferences.getString("ActivityName", "");

        MSConstants.currentSongName = preferences.getString("Name", "");
        Log.e("audioList", "size : " + MSConstants.audioList.size());
        // The position counts in songsList, the play queue. A stored position past its end is
        // pulled back to the last entry of audioList, which holds the same songs at the start, and
        // name, artist and art are taken from that entry. An empty audioList reaches get(-1) here
        // if the stored position is above 0.
        if (MSConstants.position > MSConstants.songsList.size()) {
            MSConstants.position = MSConstants.audioList.size() - 1;
            MSConstants.currentSongIndex = MSConstants.audioList.size() - 1;
            MSConstants.name = MSConstants.audioList.get(MSConstants.audioList.size() - 1).getName();
            MSConstants.artist = MSConstants.audioList.get(MSConstants.audioList.size() - 1).getArtist();
            MSConstants.actName = "";
            MSConstants.albumArtUri = MSConstants.audioList.get(MSConstants.audioList.size() - 1).getAlbumArt();
            currentActivityName = "";
            MSConstants.currentSongName = MSConstants.audioList.get(MSConstants.audioList.size() - 1).getName();
        }

        // On the first launch the saved name is looked up in audioList, and the first song with
        // that name sets the position, so the position then counts in audioList.
        if (MSConstants.FIRST_OPEN) {
            if (!MSConstants.actName.equals("Playlist") || !MSConstants.actName.equals("")) {
                for (int i = 0; i < MSConstants.audioList.size(); i++) {
                    if (MSConstants.name.equals(MSConstants.audioList.get(i).getName())) {
                        MSConstants.actName = "";
                        MSConstants.position = i;
                        Log.e("getSharedPreference", "Position : " + MSConstants.position);
                        break;
                    }

                }
            }
        }

        // The mini player is marked for showing only when a song name was saved.
        if (((MSConstants.name == null) || MSConstants.name.equals(""))) {
            MSConstants.SHOW_MINI_PLAYER = false;
        } else {
            MSConstants.SHOW_MINI_PLAYER = true;
        }

        setFragment();
    }


    /**
     * Fills the mini player with the saved name and art. The bitmap is read through MediaStore on
     * the calling thread; a missing file or an I/O error leaves it null, and the placeholder is
     * shown instead.
     */
    public void setFragment() {
        Bitmap imgBitmap = null;

        tvPlayingSongName.setText(MSConstants.name);

        try {
            imgBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), MSConstants.albumArtUri);
        } catch (FileNotFoundException exception) {
            imgBitmap = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (imgBitmap != null) {
            ivPlayingSongImage.setImageBitmap(imgBitmap);
        } else {
            ivPlayingSongImage.setImageResource(R.drawable.ic__music_placeholder);
        }


    }

    /**
     * Binds the full player's previous button; nextThreadBtn and playThreadBtn below do the same
     * for next and play/pause, each routing to the method the service callback also uses.
     */
    private void prevThreadBtn() {
        ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previousButtonClick();
            }
        });
    }

    private void nextThreadBtn() {
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nextButtonClick();
            }
        });
    }

    private void playThreadBtn() {
        ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playPauseButtonClick();
            }
        });
    }

    /**
     * Toggles playback on the bound service and keeps the notification, both play buttons, the art
     * rotation and the seek bar in step. Before binding it does nothing.
     */
    @Override
    public void playPauseButtonClick() {
        if (musicService == null) {
            return;
        }
        if (musicService.isPlaying()) {
            musicService.pause();
            ivSongImage.clearAnimation();
            musicService.showNotification(R.drawable.ic___baseline_play_arrow_24, "Play");
            ivPlayPause.setImageResource(R.drawable.ic__bt_play_1);
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_play_1);

            seekBar.setMax(musicService.getDuration() / 1000);
            // Called on the UI thread, so this runs at once and sets the progress a single time;
            // the 100 ms loop keeps it current afterwards.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            // Durations are stored as millisecond strings: 245,000 becomes 245
                            // seconds, shown as 4:05.
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
        } else {
            musicService.start();
            ivSongImage.startAnimation(animation);
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");
            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
        }
    }

    /**
     * Both branches move one song forward and start it. They differ only in the art animation,
     * which spins only when the player was already playing, and the else branch sets the
     * completion listener only when a player exists.
     */
    @Override
    public void nextButtonClick() {
        // Before the service is bound there is nothing to step to, so the click is ignored.
        if (musicService == null) {
            return;
        }
        if (musicService.isPlaying() && musicService != null) {

            // The old player is stopped and released before createMediaPlayer builds one for the
            // new position.
            musicService.stop();
            musicService.release();
            // Wraps around at the end: with five songs, position 4 becomes 0. The queue must not
            // be empty here, since the modulo would divide by zero.
            MSConstants.position = ((MSConstants.position + 1) % MSConstants.songsList.size());
            musicService.createMediaPlayer(MSConstants.position);
            setBottomLayout();
            Log.e("nextButtonClick", "Position : " + MSConstants.position);
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
            ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });

            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
            ivSongImage.startAnimation(animation);
            musicService.start();
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");

        } else {

            musicService.stop();
            musicService.release();
            MSConstants.position = ((MSConstants.position + 1) % MSConstants.songsList.size());
            musicService.createMediaPlayer(MSConstants.position);
            setBottomLayout();
            Log.e("nextButtonClick", "Position : " + MSConstants.position);
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            if (MSConstants.songsList.size() > 0)
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
            if (ServiceMusic.mediaPlayer != null) {
                ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        nextButtonClick();
                    }
                });
            }

            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
            ivSongImage.clearAnimation();
            musicService.start();
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");
        }
    }

    @Override
    public void previousButtonClick() {
        // Before the service is bound there is nothing to step to, so the click is ignored.
        if (musicService == null) {
            return;
        }
        // When playing, the previous song starts at once. When paused, it is loaded but left
        // paused, with the play icon and a Play notification.
        if (musicService.isPlaying()) {
            musicService.stop();
            musicService.release();  //object will be destroyed
            // Steps back with wrap-around: position 0 in a five-song queue becomes 4.
            MSConstants.position = ((MSConstants.position - 1) < 0 ? (MSConstants.songsList.size() - 1) : (MSConstants.position - 1));
            musicService.createMediaPlayer(MSConstants.position);
            setBottomLayout();

            Log.e("previousButtonClick", "Position : " + MSConstants.position);
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
            ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });

            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            musicService.start();
            ivSongImage.startAnimation(animation);
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");
        } else {
            musicService.stop();
            musicService.release();
            MSConstants.position = ((MSConstants.position - 1) < 0 ? (MSConstants.songsList.size() - 1) : (MSConstants.position - 1));
            musicService.createMediaPlayer(MSConstants.position);
            setBottomLayout();
            Log.e("previousButtonClick", "Position : " + MSConstants.position);
            seekBar.setMax(musicService.getDuration() / 1000);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (musicService != null) {
                        int mCurrentPosition = musicService.getCurrentPosition();
                        if (mCurrentPosition != -1) {
                            int mCurrentPositionInSecond = mCurrentPosition / 1000;
                            seekBar.setProgress(mCurrentPositionInSecond);
                            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
                        }
                    }
                }
            });
            ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    nextButtonClick();
                }
            });
            ivPlayPause.setImageResource(R.drawable.ic__bt_play_1);
            ivSongImage.clearAnimation();
            musicService.showNotification(R.drawable.ic___baseline_play_arrow_24, "Play");
        }


    }

    /**
     * Gives each tab a custom view with its icon and title from the adapter. The current page's
     * tab gets purple text and icon, the others black text and a gray icon, and a divider drawable
     * goes between the view's children.
     */
    private void setCustomView() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View customView = LayoutInflater.from(this).inflate(R.layout.custom_tab_music, null);
            LinearLayout ll_main = customView.findViewById(R.id.li_main);
            ImageView img_icon = customView.findViewById(R.id.img_icon);
            TextView txt_title = customView.findViewById(R.id.txt_title);

            txt_title.setText(adapter.getTitleList()[i]);
            img_icon.setImageDrawable(ContextCompat.getDrawable(this, adapter.getImagesList()[i]));

            if (i == viewpager.getCurrentItem()) {
                txt_title.setVisibility(View.VISIBLE);
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.color_app_purple));
                img_icon.setColorFilter(ContextCompat.getColor(this, R.color.color_app_purple));
            } else {
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_icon.setColorFilter(ContextCompat.getColor(this, R.color.gray));
            }
            customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ll_main.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            ll_main.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tab_devider));
            sliding_tabs.getTabAt(i).setCustomView(customView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); //go back to previous screen when back button is pressed
        }
        return super.onOptionsItemSelected(item);
    }

    public void getIntentMethod() {
        Log.d("TAG", "getIntentMethod: "+Thread.currentThread().getName());
        // Nothing happens when the queue is null or the position lies past its end.
        if (MSConstants.songsList != null) {
            if (MSConstants.position < MSConstants.songsList.size()) {

                MSConstants.uri = Uri.parse(MSConstants.songsList.get(MSConstants.position).getPath());

                // The service is (re)started when the saved song is reopened on the first launch,
                // or when the song at this position has a different name from the current one.
                // Otherwise it is started only when the index alone changed. When neither holds,
                // only the views are refreshed; the service shows the notification once it plays.
                if ((MSConstants.currentSongIndex == MSConstants.position && MSConstants.FIRST_OPEN) || (!MSConstants.currentSongName.equals(MSConstants.songsList.get(MSConstants.position).getName()))) {
                    Intent startServiceMusic = new Intent(this, ServiceMusic.class);
                    // ServiceMusic receives the queue index to play under the ServicePosition
                    // extra.
                    startServiceMusic.putExtra("ServicePosition", MSConstants.position);
                    // From Android O on, starting a service while the app may be in the background
                    // has to go through startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Log.e("startForegroundService1", " called: " + MSConstants.position);
                        startForegroundService(startServiceMusic);
                    } else {
                        startService(startServiceMusic);
                    }
                    ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
                    ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
                    ivSongImage.startAnimation(animation);

                } else if (MSConstants.currentSongIndex != MSConstants.position) {
                    Intent startServiceMusic = new Intent(this, ServiceMusic.class);
                    startServiceMusic.putExtra("ServicePosition", MSConstants.position);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Log.e("startForegroundService2", " called: " + MSConstants.position);
                        startForegroundService(startServiceMusic);
                    } else {
                        startService(startServiceMusic);
                    }
                    ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
                    ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
                    ivSongImage.startAnimation(animation);
                }

                // setBottomLayout runs in every case, and it copies position into currentSongIndex
                // and saves the song, so a repeat call for the same song starts nothing.
                setBottomLayout();
                Log.e("getIntentMethod", "Position : " + MSConstants.position);
            }

        }
    }

    /**
     * Recolours the tab views set by setCustomView for the current page. Each tab must already
     * have a custom view, otherwise getCustomView returns null.
     */
    public void updateCustomTab() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View customView = sliding_tabs.getTabAt(i).getCustomView();
            ImageView img_icon = customView.findViewById(R.id.img_icon);
            TextView txt_title = customView.findViewById(R.id.txt_title);
            txt_title.setText(adapter.getTitleList()[i]);
            img_icon.setImageDrawable(ContextCompat.getDrawable(this, adapter.getImagesList()[i]));

            if (i == viewpager.getCurrentItem()) {
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.color_app_purple));
                img_icon.setColorFilter(ContextCompat.getColor(this, R.color.color_app_purple));
            } else {
                txt_title.setTextColor(ContextCompat.getColor(this, R.color.black));
                img_icon.setColorFilter(ContextCompat.getColor(this, R.color.gray));
            }
        }
    }


    /**
     * Formats whole seconds as minutes:seconds with two-digit seconds. Minutes are not capped at
     * 59: 125 s reads 2:05 and 3,725 s reads 62:05.
     */
    public String formattedTime(int currentDuration) {
        String totalOut = "";
        int seconds = currentDuration % 60;
        int minutes = currentDuration / 60;
        int hours = currentDuration / 3600;
        if (String.valueOf(seconds).length() == 1) {
            totalOut = minutes + ":0" + seconds;
        } else {
            totalOut = minutes + ":" + seconds;
        }
        return totalOut;
    }

    //Method which sets bottom layout details
    public void setBottomLayout() {
        // Fills the full player from the song at position and copies its title, path, album, id,
        // duration, art and artist into MSConstants. It then sets the favourite icon from a worker
        // thread, saves the song to MyPref and reads it back through getSharedPreference, which
        // also refreshes the mini player. The body sits in a try with an empty catch, so an
        // exception such as a bad index or a non-numeric duration silently skips the remaining
        // steps.
        try {
            Log.d("TAG", "setBottomLayout: "+Thread.currentThread().getName());
            tvDuration.setText(formattedTime(Integer.parseInt(MSConstants.songsList.get(MSConstants.position).getDuration()) / 1000));
            Log.e("Error", "Position : " + MSConstants.position);
            Uri imageUri = MSConstants.songsList.get(MSConstants.position).getAlbumArt();

            MSConstants.bitmap = null;
            try {
                MSConstants.bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            } catch (FileNotFoundException exception) {
                MSConstants.bitmap = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
            MSConstants.songTitle = MSConstants.songsList.get(MSConstants.position).getName();
            MSConstants.songPath = MSConstants.songsList.get(MSConstants.position).getPath();
            MSConstants.songAlbum = MSConstants.songsList.get(MSConstants.position).getAlbum();
            MSConstants.songId = MSConstants.songsList.get(MSConstants.position).getId();
            MSConstants.songDuration = MSConstants.songsList.get(MSConstants.position).getDuration();
            MSConstants.songAlbumArt = MSConstants.songsList.get(MSConstants.position).getAlbumArt();
            MSConstants.artistName = MSConstants.songsList.get(MSConstants.position).getArtist();

            tvSongName.setText(MSConstants.songTitle);

            if (MSConstants.bitmap != null) {
                ivSongImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ivSongImage.setImageBitmap(MSConstants.bitmap);
            } else {
                Bitmap imgBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic__music_placeholder);

                ivSongImage.setScaleType(ImageView.ScaleType.CENTER);
                ivSongImage.setImageResource(R.drawable.ic__music_placeholder);
            }
            // From here on getIntentMethod sees the index as unchanged and does not restart the
            // service for this song.
            MSConstants.currentSongIndex = MSConstants.position;
            tvArtistName.setText(MSConstants.artistName);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The worker reads position again when it runs, so the icon matches the song
                    // at position at that moment.
                    List<MusicFavListInfoTable> favTable = AppDatabase.getInstance(MusicHomeActivity.this)
                            .taskDao().getFavFromMusicId(MSConstants.songsList.get(MSConstants.position).getId(), MSConstants.songsList.get(MSConstants.position).getPath());
                    if (favTable != null && favTable.size() > 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(MusicHomeActivity.this, R.drawable.ic___fav_image_fill));
                                ivFavouritesSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.kelly_7));
                            }
                        });

                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ivFavouritesSong.setImageDrawable(ContextCompat.getDrawable(MusicHomeActivity.this, R.drawable.ic___fav_image_unfill));
                                ivFavouritesSong.setColorFilter(ContextCompat.getColor(MusicHomeActivity.this, R.color.Black));
                            }
                        });

                    }
                }
            }).start();

            SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
            editor.putString("Name", MSConstants.songTitle); //Save the songsName
            editor.putString("Artist", MSConstants.artistName);
            editor.putString("ActivityName", MSConstants.activityName);
            editor.putInt("Position", MSConstants.position);
            editor.putString("AlbumArt", MSConstants.songsList.get(MSConstants.position).getAlbumArt().toString());
            editor.apply();
            // While FIRST_OPEN is still set, this read-back can move position to the index of the
            // first audioList song with the saved name.
            getSharedPreference();

        } catch (Exception e) {
        }

    }

    /**
     * Subscribes to sub-pane requests on AURxBus, delivered on the main thread.
     * distinctUntilChanged drops an event that equals the one before it. A history request opens
     * the history list; any other request opens the album list with its name, type and playlist id
     * as arguments, in place of the tabs.
     */
    private void ShowSubFragment() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventShowSubFragment.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventShowSubFragment>() {
                    @Override
                    public void call(EventShowSubFragment event) {

                        if (event.isHistory()) {
                            FragmentMusicHistory fragment = new FragmentMusicHistory();
                            rl_top_main.setVisibility(View.GONE);
                            frame_sub.setVisibility(View.VISIBLE);
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_sub, fragment).commit();
                        } else {
                            FragmentMusicSubAlbum fragment = new FragmentMusicSubAlbum();
                            Bundle bundle = new Bundle();
                            bundle.putString("NameAlbum", event.getNameAlbum());
                            bundle.putInt("type", event.getType());
                            bundle.putInt("playId", event.getPlayId());
                            fragment.setArguments(bundle);
                            rl_top_main.setVisibility(View.GONE);
                            frame_sub.setVisibility(View.VISIBLE);
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_sub, fragment).commit();
                        }
                    }
                }, new Action1<Throwable>() {
                    // The error handler is empty, but in RxJava an error still ends this
                    // subscription.
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));


    }

    /**
     * Swaps the title, the tabs, the search icon and the pager for the expanded search view and a
     * new search fragment; onBackPressed and the top back arrow reverse this.
     */
    public void showSearchFragment() {
        txt_title.setVisibility(View.GONE);
        serachView.setVisibility(View.VISIBLE);
        sliding_tabs.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);

        searchFragment = new FragmentMusicSearch();
        viewpager.setVisibility(View.GONE);
        frame_search.setVisibility(View.VISIBLE);
        serachView.setFocusableInTouchMode(true);
        serachView.setIconifiedByDefault(true);
        serachView.setFocusable(true);
        // setIconified(false) expands the view, and requestFocusFromTouch moves focus into it so
        // typing can start at once.
        serachView.setIconified(false);
        serachView.requestFocusFromTouch();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_search, searchFragment).commit();
    }

    /**
     * Sets up the search view once: searchable info for this activity's component, dark text and
     * gray hint in the field, and every text change posted on EventBus as EventSearchHome.
     * Submitting does nothing more.
     */
    @SuppressLint("RestrictedApi")
    private void setSearchData() {
        serachView.setQueryHint(getString(R.string.search_dott));

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        serachView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        serachView.setIconifiedByDefault(false);

        // The field inside the SearchView is reached by its id search_src_text so its text and
        // hint colours can be set.
        EditText searchEditText = serachView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.Black));
        searchEditText.setHintTextColor(getResources().getColor(R.color.gray_text));

        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @SuppressLint("RestrictedApi")
            @Override
            public boolean onQueryTextChange(String searchText) {

                // Each change goes out, including one that empties the field; only null text is
                // skipped.
                if (searchText != null) {
                    EventBus.getDefault().post(new EventSearchHome(searchText));
                }
                return true;

            }
        };

        View closeButton = serachView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close button clears the query and submits the empty text rather than
                // collapsing the view.
                serachView.setQuery("", true);
            }
        });

        serachView.setOnQueryTextListener(queryTextListener);
    }

    /**
     * Keeps the multi-select state in MSConstants and the selection bar in step with
     * EventUpdateSelectionCount events. A clear-all event empties every selection list, type 0
     * adds or removes one song, and other types add or remove a whole album or playlist group.
     * While anything is selected, the pager cannot swipe, the tabs are not clickable and the
     * selection bar replaces the search card.
     */
    private void UpdateSelectionEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventUpdateSelectionCount.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventUpdateSelectionCount>() {
                    @Override
                    public void call(EventUpdateSelectionCount event) {
                        // isPlayListSelected follows the latest event, and ShowMoreSelectedPopup
                        // uses it to title the delete item.
                        if (event.isFromPlayList()) {
                            MSConstants.isPlayListSelected = true;
                        } else {
                            MSConstants.isPlayListSelected = false;
                        }
                        if (event.isClearAll()) {
                            MSConstants.selectedDataList.clear();
                            MSConstants.selectedDataListPath.clear();
                            MSConstants.selectedAlbumData.clear();
                            MSConstants.selectedPlayListid.clear();
                            MSConstants.selectedDataListPath.clear();
                            viewpager.setPagingEnabled(true);
                            disbleEnableTabs(true);

                            if (toolBarSelected.getVisibility() != View.GONE) {
                                toolBarSelected.setVisibility(View.GONE);
                                tools_searchCard.setVisibility(View.VISIBLE);
                                MSConstants.isLongClick = false;
                            }
                        }
                        else if (event.getType() == 0) {
                            if (event.isAdd()) {

                                // selectedDataList and selectedDataListPath are parallel lists:
                                // each add puts the song and its path at the same index in both.
                                MSConstants.selectedDataList.add(event.getModelData());
                                MSConstants.selectedDataListPath.add(event.getModelData().getPath());
                            } else {
                                // The index found by path removes from both lists. Example: paths
                                // P0,P1,P2 with P1 deselected gives index 1, removed from each
                                // list.
                                int pathIndex = MSConstants.selectedDataListPath.indexOf(event.getModelData().getPath());
                                if (pathIndex != -1) {
                                    MSConstants.selectedDataList.remove(pathIndex);
                                    MSConstants.selectedDataListPath.remove(event.getModelData().getPath());
                                }

                            }
                            if (MSConstants.selectedDataList.size() > 0) {
                                viewpager.setPagingEnabled(false);
                                disbleEnableTabs(false);

                                if (toolBarSelected.getVisibility() != View.VISIBLE) {
                                    toolBarSelected.setVisibility(View.VISIBLE);
                                    tools_searchCard.setVisibility(View.GONE);
                                }

                            } else {
                                viewpager.setPagingEnabled(true);
                                disbleEnableTabs(true);

                                if (toolBarSelected.getVisibility() != View.GONE) {
                                    toolBarSelected.setVisibility(View.GONE);
                                    tools_searchCard.setVisibility(View.VISIBLE);
                                    MSConstants.isLongClick = false;
                                }
                            }

                            // For single songs the count shown is the number of songs selected.
                            txtCount.setText(MSConstants.selectedDataList.size() + " " + getString(R.string.tag_space_selected));

                        } else {
                            if (event.isAdd()) {

                                // Groups are keyed by album name. Their songs also join the flat
                                // lists, so adding to a playlist and deleting act on every song of
                                // the selected groups.
                                MSConstants.selectedDataList.addAll(event.getModelDataList());
                                for (ModelAudio1 model : event.getModelDataList()) {
                                    MSConstants.selectedDataListPath.add(model.getPath());
                                }
                                if (event.isFromPlayList()) {
                                    MSConstants.selectedPlayListid.put(event.getAlbumName(), event.getId());
                                }
                                MSConstants.selectedAlbumData.put(event.getAlbumName(), event.getModelDataList());
                            } else {
                                for (ModelAudio1 model : event.getModelDataList()) {
                                    int pathIndex = MSConstants.selectedDataListPath.indexOf(model.getPath());
                                    if (pathIndex != -1) {
                                        MSConstants.selectedDataList.remove(pathIndex);
                                        MSConstants.selectedDataListPath.remove(model.getPath());
                                    }
                                }
                                if (event.isFromPlayList()) {
                                    MSConstants.selectedPlayListid.remove(event.getAlbumName());
                                }
                                if (MSConstants.selectedAlbumData.containsKey(event.getAlbumName())) {
                                    MSConstants.selectedAlbumData.remove(event.getAlbumName());
                                }
                            }

                            if (MSConstants.selectedAlbumData.size() > 0) {
                                viewpager.setPagingEnabled(false);
                                disbleEnableTabs(false);

                                if (toolBarSelected.getVisibility() != View.VISIBLE) {
                                    toolBarSelected.setVisibility(View.VISIBLE);
                                    tools_searchCard.setVisibility(View.GONE);
                                }
                            } else {
                                viewpager.setPagingEnabled(true);
                                disbleEnableTabs(true);

                                if (toolBarSelected.getVisibility() != View.GONE) {
                                    toolBarSelected.setVisibility(View.GONE);
                                    tools_searchCard.setVisibility(View.VISIBLE);
                                    MSConstants.isLongClick = false;
                                }
                            }
                            // For groups the count shown is the number of groups, not of songs.
                            txtCount.setText(MSConstants.selectedAlbumData.size() + " " + getString(R.string.tag_space_selected));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }


    /**
     * Makes each tab's view clickable or not; tabs are locked while a selection is open.
     */
    public void disbleEnableTabs(boolean clickable) {
        for (int i = 0; i < adapter.getCount(); i++) {
            sliding_tabs.getTabAt(i).view.setClickable(clickable);
        }

    }

    /**
     * Delivered on the main thread; the deleted songs are taken out of the library list and the
     * queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ItemUpdatePlayListAfterDeletion event) {
        updatePlayingQueueList(event.getSelectedAudioList());
    }

    /**
     * Entry point for queue changes. Events from the service replace the library and the queue,
     * then startWorking(false) takes over. Others set a new queue at a tapped position (type 0),
     * insert after the current song (types 1 and 3, where 3 also skips to the first inserted song)
     * or append (any other type), then call getIntentMethod. Exceptions are printed and the event
     * is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventUpdateQueueList event) {
        try {
            if (event.isFromService()) {
                MSConstants.audioList.clear();
                MSConstants.audioList.addAll(event.getQueueList());
                // songsList becomes the event's own list, while audioList holds a copy of its
                // contents, so later queue edits do not change audioList.
                MSConstants.songsList = event.getQueueList();

                Log.e("onMessageEvent", "Called : ");
                startWorking(false);
            } else {
                if (event.getType() == 0) {
                    Log.e("onMessageEvent2", "Position : " + MSConstants.position);
                    MSConstants.position = event.getPosition();
                    // The queue is a copy: the list it came from (a tab's own rows) keeps its order.
                    MSConstants.songsList = new ArrayList<>(event.getQueueList());
                    // With shuffle on, the new queue is shuffled as the shuffle button does, and
                    // the player, the screen and the notification all read it from the tapped song.
                    if (MSConstants.IS_SHUFFLED) {
                        ModelAudio1 tapped = MSConstants.songsList.get(MSConstants.position);
                        MSConstants.unshuffledList = new ArrayList<>(MSConstants.songsList);
                        Collections.shuffle(MSConstants.songsList);
                        MSConstants.position = MSConstants.songsList.indexOf(tapped);
                        MSConstants.shuffledList = MSConstants.songsList;
                    }

                    // Half a second later the full player opens if the panel is still collapsed;
                    // expanding also runs getIntentMethod through the panel listener.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                                slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }
                        }
                    }, 500);


                } else {
                    // play next: insert after the current song; otherwise append to the queue
                    if (event.getType() == 1 || event.getType() == 3) {
                        // Example: queue A,B,C,D at position 2 with X,Y added as play next gives
                        // A,B,C,X,Y,D; type 3 then steps to position 3, which is X.
                        MSConstants.songsList.addAll(MSConstants.position + 1, event.getQueueList());
                    } else {
                        MSConstants.songsList.addAll(event.getQueueList());
                    }

                    if (event.getType() == 3) {
                        nextButtonClick();
                    }
                }
                // After a type 0 event the service starts when the tapped song's name or index
                // differs from the current one. After an insert the song at position is unchanged,
                // so only the views refresh.
                getIntentMethod();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts ServiceMusicData with the FETCHALLDATA action, as a foreground service from Android O
     * on. setPagerData calls it after the pager's first layout.
     */
    public void startService() {
        Intent startServiceMusic = new Intent(this, ServiceMusicData.class);
        startServiceMusic.setAction("com.example.musicservice.FETCHALLDATA");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startServiceMusic);
        } else {
            startService(startServiceMusic);
        }


    }


    /**
     * Stores the bound service in the static field and registers this activity as its callback.
     * The seek bar maximum, both play icons and the art rotation follow the service's current
     * state.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.e("onServiceConnected", "Called : ");
        ServiceMusic.MyBinder binder = (ServiceMusic.MyBinder) service;
        musicService = binder.getService();
        musicService.setCallBack(MusicHomeActivity.this);
        seekBar.setMax(musicService.getDuration() / 1000);

        if (musicService.isPlaying()) {
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_pause_1);
            ivPlayPause.setImageResource(R.drawable.ic__bt_pause_1);
            ivSongImage.startAnimation(animation);
        } else {
            ivPlayPauseLibrary.setImageResource(R.drawable.ic__bt_play_1);
            ivPlayPause.setImageResource(R.drawable.ic__bt_play_1);
            ivSongImage.clearAnimation();
        }

        // With a valid position, the notification is shown with a Pause action and the end of a
        // song is hooked to nextButtonClick. FIRST_OPEN is cleared only once a player exists,
        // which ends the first-launch restart in getIntentMethod and the name lookup in
        // getSharedPreference.
        if (MSConstants.position < MSConstants.songsList.size()) {
            musicService.showNotification(R.drawable.ic___baseline_pause_24, "Pause");
            if (ServiceMusic.mediaPlayer != null) {
                ServiceMusic.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        nextButtonClick();
                    }
                });
                MSConstants.FIRST_OPEN = false;
            }
        }
    }


    /**
     * Puts the collapsed layout back, with the full player below the mini player, refreshes the
     * mini player and shows it again 300 ms later.
     */
    public void slidingUpPanelOperations() {

        slidingUpPanelLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.rlPlayingSong1);
        rlPlayingSongActivityLayout.setLayoutParams(layoutParams);

        setFragment();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                rlPlayingSong.setVisibility(View.VISIBLE);
            }
        }, 300);
    }

    /**
     * Back undoes the topmost state in this order: an open full player, then the sub pane, then
     * the search pane. After that, if a song is playing and the service knows its model, a dialog
     * asks whether to stop it; otherwise the activity closes as usual.
     */
    @Override
    public void onBackPressed() {

        if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            slidingUpPanelOperations();
            Log.e("Pannel", " ::::   " + slidingUpPanelLayout.getPanelState());
        } else if (frame_sub.getVisibility() == View.VISIBLE) {
            frame_sub.removeAllViews();
            frame_sub.setVisibility(View.GONE);
            rl_top_main.setVisibility(View.VISIBLE);
            slidingUpPanelOperations();
        } else if (frame_search.getVisibility() == View.VISIBLE) {
            frame_search.removeAllViews();
            frame_search.setVisibility(View.GONE);
            rl_top_main.setVisibility(View.VISIBLE);
            viewpager.setVisibility(View.VISIBLE);
            sliding_tabs.setVisibility(View.VISIBLE);
            slidingUpPanelOperations();
            img_search.setVisibility(View.VISIBLE);
            serachView.setVisibility(View.GONE);
            txt_title.setVisibility(View.VISIBLE);
            serachView.setQuery("", false);
            searchFragment = null;
        } else if (ServiceMusic.mediaPlayer != null) {
            // This branch means a MediaPlayer exists; without a bound service the activity simply
            // closes.
            if (musicService == null) {
                super.onBackPressed();
                return;
            }
            if (musicService.isPlaying()) {
                if (musicService.CurrentAudioModel != null) {
                    showMusicPlayWarnDialog(musicService.CurrentAudioModel);
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows the playing song's name and art with two choices. The pause choice toggles playback,
     * which pauses it because a song was playing when the dialog opened, then closes the activity.
     * The continue choice saves the current song to MyPref the same way setBottomLayout does and
     * closes the activity without touching playback.
     */
    private void showMusicPlayWarnDialog(ModelAudio1 musicModel) {
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_playing_music);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        ImageView musicImage = dialog.findViewById(R.id.music_placeholder);
        TextView musicName = dialog.findViewById(R.id.currentMusic);
        LinearLayout cancel = dialog.findViewById(R.id.li_pause);
        LinearLayout save = dialog.findViewById(R.id.li_continue);


        musicName.setText(musicModel.getName() + "");
        Bitmap imgBitmap = null;
        Uri imageUri = musicModel.getAlbumArt();
        try {
            imgBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (FileNotFoundException exception) {
            imgBitmap = null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (imgBitmap != null) {
            musicImage.setImageBitmap(imgBitmap);
        } else {
            musicImage.setImageResource(R.drawable.ic__music_placeholder);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playPauseButtonClick();
                dialog.dismiss();
                finish();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = getSharedPreferences("MyPref", MODE_PRIVATE).edit();
                editor.putString("Name", MSConstants.songTitle); //Save the songsName
                editor.putString("Artist", MSConstants.artistName);
                editor.putString("ActivityName", MSConstants.activityName);
                editor.putInt("Position", MSConstants.position);
                editor.putString("AlbumArt", MSConstants.songsList.get(MSConstants.position).getAlbumArt().toString());
                editor.apply();

                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Single-song version of the chooser. Choice 1 opens playlist creation with no callback, so no
     * selection is cleared. Choices 2 and 3 add the song on a worker thread unless it is already
     * there, in which case only a toast appears.
     */
    public void showchoosePlayListDialog(
            final ModelAudio1 musicModelList
    ) {
        DialogChoosePlayList dialog = new DialogChoosePlayList(this, new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int pos, MusicplayListInfoTable table) {

                if (pos == 1) {
                    ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
                    addedDataList.add(musicModelList);
                    DialogCreatePlayList playList = new DialogCreatePlayList(MusicHomeActivity.this, addedDataList, null);
                    playList.show();

                } else if (pos == 2) {

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<MusicFavListInfoTable> favTable = AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().getFavFromMusicId(musicModelList.getId(), musicModelList.getPath());
                            if (favTable != null && favTable.size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(MusicHomeActivity.this, getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });
                                return;
                            }

                            AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().addFavListData(new MusicFavListInfoTable(
                                            "Fav"
                                            , musicModelList.getPath(), musicModelList.getAlbumId(), musicModelList.getId())
                                    );
                        }
                    }).start();

                } else if (pos == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<MusicplayListDataTable> playListDataTable = AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().getIfAlreadyAddedMusicId(table.getId(), musicModelList.getId(), musicModelList.getPath());
                            if (playListDataTable != null && playListDataTable.size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(MusicHomeActivity.this, getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });
                                return;
                            }

                            AppDatabase.getInstance(MusicHomeActivity.this)
                                    .taskDao().addPlayListData(new MusicplayListDataTable(table.getId()
                                            , table.getName(), musicModelList.getPath(), musicModelList.getAlbumId(), musicModelList.getId())
                                    );
                            // A successful playlist add posts EventAddedNewPlayList with update
                            // set, as the list version does.
                            ArrayList<ModelAudio1> addedDataList = new ArrayList<>();
                            addedDataList.add(musicModelList);
                            EventAddedNewPlayList list = new EventAddedNewPlayList(table.getId(), table.getName(), addedDataList);
                            list.setUpdate(true);
                            AURxBus.getInstance().post(list);
                        }
                    }).start();

                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Removes the EventBus and bus subscriptions, stops the seek bar loop and unbinds from
     * ServiceMusic. The service was started as well, so the music goes on playing; a new screen
     * binds again once its data arrives.
     */
    @Override
    public void onDestroy() {
        Log.i("TAG", "unregistering broadcast receiver");
        EventBus.getDefault().unregister(this);
        AURxBus.getInstance().unSubscribe(this);
        handler.removeCallbacksAndMessages(null);
        if (serviceBound) {
            unbindService(this);
        }
        super.onDestroy();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }


    private void loadBanner() {
    }

}
