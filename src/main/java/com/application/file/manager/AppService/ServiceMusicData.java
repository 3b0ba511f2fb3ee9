/*
 * Android Service that, when started with ACTION_FETCH_ALLDATA, scans MediaStore audio rows
 * flagged as music and posts the same song, album, artist and queue events as the static fetcher.
 * Unlike that fetcher, it keeps the song list and the two groupings in instance fields of the
 * service, while bucketList is static. onStartCommand first briefly enters the foreground with an
 * empty notification on Android O and later, removes it, and then dispatches on the intent action.
 * fetchAllMusicData runs getAudioFiles on an RxJava io thread, and the success consumer reads the
 * fields that scan has just reassigned.
 */
package com.application.file.manager.AppService;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.application.file.manager.AppMusic.MusicEvent.EventAlbumComplete;
import com.application.file.manager.AppMusic.MusicEvent.EventArtistComplete;
import com.application.file.manager.AppMusic.MusicEvent.EventMusicComplete;
import com.application.file.manager.AppMusic.MusicEvent.EventUpdateQueueList;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppUtils.AURxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class ServiceMusicData extends Service {
    /**
     * Base URI to which each song's album id is appended to form its artwork URI.
     */
    public static final Uri sArtworkUri =
            Uri.parse("content://media/external/audio/albumart");
    /**
     * Action a starting Intent must carry for onStartCommand to trigger a scan.
     */
    public static final String ACTION_FETCH_ALLDATA = "com.example.musicservice.FETCHALLDATA";
    String actName;

    public ServiceMusicData() {
    }

    @Override
    public void onCreate() {

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On Android O and later a service started with startForegroundService is expected to call
        // startForeground promptly. This block does so with an empty notification on a fixed
        // channel id, then removes it immediately. Any RuntimeException from these calls is
        // swallowed so the scan below still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1,
                        new NotificationCompat.Builder(this, "com.example.file.manager.ANDROID")
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                                .setContentTitle("")
                                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                                .setContentText("").build()
                        );
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
        } catch (RuntimeException e) {
        }
        // The system can redeliver a null intent when it restarts the service, which this check
        // skips. An intent with no action would instead make the string switch throw
        // NullPointerException.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case ACTION_FETCH_ALLDATA:
                    fetchAllMusicData();
                    break;
            }
        }
        // Returns the base Service value, which is START_STICKY for current target SDKs, so the
        // system may restart the service with a null intent.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported: returning null gives bindService callers no interface.
        return null;
    }

    /**
     * Fires the scan on Schedulers.io() without keeping the subscription, so it runs to completion
     * even if the service is destroyed. On success it posts songs, albums, artists, then the queue
     * update; on failure only an empty EventMusicComplete flagged false is posted, and then the
     * error is logged.
     */
    private void fetchAllMusicData() {

        Observable.fromCallable(new Callable<ArrayList<ModelAudio1>>() {
            @Override
            public ArrayList<ModelAudio1> call() throws Exception {

                // Fills the instance fields; the callable then emits audioList, the same object
                // the scan built.
                getAudioFiles();

                return audioList;
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        AURxBus.getInstance().post(new EventMusicComplete(new ArrayList<ModelAudio1>(), false));
                    }
                })
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(final ArrayList list) throws Exception {
                        Log.e("SONGDATASERCVICE", " :COMPLETE:: ");
                        AURxBus.getInstance().post(new EventMusicComplete(list, true));
                        // albumList and artistList are read when this consumer runs, which is
                        // after getAudioFiles has reassigned them, so the maps sent are the new
                        // scan's.
                        AURxBus.getInstance().post(new EventAlbumComplete(albumList, true));
                        AURxBus.getInstance().post(new EventArtistComplete(artistList, true));
                        // Built with 0 and the full song list, marked as coming from the service,
                        // and sent on the default EventBus rather than AURxBus.
                        EventUpdateQueueList eventUpdateQueueList = new EventUpdateQueueList(0, list);
                        eventUpdateQueueList.setFromService(true);
                        EventBus.getDefault().post(eventUpdateQueueList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        Log.e("SONGDATASERCVICE", " :ERROR:: ", throwable);
                    }
                });
    }

    /**
     * Album title mapped to its songs, replaced with a new map at the start of each scan.
     */
    public HashMap<String, ArrayList<ModelAudio1>> albumList = new HashMap<>();
    public HashMap<String, ArrayList<ModelAudio1>> artistList = new HashMap<>();
    public ArrayList<ModelAudio1> audioList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this service. It is a different list from the
     * static bucketList in MusicDataFetch.
     */
    public static ArrayList<String> bucketList = new ArrayList<>();

    /**
     * Uses the service's own ContentResolver. Filtering and grouping match the static fetcher:
     * existing files only, folder names recorded before the duration check, and songs grouped only
     * when their duration is non-null.
     */
    public List<ModelAudio1> getAudioFiles()
    {
        audioList = new ArrayList<>();
        albumList = new HashMap<>();
        artistList = new HashMap<>();

        audioList.clear();
        albumList.clear();
        // The static bucketList is cleared in place because it is never reassigned; the other
        // three fields were just replaced.
        bucketList.clear();

        ContentResolver musicResolver = getContentResolver();

        Uri musicUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] music_cols = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME
                , MediaStore.Audio.Media.ALBUM
                , MediaStore.Audio.Media.ARTIST
                , MediaStore.Audio.Media.DURATION
                , MediaStore.Audio.Media.DATA
                , MediaStore.Audio.Media.ALBUM_ID
                , MediaStore.Audio.Media.DATE_MODIFIED
                , MediaStore.Audio.Media.DATE_ADDED};

       // Restricts the query to rows whose IS_MUSIC flag is nonzero, with no explicit sort order.
       String select = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        Cursor musicCursor = musicResolver.query(musicUri, music_cols, select, null, null);
        if (musicCursor != null) {
            try {
            while (musicCursor.moveToNext()){
                ModelAudio1 audioModel = new ModelAudio1();
                String fPath = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.DATA));
                // A null DATA value makes this constructor throw, ending the scan. The finally
                // block below still closes the cursor, and the Rx error path posts the failure
                // event.
                File file = new File(fPath);
                Log.e("SONGDATASERCVICE",  file.getParentFile().getName()+" ::: "+fPath);
                if(file.exists()){

                    String bucketName = file.getParentFile().getName();
                    // Hidden folders (names starting with ".") and repeats are not added. For
                    // example, two songs in "/sdcard/Music" add "Music" only once.
                    if (!bucketList.contains(bucketName) && !bucketName.startsWith(".")) {
                        bucketList.add(bucketName);
                    }

                    String songName = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.DISPLAY_NAME));
                    String album = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ALBUM));
                    String albumIdstr = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ALBUM_ID));
                    String artist = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ARTIST));
                    String id = musicCursor.getString(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String duration = musicCursor.getString(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    // Both timestamp columns are in seconds and are scaled to milliseconds, so 90
                    // becomes 90000.
                    Date modifiedDate = new Date(musicCursor.getLong(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L);
                    long dateAdded  = musicCursor.getLong(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)) * 1000L;

                    Uri albumArtUri = null;
                    // The artwork URI stays null when ALBUM_ID is absent; otherwise the parsed id
                    // is appended to sArtworkUri.
                    if (albumIdstr != null) {
                        Long albumId = Long.parseLong(albumIdstr);
                        albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId);
                    }

                    // A row with no duration is left out of audioList and both groupings, although
                    // its folder is already in bucketList.
                    if(duration != null ){
                        audioModel.setName(songName);
                        audioModel.setPath(fPath);
                        audioModel.setAlbum(album);
                        audioModel.setArtist(artist);
                        audioModel.setDuration(duration);
                        audioModel.setId(id);
                        audioModel.setAlbumArt(albumArtUri);
                        audioModel.setDateValue(modifiedDate.getTime());
                        audioModel.setDateAdded(dateAdded);
                        audioModel.setFile(file);

                        Log.e("SONGDATAAAAA : "+songName, "Album : "+album+":::"+albumIdstr);
                        audioList.add(audioModel);

                        // Get-or-create by album title, where a null title is a valid HashMap key.
                        // Putting an existing list back is harmless because it is the same object.
                        ArrayList<ModelAudio1> albumSongs = new ArrayList<>();
                        if (albumList.containsKey(album)) {
                            albumSongs = albumList.get(album);
                        }
                        albumSongs.add(audioModel);
                        albumList.put(album, albumSongs);

                        ArrayList<ModelAudio1> artistSongs = new ArrayList<>();
                        if (artistList.containsKey(artist)) {
                            artistSongs = artistList.get(artist);
                        }
                        artistSongs.add(audioModel);
                        artistList.put(artist, artistSongs);

                    }


                }


            }

            } finally {
            // Closes the cursor whether the loop finished or threw.
            musicCursor.close();
            }

        }
        return audioList;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any foreground notification; the boolean form matches STOP_FOREGROUND_REMOVE.
        stopForeground(true);
    }

}
