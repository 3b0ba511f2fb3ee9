/*
 * A RecyclerView adapter that shows playlists as list rows, grid cells or ad slots, and keeps its
 * in-memory list in step with app events. Callers load the list through setData. Event handlers
 * then rename, extend, shrink, select or delete entries in that same list and notify only the rows
 * they touch. Selection state lives on each ModelPlayList together with the static
 * MSConstants.isLongClick flag. Every selection change posts an EventUpdateSelectionCount on
 * AURxBus. The two delete paths run database work on a new thread and apply list changes through
 * runOnUiThread, so the context must be an AppCompatActivity.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateSelectionCount;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelPlayList;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdapterPlaylist extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These match the values getItemViewType returns for grid cells (2) and list rows (0). Ad
     * slots use 1.
     */
    public static final int TYPE_GRID = 2;
    public static final int TYPE_ITEM = 0;

    /**
     * Used for resources, colors, the content resolver and the database. The delete paths also
     * cast it to AppCompatActivity.
     */
    Context context;
    public ClickListener listener;
    public LongClickListener longClickListener;
    public MoreClickListener moreClickListener;
    private LtadLoadListener adListener;

    /**
     * setData replaces this reference with the caller's list without copying, so changes made here
     * are visible to the caller and the reverse is also true.
     */
    ArrayList<ModelPlayList> playListData = new ArrayList<>();
    /**
     * Chooses view type 2 or 0 for non-ad items, and decides whether list rows get a fixed-size
     * art box.
     */
    boolean isGrid;
    private Object nativeAd;

    public AdapterPlaylist(Context context, boolean isGrid, Object nativeAd, LtadLoadListener adListener) {
        this.isGrid = isGrid;
        this.context = context;
        this.nativeAd = nativeAd;
        this.adListener = adListener;
    }


    /**
     * Replaces both the data and the layout mode, then rebinds every row.
     */
    public void setData(ArrayList<ModelPlayList> playLists, boolean isGrid) {
        this.isGrid = isGrid;
        playListData = playLists;
        notifyDataSetChanged();
    }

    public boolean isGrid() {
        return isGrid;
    }

    /**
     * Changes the mode without notifying. Rows already on screen keep their old type and layout
     * until they are rebound.
     */
    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    /**
     * Only the first playlist whose id matches is updated. It is renamed and the event's songs are
     * appended with no duplicate check, so adding the same song twice lists it twice. A null event
     * or an unknown id changes nothing.
     */
    public void updatePlayList(EventAddedNewPlayList addedNewPlayList) {
        if (addedNewPlayList != null) {
            for (int i = 0; i < playListData.size(); i++) {
                if (playListData.get(i).getId() == addedNewPlayList.getPlayListId()) {
                    playListData.get(i).setName(addedNewPlayList.getPlaylistName());
                    playListData.get(i).getAudioDataList().addAll(addedNewPlayList.getModelArrayList());
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Removes from the matching playlist one row for each song in the event. It compares song ids,
     * since rows added from events carry no playlist-item id.
     */
    public void removeItemPlayList(EventAddedNewPlayList addedNewPlayList) {
        if (addedNewPlayList != null) {
            int playListIndex = 0;
            int notFound = -1;
            // Linear search for the playlist index. If the end is reached without a match, playListIndex
            // becomes -1 and the removal step is skipped.
            while (true) {
                if (playListIndex >= playListData.size()) {
                    playListIndex = notFound;
                    break;
                } else if (playListData.get(playListIndex).getId() == addedNewPlayList.getPlayListId()) {
                    break;
                } else {
                    playListIndex++;
                }
            }
            if (playListIndex != -1) {
                ArrayList<ModelAudio1> audioDataList = playListData.get(playListIndex).getAudioDataList();
                // A copy of the event list, so each event song is used up by one match. For
                // example, with an event holding song X and a playlist holding X twice, only the
                // first X is removed.
                ArrayList<ModelAudio1> removed = new ArrayList<>(addedNewPlayList.getModelArrayList());
                int songIndex = 0;
                // After a removal, songIndex is stepped back so the element that shifted into slot songIndex is
                // checked as well. For example, removing index 2 of 5 moves the old index 3 into
                // slot 2, and slot 2 is checked again.
                while (songIndex < audioDataList.size()) {
                    String id = audioDataList.get(songIndex).getId();
                    boolean isRemoved = false;
                    for (ModelAudio1 audioData : removed) {
                        if (audioData.getId().equals(id)) {
                            isRemoved = true;
                            // The loop breaks right after this removal, so the for-each iterator
                            // is never advanced over the changed list.
                            removed.remove(audioData);
                            break;
                        }
                    }
                    if (isRemoved) {
                        audioDataList.remove(songIndex);
                        songIndex--;
                    }
                    songIndex++;
                }
                playListData.get(playListIndex).setAudioDataList(audioDataList);
                // Only the matched playlist row is rebound, which refreshes its song count and
                // cover art.
                notifyItemChanged(playListIndex);
            }
        }
    }

    /**
     * With isDeselect true, every selected playlist is cleared and no events are posted. With it
     * false, every unselected playlist becomes selected and each one posts its own count event of
     * 1. Rows that were already selected post nothing, so listeners are not counted twice.
     */
    public void deselectAll(EventDeselectAll eventDeselectAll) {
        for (int i = 0; i < playListData.size(); i++) {
            if (eventDeselectAll.isDeselect()) {
                if (playListData.get(i).isSelected()) {
                    playListData.get(i).setSelected(false);
                    notifyItemChanged(i);
                }
            } else if (!playListData.get(i).isSelected()) {
                playListData.get(i).setSelected(true);
                notifyItemChanged(i);
                EventUpdateSelectionCount eventUpdateSelectionCount = new EventUpdateSelectionCount(true, 1, playListData.get(i).getAudioDataList(), playListData.get(i).getName(), playListData.get(i).getId());
                eventUpdateSelectionCount.setFromPlayList(true);
                AURxBus.getInstance().post(eventUpdateSelectionCount);
                notifyItemChanged(i);
            }
        }
    }


    /**
     * Runs on a worker thread, because the database deletes must not run on the UI thread. The
     * playlist is removed only while MSConstants.isPlayListSelected is set. Matching playlists are
     * collected and removed from the list on the UI thread. The context must be an AppCompatActivity, or
     * the cast fails.
     */
    public void deletePlayList(final EventDeleteAudioFile deleteAudioFile) {
        (new Thread(new Runnable() {
            public final void run() {
                // Matches are collected here and removed from playListData later on the UI thread,
                // so this worker never changes the adapter's list.
                final ArrayList<ModelPlayList> removedList = new ArrayList<>();
                Iterator<ModelPlayList> iterator = playListData.iterator();
                while (iterator.hasNext()) {
                    ModelPlayList playList = iterator.next();
                    // This double negation reads as: the id equals the event id and the flag is
                    // set. For example, playlist 5 with event id 5 is deleted only when
                    // MSConstants.isPlayListSelected is true; when it is false the playlist is
                    // kept.
                    if (!((playList.getId() != deleteAudioFile.getId()) || !MSConstants.isPlayListSelected)) {
                        AppDatabase.getInstance(context).taskDao().removeSinglePlayList(playList.getId());
                        AppDatabase.getInstance(context).taskDao().removePlayList(playList.getId());
                        removedList.add(playList);
                    }
                }

                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                    public void run() {
                        // This runs after all database calls above have finished, so the screen
                        // changes only once the stored rows are gone.
                        playListData.removeAll(removedList);
                        notifyDataSetChanged();

                    }
                });
            }
        })).start();
    }

    /**
     * On a worker thread, each song in each playlist whose id equals the deleted song's id causes
     * a DAO delete keyed by that song's id, path and album id. Each match also posts a UI-thread
     * removal of that song object.
     */
    public void deleteFile(final EventDeleteAudioFile deleteAudioFile) {
        (new Thread(new Runnable() {
            @Override
            public void run() {

                for (int i = 0; i < playListData.size(); i++) {
                    if (playListData.get(i).getAudioDataList() != null) {

                        for (int j = 0; j < playListData.get(i).getAudioDataList().size(); j++) {
                            if (playListData.get(i).getAudioDataList().get(j).getId().equals(deleteAudioFile.getDeletedAudioModel().getId())) {
                                AppDatabase.getInstance(context).taskDao().removeSinglePlayListData(deleteAudioFile.getDeletedAudioModel().getId(), deleteAudioFile.getDeletedAudioModel().getPath(), deleteAudioFile.getDeletedAudioModel().getAlbumId());
                                // The exact song object and its list are captured, so the later UI
                                // removal targets this song whatever the indexes are by then.
                                final ModelAudio1 removedAudio = playListData.get(i).getAudioDataList().get(j);
                                final ArrayList<ModelAudio1> songs = playListData.get(i).getAudioDataList();
                                // The anonymous Runnable needs an effectively final copy of the
                                // loop index.
                                int finalI = i;
                                ((AppCompatActivity) context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        songs.remove(removedAudio);
                                        notifyItemChanged(finalI);
                                        if (listener != null) {
                                            // Passes the number of playlists, not songs, and does
                                            // so once for each removed song.
                                            listener.onItemDeleted(playListData.size());
                                        }
                                    }
                                });

                                // The song is removed later on the UI thread, so j is not
                                // stepped back here.
                            }
                        }
                    }
                }
            }
        })).start();
    }

    /**
     * Both listeners are set together. Passing null for either turns off that callback.
     */
    public void setOnItemClickListener(ClickListener itemClickListener, MoreClickListener itemMoreClickListener) {
        listener = itemClickListener;
        moreClickListener = itemMoreClickListener;
    }

    public void setOnLongClickListener(LongClickListener itemLongClickListener) {
        longClickListener = itemLongClickListener;
    }

    // 1 = ad item, 2 = grid item, 0 = list item, -1 = no data or failure
    public int getItemViewType(int position) {
        try {
            if (playListData.size() <= 0) {
                return -1;
            }
            // An item whose type is 0 is an ad slot, whatever the grid mode.
            if (playListData.get(position).getType() == 0) {
                return 1;
            }
            if (isGrid) {
                return 2;
            }
            return 0;
        } catch (Exception unused) {
            return -1;
        }
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // List rows and grid cells share the ViewHolder class with different layouts, so both
        // layouts must contain all ids that the holder binds. Any other view type, including -1,
        // throws.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_song_item, viewGroup, false));
            case 1:
                return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_ad_adapter_item, viewGroup, false));
            case 2:
                return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_album_grid, viewGroup, false));
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder itemHolder;
        try {
            try {
                int itemViewType = getItemViewType(i);
                if (itemViewType != 0) {
                    if (itemViewType == 1) {
                        BannerViewHolder bannerHolder = (AdapterPlaylist.BannerViewHolder) viewHolder;
                        return;
                    } else if (itemViewType != 2) {
                        return;
                    }
                }

                itemHolder = (ViewHolder) viewHolder;


                String folderName = playListData.get(i).getName();
                ArrayList<ModelAudio1> audioDataList = playListData.get(i).getAudioDataList();

                if (playListData.get(i).isSelected()) {
                    // Selected playlists get the translucent accent card color and others get
                    // white. Both branches run, so a recycled holder never keeps a stale color.
                    itemHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentTrans2));
                } else {
                    itemHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));

                }
                itemHolder.txt_title.setText(folderName);
                // In list mode the art box is forced to a _55sdp square. Grid cells keep the size
                // set by their layout.
                if (!isGrid) {
                    itemHolder.rl_mainView.getLayoutParams().width = context.getResources().getDimensionPixelOffset(R.dimen._55sdp);
                    itemHolder.rl_mainView.getLayoutParams().height = context.getResources().getDimensionPixelOffset(R.dimen._55sdp);
                    itemHolder.rl_mainView.requestLayout();
                }
                ((ViewHolder) viewHolder).txt_sub_title.setVisibility(View.GONE);

                Bitmap coverArt = null;
                try {
                    ((ViewHolder) viewHolder).txt_sub_title.setText(audioDataList.size() + " " + context.getString(R.string.songs));
                    // The cover comes from the first song's album art. An empty playlist, or any
                    // failure below, leaves coverArt null and falls through to the placeholder.
                    if (audioDataList.size() > 0) {
                        coverArt = MediaStore.Images.Media.getBitmap(context.getContentResolver(), audioDataList.get(0).getAlbumArt());
                    }
                } catch (FileNotFoundException unused) {

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                if (coverArt != null) {
                    ((ViewHolder) viewHolder).iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((ViewHolder) viewHolder).iv_image.setImageBitmap(coverArt);
                } else {
                    ((ViewHolder) viewHolder).iv_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ((ViewHolder) viewHolder).iv_image.setImageResource(R.drawable.ic__music_placeholder);
                }

                // The listeners read getAdapterPosition when the click happens, so they follow the
                // row if it has moved since binding. NO_POSITION marks a row that was removed but
                // not yet laid out again.
                itemHolder.li_MainView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // In selection mode a tap toggles this playlist's selection and posts the
                        // change instead of opening it.
                        if (MSConstants.isLongClick) {
                            boolean isSelected = !playListData.get(itemHolder.getAdapterPosition()).isSelected();
                            playListData.get(itemHolder.getAdapterPosition()).setSelected(isSelected);
                            EventUpdateSelectionCount eventUpdateSelectionCount = new EventUpdateSelectionCount(isSelected, 1, playListData.get(itemHolder.getAdapterPosition()).getAudioDataList(), playListData.get(itemHolder.getAdapterPosition()).getName(), playListData.get(itemHolder.getAdapterPosition()).getId());
                            eventUpdateSelectionCount.setFromPlayList(true);
                            AURxBus.getInstance().post(eventUpdateSelectionCount);
                            notifyItemChanged(itemHolder.getAdapterPosition());
                            return;
                        }
                        if (listener != null) {
                            listener.onItemClick(itemHolder.getAdapterPosition(), playListData.get(itemHolder.getAdapterPosition()));
                        }

                    }
                });
                itemHolder.li_MainView1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The event is still consumed, so a normal click does not follow a long
                        // press on a stale row.
                        if (itemHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return true;
                        }
                        if (longClickListener != null) {
                            longClickListener.onItemLongClick(itemHolder.getAdapterPosition(), view);
                        }

                        // A long press enters selection mode for the whole app through the static
                        // flag, then toggles this row just as a tap does in that mode.
                        if (!MSConstants.isLongClick) {
                            MSConstants.isLongClick = true;
                        }

                        boolean isSelected = !playListData.get(itemHolder.getAdapterPosition()).isSelected();
                        playListData.get(itemHolder.getAdapterPosition()).setSelected(isSelected);
                        EventUpdateSelectionCount eventUpdateSelectionCount = new EventUpdateSelectionCount(isSelected, 1, playListData.get(itemHolder.getAdapterPosition()).getAudioDataList(), playListData.get(itemHolder.getAdapterPosition()).getName(), playListData.get(itemHolder.getAdapterPosition()).getId());
                        eventUpdateSelectionCount.setFromPlayList(true);
                        AURxBus.getInstance().post(eventUpdateSelectionCount);
                        notifyItemChanged(itemHolder.getAdapterPosition());
                        return true;
                    }
                });

                itemHolder.img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The more button does nothing while selection mode is active.
                        if (MSConstants.isLongClick) {
                            return;
                        }
                        int position = itemHolder.getAdapterPosition();
                        if (moreClickListener != null && position != RecyclerView.NO_POSITION) {
                            moreClickListener.onItemClickMore(position, playListData.get(position).getAudioDataList(), playListData.get(position).getName(), playListData.get(position));
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return playListData.size();
    }

    /**
     * Holds the ad containers, looked up by findViewById. Any id missing from the ad layout leaves
     * its field null.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame_view;
        FrameLayout layout_small_shimmer;
        FrameLayout layout_big_shimmer;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            frame_view = view.findViewById(R.id.frame_view);
            layout_small_shimmer = view.findViewById(R.id.layout_small_shimmer);
            layout_big_shimmer = view.findViewById(R.id.layout_big_shimmer);
        }
    }

    /**
     * Used for both list rows and grid cells. ButterKnife.bind fills the annotated fields from the
     * row view when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_more)
        ImageView img_more;
        @BindView(R.id.iv_image)
        AppCompatImageView iv_image;
        @BindView(R.id.li_MainView1)
        LinearLayout li_MainView1;
        @BindView(R.id.li_mainView)
        CardView li_mainView;
        @BindView(R.id.rl_mainView)
        RelativeLayout rl_mainView;

        @BindView(R.id.txt_folder_item)
        TextView txt_folder_item;
        @BindView(R.id.txt_sub_title)
        TextView txt_sub_title;
        @BindView(R.id.txt_title)
        TextView txt_title;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, ModelPlayList modelPlayList);

        /**
         * Receives the playlist count after a song is removed by deleteFile.
         */
        void onItemDeleted(int count);
    }

    public interface LongClickListener {
        /**
         * Called before the adapter toggles the pressed row's selection.
         */
        void onItemLongClick(int position, View view);
    }

    public interface MoreClickListener {
        /**
         * Receives the clicked playlist's live song list and name along with the model, only
         * outside selection mode.
         */
        void onItemClickMore(int position, List<ModelAudio1> audioList, String playListName, ModelPlayList modelPlayList);
    }
}
