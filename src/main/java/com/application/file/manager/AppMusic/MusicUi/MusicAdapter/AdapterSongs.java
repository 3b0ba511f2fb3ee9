/*
 * Shows a song list in a RecyclerView where each song row displays album art, title and date, and
 * a null list entry is drawn as an ad slot row instead. Taps work in two modes, chosen by the
 * static MSConstants.isLongClick flag. Normally a tap reports the row to the click listener and
 * posts the position and list on EventBus as a queue update. After a long press, every tap toggles
 * the row's selection and posts a selection-count event on AURxBus. deselectAll and deleteFile
 * apply outside events to the same list, and the more button hands the live list to its listener.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateSelectionCount;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppOnClick.LtadLoadListener;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * RecyclerView adapter for the song list. A null entry is drawn as the ad slot (view type 1) and
 * every other row is a song.
 */
public class AdapterSongs extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for song rows; ad slots use the literal type 1 in both getItemViewType and
     * onCreateViewHolder, and those two places must stay in step.
     */
    public static final int TYPE_ITEM = 0;

    /**
     * Songs and null ad slots, indexed by adapter position; after setData this is the caller's own
     * list object, so removals and selection flags set here are visible to the caller.
     */
    ArrayList<ModelAudio1> audioList = new ArrayList<>();
    public LongClickListener longClickListener;
    public ClickListener listener;
    Context context;
    public MoreClickListener moreClickListener;
    private LtadLoadListener adListener;
    private Object nativeAd;

    public AdapterSongs(Context context, Object nativeAd, LtadLoadListener ltadListen) {
        this.nativeAd = nativeAd;
        this.adListener = ltadListen;
        this.context = context;
    }

    public void setData(ArrayList<ModelAudio1> audioList) {
        // The list is stored, not copied; notifyDataSetChanged redraws everything because rows may
        // have been added, removed or reordered.
        this.audioList = audioList;
        notifyDataSetChanged();
    }

    /**
     * With isDeselect true, clears every selected song; otherwise selects every unselected song
     * and posts one selection-count event per newly selected song. Deselection posts no count
     * events. Null ad slots are skipped.
     */
    public void deselectAll(EventDeselectAll eventDeselectAll) {

        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (eventDeselectAll.isDeselect()) {
                    // Only rows whose state actually changes are redrawn and counted; e.g.
                    // selecting all of three songs, one already selected, posts two events.
                    if (audioList.get(i).isSelected()) {
                        audioList.get(i).setSelected(false);
                        notifyItemChanged(i);
                    }
                } else {
                    if (!audioList.get(i).isSelected()) {
                        audioList.get(i).setSelected(true);
                        AURxBus.getInstance().post(new EventUpdateSelectionCount(true, audioList.get(i)));
                        notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * Removes the first song whose id equals the deleted model's id and stops; Objects.equals lets
     * a null id on either side compare without throwing. The listener gets the new size even when
     * nothing matched, and that size counts ad slots too.
     */
    public void deleteFile(EventDeleteAudioFile eventDeleteAudioFile) {
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (Objects.equals(audioList.get(i).getId(), eventDeleteAudioFile.getDeletedAudioModel().getId())) {
                    audioList.remove(i);
                    // Item-level removal lets the rows below slide up instead of redrawing the
                    // whole list.
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onItemDeleted(audioList.size());
        }
    }


    public void setOnItemClickListener(ClickListener listener, MoreClickListener moreClickListener) {
        this.listener = listener;
        this.moreClickListener = moreClickListener;
    }

    public void setOnLongClickListener(LongClickListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types 0 and 1 exist; any other type from getItemViewType throws.
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_song_item, parent, false));
        } else if (viewType == 1) {
            return new BannerViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_ad_adapter_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_ITEM) {

                try {
                    final ViewHolder viewHolder = (ViewHolder) holder;

                    // The background is set in both branches because a recycled holder may still
                    // show the colour of the row it last displayed.
                    if (audioList.get(position).isSelected()) {
                        viewHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentTrans2));
                    } else {
                        viewHolder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    }

                    String picturePath = audioList.get(position).getName();
                    Uri uri = audioList.get(position).getAlbumArt();
                    Bitmap bitmap = null;
                    // The album art is decoded synchronously while binding; a missing file gives
                    // the placeholder, and other I/O errors are printed and also end with the
                    // placeholder because bitmap stays null.
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                    } catch (FileNotFoundException e) {
                        bitmap = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null) {
                        viewHolder.iv_image.setImageBitmap(bitmap);
                    } else {
                        viewHolder.iv_image.setImageResource(R.drawable.ic__music_placeholder);
                    }
                    viewHolder.txt_title.setText(audioList.get(position).getName());
                    // The date pattern comes from a string resource and is applied to the song's
                    // date value.
                    String date = new SimpleDateFormat(context.getString(R.string.key_date_formate)).format(audioList.get(position).getDateValue());
                    viewHolder.txt_sub_title.setText(date);
                    String size = AUUtils.formateSize(audioList.get(position).getSize());

                    viewHolder.img_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The more button does nothing while selection mode is on.
                            if (!MSConstants.isLongClick) {
                                if (moreClickListener != null) {
                                    // Position is read at click time rather than taken from the
                                    // bound position, so the right song is used after rows above
                                    // it were removed; NO_POSITION means the row is leaving the
                                    // list.
                                    int pos = viewHolder.getAdapterPosition();
                                    if (pos != RecyclerView.NO_POSITION) {
                                        moreClickListener.onItemClickMore(pos, audioList.get(pos), audioList);
                                    }
                                }
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (viewType == 1) {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Ad slots count as rows, so this can exceed the number of songs.
        return audioList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the ad banner slot.
        if (audioList.get(position) == null) {
            return 1;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Song row holder; it is its own tap and long-press listener, and its view fields are filled
     * by ButterKnife.bind through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.img_more)
        ImageView img_more;
        @BindView(R.id.iv_image)
        AppCompatImageView iv_image;
        @BindView(R.id.li_mainView)
        CardView li_mainView;
        @BindView(R.id.txt_folder_item)
        TextView txt_folder_item;
        @BindView(R.id.txt_sub_title)
        TextView txt_sub_title;
        @BindView(R.id.txt_title)
        TextView txt_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder whose row is being removed or not yet laid out has no position, and the tap
            // is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (!MSConstants.isLongClick) {
                if (listener != null) {
                    listener.onItemClick(getAdapterPosition(), v);
                }
                // The queue update carries the tapped position and the whole list, ad slots
                // included, so the position indexes that list directly.
                EventBus.getDefault().post(new EventUpdateQueueList(getAdapterPosition(), audioList));
            } else {
                // Selection mode: flip the flag, report the new state with the song, then redraw
                // so the background colour follows.
                boolean isSelected = !audioList.get(getAdapterPosition()).isSelected();
                AURxBus.getInstance().post(new EventUpdateSelectionCount(isSelected, audioList.get(getAdapterPosition())));
                audioList.get(getAdapterPosition()).setSelected(isSelected);
                notifyItemChanged(getAdapterPosition());
            }
        }


        @Override
        public boolean onLongClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            if (!MSConstants.isLongClick) {
                MSConstants.isLongClick = true;
            }

            boolean isSelected = !audioList.get(getAdapterPosition()).isSelected();
            AURxBus.getInstance().post(new EventUpdateSelectionCount(isSelected, audioList.get(getAdapterPosition())));
            audioList.get(getAdapterPosition()).setSelected(isSelected);
            notifyItemChanged(getAdapterPosition());
            // The long-click listener is told after the selection has changed.
            if (longClickListener != null) {
                longClickListener.onItemLongClick(getAdapterPosition(), v);
            }
            return true;
        }
    }

    /**
     * Holder for ad slots; it looks up three frame layouts from the ad item layout, and
     * findViewById gives null for any id that layout lacks.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame_view;
        FrameLayout layout_small_shimmer;
        FrameLayout layout_big_shimmer;

        public BannerViewHolder(View itemView) {
            super(itemView);
            frame_view = (FrameLayout) itemView.findViewById(R.id.frame_view);
            layout_small_shimmer = (FrameLayout) itemView.findViewById(R.id.layout_small_shimmer);
            layout_big_shimmer = (FrameLayout) itemView.findViewById(R.id.layout_big_shimmer);
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);

        /**
         * Receives the list size after deleteFile, ad slots included.
         */
        void onItemDeleted(int size);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface MoreClickListener {
        /**
         * listSongs is the adapter's live list, not a copy.
         */
        void onItemClickMore(int position, ModelAudio1 audio, ArrayList<ModelAudio1> listSongs);
    }
}
