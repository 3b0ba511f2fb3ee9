/*
 * Shows a popup list of sort options for one of three stored sort settings, chosen by type: 0 uses
 * the album sort setting, 1 the song setting and 2 the artist setting. The constructor inflates
 * the layout, binds the RecyclerView and calls initView. initView reads the stored sort code from
 * MusicPreference, builds the option rows and marks the current one with its direction. The inner
 * adapter draws those rows from the shared modelListData list, and a tap goes back to sortData,
 * which saves the new sort code, passes the tapped position to the listener and closes the popup.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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

public class DialogMusicSort extends PopupWindow {


    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;


    /**
     * Rows shown by the adapter, which reads this list directly. initView replaces it, so it holds
     * only the rows for the current type, and a row's index equals the adapter position later
     * passed to sortData.
     */
    ArrayList<ModelsortList> modelListData = new ArrayList<>();

    ListnersortItemClick listeners;
    public Dialog dialog;
    public Activity activity;
    /**
     * Selects which setting the popup edits: 0, 1 or 2. Any other value adds no rows and sets no
     * adapter, so nothing can be tapped.
     */
    int type;


    public DialogMusicSort(Activity activity, int type, ListnersortItemClick itemClickListener) {
        super(activity);
        this.activity = activity;
        this.type = type;
        this.listeners = itemClickListener;

        View contentView = activity.getLayoutInflater().inflate(R.layout.sort__dialog, null);
        // Being focusable, with a transparent background drawable and outside touches enabled,
        // lets a tap outside the popup dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setContentView(contentView);
        // Binding has to come before initView, which uses rv_sort at once; in the other order
        // rv_sort would still be null there.
        ButterKnife.bind(this, contentView);
        initView();
    }


    /**
     * Each branch turns the stored code into a row index and a direction: even codes are
     * ascending, and codes 2k and 2k+1 both select row k. For example, a song code of 5 gives 5 %
     * 2 = 1, so descending, and falls in the 4 or 5 case, so row 2 (the artist_name row) is marked
     * selected with a descending flag.
     */
    private void initView() {

        // Starting from a fresh list means only the one row marked below carries the selected
        // flag.
        modelListData = new ArrayList<>();
        if (type == 0) {

            int sort_type = MusicPreference.getAlbumSortType(activity);
            boolean isAscending = sort_type % 2 == 0;
            // each stored value pair (ascending/descending) selects one row
            int curruntIndex = 0;
            if (sort_type == 2 || sort_type == 3) {
                curruntIndex = 1;
            } else if (sort_type == 4 || sort_type == 5) {
                curruntIndex = 2;
            } else if (sort_type == 6 || sort_type == 7) {
                curruntIndex = 3;
            }

            modelListData.add(new ModelsortList(activity.getString(R.string.album_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.songcount)));

            // The selected flag and direction set here are what onBindViewHolder reads to
            // highlight the row and choose its icon; every other row keeps the values it was built
            // with.
            modelListData.get(curruntIndex).setSelected(true);
            modelListData.get(curruntIndex).setAscending(isAscending);


            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            rv_sort.setAdapter(new sortAdapter(activity));

        } else if (type == 1) {

            int sort_type = MusicPreference.getSongSortType(activity);
            boolean isAscending = sort_type % 2 == 0;
            int curruntIndex = 0;
            if (sort_type == 2 || sort_type == 3) {
                curruntIndex = 1;
            } else if (sort_type == 4 || sort_type == 5) {
                curruntIndex = 2;
            } else if (sort_type == 6 || sort_type == 7) {
                curruntIndex = 3;
            } else if (sort_type == 8 || sort_type == 9) {
                curruntIndex = 4;
            } else if (sort_type == 10 || sort_type == 11) {
                curruntIndex = 5;
            } else if (sort_type == 12 || sort_type == 13) {
                curruntIndex = 6;
            }

            // The order of these seven rows matches the case numbers 0 to 6 in sortData's song
            // branch, so adding or moving a row needs the same change there.
            modelListData.add(new ModelsortList(activity.getString(R.string.name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.album_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.artist_name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.duration1)));
            modelListData.add(new ModelsortList(activity.getString(R.string.tag_year)));
            modelListData.add(new ModelsortList(activity.getString(R.string.date_modified)));
            modelListData.add(new ModelsortList(activity.getString(R.string.date_added)));


            modelListData.get(curruntIndex).setSelected(true);
            modelListData.get(curruntIndex).setAscending(isAscending);

            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            rv_sort.setAdapter(new sortAdapter(activity));

        } else if (type == 2) {

            int sort_type = MusicPreference.getArtistSortType(activity);
            boolean isAscending = sort_type % 2 == 0;
            int curruntIndex = 0;
            // Codes 0 and 1 keep the default index 0, the same result as when no case matches.
            if (sort_type == 0 || sort_type == 1) {
                curruntIndex = 0;
            } else if (sort_type == 2 || sort_type == 3) {
                curruntIndex = 1;
            } else if (sort_type == 4 || sort_type == 5) {
                curruntIndex = 2;
            }


            // Row order here matches sortData's artist branch: row 0 name, row 1 song count, row 2
            // album count.
            modelListData.add(new ModelsortList(activity.getString(R.string.name)));
            modelListData.add(new ModelsortList(activity.getString(R.string.songcount)));
            modelListData.add(new ModelsortList(activity.getString(R.string.albumcount)));

            modelListData.get(curruntIndex).setSelected(true);
            modelListData.get(curruntIndex).setAscending(isAscending);


            rv_sort.setLayoutManager(new LinearLayoutManager(activity));
            rv_sort.setAdapter(new sortAdapter(activity));
        }

    }


    /**
     * Works out the new direction, stores the enum ordinal for the tapped row, then notifies the
     * listener and dismisses. initView reads these ordinals back, treating even values as
     * ascending and each consecutive pair as one row, so the enum constants must keep that layout.
     */
    public void sortData(ModelsortList sortItem, int pos) {
        if (type == 0) {

            boolean isascending = sortItem.getAscending();
            // Tapping the row that is already selected flips its direction, so a selected
            // ascending row saves the descending code; tapping any other row keeps the direction
            // flag it already holds.
            if (sortItem.isSelected())
                isascending = !isascending;
            switch (pos) {
                case 0:
                    if (isascending)
                        MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_ALBUMNAME_AS.ordinal());
                    else MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_ALBUMNAME_DS.ordinal());
                    break;
                case 1:
                    if (isascending)
                        MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_SONGCOUNT_AS.ordinal());
                    else MusicPreference.saveAlbumSortType(activity, SortAlbum.ALBUM_SORT_BY_SONGCOUNT_DS.ordinal());
                    break;
            }


        } else if (type == 1) {
            boolean isascending = sortItem.getAscending();
            if (sortItem.isSelected())
                isascending = !isascending;

            switch (pos) {
                case 0:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_NAME_AS.ordinal());
                    else MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_NAME_DS.ordinal());
                    break;
                case 1:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ALBUM_AS.ordinal());
                    else MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ALBUM_DS.ordinal());
                    break;
                case 2:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ARTIST_AS.ordinal());
                    else
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_ARTIST_DS.ordinal());
                    break;
                case 3:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DURATION_AS.ordinal());
                    else
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DURATION_DS.ordinal());
                    break;
                case 4:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_YEAR_AS.ordinal());
                    else
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_YEAR_DS.ordinal());
                    break;
                case 5:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_AS.ordinal());
                    else MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_DS.ordinal());
                    break;
                case 6:
                    if (isascending)
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_ADDED_AS.ordinal());
                    else
                        MusicPreference.saveSongSortType(activity, SortSong.SONG_SORTBY_DATE_ADDED_DS.ordinal());
                    break;
            }
        } else if (type == 2) {
            boolean isascending = sortItem.getAscending();
            if (sortItem.isSelected())
                isascending = !isascending;

            switch (pos) {
                case 0:
                    if (isascending)
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTNAME_AS.ordinal());
                    else
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTNAME_DS.ordinal());
                    break;
                case 1:
                    if (isascending)
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTSongCount_AS.ordinal());
                    else
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTISTSongCount_DS.ordinal());
                    break;

                case 2:
                    if (isascending)
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTIST_ALBUMCount_AS.ordinal());
                    else
                        MusicPreference.saveArtistSortType(activity, SortArtist.SONG_SORTBY_ARTIST_ALBUMCount_DS.ordinal());
                    break;
            }
        }

        // The listener is called only when one was given, after the save step, and receives just
        // the tapped position.
        if (listeners != null) {
            listeners.onItemClick(pos);
        }
        // Every tap closes the popup, including one whose position matches no case and so saves
        // nothing.
        dismiss();
    }

    /**
     * Inner, non-static adapter, so it can read the outer modelListData and call sortData; its
     * context is used only to resolve drawables and colors.
     */
    public class sortAdapter extends RecyclerView.Adapter<sortAdapter.ViewHolderData> {
        Context context;


        public sortAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolderData onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_sort, parent, false);
            ViewHolderData itemrowholder = new ViewHolderData(view);

            return itemrowholder;
        }

        @Override
        public void onBindViewHolder(ViewHolderData holder, int position) {
            // Rows are recycled, so both branches set the icon visibility, the background and the
            // text color; leaving any of these out would let a reused row keep the previous row's
            // look.
            if (modelListData.get(position).isSelected()) {
                holder.img_sort_icon.setVisibility(View.VISIBLE);
                if (modelListData.get(position).getAscending()) {
                    holder.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music_sort));
                } else
                    holder.img_sort_icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic__trans));

                holder.li_mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentTrans2));
                holder.txtSortLabel.setTextColor(ContextCompat.getColor(context, R.color.color_app_purple));
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the row layout.
                holder.img_sort_icon.setVisibility(View.INVISIBLE);
                holder.li_mainView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txtSortLabel.setTextColor(ContextCompat.getColor(context, R.color.black));

            }
            // Concatenating with an empty string converts the name to text, so a null name shows
            // as the word null.
            holder.txtSortLabel.setText("" + modelListData.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return modelListData.size();
        }

        public class ViewHolderData extends RecyclerView.ViewHolder implements View.OnClickListener {

            @BindView(R.id.img_sort_icon)
            ImageView img_sort_icon;
            @BindView(R.id.li_mainView)
            LinearLayout li_mainView;
            @BindView(R.id.txtSortLabel)
            TextView txtSortLabel;


            public ViewHolderData(View itemView) {
                super(itemView);
                // Fills img_sort_icon, li_mainView and txtSortLabel before any onBindViewHolder
                // call uses them.
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The adapter position serves both as the index into modelListData and as the pos
                // that sortData switches on.
                sortData(modelListData.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }
}
