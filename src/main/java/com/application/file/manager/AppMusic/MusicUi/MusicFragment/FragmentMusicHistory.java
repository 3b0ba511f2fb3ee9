/*
 * Shows the user's play history as a selectable list. A worker thread reads every history row from
 * the database and keeps only the tracks whose files still exist; it then hands the list to the
 * adapter on the main thread. The adapter reports selection changes back, and those swap the
 * header between title mode and selection mode. Selected rows can be deleted from history after a
 * confirmation. A per-track options dialog routes to playlist, favourites, delete or details. An
 * RxBus subscription, keyed on this fragment and released in onDestroyView, removes tracks that
 * were deleted elsewhere. initView must run before setMusicData and DeleteAudioEvent, because both
 * use the adapter it creates.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicFragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicHistoryTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicDialogs.DialogChoosePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogCreatePlayList;
import com.application.file.manager.AppMusic.MusicDialogs.DialogMoreOptions;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUi.MusicAdapter.AdapterMusicHistory;
import com.application.file.manager.AppMusic.MusicUtils.MSCustomUtils;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FragmentMusicHistory extends Fragment implements AdapterMusicHistory.ClickListener, AdapterMusicHistory.MoreClickListener {
    /**
     * Created once in initView and shared by the loader, the bus subscription, the dialogs and the
     * key and click handlers; most of them use it without a null check.
     */
    AdapterMusicHistory adapter;
    /**
     * Filled on the loader thread and read on the main thread only after runOnUiThread posts
     * setAdapeterData, so the two threads never touch it at the same time.
     */
    ArrayList<ModelAudio1> audioDataList = new ArrayList<>();

    @BindView(R.id.rv_modules_list)
    RecyclerView rv_modules_list;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.card_search)
    CardView card_search;
    @BindView(R.id.txt_header_title)
    TextView txt_header_title;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    @BindView(R.id.li_noData)
    LinearLayout li_noData;

    @BindView(R.id.li_select_layout)
    LinearLayout li_select_layout;

    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    @BindView(R.id.imgSelectDeselect)
    ImageView imgSelectDeselect;

    @BindView(R.id.txtCount)
    TextView txtCount;

    @BindView(R.id.li_history_toolBar)
    FrameLayout li_history_toolBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The search layout is reused here, so the search card is hidden and the history toolbar
        // is shown instead.
        View view = inflater.inflate(R.layout.act_music_search, container, false);
        ButterKnife.bind(this, view);
        initView();
        card_search.setVisibility(View.GONE);
        li_history_toolBar.setVisibility(View.VISIBLE);
        // The spinner stays visible and the list stays hidden until setAdapeterData runs after the
        // database read.
        progress_bar.setVisibility(View.VISIBLE);
        li_noData.setVisibility(View.GONE);
        rv_modules_list.setVisibility(View.GONE);
        setMusicData();
        DeleteAudioEvent();
        // The root view must be focusable in touch mode and hold focus, or the key listener below
        // never receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int KeyCode, KeyEvent keyEvent) {
                switch (KeyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Back leaves the screen, or clears the current selection first
                        if (iv_back.getVisibility() == View.VISIBLE) {
                            getActivity().onBackPressed();
                        } else {
                            adapter.isAllSelected = true;
                            adapter.selectDeselectAll();
                        }
                        // Returning true for back consumes the event in both branches, so the host
                        // does not also handle it.
                        return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This drops the subscription registered under this fragment in DeleteAudioEvent, so bus
        // events no longer reach a destroyed view.
        AURxBus.getInstance().unSubscribe(this);
    }

    private void setMusicData() {
        // The activity is captured on the main thread because the worker thread needs it both for
        // the database and to post back to the UI.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<MusicHistoryTable> list = AppDatabase.getInstance(activity).taskDao().getAllHistory();
                // A null or empty result skips the loop and still posts setAdapeterData, which
                // then shows the empty view.
                if (list != null && list.size() > 0) {
                    for (MusicHistoryTable model : list) {
                        ModelAudio1 audioModel;
                        File file = new File(model.mPath);
                        // History rows whose file is gone are skipped but not deleted from the
                        // database. For example, 3 rows with 1 missing file show 2 items.
                        if (file.exists()) {
                            audioModel = new ModelAudio1(model.mName, model.mAlbum, model.mArtist, model.mPath
                                    , file, model.size, model.mDateValue, model.mAlbumId, model.mDuration, model.mDateAdded, model.getMusicid(), Uri.parse(model.mAlbumArt));
                            // The history row id is stored on the model because deletion removes
                            // both the database row and the adapter item by this id, not by music
                            // id.
                            audioModel.setHistoryId(model.getId());
                            audioDataList.add(audioModel);
                        }
                    }
                }
                // Views may only be changed on the main thread, so the result is posted there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setAdapeterData();
                    }
                });
            }
        }).start();
    }

    private void DeleteAudioEvent() {
        // The subscription is stored under this fragment so unSubscribe can find it.
        // distinctUntilChanged drops an event equal to the one just before it, as judged by the
        // event's equals.
        AURxBus.getInstance().addSubscription(this,
                AURxBus.getInstance().toObservable(EventDeleteAudioFile.class).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .distinctUntilChanged().subscribe(deleteAudioFileEvent -> {
                    // Deletes flagged as playlist deletes are ignored, so only plain file deletes
                    // remove rows here.
                    if (!deleteAudioFileEvent.isPlayList()) {
                        adapter.deleteFile(deleteAudioFileEvent);
                    }
                }, (Action1<Throwable>) throwable -> {

                }));
    }

    public void showDeleteDialoghistory() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.title_delete_msg1));
        // The dialog cannot be cancelled by tapping outside or pressing back; the user must choose
        // yes or no.
        builder.setCancelable(false);
        builder.setPositiveButton(
                Html.fromHtml(getString(R.string.title_yes_msg)),
                new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // adapter is set in initView, so it is non-null once the view exists.
                        if (adapter != null) {
                            final Activity activity = getActivity();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The selection is read on the worker thread. Each item's row
                                    // is removed there, and a separate main-thread post then
                                    // removes that item from the adapter, so the list shrinks one
                                    // item at a time.
                                    ArrayList<ModelAudio1> favList = adapter.getSelectedList();
                                    for (ModelAudio1 model : favList) {
                                        AppDatabase.getInstance(activity).taskDao().removeHistory(model.getHistoryId());
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                adapter.deleteFile(model.getHistoryId());
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                    }
                });
        builder.setNegativeButton(
                Html.fromHtml(getString(R.string.title_no_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        window.setGravity(Gravity.CENTER);
        alert.show();
    }

    private void initView() {
        // The adapter starts empty and gets its data from setAdapeterData. This fragment is passed
        // twice because it implements both the click and the more-click listener.
        adapter = new AdapterMusicHistory(getActivity());
        adapter.setOnItemClickListener(this, this);
        rv_modules_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_modules_list.setAdapter(adapter);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        imgSelectDeselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whether this selects or deselects depends on adapter.isAllSelected, which
                // onItemSelectionChange keeps in step with the selection count.
                adapter.selectDeselectAll();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same call pair as the back key in selection mode, so close and back
                // behave alike.
                adapter.isAllSelected = true;
                adapter.selectDeselectAll();
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteDialoghistory();
            }
        });
    }

    /**
     * Runs on the main thread once loading ends. The list is shown even when empty, with the empty
     * view shown beside it.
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
    public void onItemClick(int position, View view) {

    }

    @Override
    public void onItemDeleted(int itemCount) {
        // itemCount is the number of items the adapter reports as left after a removal; zero
        // brings back the empty view.
        if (itemCount > 0) {
            li_noData.setVisibility(View.GONE);
        } else {
            li_noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelectionChange(int selectedCount, int totalCount) {
        // Any selection switches the header to selection mode: the counter replaces the title and
        // back is hidden. For example, 3 of 3 selected sets isAllSelected true with the select
        // icon and text "3 " plus the selected label; 2 of 3 sets it false with the unselect icon.
        if (selectedCount > 0) {
            li_select_layout.setVisibility(View.VISIBLE);
            txt_header_title.setVisibility(View.GONE);
            iv_back.setVisibility(View.GONE);
            if (selectedCount == totalCount) {
                adapter.isAllSelected = true;
                txtCount.setText(selectedCount + " " + getString(R.string.tag_space_selected));
                imgSelectDeselect.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_select));
            } else {
                adapter.isAllSelected = false;
                txtCount.setText(selectedCount + " " + getString(R.string.tag_space_selected));
                imgSelectDeselect.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.__image_unselect));
            }
        } else {
            // Reaching zero leaves selection mode. It clears both adapter flags and restores the
            // title and the back button, which the back key relies on.
            adapter.isAllSelected = false;
            adapter.isLongClickHistory = false;
            li_select_layout.setVisibility(View.GONE);
            txt_header_title.setVisibility(View.VISIBLE);
            iv_back.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickMore(int status, ModelAudio1 audioModel, ArrayList<ModelAudio1> audioList) {
        // The status passed back selects the action: 3 opens the playlist chooser, 4 a delete
        // confirmation, 5 the details dialog; any other value does nothing here.
        new DialogMoreOptions(getActivity(), audioModel, new DialogMoreOptions.onItemClick() {
            @Override
            public void onClickMoreOptions(ModelAudio1 audioModel, int status) {
                if (status == 3) {
                    showchoosePlayListDialog(audioModel);
                } else if (status == 4) {
                    // The single track is wrapped in a list because showDeleteDialog takes a list.
                    ArrayList<ModelAudio1> list = new ArrayList<>();
                    list.add(audioModel);
                    MSCustomUtils.showDeleteDialog((AppCompatActivity) getActivity(), list, new ListnerIsDeleteFiles() {
                        @Override
                        public void isDelete() {

                        }
                    });
                } else if (status == 5) {
                    MSCustomUtils.showDetailDialog((AppCompatActivity) getActivity(), audioModel);
                }
            }
        }, audioList, status).show(getChildFragmentManager(), "");
    }

    public void showchoosePlayListDialog(final ModelAudio1 audioModel) {
        new DialogChoosePlayList(getActivity(), new DialogChoosePlayList.onChoosePlaylist() {
            @Override
            public void onChoose(int status, MusicplayListInfoTable musicplayListInfoTable) {
                // Status 1 creates a new playlist holding this track, 2 adds it to favourites, 3
                // adds it to the chosen playlist; musicplayListInfoTable is used only for 3.
                if (status == 1) {
                    ArrayList<ModelAudio1> arrayList = new ArrayList<>();
                    arrayList.add(audioModel);
                    new DialogCreatePlayList(getActivity(), arrayList, null).show();
                } else if (status == 2) {
                    final Activity activity = getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The duplicate check matches on both music id and path. It runs on a
                            // worker thread with the insert, and only the toast is posted to the
                            // main thread.
                            List<MusicFavListInfoTable> list = AppDatabase.getInstance(activity).taskDao().getFavFromMusicId(audioModel.getId(), audioModel.getPath());
                            if (list != null && list.size() > 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                // The favourite is only inserted; unlike the playlist branch, no
                                // bus event is posted.
                                AppDatabase.getInstance(activity).taskDao().addFavListData(new MusicFavListInfoTable("Fav",audioModel.getPath(),audioModel.getAlbumId(),audioModel.getId()));
                            }
                        }
                    }).start();
                } else if (status == 3) {
                    final Activity activity = getActivity();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // A track counts as already added only if this playlist id, music id
                            // and path all match a row.
                            List<MusicplayListDataTable> list = AppDatabase.getInstance(activity).taskDao().getIfAlreadyAddedMusicId(musicplayListInfoTable.getId(), audioModel.getId(), audioModel.getPath());
                            if (list != null && list.size() > 0) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(activity, activity.getString(R.string.song_already_added), Toast.LENGTH_LONG).show();
                                    }
                                });
                            } else {
                                AppDatabase.getInstance(activity).taskDao().addPlayListData(new MusicplayListDataTable(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(),
                                        audioModel.getPath(),audioModel.getAlbumId(),audioModel.getId()));
                                ArrayList<ModelAudio1> arrayList = new ArrayList<>();
                                arrayList.add(audioModel);
                                // After the insert, the new entry is announced on the bus with the
                                // playlist's id, name and a one-track list; the post is made from
                                // this worker thread.
                                EventAddedNewPlayList newPlayList = new EventAddedNewPlayList(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), arrayList);
                                newPlayList.setUpdate(true);
                                AURxBus.getInstance().post(newPlayList);
                            }
                        }
                    }).start();
                }
            }
        }).show();
    }
}
