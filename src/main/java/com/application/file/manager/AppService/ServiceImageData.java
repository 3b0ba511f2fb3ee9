/*
 * Scans the device's MediaStore for non-empty images and videos on a background thread. Each item
 * is filed into static, insertion-ordered maps that group the same ModelPhotoData objects by
 * folder, day, month, year, first letter and size range. onStartCommand resets every map, runs
 * getImagesList on an RxJava io thread, then sets isComplete and sends a completion broadcast.
 * getImagesList feeds each cursor row to the load* helpers, which share one
 * get-or-create-then-append pattern. The static addInAllList and deleteFromAllList keep the day,
 * month, year, alphabet and size maps in step after a single file changes, without a rescan, and
 * leave both folder maps alone.
 */
package com.application.file.manager.AppService;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.application.file.manager.AppGallery.FTMethod;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Works only as a started service: onBind returns null, and all results are published through
 * static fields rather than a binder.
 */
public class ServiceImageData extends Service {

    /**
     * Folder display name to every image and video in it, with "Unknown" for rows that have no
     * folder name; filled only during a scan.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> bucketimagesDataCollectionHashMap = new LinkedHashMap<>();
    /**
     * Folder name to images only; video rows are never added here.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> bucketOnlyImagesDataPhotoHashMap = new LinkedHashMap<>();
    /**
     * Day key to items. The scan keys it with the resource-defined day format, while addInAllList
     * and deleteFromAllList use "dd MMM, yyyy".
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> bucketimagesDataPhotoHashMap = new LinkedHashMap<>();
    /**
     * Keys are "MMM, yyyy" strings of the modified time; because the query sorts newest first, the
     * scan inserts keys newest month first.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> monthlyList = new LinkedHashMap<>();
    /**
     * Five fixed letter ranges, pre-seeded in order by loadAlphabetData so that empty ranges still
     * appear.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> alphabetList = new LinkedHashMap<>();
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> yearList = new LinkedHashMap<>();
    /**
     * Set from getImagesList's return value, which is empty on every path, so after a scan it
     * holds no items.
     */
    public static List<Object> photoDataList = new ArrayList<>();
    /**
     * Size-range label to items; loadSizeData seeds all labels in ascending order on the first row
     * of a scan.
     */
    public static LinkedHashMap<String, ArrayList<ModelPhotoData>> bucketimagesDataCollectionHashMapWithSize = new LinkedHashMap<>();
    /**
     * Set false when a scan starts and true just before the completion broadcast, so a reader
     * polling it sees true only once the maps are filled or the scan failed.
     */
    public static boolean isComplete = false;

        /**
         * Each call resets the shared state and starts a new scan, then returns without waiting;
         * the scan reports back only through isComplete and a broadcast.
         */
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // A RuntimeException from the foreground calls is swallowed so the scan still runs.
            try {
                // On Android 8.0 and later the service enters the foreground with an empty
                // minimum-priority notification and leaves it at once, removing that notification.
                // This meets the rule that a service launched with startForegroundService must
                // call startForeground soon after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForeground(1, new NotificationCompat.Builder(this, "com.example.file.manager.ANDROID")
                            .setContentTitle("")
                            .setPriority(NotificationCompat.PRIORITY_MIN)
                            .setCategory(Notification.CATEGORY_SERVICE)
                            .setContentText("").build());
                    stopForeground(STOP_FOREGROUND_REMOVE);
                }
            } catch (RuntimeException e) {
            }
            // New instances, not clear(): any reference taken earlier to an old map keeps the
            // previous scan's data, so readers must read the static fields again after completion.
            photoDataList = new ArrayList<>();
            bucketOnlyImagesDataPhotoHashMap = new LinkedHashMap<>();
            bucketimagesDataPhotoHashMap = new LinkedHashMap<>();
            bucketimagesDataCollectionHashMap = new LinkedHashMap<>();
            alphabetList = new LinkedHashMap<>();
            monthlyList = new LinkedHashMap<>();
            bucketimagesDataCollectionHashMapWithSize = new LinkedHashMap<>();
            yearList = new LinkedHashMap<>();


            isComplete = false;
            // subscribeOn runs the callable on an io thread, so all map writes inside
            // getImagesList happen off the main thread with no locking; readers should wait for
            // isComplete or the broadcast.
            Observable.fromCallable(() -> {
                        photoDataList.clear();
                        bucketimagesDataPhotoHashMap.clear();
                        bucketimagesDataCollectionHashMap.clear();

                        // getImagesList returns an empty list if it throws internally, and in that
                        // case photoDataList is empty.
                        photoDataList = getImagesList();

                        // The emitted value carries no information; it only triggers the onNext
                        // handler.
                        return true;
                    }).subscribeOn(Schedulers.io())
                    .doOnError(error -> {
                        // The error path mirrors the success path: the flag is set and the same
                        // broadcast is sent, so listeners cannot tell a failed scan from a
                        // finished one.
                        isComplete = true;
                        // The action name and the extra key come from string resources; the extra
                        // is always true.
                        Intent completedIntent = new Intent(getString(R.string.lorddatacomplete));
                        completedIntent.putExtra(getResources().getString(R.string.tag_completed), true);
                        sendBroadcast(completedIntent);
                    }).subscribe(aBoolean -> {

                        // Success path: the flag is set before sending, so a receiver that checks
                        // isComplete already sees true.
                        isComplete = true;
                Intent completedIntent = new Intent(getString(R.string.lorddatacomplete));
                completedIntent.putExtra(getResources().getString(R.string.tag_completed), true);
                sendBroadcast(completedIntent);

            });

            // Returns the base Service class's default restart mode.
            return super.onStartCommand(intent, flags, startId);
        }

    /**
     * Nothing is set up here; all state is reset in onStartCommand, which runs on every start.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    /**
     * Appends the item to its folder's image-only list, creating the list on first use. Putting an
     * existing key again keeps that key's original position, because LinkedHashMap insertion order
     * ignores re-insertion.
     */
    private void loadOnlyImageData(ModelPhotoData modelData, String folderName) {

        ArrayList<ModelPhotoData> bucketImageData;
        if (bucketOnlyImagesDataPhotoHashMap.containsKey(folderName)) {
            bucketImageData = bucketOnlyImagesDataPhotoHashMap.get(folderName);
            // A key mapped to null gets a fresh list, which the put below stores in its place.
            if (bucketImageData == null) {
                bucketImageData = new ArrayList<>();
            }
        } else {
            bucketImageData = new ArrayList<>();
        }

        bucketImageData.add(modelData);

        bucketOnlyImagesDataPhotoHashMap.put(folderName, bucketImageData);
    }



    /**
     * Queries MediaStore once and fills all the grouping maps as a side effect. Any exception,
     * including from getColumnIndexOrThrow or a helper, is caught at the bottom and yields an
     * empty list, possibly after some maps were already partly filled.
     */
    public List<Object> getImagesList() {

        try {
            List<Object> mediaList = new ArrayList<>();
            // Newest modified first, so each group's list, and the keys of the date-keyed maps,
            // come out newest first.
            String orderBy = "LOWER(date_modified) DESC";
            Uri collection;
            // Both branches query the external volume's Files table, which holds images, videos
            // and other files; the selection below narrows it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
            }
            String[] projection = new String[]{
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.MEDIA_TYPE,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.TITLE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Files.FileColumns.MEDIA_TYPE
            };
            // Keeps only rows whose media type is image or video; other files in the Files table
            // are dropped.
            final String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    + " OR "
                    + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            // query can return null; in that case no map is touched and an empty list is returned.
            Cursor cursor = this.getContentResolver().query(collection, projection, selection, null, orderBy);
            SimpleDateFormat dayKeyFormat = new SimpleDateFormat(getString(R.string.key_date_formate10));
            SimpleDateFormat f = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
            if (cursor != null) {
                try {
                // Favourite paths are loaded once per scan; contains() on this ArrayList is a
                // linear search for every row.
                ArrayList<String> tempFavouriteList = AUPreferencesManager.getFavouriteList(this);
                if (tempFavouriteList == null) {
                    tempFavouriteList = new ArrayList<>();
                }

                // The data and duration column indexes are looked up once; the other columns are
                // looked up again for each row.
                int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                int durationColumn = cursor.getColumnIndexOrThrow(
                        MediaStore.Video.Media.DURATION);

                cursor.moveToFirst();
                ArrayList<ModelPhotoData> arrayList = new ArrayList<>();
                ModelPhotoData model;
                // On an empty cursor moveToFirst fails and isAfterLast is true, so the loop body
                // never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {

                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE));
                    // Zero-byte rows are skipped. moveToNext must come before continue, or the
                    // loop would spin on the same row.
                    if (size == 0) {
                        cursor.moveToNext();
                        continue;
                    }
                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));

                    int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    long dateModify = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                    // MediaStore stores DATE_MODIFIED in seconds; multiplying by 1000 gives the
                    // milliseconds that SimpleDateFormat and setDateValue expect, e.g. 90 becomes
                    // 90000.
                    dateModify = dateModify * 1000;
                    String dayKey = dayKeyFormat.format(dateModify);
                    String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    // Null or empty folder names collapse into one "Unknown" folder.
                    if (folderName == null || folderName.equals("")) {
                        folderName = "Unknown";
                    }
                    // Images have no duration, so a 0 value formats as "00:00".
                    String durationValue = getDurationString(cursor.getInt(durationColumn));

                    File file = new File(filePath);


                    model = new ModelPhotoData();
                    model.setFilePath(filePath);
                    model.setFileName(fileName);
                    model.setFile(file);
                    model.setSize(size);
                    model.setDateValue(dateModify);
                    model.setFolderName(folderName);
                    model.setDate(dayKey);
                    // DATE_ADDED is stored as read, in seconds, unlike dateValue, which is in
                    // milliseconds.
                    model.setCreateDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)));

                    // The thumbnail is the file path itself, taken from the DATA column.
                    model.setThumbnails(cursor.getString(columnIndexData));
                    model.setDuration(durationValue);
                    // Stores the MediaStore media-type code for image or video, not a MIME string.
                    model.setMime(mediaType);

                    if (tempFavouriteList.contains(filePath)) {
                        model.setFavorite(true);
                    } else {
                        model.setFavorite(false);
                    }

                    arrayList.add(model);


                        // Only image rows reach the image-only folder map; every row, image or
                        // video, goes into all the maps below.
                        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                            loadOnlyImageData(model, folderName);
                        }


                    // The same model object is shared by every map, so a change made to it through
                    // one map shows in all of them.
                    loadOriginalData(model, dayKey);

                    // loadMonthData and loadYearData read the current cursor row, so they must run
                    // before moveToNext at the end of this iteration.
                    loadMonthData(model, cursor);

                    loadYearData(model, cursor);

                    loadAlphabetData(model, filePath);

                    // The size bucket here comes from the file's on-disk length, not from the
                    // MediaStore size read above.
                    loadSizeData(model, filePath);

                    if (folderName == null) {
                        folderName = "Unknown";
                    }
                    // Folder map holding images and videos together, built with the same
                    // get-or-create-then-append steps as the helpers.
                    if (bucketimagesDataCollectionHashMap.containsKey(folderName)) {
                        ArrayList<ModelPhotoData> list = bucketimagesDataCollectionHashMap.get(folderName);
                        if (list == null)
                            list = new ArrayList<>();
                        list.add(model);
                        bucketimagesDataCollectionHashMap.put(folderName, list);
                    } else {
                        ArrayList<ModelPhotoData> list = new ArrayList<>();
                        list.add(model);
                        bucketimagesDataCollectionHashMap.put(folderName, list);

                    }
                    // Advancing here is what ends the loop once the cursor passes the last row.
                    cursor.moveToNext();
                }
                } finally {
                    // The cursor is closed on the normal path and also when an exception is
                    // thrown mid-loop.
                    cursor.close();
                }
                // returnObj is cleared and assigned without being filled, so mediaList is empty
                // here; the scan's output lives only in the static maps.
                ArrayList<Object> returnObj = new ArrayList<>();
                try {
                    Set<String> setString = bucketimagesDataPhotoHashMap.keySet();
                    List<String> listString = new ArrayList<>(setString);

                    returnObj.clear();

                    mediaList = returnObj;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            return mediaList;
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so onStartCommand's success path runs and
            // still broadcasts completion.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Picks a size label from the file's length on disk and appends the item there. File.length()
     * returns 0 for a missing file, which places that file in "less then 10kb".
     */
    private void loadSizeData(ModelPhotoData modelData, String filePath) {
        ArrayList<ModelPhotoData> list;
        String key;

        // Seeds all thirteen labels once per scan, in ascending order, so the LinkedHashMap lists
        // buckets smallest first even when some stay empty.
        if (bucketimagesDataCollectionHashMapWithSize.size() == 0) {
            bucketimagesDataCollectionHashMapWithSize.put("less then 10kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("10 - 50kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("50kb - 100kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("100kb - 300kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("300kb - 500kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("500kb - 700kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("700kb - 900kb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("900kb - 1mb", new ArrayList<>());

            bucketimagesDataCollectionHashMapWithSize.put("1mb to 3mb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("3mb to 5mb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("5mb to 7mb", new ArrayList<>());
            bucketimagesDataCollectionHashMapWithSize.put("7mb to 9mb", new ArrayList<>());

            bucketimagesDataCollectionHashMapWithSize.put("more then 10mb", new ArrayList<>());
        }

        File file = new File(filePath);

        // Both divisions truncate: 10,239 bytes is 9 KB, so it lands in "less then 10kb".
        long fileSizeInBytes = file.length();
        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
        long fileSizeInKB = fileSizeInBytes / 1024;
        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        long fileSizeInMB = fileSizeInKB / 1024;

        // Each kilobyte range includes its upper bound: exactly 50 KB is "10 - 50kb", and 51 KB is
        // "50kb - 100kb".
        if (fileSizeInKB < 10) {
            key = "less then 10kb";
        } else if (fileSizeInKB >= 10 && fileSizeInKB <= 50) {
            key = "10 - 50kb";
        } else if (fileSizeInKB > 50 && fileSizeInKB <= 100) {
            key = "50kb - 100kb";
        } else if (fileSizeInKB > 100 && fileSizeInKB <= 300) {
            key = "100kb - 300kb";
        } else if (fileSizeInKB > 300 && fileSizeInKB <= 500) {
            key = "300kb - 500kb";
        } else if (fileSizeInKB > 500 && fileSizeInKB <= 700) {
            key = "500kb - 700kb";
        } else if (fileSizeInKB > 700 && fileSizeInKB <= 900) {
            key = "700kb - 900kb";
        } else if (fileSizeInKB > 900 && fileSizeInKB <= 1024) {
            key = "900kb - 1mb";
        } else if (fileSizeInMB < 1 || fileSizeInMB > 3) {
            if (fileSizeInMB <= 3 || fileSizeInMB > 5) {
                if (fileSizeInMB <= 5 || fileSizeInMB > 7) {
                    if (fileSizeInMB <= 7 || fileSizeInMB > 9) {
                        key = "more then 10mb";
                    } else
                        key = "7mb to 9mb";

                } else
                    key = "5mb to 7mb";

            } else
                key = "3mb to 5mb";
        } else
            key = "1mb to 3mb";


        if (bucketimagesDataCollectionHashMapWithSize.containsKey(key)) {
            list = bucketimagesDataCollectionHashMapWithSize.get(key);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);
        bucketimagesDataCollectionHashMapWithSize.put(key, list);
    }

    /**
     * Removes the item from the day, month, year, alphabet and size maps by recomputing each key
     * from the model itself; the two folder maps are left untouched. Removal uses equals(), takes
     * out only the first match, and leaves a key with an empty list in place.
     */
    public static void deleteFromAllList(ModelPhotoData modelData) {
        // Local formatters are created per call because SimpleDateFormat instances are not
        // thread-safe.
        DateFormat monthFormat = new SimpleDateFormat("MMM, yyyy");
        DateFormat dayFormat = new SimpleDateFormat("dd MMM, yyyy");
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        Date date = new Date(modelData.getDateValue());
        // The day key uses "dd MMM, yyyy"; an item is found only if the scan's resource-defined
        // day format produced the same string.
        String type = dayFormat.format(date);

        if (bucketimagesDataPhotoHashMap.get(type) != null && bucketimagesDataPhotoHashMap.get(type).contains(modelData)) {
            bucketimagesDataPhotoHashMap.get(type).remove(modelData);
        }
        String ey = type;
        Log.e("TAG3545454", "deleteFromAllList: day ey : " + ey + " :: type : " + type);

        type = monthFormat.format(date);
        if (monthlyList.get(type) != null && monthlyList.get(type).contains(modelData)) {
            monthlyList.get(type).remove(modelData);
        }
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: month ey : " + ey + " :: type : " + type);

        type = yearFormat.format(date);
        if (yearList.get(type) != null && yearList.get(type).contains(modelData)) {
            yearList.get(type).remove(modelData);
        }
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: year ey : " + ey + " :: type : " + type);

        File file = new File(modelData.getFilePath());
        // The upper-cased first character of the file name picks the range by membership in the
        // strings from FTMethod; a character found in none of them maps to "V - Z". An empty name
        // makes charAt(0) throw.
        if (FTMethod.aMethod().contains("" + file.getName().toUpperCase().charAt(0))) {
            type = "A - E";

        } else if (FTMethod.fMethod().contains("" + file.getName().toUpperCase().charAt(0))) {
            type = "F - J";


        } else if (FTMethod.kMethod().contains("" + file.getName().toUpperCase().charAt(0))) {
            type = "K - P";

        } else if (FTMethod.qMethod().contains("" + file.getName().toUpperCase().charAt(0))) {
            type = "Q - U";


        } else {
            type = "V - Z";

        }
        if (alphabetList.get(type) != null && alphabetList.get(type).contains(modelData)) {
            alphabetList.get(type).remove(modelData);
        }
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: alpha ey : " + ey + " :: type : " + type);


        // Uses the stored size, while loadSizeData bucketed by on-disk length, so the two keys
        // agree only when those lengths match.
        long fileSizeInBytes = modelData.getSize();
        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
        long fileSizeInKB = fileSizeInBytes / 1024;
        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        long fileSizeInMB = fileSizeInKB / 1024;
        String size_key = "900kb - 1mb";

        // The same thresholds as loadSizeData; every branch assigns size_key, so its starting
        // value is always replaced.
        if (fileSizeInKB < 10) {
            size_key = "less then 10kb";
        } else if (fileSizeInKB >= 10 && fileSizeInKB <= 50) {
            size_key = "10 - 50kb";
        } else if (fileSizeInKB > 50 && fileSizeInKB <= 100) {
            size_key = "50kb - 100kb";
        } else if (fileSizeInKB > 100 && fileSizeInKB <= 300) {
            size_key = "100kb - 300kb";
        } else if (fileSizeInKB > 300 && fileSizeInKB <= 500) {
            size_key = "300kb - 500kb";
        } else if (fileSizeInKB > 500 && fileSizeInKB <= 700) {
            size_key = "500kb - 700kb";
        } else if (fileSizeInKB > 700 && fileSizeInKB <= 900) {
            size_key = "700kb - 900kb";
        } else if (fileSizeInKB > 900 && fileSizeInKB <= 1024) {
            size_key = "900kb - 1mb";
        } else if (fileSizeInMB < 1 || fileSizeInMB > 3) {
            if (fileSizeInMB <= 3 || fileSizeInMB > 5) {
                if (fileSizeInMB <= 5 || fileSizeInMB > 7) {
                    if (fileSizeInMB <= 7 || fileSizeInMB > 9) {
                        size_key = "more then 10mb";
                    } else
                        size_key = "7mb to 9mb";

                } else
                    size_key = "5mb to 7mb";

            } else
                size_key = "3mb to 5mb";
        } else
            size_key = "1mb to 3mb";


        if (bucketimagesDataCollectionHashMapWithSize.get(size_key) != null && bucketimagesDataCollectionHashMapWithSize.get(size_key).contains(modelData)) {
            bucketimagesDataCollectionHashMapWithSize.get(size_key).remove(modelData);
        }
        ey = size_key;
        Log.e("TAG3545454", "deleteFromAllList: size ey : " + ey + " :: type : " + size_key);


    }

    /**
     * Linear scan comparing with equals(); an empty list yields false.
     */
    public static Boolean isImageAlreadyExist(ArrayList<ModelPhotoData> list, ModelPhotoData model) {
        for (ModelPhotoData modelPhotoData : list) {
            if (modelPhotoData.equals(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts the item into the day, month, year, alphabet and size maps, not the folder maps.
     * Only the day list is checked for duplicates, so a second call for the same item adds it
     * again to the other four. A new key is appended at the end of its LinkedHashMap, so it does
     * not follow the scan's newest-first order.
     */
    public static void addInAllList(ModelPhotoData modelData) {
        DateFormat monthFormat = new SimpleDateFormat("MMM, yyyy");
        DateFormat dayFormat = new SimpleDateFormat("dd MMM, yyyy");
        DateFormat yearFormat = new SimpleDateFormat("yyyy");

        // These logs count keys, not items.
        Log.e("TAG3545454", "before --> " + bucketimagesDataPhotoHashMap.size());
        Log.e("TAG3545454", "before --> " + monthlyList.size());
        Log.e("TAG3545454", "before --> " + yearList.size());
        Log.e("TAG3545454", "before --> " + bucketimagesDataCollectionHashMapWithSize.size());

        ArrayList<ModelPhotoData> list = new ArrayList<>();
        Date date = new Date(modelData.getDateValue());
        String type = dayFormat.format(date);

        if (bucketimagesDataPhotoHashMap.containsKey(type)) {
            list = bucketimagesDataPhotoHashMap.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        // Prevents a duplicate only in the day list.
        if (!isImageAlreadyExist(list, modelData))
            list.add(modelData);

        bucketimagesDataPhotoHashMap.put(type, list);
        String ey = type;
        Log.e("TAG3545454", "deleteFromAllList: day ey : " + ey + " :: type : " + type);


        type = monthFormat.format(date);

        if (monthlyList.containsKey(type)) {
            list = monthlyList.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        monthlyList.put(type, list);

        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: month ey : " + ey + " :: type : " + type);


        type = yearFormat.format(date);

        if (yearList.containsKey(type)) {
            list = yearList.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        yearList.put(type, list);
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: year ey : " + ey + " :: type : " + type);

        File file = new File(modelData.getFilePath());

        if (FTMethod.aMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            type = "A - E";

        } else if (FTMethod.fMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            type = "F - J";
        } else if (FTMethod.kMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            type = "K - P";
        } else if (FTMethod.qMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            type = "Q - U";

        } else {

            type = "V - Z";

        }

        // If no scan has seeded alphabetList, only this one range key is created here, not all
        // five.
        if (alphabetList.containsKey(type)) {
            list = alphabetList.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        alphabetList.put(type, list);
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: alpha ey : " + ey + " :: type : " + type);


        // Uses the stored size, with the same thresholds as loadSizeData.
        long fileSizeInBytes = modelData.getSize();
        // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
        long fileSizeInKB = fileSizeInBytes / 1024;
        // Convert the KB to MegaBytes (1 MB = 1024 KBytes)
        long fileSizeInMB = fileSizeInKB / 1024;

        if (fileSizeInKB < 10) {
            type = "less then 10kb";
        } else if (fileSizeInKB >= 10 && fileSizeInKB <= 50) {
            type = "10 - 50kb";
        } else if (fileSizeInKB > 50 && fileSizeInKB <= 100) {
            type = "50kb - 100kb";
        } else if (fileSizeInKB > 100 && fileSizeInKB <= 300) {
            type = "100kb - 300kb";
        } else if (fileSizeInKB > 300 && fileSizeInKB <= 500) {
            type = "300kb - 500kb";
        } else if (fileSizeInKB > 500 && fileSizeInKB <= 700) {
            type = "500kb - 700kb";
        } else if (fileSizeInKB > 700 && fileSizeInKB <= 900) {
            type = "700kb - 900kb";
        } else if (fileSizeInKB > 900 && fileSizeInKB <= 1024) {
            type = "900kb - 1mb";
        } else if (fileSizeInMB < 1 || fileSizeInMB > 3) {
            if (fileSizeInMB <= 3 || fileSizeInMB > 5) {
                if (fileSizeInMB <= 5 || fileSizeInMB > 7) {
                    if (fileSizeInMB <= 7 || fileSizeInMB > 9) {
                        type = "more then 10mb";
                    } else
                        type = "7mb to 9mb";

                } else
                    type = "5mb to 7mb";

            } else
                type = "3mb to 5mb";
        } else
            type = "1mb to 3mb";


        // After a scan that saw any row, the size map already holds all thirteen labels; if it is
        // empty, only this one label is created.
        if (bucketimagesDataCollectionHashMapWithSize.containsKey(type)) {
            list = bucketimagesDataCollectionHashMapWithSize.get(type);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        bucketimagesDataCollectionHashMapWithSize.put(type, list);
        ey = type;
        Log.e("TAG3545454", "deleteFromAllList: size ey : " + ey + " :: type : " + type);

        Log.e("TAG3545454", "after --> " + bucketimagesDataPhotoHashMap.size());
        Log.e("TAG3545454", "after --> " + monthlyList.size());
        Log.e("TAG3545454", "after --> " + yearList.size());
        Log.e("TAG3545454", "after --> " + bucketimagesDataCollectionHashMapWithSize.size());

    }

    private class PreferencesManager {
    }

    /**
     * Appends the item to one of five letter ranges chosen from the first character of its file
     * name.
     */
    private void loadAlphabetData(ModelPhotoData modelData, String filePath) {

        ArrayList<ModelPhotoData> list;
        String key;

        File file = new File(filePath);

        // Seeding once per scan fixes the range order from A–E to V–Z, whatever order the files
        // arrive in.
        if (alphabetList.size() == 0) {
            alphabetList.put("A - E", new ArrayList<>());
            alphabetList.put("F - J", new ArrayList<>());
            alphabetList.put("K - P", new ArrayList<>());
            alphabetList.put("Q - U", new ArrayList<>());
            alphabetList.put("V - Z", new ArrayList<>());
        }

        // Ranges are tested in order, and the first string containing the character wins; an empty
        // file name throws here and aborts the whole scan in getImagesList.
        if (FTMethod.aMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            key = "A - E";

        } else if (FTMethod.fMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            key = "F - J";
        } else if (FTMethod.kMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            key = "K - P";
        } else if (FTMethod.qMethod().contains("" + file.getName().toUpperCase().charAt(0))) {

            key = "Q - U";

        } else {

            key = "V - Z";

        }

        if (alphabetList.containsKey(key)) {
            list = alphabetList.get(key);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        alphabetList.put(key, list);

    }

    /**
     * Appends to the list under the day key passed in, which getImagesList formats with the
     * resource-defined pattern.
     */
    private void loadOriginalData(ModelPhotoData modelData, String key) {

        ArrayList<ModelPhotoData> list;

        if (bucketimagesDataPhotoHashMap.containsKey(key)) {
            list = bucketimagesDataPhotoHashMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        bucketimagesDataPhotoHashMap.put(key, list);

    }

    /**
     * Reads DATE_MODIFIED again from the cursor's current row instead of taking it from the model,
     * so it must be called before the cursor moves on.
     */
    private void loadMonthData(ModelPhotoData modelData, Cursor cursor) {

        DateFormat monthFormat = new SimpleDateFormat("MMM, yyyy");

        // Seconds times 1000 gives milliseconds, formatted as a short month name, a comma and a
        // four-digit year.
        String monthKey = monthFormat.format(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000);

        ArrayList<ModelPhotoData> list;

        if (monthlyList.containsKey(monthKey)) {
            list = monthlyList.get(monthKey);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        monthlyList.put(monthKey, list);

    }

    /**
     * Same cursor-position rule as loadMonthData; the key is the four-digit year of the modified
     * time.
     */
    private void loadYearData(ModelPhotoData modelData, Cursor cursor) {

        String yearKey = new SimpleDateFormat("yyyy").format(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000);

        ArrayList<ModelPhotoData> list;

        if (yearList.containsKey(yearKey)) {
            list = yearList.get(yearKey);
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }

        list.add(modelData);

        yearList.put(yearKey, list);

    }

    /**
     * Formats milliseconds as "mm:ss" under one hour and "hh:mm:ss" otherwise, e.g. 3,725,000 ms
     * gives 1 h, 62 total minutes and 5 s, which becomes "01:02:05", while 65,000 ms gives
     * "01:05".
     */
    private String getDurationString(int durationMillis) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationMillis);
        // Total minutes, not the minutes within the hour; the % 60 below reduces it.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis);
        // Seconds within the minute: total seconds minus the whole minutes in seconds, e.g.
        // 125,000 ms gives 125 − 120 = 5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMillis) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMillis));

        String minutesStr = minutes % 60 < 10 ? "0" + minutes % 60 : String.valueOf(minutes % 60);
        String secondsStr = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        // Hours are not reduced, so 100 hours prints as "100".
        String hoursStr = hours < 10 ? "0" + hours : String.valueOf(hours);

        if (hours == 0) {
            return "" + minutesStr + ":" + secondsStr;
        } else {
            return "" + hoursStr + ":" + minutesStr + ":" + secondsStr;
        }
    }

}
