/*
 * Stand-in for the device's MediaStore provider (authority "media"), which Robolectric lacks.
 * Each query scans the real files under Environment.getExternalStorageDirectory() into an
 * in-memory SQLite table, one row per file, then runs the caller's projection, selection, args
 * and sort order on it. Served: content://media/<volume>/file, .../images/media,
 * .../video/media and .../audio/media, each also with /<id>. As on a device, documents get
 * media_type 6, files under a folder whose name starts with a dot or that holds a .nomedia file get
 * media_type 0, and Android/data and Android/obb are not scanned. _id is stable per path for the process.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "files";
    private static final String CREATE = "CREATE TABLE " + TABLE + " ("
            + "_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
            + " _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
            + " bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT, volume_name TEXT,"
            + " media_type INTEGER, duration INTEGER, width INTEGER, height INTEGER,"
            + " resolution TEXT, orientation INTEGER, album TEXT, artist TEXT, album_id INTEGER,"
            + " artist_id INTEGER, is_music INTEGER, composer TEXT, year INTEGER, track INTEGER)";
    private static final int[] METADATA_KEYS = {
            MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_TITLE,
            MediaMetadataRetriever.METADATA_KEY_ALBUM, MediaMetadataRetriever.METADATA_KEY_ARTIST,
            MediaMetadataRetriever.METADATA_KEY_COMPOSER, MediaMetadataRetriever.METADATA_KEY_YEAR,
            MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION};
    private static final Map<String, String> MIME_TYPES = new HashMap<>();
    private static final Map<String, Long> IDS = new HashMap<>();

    static {
        String[] pairs = {"jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png",
                "gif", "image/gif", "webp", "image/webp", "bmp", "image/bmp", "heic", "image/heic",
                "mp4", "video/mp4", "m4v", "video/mp4", "3gp", "video/3gpp", "mkv", "video/x-matroska",
                "webm", "video/webm", "avi", "video/avi", "mov", "video/quicktime",
                "mp3", "audio/mpeg", "m4a", "audio/mp4", "aac", "audio/aac", "wav", "audio/x-wav",
                "ogg", "audio/ogg", "opus", "audio/ogg", "flac", "audio/flac", "amr", "audio/amr",
                "pdf", "application/pdf", "txt", "text/plain", "zip", "application/zip",
                "apk", "application/vnd.android.package-archive"};
        for (int i = 0; i < pairs.length; i += 2) {
            MIME_TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    public MediaStoreProvider() {
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return run(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal cancellationSignal) {
        Bundle args = queryArgs != null ? queryArgs : Bundle.EMPTY;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null && args.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = args.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + "," + args.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        return run(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas the device's provider reports a MIME type for the media URIs
        // it serves.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values == null ? null : values.getAsString(MediaStore.MediaColumns.DATA);
        // Stores no row. The returned id is just the one idFor gives the path, and a later query
        // finds the item only if a file exists at that path. The device's provider records the
        // given values.
        return path == null ? null : ContentUris.withAppendedId(uri, idFor(path));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, selectionArgs, null);
        while (cursor.moveToNext()) {
            if (new File(cursor.getString(0)).delete()) {
                count++;
            }
        }
        cursor.close();
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports zero rows, whereas the device's provider writes the given
        // values to the matched rows.
        return 0;
    }

    /**
     * uri is content://media/<volume>/file[/<id>] or content://media/<volume>/<images|video|audio>/media[/<id>].
     */
    private Cursor run(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        List<String> segments = uri.getPathSegments();
        String mediaType = null;
        String id = null;
        if (segments.size() >= 2 && segments.size() <= 3 && segments.get(1).equals("file")) {
            id = segments.size() == 3 ? segments.get(2) : null;
        } else if (segments.size() >= 3 && segments.size() <= 4 && segments.get(2).equals("media")) {
            switch (segments.get(1)) {
                case "images":
                    mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
                    break;
                case "audio":
                    mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
                    break;
                case "video":
                    mediaType = String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }
            id = segments.size() == 4 ? segments.get(3) : null;
        } else {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        List<String> where = new ArrayList<>();
        List<String> args = new ArrayList<>();
        if (mediaType != null) {
            where.add(MediaStore.Files.FileColumns.MEDIA_TYPE + "=?");
            args.add(mediaType);
        }
        if (id != null) {
            where.add(MediaStore.MediaColumns._ID + "=?");
            args.add(id);
        }
        if (selection != null && !selection.trim().isEmpty()) {
            where.add("(" + selection + ")");
            if (selectionArgs != null) {
                args.addAll(Arrays.asList(selectionArgs));
            }
        }

        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL(CREATE);
            File root = Environment.getExternalStorageDirectory();
            if (root != null && root.isDirectory()) {
                scan(db, root, root, false);
            }
            Cursor cursor = db.query(TABLE, projection, where.isEmpty() ? null : String.join(" AND ", where),
                    args.toArray(new String[0]), null, null,
                    sortOrder == null || sortOrder.trim().isEmpty() ? null : sortOrder, limit);
            try {
                // The returned snapshot carries no notification URI, and insert and delete send no
                // change notice. Content observers on media URIs therefore never hear of changes,
                // unlike on a device.
                return copy(cursor);
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
    }

    private static void scan(SQLiteDatabase db, File root, File dir, boolean hidden) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children);
        boolean dirHidden = hidden || (!dir.equals(root) && dir.getName().startsWith("."))
                || new File(dir, ".nomedia").exists();
        for (File child : children) {
            if (child.isDirectory()) {
                if (!child.equals(new File(root, "Android/data")) && !child.equals(new File(root, "Android/obb"))) {
                    scan(db, root, child, dirHidden);
                }
            } else {
                db.insert(TABLE, null, row(root, child, dirHidden || child.getName().startsWith(".")));
            }
        }
    }

    private static ContentValues row(File root, File file, boolean hidden) {
        String path = file.getAbsolutePath();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = mimeType(extension);
        File parent = file.getParentFile();
        String relative = parent.getAbsolutePath().substring(root.getAbsolutePath().length());
        relative = relative.startsWith("/") ? relative.substring(1) : relative;
        long modified = file.lastModified();

        int mediaType = 0;
        if (!hidden && mimeType != null) {
            if (mimeType.startsWith("image/")) {
                mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            } else if (mimeType.startsWith("audio/")) {
                mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            } else if (mimeType.startsWith("video/")) {
                mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            } else if (isDocument(mimeType)) {
                mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT;
            }
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns._ID, idFor(path));
        values.put(MediaStore.MediaColumns.DATA, path);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, dot > 0 ? name.substring(0, dot) : name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Here date_added is the file's modification time. On a device it is the time the item
        // entered the index, so the two values can differ there.
        values.put(MediaStore.MediaColumns.DATE_ADDED, modified / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified / 1000);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, modified);
        values.put(MediaStore.MediaColumns.BUCKET_ID, parent.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, parent.getName());
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, relative.isEmpty() ? "/" : relative + "/");
        values.put(MediaStore.MediaColumns.VOLUME_NAME, MediaStore.VOLUME_EXTERNAL_PRIMARY);
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        values.put(MediaStore.MediaColumns.DURATION, 0);
        values.put(MediaStore.MediaColumns.WIDTH, 0);
        values.put(MediaStore.MediaColumns.HEIGHT, 0);
        values.put(MediaStore.MediaColumns.ORIENTATION, 0);
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO ? 1 : 0);
        values.put(MediaStore.Audio.AudioColumns.YEAR, 0);
        values.put(MediaStore.Audio.AudioColumns.TRACK, 0);

        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            readImage(path, values);
        } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                || mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            readAudioVideo(path, parent.getName(), values);
        }
        int width = values.getAsInteger(MediaStore.MediaColumns.WIDTH);
        int height = values.getAsInteger(MediaStore.MediaColumns.HEIGHT);
        if (width > 0 && height > 0) {
            values.put(MediaStore.MediaColumns.RESOLUTION, width + "\u00d7" + height);
        }
        return values;
    }

    private static void readImage(String path, ContentValues values) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            values.put(MediaStore.MediaColumns.WIDTH, Math.max(options.outWidth, 0));
            values.put(MediaStore.MediaColumns.HEIGHT, Math.max(options.outHeight, 0));
        } catch (Throwable ignored) {
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            values.put(MediaStore.MediaColumns.ORIENTATION, orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Without tags, album is the folder name and artist is MediaStore.UNKNOWN_STRING, as on a device.
     */
    private static void readAudioVideo(String path, String folderName, ContentValues values) {
        Map<Integer, String> metadata = metadata(path);
        String title = metadata.get(MediaMetadataRetriever.METADATA_KEY_TITLE);
        if (title != null) {
            values.put(MediaStore.MediaColumns.TITLE, title);
        }
        String album = metadata.containsKey(MediaMetadataRetriever.METADATA_KEY_ALBUM)
                ? metadata.get(MediaMetadataRetriever.METADATA_KEY_ALBUM) : folderName;
        String artist = metadata.containsKey(MediaMetadataRetriever.METADATA_KEY_ARTIST)
                ? metadata.get(MediaMetadataRetriever.METADATA_KEY_ARTIST) : MediaStore.UNKNOWN_STRING;
        values.put(MediaStore.Audio.AudioColumns.ALBUM, album);
        values.put(MediaStore.Audio.AudioColumns.ARTIST, artist);
        values.put(MediaStore.Audio.AudioColumns.ALBUM_ID, idFor("album:" + album.toLowerCase(Locale.ROOT)));
        values.put(MediaStore.Audio.AudioColumns.ARTIST_ID, idFor("artist:" + artist.toLowerCase(Locale.ROOT)));
        values.put(MediaStore.Audio.AudioColumns.COMPOSER, metadata.get(MediaMetadataRetriever.METADATA_KEY_COMPOSER));
        values.put(MediaStore.Audio.AudioColumns.YEAR, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_YEAR)));
        values.put(MediaStore.Audio.AudioColumns.TRACK, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER)));
        values.put(MediaStore.MediaColumns.DURATION, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        values.put(MediaStore.MediaColumns.WIDTH, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
        values.put(MediaStore.MediaColumns.HEIGHT, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        values.put(MediaStore.MediaColumns.ORIENTATION, leadingNumber(metadata.get(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)));
    }

    private static Map<Integer, String> metadata(String path) {
        Map<Integer, String> metadata = new HashMap<>();
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                for (int key : METADATA_KEYS) {
                    String value = retriever.extractMetadata(key);
                    if (value != null) {
                        metadata.put(key, value);
                    }
                }
            } finally {
                retriever.release();
            }
        } catch (Throwable ignored) {
        }
        return metadata;
    }

    /**
     * "3/12" gives 3, "2011" gives 2011, null or no digits give 0.
     */
    private static long leadingNumber(String value) {
        if (value == null) {
            return 0;
        }
        int end = 0;
        while (end < value.length() && Character.isDigit(value.charAt(end))) {
            end++;
        }
        try {
            return end == 0 ? 0 : Long.parseLong(value.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String mimeType(String extension) {
        if (extension.isEmpty()) {
            return null;
        }
        String mimeType = null;
        try {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        } catch (Throwable ignored) {
        }
        return mimeType != null ? mimeType : MIME_TYPES.get(extension);
    }

    private static synchronized long idFor(String key) {
        Long id = IDS.get(key);
        if (id == null) {
            id = (long) IDS.size() + 1;
            IDS.put(key, id);
        }
        return id;
    }

    private static Cursor copy(Cursor cursor) {
        MatrixCursor result = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
        while (cursor.moveToNext()) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        row[i] = cursor.getString(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    default:
                        row[i] = null;
                }
            }
            result.addRow(row);
        }
        return result;
    }

    /** The MIME types a device's MediaStore counts as documents (media_type 6 from Android 11). */
    private static boolean isDocument(String mimeType) {
        return mimeType.startsWith("text/") || mimeType.equals("application/pdf")
                || mimeType.equals("application/msword") || mimeType.equals("application/rtf")
                || mimeType.startsWith("application/vnd.ms-")
                || mimeType.startsWith("application/vnd.openxmlformats-officedocument.")
                || mimeType.startsWith("application/vnd.oasis.opendocument.");
    }
}
