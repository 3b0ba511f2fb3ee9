/*
 * Lists the songs of one album in a RecyclerView with a single row type showing title, date and
 * album art. The adapter keeps its own list, filled by copying in setData, and trims it in place
 * when a song is deleted or playlist entries are removed, notifying item removals so rows slide
 * up. A tap reports the row to the click listener and posts the position and list on EventBus as a
 * queue update. The more button and long press go straight to their listeners, and there is no
 * selection mode.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdapterSubAlbumSongs extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;

    /**
     * Owned by the adapter; setData replaces its contents, but this same list object is handed to
     * listeners and put in queue events.
     */
    ArrayList<ModelAudio1> audioList = new ArrayList<>();
    public LongClickListener longClickListener;
    public ClickListener listener;
    Context context;
    public MoreClickListener moreClickListener;

    public AdapterSubAlbumSongs(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<ModelAudio1> audioList) {
        // Copying means later changes to the caller's list do not reach the adapter, and removals
        // made here do not reach the caller.
        this.audioList.clear();
        this.audioList.addAll(audioList);
        notifyDataSetChanged();
    }


    /**
     * Removes the first song whose id matches the deleted model's id, then tells the listener
     * whether or not a match was found.
     */
    public void deleteFile(EventDeleteAudioFile eventDeleteAudioFile) {
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null) {
                if (audioList.get(i).getId().equals(eventDeleteAudioFile.getDeletedAudioModel().getId())) {
                    audioList.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
        if (listener != null) {
            listener.onItemDeleted();
        }
    }

    /**
     * Removes every song whose playlist item id appears in the event's list; a null event does
     * nothing. Each song is compared with every event entry, so the cost grows with both list
     * sizes.
     */
    public void removeItemPlayList(EventAddedNewPlayList eventAddedNewPlayList) {
        if (eventAddedNewPlayList != null) {
            for (int i = 0; i < audioList.size(); i++) {

                int playlistItemId = audioList.get(i).getPlayListItemId();
                boolean idDeleted = false;
                // The scan runs to the end even after a match; the flag only records whether any
                // entry matched.
                for (ModelAudio1 e : eventAddedNewPlayList.getModelArrayList()) {
                    if (e.getPlayListItemId() == playlistItemId) {
                        idDeleted = true;
                    }
                }

                if (idDeleted) {
                    // Example: ids [5,7,7,9] with 7 in the event. At i=1 the first 7 goes and the
                    // list becomes [5,7,9]; the step back makes the loop test index 1 again, so
                    // the second 7 goes too, leaving [5,9].
                    audioList.remove(i);
                    notifyItemRemoved(i);
                    // Step back so the item shifted into this slot is checked too.
                    i--;
                }
            }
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
        // Only type 0 exists; anything else throws.
        if (viewType == TYPE_ITEM) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_music_song_item, parent, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            if (viewType == TYPE_ITEM) {
                try {
                    final ViewHolder viewHolder = (ViewHolder) holder;
                    Uri uri = audioList.get(position).getAlbumArt();
                    viewHolder.txt_title.setText(audioList.get(position).getName());
                    String date = new SimpleDateFormat(context.getString(R.string.key_date_formate)).format(audioList.get(position).getDateValue());
                    viewHolder.txt_sub_title.setText(date);

                    viewHolder.img_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position is read at click time, and the click is skipped if the row
                            // is leaving the list.
                            if (moreClickListener != null && viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                moreClickListener.onItemClickMore(viewHolder.getAdapterPosition(), audioList.get(viewHolder.getAdapterPosition()), audioList);
                            }
                        }
                    });

                    Bitmap bitmap = null;
                    try {
                        // Decoded synchronously while binding; a missing file or other I/O error
                        // leaves bitmap null, so the placeholder is shown.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry is a song row; this adapter has no ad slots.
        return TYPE_ITEM;
    }

    /**
     * Song row holder that is also its own tap and long-press listener; its views come from
     * ButterKnife.bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.img_more)
        ImageView img_more;
        @BindView(R.id.iv_image)
        AppCompatImageView iv_image;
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
            // Without a click listener the queue event is not posted either.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClick(getAdapterPosition(), v);
                EventBus.getDefault().post(new EventUpdateQueueList(getAdapterPosition(), audioList));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // The position passed on is not checked, so the listener may receive
            // RecyclerView.NO_POSITION (-1) for a row being removed. Both paths return true, so
            // the press is always consumed.
            if (longClickListener == null)
                return true;
            longClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);

        /**
         * Called after deleteFile with no size argument.
         */
        void onItemDeleted();
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }

    public interface MoreClickListener {
        /**
         * listSongs is the adapter's own list.
         */
        void onItemClickMore(int position, ModelAudio1 audio, ArrayList<ModelAudio1> listSongs);
    }
}
