/*
 * Scans the device's external audio MediaStore rows flagged as music, builds a flat song list plus
 * album-keyed and artist-keyed groupings, and broadcasts the results as events. FetchData's
 * background step calls fetchAllMusicData, which runs getAudioFiles on an RxJava io thread. On
 * success it posts song, album and artist completion events on AURxBus, then an
 * EventUpdateQueueList on the default EventBus. All results live in public static fields that each
 * getAudioFiles call reassigns, so the events and any later reads see whatever the latest scan
 * produced. getAudioFiles can also be called directly, but it does blocking provider queries and
 * file-existence checks.
 */
package com.application.file.manager.AppService;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;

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

public class MusicDataFetch  {
    /**
     * Base for per-song artwork URIs: getAudioFiles appends the row's album id, so album id 42
     * becomes the base path followed by "/42".
     */
    public static final Uri sArtworkUri =
            Uri.parse("content://media/external/audio/albumart");
    public static final String ACTION_FETCH_ALLDATA = "com.example.musicservice.FETCHALLDATA";
    String actName;
    /**
     * Album title mapped to that album's songs in cursor order. Each scan assigns a new map, so a
     * reference taken from an earlier scan keeps its old contents.
     */
    public static HashMap<String, ArrayList<ModelAudio1>> albumList = new HashMap<>();
    /**
     * Artist name mapped to that artist's songs, rebuilt the same way as albumList on every scan.
     */
    public static HashMap<String, ArrayList<ModelAudio1>> artistList = new HashMap<>();
    /**
     * Every song accepted by the last scan, in cursor order. fetchAllMusicData emits this exact
     * list object.
     */
    public static ArrayList<ModelAudio1> audioList = new ArrayList<>();
    /**
     * Parent-folder names of existing song files, without duplicates and without names starting
     * with ".". Unlike the other three fields it is emptied in place, so every holder of this list
     * sees the new scan's contents.
     */
    public static ArrayList<String> bucketList = new ArrayList<>();

    /**
     * Starts the scan on Schedulers.io() and returns at once without keeping the subscription. On
     * success the four events go out in a fixed order: songs, albums, artists, then the queue
     * update. On failure doOnError posts an empty EventMusicComplete flagged false before the
     * error consumer logs the throwable, so album and artist listeners receive nothing.
     */
    private static void fetchAllMusicData(Context context) {

        // The callable's return value is the static audioList that getAudioFiles has just filled,
        // not a copy of it.
        Observable.fromCallable(new Callable() {
                    @Override
                    public ArrayList<ModelAudio1> call() throws Exception {

                        getAudioFiles(context);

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
                        // The album and artist maps posted next are read from the static fields
                        // when this consumer runs, after getAudioFiles has already replaced them.
                        AURxBus.getInstance().post(new EventMusicComplete(list, true));
                        AURxBus.getInstance().post(new EventAlbumComplete(albumList, true));
                        AURxBus.getInstance().post(new EventArtistComplete(artistList, true));
                        // Carries the same song list with 0 as its first argument and is flagged
                        // as coming from the service. It goes to the default EventBus rather than
                        // AURxBus, so only that bus's subscribers receive it.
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
     * Walks the cursor row by row. It drops rows whose file is missing, records the folder, and
     * adds rows with a non-null duration to the list and to both groupings. It returns the list
     * now stored in audioList, which is empty if the query yields no cursor.
     */
    public static List<ModelAudio1> getAudioFiles(Context context) {
        // Assigning new collections leaves any list or map handed out by an earlier scan
        // unchanged. The events posted afterwards carry these new objects.
        audioList = new ArrayList<>();
        albumList = new HashMap<>();
        artistList = new HashMap<>();

        audioList.clear();
        albumList.clear();
        // bucketList is static and never reassigned, so it must be emptied here or folder names
        // would pile up across scans.
        bucketList.clear();

        ContentResolver musicResolver = context.getContentResolver();

        Uri musicUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] music_cols = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME
                , MediaStore.Audio.Media.ALBUM
                , MediaStore.Audio.Media.ARTIST
                , MediaStore.Audio.Media.DURATION
                , MediaStore.Audio.Media.DATA
                , MediaStore.Audio.Media.ALBUM_ID
                , MediaStore.Audio.Media.DATE_MODIFIED
                , MediaStore.Audio.Media.DATE_ADDED};

       // Keeps only rows whose IS_MUSIC value is nonzero. No sort order is passed, so rows arrive
       // in the provider's default order.
       String select = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        // The query can return null, in which case the loop is skipped and the fresh empty list is
        // returned.
        Cursor musicCursor = musicResolver.query(musicUri, music_cols, select, null, null);
        if (musicCursor != null) {
            try {
            while (musicCursor.moveToNext()){
                ModelAudio1 audioModel = new ModelAudio1();
                // The DATA column supplies the on-disk path. A null path makes new File throw
                // NullPointerException, which ends the whole scan; the finally block still closes
                // the cursor.
                String fPath = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.DATA));
                File file = new File(fPath);
                Log.e("SONGDATASERCVICE",  file.getParentFile().getName()+" ::: "+fPath);
                // Rows pointing at files that no longer exist are skipped entirely, so they
                // contribute neither a folder name nor a song.
                if(file.exists()){

                    String bucketName = file.getParentFile().getName();
                    // For example, "/sdcard/Music/a.mp3" adds "Music" once, while
                    // "/sdcard/.cache/b.mp3" is ignored because its folder name starts with ".".
                    // contains() is a linear check on every row.
                    if (!bucketList.contains(bucketName) && !bucketName.startsWith(".")) {
                        bucketList.add(bucketName);
                    }

                    String songName = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.DISPLAY_NAME));
                    String album = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ALBUM));
                    String albumIdstr = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ALBUM_ID));
                    String artist = musicCursor.getString(musicCursor.getColumnIndexOrThrow(android.provider.MediaStore.Audio.Media.ARTIST));
                    String id = musicCursor.getString(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String duration = musicCursor.getString(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    // MediaStore stores both timestamps in seconds; multiplying by 1000 gives
                    // milliseconds, so 90 becomes 90000.
                    Date modifiedDate = new Date(musicCursor.getLong(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)) * 1000L);
                    long dateAdded  = musicCursor.getLong(musicCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)) * 1000L;

                    Uri albumArtUri = null;
                    // The album id arrives as a string and is parsed to a long. Rows without an
                    // album id keep a null artwork URI.
                    if (albumIdstr != null) {
                        Long albumId = Long.parseLong(albumIdstr);
                        albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId);
                    }

                    // Only rows with a duration become songs. The folder name was already recorded
                    // above, so bucketList can list a folder that has no entry in audioList.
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

                        // Get-or-create: an existing album list is reused and extended, otherwise
                        // a new one is started. HashMap accepts a null key, so songs with no album
                        // title are grouped together under null.
                        ArrayList<ModelAudio1> albumSongs = new ArrayList<>();
                        if (albumList.containsKey(album)) {
                            albumSongs = albumList.get(album);
                        }
                        albumSongs.add(audioModel);
                        albumList.put(album, albumSongs);

                        // Artist grouping uses the same get-or-create pattern, keyed by the raw
                        // artist string, which may also be null.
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
                // Runs even when a row throws, so the cursor is released on both success and
                // failure.
                musicCursor.close();
            }

        }
        return audioList;
    }
    /**
     * doInBackground only launches the Rx chain, which moves to its own io thread, and returns
     * null right away. onPostExecute therefore gets null before the scan finishes, and results
     * arrive only through the posted events. The task holds the Context it was given until it is
     * collected.
     */
    public static class FetchData extends AsyncTask<Void, Void, ArrayList<ModelAudio1>> {
        Context context;
        public FetchData(Context context) {
            this.context = context;

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.d("TAG", "onPreExecute: called");
        }

        @Override
        protected ArrayList<ModelAudio1> doInBackground(Void... voids) {

            fetchAllMusicData(context);
            return null;
        }

        @Override
        protected void onPostExecute(ArrayList<ModelAudio1> arrayList) {
            super.onPostExecute(arrayList);
        }
    }
}
