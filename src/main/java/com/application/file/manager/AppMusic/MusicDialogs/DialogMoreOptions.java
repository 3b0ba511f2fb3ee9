/*
 * A bottom sheet of actions for a single song, with a heart that toggles whether the song is a
 * favourite. The constructor stores the activity, the song, the listener and the song's position,
 * and copies the surrounding list. setupDialog inflates the layout and fills the header with the
 * name, artist, album and art. It then shows or hides rows based on MSConstants.isLongClick and
 * the two from-flags, wires the taps, and starts a database read for the favourite state. Some
 * rows hand the song to the listener with an action code, while others post an
 * EventUpdateQueueList on EventBus, and each closes the sheet. The heart writes to the database on
 * a background thread under favWriteLock. favTouched keeps a late database read from overwriting a
 * tap.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.R;
import com.application.file.manager.databinding.MusicMoreOptionsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogMoreOptions extends BottomSheetDialogFragment {
    public Dialog d;
    public Activity c;
    ModelAudio1 musicData;
    onItemClick clickListener;
    /**
     * Read by the background write threads, so each write sees the latest value the UI thread set.
     */
    volatile boolean isFav = false;
    /**
     * Set by the first heart tap. From then on the initial database lookup no longer changes isFav
     * or the icon.
     */
    boolean favTouched = false;
    /**
     * Serialises favourite inserts and removals, so quick repeated taps cannot write out of order.
     */
    private final Object favWriteLock = new Object();
    boolean isFromplayListData = false;
    boolean isFromMusicPlayer = false;
    MusicMoreOptionsDialogBinding binding;
    /**
     * The songs around this one, posted as a queue by the details row together with pos.
     */
    ArrayList<ModelAudio1> parentList = new ArrayList<>();
    /**
     * -1 means no position was given, and then the details row posts nothing.
     */
    int pos = -1;

    /**
     * Used by the system to recreate the sheet after a configuration change; it then has no song
     * and closes itself in onCreate.
     */
    public DialogMoreOptions() {
    }

    public DialogMoreOptions(Activity activity, ModelAudio1 item, onItemClick listener, ArrayList<ModelAudio1> songList, int position) {


        this.c = activity;
        this.musicData = item;
        this.clickListener = listener;
        this.pos = position;

        // Copies the caller's list, so later changes to it do not change the queue this sheet
        // posts. A null songList throws here.
        parentList.clear();
        parentList.addAll(songList);
    }

    public boolean isFromplayListData() {
        return isFromplayListData;
    }

    /**
     * Read only in setupDialog, so it has to be set before the sheet is shown for the
     * remove-from-playlist row to appear.
     */
    public void setFromplayListData(boolean fromplayListData) {
        isFromplayListData = fromplayListData;
    }

    public boolean isFromMusicPlayer() {
        return isFromMusicPlayer;
    }

    /**
     * Read only in setupDialog, so it has to be set before the sheet is shown.
     */
    public void setFromMusicPlayer(boolean fromMusicPlayer) {
        isFromMusicPlayer = fromMusicPlayer;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = MusicMoreOptionsDialogBinding.inflate(LayoutInflater.from(requireContext()));

        dialog.setContentView(binding.getRoot());

        ButterKnife.bind(requireActivity());
        initView();
        // A long click hides only the details row. Otherwise, opening from the player hides
        // play-next, delete and details, and opening from anywhere else shows all three.
        if (MSConstants.isLongClick) {
            binding.liDetails.setVisibility(View.GONE);
        } else {
            if (isFromMusicPlayer) {
                binding.liPlayNext.setVisibility(View.GONE);
                binding.liDeleteFromDevice.setVisibility(View.GONE);
                binding.liDetails.setVisibility(View.GONE);


            } else {
                binding.liPlayNext.setVisibility(View.VISIBLE);
                binding.liDeleteFromDevice.setVisibility(View.VISIBLE);
                binding.liDetails.setVisibility(View.VISIBLE);
            }

        }
        // The remove-from-playlist row depends only on isFromplayListData, separately from the
        // rules above.
        if (isFromplayListData)
            binding.liRemovefromPlaylist.setVisibility(View.VISIBLE);
        else
            binding.liRemovefromPlaylist.setVisibility(View.GONE);

        initClickListeners();

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {


                // Looks up favourite rows by song id and path. Any non-empty result counts as a
                // favourite.
                List<MusicFavListInfoTable> musicFavListInfoList = AppDatabase.getInstance(c).taskDao().getFavFromMusicId(musicData.getId(), musicData.getPath());
                if (musicFavListInfoList != null && musicFavListInfoList.size() > 0) {//exist id added in Fav
                    // isFav is set on the UI thread, and only if the heart has not been tapped yet.
                    c.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (favTouched) return;
                            isFav = true;
                            binding.imgFav.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.ic___fav_image_fill));
                            binding.imgFav.setColorFilter(ContextCompat.getColor(c, R.color.kelly_7));
                        }
                    });

                } else { //Unfav
                    c.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (favTouched) return;
                            isFav = false;
                            binding.imgFav.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.ic___fav_image_unfill));
                            binding.imgFav.setColorFilter(ContextCompat.getColor(c, R.color.gray));
                        }
                    });

                }

            }
        });
        thread.start();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (musicData == null) {
            dismiss();
        }
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);


    }

    private void initClickListeners() {

        // Actions 3, 4, 5 and 6 go to the listener. Play-next and add-to-queue are posted as
        // events instead, but they too act only when a listener is set.
        binding.liAddToPlaylist.setOnClickListener(v -> {

            if (clickListener != null) {
                // 3: add to playlist
                clickListener.onClickMoreOptions(musicData, 3);
                dismiss();

            }

        });
        binding.liMusicDetails.setOnClickListener(v -> {
            // Posts only if the copied list is non-empty and a position was given. For example,
            // pos 2 with five songs posts position 2 and all five songs.
            if (parentList.size() > 0) {
                if (pos != -1) {
                    EventBus.getDefault().post(new EventUpdateQueueList(pos, parentList));
                }
            }

            dismiss();
        });
        binding.liPlayNext.setOnClickListener(v -> {

            if (clickListener != null) {
                // Wraps the one song in a new list at position 0. Type 1 marks play-next, while
                // the add-to-queue row below uses type 2 for the same kind of list.
                ArrayList<ModelAudio1> list = new ArrayList<>();
                list.add(musicData);
                EventUpdateQueueList updateQueueList = new EventUpdateQueueList(0, list);
                updateQueueList.setType(1);
                EventBus.getDefault().post(updateQueueList);
                dismiss();

            }

        });
        binding.liAddToQueue.setOnClickListener(v -> {

            if (clickListener != null) {
                ArrayList<ModelAudio1> list = new ArrayList<>();
                list.add(musicData);
                EventUpdateQueueList updateQueueList = new EventUpdateQueueList(0, list);
                updateQueueList.setType(2);
                EventBus.getDefault().post(updateQueueList);
                dismiss();

            }

        });
        binding.liDeleteFromDevice.setOnClickListener(v -> {

            if (clickListener != null) {
                // 4: delete from device
                clickListener.onClickMoreOptions(musicData, 4);
                dismiss();

            }

        });
        binding.liRemovefromPlaylist.setOnClickListener(v -> {

            if (clickListener != null) {
                // 6: remove from playlist
                clickListener.onClickMoreOptions(musicData, 6);
                dismiss();

            }

        });
        binding.liDetails.setOnClickListener(v -> {

            if (clickListener != null) {
                // 5: details
                clickListener.onClickMoreOptions(musicData, 5);
                dismiss();

            }

        });
        binding.imgFav.setOnClickListener(v -> {


            // The flag flips and favTouched is set before the database thread starts, so a pending
            // lookup callback returns early. The icon updates right away.
            isFav = !isFav;
            favTouched = true;

            if (isFav) {
                binding.imgFav.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.ic___fav_image_fill));
                binding.imgFav.setColorFilter(ContextCompat.getColor(c, R.color.kelly_7));
            } else {
                binding.imgFav.setImageDrawable(ContextCompat.getDrawable(c, R.drawable.ic___fav_image_unfill));
                binding.imgFav.setColorFilter(ContextCompat.getColor(c, R.color.gray));

            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Writes run one at a time and each reads isFav under the lock, so the last
                    // write always matches the latest state.
                    synchronized (favWriteLock) {
                    if (isFav) {
                        // Adds a row under the list name "Fav". The remove call below matches the
                        // same song by id, path and album id.
                        AppDatabase.getInstance(getContext()).taskDao().addFavListData(new MusicFavListInfoTable("Fav", musicData.getPath(), musicData.getAlbumId(), musicData.getId()));


                    } else {

                        AppDatabase.getInstance(getContext()).taskDao().removeFavListData(musicData.getId(), musicData.getPath(), musicData.getAlbumId());


                    }
                    }

                }
            });
            thread.start();

        });


    }


    private void initView() {
        // Fills the header from the song, and runs inside setupDialog, after binding and before
        // the visibility rules.
        binding.txtTitle.setText(musicData.getName());
        binding.txtsubTitle.setText(musicData.getArtist());
        binding.txtsubTitle1.setText(musicData.getAlbum());

        Uri uri = musicData.getAlbumArt();
        Bitmap bitmap = null;
        try {
            // Decodes the album art on the calling thread. A missing file or a read error leaves
            // bitmap null, and the placeholder is shown instead.
            bitmap = MediaStore.Images.Media.getBitmap(c.getContentResolver(), uri);
        } catch (FileNotFoundException exception) {
            bitmap = null;
        } catch (IOException e) {
            bitmap = null;
            e.printStackTrace();
        }
        if (bitmap != null) {
            binding.imgPlaceholder.setImageBitmap(bitmap);
        } else {
            binding.imgPlaceholder.setImageResource(R.drawable.ic__music_placeholder);
        }


    }

    /**
     * action is 3 to add to a playlist, 4 to delete from the device, 5 for details, or 6 to remove
     * from the playlist.
     */
    public interface onItemClick {
        void onClickMoreOptions(ModelAudio1 audioModel, int action);
    }

}
