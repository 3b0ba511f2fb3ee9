/*
 * Shows entries in a RecyclerView, each row with the name from getAlbumName, a song count and the
 * first song's album art, laid out as a list or a grid, while entries whose getType() is 0 get an
 * empty banner row. A tap opens the entry through ClickListener unless a long press has set the
 * static MSConstants.isLongClick flag, after which taps toggle the entry's selected state.
 * Selection changes from taps and long presses, and selections from select-all, are posted to
 * AURxBus as EventUpdateSelectionCount, while bulk deselection and deletions repaint rows without
 * posting. setData replaces the whole list.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class AdapterArtist extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for every row, banner entries included; setData copies the caller's elements
     * into it, so the ModelsAlbum objects are shared and selection flags set here show on the
     * caller's models too.
     */
    ArrayList<ModelsAlbum> albumList = new ArrayList<>();
    Context context;
    /**
     * TYPE_GRID and TYPE_ITEM equal the literal view types 2 and 0 returned by getItemViewType;
     * the banner type 1 has no constant.
     */
    public static final int TYPE_GRID = 2;
    /**
     * Picks the list or grid row layout for non-banner entries; setGrid makes no notify call, so a
     * change shows only on rows created or rebound afterwards.
     */
    boolean isGrid;
    private Object nativeAd;
    public static final int TYPE_ITEM = 0;
    private ClickListener listener;
    private LongClickListener longClickListener;
    private LtadLoadListener adListener;

    public AdapterArtist(Context context, boolean isGrid, Object nativeAd, LtadLoadListener adListener) {
        this.nativeAd = nativeAd;
        this.adListener = adListener;
        this.context = context;
        this.isGrid = isGrid;
    }

    public boolean isGrid() {
        return this.isGrid;
    }

    public void setGrid(boolean grid) {
        this.isGrid = grid;
    }

    /**
     * Replaces the list and the layout mode together and redraws every row; an empty list leaves
     * the adapter with no rows.
     */
    public void setData(ArrayList<ModelsAlbum> list, boolean isGrid) {
        this.isGrid = isGrid;
        this.albumList.clear();
        this.albumList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * With event.isDeselect() true, each selected entry is cleared without posting anything;
     * otherwise each unselected entry is selected and one EventUpdateSelectionCount is posted for
     * it, so entries already selected are not counted again. Example: three entries with only the
     * second selected produce two posts.
     */
    public void deselectAll(EventDeselectAll event) {
        for (int i = 0; i < this.albumList.size(); i++) {
            if (event.isDeselect()) {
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
     * Removes the deleted song from every artist whose name matches the deleted model's artist, and
     * drops an artist once its song list is empty.
     */
    public void deleteFile(EventDeleteAudioFile deleteAudioFile) {
        for (int i = 0; i < this.albumList.size(); i++) {
            // Entries are matched by comparing getAlbumName with the deleted song's artist, and
            // songs inside an entry by id; only the first song with that id is removed.
            if (this.albumList.get(i).getAlbumName().equals(deleteAudioFile.getDeletedAudioModel().getArtist())) {
                ArrayList<ModelAudio1> songsList = this.albumList.get(i).getAudioList();
                if (songsList != null) {
                    for (int j = 0; j < songsList.size(); j++) {
                        if (songsList.get(j).getId().equals(deleteAudioFile.getDeletedAudioModel().getId())) {
                            songsList.remove(j);
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
                // An entry left with no songs is taken out of the list together with its row.
                if (this.albumList.get(i).getAudioList().size() <= 0) {
                    this.albumList.remove(i);
                    notifyItemRemoved(i);
                }
            }
        }
        // The count passed on is the remaining list size, banner entries included.
        if (this.listener != null) {
            this.listener.onItemDeleted(this.albumList.size());
        }
    }

    /**
     * Holder for banner rows; it only looks up its frame and two shimmer containers, and
     * onBindViewHolder puts nothing into them.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame_view, layout_small_shimmer, layout_big_shimmer;

        public BannerViewHolder(View view) {
            super(view);
            frame_view = view.findViewById(R.id.frame_view);
            layout_small_shimmer = view.findViewById(R.id.layout_small_shimmer);
            layout_big_shimmer = view.findViewById(R.id.layout_big_shimmer);
        }
    }

    /**
     * Example: an entry whose getType() is not 0 gives 2 when isGrid is true and 0 otherwise,
     * while getType() 0 gives 1 in either mode.
     */
    public int getItemViewType(int position) {
        // Entries of type 0 are shown as ad slots
        if (this.albumList.get(position).getType() == 0) {
            return 1;
        }
        return this.isGrid ? 2 : 0;
    }

    /**
     * Each view type that getItemViewType can return maps to its own layout; any other value
     * throws, so a new type needs a branch here.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_artist_item, parent, false));
        } else if (viewType == 2) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_artist_item_grid, parent, false));
        } else if (viewType == 1) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ad_adapter_item, parent, false));
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }


    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            int viewType = getItemViewType(position);
            // Banner rows (type 1) return without binding; only types 0 and 2 reach the ViewHolder
            // cast below.
            if (viewType != 0) {
                if (viewType == 1) {
                    if (((BannerViewHolder) viewHolder) != null) {
                        return;
                    }
                    return;
                } else if (viewType != 2) {
                    return;
                }
            }
            final ViewHolder holder = (ViewHolder) viewHolder;
            final String title = this.albumList.get(holder.getAdapterPosition()).getAlbumName();
            holder.round_image.setVisibility(View.VISIBLE);


            // The card colour is the only sign of selection, so every change of isSelected has to
            // be followed by notifyItemChanged for the row to repaint.
            if (this.albumList.get(holder.getAdapterPosition()).isSelected()) {
                holder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.colorAccentTrans2));
            } else {
                holder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
            }

            final ArrayList<ModelAudio1> songsList = this.albumList.get(holder.getAdapterPosition()).getAudioList();
            holder.txt_title.setText(title);
            // Example: an entry with 4 songs shows "4 Songs"; a null song list throws here and the
            // catch at the end leaves the rest of the row unbound.
            holder.txt_sub_title.setText(songsList.size() + " Songs");

            Bitmap bm = null;
            // Artwork comes from the first song's album-art Uri, loaded on the calling thread; a
            // missing file is ignored and the placeholder is shown instead.
            if (songsList.size() > 0) {
                try {
                    bm = MediaStore.Images.Media.getBitmap(this.context.getContentResolver(), songsList.get(0).getAlbumArt());
                } catch (FileNotFoundException unused) {
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bm != null) {
                ((ViewHolder) viewHolder).round_image.setImageBitmap(bm);
            } else {
                ((ViewHolder) viewHolder).round_image.setImageResource(R.drawable.ic__music_placeholder);
            }
            // The handlers read the holder's position when fired, so they follow rows that moved
            // after binding and ignore taps on rows being removed.
            holder.li_mainView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        AdapterArtist.this.clickOnItem(pos);
                    }
                }
            });
            holder.li_mainView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        AdapterArtist.this.longclickOnItem(pos);
                    }
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.albumList.size();
    }

    /**
     * Outside selection mode a tap hands the entry's songs and name to the listener; inside it the
     * tap toggles selection and posts the new state, but only when a listener has been set.
     */
    public void clickOnItem(int pos) {
        if (!MSConstants.isLongClick) {
            if (this.listener != null) {
                this.listener.onItemClick(pos, this.albumList.get(pos).getAudioList(), this.albumList.get(pos).getAlbumName());
            }
        } else if (this.listener != null) {
            boolean select = !this.albumList.get(pos).isSelected();
            this.albumList.get(pos).setSelected(select);
            AURxBus.getInstance().post(new EventUpdateSelectionCount(select, 1, this.albumList.get(pos).getAudioList(), this.albumList.get(pos).getAlbumName(), 0));
            notifyItemChanged(pos);
        }
    }

    /**
     * A long press always turns on the static selection flag and toggles this entry; nothing in
     * this class clears the flag, so later taps keep going to clickOnItem's selection branch until
     * it is reset.
     */
    public void longclickOnItem(int pos) {
        if (!MSConstants.isLongClick) {
            MSConstants.isLongClick = true;
        }
        boolean select = !this.albumList.get(pos).isSelected();
        this.albumList.get(pos).setSelected(select);
        AURxBus.getInstance().post(new EventUpdateSelectionCount(select, 1, this.albumList.get(pos).getAudioList(), this.albumList.get(pos).getAlbumName(), 0));
        notifyItemChanged(pos);
    }

    /**
     * Holder for list and grid rows; ButterKnife.bind fills the annotated fields through
     * AdapterArtist$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.li_mainView)
        CardView li_mainView;
        @BindView(R.id.round_image)
        ShapeableImageView round_image;
        @BindView(R.id.txt_folder_item)
        TextView txt_folder_item;
        @BindView(R.id.txt_sub_title)
        TextView txt_sub_title;
        @BindView(R.id.txt_title)
        TextView txt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick gets taps made outside selection mode; onItemDeleted gets the entry count left
     * after deleteFile.
     */
    public interface ClickListener {
        void onItemClick(int position, ArrayList<ModelAudio1> audioList, String artistName);

        void onItemDeleted(int count);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View view);
    }
}
