/*
 * Scans the device in the background and keeps the results in public static collections that the
 * rest of the app reads directly. When the service is created it starts three threads that run
 * loadInstalledApps, loadPhotos and loadVideos in parallel. Each loader fills its own lists and
 * folder maps, then posts an EventBus event and sets a CUConstent flag. The photo and video
 * loaders query MediaStore newest-first and group entries by parent directory. The app loader uses
 * PackageManager and splits launchable apps into a popular list and a general list. Clients bind
 * to reach the running instance through MyBinder.
 */
package com.fenvoRio.sharing;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.fenvoRio.sharing.ConstantUtils.CUConstent;
import com.fenvoRio.sharing.appUI.appModels.ModalApp;
import com.fenvoRio.sharing.appUI.appModels.ModalContacts;
import com.fenvoRio.sharing.appUI.appModels.ModalDocument;
import com.fenvoRio.sharing.appUI.appModels.ModalEventApp;
import com.fenvoRio.sharing.appUI.appModels.ModalFolderDetails;
import com.fenvoRio.sharing.appUI.appModels.ModalInternalStorageFiles;
import com.fenvoRio.sharing.appUI.appModels.ModalMusic;
import com.fenvoRio.sharing.appUI.appModels.ModalPhotos;
import com.fenvoRio.sharing.appUI.appModels.ModalPhotos_event;
import com.fenvoRio.sharing.appUI.appModels.ModalVideos;
import com.fenvoRio.sharing.appUI.appModels.ModalVideos_event;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceGetData extends Service {
    /**
     * Launchable installed apps other than this one and other than the popular packages.
     * loadInstalledApps clears and refills this same list object.
     */
    public static ArrayList<ModalApp> apks = new ArrayList<>();
    /**
     * Apps whose package name exactly matches an entry of popularAppPackages.
     */
    public static ArrayList<ModalApp> apkspopular = new ArrayList<>();

    public static ArrayList<ModalContacts> contactList = new ArrayList<>();
    public static ArrayList<ModalDocument> documents = new ArrayList<>();
    public static LinkedHashMap<String, ArrayList<ModalMusic>> bucketMusicArtistDataCollectionHashMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, ArrayList<ModalMusic>> bucketMusicFolderDataCollectionHashMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, File> bucketMusicFolderFileDataCollectionHashMap = new LinkedHashMap<>();
    /**
     * Every image row with a non-null size, in newest-taken-first order. It is cleared in place on
     * each loadPhotos run.
     */
    public static ArrayList<ModalPhotos> photos = new ArrayList<>();
    /**
     * Parent directory path to the photos inside it. Insertion order puts the folder holding the
     * newest photo first. loadPhotos assigns a new map rather than clearing, so references taken
     * earlier keep the old contents.
     */
    public static LinkedHashMap<String, ArrayList<ModalPhotos>> bucketImagesDataCollectionHashMap = new LinkedHashMap<>();
    /**
     * Parent directory path to that directory as a File, filled in step with the photo grouping
     * map.
     */
    public static LinkedHashMap<String, File> bucketImagesFileDataCollectionHashMap = new LinkedHashMap<>();
    /**
     * Video rows with a non-null size, newest-taken first, cleared in place by loadVideos.
     */
    public static ArrayList<ModalVideos> videos = new ArrayList<>();
    /**
     * Parent directory path to its videos, in first-seen folder order. It is replaced with a new
     * map on each loadVideos run.
     */
    public static LinkedHashMap<String, ArrayList<ModalVideos>> bucketVideoDataCollectionHashMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, File> bucketVideoFileDataCollectionHashMap = new LinkedHashMap<>();

    public static ArrayList<ModalMusic> audios = new ArrayList<>();
    public static ArrayList<ModalInternalStorageFiles> foldersList = new ArrayList<>();
    public static List<String> foldersListPath = new ArrayList<>();
    public static HashMap<String, ModalFolderDetails> foldersSizeHashmap = new HashMap<String, ModalFolderDetails>();
    public static ArrayList<Object> calenderDataList = new ArrayList<>();

    /**
     * Package names compared by exact string equality in loadInstalledApps. A matching app goes to
     * apkspopular instead of apks.
     */
    String[] popularAppPackages = new String[]{
            "com.google.android.youtube",
            "com.facebook.appevents.ondeviceprocessing.RemoteService",
            "com.facebook.lite",
            "com.google.android.gm.lite",
            "com.google.android.apps.maps"
    };
    /**
     * The same binder is returned for every bind, so all bound clients reach this one instance.
     */
    private IBinder mBinder = new MyBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service if its process is killed.
        // Recreation runs onCreate again, which repeats all three scans.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The loaders run off the main thread so onCreate returns at once. The three threads
        // finish in any order, and each writes only its own fields, event and flag.
        new Thread(new Runnable() {
            @Override
            public final void run() {
                loadInstalledApps();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public final void run() {
                loadPhotos();
            }
        }).start();

        new Thread(new Runnable() {
            @Override
            public final void run() {
                loadVideos();
            }
        }).start();


    }

    public void loadVideos() {
        // load videos
        videos.clear();
        String[] projection = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        // Fresh maps are assigned before the query, so a rescan never merges with results from an
        // earlier run.
        bucketVideoDataCollectionHashMap = new LinkedHashMap<>();
        bucketVideoFileDataCollectionHashMap = new LinkedHashMap<>();
        Uri allVideosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Newest-taken first. This order carries into the videos list, into each folder's list,
        // and into the insertion order of the folder maps.
        String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";
        // A null cursor leaves the list and maps empty, but the event is still posted and the flag
        // still set below.
        Cursor cursor = getContentResolver().query(allVideosUri, projection, null, null, sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String columnPath = MediaStore.Video.Media.DATA;
                String columnName = MediaStore.Video.Media.DISPLAY_NAME;
                String columnSize = MediaStore.Video.Media.SIZE;
                String columnDuration = MediaStore.Video.Media.DURATION;
                String columnModified = MediaStore.Video.Media.DATE_MODIFIED;
                String columnId = MediaStore.Video.Media._ID;
                String columnBucketDisplayName = MediaStore.Video.Media.BUCKET_DISPLAY_NAME;


                // getColumnIndexOrThrow throws IllegalArgumentException for a column not in the
                // result. Every name looked up here is in the projection.
                int pathIndex = cursor.getColumnIndexOrThrow(columnPath);
                int displayNameIndex = cursor.getColumnIndexOrThrow(columnName);
                int sizeIndex = cursor.getColumnIndexOrThrow(columnSize);
                int durationIndex = cursor.getColumnIndexOrThrow(columnDuration);
                int columnModifiedIndex = cursor.getColumnIndexOrThrow(columnModified);
                int mediaIdIndex = cursor.getColumnIndexOrThrow(columnId);
                int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(columnBucketDisplayName);


                long dateModified = cursor.getLong(columnModifiedIndex);
                long mediaId = cursor.getLong(mediaIdIndex);
                String bucketDisplayName = cursor.getString(bucketDisplayNameIndex);

                // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds; for
                // example, 1,500 becomes 1,500,000.
                dateModified *= 1000L;
                String path = cursor.getString(pathIndex);

                String name = cursor.getString(displayNameIndex);
                String size = cursor.getString(sizeIndex);


                String duration = cursor.getString(durationIndex);
                // A missing duration becomes the text placeholder. Otherwise the raw DURATION
                // value, in milliseconds, is kept as a string.
                if (duration == null) {
                    duration = "00:00";
                }
                // Rows with a null SIZE are dropped entirely and appear neither in the list nor in
                // any folder map.
                if (size != null) {
                    File file = new File(path);
                    ModalVideos video = new ModalVideos(path
                            , duration
                            , name
                            , size
                            , false
                            , dateModified
                            , mediaId
                            , file
                    );
                    videos.add(video);
                    ArrayList<ModalVideos> folderVideos;
                    // Videos are grouped by the parent directory path. The null check also covers
                    // a key that is present but mapped to null. Re-putting an existing key does
                    // not change its position in the LinkedHashMap.
                    if (bucketVideoDataCollectionHashMap.containsKey(file.getParent())) {
                        folderVideos = bucketVideoDataCollectionHashMap.get(file.getParent());
                        if (folderVideos == null)
                            folderVideos = new ArrayList<>();
                    } else {
                        folderVideos = new ArrayList<>();
                    }
                    folderVideos.add(video);
                    bucketVideoDataCollectionHashMap.put(file.getParent(), folderVideos);
                    // Overwritten with an equal File for each video in the same folder, so each
                    // key keeps one entry.
                    bucketVideoFileDataCollectionHashMap.put(file.getParent(), file.getParentFile());
                }


            }
            cursor.close();
        }

        // Posted after the cursor is closed, with the static videos list built above.
        EventBus.getDefault().post(new ModalVideos_event(videos));
        CUConstent.videoload = true;
    }

    public void loadPhotos() {


        photos.clear();

        bucketImagesDataCollectionHashMap = new LinkedHashMap<>();
        bucketImagesFileDataCollectionHashMap = new LinkedHashMap<>();


        // Images.Media and Video.Media both expose the shared date_modified column, so the video
        // constant selects the same column here.
        String[] projection
                = new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Images.Media.SIZE,};


        Uri allImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";
        // Sorting by DATE_TAKEN makes the photos list and each folder's list newest-first. A null
        // cursor skips straight to posting an empty result.
        Cursor cursor = getContentResolver().query(allImagesUri, projection, null, null, sortOrder);


        if (cursor != null) {
            while (cursor.moveToNext()) {
                String columnSize = MediaStore.Images.Media.SIZE;
                String columnDisplayName = MediaStore.Images.Media.DISPLAY_NAME;
                String columnPath = MediaStore.Images.Media.DATA;
                String columnModified = MediaStore.Video.Media.DATE_MODIFIED;
                String columnId = MediaStore.Images.Media._ID;
                String columnBucket_Display_Name = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;


                // getColumnIndex returns -1 for an absent column instead of throwing. Both columns
                // read this way are in the projection.
                int pathColumn = cursor.getColumnIndex(columnPath);
                int modifiedColumn = cursor.getColumnIndex(columnModified);
                int sizeColumn = cursor.getColumnIndexOrThrow(columnSize);
                int nameColumn = cursor.getColumnIndexOrThrow(columnDisplayName);
                int imageidColumn = cursor.getColumnIndexOrThrow(columnId);
                int bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(columnBucket_Display_Name);

                String bucketDisplayName = cursor.getString(bucketDisplayNameColumn);


                String path = cursor.getString(pathColumn);
                long modified = cursor.getLong(modifiedColumn);
                // Seconds are converted to milliseconds; for example, 2,000 becomes 2,000,000.
                Long modifiedMillis = modified * 1000;

                String size = cursor.getString(sizeColumn);

                // A null SIZE drops the row. The name and id are read only for rows that are kept.
                if (size != null) {
                    String name = cursor.getString(nameColumn);
                    long imagesId = cursor.getLong(imageidColumn);
                    File file = new File(path);
                    ModalPhotos modalPhotos = new ModalPhotos(path, bucketDisplayName, modifiedMillis, size, false, name, imagesId, file);
                    photos.add(modalPhotos);
                    ArrayList<ModalPhotos> folderPhotos;
                    // Same grouping as for videos: one list per parent path, appended in cursor
                    // order, with a null mapping treated as a new list.
                    if (bucketImagesDataCollectionHashMap.containsKey(file.getParent())) {
                        folderPhotos = bucketImagesDataCollectionHashMap.get(file.getParent());
                        if (folderPhotos == null)
                            folderPhotos = new ArrayList<>();
                        folderPhotos.add(modalPhotos);
                        bucketImagesDataCollectionHashMap.put(file.getParent(), folderPhotos);
                    } else {
                        folderPhotos = new ArrayList<>();
                        folderPhotos.add(modalPhotos);
                        bucketImagesDataCollectionHashMap.put(file.getParent(), folderPhotos);

                    }
                    bucketImagesFileDataCollectionHashMap.put(file.getParent(), file.getParentFile());
                }
            }
            cursor.close();

        }
        // Posted once the cursor is closed. The flag is set even when the query returned no
        // cursor.
        EventBus.getDefault().post(new ModalPhotos_event(photos));
        CUConstent.imageload = true;
    }

    public void loadInstalledApps() {
        PackageManager packageManager = this.getPackageManager();
        // Flags of 0 request no optional package details; only the basic PackageInfo and its
        // applicationInfo are used.
        List<PackageInfo> packagesInstalled = packageManager.getInstalledPackages(0);

        // Both lists are cleared in place before the loop refills them.
        apks.clear();
        apkspopular.clear();
        for (int i = 0; i < packagesInstalled.size(); i++) {
            PackageInfo packageInfo = packagesInstalled.get(i);
            String packageName = packageInfo.applicationInfo.packageName;
            // Skips this app's own package and any package with no launch intent.
            if (getPackageName().equals(packageName) || !openable(packageManager, packageName)) {
                continue;
            }
            String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            // publicSourceDir is the installed APK path, whose timestamp and byte length describe
            // the app. File.length returns 0 for an unreadable or missing file, and such apps are
            // skipped below.
            File file = new File(packageInfo.applicationInfo.publicSourceDir);
            long modified = file.lastModified();
            long size = 0;
            try {
                size = file.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only apps with a non-zero APK size are added, so a missing file leaves the app out
            // of both lists.
            if (size != 0) {
                ModalApp app = new ModalApp(file, packageName, label, size, false, modified);
                if (Arrays.asList(popularAppPackages).contains(packageName)) {
                    apkspopular.add(app);
                } else {
                    apks.add(app);
                }
            }
        }

        Log.e("JHGSHASSSSSSS", apks.size() + ":aaaa:");
        // The event carries only the general apks list; apkspopular is read from its static field.
        EventBus.getDefault().post(new ModalEventApp(apks));
        CUConstent.appload = true;

    }

    /**
     * True when the package manager can build a launch intent for the package, meaning the app has
     * a launcher entry.
     */
    static public boolean openable(PackageManager manager, String packageName) {
        return (manager.getLaunchIntentForPackage(packageName) != null);
    }

    /**
     * Returns null when MimeTypeMap knows no type for the extension. For example, "clip.mp4" looks
     * up "mp4".
     */
    public static String getMimeTypeFromFilePath(String path) {
        String extension = getFilenameExtension(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType == null ? null : mimeType;
    }

    /**
     * Takes everything after the last dot. "a.tar.gz" gives "gz". With no dot, lastIndexOf returns
     * -1, so the whole name is returned; "README" gives "README". A dot in a directory name also
     * counts: "/d.v2/file" gives "v2/file".
     */
    public static String getFilenameExtension(String name) {
        int dotPos = name.lastIndexOf(".");
        String extension = name.substring(dotPos + 1);
        return extension;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startid) {
        super.onStart(intent, startid);
    }

    /**
     * Inner class that keeps a reference to the enclosing service. Local clients cast the IBinder
     * from onBind to this type and call getService to reach the instance and its loader methods.
     */
    public class MyBinder extends Binder {
        private ServiceGetData service = ServiceGetData.this;

        public ServiceGetData getService() {
            return service;
        }
    }

}
