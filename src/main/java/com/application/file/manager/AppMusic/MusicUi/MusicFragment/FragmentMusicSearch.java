/*
 * Shows a searchable list of the audio files in the music section. When the view is created, a
 * background thread copies entries of MSConstants.audioList whose files still exist into
 * audioDataList. It then hands them to AdapterMusicSearch on the UI thread, and both typed text
 * and EventSearchHome events feed the adapter's filter. Deletion events from AURxBus remove rows,
 * and the adapter reports counts back through onItemDeleted to toggle the empty-state view. The
 * per-row options menu leads to playlist, favourites, delete and detail dialogs, with database
 * reads and writes done on new threads.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterMusicSearch;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventSearchHome;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as both click callbacks of AdapterMusicSearch, which are registered through
 * setOnItemClickListener in initView.
 */
public class FragmentMusicSearch extends Fragment implements AdapterMusicSearch.ClickListener, AdapterMusicSearch.MoreClickListener {
    AdapterMusicSearch adapter;
    /**
     * Holds the existing audio files collected by setMusicData, and this list object is what
     * setAdapeterData passes to the adapter. It is cleared on each view creation before a new scan
     * starts.
     */
    ArrayList<ModelAudio1> audioDataList = new ArrayList<>();
    /**
     * ButterKnife.bind in onCreateView fills these view fields, so they are only usable between
     * that call and view destruction.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.li_history_toolBar)
    FrameLayout li_history_toolBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.card_search)
    CardView card_search;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.li_noData)
    LinearLayout li_noData;
    @BindView(R.id.rv_modules_list)
    RecyclerView rv_modules_list;

    /**
     * Unregistering in onDestroy pairs with the register call in onCreateView. If the view is
     * created twice before the fragment is destroyed, the second register call is skipped because
     * the subscriber is already registered.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the deletion subscription added by DeleteAudioEvent, so a recreated view can
        // subscribe again without stacking subscriptions.
        AURxBus.getInstance().unSubscribe(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_music_search, container, false);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run before the scan thread starts and before the text listener is added,
        // because both setAdapeterData and afterTextChanged dereference adapter.
        initView();
        // Starting state: only the search card and the spinner are visible, and setAdapeterData
        // later swaps the spinner for the list.
        toolbar.setVisibility(View.GONE);
        card_search.setVisibility(View.VISIBLE);
        li_history_toolBar.setVisibility(View.GONE);
        progress_bar.setVisibility(View.VISIBLE);
        li_noData.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.GONE);
        audioDataList.clear();
        // Checking every file for existence is kept off the main thread, and setMusicData posts
        // its result back to the UI thread itself.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                setMusicData();
            }
        });
        t.start();
        // Subscribes to deletion events for this view's lifetime; the subscription is removed in
        // onDestroyView.
        DeleteAudioEvent();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters with the full current text, so typing "ab" filters first for
                // "a" and then for "ab".
                adapter.getFilter().filter(s);
            }
        });
        // Handles only the keyboard's search action by hiding the soft keyboard and returning true
        // to consume it. Any other action returns false, so default handling applies.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm1.isAcceptingText()) {
                        View focusedView = getActivity().getCurrentFocus();
                        if (focusedView != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }
                    return true;
                default:
                    return false;
            }
        });

        return view;
    }

    /**
     * toggleSoftInput flips the keyboard state rather than only showing it, so calling this while
     * the keyboard is open hides it.
     */
    private void showKeybourd() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Back works in two steps: while the keyboard is accepting text, a call only hides it. The
     * activity's back handling runs only when no input is active.
     */
    public void clickback() {
        InputMethodManager imm1 = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm1.isAcceptingText()) {
            View v = getActivity().getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } else
            getActivity().onBackPressed();
    }

    /**
     * Lets a search string posted as EventSearchHome filter the same adapter. It is delivered on
     * the main thread and ignored until the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventSearchHome event) {
        if (adapter != null) {
            adapter.getFilter().filter(event.getSearchString());
        }
    }

    /**
     * Runs on a worker thread and keeps only entries whose file still exists. For example, 10
     * entries of which 2 files were removed from storage yield 8 rows.
     */
    public void setMusicData() {

        for (ModelAudio1 audioModel : MSConstants.audioList) {
            if (audioModel.getFile().exists()) {
                audioDataList.add(audioModel);
            }
        }
        // getActivity() returns null once the fragment is detached. If the scan outlives the
        // fragment, the result is dropped.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Adapter and view changes must happen on the UI thread, so the final step is posted
        // there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAdapeterData();
            }
        });
    }

    /**
     * Listens on AURxBus for EventDeleteAudioFile. Events flagged as playlist deletions are
     * ignored here, and the others remove the file from the adapter. distinctUntilChanged drops an
     * event equal to the one just before it, and the error callback does nothing.
     */
    private void DeleteAudioEvent() {
        AURxBus.getInstance().addSubscription(this, AURxBus.getInstance().toObservable(EventDeleteAudioFile.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe(new Action1<EventDeleteAudioFile>() {
                    @Override
                    public void call(EventDeleteAudioFile deleteAudioFile) {
                        if (!deleteAudioFile.isPlayList()) {
                            adapter.deleteFile(deleteAudioFile);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));

    }

    /**
     * Creates the adapter with this fragment as both its item and options listener and attaches it
     * to the list with a vertical layout. It also makes the back arrow forward to the activity's
     * back handling.
     */
    private void initView() {
        adapter = new AdapterMusicSearch(getActivity());
        adapter.setOnItemClickListener(this, this);
        rv_modules_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_modules_list.setAdapter(adapter);


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }


    /**
     * Called on the UI thread once the scan finishes: it hides the spinner and shows the list. The
     * empty view appears only when no file passed the existence check, for example an empty
     * audioList, and then the adapter gets the data.
     */
    public void setAdapeterData() {
        progress_bar.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.VISIBLE);
        if (audioDataList.size() > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
        adapter.setData(audioDataList);
    }

    @Override
    public void onItemDeleted(int itemCount) {
        if (itemCount > 0) {
            li_noData.setVisibility(View.GONE);

        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickMore(int pos, ModelAudio1 audioModel, ArrayList<ModelAudio1> audioList) {
        new DialogMoreOptions(getActivity(), audioModel, new DialogMoreOptions.onItemClick() {
            @Override
            public void onClickMoreOptions(ModelAudio1 audioModel, int action) {
                if (action == 3) {
                    showchoosePlayListDialog(audioModel);
                } else if (action == 4) {
                    ArrayList<ModelAudio1> list = new ArrayList<>();
                    list.add(audioModel);
                    // The isDelete callback is empty, so nothing in this fragment changes directly
                    // after a confirmed delete.
                    MSCustomUtils.showDeleteDialog((AppCompatActivity) getActivity(), list, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {

                        }
                    });
                } else if (action == 5) {
                    MSCustomUtils.showDetailDialog((AppCompatActivity) getActivity(), audioModel);
                }
            }
        }, audioList, pos).show(getChildFragmentManager(), "");
    }

    /**
     * Row taps are not handled in this fragment.
     */
    @Override
    public void onItemClick(int pos, View view) {

    }

    /**
     * The chooser's action code picks the step: 1 opens playlist creation seeded with this song, 2
     * adds it to favourites, and 3 adds it to the chosen playlist. Codes 2 and 3 query and write
     * the database on a new thread, and each first looks for an existing entry by song id and path
     * so the song is not stored twice.
     */
    public void showchoosePlayListDialog(ModelAudio1 audioModel) {
        new DialogChoosePlayList(getActivity(), new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int action, MusicplayListInfoTable musicplayListInfoTable) {

                if (action == 1) {
                    ArrayList<ModelAudio1> modelAudios = new ArrayList<>();
                    modelAudios.add(audioModel);
                    new DialogCreatePlayList(getActivity(), modelAudios, null).show();
                } else if (action == 2) {
                    // The activity is captured before the thread starts, and the worker uses this
                    // reference for both database access and toasts.
                    final FragmentActivity activity = getActivity();
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<MusicFavListInfoTable> alreadyaddedSong = AppDatabase.getInstance(activity).taskDao().getFavFromMusicId(audioModel.getId(), audioModel.getPath());
                            if (alreadyaddedSong != null && alreadyaddedSong.size() > 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });

                            } else {
                                // Favourites are stored under the fixed list name "Fav" together
                                // with the song's path, album id and id.
                                AppDatabase.getInstance(activity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId()));
                            }
                        }
                    });
                    t.start();
                } else if (action == 3) {
                    final FragmentActivity activity = getActivity();
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The duplicate check is limited to the selected playlist's id, so the
                            // same song can still be added to a different playlist.
                            List<MusicplayListDataTable> alreadyaddedSong = AppDatabase.getInstance(activity).taskDao().getIfAlreadyAddedMusicId(musicplayListInfoTable.getId(), audioModel.getId(), audioModel.getPath());
                            if (alreadyaddedSong != null && alreadyaddedSong.size() > 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });

                            } else {
                                AppDatabase.getInstance(activity).taskDao().addPlayListData
                                        (new MusicplayListDataTable(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audioModel.getPath(), audioModel.getAlbumId(), audioModel.getId()));

                                // Announces the addition on AURxBus with the playlist id, its name
                                // and a list holding only the added song, marked as an update.
                                // Nothing is posted when the song was already present.
                                ArrayList<ModelAudio1> visibleAudioListList = new ArrayList<>();
                                visibleAudioListList.add(audioModel);
                                EventAddedNewPlayList eventAddedNewPlayList = new EventAddedNewPlayList(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), visibleAudioListList);
                                eventAddedNewPlayList.setUpdate(true);
                                AURxBus.getInstance().post(eventAddedNewPlayList);
                            }
                        }
                    });
                    t.start();
                }

            }
        }).show();
    }
}
