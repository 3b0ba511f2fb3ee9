/*
 * A bottom sheet of actions for a group of songs shown under one title, such as an album or a
 * playlist. The constructor stores the songs, the title, the listener and the playlist flag.
 * onCreate closes a sheet that has no songs, and otherwise binds the activity and sets the sheet
 * style. setupDialog fills the header from the title and the first song, switches the labels for
 * playlist mode, wires the taps and hides the heart. Rows either hand the whole list to the
 * listener with an action code or post a copy of the list on EventBus, and then close the sheet.
 */
package com.application.file.manager.AppMusic.MusicDialogs;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.R;
import com.application.file.manager.databinding.MusicMoreOptionsDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogMoreOptions1 extends BottomSheetDialogFragment {
    public Dialog d;
    public AppCompatActivity c;
    List<ModelAudio1> musicData;
    onItemClick clickListener;
    boolean isFav = false;
    boolean isFromPlayList = false;
    /**
     * Shown as the sheet's title in place of a song name.
     */
    String albumName = "";
    MusicMoreOptionsDialogBinding binding;

    /**
     * Used by the system to recreate the sheet after a configuration change; it then has no songs
     * and closes itself in onCreate.
     */
    public DialogMoreOptions1() {
    }

    public DialogMoreOptions1(AppCompatActivity activity, List<ModelAudio1> musicData, String albumName, onItemClick listener, boolean isFromPlayList) {


        this.c = activity;
        this.musicData = musicData;
        this.albumName = albumName;
        this.clickListener = listener;
        this.isFromPlayList = isFromPlayList;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        binding = MusicMoreOptionsDialogBinding.inflate(LayoutInflater.from(requireContext()));

        dialog.setContentView(binding.getRoot());
        initView();

        // In playlist mode, the rename row appears and the delete row is relabelled to delete the
        // playlist. In every other case, rename is hidden and the label reads delete from device.
        if (isFromPlayList) {
            binding.liRenamePlaylist.setVisibility(View.VISIBLE);
            binding.txtDeleteTitle.setText((c.getResources().getString(R.string.deletePlayList)));
        } else {
            binding.liRenamePlaylist.setVisibility(View.GONE);
            binding.txtDeleteTitle.setText((c.getResources().getString(R.string.delete_from_device)));
        }
        initClickListeners();


        // The group sheet offers no favourite toggle, so the heart is always hidden.
        binding.imgFav.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet rebuilt on restore has no songs, and the activity binds no views yet.
        if (musicData == null) {
            dismiss();
            return;
        }
        ButterKnife.bind(getActivity());
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);


    }

    private void initClickListeners() {
        binding.liAddToPlaylist.setOnClickListener(v -> {

            if (clickListener != null) {
                // 3: add to playlist
                clickListener.onClickMoreOptions(musicData, 3);
                dismiss();

            }

        });
        binding.liMusicDetails.setOnClickListener(v -> {

            // Posts position 0 and a copy of every song in the group, so later changes to
            // musicData do not reach the event.
            EventBus.getDefault().post(new EventUpdateQueueList(0, new ArrayList<>(musicData)));
            dismiss();

        });
        binding.liPlayNext.setOnClickListener(v -> {

            if (clickListener != null) {
                // Type 1 marks play-next, and the add-to-queue row uses type 2 with the same
                // copied list. Both act only when a listener is set.
                EventUpdateQueueList list = new EventUpdateQueueList(0, new ArrayList<>(musicData));
                list.setType(1);
                EventBus.getDefault().post(list);
                dismiss();

            }

        });
        binding.liAddToQueue.setOnClickListener(v -> {

            if (clickListener != null) {
                EventUpdateQueueList list = new EventUpdateQueueList(0, new ArrayList<>(musicData));
                list.setType(2);
                EventBus.getDefault().post(list);
                dismiss();

            }


        });
        binding.liDeleteFromDevice.setOnClickListener(v -> {

            if (clickListener != null) {
                // 4: delete from device / delete playlist
                clickListener.onClickMoreOptions(musicData, 4);
                dismiss();

            }


        });
        binding.liRenamePlaylist.setOnClickListener(v -> {

            if (clickListener != null) {
                // 5: rename playlist
                clickListener.onClickMoreOptions(musicData, 5);
                dismiss();

            }


        });


    }


    private void initView() {
        binding.txtTitle.setText(albumName);
        // The artist comes from the first song. With an empty list, get(0) throws and the outer
        // catch stops the header there, leaving only the title set.
        try {
            binding.txtsubTitle.setText(musicData.get(0).getArtist());
            // The count is joined to a string resource, so 12 songs give "12" followed by that
            // text.
            binding.txtsubTitle1.setText(musicData.size() + c.getString(R.string.space_songs));
            // A playlist mixes artists, so the artist line and its dot are hidden.
            if (isFromPlayList) {
                binding.txtsubTitle.setVisibility(View.GONE);
                binding.imgDot.setVisibility(View.GONE);

            }

            // The header art comes from the first song only. A missing file or a read error falls
            // back to the placeholder.
            Uri uri = musicData.get(0).getAlbumArt();
            Bitmap bitmap = null;
            try {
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * action is 3 to add to a playlist, 4 to delete, or 5 to rename the playlist. Each code comes
     * with the sheet's whole list.
     */
    public interface onItemClick {
        void onClickMoreOptions(List<ModelAudio1> musicData, int action);
    }

}
