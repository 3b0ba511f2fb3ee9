/*
 * Shows the user's playlists, read from the AppDatabase tables, and offers ways to create, rename,
 * delete and add songs to them. onCreateView subscribes to AURxBus events, builds the RecyclerView
 * and adapter, then calls fetchData. fetchData reads every playlist on a worker thread and looks
 * up each stored song path in MediaStore. It then moves to the main thread, where sortData orders
 * the list by the saved sort type and puts an ad placeholder at index 0 before passing it to
 * AdapterPlaylist. Later bus events for added, updated, deleted or deselected items go straight to
 * the adapter, and onDestroyView removes every subscription keyed to this fragment.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicDialogs.DialogChoosePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogCreatePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogDuplicateSong;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMoreOptions1;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMusicSort;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventShowSubFragment;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnersortItemClick;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelPlayList;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterPlaylist;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppMusic.MusicUtils.MusicGridDecoration;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppService.ServiceMusicData;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Fields marked BindView are filled by the ButterKnife.bind call in onCreateView, so they stay
 * null until that call has run.
 */
public class FragmentPlayList extends Fragment {
    @BindView(R.id.rvSongData)
    RecyclerView rvSongData;
    /**
     * Starts as true but is replaced by the saved preference in onCreateView. The list/grid button
     * toggles it and saves it back.
     */
    boolean isGrid = true;
    AdapterPlaylist adapter;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    @BindView(R.id.dataLayout)
    LinearLayout dataLayout;
    @BindView(R.id.li_sort)
    LinearLayout li_sort;
    @BindView(R.id.li_fav_playlist)
    LinearLayout li_fav_playlist;
    @BindView(R.id.li_history_playlist)
    LinearLayout li_history_playlist;
    @BindView(R.id.noDtaLayout)
    LinearLayout noDtaLayout;
    @BindView(R.id.img_listGrid)
    ImageView img_listGrid;
    @BindView(R.id.img_sort_icon)
    ImageView img_sort_icon;
    /**
     * One instance is created in initView and reused, so the same object can be added in grid mode
     * and removed again in list mode.
     */
    public RecyclerView.ItemDecoration musicGridItemDecoration;
    FragmentActivity mActivity;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    /**
     * This list is passed to the adapter through setData. fetchData swaps in a new instance and
     * fills it on its worker thread, while addNewPlayListData and sortData change it on the main
     * thread.
     */
    ArrayList<ModelPlayList> playListData = new ArrayList<>();
    AppDatabase databaseHelper;
    @BindView(R.id.txt_songsCount)
    TextView txt_songsCount;
    @BindView(R.id.txt_sortType)
    TextView txt_sortType;
    int type = 0;
    /**
     * Holds the ad object reported back through the adapter's LtadLoadListener, and is passed to
     * each AdapterPlaylist that setAdapter creates.
     */
    public Object nativeAd;
    @BindView(R.id.add_playlist_fab)
    FloatingActionButton add_playlist_fab;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Updates mActivity from the current host when one is available, so the field keeps the
        // value set in onAttach otherwise.
        if (getActivity() != null) {
            mActivity = getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_playlist, container, false);
        ButterKnife.bind(this, view);
        // The saved mode is read before initView, so the first layout manager and the toggle icon
        // match the last choice.
        isGrid = MusicPreference.getPlayListISGRID(mActivity);
        databaseHelper = AppDatabase.getInstance(mActivity);
        li_top.setVisibility(View.VISIBLE);
        // The three bus subscriptions are registered with this fragment as the key, which is what
        // unSubscribe(this) in onDestroyView removes.
        songDataFecthEvent();
        DeleteAudioEvent();
        songDeselectEvent();
        // initView creates musicGridItemDecoration and the adapter, and the click handlers set up
        // later use both when they run.
        initView();
        setInitialVisiblity();
        setClickListeners();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscriptions so that bus events no longer reach adapter and view fields
        // belonging to a destroyed view.
        AURxBus.getInstance().unSubscribe(this);
    }

    private void setClickListeners() {
        img_listGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGrid = !isGrid;
                if (isGrid) {
                    // Uses the same icon choice as setInitialVisiblity, so the icon always matches
                    // the mode just entered.
                    img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic___list));
                } else {
                    img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_list_grid));
                }
                if (isGrid) {
                    // The decoration is added only when switching into grid mode and is removed on
                    // the way back to list mode, so it is never added twice.
                    rvSongData.addItemDecoration(musicGridItemDecoration);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // Rows of view type 1 take both columns of the 2-column grid and every
                            // other row takes one. For example, types [1, 0, 0] lay out as one
                            // full row followed by two half-width cells.
                            if (adapter.getItemViewType(position) == 1) {
                                return 2;
                            }
                            return 1;
                        }
                    });
                    rvSongData.setLayoutManager(gridLayoutManager);
                } else {
                    rvSongData.removeItemDecoration(musicGridItemDecoration);
                    rvSongData.setLayoutManager(new LinearLayoutManager(mActivity));
                }
                // The adapter gets the new mode and a full rebind, and the choice is saved so the
                // next onCreateView restores it.
                adapter.setGrid(isGrid);
                adapter.notifyDataSetChanged();
                MusicPreference.savePlayListGrid(mActivity, isGrid);
            }
        });
        li_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback ignores its type argument. setSortLable and setAdapeterData each
                // read the sort type from MusicPreference again.
                DialogMusicSort dialogMusicSort = new DialogMusicSort(mActivity, 2, new ListnersortItemClick() {
                    @Override
                    public void onItemClick(int type) {
                        setSortLable();
                        setAdapeterData();
                    }
                });
                // The popup is anchored to the tapped view, and its offsets come from that view's
                // current translation.
                dialogMusicSort.showAsDropDown(v, (int) v.getTranslationX(), (int) v.getTranslationY());
            }
        });
        add_playlist_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the create dialog with an empty song list, so the new playlist starts with
                // no songs.
                new DialogCreatePlayList(mActivity, new ArrayList<>(), null).show();
            }
        });
        li_fav_playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts EventShowSubFragment("s", 1). A playlist item click instead posts type 0
                // with the playlist's name and id.
                AURxBus.getInstance().post(new EventShowSubFragment("s", 1));
            }
        });
        li_history_playlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AURxBus.getInstance().post(new EventShowSubFragment(true));
            }
        });
    }

    private void setInitialVisiblity() {
        img_listGrid.setVisibility(View.VISIBLE);
        // The song count label is hidden on this screen.
        txt_songsCount.setVisibility(View.GONE);
        if (isGrid) {
            img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic___list));
        } else {
            img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_list_grid));
        }
        setSortLable();
    }

    /**
     * Maps the saved sort type to a label and icon. 0/1 use the name label, 2/3 song count, and
     * 4/5 album count. Even values show ic_music_sort and odd values show ic__trans, and any other
     * value leaves the current label and icon in place.
     */
    public void setSortLable() {
        int artistSortType = MusicPreference.getArtistSortType(mActivity);
        if (artistSortType == 0) {
            txt_sortType.setText(getString(R.string.name));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
        } else if (artistSortType == 1) {
            txt_sortType.setText(getString(R.string.name));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
        } else if (artistSortType == 2) {
            txt_sortType.setText(getString(R.string.songcount));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
        } else if (artistSortType == 3) {
            txt_sortType.setText(getString(R.string.songcount));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
        } else if (artistSortType == 4) {
            txt_sortType.setText(getString(R.string.albumcount));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
        } else if (artistSortType == 5) {
            txt_sortType.setText(getString(R.string.albumcount));
            img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
        }
    }

    private void initView() {
        // Spacing for the grid comes from the _5sdp dimension, converted to pixels.
        musicGridItemDecoration = new MusicGridDecoration(getResources().getDimensionPixelOffset(R.dimen._5sdp));
        // The decoration is added here for every mode, and the list branch below removes it again.
        rvSongData.addItemDecoration(musicGridItemDecoration);
        if (isGrid) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The lookup reads the adapter field only when layout asks for span sizes,
                    // which happens after setAdapter has assigned it.
                    if (adapter.getItemViewType(position) == 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            rvSongData.setLayoutManager(gridLayoutManager);
        } else {
            rvSongData.removeItemDecoration(musicGridItemDecoration);
            rvSongData.setLayoutManager(new LinearLayoutManager(mActivity));
        }
        setAdapter();
    }

    public void setAdapter() {
        // Every call builds a new adapter and passes it any ad already loaded.
        adapter = new AdapterPlaylist(mActivity, isGrid, nativeAd, new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object ad) {
                nativeAd = ad;
            }
        });
        adapter.setOnItemClickListener(new AdapterPlaylist.ClickListener() {
            @Override
            public void onItemClick(int position, ModelPlayList v) {
                // An item click posts the playlist's name with type 0 and attaches its database id
                // so the receiving screen knows which playlist to open.
                EventShowSubFragment eventShowSubFragment = new EventShowSubFragment(v.getName(), 0);
                eventShowSubFragment.setPlayId(v.getId());
                AURxBus.getInstance().post(eventShowSubFragment);
            }

            @Override
            public void onItemDeleted(int playlistCount) {
                // A positive count shows the data layout and hides the empty state. At zero only
                // the empty-state layout is made visible.
                if (playlistCount > 0) {
                    noDtaLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                } else {
                    noDtaLayout.setVisibility(View.VISIBLE);
                }
            }
        }, new AdapterPlaylist.MoreClickListener() {
            @Override
            public void onItemClickMore(int position, List<ModelAudio1> itemList, String playlistName, ModelPlayList playListModel) {
                // callType 3 opens the choose-playlist dialog for this playlist's songs, 4 asks to
                // delete the playlist, and 5 opens the create dialog in rename mode for it.
                new DialogMoreOptions1((AppCompatActivity) mActivity, itemList, playlistName, new DialogMoreOptions1.onItemClick() {
                    @Override
                    public void onClickMoreOptions(List<ModelAudio1> itemList, int callType) {
                        if (callType == 3) {
                            showchoosePlayListDialog(itemList);
                        } else if (callType == 4) {
                            showDeleteDialog(playListModel);
                        } else if (callType == 5) {
                            DialogCreatePlayList dialogCreatePlayList = new DialogCreatePlayList(mActivity, new ArrayList<>(), null);
                            dialogCreatePlayList.setRename(true, playListModel);
                            dialogCreatePlayList.show();
                        }
                    }
                }, true).show(getChildFragmentManager(), "");
            }
        });
        adapter.setOnLongClickListener(new AdapterPlaylist.LongClickListener() {
            @Override
            public void onItemLongClick(int position, View v) {
                if (li_top.getVisibility() == View.GONE) {
                }
            }
        });
        // The adapter is attached before fetchData starts, so it already exists when fetchData's
        // result calls adapter.setData on the main thread.
        rvSongData.setAdapter(adapter);
        fetchData();
    }

    /**
     * Asks for confirmation and, if confirmed, removes the playlist through the adapter. The
     * dialog cannot be dismissed by tapping outside it because setCancelable(false) is set.
     */
    public void showDeleteDialog(ModelPlayList playListModel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
        alertDialog.setMessage(getString(R.string.title_delete_msg));
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(Html.fromHtml(getString(R.string.title_yes_msg)), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, final int which) {
                dialog.dismiss();
                List<ModelAudio1> data = new ArrayList<>();
                data.addAll(playListModel.getAudioDataList());
                if (adapter != null) {
                    // The flag stays true for 30000 ms, which is 30 seconds. During that time an
                    // EventDeselectAll makes li_top visible again, and the Handler then clears the
                    // flag.
                    MSConstants.isPlayListSelected = true;
                    // Sends the same EventDeleteAudioFile shape that DeleteAudioEvent routes to
                    // deletePlayList when its playlist flag is true.
                    adapter.deletePlayList(new EventDeleteAudioFile(true, playListModel.getName(), playListModel.getId()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MSConstants.isPlayListSelected = false;
                        }
                    }, 30000);
                }
            }
        });

        alertDialog.setNegativeButton(Html.fromHtml(getString(R.string.title_no_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = alertDialog.create();
        // The window is set to full width, content height, rounded background and centre gravity
        // after create() and before show().
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    public void showchoosePlayListDialog(List<ModelAudio1> data) {
        DialogChoosePlayList dialogChoosePlayList = new DialogChoosePlayList(mActivity, new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int choice, MusicplayListInfoTable playList) {
                // Choice 1 creates a new playlist seeded with a copy of these songs. Choice 2
                // targets favourites, and choice 3 targets the chosen existing playList.
                if (choice == 1) {
                    ArrayList<ModelAudio1> songsData = new ArrayList<>();
                    songsData.addAll(data);
                    new DialogCreatePlayList(mActivity, songsData, null).show();
                } else if (choice == 2) {
                    // Database calls run on a new thread. Each song counts as already a favourite
                    // when getFavFromMusicId returns any row for its id and path.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> duplicateData = new ArrayList<>();
                            for (ModelAudio1 song : data) {
                                List<MusicFavListInfoTable> favData = AppDatabase.getInstance(mActivity).taskDao().getFavFromMusicId(song.getId(), song.getPath());
                                if (favData != null && favData.size() > 0) {
                                    duplicateData.add(song.getName());
                                }
                            }
                            if (duplicateData.size() > 0) {
                                // The duplicate dialog has to be shown on the main thread, so the
                                // call is posted back to it.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDuplicateSongDialog(duplicateData, data);
                                    }
                                });
                            } else {
                                for (ModelAudio1 song : data) {
                                    // With no duplicates every song is stored under the list name
                                    // "Fav". Unlike the playlist branch, no bus event is posted
                                    // afterwards.
                                    AppDatabase.getInstance(mActivity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", song.getPath(), song.getAlbumId(), song.getId()));
                                }
                            }
                        }
                    }).start();
                } else if (choice == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<String> duplicateData = new ArrayList<>();
                            for (ModelAudio1 song : data) {
                                // A song counts as already in playList when an entry matches the
                                // playlist id, music id and path together.
                                List<MusicplayListDataTable> playListData = AppDatabase.getInstance(mActivity).taskDao().getIfAlreadyAddedMusicId(playList.getId(), song.getId(), song.getPath());
                                if (playListData != null && playListData.size() > 0) {
                                    duplicateData.add(song.getName());
                                }
                            }
                            if (duplicateData.size() > 0) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showPlayListDuplicateSongDialog(duplicateData, data, playList);
                                    }
                                });
                            } else {
                                // With no duplicates every song is inserted, and an update event
                                // carrying a copy of the songs is posted.
                                for (ModelAudio1 song : data) {
                                    AppDatabase.getInstance(mActivity).taskDao().addPlayListData(new MusicplayListDataTable(playList.getId(), playList.getName(), song.getPath(), song.getAlbumId(), song.getId()));
                                }
                                ArrayList<ModelAudio1> songsData = new ArrayList<>();
                                songsData.addAll(data);
                                EventAddedNewPlayList eventAddedNewPlayList = new EventAddedNewPlayList(playList.getId(), playList.getName(), songsData);
                                eventAddedNewPlayList.setUpdate(true);
                                // The event is posted from this worker thread. songDataFecthEvent
                                // observes on the main thread and hands it to
                                // addUpdatePlayListData.
                                AURxBus.getInstance().post(eventAddedNewPlayList);
                            }
                        }
                    }).start();
                }
            }
        });
        dialogChoosePlayList.show();
    }

    /**
     * Choice 0 skips the songs whose names appear in duplicateData, and any other choice inserts
     * every song again. For example, with songs A, B and C and duplicates [B], choice 0 inserts A
     * and C and the event carries A and C, while choice 1 inserts all three.
     */
    public void showPlayListDuplicateSongDialog(List<String> duplicateData, List<ModelAudio1> data, MusicplayListInfoTable playList) {
        DialogDuplicateSong dialogDuplicateSong = new DialogDuplicateSong(mActivity, duplicateData, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(int choice) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ModelAudio1> songsData = new ArrayList<>();
                        for (ModelAudio1 song : data) {
                            // Skipping is matched by song name, so any song whose name equals a
                            // listed duplicate is also skipped when choice is 0.
                            if (choice == 0 && duplicateData.contains(song.getName())) {
                                continue;
                            }
                            AppDatabase.getInstance(mActivity).taskDao().addPlayListData(new MusicplayListDataTable(playList.getId(), playList.getName(), song.getPath(), song.getAlbumId(), song.getId()));
                            songsData.add(song);
                        }
                        // The update event carries only the songs added above.
                        if (songsData.isEmpty()) {
                            return;
                        }
                        EventAddedNewPlayList eventAddedNewPlayList = new EventAddedNewPlayList(playList.getId(), playList.getName(), songsData);
                        eventAddedNewPlayList.setUpdate(true);
                        AURxBus.getInstance().post(eventAddedNewPlayList);
                    }
                }).start();
            }
        });
        dialogDuplicateSong.show();
    }

    /**
     * The favourites version of the duplicate flow. It uses the same name-based skip for choice 0
     * and posts no event after inserting.
     */
    public void showDuplicateSongDialog(List<String> duplicateData, List<ModelAudio1> data) {
        DialogDuplicateSong dialogDuplicateSong = new DialogDuplicateSong(mActivity, duplicateData, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(int choice) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (ModelAudio1 song : data) {
                            if (choice == 0 && duplicateData.contains(song.getName())) {
                                continue;
                            }
                            AppDatabase.getInstance(mActivity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", song.getPath(), song.getAlbumId(), song.getId()));
                        }
                    }
                }).start();
            }
        });
        dialogDuplicateSong.show();
    }

    private void fetchData() {
        // The old list is cleared and the field then points to a fresh list, which the worker
        // thread below fills.
        playListData.clear();
        playListData = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each playlist row from the database becomes one ModelPlayList. Its songs are the
                // stored entries that can still be found in MediaStore.
                List<MusicplayListInfoTable> list = databaseHelper.taskDao().getAllPlayList();
                for (int i = 0; i < list.size(); i++) {
                    ArrayList<ModelAudio1> mData = new ArrayList<>();
                    List<MusicplayListDataTable> playListEntries = databaseHelper.taskDao().getAllPlayListData(list.get(i).getId());
                    if (playListEntries != null && playListEntries.size() > 0) {
                        Cursor cursor;
                        // The projection covers every column read below, and getColumnIndexOrThrow
                        // depends on each of them being present.
                        String[] projection = new String[]{MediaStore.Audio.Media._ID,
                                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.ALBUM,
                                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
                                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID,
                                MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.DATE_ADDED};
                        for (MusicplayListDataTable l : playListEntries) {
                            ModelAudio1 audioFile = new ModelAudio1();
                            String pathStr = l.path;
                            try {
                                // Each stored path is looked up by an exact match on the DATA
                                // column. If the query throws, that entry is skipped and the next
                                // one is tried.
                                cursor = mActivity.getContentResolver().query(
                                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                                        MediaStore.Audio.Media.DATA + " = ?", new String[]{pathStr},
                                        "");
                            } catch (Exception e) {
                                continue;
                            }
                            if (cursor != null) {
                                // Any exception while reading a row ends the loop for this cursor
                                // only. Songs already added stay in the list, and the cursor is
                                // still closed below.
                                while (true) {
                                    try {
                                        if (!cursor.moveToNext()) break;
                                        String name = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DISPLAY_NAME));
                                        String album = cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.ALBUM));
                                        String albumId =
                                                cursor.getString(cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.ALBUM_ID));
                                        String artist = cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.ARTIST));
                                        String id = cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media._ID));
                                        String duration =
                                                cursor.getString(cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.DURATION));
                                        long dateModified =
                                                cursor.getLong(cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.DATE_MODIFIED));
                                        long dateAdded =
                                                cursor.getLong(cursor.getColumnIndexOrThrow(
                                                        MediaStore.Audio.Media.DATE_ADDED));
                                        String path = cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DATA));
                                        // MediaStore stores these dates in seconds, and
                                        // multiplying by 1000 turns them into milliseconds. For
                                        // example, 1,000 s becomes 1,000,000 ms.
                                        dateModified = dateModified * 1000;
                                        dateAdded = dateAdded * 1000;
                                        Uri artworkUri = null;
                                        if (albumId != null) {
                                            // The artwork URI is built by appending the numeric
                                            // album id to ServiceMusicData.sArtworkUri. A
                                            // non-numeric id throws, and that ends this cursor's
                                            // loop through the catch.
                                            artworkUri = ContentUris.withAppendedId(
                                                    ServiceMusicData.sArtworkUri,
                                                    Long.parseLong(albumId));
                                        }
                                        // Rows with a null duration are left out of the playlist.
                                        if (duration != null) {
                                            audioFile.setName(name);
                                            audioFile.setPath(path);
                                            audioFile.setAlbum(album);
                                            audioFile.setArtist(artist);
                                            audioFile.setDuration(duration);
                                            audioFile.setId(id);
                                            audioFile.setAlbumArt(artworkUri);
                                            audioFile.setDateValue(dateModified);
                                            audioFile.setDateAdded(dateAdded);
                                            // Stores the id of the playlist-entry row on the song.
                                            // The song-building code in addNewPlayListData does
                                            // not set this value.
                                            audioFile.setPlayListItemId(l.getId());
                                            mData.add(audioFile);
                                        }
                                    } catch (Exception e) {
                                        break;
                                    }
                                }
                                cursor.close();
                            }
                        }
                    }
                    // Every playlist is added here, even one with no entries or none found in
                    // MediaStore, so it shows with zero songs.
                    playListData.add(new ModelPlayList(list.get(i).getId(), list.get(i).name, mData));
                }
                // Sorting and adapter updates run on the main thread once all playlists are built.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAdapeterData();
                    }
                });
            }
        }).start();
    }

    private void songDataFecthEvent() {
        // The event is delivered on the main thread so the handler can touch views.
        // distinctUntilChanged drops an event that equals the one just before it. Update events go
        // to the adapter, and any other event builds a new playlist entry.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventAddedNewPlayList.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventAddedNewPlayList>() {
                    @Override
                    public void call(EventAddedNewPlayList event) {
                        if (event.isUpdate()) {
                            addUpdatePlayListData(event);
                        } else {
                            addNewPlayListData(event.getPlayListId(), event.getPlaylistName(), event);
                        }
                    }
                }, new Action1<Throwable>() {
                    // The error handler does nothing. In RxJava 1 an error ends this subscription,
                    // so later events of this type are not received.
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    private void songDeselectEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDeselectAll.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDeselectAll>() {
                    @Override
                    public void call(EventDeselectAll event) {
                        // li_top is shown again only while the 30-second flag set in
                        // showDeleteDialog is still true. The adapter clears its selection in
                        // every case.
                        if (MSConstants.isPlayListSelected) {
                            if (li_top.getVisibility() == View.GONE) {
                                li_top.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.deselectAll(event);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    private void DeleteAudioEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance()
                .toObservable(EventDeleteAudioFile.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDeleteAudioFile>() {
                    @Override
                    public void call(EventDeleteAudioFile event) {
                        // The isPlayList flag on the event decides whether a whole playlist or a
                        // single audio file is removed.
                        if (event.isPlayList()) {
                            adapter.deletePlayList(event);
                        } else {
                            adapter.deleteFile(event);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Builds the songs for a single playlist id in the same way fetchData does. Here a query
     * failure is not caught, and no playlist-entry id is set on each song.
     */
    private void addNewPlayListData(int id, String playListName, EventAddedNewPlayList event) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String[] projection = new String[]{MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.ALBUM,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID,
                        MediaStore.Audio.Media.DATE_MODIFIED, MediaStore.Audio.Media.DATE_ADDED};
                ArrayList<ModelAudio1> mData = new ArrayList<>();
                List<MusicplayListDataTable> playListEntries = databaseHelper.taskDao().getAllPlayListData(id);
                if (playListEntries != null && playListEntries.size() > 0) {
                    for (MusicplayListDataTable l : playListEntries) {
                        ModelAudio1 audioFile = new ModelAudio1();
                        String pathStr = l.path;
                        Cursor cursor = mActivity.getContentResolver().query(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection,
                                MediaStore.Audio.Media.DATA + " = ?", new String[]{pathStr},
                                "");
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String name = cursor.getString(cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.Media.DISPLAY_NAME));
                                String album = cursor.getString(
                                        cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.ALBUM));
                                String albumId =
                                        cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.ALBUM_ID));
                                String artist = cursor.getString(cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.Media.ARTIST));
                                String ids = cursor.getString(cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.Media._ID));
                                String duration =
                                        cursor.getString(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DURATION));
                                long dateModified =
                                        cursor.getLong(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DATE_MODIFIED));
                                long dateAdded =
                                        cursor.getLong(cursor.getColumnIndexOrThrow(
                                                MediaStore.Audio.Media.DATE_ADDED));
                                String path = cursor.getString(cursor.getColumnIndexOrThrow(
                                        MediaStore.Audio.Media.DATA));
                                dateModified = dateModified * 1000;
                                dateAdded = dateAdded * 1000;
                                Uri artworkUri = null;
                                if (albumId != null) {
                                    artworkUri = ContentUris.withAppendedId(
                                            ServiceMusicData.sArtworkUri,
                                            Long.parseLong(albumId));
                                }
                                if (duration != null) {
                                    audioFile.setName(name);
                                    audioFile.setPath(path);
                                    audioFile.setAlbum(album);
                                    audioFile.setArtist(artist);
                                    audioFile.setDuration(duration);
                                    audioFile.setId(ids);
                                    audioFile.setAlbumArt(artworkUri);
                                    audioFile.setDateValue(dateModified);
                                    audioFile.setDateAdded(dateAdded);
                                    mData.add(audioFile);
                                }
                            }
                            cursor.close();
                        }
                    }
                }
                // Views and the list are touched only while the fragment is still attached, since
                // this thread may finish after the fragment is removed.
                if (isAdded()) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The new playlist is added at the end of the list and announced at
                            // that index. It is not sorted until sortData runs again.
                            playListData.add(new ModelPlayList(id, playListName, mData));
                            adapter.notifyItemInserted(playListData.size() - 1);
                            if (playListData.size() > 0) {
                                noDtaLayout.setVisibility(View.GONE);
                                dataLayout.setVisibility(View.VISIBLE);
                            } else {
                                noDtaLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private void addUpdatePlayListData(EventAddedNewPlayList event) {
        // The event's remove flag decides whether the adapter drops the playlist or updates it in
        // place.
        if (event.isRemove()) {
            adapter.removeItemPlayList(event);
        } else {
            adapter.updatePlayList(event);
        }
    }

    public void setAdapeterData() {
        // Everything is handled by sortData, which also sends the list to the adapter.
        sortData();
    }

    // Type 0 marks the ad placeholder kept at the top of the list
    public void addRemoveAdType(boolean isAdd) {
        // Nothing happens on an empty list, so an empty list never gets a placeholder. With [P1,
        // P2], true gives [ad, P1, P2] and false turns that back into [P1, P2]. The placeholder
        // has an empty name and no songs.
        if (playListData.size() > 0) {
            if (isAdd) {
                if (playListData.get(0).getType() != 0) {
                    playListData.add(0, new ModelPlayList(0, -1, "", new ArrayList<ModelAudio1>()));
                }
            } else {
                if (playListData.get(0).getType() == 0) {
                    playListData.remove(0);
                }
            }
        }
    }

    private void sortData() {
        // The placeholder is taken out before sorting so the comparators never see it. It is put
        // back at index 0 afterwards.
        addRemoveAdType(false);
        int artistSortType = MusicPreference.getArtistSortType(mActivity);
        // 0 sorts by name ascending, 1 by name descending, 2 by song count ascending and 3 by song
        // count descending. Any other value, including the 4 and 5 that setSortLable labels, keeps
        // the current order.
        if (artistSortType == 0) {
            Collections.sort(playListData, new Comparator<ModelPlayList>() {
                @Override
                public int compare(ModelPlayList o1, ModelPlayList o2) {
                    // String.compareTo compares UTF-16 code units, so the order is case-sensitive:
                    // "Zed" comes before "abc".
                    return o1.getName().compareTo(o2.getName());
                }
            });
        } else if (artistSortType == 1) {
            Collections.sort(playListData, new Comparator<ModelPlayList>() {
                @Override
                public int compare(ModelPlayList o1, ModelPlayList o2) {
                    return o2.getName().compareTo(o1.getName());
                }
            });
        } else if (artistSortType == 2) {
            Collections.sort(playListData, new Comparator<ModelPlayList>() {
                @Override
                public int compare(ModelPlayList o1, ModelPlayList o2) {
                    // Integer.compare avoids the overflow that subtracting the two sizes could
                    // cause. For example, sizes 3 and 5 give a negative result, so the smaller
                    // playlist comes first.
                    return Integer.compare(o1.getAudioDataList().size(), o2.getAudioDataList().size());
                }
            });
        } else if (artistSortType == 3) {
            Collections.sort(playListData, new Comparator<ModelPlayList>() {
                @Override
                public int compare(ModelPlayList o1, ModelPlayList o2) {
                    return Integer.compare(o2.getAudioDataList().size(), o1.getAudioDataList().size());
                }
            });
        }
        addRemoveAdType(true);
        // The grid flag is read from the preference, which the toggle keeps equal to isGrid by
        // saving it on every switch.
        adapter.setData(playListData, MusicPreference.getPlayListISGRID(mActivity));
        progress_bar.setVisibility(View.GONE);
        // A placeholder is only added to a non-empty list, so the size here is above zero exactly
        // when at least one playlist exists.
        if (playListData.size() > 0) {
            noDtaLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.VISIBLE);
        } else {
            noDtaLayout.setVisibility(View.VISIBLE);
        }
    }
}
