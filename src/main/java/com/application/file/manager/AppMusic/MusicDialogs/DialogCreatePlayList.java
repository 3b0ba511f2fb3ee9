/*
 * Shows a dialog with a name field that either creates a playlist, optionally filled with the
 * given audio items, or renames an existing one. Submit validates the name, disables itself and
 * hands the database work to a background thread. That thread writes to AppDatabase, posts an
 * EventAddedNewPlayList on AURxBus, and then on the main thread calls the ListnerIsDeleteFiles
 * callback, dismisses and re-enables submit. Cancel calls the same callback before dismissing, so
 * the callback alone does not tell whether anything was saved.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelPlayList;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

public class DialogCreatePlayList extends Dialog {
    public Activity c;
    public Dialog d;
    @BindView(R.id.et_playlistName)
    TextInputEditText et_playlistName;
    @BindView(R.id.li_cancel)
    LinearLayout li_cancel;
    @BindView(R.id.li_submit)
    LinearLayout li_submit;
    @BindView(R.id.txt_submit)
    TextView txt_submit;

    AppDatabase database;
    ListnerIsDeleteFiles dismissListyener;
    ArrayList<ModelAudio1> modelListData = new ArrayList<>();
    /**
     * Selects rename mode; stays false unless setRename is called.
     */
    boolean isRename = false;
    ModelPlayList playListModel;

    /**
     * Must be called before the dialog is first shown, because onCreate reads isRename and
     * playListModel to fill the field and choose the button label.
     */
    public void setRename(boolean rename, ModelPlayList model) {
        isRename = rename;
        playListModel = model;
    }

    /**
     * The given list replaces the empty default and is used as is, both for the new playlist's
     * entries and for the posted event.
     */
    public DialogCreatePlayList(Activity context, ArrayList<ModelAudio1> modelList, ListnerIsDeleteFiles dismiss) {
        super(context, R.style.WideDialog2);
        this.c = context;
        this.database = AppDatabase.getInstance(c);
        modelListData = modelList;
        dismissListyener = dismiss;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.create_playlist_dialog);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        initView();
        if (this.isRename) {
            // Concatenating with "" turns the model's name into a String for the text field.
            this.et_playlistName.setText("" + this.playListModel.getName());
            txt_submit.setText(c.getString(R.string.save));
        } else {
            txt_submit.setText(c.getString(R.string.ok));
        }
    }

    private void initView() {


        li_cancel.setOnClickListener(view -> {
            if (dismissListyener != null) {
                dismissListyener.isDelete();
            }
            dismiss();
        });

        li_submit.setOnClickListener(view -> {

            // Order matters: the leading-space check runs first, then the emptiness check. " rock"
            // is rejected here, "rock " passes and is trimmed to "rock", and "" does not start
            // with a space, so it reaches the empty check.
            if (et_playlistName.getText().toString().startsWith(" ")) {
                Toast.makeText(getContext(), getContext().getString(R.string.first_character_not_be_space), Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(et_playlistName.getText())) {
                Toast.makeText(getContext(), getContext().getString(R.string.enter_name_warn), Toast.LENGTH_LONG).show();
            } else {
                // Disabled before the thread starts so a second tap cannot create a duplicate
                // playlist; it is re-enabled on the main thread once the work finishes.
                li_submit.setEnabled(false);
                if (isRename) {
                    renamePlayListToDb(et_playlistName.getText().toString().trim());
                } else {
                    addPlayListToDb(et_playlistName.getText().toString().trim());
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void addPlayListToDb(final String playListName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long playListId = database.taskDao().createNewPlayList(new MusicplayListInfoTable(playListName));
                // Entries are written only when the insert gave a real id, not -1, and there are
                // items to add. Each item becomes one entry keyed by the new id cast to int, with
                // its path, its album id and its getId as the music id.
                if (playListId != -1 && modelListData.size() > 0) {
                    for (ModelAudio1 data : modelListData) {
                        database.taskDao().addPlayListData(new MusicplayListDataTable((int) playListId, playListName, data.getPath(), data.getAlbumId(), data.getId()));
                    }
                }

                // Posted even when playListId is -1, so listeners may see a failed id.
                AURxBus.getInstance().post(new EventAddedNewPlayList((int) playListId, playListName, modelListData));


                // Views may only be touched on the main thread, hence the hop back before
                // dismissing and re-enabling submit.
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dismissListyener != null) {
                            dismissListyener.isDelete();
                        }
                        dismiss();
                        li_submit.setEnabled(true);


                    }
                });
            }
        }).start();
    }

    public void renamePlayListToDb(final String playListName) {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The playlist name is also stored in each of its entries, so both the playlist
                // and its entries are renamed under the same id.
                database.taskDao().updatePlayListName(playListModel.getId(), playListName);
                database.taskDao().updatePlayListDataName(playListModel.getId(), playListName);
                // The rename event carries an empty item list and the update flag; addPlayListToDb
                // never calls setUpdate, so subscribers can tell a rename from a creation.
                EventAddedNewPlayList notifyModel = new EventAddedNewPlayList(playListModel.getId(), playListName, new ArrayList<>());
                notifyModel.setUpdate(true);
                AURxBus.getInstance().post(notifyModel);

                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dismissListyener != null) {
                            dismissListyener.isDelete();
                        }
                        dismiss();
                        li_submit.setEnabled(true);


                    }
                });
            }
        }).start();
    }
}
