/*
 * Shows one list of songs, chosen by the integer "type" argument: a stored playlist (0), the
 * favourites list (1), or every MediaStore music row whose album (3) or artist (4) exactly equals
 * the "NameAlbum" argument. onCreateView binds the views and calls initView, which builds an empty
 * adapter and starts one background thread. That thread fills audioDataList from the app database
 * and MediaStore, then posts setAdapeterData to the UI thread. Two bus subscriptions then keep the
 * adapter in step with file deletions and playlist removals, and the per-row "more" dialog routes
 * to add, delete, detail and remove actions.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.application.file.manager.AppMusic.MusicDialogs.DialogMoreOptions;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterSubAlbumSongs;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppService.ServiceMusicData;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment serves as both adapter listeners, which is why initView passes this twice to
 * setOnItemClickListener.
 */
public class FragmentMusicSubAlbum extends Fragment implements AdapterSubAlbumSongs.ClickListener, AdapterSubAlbumSongs.MoreClickListener {


    @BindView(R.id.rv_modules_list)
    RecyclerView rv_modules_list;
    @BindView(R.id.txt_sub_header)
    TextView txt_sub_header;
    @BindView(R.id.txt_album_name)
    TextView txt_album_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    @BindView(R.id.frame_view)
    FrameLayout frame_view;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;


    /**
     * Written only by the loader thread and read on the UI thread after the loader posts back;
     * initView replaces it with a new list before any loader starts.
     */
    ArrayList<ModelAudio1> audioDataList = new ArrayList<>();
    AdapterSubAlbumSongs adapter;
    /**
     * Stays -1 unless type is 0; it selects the playlist rows in fetchPlayListSongs and is passed to the
     * remove-from-playlist dialog.
     */
    int playId = -1;
    /**
     * Every handled type overwrites the "Fav" default; the value is the collapsed-toolbar title
     * and, for types 3 and 4, the exact string each album or artist is compared with.
     */
    String playListName = "Fav";
    /**
     * The 0 default does not decide behaviour, because initView reads the argument with a default
     * of 1, so a missing "type" argument loads favourites.
     */
    int type = 0;

    @BindView(R.id.layout_small_shimmer)
    FrameLayout layout_small_shimmer;
    @BindView(R.id.layout_big_shimmer)
    FrameLayout layout_big_shimmer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // ButterKnife must bind before initView runs, since initView writes txt_album_name and
        // configures rv_modules_list.
        View view = inflater.inflate(R.layout.act_sub_album, container, false);
        ButterKnife.bind(this, view);

        // initView creates the adapter before the two subscriptions are registered, so their
        // handlers always find a non-null adapter.
        initView();
        DeleteAudioEvent();
        songDataFecthEvent();

        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The navigation icon exists only after home-as-up is enabled on the line above, so this
        // tint must come after that call.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);

        // Shows the title only when the app bar is fully collapsed and clears it as soon as it
        // starts to expand.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is read lazily on the first callback, when the layout has been
                // measured, and is then reused.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset is zero when expanded and falls to minus the range when
                // collapsed; with a range of 300 and an offset of -300 the sum is 0, so the name
                // is shown.
                if ((scrollRange + verticalOffset) == 0) {
                    collapsing_toolbar.setTitle(playListName);
                    isShow = true;
                } else if (isShow) {
                    collapsing_toolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

        // Both scrims are white, so the collapsed bar and status bar match the black icons tinted
        // above.
        collapsing_toolbar.setContentScrimColor(getResources().getColor(R.color.white));
        collapsing_toolbar.setStatusBarScrimColor(getResources().getColor(R.color.white));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AURxBus.getInstance().unSubscribe(this);
    }

    @SuppressLint("SetTextI18n")
    public void updateTitle() {
        // Counts the adapter's items rather than audioDataList, so the header reflects removals
        // made inside the adapter after loading.
        txt_sub_header.setText(adapter.getItemCount() + getString(R.string.space_songs));
    }

    private void DeleteAudioEvent() {
        // The subscription is registered against this fragment on the shared bus;
        // distinctUntilChanged drops an event equal to the one just before it, and the empty error
        // handler means an error silently ends the subscription.
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeleteAudioFile.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(deleteAudioFileEvent -> {
                    // Only deletions flagged as not coming from a playlist are applied here;
                    // playlist removals come through the EventAddedNewPlayList subscription
                    // instead.
                    if (!deleteAudioFileEvent.isPlayList()) {
                        adapter.deleteFile(deleteAudioFileEvent);
                    }
                }, throwable -> {
                }));
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow goes back through the activity, and the item is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu, menu);
        // Tints the overflow icon black to match the navigation icon tinted in onCreateView.
        toolbar.getOverflowIcon().setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_ATOP);
    }

    private void initView() {
        // The local copy is used for the argument branches and also stored in the field, which the
        // loaders, dialogs and bus handlers read later.
        int type = getArguments().getInt("type", 1);
        this.type = type;
        // Any type other than 0, 1, 3 or 4 matches no branch here or below, so no loader starts
        // and setAdapeterData is never called.
        if (type == 0) {
            // Types 0, 3 and 4 take their title from "NameAlbum"; for 3 and 4 it must be non-null,
            // because fetchAlbumOrArtistSongs calls equals on it.
            playListName = getArguments().getString("NameAlbum");
            playId = getArguments().getInt("playId", -1);
            txt_album_name.setText(playListName);
            audioDataList = new ArrayList<>();
        } else if (type == 1) {
            audioDataList = new ArrayList<>();
            playListName = getString(R.string.favourites);
            txt_album_name.setText(getString(R.string.favourites));
        } else if (type == 3 || type == 4) {
            audioDataList = new ArrayList<>();
            playListName = getArguments().getString("NameAlbum");
            txt_album_name.setText(playListName);
        }

        // The adapter starts empty and is attached before loading, so the list is in place while
        // the loader thread runs.
        adapter = new AdapterSubAlbumSongs(getActivity());
        adapter.setOnItemClickListener(this, this);
        rv_modules_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_modules_list.setAdapter(adapter);
        // Exactly one loader is chosen by type; each fills audioDataList off the main thread and
        // ends with setAdapeterData.
        if (this.type == 0) {
            fetchPlayListSongs();
        } else if (this.type == 1) {
            fetchFavourites();
        } else if (this.type == 3 || this.type == 4) {
            fetchAlbumOrArtistSongs();
        }
    }

    /**
     * Loads every music row from MediaStore and keeps those whose album (type 3) or artist (type
     * 4) exactly equals playListName; matching is case-sensitive and done in Java, not in the
     * query.
     */
    private void fetchAlbumOrArtistSongs() {
        final String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DATE_ADDED};

        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The selection keeps rows whose IS_MUSIC flag is non-zero and gives no sort
                // order, so items appear in provider order.
                Cursor cursor = activity.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        MediaStore.Audio.Media.IS_MUSIC + " != 0",
                        null,
                        null);

                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        ModelAudio1 modelAudio = new ModelAudio1();
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                        String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                        String album_id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                        String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                        String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                        String duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                        long dateValue = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                        long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                        // MediaStore stores both dates in seconds; multiplying by 1000 gives
                        // milliseconds, so a stored 1000 becomes 1,000,000.
                        dateValue = dateValue * 1000L;
                        dateAdded = dateAdded * 1000L;

                        Uri albumArtUri = null;

                        File file = new File(path);

                        // Rows whose file is no longer on disk are skipped, even though MediaStore
                        // still lists them.
                        if (file.exists()) {

                            if (album_id != null) {
                                // The album art URI is sArtworkUri with the album id appended as
                                // its last segment, so album id 42 gives ".../42"; Long.parseLong
                                // throws if the column is not numeric.
                                albumArtUri = ContentUris.withAppendedId(ServiceMusicData.sArtworkUri, Long.parseLong(album_id));
                            }

                            // Rows with no duration are dropped in every loader.
                            if (duration != null) {
                                if (type == 3) {
                                    // The album filter also sets the File on each model, while the
                                    // artist branch below does not call setFile.
                                    if (playListName.equals(album)) {
                                        modelAudio.setName(name);
                                        modelAudio.setPath(path);
                                        modelAudio.setAlbum(album);
                                        modelAudio.setFile(file);
                                        modelAudio.setArtist(artist);
                                        modelAudio.setDuration(duration);
                                        modelAudio.setId(id);
                                        modelAudio.setAlbumArt(albumArtUri);
                                        modelAudio.setDateValue(dateValue);
                                        modelAudio.setDateAdded(dateAdded);
                                        audioDataList.add(modelAudio);
                                    }
                                } else if (type == 4) {
                                    if (playListName.equals(artist)) {
                                        modelAudio.setName(name);
                                        modelAudio.setPath(path);
                                        modelAudio.setAlbum(album);
                                        modelAudio.setArtist(artist);
                                        modelAudio.setDuration(duration);
                                        modelAudio.setId(id);
                                        modelAudio.setAlbumArt(albumArtUri);
                                        modelAudio.setDateValue(dateValue);
                                        modelAudio.setDateAdded(dateAdded);
                                        audioDataList.add(modelAudio);
                                    }

                                }
                            }
                        }
                    }
                    // The cursor is closed once every row has been read; a null cursor skips
                    // straight to posting the result.
                    cursor.close();
                }
                // View updates must happen on the UI thread, and this post runs even when nothing
                // matched, so the empty view is always shown or hidden.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (isAdded()) {
                            setAdapeterData();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Reads the playlist's rows from the database on the worker thread, then runs one MediaStore
     * query per row whose path exists on disk, matching the DATA column exactly. The list follows
     * the database's row order, and playlist rows with no MediaStore match are left out.
     */
    private void fetchPlayListSongs() {
        // Get all songs of the playlist from the database
        final String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DATE_ADDED
        };
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // With playId still at its -1 default, this asks the DAO for playlist -1.
                List<MusicplayListDataTable> datumList =
                        AppDatabase.getInstance(activity).taskDao().getAllPlayListData(playId);

                if (datumList != null && datumList.size() > 0) {
                    for (MusicplayListDataTable datum : datumList) {
                        String mPath = datum.path;
                        File file = new File(mPath);
                        if (file.exists()) {
                            // The path is passed as a bound selection argument, so characters in
                            // the file name cannot alter the query.
                            Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    projection,
                                    MediaStore.Audio.Media.DATA + " = ?",
                                    new String[]{mPath},
                                    "");
                            if (cursor != null) {
                                while (cursor.moveToNext()) {
                                    ModelAudio1 audioModel = new ModelAudio1();
                                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                                    String album_id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                                    String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                                    String duration = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                                    long dateValue = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                                    dateValue = dateValue * 1000L;
                                    dateAdded = dateAdded * 1000L;

                                    Uri albumArtUri = null;

                                    if (album_id != null) {
                                        albumArtUri = ContentUris.withAppendedId(ServiceMusicData.sArtworkUri, Long.parseLong(album_id));
                                    }

                                    if (duration != null) {
                                        audioModel.setName(name);
                                        audioModel.setPath(path);
                                        audioModel.setAlbum(album);
                                        audioModel.setArtist(artist);
                                        audioModel.setFile(file);
                                        audioModel.setDuration(duration);
                                        audioModel.setId(id);
                                        audioModel.setAlbumArt(albumArtUri);
                                        audioModel.setDateValue(dateValue);
                                        audioModel.setDateAdded(dateAdded);

                                        // Storing the playlist row's id lets later removal target
                                        // that exact entry, even if the same file appears more
                                        // than once in the playlist.
                                        audioModel.setPlayListItemId(datum.getId());
                                        audioDataList.add(audioModel);
                                    }

                                }
                                cursor.close();
                            }
                        }
                    }

                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (isAdded()) {
                            setAdapeterData();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Does the same per-path MediaStore lookup as fetchPlayListSongs, but iterates the favourites table and
     * does not record a playlist row id.
     */
    private void fetchFavourites() {
        final String[] projection = {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DATE_ADDED
        };
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MusicFavListInfoTable> datumList =
                        AppDatabase.getInstance(activity).taskDao().getAllFavourite();

                if (datumList != null && datumList.size() > 0) {
                    for (MusicFavListInfoTable datum : datumList) {
                        // One model object is created per favourite row, before the cursor loop;
                        // every matching cursor row fills and adds that same object.
                        ModelAudio1 audioModel = new ModelAudio1();


                        // Favourite rows expose their path as mPath, while playlist rows use path.
                        String mPath = datum.mPath;
                        File file = new File(mPath);
                        if (file.exists()) {
                            Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                    projection,
                                    MediaStore.Audio.Media.DATA + " = ?",
                                    new String[]{mPath},
                                    "");
                            if (cursor != null) {
                                while (cursor.moveToNext()) {
                                    String name =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                                    String album =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                                    String album_id =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));
                                    String artist =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                                    String id =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                                    String duration =
                                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                                    long dateValue = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                                    long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));

                                    dateValue = dateValue * 1000L;
                                    dateAdded = dateAdded * 1000L;
                                    Uri albumArtUri = null;

                                    if (album_id != null) {
                                        albumArtUri = ContentUris.withAppendedId(ServiceMusicData.sArtworkUri, Long.parseLong(album_id));
                                    }

                                    if (duration != null) {
                                        audioModel.setName(name);
                                        audioModel.setPath(path);
                                        audioModel.setAlbum(album);
                                        audioModel.setArtist(artist);
                                        audioModel.setDuration(duration);
                                        audioModel.setId(id);
                                        audioModel.setFile(file);
                                        audioModel.setAlbumArt(albumArtUri);
                                        audioModel.setDateValue(dateValue);
                                        audioModel.setDateAdded(dateAdded);
                                        audioDataList.add(audioModel);
                                    }

                                }
                                cursor.close();
                            }
                        }
                    }

                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (isAdded()) {
                            setAdapeterData();
                        }
                    }
                });
            }
        }).start();
    }


    /**
     * Must run on the UI thread; it hands the loaded list to the adapter and sets the header from
     * the list size, e.g. 12 loaded songs gives "12" followed by the space_songs text.
     */
    @SuppressLint("SetTextI18n")
    public void setAdapeterData() {
        adapter.setData(audioDataList);
        txt_sub_header.setText(audioDataList.size() + getString(R.string.space_songs));
        progress_bar.setVisibility(View.GONE);
        // The progress bar is hidden and the list shown on every call, and the empty-state layout
        // is visible only when the list has no items.
        rv_modules_list.setVisibility(View.VISIBLE);
        if (audioDataList.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row taps do nothing here; only the per-row "more" action is handled.
     */
    @Override
    public void onItemClick(int position, View view) {

    }

    @Override
    public void onItemDeleted() {
        updateTitle();
    }

    @Override
    public void onItemClickMore(int position, ModelAudio1 audioModel, ArrayList<ModelAudio1> dataList) {
        // The dialog reports a numeric choice: 3 picks a playlist, 4 deletes the file, 5 shows
        // details and 6 removes the song from the current playlist; any other value is ignored
        // here.
        DialogMoreOptions dialogMoreOptions = new DialogMoreOptions(getActivity(), audioModel, new DialogMoreOptions.onItemClick() {
            @Override
            public void onClickMoreOptions(ModelAudio1 audioModel, int selected) {
                if (selected == 3) {
                    showchoosePlayListDialog(audioModel);
                } else if (selected == 4) {
                    ArrayList<ModelAudio1> audioDatumList = new ArrayList<>();
                    audioDatumList.add(audioModel);
                    // The delete callback is empty; this fragment's list changes only through its
                    // bus subscriptions, not through this dialog directly.
                    MSCustomUtils.showDeleteDialog((AppCompatActivity) getActivity(), audioDatumList, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {
                        }
                    });
                } else if (selected == 5) {
                    MSCustomUtils.showDetailDialog((AppCompatActivity) getActivity(), audioModel);
                } else if (selected == 6) {
                    ArrayList<ModelAudio1> audioDatumList = new ArrayList<>();
                    audioDatumList.add(audioModel);
                    // playId and playListName are only meaningful for type 0; for other types
                    // playId is still -1.
                    MSCustomUtils.showremovePlaylistDialog((AppCompatActivity) getActivity(), audioDatumList, playId, playListName);
                }
            }
        }, dataList, position);
        // Only the stored-playlist view marks the dialog as coming from playlist data.
        if (type == 0) {
            dialogMoreOptions.setFromplayListData(true);
        }
        // The child fragment manager ties the dialog's lifetime to this fragment rather than to
        // the activity.
        dialogMoreOptions.show(getChildFragmentManager(), "");
    }


    /**
     * Handles the playlist picker's result: 1 opens the create-playlist dialog with this one song,
     * 2 adds the song to favourites and 3 adds it to the chosen playlist. Both additions run on
     * new threads, so they never block the UI thread.
     */
    public void showchoosePlayListDialog(final ModelAudio1 audioModel) {
        DialogChoosePlayList playListDialog = new DialogChoosePlayList(getActivity(), new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int selected, final MusicplayListInfoTable datum) {
                if (selected == 1) {
                    ArrayList<ModelAudio1> dataList = new ArrayList<>();
                    dataList.add(audioModel);
                    // The new playlist dialog receives a one-item list, so only this song is
                    // added.
                    DialogCreatePlayList playListDialog = new DialogCreatePlayList(getActivity(), dataList, null);
                    playListDialog.show();
                } else if (selected == 2) {
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MSCustomUtils.addSongsToFavList(audioModel, activity);
                        }
                    }).start();
                } else if (selected == 3) {
                    final AppCompatActivity activity = (AppCompatActivity) getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // datum is the playlist chosen in the picker and is used only for
                            // choice 3.
                            MSCustomUtils.addSongsToPlayList(datum, audioModel, activity);
                        }
                    }).start();
                }
            }
        });
        playListDialog.show();
    }


    /**
     * Listens for playlist change events, and only while this fragment shows a stored playlist
     * (type 0); favourites, album and artist views ignore them.
     */
    private void songDataFecthEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventAddedNewPlayList.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged().subscribe(addedNewPlayListEvent -> {
                    if (type == 0) {
                        // Only events flagged as updates reach the adapter; other playlist events
                        // are dropped.
                        if (addedNewPlayListEvent.isUpdate()) {
                            addUpdatePlayListData(addedNewPlayListEvent);
                        }
                    }
                }, throwable -> {
                }));
    }

    private void addUpdatePlayListData(EventAddedNewPlayList addedNewPlayListEvent) {
        // Of all the update events, only removals change the list; the adapter receives the whole
        // event and decides which rows to drop.
        if (addedNewPlayListEvent.isRemove()) {
            adapter.removeItemPlayList(addedNewPlayListEvent);
        }
    }
}
