/*
 * Shows a centered dialog that lists a set of names and reports the user's choice through a
 * callback. The constructor stores the activity, the list and the listener. onCreate sets a
 * title-less layout on a transparent window, binds the views, fills the RecyclerView with an
 * adapter over the list, and wires two buttons. Cancel reports 0 and submit reports 1, and either
 * one then closes the dialog. The adapter reads the dialog's list field directly, so both share
 * one list.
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

import com.application.file.manager.R;

import java.util.ArrayList;
import java.util.List;

public class DialogDuplicateSong extends Dialog {
    public Activity c;
    public Dialog d;
    @BindView(R.id.rv_songsList)
    RecyclerView rv_songsList;
    List<String> listDataPlayList = new ArrayList<>();
    @BindView(R.id.li_cancel)
    LinearLayout li_cancel;
    @BindView(R.id.li_submit)
    LinearLayout li_submit;
    onChoosePlaylist onChooseListener;

    public DialogDuplicateSong(Activity activity, List<String> list, onChoosePlaylist listener) {
        super(activity, R.style.WideDialog);

        this.c = activity;
        // The list is kept by reference, and the adapter reads its size and items each time it
        // lays out rows.
        this.listDataPlayList = list;
        this.onChooseListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_duplicate_song);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setGravity(Gravity.CENTER);
        // Binding looks the views up in the window's decor view, so it must come after
        // setContentView, or the required lookups fail.
        ButterKnife.bind(this);

        // initView runs before the click listeners, but the RecyclerView only gets its adapter
        // later on the UI thread.
        initView();
        initClickListeners();


    }

    private void initClickListeners() {


        li_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping does nothing and the dialog stays open, because
                // dismiss sits inside the null check.
                if (onChooseListener != null) {
                    onChooseListener.onChoose(0);
                    dismiss();
                }
            }
        });
        li_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseListener != null) {
                    onChooseListener.onChoose(1);
                    dismiss();
                }
            }
        });
    }

    private void initView() {
        // The background thread only posts a runnable to the UI thread. The layout manager and
        // adapter are therefore attached on a later pass of the main loop, after onCreate has
        // returned.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        playListAdapter playListAdapter1 = new playListAdapter(c);
                        rv_songsList.setLayoutManager(new LinearLayoutManager(c));
                        rv_songsList.setAdapter(playListAdapter1);


                    }
                });
            }
        });
        thread.start();

    }

    /**
     * Receives 0 when the user cancels and 1 when the user submits.
     */
    public interface onChoosePlaylist {
        void onChoose(int choice);
    }

    public class playListAdapter extends RecyclerView.Adapter<playListAdapter.ViewHolderData> {
        Context context;

        public playListAdapter(Context c) {
            context = c;
        }

        @NonNull
        @Override
        public ViewHolderData onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);
            ViewHolderData viewHolderData = new ViewHolderData(v);
            return viewHolderData;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolderData holder, int position) {
            // Each row shows a dash, a tab, then the name, so "Road Trip" is shown as "-\tRoad
            // Trip".
            holder.txt_playName.setText("-\t" + listDataPlayList.get(position));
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
                // Fills txt_playName from this row's view. It must run before onBindViewHolder,
                // which writes to that field.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {


            }
        }
    }
}
