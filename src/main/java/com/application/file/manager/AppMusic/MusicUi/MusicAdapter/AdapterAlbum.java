/*
 * Feeds a RecyclerView with album rows built from ModelsAlbum entries, in either a list or a grid
 * layout. Each row shows the album title, the first song's artist and album art, and the song
 * count. Entries whose type is 0 become native ad placeholder rows instead. Taps go to
 * ClickListener and the more icon goes to MoreClickListener. A long press sets the shared
 * MSConstants.isLongClick flag, after which taps toggle selection instead, and each selection
 * change is posted on AURxBus as an EventUpdateSelectionCount. The owner also passes in
 * select/deselect-all and delete events for the adapter to apply.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateSelectionCount;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicModel.ModelsAlbum;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AdapterAlbum extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType: 2 for grid rows and 0 for list rows. Native ad
     * rows use the literal 1, which has no constant here.
     */
    public static final int TYPE_GRID = 2;
    public static final int TYPE_ITEM = 0;
    public ClickListener listener;
    public LongClickListener longClickListener;
    public MoreClickListener moreClickListener;
    /**
     * Adapter-owned list of albums. setData replaces its contents in place, so the caller's list
     * object is not kept.
     */
    ArrayList<ModelsAlbum> albumList = new ArrayList<>();
    /**
     * Positions at which a native ad container has been shown; onBindViewHolder records each
     * position at most once.
     */
    List<Integer> adList = new ArrayList<>();
    Context context;
    private Object nativeAd;
    private LtadLoadListener adListener;
    /**
     * Chooses between the grid layout (type 2) and the list layout (type 0) for album rows.
     */
    boolean isGrid;

    public AdapterAlbum(Context context, boolean isGrid, Object nativeAd, LtadLoadListener adListener) {
        this.nativeAd = nativeAd;
        this.adListener = adListener;
        this.isGrid = isGrid;
        this.context = context;
    }

    /**
     * Replaces the rows and the layout mode together and redraws everything, so a grid/list switch
     * takes effect through this call.
     */
    public void setData(ArrayList<ModelsAlbum> albums, boolean isGrid) {
        this.isGrid = isGrid;
        this.albumList.clear();
        this.albumList.addAll(albums);
        notifyDataSetChanged();
    }

    public boolean isGrid() {
        return this.isGrid;
    }

    /**
     * Only stores the flag and makes no notify call, so rows already laid out keep their current
     * view type until the adapter is told to refresh.
     */
    public void setGrid(boolean isGrid) {
        this.isGrid = isGrid;
    }

    /**
     * When isDeselect() is true, clears every selected album and redraws only those rows, posting
     * no events. Otherwise it selects each unselected album and posts one
     * EventUpdateSelectionCount per newly selected album, so albums already selected are not
     * counted twice. Example: with three albums and the second already selected, select-all posts
     * two events, for positions 0 and 2.
     */
    public void deselectAll(EventDeselectAll eventDeselectAll) {
        for (int i = 0; i < this.albumList.size(); i++) {
            if (eventDeselectAll.isDeselect()) {
                if (this.albumList.get(i).isSelected()) {
                    this.albumList.get(i).setSelected(false);
                    notifyItemChanged(i);
                }
            } else if (!this.albumList.get(i).isSelected()) {
                this.albumList.get(i).setSelected(true);
                notifyItemChanged(i);
                AURxBus.getInstance().post(new EventUpdateSelectionCount(true, 1, this.albumList.get(i).getAudioList(), this.albumList.get(i).getAlbumName(), 0));
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Finds albums whose name equals the deleted song's album and removes the first song in each
     * one with the same id. An album whose song list becomes empty loses its row. Example: album
     * "Live" holds one song with id 42; deleting id 42 empties its list, so that row is removed
     * and onItemDeleted receives the new album count.
     */
    public void deleteFile(EventDeleteAudioFile eventDeleteAudioFile) {
        for (int i = 0; i < this.albumList.size(); i++) {
            if (this.albumList.get(i).getAlbumName().equals(eventDeleteAudioFile.getDeletedAudioModel().getAlbum())) {
                ArrayList<ModelAudio1> audioList = this.albumList.get(i).getAudioList();
                if (audioList != null) {
                    int songIndex = 0;
                    while (true) {
                        if (songIndex >= audioList.size()) {
                            break;
                        } else if (audioList.get(songIndex).getId().equals(eventDeleteAudioFile.getDeletedAudioModel().getId())) {
                            audioList.remove(songIndex);
                            notifyItemChanged(i);
                            break;
                        } else {
                            songIndex++;
                        }
                    }
                }
                if (this.albumList.get(i).getAudioList().size() <= 0) {
                    this.albumList.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        // Reports the remaining album count after all matches are handled, so the owner sees zero
        // once every album is gone.
        if (this.listener != null) {
            this.listener.onItemDeleted(this.albumList.size());
        }
    }

    public void setOnItemClickListener(ClickListener clickListener, MoreClickListener moreClickListener) {
        this.listener = clickListener;
        this.moreClickListener = moreClickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * Entries with type 0 become native ad rows (1). Every other entry is a grid row (2) when
     * isGrid is set and a list row (0) otherwise. Example: a type 1 album with isGrid false
     * returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.albumList.get(position).getType() == 0) {
            return 1;
        }
        return this.isGrid ? 2 : 0;
    }

    /**
     * Inflates the layout that matches the code from getItemViewType. List and grid rows share the
     * ViewHolder class, ad rows use BannerViewHolder, and any other code throws.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_song_item, viewGroup, false));
        } else if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_album_grid, viewGroup, false));
        } else {
            if (viewType == 1) {
                return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_native_container, viewGroup, false));
            }
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // Ad rows are handled first and return. List (0) and grid (2) rows fall through to the
            // album binding below, and any other type returns untouched.
            int itemViewType = getItemViewType(i);
            if (itemViewType != 0) {
                if (itemViewType == 1) {
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
                    // The ad container is shown only when the adapter holds at least
                    // AUConstant.NATIVE_AD_LIST entries, ad entries included; otherwise it is
                    // hidden.
                    if (this.albumList.size() >= AUConstant.NATIVE_AD_LIST) {
                        bannerViewHolder.nativeContainer.setVisibility(View.VISIBLE);
                        if (!this.adList.contains(Integer.valueOf(i))) {
                            this.adList.add(Integer.valueOf(i));
                            return;
                        }
                        return;
                    }
                    bannerViewHolder.nativeContainer.setVisibility(View.GONE);
                    return;
                } else if (itemViewType != 2) {
                    return;
                }
            }
            // Any exception while binding an album row is printed and swallowed, which leaves that
            // row partly filled rather than stopping the list.
            try {
                final ViewHolder albumHolder = (ViewHolder) viewHolder;
                String albumName = this.albumList.get(i).getAlbumName();
                final ArrayList<ModelAudio1> audioList = this.albumList.get(i).getAudioList();
                // The background color marks selection. Both branches set it because recycled
                // holders keep the color of the row they showed before.
                if (this.albumList.get(i).isSelected()) {
                    albumHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorAccentTrans2));
                } else {
                    albumHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                }
                albumHolder.txt_title.setText(albumName);
                Bitmap bitmap = null;
                try {
                    // Artist and art come from the first song only. An album with no songs keeps
                    // the holder's previous subtitle and gets the placeholder image.
                    if (audioList.size() > 0) {
                        ((ViewHolder) viewHolder).txt_sub_title.setText(audioList.get(0).getArtist());
                        // getBitmap decodes the full image through the content resolver from the
                        // first song's album-art Uri. A missing file throws FileNotFoundException,
                        // which is ignored, so bitmap stays null.
                        bitmap = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), audioList.get(0).getAlbumArt());
                    }
                } catch (FileNotFoundException e) {
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Song count text: an album of 12 songs shows "12 Songs", and a single song still
                // reads "1 Songs".
                albumHolder.txt_folder_item.setText(audioList.size() + " Songs");
                // Real art is cropped to fill the view, while the placeholder is fitted inside it
                // so it is not clipped.
                if (bitmap != null) {
                    albumHolder.iv_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    albumHolder.iv_image.setImageBitmap(bitmap);
                } else {
                    albumHolder.iv_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    albumHolder.iv_image.setImageResource(R.drawable.ic__music_placeholder);
                }
                // The position is read at click time rather than taken from i, so the callback
                // sees the current album after inserts or removals. Clicks are ignored in
                // selection mode or when the holder has no adapter position.
                albumHolder.img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = viewHolder.getAdapterPosition();
                        if (!MSConstants.isLongClick && moreClickListener != null && position != RecyclerView.NO_POSITION) {
                            moreClickListener.onItemClickMore(position, albumList.get(position).getAudioList(), albumList.get(position).getAlbumName());
                        }
                    }
                });
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.albumList.size();
    }

    /**
     * Row holder for ad entries. It only exposes the FrameLayout container whose visibility
     * onBindViewHolder toggles.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout nativeContainer;

        public BannerViewHolder(View view) {
            super(view);
            this.nativeContainer = (FrameLayout) view.findViewById(R.id.nativeContainer);
        }
    }

    /**
     * Album row holder for both the list and grid layouts. ButterKnife fills its fields through
     * AdapterAlbum$ViewHolder_ViewBinding, and the whole row handles taps and long presses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.img_more)
        ImageView img_more;
        @BindView(R.id.iv_image)
        AppCompatImageView iv_image;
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
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        /**
         * Outside selection mode, a tap opens the album through ClickListener. Inside it, the tap
         * flips the album's selection, posts the new state on AURxBus and redraws the row. With no
         * ClickListener set, taps do nothing, not even selection toggles.
         */
        @Override
        public void onClick(View view) {
            if (AdapterAlbum.this.listener != null) {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ArrayList<ModelAudio1> audioList = AdapterAlbum.this.albumList.get(position).getAudioList();
                if (!MSConstants.isLongClick) {
                    AdapterAlbum.this.listener.onItemClick(getAdapterPosition(), audioList, AdapterAlbum.this.albumList.get(position).getAlbumName());
                    return;
                }
                boolean selected = !AdapterAlbum.this.albumList.get(position).isSelected();
                AdapterAlbum.this.albumList.get(position).setSelected(selected);
                AURxBus.getInstance().post(new EventUpdateSelectionCount(selected, 1, AdapterAlbum.this.albumList.get(getAdapterPosition()).getAudioList(), AdapterAlbum.this.albumList.get(getAdapterPosition()).getAlbumName(), 0));
                AdapterAlbum.this.notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * Always enters selection mode by setting the shared static flag, which this adapter never
         * clears, then toggles this album as a tap in selection mode would. Returning true
         * consumes the press so no click follows. Example: long-pressing an unselected album posts
         * an event with selected set to true.
         */
        @Override
        public boolean onLongClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return false;
            }
            if (AdapterAlbum.this.longClickListener != null) {
                AdapterAlbum.this.longClickListener.onItemLongClick(getAdapterPosition(), view);
            }
            if (!MSConstants.isLongClick) {
                MSConstants.isLongClick = true;
            }
            boolean selected = !AdapterAlbum.this.albumList.get(getAdapterPosition()).isSelected();
            AdapterAlbum.this.albumList.get(getAdapterPosition()).setSelected(selected);
            AURxBus.getInstance().post(new EventUpdateSelectionCount(selected, 1, AdapterAlbum.this.albumList.get(getAdapterPosition()).getAudioList(), AdapterAlbum.this.albumList.get(getAdapterPosition()).getAlbumName(), 0));
            AdapterAlbum.this.notifyItemChanged(getAdapterPosition());
            return true;
        }
    }

    /**
     * onItemDeleted receives the number of albums left after deleteFile.
     */
    public interface ClickListener {
        void onItemClick(int position, ArrayList<ModelAudio1> audioList, String albumName);

        void onItemDeleted(int count);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View view);
    }

    /**
     * Receives the position, songs and name of the album whose more icon was tapped.
     */
    public interface MoreClickListener {
        void onItemClickMore(int position, List<ModelAudio1> audioList, String albumName);
    }
}
