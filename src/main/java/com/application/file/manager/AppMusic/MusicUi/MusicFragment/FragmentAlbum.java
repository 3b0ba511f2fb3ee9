/*
 * Shows the music library grouped by album in a RecyclerView that switches between a two-column
 * grid and a single list, with the layout mode and the sort type both kept in MusicPreference.
 * Album data arrives on AURxBus as EventAlbumComplete; each event rebuilds the albums list, which
 * sortData orders by the saved sort type before giving it to the adapter and replacing the
 * progress bar with the list or the no-data view. onCreateView must bind the views and read the
 * saved mode before initView builds the layout manager and adapter. It then registers three bus
 * subscriptions keyed by this fragment, which onDestroyView removes together. The adapter's
 * more-options callback leads to dialogs that add an album's songs to favourites or to a playlist,
 * doing the database work on plain threads and posting EventAddedNewPlayList after playlist rows
 * are written.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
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
import com.application.file.manager.AppMusic.MusicEvent.EventAlbumComplete;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventShowSubFragment;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnersortItemClick;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelsAlbum;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterAlbum;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppMusic.MusicUtils.MusicGridDecoration;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The fragment serves as both adapter callbacks; setAdapter passes this for each of them.
 */
public class FragmentAlbum extends Fragment implements AdapterAlbum.ClickListener, AdapterAlbum.MoreClickListener {

    /**
     * The same instance is added in grid mode and removed in list mode, so removeItemDecoration
     * can find it by reference.
     */
    public RecyclerView.ItemDecoration musicItemDecoration;

    FragmentActivity mActivity;

    @BindView(R.id.img_listGrid)
    ImageView img_listGrid;

    /**
     * The default true is replaced by the saved preference in onCreateView before initView reads
     * it.
     */
    boolean isGrid = true;
    @BindView(R.id.li_sort)
    LinearLayout li_sort;
    @BindView(R.id.txt_sortType)
    TextView txt_sortType;
    @BindView(R.id.img_sort_icon)
    ImageView img_sort_icon;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.NestedViewSongData)
    NestedScrollView NestedViewSongData;
    @BindView(R.id.rvSongData)
    RecyclerView rvSongData;

    @BindView(R.id.nativeContainer)
    FrameLayout nativeContainer;

    /**
     * Handed to every new AdapterAlbum and replaced when the adapter's load listener reports an
     * ad, so an adapter built later starts with the last loaded ad.
     */
    public Object nativeAd;
    AdapterAlbum adapter;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;

    /**
     * Sorted in place by sortData and handed to the adapter; it is cleared and refilled on each
     * EventAlbumComplete, and addRemoveAdType may put a type 0 placeholder at index 0.
     */
    ArrayList<ModelsAlbum> albums = new ArrayList<>();
    /**
     * Written only by sort type 6 and read only by the log loop that follows it.
     */
    ArrayList<ModelsAlbum> albumList2 = new ArrayList<>();

    @BindView(R.id.txt_songsCount)
    TextView txt_songsCount;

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

    int type = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() != null) {
            // Refreshes mActivity from the attached activity; the null check keeps the value
            // stored in onAttach if getActivity returns null.
            mActivity = getActivity();
        }


        View view = inflater.inflate(R.layout.fragment_music_all_song, container, false);
        // Binding must come first, because every method called below uses the @BindView fields.
        ButterKnife.bind(this, view);

        // Read before initView, so the first layout manager and the adapter match the saved mode.
        isGrid = MusicPreference.getAlbumIsGRID(mActivity);

        initView();
        setInitialVisiblity();

        // Each of the three event methods subscribes under the key this, matching the single
        // unSubscribe(this) in onDestroyView.
        songDataFecthEvent();
        setClickListeners();

        songDeselectEvent();
        DeleteAudioEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the subscriptions added under this fragment's key by songDataFecthEvent,
        // songDeselectEvent and DeleteAudioEvent.
        AURxBus.getInstance().unSubscribe(this);
    }


    private void setClickListeners() {
        img_listGrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon is set from the new value: grid mode shows ic___list and list mode
                // shows ic_list_grid, matching setInitialVisiblity.
                isGrid = !isGrid;

                if (isGrid) {
                    img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic___list));
                } else {
                    img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_list_grid));
                }

                if (isGrid) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);

                    // View type 1 spans both columns and gets a row to itself; every other item
                    // takes one of the two columns. For example, a type 1 item at position 0 fills
                    // the first row and the next two albums share the second.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (adapter.getItemViewType(position) == 1) {
                                return 2;
                            }
                            return 1;
                        }
                    });
                    // The decoration is attached only in grid mode and detached when switching to
                    // the list.
                    rvSongData.setLayoutManager(gridLayoutManager);
                    rvSongData.addItemDecoration(musicItemDecoration);
                } else {
                    rvSongData.removeItemDecoration(musicItemDecoration);
                    rvSongData.setLayoutManager(new LinearLayoutManager(mActivity));
                }
                // A full rebind is used because switching modes changes the item layouts.
                adapter.setGrid(isGrid);
                adapter.notifyDataSetChanged();
                // Saving matters beyond restarts: sortData passes getAlbumIsGRID, not the isGrid
                // field, to adapter.setData, so the saved value must track the toggle.
                MusicPreference.saveAlbumGrid(mActivity, isGrid);
            }
        });

        li_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The callback does not use sortType; setSortLable and sortData both read the type
                // from MusicPreference.
                new DialogMusicSort(mActivity, 0, new ListnersortItemClick() {
                    @Override
                    public void onItemClick(int sortType) {
                        setSortLable();
                        setAdapeterData();
                    }
                }).showAsDropDown(view, (int) view.getTranslationX(), (int) view.getTranslationY());

            }
        });
    }

    private void setInitialVisiblity() {

        img_listGrid.setVisibility(View.VISIBLE);
        // The song-count label is hidden in this album view; only the grid/list button is shown.
        txt_songsCount.setVisibility(View.GONE);

        if (isGrid) {
            img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic___list));
        } else {
            img_listGrid.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_list_grid));
        }

        setSortLable();
    }

    /**
     * Types 0 and 1 share the album-name label and types 2 and 3 share the song-count label;
     * ic_music_sort marks 0 and 2 and ic__trans marks 1 and 3. Any other value, including 6 and 7
     * that sortData handles, leaves the label and icon as they were.
     */
    public void setSortLable() {
        int type = MusicPreference.getAlbumSortType(mActivity);
        switch (type) {
            case 0:
                txt_sortType.setText(getString(R.string.album_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 1:
                txt_sortType.setText(getString(R.string.album_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 2:
                txt_sortType.setText(getString(R.string.songcount));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 3:
                txt_sortType.setText(getString(R.string.songcount));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
        }

    }

    private void initView() {

        // Spacing between grid cells is the _1sdp dimension converted to whole pixels.
        musicItemDecoration = new MusicGridDecoration(getResources().getDimensionPixelOffset(R.dimen._1sdp));

        // Added in both modes, then removed again in the list branch below.
        rvSongData.addItemDecoration(musicItemDecoration);
        if (isGrid) {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This reads the adapter field when the layout runs, not here; setAdapter
                    // assigns it at the end of initView, before the first layout pass.
                    if (adapter.getItemViewType(position) == 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            rvSongData.setLayoutManager(gridLayoutManager);
        } else {
            rvSongData.setLayoutManager(new LinearLayoutManager(mActivity));
            rvSongData.removeItemDecoration(musicItemDecoration);
        }

        // The adapter is created after the layout manager, with the isGrid value already read from
        // preferences.
        setAdapter();
    }

    /**
     * Each call creates a new adapter with the current isGrid and nativeAd and attaches it,
     * replacing whatever adapter the RecyclerView held.
     */
    public void setAdapter() {

        adapter = new AdapterAlbum(
                mActivity, isGrid, nativeAd, new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object ad) {
                nativeAd = ad;
            }
        });

        adapter.setOnItemClickListener(this, this);
        rvSongData.setAdapter(adapter);
    }

    private void songDataFecthEvent() {
        // distinctUntilChanged drops an event equal to the one just before it, by the event's
        // equals.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventAlbumComplete.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe(new Action1<EventAlbumComplete>() {
                    @Override
                    public void call(final EventAlbumComplete songCompleteEvent) {
                        if (songCompleteEvent.isComplete()) {
                            Log.e("SONGDATASERCVICE", " :COMPLETE::ACTIVITY ");

                                // When no adapter exists yet, the event is only logged and the
                                // album list stays as it was.
                                if (adapter != null) {

                                    HashMap<String, ArrayList<ModelAudio1>> albumList = songCompleteEvent.getAlbumList();

                                    // Keys come from a HashMap, so their order is unspecified;
                                    // only sortData gives the list a defined order, and sort types
                                    // it does not handle keep this arbitrary order.
                                    ArrayList<String> albtmt = new ArrayList<>(albumList.keySet());

                                    // Each event carries the whole library, so its albums
                                    // replace the ones listed before.
                                    albums.clear();
                                    for (int i = 0; i < albtmt.size(); i++) {
                                        // Each map entry becomes one album: the key is its name
                                        // and the value its song list, so an entry "Rock" with 12
                                        // songs becomes one row with 12 songs.
                                        albums.add(new ModelsAlbum(albtmt.get(i), albumList.get(albtmt.get(i))));
                                    }
                                    setAdapeterData();
                                }
                                else {
                                    Log.e("SONGDATASERCVICE", " :COMPLETE::ACTIVITY111 ");
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    // An error reaching this handler ends the subscription with nothing logged.
                    @Override
                    public void call(Throwable throwable) {

                    }

                }));
    }

    private void songDeselectEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeselectAll.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe(new Action1<EventDeselectAll>() {
                    @Override
                    public void call(final EventDeselectAll eventFileSelectedCallBack) {

                        // Passes the whole event on; the adapter decides which selections to
                        // clear.
                        adapter.deselectAll(eventFileSelectedCallBack);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }

                }));
    }

    private void DeleteAudioEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeleteAudioFile.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged()
                .subscribe(new Action1<EventDeleteAudioFile>() {
                    @Override
                    public void call(final EventDeleteAudioFile event) {

                        // Deletions from a playlist are ignored here; only library deletions go to
                        // the adapter.
                        if (!event.isPlayList()) {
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
     * sortData both orders the list and pushes it to the adapter, so this is the single refresh
     * path used after events and sort changes.
     */
    public void setAdapeterData() {

        sortData();
    }

    /**
     * With isAddAd true a placeholder of type 0, with an empty name and song list, goes to index 0
     * unless one is already there; with false an existing placeholder at index 0 is removed. An
     * empty list is left unchanged in both cases.
     */
    public void addRemoveAdType(boolean isAddAd) {

        if (albums.size() > 0) {
            if (isAddAd) {
                if (albums.get(0).getType() != 0) {
                    albums.add(0, new ModelsAlbum(0, "", new ArrayList<ModelAudio1>()));
                }
            } else {
                if (albums.get(0).getType() == 0) {
                    albums.remove(0);
                }
            }
        }
    }

    private void sortData() {

        // Types 0 and 1 sort by name, 2 and 3 by song count, 6 and 7 by the year of each album's
        // first song; any other value leaves the current order before the data is pushed.
        switch (MusicPreference.getAlbumSortType(mActivity)) {
            case 0:

                Collections.sort(albums, new Comparator<ModelsAlbum>() {
                    @Override
                    public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {
                        // String.compareTo orders by UTF-16 code units, so it is case-sensitive:
                        // "Zed" (Z is 90) sorts before "abc" (a is 97).
                        return musicModel.getAlbumName().compareTo(musicModel1.getAlbumName());
                    }
                });
                break;
            case 1:

                Collections.sort(albums, new Comparator<ModelsAlbum>() {
                    @Override
                    public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {
                        // Same comparison with the arguments swapped, giving descending name
                        // order.
                        return musicModel1.getAlbumName().compareTo(musicModel.getAlbumName());
                    }
                });
                break;
            case 2:
                Collections.sort(albums, new Comparator<ModelsAlbum>() {
                    @Override
                    public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {
                        // Fewer songs first: albums with 3 and 10 songs compare as
                        // Integer.compare(3, 10) = -1, so the 3-song album comes first.
                        return Integer.compare(musicModel.getAudioList().size(), musicModel1.getAudioList().size());
                    }
                });
                break;
            case 3:
                Collections.sort(albums, new Comparator<ModelsAlbum>() {
                    @Override
                    public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {
                        // Arguments swapped, so albums with more songs come first.
                        return Integer.compare(musicModel1.getAudioList().size(), musicModel.getAudioList().size());
                    }
                });
                break;


            case 6:
                for (int i = 0; i < albums.size(); i++) {
                    for (int j = 0; j < albums.get(i).getAudioList().size(); j++) {

                        // Sorting each album's songs by dateAdded ascending makes get(0) the
                        // earliest-added song, which is the song compareByFirstSongYear reads.
                        Collections.sort(albums.get(i).getAudioList(), new Comparator<ModelAudio1>() {
                            @Override
                            public int compare(ModelAudio1 musicModel, ModelAudio1 musicModel1) {

                                return Long.compare(musicModel.getDateAdded(), musicModel1.getDateAdded());
                            }
                        });
                    }

                    albumList2.add(albums.get(0));
                }

                for (int i = 0; i < albumList2.size(); i++) {
                    Log.d("TAG4", "sortData:6 " + albumList2.get(i).getAlbumName());
                }

                // compareByFirstSongYear reads the first song of each album, so an album with an empty song
                // list throws IndexOutOfBoundsException; the catch logs it and leaves albums
                // in whatever order the sort reached.
                try {

                    // Albums ascend by the year of their earliest song; albums from the same year
                    // keep their previous relative order, since Collections.sort is a stable sort.
                    Collections.sort(albums, new Comparator<ModelsAlbum>() {
                        @Override
                        public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {
                            return compareByFirstSongYear(musicModel,musicModel1);
                        }
                    });
                } catch (Exception e) {
                    Log.d("TAG4", "sortData:6 " + e.getLocalizedMessage());
                }

                break;

            case 7:
                for (int i = 0; i < albums.size(); i++) {
                    for (int j = 0; j < albums.get(i).getAudioList().size(); j++) {

                        // Songs are sorted newest first here, so get(0) becomes each album's most
                        // recently added song.
                        Collections.sort(albums.get(i).getAudioList(), new Comparator<ModelAudio1>() {
                            @Override
                            public int compare(ModelAudio1 musicModel1, ModelAudio1 musicModel2) {

                                return Long.compare(musicModel2.getDateAdded(), musicModel1.getDateAdded());

                            }
                        });
                    }
                }

                // Only the first album's songs are logged, and nothing when albums is empty.
                if (albums.size() > 0) {
                    for (int i = 0; i < albums.get(0).getAudioList().size(); i++) {
                        Log.d("TAG4", "sortData:7 " + albums.get(0).getAudioList().get(i).getDateAdded());
                    }
                }

                try {

                    // The album comparison is still ascending, now by the year of each album's
                    // newest song: an album with songs from 2019 and 2021 counts as 2021 and
                    // follows an album whose newest song is from 2020.
                    Collections.sort(albums, new Comparator<ModelsAlbum>() {
                        @Override
                        public int compare(ModelsAlbum musicModel, ModelsAlbum musicModel1) {

                           return compareByFirstSongYear(musicModel,musicModel1);
                        }
                    });
                } catch (Exception e) {
                    Log.d("TAG4", "sortData:7 " + e.getLocalizedMessage());
                }
                break;
        }

        // The adapter gets the same list object that this fragment sorts, and the layout mode read
        // from preferences.
        adapter.setData(albums, MusicPreference.getAlbumIsGRID(mActivity));

        // The first completed load replaces the progress bar with the list.
        progress_bar.setVisibility(View.GONE);
        rvSongData.setVisibility(View.VISIBLE);
        NestedViewSongData.setVisibility(View.VISIBLE);

        // Emptiness is judged on the list size, so a list holding only the ad placeholder still
        // hides the no-data view.
        if (albums.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    // Compares two albums by the year in which their first song was added
    static int compareByFirstSongYear(ModelsAlbum musicModel, ModelsAlbum musicModel1) {


        Calendar calendar = Calendar.getInstance();
        // The stored value is taken as milliseconds since the epoch; the year comes from the
        // device's default time zone, so a song added near midnight on New Year's Eve can fall in
        // different years on different devices.
        calendar.setTimeInMillis(musicModel.getAudioList().get(0).getDateAdded());

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(musicModel1.getAudioList().get(0).getDateAdded());

        // Only years are compared, so albums from 2020 and 2021 give -1 while two albums from 2020
        // give 0 and keep their order.
        return Integer.compare(calendar.get(Calendar.YEAR), calendar1.get(Calendar.YEAR));

    }

    @Override
    public void onItemClickMore(int position, final List<ModelAudio1> songs, String albumName) {


        // The cast throws ClassCastException if the host activity is not an AppCompatActivity; the
        // dialog is shown through the child fragment manager so it belongs to this fragment.
        new DialogMoreOptions1((AppCompatActivity) mActivity, songs, albumName, new DialogMoreOptions1.onItemClick() {
            @Override
            public void onClickMoreOptions(List<ModelAudio1> songs, int option) {

                // Option 3 opens the playlist chooser and option 4 the delete confirmation; other
                // option values do nothing here.
                if (option == 3) {
                    showchoosePlayListDialog(songs);
                } else if (option == 4) {
                    ArrayList<ModelAudio1> arrayList = new ArrayList<>();
                    // Copied into an ArrayList because showDeleteDialog takes that type; the list
                    // is passed to it, not retained here.
                    arrayList.addAll(songs);
                    MSCustomUtils.showDeleteDialog((AppCompatActivity) mActivity, arrayList, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {

                        }
                    });
                }
            }
        }, false).show(getChildFragmentManager(), "");
    }


    private void showchoosePlayListDialog(final List<ModelAudio1> songs) {
        new DialogChoosePlayList(
                mActivity, new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int choice, final MusicplayListInfoTable musicplayListInfoTable) {
                // Choice 1 creates a new playlist with the songs, 2 adds them to favourites, and
                // 3 adds them to the chosen existing playlist.
                if (choice == 1) {
                    ArrayList<ModelAudio1> arrayList = new ArrayList<>();
                    arrayList.addAll(songs);
                    new DialogCreatePlayList(
                            mActivity, arrayList, null).show();
                } else if (choice == 2) {
                    // The favourites check and the inserts run on a new thread, off the main
                    // thread, one database query per song.
                    Thread thread = new Thread(new Runnable() {
                        public void run() {

                            final ArrayList<String> duplicateSong = new ArrayList<String>();

                            for (ModelAudio1 song : songs) {

                                List<MusicFavListInfoTable> modelsList = AppDatabase.getInstance(mActivity).taskDao()
                                        .getFavFromMusicId(song.getId(), song.getPath());

                                // A null or empty result means the song is not yet a favourite.
                                if (modelsList != null && modelsList.size() > 0) {
                                    duplicateSong.add(song.getName());
                                }
                            }

                            if (duplicateSong.size() > 0) {
                                // The duplicate dialog is a view, so it has to be created on the
                                // UI thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If any song is already a favourite, nothing is inserted
                                        // here; the dialog's choice decides what
                                        // showDuplicateSongDialog writes.
                                        showDuplicateSongDialog(duplicateSong, songs);
                                    }
                                });
                            } else {
                                for (ModelAudio1 song : songs) {

                                    // Every favourite row uses the list name "Fav"; no bus event
                                    // is posted for favourites.
                                    AppDatabase.getInstance(mActivity).taskDao()
                                            .addFavListData(new MusicFavListInfoTable("Fav", song.getPath(), song.getAlbumId(), song.getId()));
                                }
                            }
                        }
                    });
                    thread.start();
                } else if (choice == 3) {
                    Thread thread = new Thread(new Runnable() {
                        public void run() {

                            final ArrayList<String> duplicateSong = new ArrayList<String>();

                            for (ModelAudio1 song : songs) {

                                // Duplicates are checked per song against the chosen playlist's
                                // id, matching on song id and path.
                                List<MusicplayListDataTable> modelsList = AppDatabase.getInstance(mActivity).taskDao()
                                        .getIfAlreadyAddedMusicId(musicplayListInfoTable.getId(), song.getId(), song.getPath());

                                if (modelsList != null && modelsList.size() > 0) {
                                    duplicateSong.add(song.getName());
                                }
                            }

                            if (duplicateSong.size() > 0) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // If any duplicate is found, nothing is inserted here;
                                        // showPlayListDuplicateSongDialog performs the writes
                                        // after the user chooses.
                                        showPlayListDuplicateSongDialog(duplicateSong, songs, musicplayListInfoTable);
                                    }
                                });
                            } else {
                                for (ModelAudio1 song : songs) {

                                    // Each song becomes a row that stores the playlist's id and
                                    // name with the song's path, album id and song id.
                                    AppDatabase.getInstance(mActivity).taskDao()
                                            .addPlayListData(new MusicplayListDataTable(
                                                    musicplayListInfoTable.getId(), musicplayListInfoTable.getName(),
                                                    song.getPath(), song.getAlbumId(), song.getId()));
                                }
                                ArrayList<ModelAudio1> arrayList = new ArrayList<>();
                                arrayList.addAll(songs);
                                // The event is posted from this worker thread with setUpdate(true)
                                // and carries every song that was inserted.
                                EventAddedNewPlayList event = new EventAddedNewPlayList(musicplayListInfoTable.getId(),
                                        musicplayListInfoTable.getName(), arrayList);
                                event.setUpdate(true);
                                AURxBus.getInstance().post(event);
                            }
                        }

                    });
                    thread.start();
                }
            }
        }).show();
    }


    public void showPlayListDuplicateSongDialog(final List<String> duplicateNames, final List<ModelAudio1> songs,
                                         final MusicplayListInfoTable musicplayListInfoTable) {

        new DialogDuplicateSong(mActivity, duplicateNames, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(final int choice) {

                // Inserts run on a new thread started after the user picks a choice in the
                // duplicate dialog.
                Thread thread = new Thread(new Runnable() {
                    public void run() {

                        ArrayList<ModelAudio1> addedSongs = new ArrayList<>();
                        for (ModelAudio1 song : songs) {

                            // Choice 0 skips songs whose name is in the duplicate list; any
                            // other choice inserts every song again. Because matching is by
                            // name, a song that is not a duplicate but shares a name with one is
                            // also skipped.
                            if (choice == 0) {
                                // The check is by song name against duplicateNames, the list built
                                // in showchoosePlayListDialog.
                                if (duplicateNames.contains(song.getName())) {
                                    continue;
                                }
                            }

                            AppDatabase.getInstance(mActivity).taskDao()
                                    .addPlayListData(new MusicplayListDataTable(
                                            musicplayListInfoTable.getId(), musicplayListInfoTable.getName(),
                                            song.getPath(), song.getAlbumId(), song.getId()));
                            addedSongs.add(song);
                        }

                        // The event lists only the songs added above.
                        if (addedSongs.isEmpty()) {
                            return;
                        }
                        EventAddedNewPlayList event = new EventAddedNewPlayList(musicplayListInfoTable.getId(),
                                musicplayListInfoTable.getName(), addedSongs);
                        event.setUpdate(true);
                        // Posted from the worker thread, after all inserts for this choice are
                        // done.
                        AURxBus.getInstance().post(event);
                    }

                });
                thread.start();
            }
        }).show();
    }

    /**
     * Works like the playlist version but writes favourite rows named "Fav" and posts no event.
     */
    public void showDuplicateSongDialog(final List<String> duplicateNames, final List<ModelAudio1> songs) {
        new DialogDuplicateSong(mActivity, duplicateNames, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(final int choice) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        for (ModelAudio1 song : songs) {

                            if (choice == 0) {
                                // Choice 0 skips songs whose name is in the duplicate list; any
                                // other choice inserts every song, including ones already in
                                // favourites.
                                if (duplicateNames.contains(song.getName())) {
                                    continue;
                                }
                            }

                            AppDatabase.getInstance(mActivity).taskDao()
                                    .addFavListData(new MusicFavListInfoTable("Fav", song.getPath(), song.getAlbumId(), song.getId()));

                        }
                    }
                });
                thread.start();
            }
        }).show();
    }

    /**
     * Only the album name and the constant 3 go into the event; the position and song list are not
     * passed on.
     */
    @Override
    public void onItemClick(int position, ArrayList<ModelAudio1> audioList, String albumName) {

        AURxBus.getInstance().post(new EventShowSubFragment(albumName, 3));
    }

    /**
     * The adapter reports how many items remain after a deletion; zero brings back the no-data
     * view.
     */
    @Override
    public void onItemDeleted(int count) {
        if (count > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }
}
