/*
 * Shows a centred dialog where the user picks a destination: a new playlist, favourites, or one of
 * the saved playlists. Saved playlists are read from AppDatabase on a background thread and shown
 * in a RecyclerView whose adapter reads the dialog's listDataPlayList field directly. Every tap
 * reports a choice code through onChoosePlaylist and then dismisses the dialog; if no listener was
 * given, taps do nothing and the dialog stays open.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.List;

public class DialogChoosePlayList extends Dialog {

    /**
     * Kept as an Activity because initView needs runOnUiThread to get back to the main thread.
     */
    public Activity c;
    public Dialog d;
    AppDatabase database;
    @BindView(R.id.li_fav_playlist)
    LinearLayout li_fav_playlist;
    @BindView(R.id.li_new_playlist)
    LinearLayout li_new_playlist;

    @BindView(R.id.rv_playList)
    RecyclerView rv_playList;
    /**
     * Starts empty, so the list has zero rows until the background load replaces it.
     */
    List<MusicplayListInfoTable> listDataPlayList = new ArrayList<>();
    onChoosePlaylist onChooseListener;


    public DialogChoosePlayList(@NonNull Activity context, onChoosePlaylist listener) {
        super(context, R.style.WideDialog);
        this.c = context;
        this.onChooseListener = listener;
        database = AppDatabase.getInstance(context);

    }


    /**
     * choice is 1 for new playlist, 2 for favourites and 3 for an existing playlist; model is
     * non-null only when choice is 3.
     */
    public interface onChoosePlaylist {
        void onChoose(int choice, MusicplayListInfoTable model);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_playlist_);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        // Runs after setContentView so the annotated views exist; initView and initClickListeners
        // come after it because both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initClickListeners();
    }

    private void initClickListeners() {
        li_new_playlist.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(1, null);
                dismiss();
            }
        });


        li_fav_playlist.setOnClickListener(view -> {
            if (onChooseListener != null) {
                onChooseListener.onChoose(2, null);
                dismiss();
            }
        });
    }

    /**
     * The database read runs off the main thread, and the adapter is only attached after the list
     * has been replaced, so the first layout already sees the loaded playlists.
     */
    private void initView() {

        new Thread(() -> {
            listDataPlayList = database.taskDao().getAllPlayList();
            c.runOnUiThread(() -> {
                playListAdapter adapter = new playListAdapter(c);
                rv_playList.setLayoutManager(new LinearLayoutManager(c));
                rv_playList.setAdapter(adapter);
            });
        }).start();


    }


    /**
     * Declared as an inner class, so it reads listDataPlayList and calls dismiss on the enclosing
     * dialog instead of keeping its own copy of the list.
     */
    public class playListAdapter extends RecyclerView.Adapter<playListAdapter.ViewHolderData> {

        Context context;

        public playListAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolderData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderData holder, int position) {
            // Shows the name field of the stored playlist at this row.
            holder.txt_playName.setText(listDataPlayList.get(position).name);
        }


        @Override
        public int getItemCount() {
            return listDataPlayList.size();
        }

        public class ViewHolderData extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.txt_playName)
            TextView txt_playName;

            public ViewHolderData(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {

                if (onChooseListener != null) {
                    // getAdapterPosition gives this row's current index, which picks the matching
                    // playlist from the shared list; choice 3 is the only path that passes a
                    // model.
                    onChooseListener.onChoose(3, listDataPlayList.get(getAdapterPosition()));
                    dismiss();
                }
            }
        }

    }
}
