/*
 * Plays audio through one static MediaPlayer and shows the current track in a foreground media
 * notification. Tracks are picked by index from lists in MSConstants: songsList, shuffledList when
 * IS_SHUFFLED is set, or songsList2 when the start intent's "From" flag is true. A start intent
 * may carry "ServicePosition" to switch tracks and "ActionName" to forward a button press to the
 * ListnerActionPlaying callback, which a bound client registers through setCallBack. Notification
 * buttons arrive the same way via ReceiverNotification. Every track change writes the index to
 * both position and MSConstants.position, and track completion reaches the callback as a
 * next-button click.
 */
package com.application.file.manager.AppMusic.MusicService;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.application.file.manager.AppGallery.whatsapp.WhatsappDataActivity;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicHistoryTable;
import com.application.file.manager.AppMusic.MusicInterfaces.ListnerActionPlaying;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicReciever.ReceiverNotification;
import com.application.file.manager.AppMusic.MusicUi.MusicActivity.MusicHomeActivity;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.R;

import java.util.Calendar;

public class ServiceMusic extends Service implements MediaPlayer.OnCompletionListener {
    /**
     * Static, so it outlives this instance; playMedia reads it to decide whether a freshly created
     * player starts, and showNotification sets it true, then clears it again when nothing is
     * playing.
     */
    public static boolean NOTIFICATION_VISIBLE = false;
    IBinder mBinder = new MyBinder();
    MediaSessionCompat mediaSessionCompat;
    /**
     * Static and shared: every method here acts on whichever player this field holds; onDestroy
     * releases it and resets it to null.
     */
    public static MediaPlayer mediaPlayer;
    Uri uri;
    /**
     * Stays -1 until the first track is chosen; showNotification posts nothing while it is -1.
     */
    int position = -1;
    /**
     * Taken from each start intent's "From" extra and kept so onCompletion rebuilds from the same
     * list; an intent without the extra, such as one from ReceiverNotification, resets it to
     * false.
     */
    boolean from;
    ListnerActionPlaying actionPlaying;
    public ModelAudio1 CurrentAudioModel;
    public ModelAllMediaData modelAllMediaData;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("onCreate", "called");
        // Created here and released in onDestroy.
        mediaSessionCompat = new MediaSessionCompat(getBaseContext(), "My Audio");
    }

    @Override
    public void onDestroy() {
        mediaSessionCompat.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e("Bind", "Service");

        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default of -1, used when the extra is absent, means keep the current track; any
        // other value switches to that index.
        int requestedPosition = intent.getIntExtra("ServicePosition", -1);
        from = intent.getBooleanExtra("From", false);
        String actionName = intent.getStringExtra("ActionName");
        if (requestedPosition != -1) {
            if (from)
                playWhatsappMedia(requestedPosition);
            else
                playMedia(requestedPosition);
        }
        // Checked after any track switch, so one intent can both change the track and forward a
        // button action. Actions are dropped silently when no callback is registered.
        if (actionName != null) {

            switch (actionName) {
                case "playPause":
                    if (actionPlaying != null) {

                        Log.e("Msg", "PlayPause");
                        actionPlaying.playPauseButtonClick();

                    }
                    break;
                case "next":
                    if (actionPlaying != null) {

                        Log.e("Msg", "PlayPause");
                        actionPlaying.nextButtonClick();

                    }
                    break;
                case "previous":
                    if (actionPlaying != null) {

                        Log.e("Msg", "PlayPause");
                        actionPlaying.previousButtonClick();

                    }
                    break;
            }
        }
        // With START_NOT_STICKY, if the process is killed, the system does not recreate the
        // service unless new start intents are pending.
        return START_NOT_STICKY;
    }

    /**
     * Switches playback to the given index in songsList, or in shuffledList when shuffle is on. An
     * old player is stopped and released before it is replaced, and the notification then names it.
     */
    private void playMedia(int requestedPosition) {
        position = requestedPosition;
        MSConstants.position = requestedPosition;
        // An existing player is stopped and released before a new one replaces it; the new one
        // always starts and is logged to history when creation succeeds.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            if (MSConstants.songsList != null) {

                createMediaPlayer(position);

                if (mediaPlayer != null) {
                    mediaPlayer.start();
                    addMusicToHistory();

                }
            }
        } else {
            // First player of this service: it starts only when NOTIFICATION_VISIBLE is true,
            // which means the last notification was posted while playback was running. Otherwise
            // it stays prepared but paused until start() is called.
            createMediaPlayer(requestedPosition);
            if (NOTIFICATION_VISIBLE) {
                mediaPlayer.start();
                addMusicToHistory();
            }
        }
        // This anonymous listener forwards completion to the callback; onComplete can replace it
        // with the service's own onCompletion.
        if (mediaPlayer != null)
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (actionPlaying != null) {
                        actionPlaying.nextButtonClick();
                    }

                }
            });
        // Posted with the pause icon whether or not the player started; showNotification then
        // drops foreground state if nothing is playing.
        showNotification(R.drawable.ic___baseline_pause_24, "Pause");
    }

    /**
     * Mirrors playMedia for songsList2, but writes no history and posts the notification that
     * opens WhatsappDataActivity.
     */
    private void playWhatsappMedia(int requestedPosition) {
        position = requestedPosition;
        MSConstants.position = requestedPosition;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            if (MSConstants.songsList2 != null) {

                createWhatsappMediaPlayer(position);

                if (mediaPlayer != null) {
                    mediaPlayer.start();

                }
            }
        } else {
            createWhatsappMediaPlayer(requestedPosition);
            if (NOTIFICATION_VISIBLE) {
                mediaPlayer.start();
            }
        }
        if (mediaPlayer != null)
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (actionPlaying != null) {
                        actionPlaying.nextButtonClick();
                    }

                }
            });
        showWhatsappNotification(R.drawable.ic___baseline_pause_24, "Pause");
    }


    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            Log.e("Start", "FIRST " + MSConstants.FIRST_OPEN);
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    public void stop() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Releases the player but keeps the reference; onCompletion follows this call by creating a
     * new player.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Returns the duration in milliseconds, or 0 when there is no player.
     */
    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }

        return 0;
    }

    /**
     * Requires a non-null player; position here is a millisecond offset, not a track index, and it
     * hides the field of the same name.
     */
    public void seekTo(int position) {

        mediaPlayer.seekTo(position);

    }

    /**
     * Inserts a history row for CurrentAudioModel on a new thread so the caller does not wait on
     * the database; the play time recorded is the current wall-clock time in milliseconds.
     */
    public void addMusicToHistory() {
        if (CurrentAudioModel != null)
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // The thread reads CurrentAudioModel when it runs, not when it is
                            // queued. A null album art is stored as the text "null" by
                            // String.valueOf.
                            MusicHistoryTable table = new MusicHistoryTable(CurrentAudioModel.getName(), CurrentAudioModel.getPath(),
                                    CurrentAudioModel.getAlbum(), CurrentAudioModel.getArtist(), CurrentAudioModel.getSize(), CurrentAudioModel.getDateValue(),
                                    CurrentAudioModel.getAlbumId(), CurrentAudioModel.getDuration(), CurrentAudioModel.getDateAdded(),
                                    CurrentAudioModel.getId(), String.valueOf(CurrentAudioModel.getAlbumArt()), Calendar.getInstance().getTimeInMillis());
                            AppDatabase.getInstance(ServiceMusic.this).taskDao().addHistoryData(table);

                        }
                    }).start();
    }
    public void addWhatsappAudioToHistory() {
        if (modelAllMediaData != null)
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                        }
                    }).start();
    }

    /**
     * Points position at the index, takes the track from shuffledList when IS_SHUFFLED is set or
     * from songsList otherwise, and builds a player for its path. Any failure, such as an index
     * out of range or a null list, leaves mediaPlayer null; MediaPlayer.create also returns null
     * when it cannot prepare the source. The old player is not released here, so callers must
     * release it first.
     */
    public void createMediaPlayer(int positionInner) {

        try {
            position = positionInner;
            MSConstants.position = positionInner;
            if (MSConstants.IS_SHUFFLED) {
                uri = Uri.parse(MSConstants.shuffledList.get(position).getPath());
                CurrentAudioModel = MSConstants.shuffledList.get(position);
            } else {

                uri = Uri.parse(MSConstants.songsList.get(position).getPath());
                CurrentAudioModel = MSConstants.songsList.get(position);
            }

            mediaPlayer = MediaPlayer.create(getBaseContext(), uri);

            Log.e("Start", "FIRST " + positionInner);
        } catch (Exception e) {
            mediaPlayer = null;
        }
    }

    /**
     * Same as createMediaPlayer for songsList2, the WhatsApp audio list, which has no shuffle of
     * its own.
     */
    public void createWhatsappMediaPlayer(int positionInner) {

        try {
            position = positionInner;
            MSConstants.position = positionInner;
            uri = Uri.parse(MSConstants.songsList2.get(position).getFilePath());
            modelAllMediaData = MSConstants.songsList2.get(position);

            mediaPlayer = MediaPlayer.create(getBaseContext(), uri);

            Log.e("Start", "FIRST " + positionInner);
        } catch (Exception e) {
            mediaPlayer = null;
        }
    }

    /**
     * Returns the playback offset in milliseconds, or -1 when there is no player, unlike the 0
     * that getDuration returns.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }

        return -1;
    }

    /**
     * pause, reset and prepare all require a non-null player.
     */
    public void pause() {
        mediaPlayer.pause();

    }

    public void reset() {
        mediaPlayer.reset();

    }

    /**
     * prepareAsync needs a player in the initialized state, for example after reset and a new data
     * source; a player from MediaPlayer.create is already prepared.
     */
    public void prepare() {
        mediaPlayer.prepareAsync();

    }

    /**
     * Makes this service the completion listener, replacing the anonymous one set in
     * playMedia/playWhatsappMedia.
     */
    public void onComplete() {
        mediaPlayer.setOnCompletionListener(this);

    }

    /**
     * Runs only after onComplete registers the service as listener. The callback's next click
     * comes first; then the static player is released, rebuilt at whatever position holds after
     * that callback from the list that from selects, and started.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (actionPlaying != null) {
            actionPlaying.nextButtonClick();

            // This parameter hides the static field, so the null test is on the finished player
            // while release() acts on the field.
            if (mediaPlayer != null) {
                release();
                if (from)
                    createWhatsappMediaPlayer(position);
                else
                    createMediaPlayer(position);
                start();
            }
        }
    }

    /**
     * Bound clients call getService to reach this instance directly, for example to register
     * setCallBack.
     */
    public class MyBinder extends Binder {
        public ServiceMusic getService() {
            return ServiceMusic.this;
        }
    }

    /**
     * Stores the listener used for forwarded button actions and for track completion; passing null
     * stops both, because every use checks for null.
     */
    public void setCallBack(ListnerActionPlaying actionPlayer) {
        this.actionPlaying = actionPlayer;

    }

    /**
     * Posts the foreground media notification for songsList[position].
     */
    public void showNotification(int playPauseBtn, String playPauseLabel) {
        // Tapping the notification body reopens MusicHomeActivity; SINGLE_TOP reuses it when it is
        // already on top.
        Intent intent = new Intent(this, MusicHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // All three broadcasts share request code 0 but differ by action, so the system keeps them
        // as separate PendingIntents.
        Intent previousIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionPrevious");
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(this, 0, previousIntent, PendingIntent.FLAG_MUTABLE);

        Intent nextIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionNext");
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_MUTABLE);

        Intent playIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionPlay");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_MUTABLE);

        // Nothing is posted unless position is a valid index into songsList.
        if (position != -1 && MSConstants.songsList != null && position < MSConstants.songsList.size()) {

            ModelAudio1 song = MSConstants.songsList.get(position);
            // Uses the file's embedded cover art when it has one, otherwise the placeholder
            // drawable.
            byte[] art = getAlbumArt(song.getPath());
            Bitmap artwork;
            if (art != null) {
                artwork = BitmapFactory.decodeByteArray(art, 0, art.length);
            } else {
                artwork = BitmapFactory.decodeResource(getResources(), R.drawable.ic__music_placeholder);
            }


            Notification notification = new NotificationCompat.Builder(this, "channel2")
                    .setSmallIcon(R.drawable.ic__app_icon_notification)
                    .setLargeIcon(artwork)
                    .setContentTitle(song.getName())
                    .setContentText(song.getArtist())
                    .addAction(R.drawable.ic___baseline_skip_previous_24, "previous", previousPendingIntent)
                    .addAction(playPauseBtn, playPauseLabel, playPendingIntent)
                    .addAction(R.drawable.ic___baseline_skip_next_24, "Next", nextPendingIntent)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setContentIntent(contentIntent)
                    .build();
            NOTIFICATION_VISIBLE = true;
            // Notification id 2 is shared with showWhatsappNotification, so either call replaces
            // the other's notification.
            startForeground(2, notification);

            // stopForeground(false) keeps the notification shown but ends foreground status;
            // clearing the flag makes the next first player in playMedia wait instead of starting.
            if (!isPlaying()) {
                Log.e("showNotification", "called : " + MSConstants.position);


                stopForeground(false);
                NOTIFICATION_VISIBLE = false;

            }
        }
    }

    public void showWhatsappNotification(int playPauseBtn, String playPauseLabel) {
        Intent intent = new Intent(this, WhatsappDataActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Intent previousIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionPrevious");
        PendingIntent previousPendingIntent = PendingIntent.getBroadcast(this, 0, previousIntent, PendingIntent.FLAG_MUTABLE);

        Intent nextIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionNext");
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, nextIntent, PendingIntent.FLAG_MUTABLE);

        Intent playIntent = new Intent(this, ReceiverNotification.class)
                .setAction("actionPlay");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, 0, playIntent, PendingIntent.FLAG_MUTABLE);

        // Requires a valid index into songsList2; the title and artist come from that list's media
        // record.
        if (position != -1 && position < MSConstants.songsList2.size()) {

            byte[] art = getAlbumArt(MSConstants.songsList2.get(position).getFilePath());
            Bitmap artwork;
            if (art != null) {
                artwork = BitmapFactory.decodeByteArray(art, 0, art.length);
            } else {
                artwork = BitmapFactory.decodeResource(getResources(), R.drawable.ic__music_placeholder);
            }


            Notification notification = new NotificationCompat.Builder(this, "channel2")
                    .setSmallIcon(R.drawable.ic__app_icon_notification)
                    .setLargeIcon(artwork)
                    .setContentTitle(MSConstants.songsList2.get(position).getFileName())
                    .setContentText(MSConstants.songsList2.get(position).getmArtist())
                    .addAction(R.drawable.ic___baseline_skip_previous_24, "previous", previousPendingIntent)
                    .addAction(playPauseBtn, playPauseLabel, playPendingIntent)
                    .addAction(R.drawable.ic___baseline_skip_next_24, "Next", nextPendingIntent)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setContentIntent(contentIntent)
                    .build();
            NOTIFICATION_VISIBLE = true;
            startForeground(2, notification);

            if (!isPlaying()) {
                Log.e("showNotification", "called : " + MSConstants.position);
                stopForeground(false);
                NOTIFICATION_VISIBLE = false;

            }
        }
    }

    /**
     * Takes a file path and returns the embedded cover bytes. It returns null when there is no
     * picture or reading fails. On failure the retriever is released as well.
     */
    public byte[] getAlbumArt(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // setDataSource(String) takes a file path; a missing or unreadable file throws and
            // lands in the catch.
            retriever.setDataSource(uri);
            byte[] art = retriever.getEmbeddedPicture();
            retriever.release();
            return art;
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Release is attempted again because the failure may come before the first
                // release; errors from this release are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
            return null;
        }
    }


}
