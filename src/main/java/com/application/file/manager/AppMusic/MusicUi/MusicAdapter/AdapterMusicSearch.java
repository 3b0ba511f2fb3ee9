/*
 * Shows audio items as a searchable RecyclerView list, each row with album art, a name and an
 * artist. setData fills both a shown list and a full list. The filter matches the full list by
 * name or artist, records the query in searchText and swaps the shown list for the matches, and
 * binding then highlights the query in each title and subtitle. Deletion removes an item by id
 * from both lists. Row taps go to the click listener and also post a one-item queue event on the
 * default EventBus, while the more button and long presses go to their own listeners.
 */
package com.application.file.manager.AppMusic.MusicUi.MusicAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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

import org.greenrobot.eventbus.EventBus;

public class AdapterMusicSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The only view type, since getItemViewType returns it for every position.
     */
    public static final int TYPE_ITEM=0;
    /**
     * audioList is what is shown and may be filtered; allAudioList holds the full set and is the
     * source every filter pass starts from.
     */
    ArrayList<ModelAudio1> audioList = new ArrayList<>();
    ArrayList<ModelAudio1> allAudioList = new ArrayList<>();
    Context context;
    public ClickListener listener;
    public MoreClickListener moreClickListener;
    public LongClickListener longClickListener;
    /**
     * Written by performFiltering and read while binding rows, and an empty value means no
     * highlighting.
     */
    public String searchText = "";
    public AdapterMusicSearch(Context context) {
        this.context = context;
    }

    /**
     * Replaces both lists with the given items, so any earlier filter result is discarded while
     * searchText keeps its last value.
     */
    public void setData(ArrayList<ModelAudio1> audioFiles) {
        audioList.clear();
        audioList.addAll(audioFiles);

        allAudioList.clear();
        allAudioList.addAll(audioFiles);

        notifyDataSetChanged();
    }
    /**
     * Removes from the shown list and the full list, matching by id; the first match in each list
     * ends its loop, so a duplicate id leaves later copies.
     */
    public void deleteFile(EventDeleteAudioFile audioFile) {
        // Only removals from the shown list are notified, because the full list is never displayed
        // directly.
        for (int i = 0; i < audioList.size(); i++) {
            if (audioList.get(i) != null && audioList.get(i).getId().equals(audioFile.getDeletedAudioModel().getId())) {
                audioList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        for (int i = 0; i < allAudioList.size(); i++) {
            if (allAudioList.get(i) != null && allAudioList.get(i).getId().equals(audioFile.getDeletedAudioModel().getId())) {
                allAudioList.remove(i);
                break;
            }
        }
        // Reports how many items are still shown, the same callback the filter uses after each
        // pass.
        if (listener != null) {
            listener.onItemDeleted(audioList.size());
        }
    }
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // A null query gives null results, which publishResults skips, so the shown list
                // stays as it was.
                if(charSequence==null){
                    return null;
                }
                String key = charSequence.toString();
                ArrayList<ModelAudio1> matchedList = new ArrayList<>();

                // An empty query yields the full list, which publishResults then shows.
                if (key.isEmpty()) {
                    searchText = "";
                    matchedList.addAll(allAudioList);
                }else{
                    searchText = key.toString();
                    // Each item is added at most once, because the artist is checked only when the
                    // name fails. For the key "ro", items named "Rose" and "Intro" both match,
                    // whatever their artist.
                    for (int i = 0; i < allAudioList.size(); i++) {
                        ModelAudio1 item = allAudioList.get(i);
                        String name = item.getName();
                        item.getAlbum();
                        String artist = item.getArtist();
                        if (name != null && name.toLowerCase().contains(key.toLowerCase())) {
                            matchedList.add(item);
                        } else if (artist != null && artist.toLowerCase().contains(key.toLowerCase())) {
                            matchedList.add(item);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = matchedList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults!= null) {
                    // The shown list is rebuilt from the matches while allAudioList is untouched,
                    // so a later, broader query can bring items back.
                    audioList.clear();
                    audioList.addAll((ArrayList<ModelAudio1>) filterResults.values);
                    notifyDataSetChanged();
                    if(listener!=null){
                        listener.onItemDeleted(audioList.size());
                    }
                }
            }
        };
    }
    /**
     * Both listeners are replaced together, and a null for either turns its callbacks off because
     * each use checks for null.
     */
    public void setOnItemClickListener(ClickListener listener,MoreClickListener moreClickListener) {
        this.listener = listener;
        this.moreClickListener = moreClickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown type throws, and with a single type this branch is not reached.
        switch (viewType){
            case TYPE_ITEM:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_song_item, parent, false));
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Any exception while binding is printed and ends the binding of that row.
        try {
            int viewType = getItemViewType(position);
            if(viewType == TYPE_ITEM) {
                try {
                    ViewHolder songHolder = (ViewHolder) holder;
                    audioList.get(position).getName();
                    Bitmap bitmap = null;
                    try {
                        // The album art URI is read through the content resolver. A missing file
                        // is ignored quietly, and either failure leaves bitmap null, so the
                        // placeholder is shown.
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), audioList.get(position).getAlbumArt());
                    } catch (FileNotFoundException e) {
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null)
                        songHolder.iv_image.setImageBitmap(bitmap);
                    else songHolder.iv_image.setImageResource(R.drawable.ic__music_placeholder);

                    String name = audioList.get(position).getName();
                    if (name != null) {
                        // There are three cases: a null search text sets the plain name, a
                        // non-empty one highlights it, and an empty one also sets the plain name.
                        if (searchText == null) {
                            songHolder.txt_title.setText(name);
                        } else if (!searchText.isEmpty() && searchText.length() > 0) {
                            // Highlight every case-insensitive occurrence of the search text
                            String upperName = name.toUpperCase();
                            String word = searchText.toUpperCase();
                            // Matching is done on upper-cased copies but spans are set on the
                            // original name, so highlighting is skipped when upper-casing
                            // changes a length.
                            int startIndex = upperName.length() == name.length() && word.length() == searchText.length() ? upperName.indexOf(word) : -1;
                            SpannableStringBuilder spannableString = new SpannableStringBuilder(name);

                            // Each match of word in upperName gets its own span, ending
                            // searchText.length() characters later.
                            while (startIndex >= 0) {
                                int lastIndex = startIndex + searchText.length();
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_app_purple));
                                spannableString.setSpan(colorSpan, startIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                // Searching again from startIndex + 1 also finds overlapping
                                // matches, so for the name "aaa" and the query "aa" the spans
                                // cover 0 to 2 and 1 to 3.
                                startIndex = upperName.indexOf(word, startIndex + 1);
                            }
                            songHolder.txt_title.setText(spannableString);
                        } else {
                            songHolder.txt_title.setText(name);
                        }
                    }
                    // The artist subtitle is highlighted the same way through setTitleData.
                    setTitleData(audioList.get(position).getArtist(), songHolder.txt_sub_title);
                    songHolder.img_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time instead of being captured at bind
                            // time, so it stays right after rows move or are removed.
                            int pos = holder.getAdapterPosition();
                            if (moreClickListener != null && pos != RecyclerView.NO_POSITION) {
                                // The current adapter position identifies both the row and the
                                // item passed to the callback.
                                moreClickListener.onItemClickMore(pos, audioList.get(pos), audioList);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Sets the text with every case-insensitive occurrence of searchText coloured, following the
     * same rules as the title, and a null text leaves the view unchanged.
     */
    private void setTitleData(String name, TextView textView) {
        if (name != null) {
            if (searchText == null) {
                textView.setText(name);
            } else if (!searchText.isEmpty() && searchText.length() > 0) {
                String upperName = name.toUpperCase();
                String word = searchText.toUpperCase();
                // As for the title, a start of -1 skips the loop whenever upper-casing changes a
                // length.
                int startIndex = upperName.length() == name.length() && word.length() == searchText.length() ? upperName.indexOf(word) : -1;
                SpannableStringBuilder spannableString = new SpannableStringBuilder(name);

                while (startIndex >= 0) {
                    int lastIndex = startIndex + searchText.length();
                    final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_app_purple));
                    spannableString.setSpan(colorSpan, startIndex, lastIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    startIndex = upperName.indexOf(word, startIndex + 1);
                }
                textView.setText(spannableString);
            } else {
                textView.setText(name);
            }
        }
    }
    @Override
    public int getItemCount() {
        // Counts the shown list, so the row count follows the filter.
        return audioList.size();
    }
    /**
     * Holds the views of one row, bound by ButterKnife, and handles taps and long presses on the
     * whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.txt_folder_item)
        TextView txt_folder_item;

        @BindView(R.id.iv_image)
        AppCompatImageView iv_image;

        @BindView(R.id.txt_title)
        TextView txt_title;

        @BindView(R.id.txt_sub_title)
        TextView txt_sub_title;

        @BindView(R.id.img_more)
        ImageView img_more;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or is not yet laid out has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (listener != null) {
                listener.onItemClick(getAdapterPosition(), v);
                // After the listener runs, the tapped item alone is wrapped in a list and posted
                // as an EventUpdateQueueList built with 0, that list and type 3. No event is
                // posted when listener is null.
                ArrayList<ModelAudio1> list = new ArrayList<>();
                list.add(audioList.get(getAdapterPosition()));
                EventUpdateQueueList gEvent = new EventUpdateQueueList(0, list);
                gEvent.setType(3);
                EventBus.getDefault().post(gEvent);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true in both cases consumes the long press, so the row's click does not
            // also fire.
            if (longClickListener == null) return true;
            longClickListener.onItemLongClick(getAdapterPosition(), v);
            return true;

        }
    }

    /**
     * onItemDeleted receives the number of items now shown, after either a deletion or a filter
     * pass.
     */
    public interface ClickListener {
        void onItemDeleted(int audioFiles);

        void onItemClick(int position, View v);
    }
    /**
     * Receives the position, the item at that position and the shown list itself.
     */
    public interface MoreClickListener {
        void onItemClickMore(int position, ModelAudio1 files, ArrayList<ModelAudio1> audioFiles);
    }
    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
