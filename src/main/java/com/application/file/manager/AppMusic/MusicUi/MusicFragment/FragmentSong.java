/*
 * Shows the music library's songs in a RecyclerView under a header that gives the song count and
 * the current sort order. onCreateView binds the views and builds the adapter, then subscribes on
 * AURxBus to three events: a completion event replaces songDataList and runs the sort-and-display
 * path, while deselect-all and delete events go straight to the adapter. The sort choice is an
 * integer from MusicPreference, 0 to 13, which setSortLable and sortData both read; each even
 * value sorts one key ascending and the next odd value sorts the same key descending. The per-song
 * "more" menu leads to playlist, delete and detail dialogs.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicDialogs.DialogChoosePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogCreatePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMoreOptions;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMusicSort;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventMusicComplete;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnersortItemClick;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterSongs;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as both of the adapter's listeners; setAdapter registers this same instance for both.
 */
public class FragmentSong extends Fragment implements AdapterSongs.ClickListener, AdapterSongs.MoreClickListener {

    @BindView(R.id.NestedViewSongData)
    NestedScrollView NestedViewSongData;
    /**
     * Starts null and is handed to each new adapter; the listener passed with it stores any object
     * given to OnAdLoad here, so an adapter built later on this fragment instance receives that
     * object.
     */
    public Object nativeAd;
    @BindView(R.id.img_sort_icon)
    ImageView img_sort_icon;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    @BindView(R.id.li_sort)
    LinearLayout li_sort;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.rvSongData)
    RecyclerView rvSongData;
    @BindView(R.id.txt_songsCount)
    TextView txt_songsCount;
    @BindView(R.id.txt_sortType)
    TextView txt_sortType;
    @BindView(R.id.nativeContainer)
    FrameLayout nativeContainer;
    AdapterSongs adapter;
    /**
     * Set by a cast in onAttach, which throws ClassCastException if the host context is not a
     * FragmentActivity; every dialog and preference read in this class uses it as its context.
     */
    FragmentActivity mActivity;
    /**
     * Holds the list delivered by the latest completion event. It is sorted in place and the same
     * instance is handed to the adapter, so any later sort also reorders the adapter's backing data.
     */
    ArrayList<ModelAudio1> songDataList = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // When getActivity returns null, the value stored in onAttach is kept.
        if (getActivity() != null) {
            mActivity = getActivity();
        }

        View view = inflater.inflate(R.layout.fragment_music_all_song, container, false);
        // Must come first: every @BindView field is null until this call, and initView
        // dereferences them.
        ButterKnife.bind(this, view);
        // initView creates the adapter before the subscriptions below, because the deselect and
        // delete handlers call the adapter with no null check.
        initView();
        songDataFecthEvent();
        setClickListeners();
        songDeselectEvent();
        DeleteAudioEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the three addSubscription calls made with this fragment as key, which run
        // again each time onCreateView rebuilds the view.
        AURxBus.getInstance().unSubscribe(this);
    }

    private void initView() {
        rvSongData.setLayoutManager(new LinearLayoutManager(mActivity));
        // Shows the stored sort choice at once, before any songs arrive.
        setSortLable();
        // The adapter starts with no data; rows appear only once setAdapeterData runs.
        setAdapter();
    }

    private void setClickListeners() {
        li_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogMusicSort(mActivity, 1, new ListnersortItemClick() {
                    @Override
                    public void onItemClick(int pos) {
                        // The chosen position is not used; both calls re-read the sort type from
                        // MusicPreference, so the new order and label come only from whatever the
                        // dialog stored there.
                        setSortLable();
                        setAdapeterData();
                    }
                }).showAsDropDown(v, (int) v.getTranslationX(), (int) v.getTranslationY());
            }
        });
    }

    public void setSortLable() {

        // Even values show the ic_music_sort icon and odd values show ic__trans beside the same
        // label, so 6 and 7 both read as duration with different icons; a value outside 0 to 13
        // matches no case and leaves both views unchanged.
        switch (MusicPreference.getSongSortType(mActivity)) {

            case 0:
                txt_sortType.setText(getString(R.string.name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 1:
                txt_sortType.setText(getString(R.string.name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 2:
                txt_sortType.setText(getString(R.string.album_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 3:
                txt_sortType.setText(getString(R.string.album_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 4:
                txt_sortType.setText(getString(R.string.artist_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 5:
                txt_sortType.setText(getString(R.string.artist_name));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 6:
                txt_sortType.setText(getString(R.string.duration1));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 7:
                txt_sortType.setText(getString(R.string.duration1));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 8:
                txt_sortType.setText(getString(R.string.tag_year));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 9:
                txt_sortType.setText(getString(R.string.tag_year));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 10:
                txt_sortType.setText(getString(R.string.date_modified));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 11:
                txt_sortType.setText(getString(R.string.date_modified));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
            case 12:
                txt_sortType.setText(getString(R.string.date_added));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic_music_sort));
                break;
            case 13:
                txt_sortType.setText(getString(R.string.date_added));
                img_sort_icon.setImageDrawable(ContextCompat.getDrawable(mActivity, R.drawable.ic__trans));
                break;
        }
    }

    /**
     * Each call makes a new adapter and replaces the one on the RecyclerView; nativeAd is read at
     * this moment, so an object that arrives later is kept in the field only for the next adapter.
     */
    public void setAdapter() {
        adapter = new AdapterSongs(mActivity, nativeAd,new LtadLoadListener() {
            @Override
            public void OnAdLoad(Object ad) {
                nativeAd = ad;
            }
        });
        adapter.setOnItemClickListener(this, this);
        rvSongData.setAdapter(adapter);
    }

    private void songDataFecthEvent() {
        // Handlers run on the main thread because they touch views; distinctUntilChanged drops an
        // event that equals the one delivered just before it, so a repeated equal completion event
        // does not re-sort the list.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventMusicComplete.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).distinctUntilChanged().subscribe(new Action1<EventMusicComplete>() {
                    @Override
                    public void call(EventMusicComplete lTMusicCompleteEvent) {
                        // Events that are not complete are ignored, leaving the list and the
                        // progress bar as they are.
                        if(lTMusicCompleteEvent.isComplete()){
                            Log.e("SONGDATASERCVICE"," :COMPLETE::ACTIVITY ");
                            // With no adapter the event is only logged, and its songs are dropped
                            // rather than kept for later.
                            if(adapter!=null){
                                // Each event carries the whole library, so its list replaces
                                // the songs listed before.
                                songDataList.clear();
                                songDataList.addAll(lTMusicCompleteEvent.getAudioList());
                                setAdapeterData();
                            } else {
                                Log.e("SONGDATASERCVICE"," :COMPLETE::ACTIVITY111 ");
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // Stream errors are swallowed with nothing logged.
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }

    private void songDeselectEvent() {
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventDeselectAll.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventDeselectAll>() {
                            @Override
                            public void call(EventDeselectAll lTDeselectAllEvent) {
                                // The whole event is passed on; what gets deselected is decided
                                // inside the adapter.
                                adapter.deselectAll(lTDeselectAllEvent);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        }));
    }

    private void DeleteAudioEvent() {
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventDeleteAudioFile.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged()
                        .subscribe(new Action1<EventDeleteAudioFile>() {
                            @Override
                            public void call(EventDeleteAudioFile deleteEvent) {
                                // Deletions flagged as playlist deletions are skipped; only the
                                // other deletions reach this list's adapter.
                                if (!deleteEvent.isPlayList())
                                    adapter.deleteFile(deleteEvent);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        }));
    }

    /**
     * Sorts songDataList in place, hands that same list to the adapter and leaves the loading
     * state. It runs after each completion event and after each sort choice; a sort chosen before
     * any event arrives shows a count of 0 and the empty view, because the list is still empty.
     */
    public void setAdapeterData() {
        ArrayList<ModelAudio1> audioArrayList = sortData();
        addRemoveAdType(true);
        adapter.setData(audioArrayList);
        // The number comes before the space_songs text, so 12 songs give "12" followed by that
        // string.
        txt_songsCount.setText(audioArrayList.size() + getString(R.string.space_songs));
        progress_bar.setVisibility(View.GONE);
        NestedViewSongData.setVisibility(View.VISIBLE);
        rvSongData.setVisibility(View.VISIBLE);
        if (audioArrayList.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collections.sort is stable, so items whose keys compare equal keep their order from the
     * previous sort or from the event list; two songs from the same year, for example, stay in
     * their prior order under a year sort. A null name, album or artist throws
     * NullPointerException in cases 0 to 5 when compareTo is called on it, and a sort type outside
     * 0 to 13 returns the list unsorted.
     */
    private ArrayList<ModelAudio1> sortData() {

        addRemoveAdType(false);
        switch (MusicPreference.getSongSortType(mActivity)) {

            case 0:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        // Ascending cases compare o1 to o2; each odd case swaps the two to reverse
                        // the order.
                        return o1.getName().compareTo(o2.getName());
                    }
                });
                break;
            case 1:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return o2.getName().compareTo(o1.getName());
                    }
                });
                break;
            case 2:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return o1.getAlbum().compareTo(o2.getAlbum());
                    }
                });
                break;
            case 3:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return o2.getAlbum().compareTo(o1.getAlbum());
                    }
                });
                break;
            case 4:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return o1.getArtist().compareTo(o2.getArtist());
                    }
                });
                break;
            case 5:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return o2.getArtist().compareTo(o1.getArtist());
                    }
                });
                break;
            case 6:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        // Durations are boxed to Long and compared numerically, so 90000 sorts
                        // before 180000 in case 6 and after it in case 7.
                        return Long.valueOf(o1.getDuration()).compareTo(Long.valueOf(o2.getDuration()));
                    }
                });
                break;
            case 7:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return Long.valueOf(o2.getDuration()).compareTo(Long.valueOf(o1.getDuration()));
                    }
                });
                break;

            case 8:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        // Only the calendar year is compared, so all songs within one year tie and
                        // keep their earlier order.
                        return compareByYearAscending(o1, o2);
                    }
                });
                break;
            case 9:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return compareByYearDescending(o1, o2);
                    }
                });
                break;
            case 10:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        // Cases 10 and 11 compare the full getDateValue number, while 8 and 9
                        // reduce that same value to its year.
                        return Long.valueOf(o1.getDateValue()).compareTo(Long.valueOf(o2.getDateValue()));
                    }
                });
                break;
            case 11:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return Long.valueOf(o2.getDateValue()).compareTo(Long.valueOf(o1.getDateValue()));
                    }
                });
                break;
            case 12:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return Long.valueOf(o1.getDateAdded()).compareTo(Long.valueOf(o2.getDateAdded()));
                    }
                });
                break;
            case 13:
                Collections.sort(songDataList, new Comparator<ModelAudio1>() {
                    @Override
                    public int compare(ModelAudio1 o1, ModelAudio1 o2) {
                        return Long.valueOf(o2.getDateAdded()).compareTo(Long.valueOf(o1.getDateAdded()));
                    }
                });
                break;
        }

        return songDataList;
    }

    /**
     * Reads getDateValue as milliseconds since the epoch and takes the year in the device's
     * default time zone, so a value close to a year boundary can fall in either year depending on
     * that zone. A song from an earlier year gives a negative result, one from the same year gives
     * 0.
     */
    static int compareByYearAscending(ModelAudio1 o1, ModelAudio1 o2) {
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(o1.getDateValue());

        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(o2.getDateValue());

        return Integer.compare(date1.get(Calendar.YEAR), date2.get(Calendar.YEAR));
    }

    /**
     * This is the same comparison as compareByYearAscending with the arguments swapped, giving the newest year
     * first.
     */
    static int compareByYearDescending(ModelAudio1 o1, ModelAudio1 o2) {
        // A fresh Calendar is built on each call, so no state is shared between comparisons.
        Calendar date1 = Calendar.getInstance();
        date1.setTimeInMillis(o1.getDateValue());

        Calendar date2 = Calendar.getInstance();
        date2.setTimeInMillis(o2.getDateValue());

        return Integer.compare(date2.get(Calendar.YEAR), date1.get(Calendar.YEAR));
    }

    @Override
    public void onItemClick(int pos, View v) {

    }

    /**
     * The adapter's argument is shown as the song count, not used as a position: 0 shows "0" with
     * space_songs and the empty view, and any larger value hides that view.
     */
    @Override
    public void onItemDeleted(int pos) {
        txt_songsCount.setText(pos + getString(R.string.space_songs));
        if (pos > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickMore(int pos, final ModelAudio1 data, ArrayList<ModelAudio1> audioList) {

        // The dialog gets the song, the adapter's whole list and its position; the operation code
        // it returns picks the action: 3 opens the playlist chooser, 4 asks to delete just this
        // song, 5 shows its details, and any other value does nothing here.
        DialogMoreOptions moreOptions = new DialogMoreOptions(mActivity, data, new DialogMoreOptions.onItemClick() {
            @Override
            public void onClickMoreOptions(ModelAudio1 audioModel, int operation) {

                if (operation == 3) {
                    showchoosePlayListDialog(audioModel);
                } else if (operation == 4) {
                    final ArrayList<ModelAudio1> audioArrayList = new ArrayList<>();
                    audioArrayList.add(audioModel);
                    // Casts the host to AppCompatActivity, which throws ClassCastException if it
                    // is only a FragmentActivity; the confirmation callback has an empty body.
                    MSCustomUtils.showDeleteDialog((AppCompatActivity) mActivity, audioArrayList, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {

                        }
                    });
                } else if (operation == 5) {
                    MSCustomUtils.showDetailDialog((AppCompatActivity) mActivity, audioModel);
                }
            }
        }, audioList, pos);
        // Shown through the child fragment manager with an empty tag, which ties it to this
        // fragment's lifecycle.
        moreOptions.show(getChildFragmentManager(), "");
    }

    public void showchoosePlayListDialog(final ModelAudio1 audioModel) {
        // The chooser's type picks the target: 1 opens the create-playlist dialog with only this
        // song, 2 adds it to favorites, 3 adds it to the playlist passed in, which only that
        // branch reads.
        new DialogChoosePlayList(mActivity, new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int type, final MusicplayListInfoTable musicplayListInfoTable) {
                if (type == 1) {
                    final ArrayList<ModelAudio1> audio_selected = new ArrayList<>();
                    audio_selected.add(audioModel);
                    new DialogCreatePlayList(mActivity, audio_selected, null).show();
                } else if (type == 2) {
                    // Each favorite or playlist write runs on its own new Thread, off the main
                    // thread, and reports nothing back to this fragment.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MSCustomUtils.addSongsToFavList(audioModel, (AppCompatActivity) mActivity);
                        }
                    }).start();
                } else if (type == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MSCustomUtils.addSongsToPlayList(musicplayListInfoTable, audioModel, (AppCompatActivity) mActivity);
                        }
                    }).start();
                }
            }
        }).show();
    }

    public void addRemoveAdType(boolean isSortChange) {
    }
}
