/*
 * Android Service that, when started with its video action, reads every MediaStore video row
 * newest-first by DATE_TAKEN on an RxJava io thread and builds one ModelVideo1 per file that still
 * exists. Each video gets a readable duration, taken from the row or, when missing, from the file
 * itself. Videos are also grouped by bucket display name into a static insertion-ordered map, and
 * both list and map are posted together in one EventVideoComplete on the default EventBus.
 * onStartCommand uses the same brief start-then-remove foreground step as the music service. Two
 * static helpers read a file's video frame rate and format milliseconds as a clock string.
 */
package com.application.file.manager.AppService;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.application.file.manager.AppMusic.MusicEvent.EventMusicComplete;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUtils.AUUtilsNew;
import com.application.file.manager.AppVideo.VideoEvent.EventVideoComplete;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class ServiceVideoData extends Service {

    public static final Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
    public static final String ACTION_FETCH_ALLDATA = "com.example.videoservice.FETCHALLDATA";
    String actName;
    public static ArrayList<String> bucketList = new ArrayList<>();
    public static LinkedHashMap<String, ArrayList<ModelVideo1>> videoDataHashMap = new LinkedHashMap<>();
    /**
     * Bucket display name mapped to its videos. Because rows arrive newest first and LinkedHashMap
     * keeps first-insertion order, the bucket holding the most recent video comes first and each
     * bucket's list is newest-first.
     */
    public static LinkedHashMap<String, ArrayList<ModelVideo1>> videobucketimagesDataHashMap = new LinkedHashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // On Android O and later this briefly promotes the service with an empty high-priority
        // notification and removes it straight away. Any RuntimeException is ignored so the fetch
        // still starts.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForeground(1,
                        new NotificationCompat.Builder(this, "com.example.file.manager.ANDROID").setContentTitle("").
                                setPriority(NotificationCompat.PRIORITY_HIGH).
                                setCategory(NotificationCompat.CATEGORY_SERVICE).
                                setContentText("").build()
                        );
                stopForeground(STOP_FOREGROUND_REMOVE);
            }
        } catch (RuntimeException e) {

        }
        // A null intent from a system restart is skipped. An intent without an action would make
        // the switch on a null string throw NullPointerException.
        if (intent != null) {

            String action = intent.getAction();
            switch (action) {

                case ACTION_FETCH_ALLDATA:
                    fetchAllVideoData();
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The old map is emptied in place, so anyone still holding it sees it empty, and then a new
     * map is assigned on the calling thread before the io-thread scan fills it. The same map
     * object is sent on both success and failure.
     */
    private void fetchAllVideoData() {

        videobucketimagesDataHashMap.clear();
        videobucketimagesDataHashMap = new LinkedHashMap<>();

        Observable
                .fromCallable(new Callable<ArrayList<ModelVideo1>>() {
                    @Override
                    public ArrayList<ModelVideo1> call()  {
                        // Copies the scan result into a new list, so the emitted list is not the
                        // one getVideoFiles returned.
                        ArrayList<ModelVideo1> videoList = new ArrayList<>();
                        videoList.addAll(getVideoFiles());
                        return videoList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // On failure the event carries an empty list and flag false, but the map
                        // may still contain buckets added before the row that threw.
                        EventBus.getDefault().post(new EventVideoComplete(new ArrayList<>(), videobucketimagesDataHashMap, false));
                    }
                })
                .subscribe(new Consumer<ArrayList>() {
                    @Override
                    public void accept(final ArrayList list) throws Exception {
                        Log.e("SONGDATASERCVICE", " :COMPLETE:: ");
                        EventBus.getDefault().post(new EventVideoComplete(list, videobucketimagesDataHashMap, true));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        Log.e("SONGDATASERCVICE", " :ERROR:: ", throwable);
                    }
                });

    }

    /**
     * Queries all external video rows without a filter, sorted by DATE_TAKEN descending. It
     * returns only videos whose file exists and fills the bucket map as a side effect.
     */
    private ArrayList<ModelVideo1> getVideoFiles() {
        ArrayList<ModelVideo1> videoList = new ArrayList<>();
        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_TAKEN,MediaStore.Video.Media.BUCKET_DISPLAY_NAME,MediaStore.Video.Media.DURATION,MediaStore.Video.Media.SIZE,MediaStore.Video.Media.RESOLUTION};

        Cursor cursor = getContentResolver().query(videoUri, columns, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                // Positions 0, 5, 6 and 7 match the columns array order: _ID, DURATION, SIZE and
                // RESOLUTION. Reordering that array would silently change these reads.
                long videoId = cursor.getLong(0);
                String fullPath = cursor.getString(cursor.getColumnIndexOrThrow(columns[1]));
                String display_name = cursor.getString(cursor.getColumnIndexOrThrow(columns[2]));
                String date_taken = cursor.getString(cursor.getColumnIndexOrThrow(columns[3]));
                String bucketDisplayName = cursor.getString(cursor.getColumnIndexOrThrow(columns[4]));
                String duration = cursor.getString(5);
                int vid_duration = cursor.getInt(5);
                long vid_size = cursor.getLong(6);
                String vid_resolution = cursor.getString(7);
                File file = new File(fullPath);
                ModelVideo1 ff = new ModelVideo1();
                ff.setFullPath(fullPath);
                // Rows for deleted files are dropped and never reach the list or the bucket map.
                if (file.exists()) {

                    ModelVideo1 video = new ModelVideo1();
                    video.setId(videoId);
                    video.setFullPath(fullPath);
                    video.setTitle(display_name);
                    video.setLayoutType(2);
                    Log.d("TAG1", "getVideoFiles: " + display_name);
                    // A missing or empty DATE_TAKEN is stored as the string "0".
                    if (date_taken != null && !TextUtils.isEmpty(date_taken)) {
                        video.setModifiyDate(date_taken);
                    } else video.setModifiyDate("0");
                    video.setFile(file);

                    // When the row has no duration, it is read from the file's metadata in
                    // milliseconds and converted to whole seconds for makeShortTimeString. A
                    // missing metadata value gives "00:00", and any exception gives an empty
                    // string. The retriever is released in finally, and errors from release are
                    // only printed.
                    if (duration == null) {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(this, Uri.fromFile(new File(fullPath)));
                            String stringDuration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            if (stringDuration != null) {
                                long durationMillis = Long.parseLong(stringDuration);
                                duration = AUUtilsNew.makeShortTimeString(this, durationMillis / 1000);
                            } else {
                                duration = "00:00";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            duration = "";
                        } finally {
                            try {
                                mediaMetadataRetriever.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (!duration.contains(":")) {
                        duration = AUUtilsNew.makeShortTimeString(null, Long.parseLong(duration) / 1000);
                    }
                    video.setDuration(duration);
                    // Keeps the raw integer DURATION alongside the formatted string.
                    video.setVideoDuration(vid_duration);
                    video.setSize(vid_size);
                    // A missing or empty resolution is stored as "0".
                    if (vid_resolution != null && !TextUtils.isEmpty(vid_resolution)) {
                        video.setResolution(vid_resolution);
                    } else video.setResolution("0");

                    // The frame rate is set to 0 here rather than read with getVideoFrameRate.
                    video.setFrameRate(0);
                    videoList.add(video);

                    // Get-or-create by bucket name, where a null name is a valid LinkedHashMap
                    // key. A bucket's position in the map is fixed by the first video seen for it.
                    ArrayList<ModelVideo1> bucketVideos;
                    if (videobucketimagesDataHashMap.containsKey(bucketDisplayName)) {
                        bucketVideos = videobucketimagesDataHashMap.get(bucketDisplayName);
                    } else {
                        bucketVideos = new ArrayList<>();
                    }
                    bucketVideos.add(video);
                    videobucketimagesDataHashMap.put(bucketDisplayName, bucketVideos);


                }
            }
            } finally {
                // Releases the cursor even when a row throws.
                cursor.close();
            }
        }
        ArrayList<String> bucketlist = new ArrayList<>();
        bucketlist.addAll(videobucketimagesDataHashMap.keySet());
        Log.e("videoList 1------>", "" + videobucketimagesDataHashMap.size());

        return videoList;
    }


    /**
     * Opens the path with MediaExtractor and checks every track. For each track whose MIME type
     * starts with "video/" and that declares KEY_FRAME_RATE, it takes that rate, so with several
     * such tracks the last one wins. It returns 0 when no track has a rate or when setDataSource
     * throws IOException.
     */
    public static int getVideoFrameRate(String videoPath) {
        int frameRate = 0;

        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);

            // Find the video track in the media file
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) {
                    if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE);
                    }
                }
            }
            // The extractor is released on the normal path and again in the IOException branch.
            extractor.release();
        } catch (IOException e) {
            e.printStackTrace();
            extractor.release();
        }

        return frameRate;
    }

    /**
     * Turns milliseconds into "MM:SS", or "HH:MM:SS" when hours are nonzero. For example,
     * 3,725,000 ms gives 1 hour with 125,000 ms left over, then 2 minutes and 5 seconds, producing
     * "01:02:05"; 59,000 ms gives "00:59".
     */
    public static String formatDuration(long duration) {

        String videoDuration;
        int hours = (int) (duration / (1000 * 60 * 60));
        int min = (int) ((duration % (1000 * 60 * 60)) / (1000 * 60));
        int sec = (int) (((duration % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        // Hours are omitted when zero, zero-padded when 1 to 9, and printed as is from 10 upward,
        // so 36,000,000 ms gives "10:00:00".
        videoDuration = hours < 10 && hours != 0 ? "0" + hours + ":" : hours >= 10 ? hours + ":" : "";
        videoDuration += min < 10 ? "0" + min : "" + min;
        videoDuration += ":";
        videoDuration += sec < 10 ? "0" + sec : "" + sec;
        return videoDuration;
    }
}
