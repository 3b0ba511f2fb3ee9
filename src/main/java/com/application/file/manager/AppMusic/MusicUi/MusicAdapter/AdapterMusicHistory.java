/*
 * Shows songs in a RecyclerView and lets the user pick several of them. A long press on any row
 * turns on selection mode through isLongClickHistory, and until that flag is set back to false,
 * taps toggle rows instead of opening them. selectionCount is kept by hand next to each song's
 * isSelected flag and reported through onItemSelectionChange after every change, so the two must
 * be updated together. A tap outside selection mode notifies the listener and posts a one-song
 * EventUpdateQueueList to the default EventBus; the more button hands the song and the whole list
 * to MoreClickListener.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AdapterMusicHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; setData fills it with the caller's ModelAudio1 objects, so isSelected
     * flags set here are visible on those same objects.
     */
    ArrayList<ModelAudio1> audioList = new ArrayList<>();
    public ClickListener listener;
    public LongClickListener longClickListener;
    public MoreClickListener moreClickListener;
    /**
     * Read by selectDeselectAll to choose between selecting and clearing; nothing in this class
     * assigns it.
     */
    public boolean isAllSelected = false;
    /**
     * Set by the first long press and never cleared in this class; it is public.
     */
    public boolean isLongClickHistory = false;
    Context context;
    public static final int TYPE_ITEM = 0;
    /**
     * Number of selected rows, kept in step with the isSelected flags by onClick, onLongClick and
     * selectDeselectAll; deleteFile(int) resets it to 0.
     */
    int selectionCount = 0;

    public AdapterMusicHistory(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows and redraws them; selectionCount is left unchanged.
     */
    public void setData(ArrayList<ModelAudio1> list) {
        this.audioList.clear();
        this.audioList.addAll(list);
        notifyDataSetChanged();
    }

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
            // The whole row takes clicks and long presses, and the holder handles both itself.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Example in selection mode: with 2 of 5 rows selected, tapping an unselected row
            // raises selectionCount to 3 and reports (3, 5); tapping it again reports (2, 5).
            if (isLongClickHistory) {
                boolean isSelected = audioList.get(getAdapterPosition()).isSelected();
                if (isSelected) {
                    selectionCount--;
                } else {
                    selectionCount++;
                }
                audioList.get(getAdapterPosition()).setSelected(!isSelected);
                notifyItemChanged(getAdapterPosition());
                if (listener != null) {
                    listener.onItemSelectionChange(selectionCount, audioList.size());
                }
            } else if (listener != null) {
                listener.onItemClick(getAdapterPosition(), v);
                ArrayList<ModelAudio1> list = new ArrayList<>();
                list.add(audioList.get(getAdapterPosition()));
                EventUpdateQueueList updateQueueListEvent = new EventUpdateQueueList(0, list);
                updateQueueListEvent.setType(3);
                EventBus.getDefault().post(updateQueueListEvent);
            }
        }

        /**
         * Returning true consumes the long press, so Android does not also deliver a click for it.
         */
        public boolean onLongClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return true;
            }
            if (longClickListener != null) {
                longClickListener.onItemLongClick(getAdapterPosition(), v);
            }
            if (!isLongClickHistory) {
                isLongClickHistory = true;
            }
            // A long press only selects and never deselects, so the count rises only when the row
            // was not already selected.
            if (!audioList.get(getAdapterPosition()).isSelected()) {
                selectionCount++;
            }
            audioList.get(getAdapterPosition()).setSelected(true);
            notifyItemChanged(getAdapterPosition());
            if (listener != null) {
                listener.onItemSelectionChange(selectionCount, audioList.size());
            }
            return true;
        }
    }

    /**
     * Example: with isAllSelected false and 5 rows, all five become selected and (5, 5) is
     * reported; with it true every row is cleared and (0, 5) is reported. Only rows whose flag
     * actually changes are redrawn.
     */
    public void selectDeselectAll() {
        boolean isSelectAll = isAllSelected;
        for (int i = 0; i < audioList.size(); i++) {
            if (!isSelectAll) {
                if (!audioList.get(i).isSelected()) {
                    audioList.get(i).setSelected(true);
                    notifyItemChanged(i);
                }
            } else if (audioList.get(i).isSelected()) {
                audioList.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }
        if (!isSelectAll) {
            selectionCount = audioList.size();
        } else {
            selectionCount = 0;
        }
        if (listener != null) {
            listener.onItemSelectionChange(selectionCount, audioList.size());
        }
    }

    /**
     * Songs are matched by id with Objects.equals, so two null ids also match; null rows are
     * skipped, only the first match is removed, and selectionCount is not changed.
     */
    public void deleteFile(EventDeleteAudioFile deleteAudioFile) {
        for (int i = 0; i < audioList.size(); i++) {
            ModelAudio1 temp = audioList.get(i);
            if (temp != null) {
                if (Objects.equals(temp.getId(), deleteAudioFile.getDeletedAudioModel().getId())) {
                    audioList.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onItemDeleted(audioList.size());
        }
    }

    /**
     * Builds a new list of the selected songs in display order; with no selection or no rows it is
     * empty.
     */
    public ArrayList<ModelAudio1> getSelectedList() {
        ArrayList<ModelAudio1> list = new ArrayList<>();
        for (ModelAudio1 model : audioList) {
            if (model.isSelected()) {
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Unlike the event overload, this matches on getHistoryId, resets selectionCount to 0 and
     * reports through onItemSelectionChange instead of onItemDeleted.
     */
    public void deleteFile(int historyId) {
        for (int i = 0; i < audioList.size(); i++) {
            ModelAudio1 temp = audioList.get(i);
            if (temp != null) {
                if (temp.getHistoryId() == historyId) {
                    audioList.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
        selectionCount = 0;
        if (listener != null) {
            listener.onItemSelectionChange(selectionCount, audioList.size());
        }
    }

    public interface LongClickListener {
        void onItemLongClick(int i, View view);
    }

    /**
     * Both listeners are set together; every use checks for null, so passing null turns that
     * callback off.
     */
    public void setOnItemClickListener(ClickListener clickListener,
                                       MoreClickListener moreClickListener) {
        this.listener = clickListener;
        this.moreClickListener = moreClickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    /**
     * getItemViewType always returns 0, so only the song-row layout is ever inflated here.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_song_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    /**
     * The more-button handler reads the row's current adapter position when tapped.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        try {
            if (getItemViewType(i) == 0) {
                try {
                    final ViewHolder holder = (ViewHolder) viewHolder;
                    if (audioList.get(i).isSelected()) {
                        holder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorAccentTrans2));
                    } else {
                        holder.li_mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    }
                    String name = audioList.get(i).getName();
                    Bitmap bm = null;
                    try {
                        // Album art is loaded from the song's Uri on every bind, on the calling
                        // thread; a missing file leaves bm null and the placeholder is shown.
                        bm = MediaStore.Images.Media.getBitmap(AdapterMusicHistory.this.context.getContentResolver(), audioList.get(i).getAlbumArt());
                    } catch (FileNotFoundException ignored) {
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bm != null) {
                        ((ViewHolder) viewHolder).iv_image.setImageBitmap(bm);
                    } else {
                        ((ViewHolder) viewHolder).iv_image.setImageResource(R.drawable.ic__music_placeholder);
                    }
                    // The title is the song name and the subtitle its artist.
                    holder.txt_title.setText(audioList.get(i).getName());
                    holder.txt_sub_title.setText(audioList.get(i).getArtist());

                    holder.img_more.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            int pos = holder.getAdapterPosition();
                            // Taps on a row that is being removed, or made with no listener set,
                            // are ignored; the callback receives the adapter's own list, not a
                            // copy.
                            if (moreClickListener != null && pos != RecyclerView.NO_POSITION) {
                                moreClickListener.onItemClickMore(pos, audioList.get(pos), audioList);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getItemCount() {
        return this.audioList.size();
    }

    /**
     * Every row uses view type 0, the value of TYPE_ITEM.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * onItemDeleted gets the remaining row count, and onItemSelectionChange gets the selected
     * count followed by the total row count.
     */
    public interface ClickListener {
        void onItemClick(int i, View view);

        void onItemDeleted(int i);

        void onItemSelectionChange(int count, int totalCount);
    }

    public interface MoreClickListener {
        void onItemClickMore(int i, ModelAudio1 modelAudio, ArrayList<ModelAudio1> audioList);
    }
}
