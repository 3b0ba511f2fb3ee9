/*
 * Static helpers for the music screens: confirm-and-delete flows for audio files, a details
 * dialog, duration formatting, and adding or removing songs in the favourites and playlist tables.
 * Results travel outward as events on AURxBus and EventBus rather than as return values, and the
 * delete flow reads its selection flags from MSConstants. File deletion and the writes made after
 * a dialog choice run on new threads, while dialogs, toasts and delayed Handler steps run on the
 * UI thread through runOnUiThread. Duplicate adds go through DialogDuplicateSong, whose chosen
 * index decides whether a second row is inserted.
 */
package com.application.file.manager.AppMusic.MusicUtils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Html;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicDialogs.DialogDuplicateSong;
import com.application.file.manager.AppMusic.MusicEvent.EventAddedNewPlayList;
import com.application.file.manager.AppMusic.MusicEvent.EventDeleteAudioFile;
import com.application.file.manager.AppMusic.MusicEvent.EventDeselectAll;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateSelectionCount;
import com.application.file.manager.AppMusic.MusicEvent.ItemUpdatePlayListAfterDeletion;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerIsDeleteFiles;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUStorageUtils;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class MSCustomUtils {


    /**
     * Asks for confirmation before deleting. On Yes it first notifies the listener and posts
     * ItemUpdatePlayListAfterDeletion on EventBus, then after 500 ms picks a path from the
     * MSConstants flags. In playlist long-click mode no files are touched here and one
     * EventDeleteAudioFile per selected album key is posted instead; otherwise setDeleteFile
     * removes the files in audioList.
     */
    public static void showDeleteDialog(final AppCompatActivity appCompatActivity, final ArrayList<ModelAudio1> audioList, ListnerIsDeleteFiles listnerIsDeleteFiles) {
        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
        builder.setMessage(appCompatActivity.getString(R.string.title_delete_msg));
        builder.setCancelable(false);
        builder.setPositiveButton(
                Html.fromHtml(appCompatActivity.getString(R.string.title_yes_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        listnerIsDeleteFiles.isDelete();
                        EventBus.getDefault().post(new ItemUpdatePlayListAfterDeletion(audioList));
                        dialog.dismiss();
                        new android.os.Handler().postDelayed(new Runnable() {
                            public void run() {
                                // Both flags must be set; a playlist selection outside long-click
                                // mode, or a plain long-click selection, falls through to real
                                // file deletion.
                                if (MSConstants.isPlayListSelected && MSConstants.isLongClick) {
                                    // Copies the keys first so the loop runs over a fixed snapshot
                                    // even if the map changes while events are posted.
                                    ArrayList<String> keys = new ArrayList<>(MSConstants.selectedAlbumData.keySet());
                                    for (String key : keys) {
                                        // Each event pairs the selection key with the playlist id
                                        // stored under the same key in selectedPlayListid.
                                        AURxBus.getInstance().post(new EventDeleteAudioFile(true, key, MSConstants.selectedPlayListid.get(key)));
                                    }
                                    // A further 1000 ms later the selection is cleared and the
                                    // count refreshed, but only if long-click mode is still on
                                    // after the wait.
                                    new android.os.Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (MSConstants.isLongClick) {
                                                AURxBus.getInstance().post(new EventDeselectAll(true));
                                                AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                                            }
                                        }
                                    }, 1000);
                                } else {
                                    setDeleteFile(appCompatActivity, audioList);
                                }

                            }
                        }, 500);

                    }
                });
        builder.setNegativeButton(
                Html.fromHtml(appCompatActivity.getString(R.string.title_no_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // Layout, background and gravity are applied to the created dialog's window before show(),
        // giving a full-width, centred dialog with the rounded background.
        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.show();
    }


    /**
     * Must be called on the UI thread because it creates and shows a dialog. It shows a
     * non-cancellable progress dialog, runs deleteFile on a new thread, and dismisses the dialog
     * through runOnUiThread once deleteFile returns.
     */
    public static void setDeleteFile(AppCompatActivity appCompatActivity, ArrayList<ModelAudio1> audioList) {
        final ProgressDialog progressDialog = new ProgressDialog(appCompatActivity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(appCompatActivity.getString(R.string.delete_file_title));
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(appCompatActivity.getString(R.string.delete_file_title));
            progressDialog.show();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                deleteFile(appCompatActivity, audioList);
                appCompatActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        progressDialog.dismiss();
                    }
                });
            }
        }).start();
    }


    /**
     * Deletes each non-null entry's file, posting EventDeleteAudioFile for it before the attempt
     * and asking the media scanner to rescan each path whose delete succeeded. Runs on the
     * caller's thread, a worker thread when reached through setDeleteFile, and hands UI work to
     * runOnUiThread. allDeleted turns false on the first failure and stays false; null entries are
     * skipped and do not count as failures. Example: three songs where only the second fails give
     * deletedAll false and the error toast.
     */
    public static void deleteFile(AppCompatActivity appCompatActivity, ArrayList<ModelAudio1> audioList) {
        File file = null;
        boolean allDeleted = true;
        if (audioList != null) {
            for (int i = 0; i < audioList.size(); i++) {
                if (audioList.get(i) != null) {
                    // The event is posted whether or not the delete below succeeds.
                    AURxBus.getInstance().post(new EventDeleteAudioFile(audioList.get(i)));
                    file = new File(audioList.get(i).getPath());

                    if (AUStorageUtils.deleteFile(file, appCompatActivity)) {
                        // The scan callback is empty; only the rescan request itself matters.
                        MediaScannerConnection.scanFile(appCompatActivity, new String[]{file.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {

                            }
                        });
                    } else {
                        allDeleted = false;
                    }

                }
            }

        }
        // Copied into a final local because allDeleted is reassigned and the runnable below can
        // only capture an effectively final variable.
        final boolean deletedAll = allDeleted;
        appCompatActivity.runOnUiThread(new Runnable() {
            public void run() {
                // This Handler binds to the main looper because it is created inside
                // runOnUiThread; the 200 ms delay means the list is cleared after the toast below
                // is shown.
                new android.os.Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Empties the caller's own list object, not a copy.
                        audioList.clear();
                        if (MSConstants.isLongClick) {
                            AURxBus.getInstance().post(new EventDeselectAll(true));
                            AURxBus.getInstance().post(new EventUpdateSelectionCount(true));
                        }

                    }
                }, 200);

                // The success toast appears only when every delete succeeded; otherwise the failure
                // is reported.
                Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(deletedAll ? R.string.delete_sucess_msg : R.string.error_msg_1), Toast.LENGTH_SHORT).show();
            }

        });


    }

    /**
     * Shows a centred details dialog for one song. Artist and album always come from the model;
     * name, path, format, size, modified date and duration are filled only when the file exists,
     * so a missing file leaves those fields as the layout defines them.
     */
    public static void showDetailDialog(AppCompatActivity appCompatActivity, ModelAudio1 audio) {
        final Dialog dialog = new Dialog(appCompatActivity, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_details);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        File file = new File(audio.getPath());
        TextView textView_title = dialog.findViewById(R.id.txt_title);
        TextView textView_format = dialog.findViewById(R.id.txt_format);
        TextView textView_time = dialog.findViewById(R.id.txt_time);
        TextView textView_resolution = dialog.findViewById(R.id.txt_resolution);
        TextView textView_filesize = dialog.findViewById(R.id.txt_file_size);
        TextView textView_duration = dialog.findViewById(R.id.txt_duration);
        TextView textView_path = dialog.findViewById(R.id.txt_path);

        LinearLayout lout_duration = dialog.findViewById(R.id.lout_duration);
        LinearLayout lout_resolution = dialog.findViewById(R.id.lout_resolution);
        LinearLayout li_artist = dialog.findViewById(R.id.li_artist);
        li_artist.setVisibility(View.VISIBLE);
        LinearLayout li_album = dialog.findViewById(R.id.li_album);
        li_album.setVisibility(View.VISIBLE);
        lout_resolution.setVisibility(View.GONE);
        lout_duration.setVisibility(View.VISIBLE);
        TextView textView_Ok = dialog.findViewById(R.id.btn_ok);

        TextView txt_artistname = dialog.findViewById(R.id.txt_artist);
        txt_artistname.setText(audio.getArtist());

        TextView txt_album = dialog.findViewById(R.id.txt_album);
        txt_album.setText(audio.getAlbum());


        if (file.exists()) {

            textView_title.setText(file.getName());
            textView_path.setText(file.getPath());
            textView_format.setText(AUUtils.getMimeTypeFromFilePath(file.getPath()));
            textView_filesize.setText(Formatter.formatShortFileSize(appCompatActivity, file.length()));
            // The pattern comes from the key_date_formate7 string resource and is applied with the
            // device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(appCompatActivity.getResources().getString(R.string.key_date_formate7));
            String dateString = simpleDateFormat.format(file.lastModified());
            // Duration is stored as a string of milliseconds; Long.parseLong throws
            // NumberFormatException on a non-numeric value, and the parsed long is narrowed to int
            // before formatting.
            int timeInMilliseconds = (int) Long.parseLong(audio.getDuration());
            textView_duration.setText(getDurationString(timeInMilliseconds, appCompatActivity));
            textView_time.setText(dateString);
            // A directory hides the duration row again even though it was filled above.
            if (file.isDirectory()) {
                lout_resolution.setVisibility(View.GONE);
                lout_duration.setVisibility(View.GONE);
            }

        }

        textView_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Formats milliseconds as two-digit fields joined by the two_dot string: minutes and seconds
     * under one hour, hours, minutes and seconds from one hour up. Example: 3,725,000 ms gives
     * hours 1, minutes 62 % 60 = 2, seconds 3725 - 62*60 = 5, so 01, 02, 05; 65,000 ms gives only
     * 01 and 05.
     */
    public static String getDurationString(int durationInMilliseconds, AppCompatActivity appCompatActivity) {
        int duration = durationInMilliseconds;

        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        // Total seconds minus the whole minutes counted in seconds, the same as total seconds
        // modulo 60.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

        String str_minutes = null, str_seconds = null, str_hour = null;

        if (minutes < 10) {
            str_minutes = "0" + minutes;
        } else {
            str_minutes = String.valueOf(minutes);
        }

        if (seconds < 10) {
            str_seconds = "0" + seconds;
        } else {
            str_seconds = String.valueOf(seconds);
        }

        // Hours of 10 or more are neither padded nor capped, so 36,000,000 ms gives 10 as the hour
        // field.
        if (hours < 10) {
            str_hour = "0" + hours;
        } else {
            str_hour = String.valueOf(hours);
        }
        if (hours == 0) {

            return str_minutes + appCompatActivity.getString(R.string.two_dot) + str_seconds;
        } else {
            return str_hour + appCompatActivity.getString(R.string.two_dot) + str_minutes + appCompatActivity.getString(R.string.two_dot) + str_seconds;
        }

    }


    /**
     * Adds a song to the favourites table under the list name Fav unless a row already matches
     * both its id and its path; in that case the duplicate dialog is shown instead. The lookup and
     * insert run on the calling thread, and runOnUiThread lets the dialog be raised even when that
     * is a worker thread.
     */
    public static void addSongsToFavList(ModelAudio1 audioModel1, AppCompatActivity appCompatActivity) {
        List<String> playListNameList = new ArrayList<>();
        List<MusicFavListInfoTable> ifAlreadyAdded = AppDatabase.getInstance(appCompatActivity).taskDao().getFavFromMusicId(audioModel1.getId(), audioModel1.getPath());
        // The list handed to the dialog holds at most this one song name.
        if (ifAlreadyAdded != null && ifAlreadyAdded.size() > 0) {
            playListNameList.add(audioModel1.getName());
        }
        if (playListNameList.size() > 0) {
            appCompatActivity.runOnUiThread(new Runnable() {
                public void run() {
                    showDuplicateSongDialog(playListNameList, audioModel1, appCompatActivity);

                }

            });


        } else {
            AppDatabase.getInstance(appCompatActivity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", audioModel1.getPath(), audioModel1.getAlbumId(), audioModel1.getId()));

        }
    }


    /**
     * Same pattern as addSongsToFavList, but the duplicate check is scoped to one playlist id as
     * well as song id and path. A successful insert also posts EventAddedNewPlayList on AURxBus
     * with update set and a one-song list.
     */
    public static void addSongsToPlayList(MusicplayListInfoTable musicplayListInfoTable, ModelAudio1 audioModel1, AppCompatActivity appCompatActivity) {
        List<String> playListNameList = new ArrayList<>();
        List<MusicplayListDataTable> ifAlreadyAdded = AppDatabase.getInstance(appCompatActivity).taskDao().getIfAlreadyAddedMusicId(musicplayListInfoTable.getId(), audioModel1.getId(), audioModel1.getPath());
        if (ifAlreadyAdded != null && ifAlreadyAdded.size() > 0) {
            playListNameList.add(audioModel1.getName());
        }

        if (playListNameList.size() > 0) {
            appCompatActivity.runOnUiThread(new Runnable() {
                public void run() {
                    showPlayListDuplicateSongDialog(playListNameList, audioModel1, musicplayListInfoTable, appCompatActivity);

                }

            });


        } else {


            AppDatabase.getInstance(appCompatActivity).taskDao().addPlayListData(new MusicplayListDataTable(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audioModel1.getPath(), audioModel1.getAlbumId(), audioModel1.getId()));
            ArrayList<ModelAudio1> audioModel1ArrayList = new ArrayList<>();
            audioModel1ArrayList.add(audioModel1);
            EventAddedNewPlayList addedNewPlayList = new EventAddedNewPlayList(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audioModel1ArrayList);
            addedNewPlayList.setUpdate(true);
            AURxBus.getInstance().post(addedNewPlayList);

        }


    }


    /**
     * Handles the user's choice for a song already in the playlist, on a new thread. Index 0
     * inserts only if the list lacks the song's name, which never holds when called from
     * addSongsToPlayList because that list is built from the name, so index 0 leaves the playlist
     * unchanged and posts nothing. Any other index inserts a second row for the same song and
     * posts the update event.
     */
    public static void showPlayListDuplicateSongDialog(List<String> list, ModelAudio1 audio, MusicplayListInfoTable musicplayListInfoTable, AppCompatActivity appCompatActivity) {

        DialogDuplicateSong dialog = new DialogDuplicateSong(appCompatActivity, list, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(final int pos) {


                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        if (pos == 0) {
                            if (!list.contains(audio.getName()))
                                AppDatabase.getInstance(appCompatActivity).taskDao().addPlayListData(new MusicplayListDataTable(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audio.getPath(), audio.getAlbumId(), audio.getId()));
                            else
                                return;

                        } else {
                            AppDatabase.getInstance(appCompatActivity).taskDao().addPlayListData(new MusicplayListDataTable(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audio.getPath(), audio.getAlbumId(), audio.getId()));

                        }

                        // The update event is posted only when a row was added.
                        ArrayList<ModelAudio1> audioModel1ArrayList = new ArrayList<>();
                        audioModel1ArrayList.add(audio);
                        EventAddedNewPlayList addedNewPlayList = new EventAddedNewPlayList(musicplayListInfoTable.getId(), musicplayListInfoTable.getName(), audioModel1ArrayList);
                        addedNewPlayList.setUpdate(true);
                        AURxBus.getInstance().post(addedNewPlayList);
                    }
                }).start();

            }

        });

        dialog.show();
    }

    /**
     * Favourites version of the duplicate choice. Index 0 adds only when the list lacks the song
     * name, which never happens when called from addSongsToFavList; any other index inserts
     * another Fav row. Neither branch posts an event.
     */
    public static void showDuplicateSongDialog(List<String> list, ModelAudio1 audio, AppCompatActivity appCompatActivity) {

        DialogDuplicateSong dialog = new DialogDuplicateSong(appCompatActivity, list, new DialogDuplicateSong.onChoosePlaylist() {
            @Override
            public void onChoose(final int pos) {


                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (pos == 0) {
                            if (!list.contains(audio.getName()))
                                AppDatabase.getInstance(appCompatActivity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", audio.getPath(), audio.getAlbumId(), audio.getId()));
                        } else {
                            AppDatabase.getInstance(appCompatActivity).taskDao().addFavListData(new MusicFavListInfoTable("Fav", audio.getPath(), audio.getAlbumId(), audio.getId()));

                        }


                    }
                }).start();

            }

        });

        dialog.show();
    }

    /**
     * Confirms removing songs from one playlist. On Yes a new thread deletes each song's playlist
     * row by getPlayListItemId, not by song id, then posts one EventAddedNewPlayList with update
     * and remove set for playListId. The audio files themselves are not deleted.
     */
    public static void showremovePlaylistDialog(final AppCompatActivity appCompatActivity, final ArrayList<ModelAudio1> audioList, final int playListId, final String playListName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity);
        builder.setMessage(appCompatActivity.getString(R.string.title_delete_msg2));
        builder.setCancelable(false);
        builder.setPositiveButton(
                Html.fromHtml(appCompatActivity.getString(R.string.title_yes_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (ModelAudio1 audioMod : audioList) {
                                    AppDatabase.getInstance(appCompatActivity).taskDao().removeSinglePlayListItemData(audioMod.getPlayListItemId());

                                }
                                // A separate ArrayList, so later changes to audioList by the
                                // caller do not alter the list carried by the event.
                                ArrayList<ModelAudio1> audioModel1List = new ArrayList<>();
                                audioModel1List.addAll(audioList);
                                EventAddedNewPlayList addedNewPlayList = new EventAddedNewPlayList(playListId, playListName, audioModel1List);
                                addedNewPlayList.setUpdate(true);
                                addedNewPlayList.setRemove(true, playListId);
                                AURxBus.getInstance().post(addedNewPlayList);

                            }
                        }).start();


                    }
                });
        builder.setNegativeButton(
                Html.fromHtml(appCompatActivity.getString(R.string.title_no_msg)),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });


        AlertDialog alert = builder.create();
        Window window = alert.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        alert.getWindow().setBackgroundDrawableResource(R.drawable.bg_round_corner_white);
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.show();
    }
}
