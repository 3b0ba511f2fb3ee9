/*
 * Reads WhatsApp media rows from the Android MediaStore files table and turns each matching row
 * into a ModelAllMediaData. The five scanners share one pattern: query the external files URI with
 * a LIKE filter on the path column, walk the cursor, scale the modified time to milliseconds and
 * format it as text, drop rows with zero size, and append the rest to a fresh list. They differ
 * only in the path segment they match, the columns they read and any extra filter.
 * getDurationString formats durations for two of the scanners, and isImageAlreadyExist is a
 * standalone membership check over a list.
 */
package com.application.file.manager.AppGallery.whatsapp;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.application.file.manager.AppModel.ModelAllMediaData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class WhatsappMediaScanner {
    /**
     * Public static maps from a string key to lists of entries; being static, one instance of each
     * lives for the whole app process and is shared by every caller, so their contents persist
     * between scans until some caller clears them.
     */
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> bucketOnlyImagesDataPhotoHashMap = new LinkedHashMap<>();
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> bucketAllMediaCollectionHashmap = new LinkedHashMap<>();

    /**
     * Same shape and the same process-wide lifetime as the maps above: any code that fills them
     * must clear them itself, because nothing resets them between scans.
     */
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> monthlyList = new LinkedHashMap<>();
    public static LinkedHashMap<String, ArrayList<ModelAllMediaData>> yearList = new LinkedHashMap<>();

    /**
     * Broadest scan: it matches every path containing the WhatsApp media folder, so files of every
     * kind come back in one list. It is the only scanner that requires the path to be an existing
     * regular file, and it also fills duration, album and artist.
     */
    @SuppressLint("Range")
    public static ArrayList<ModelAllMediaData> getWhatsAppMedia(Context context) {
        // Every row comes from the external volume's generic files table rather than a
        // type-specific table, so the path filter alone decides which rows match.
        Uri downloadUri = MediaStore.Files.getContentUri("external");
        ArrayList<ModelAllMediaData> mItems = new ArrayList();
        // Every column read below must appear here, or getColumnIndexOrThrow throws
        // IllegalArgumentException. That call sits outside the per-row try blocks, so the
        // exception escapes the method after the finally block closes the cursor.
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.ALBUM,
                MediaStore.Files.FileColumns.ARTIST,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE};

        // The provider binds the ? to selectionArgs, and the % on both sides matches the segment
        // anywhere in the absolute path, whatever storage root precedes it.
        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";

        String[] selectionArgs = new String[]{
                "%WhatsApp/Media%"
        };

        ContentResolver cr = context.getContentResolver();
        // query can return null; the check below then skips the loop and the method returns the
        // empty list.
        Cursor cursor = cr.query(downloadUri, projection, selection, selectionArgs, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getCount() <= 0)
                        continue;

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    // date_added is stored on the model exactly as the provider gives it, in
                    // seconds, while createTime below is scaled to milliseconds, so the two date
                    // fields on the model use different units.
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                    // date_modified is stored in seconds
                    @SuppressLint("Range") long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                    // The literal "title" names the same column as FileColumns.TITLE in the
                    // projection.
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    // Duration is read in milliseconds, the unit that getDurationString expects.
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    int mediatype = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    // This is the DATA index again; it feeds the thumbnail value, so each entry's
                    // thumbnail is simply the file's own path.
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ALBUM));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ARTIST));

                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));

                    Log.d("FFF", "filePath: " + filePath);
                    // sdt stays empty if formatting fails, so the entry is still built, with a
                    // blank date string.
                    String sdt = "";
                    try {
                        // A new formatter is created for each row. The pattern gives a two-digit
                        // day, a short month name, a comma and a four-digit year, using the
                        // default locale and time zone.
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                        // format receives milliseconds, which is why the stored seconds were
                        // multiplied by 1000: a stored 86400 becomes 86400000, exactly one day
                        // after the epoch.
                        sdt = sdf.format(Long.valueOf(createTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    File file = null;
                    try {
                        // new File throws NullPointerException for a null path. Catching it leaves
                        // file null, and the check below then skips the row.
                        file = new File(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("FFF", "mediaType: " + mediatype);
                    // Rows with size 0 are dropped, as are rows whose path could not become a
                    // File.
                    if (size != 0 && file != null) {
                        // isFile is false for directories, for paths that no longer exist and for
                        // files that cannot be checked, so stale index rows are skipped here.
                        if (file.isFile()) {
                            try {
                                ModelAllMediaData data = new ModelAllMediaData();
                                data.setFileName(fileName);
                                data.setFilePath(filePath);
                                data.setFile(file);
                                data.setId(id);
                                data.setSize(size);
                                data.setDateValue(createTime);
                                data.setDate(sdt);
                                data.setCreateDate(createDate);
                                data.setThumbnails(cursor.getString(pathColumn));
                                // The duration is stored already formatted; for example 125000 ms
                                // becomes "02:05".
                                data.setDuration(getDurationString(duration));
                                // setMime receives the numeric media type, not the MIME_TYPE
                                // string, even though MIME_TYPE is projected.
                                data.setMime(mediatype);
                                data.setAlbum(album);
                                data.setmArtist(artist);
                                // Rows are appended in cursor order, so the list keeps the order
                                // the provider returned.
                                mItems.add(data);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } finally {
                // The finally block closes the cursor both on normal exit and when a column lookup
                // throws.
                cursor.close();
            }
        }


        return mItems;
    }
    /**
     * Same flow as the broad scan, limited to the images folder and to rows of media type 1. No
     * duration, album or artist is read, and there is no isFile check, so rows are kept on size
     * and type alone.
     */
    @SuppressLint("Range")
    public static ArrayList<ModelAllMediaData> getImagesWhatsAppMedia(Context context) {
        Uri downloadUri = MediaStore.Files.getContentUri("external");
        ArrayList<ModelAllMediaData> mItems = new ArrayList();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE};

        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";

        // The trailing % accepts any suffix, so files in nested subfolders under this folder match
        // too.
        String[] selectionArgs = new String[]{
                "%WhatsApp/Media/WhatsApp Images%"
        };

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(downloadUri, projection, selection, selectionArgs, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getCount() <= 0)
                        continue;

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                    // Same seconds-to-milliseconds scaling as in the broad scan: a stored 60
                    // becomes 60000.
                    @SuppressLint("Range") long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    int mediatype = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));


                    String sdt = "";
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                        sdt = sdf.format(Long.valueOf(createTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    File file = null;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("FFF", "mediaType: " + mediatype);
                    // media_type 1 is an image
                    if (size != 0 && mediatype == 1) {
                        // file may still be null here if the path was null, and the model receives
                        // it unchanged.
                        try {
                            ModelAllMediaData data = new ModelAllMediaData();
                            data.setFileName(fileName);
                            data.setFilePath(filePath);
                            data.setFile(file);
                            data.setId(id);
                            data.setSize(size);
                            data.setDateValue(createTime);
                            data.setDate(sdt);
                            data.setCreateDate(createDate);
                            data.setThumbnails(cursor.getString(pathColumn));
                            data.setMime(mediatype);
                            mItems.add(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }


        return mItems;
    }

    /**
     * Scan of the videos folder. It keeps every row with nonzero size, without checking media type
     * or whether the file exists, and formats the duration the same way as the broad scan.
     */
    @SuppressLint("Range")
    public static ArrayList<ModelAllMediaData> getVideosWhatsAppMedia(Context context) {
        Uri downloadUri = MediaStore.Files.getContentUri("external");
        ArrayList<ModelAllMediaData> mItems = new ArrayList();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.MEDIA_TYPE};

        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";

        // The pattern has no trailing slash, so any folder whose name starts with "WhatsApp Video"
        // matches, and so do its subfolders.
        String[] selectionArgs = new String[]{
                "%WhatsApp/Media/WhatsApp Video%"
        };

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(downloadUri, projection, selection, selectionArgs, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getCount() <= 0)
                        continue;

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                    @SuppressLint("Range") long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION));
                    int mediatype = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));


                    String sdt = "";
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                        sdt = sdf.format(Long.valueOf(createTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    File file = null;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("FFF", "mediaType: " + mediatype);
                    // Only size decides inclusion, so any other file stored under this folder is
                    // returned as well, carrying its own media type value.
                    if (size != 0) {
                        try {
                            ModelAllMediaData data = new ModelAllMediaData();
                            data.setFileName(fileName);
                            data.setFilePath(filePath);
                            data.setFile(file);
                            data.setId(id);
                            data.setSize(size);
                            data.setDateValue(createTime);
                            data.setDate(sdt);
                            // A clip of 3725000 ms is stored as "01:02:05"; see getDurationString
                            // for the arithmetic.
                            data.setDuration(getDurationString(duration));
                            data.setCreateDate(createDate);
                            data.setThumbnails(cursor.getString(pathColumn));
                            data.setMime(mediatype);
                            mItems.add(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }


        return mItems;
    }

    /**
     * Scan of the audio folder. It reads album and artist as well as duration, and keeps every row
     * with nonzero size, without a type or existence check.
     */
    @SuppressLint("Range")
    public static ArrayList<ModelAllMediaData> getAudiosWhatsAppMedia(Context context) {
        Uri downloadUri = MediaStore.Files.getContentUri("external");
        ArrayList<ModelAllMediaData> mItems = new ArrayList();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.ALBUM,
                MediaStore.Files.FileColumns.ARTIST,
                MediaStore.Files.FileColumns.DURATION,
                MediaStore.Files.FileColumns.MEDIA_TYPE};

        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";

        String[] selectionArgs = new String[]{
                "%WhatsApp/Media/WhatsApp Audio%"
        };

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(downloadUri, projection, selection, selectionArgs, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getCount() <= 0)
                        continue;

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                    @SuppressLint("Range") long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DURATION));
                    int mediatype = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ALBUM));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.ARTIST));
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));


                    String sdt = "";
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                        sdt = sdf.format(Long.valueOf(createTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    File file = null;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("FFF", "mediaType: " + mediatype);
                    if (size != 0) {
                        try {
                            ModelAllMediaData data = new ModelAllMediaData();
                            data.setFileName(fileName);
                            data.setFilePath(filePath);
                            data.setFile(file);
                            data.setSize(size);
                            data.setId(id);
                            data.setDateValue(createTime);
                            data.setDate(sdt);
                            // Unlike the video and broad scans, the duration is kept as the raw
                            // millisecond count in text, so 125000 ms is stored as "125000" and
                            // readers must format it themselves.
                            data.setDuration(String.valueOf(duration));
                            data.setCreateDate(createDate);
                            data.setAlbum(album);
                            data.setThumbnails(cursor.getString(pathColumn));
                            data.setmArtist(artist);
                            data.setMime(mediatype);
                            mItems.add(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }


        return mItems;
    }
    /**
     * Scan of the documents folder. It reads the same columns as the image scan and applies only
     * the nonzero-size filter; neither media type nor existence on disk is checked.
     */
    @SuppressLint("Range")
    public static ArrayList<ModelAllMediaData> getDocumentsWhatsAppMedia(Context context) {
        Uri downloadUri = MediaStore.Files.getContentUri("external");
        ArrayList<ModelAllMediaData> mItems = new ArrayList();
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE};

        String selection = MediaStore.Files.FileColumns.DATA + " LIKE ?";

        String[] selectionArgs = new String[]{
                "%WhatsApp/Media/WhatsApp Documents%"
        };

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(downloadUri, projection, selection, selectionArgs, "LOWER(" + MediaStore.Files.FileColumns.DATE_MODIFIED + ") DESC");

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    if (cursor.getCount() <= 0)
                        continue;

                    String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                    long createDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
                    @SuppressLint("Range") long createTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)) * 1000L;
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                    int mediatype = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE));
                    int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

                    @SuppressLint("Range") String id = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));


                    String sdt = "";
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy");
                        sdt = sdf.format(Long.valueOf(createTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    File file = null;
                    try {
                        file = new File(filePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("FFF", "mediaType: " + mediatype);
                    // A document the index reports with size 0 is dropped, even if the file exists
                    // on disk.
                    if (size != 0) {
                        try {
                            ModelAllMediaData data = new ModelAllMediaData();
                            data.setFileName(fileName);
                            data.setFilePath(filePath);
                            data.setFile(file);
                            data.setSize(size);
                            data.setId(id);
                            data.setDateValue(createTime);
                            data.setDate(sdt);
                            data.setCreateDate(createDate);
                            data.setThumbnails(cursor.getString(pathColumn));
                            data.setMime(mediatype);
                            mItems.add(data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }


        return mItems;
    }
    /**
     * Linear search that returns true at the first element equal to photoData. Matching relies on
     * ModelAllMediaData.equals, so what counts as a match depends on that class. An empty list
     * gives false, and a null list throws NullPointerException in the loop.
     */
    public static Boolean isImageAlreadyExist(ArrayList<ModelAllMediaData> archiveData, ModelAllMediaData photoData) {
        boolean status = false;
        for (ModelAllMediaData image : archiveData) {
            if (image.equals(photoData)) {
                status = true;
                break;
            } else {
                status = false;
            }
        }
        return status;
    }
    /**
     * Turns milliseconds into "mm:ss", or into "hh:mm:ss" once the value reaches an hour, padding
     * each part below 10 with a leading zero.
     */
    public static String getDurationString(int duration) {
        // Hours are not wrapped, so 100 hours or more prints as three digits.
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        // Minutes wrap at 60 because hours are shown separately: 3725000 ms is 62 whole minutes,
        // and 62 % 60 = 2.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        // Total seconds minus the whole minutes in seconds leaves the seconds within the current
        // minute; for 3725000 ms that is 3725 - 62*60 = 5.
        long secs = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));

        String minutesString = (minutes < 10) ? "0" + minutes : String.valueOf(minutes % 60);
        String secondsString = (secs < 10) ? "0" + secs : String.valueOf(secs);
        String hoursString = (hours < 10) ? "0" + hours : String.valueOf(hours);
        // Under an hour the hour part is left out, so 125000 ms gives "02:05" rather than
        // "00:02:05".
        if (hours == 0) {
            return minutesString + ":" + secondsString;
        }
        return hoursString + ":" + minutesString + ":" + secondsString;
    }
}
