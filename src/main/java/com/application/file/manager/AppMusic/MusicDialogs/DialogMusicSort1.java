/*
 * Shows a centered list dialog of sort choices, chosen by the constructor's type value 0, 1 or 2,
 * which use the album, song and artist sort preferences. On creation it reads the stored sort
 * value for that kind from MusicPreference, builds the row labels and marks one row as selected,
 * with its direction. A tap on a row goes from the row holder to sortData. sortData works out the
 * new direction, saves the matching enum ordinal back to MusicPreference, passes the tapped
 * position to the listener and closes the dialog. initView, the adapter and sortData all share the
 * rows list.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEnumclass.SortAlbum;
import com.application.file.manager.AppMusic.MusicEnumclass.SortArtist;
import com.application.file.manager.AppMusic.MusicEnumclass.SortSong;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnersortItemClick;
import com.application.file.manager.AppMusic.MusicModel.ModelsortList;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.R;

import java.util.ArrayList;

public class DialogMusicSort1 extends Dialog {
    public  Activity activity;
    /**
     * Stays null until ButterKnife.bind in onCreate fills it.
     */
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    /**
     * Row models in display order. A row's index is the position that sortData maps to a sort
     * field, so the order of the add calls must match the position branches in sortData.
     */
    ArrayList<ModelsortList> modelListData = new ArrayList<>();
    /**
     * May be null; sortData checks it before calling.
     */
    ListnersortItemClick listeners;

    public Dialog dialog;
    /**
     * 0 uses the album sort preference, 1 the song one and 2 the artist one. Any other value
     * leaves the row list empty, so the dialog shows no rows.
     */
    int type;

    public DialogMusicSort1(Activity activity, int type, ListnersortItemClick listener) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.listeners = listener;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sort__dialog);

        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);

        // The binding searches the window's decor view, so it must come after setContentView.
        // initView needs rv_sort, so it must come after the binding.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Starting from an empty list means each build begins with no rows and does not add to
        // earlier ones.
        modelListData=new ArrayList<>();
        if (type == 0) {
            // This local hides the field of the same name, so inside this branch type is the
            // stored sort value, not the dialog kind.
            int type = MusicPreference.getAlbumSortType(activity);
            // Even stored values count as ascending and odd ones as descending; for example, a
            // stored 3 gives row 1, descending.
            boolean ascending = (type % 2) == 0;
            // Map the stored sort type to the row to highlight
            int select_index=0;
            // Values come in pairs, 2k and 2k+1, for row k. Only two rows exist, so values 4 to 7
            // would give index 2 or 3 and make the get call below throw.
            if (type == 2 || type == 3) {
                select_index=1;
            } else if (type == 4 || type == 5) {
                select_index=2;
            } else if (type == 6 || type == 7) {
                select_index=3;
            }


            // Row 0 sorts by album name and row 1 by song count, matching positions 0 and 1 in the
            // album part of sortData.
            modelListData.add(new ModelsortList(activity.getString(R.string.album_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.songcount)));
            // Only the row that matches the stored value is flagged. The adapter reads these flags
            // to draw the highlight and the direction icon.
            modelListData.get(select_index).setSelected(true);
            modelListData.get(select_index).setAscending(ascending);


            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter is an inner class and reads modelListData directly, so the rows are
            // filled before it is attached.
            rv_sort.setAdapter(new sortAdapter(activity));
        } else if(type == 1) {
            // The song rows are in the same order as the positions handled in sortData, 0 to 6. A
            // stored value 2k or 2k+1 selects row k, for example 9 selects row 4.
            int type = MusicPreference.getSongSortType(activity);
            boolean ascending = (type % 2) == 0;
            // Map the stored sort type to the row to highlight
            int select_index=0;
            if (type == 2 || type == 3) {
                select_index=1;
            } else if (type == 4 || type == 5) {
                select_index=2;
            }else if (type == 6 || type == 7) {
                select_index=3;
            }else if (type == 8 || type == 9) {
                select_index=4;
            }else if (type == 10 || type == 11) {
                select_index=5;
            }else if (type == 12 || type == 13) {
                select_index=6;
            }


            modelListData.add(new ModelsortList(activity.getString(R.string.name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.album_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.artist_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.duration1)));
            modelListData.add(new ModelsortList(activity.getString(R.string.tag_year)));
            modelListData.add(new ModelsortList(activity.getString(R.string.date_modified)));
            modelListData.add(new ModelsortList(activity.getString(R.string.date_added)));


            // A stored value above 13 matches no branch above and leaves row 0 selected.
            modelListData.get(select_index).setSelected(true);
            modelListData.get(select_index).setAscending(ascending);


            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            rv_sort.setAdapter(new sortAdapter(activity));

        }else if(type == 2) {
            // As in the other branches, this local hides the field. A stored value above 5 leaves
            // row 0 selected.
            int type = MusicPreference.getArtistSortType(activity);
            boolean ascending = (type % 2) == 0;
            // Map the stored sort type to the row to highlight
            int select_index=0;
            if (type == 0 || type == 1) {
                select_index=0;
            } else if (type == 2 || type == 3) {
                select_index=1;
            } else if (type == 4 || type == 5) {
                select_index=2;
            }

            // Rows 0 to 2 match positions 0 to 2 in the artist part of sortData.
            modelListData.add(new ModelsortList(activity.getString(R.string.name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.songcount)));
            modelListData.add(new ModelsortList(activity.getString(R.string.albumcount)));


            modelListData.get(select_index).setSelected(true);
            modelListData.get(select_index).setAscending(ascending);


            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            rv_sort.setAdapter(new sortAdapter(activity));

        }
    }

    /**
     * Saves the sort for the tapped row at position, whose model is sortlistmodel. Tapping the row
     * that is already selected flips its direction; tapping any other row uses that row's
     * ascending flag unchanged. Example: in the song dialog with a stored value of 4, row 2 is
     * selected and ascending, so tapping it again saves SONG_SORTBY_ARTIST_DS. The saved ordinal
     * is what initView reads back the next time, where it is decoded as 2k or 2k+1 for row k.
     */
    public void sortData(ModelsortList sortlistmodel, int position) {
        if (type == 0) {
            boolean ascending = sortlistmodel.getAscending();
            if (sortlistmodel.isSelected()) {
                ascending = !ascending;
            }

            // Positions 0 and 1 are the album name and song count rows built in initView.
            if (position == 0) {
                if (ascending) {
                    MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_ALBUMNAME_AS.ordinal());
                } else {
                    MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_ALBUMNAME_DS.ordinal());
                }
            } else if (position == 1) {
                if (ascending) {
                    MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_SONGCOUNT_AS.ordinal());
                } else {
                    MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_SONGCOUNT_DS.ordinal());
                }
            }

        } else if(type == 1) {


            boolean ascending = sortlistmodel.getAscending();
            if (sortlistmodel.isSelected()) {
                ascending = !ascending;
            }
            // Positions 0 to 6 follow the order of the song rows built in initView: name, album,
            // artist, duration, year, date modified and date added.
            if (position == 0) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_NAME_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_NAME_AS.ordinal());
                }

            } else if (position == 1) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ALBUM_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ALBUM_AS.ordinal());
                }
            } else if (position == 2) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ARTIST_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ARTIST_AS.ordinal());
                }
            } else if (position == 3) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DURATION_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DURATION_AS.ordinal());
                }
            } else if (position == 4) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_YEAR_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_YEAR_AS.ordinal());
                }
            } else if (position == 5) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_AS.ordinal());

                }
            } else if (position == 6) {
                if (!ascending) {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_ADDED_DS.ordinal());
                } else {
                    MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_ADDED_AS.ordinal());
                }

            }
        }
        else if(type == 2) {
            boolean ascending = sortlistmodel.getAscending();
            if (sortlistmodel.isSelected()) {
                ascending = !ascending;
            }

            // Positions 0 to 2 are the artist name, song count and album count rows.
            if (position == 0) {
                if (ascending) {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTNAME_AS.ordinal());
                } else {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTNAME_DS.ordinal());
                }
            } else if (position == 1) {
                if (ascending) {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTSongCount_AS.ordinal());
                } else {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTSongCount_DS.ordinal());
                }
            }else if (position == 2) {
                if (ascending) {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTIST_ALBUMCount_AS.ordinal());
                } else {
                    MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTIST_ALBUMCount_DS.ordinal());
                }
            }
        }

        // The listener gets the tapped position, not the saved ordinal. The preference is written
        // first, so a listener that reads it sees the new value.
        if (listeners != null) {
            listeners.onItemClick(position);
        }
        // Every tap closes the dialog, even when no position branch matched.
        dismiss();
    }

    /**
     * Draws the rows in modelListData. As an inner class of the dialog, it shares that list and
     * sends taps to sortData.
     */
    public class sortAdapter extends RecyclerView.Adapter<sortAdapter.ViewHolderData > {

        /**
         * Used only to look up colors and drawables in onBindViewHolder.
         */
        Context context;

        public sortAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolderData onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new ViewHolderData(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_sort, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolderData viewHolderData, int position) {
            // Both branches set the icon visibility, background and text color, because a recycled
            // holder keeps the look of the row it showed before.
            if (modelListData.get(position).isSelected()) {

                viewHolderData.img_sort_icon.setVisibility(View.VISIBLE);

                // Ascending shows ic_music_sort and descending shows ic__trans.
                if (modelListData.get(position).getAscending()) {
                    viewHolderData.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music_sort));
                } else {
                    viewHolderData.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic__trans));
                }

                viewHolderData.li_mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentTrans2));
                viewHolderData.txtSortLabel.setTextColor(ContextCompat.getColor(context, R.color.color_app_purple));

            } else {
                // INVISIBLE, unlike GONE, keeps the icon's space in the layout on rows that are
                // not selected.
                viewHolderData.img_sort_icon.setVisibility(View.INVISIBLE);
                viewHolderData.li_mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                viewHolderData.txtSortLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            viewHolderData.txtSortLabel.setText("" + modelListData.get(position).getName());
        }


        @Override
        public int getItemCount() {
            // The count follows the list, so an unknown dialog type gives zero rows.
            return modelListData.size();
        }

        /**
         * Binds its three views and listens for taps on the whole row.
         */
        public class ViewHolderData extends RecyclerView.ViewHolder implements
                View.OnClickListener {
            @BindView(R.id.img_sort_icon)
            ImageView img_sort_icon;
            @BindView(R.id.li_mainView)
            LinearLayout li_mainView;
            @BindView(R.id.txtSortLabel)
            TextView txtSortLabel;

            public ViewHolderData(View itemView) {
                super(itemView);
                // The fields must be bound here, before onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {
                // The holder's current adapter position picks both the model and the position, so
                // sortData receives the row's index in modelListData.
                sortData(modelListData.get(getAdapterPosition()),getAdapterPosition());
            }
        }
    }
}
