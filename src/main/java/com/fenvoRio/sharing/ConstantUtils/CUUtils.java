/*
 * Static helpers that classify files by extension and MIME type, look up or add MediaStore content
 * URIs, decode downscaled bitmaps, and format sizes and durations. They also track a folder-aware
 * selection in CUConstent.selectedChildrenByFolder, a map from a parent path to the paths of its
 * selected children. When every visible child of a folder is picked, the add helpers record that
 * folder as picked in its own parent, and the remove helpers undo this upward.
 * calculateAndUpdateSelectionData then turns the map into CUConstent.finalListSelected, a count
 * and a total size. Folder counts and sizes come from ServiceGetData.foldersSizeHashmap when
 * present, which saveparentFolderDataSize fills on a background thread.
 */
package com.fenvoRio.sharing.ConstantUtils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;

import com.application.file.manager.R;
import com.fenvoRio.sharing.ServiceGetData;
import com.fenvoRio.sharing.appUI.appModels.ModalContacts;
import com.fenvoRio.sharing.appUI.appModels.ModalFolderDetails;
import com.fenvoRio.sharing.appUI.appModels.ModalSelected_Item_event;
import com.fenvoRio.sharing.appUI.appModels.ModelCalender;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds no fields, so all shared state it reads and writes lives in CUConstent and ServiceGetData.
 */
public class CUUtils {

    /**
     * Returns the text after the last dot with the dot removed, so "clip.tar.gz" gives "gz". A
     * path with no dot at all gives null, which callers such as getDataType must check for.
     */
    public static String getFileExtension(String path) {
        String name = path;
        int lastIndexOf = name.lastIndexOf(".");
        if (lastIndexOf != -1) {
            return name.substring(lastIndexOf).replace(".", "");
        }
        return null;
    }


    /**
     * Reads until end of stream in 1024-byte chunks and returns every byte read. The stream is not
     * closed here, so the caller keeps ownership of it and must close it.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        // this dynamically extends to take the bytes you read
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        // this is storage overwritten on each iteration with bytes
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        // we need to know how may bytes were read to write them to the byteBuffer
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }

        // and then we can return your byte array.
        return byteBuffer.toByteArray();
    }


    public static Uri getImageUriFromFile(String path, Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        // Looks for an existing image row whose DATA column equals the path, newest first, so only
        // the most recently added match is used.
        Cursor cursor = cr.query(MediaStore.Images.Media.getContentUri("external"),  // content uri
                new String[]{MediaStore.Images.Media._ID},  // projection
                MediaStore.Images.Media.DATA + " = ?",         // selection
                new String[]{path},       // selection args
                MediaStore.Images.Media.DATE_ADDED + " desc");     // sort order
        cursor.moveToFirst();
        // No matching row: a new row holding only the path is inserted, and the URI returned by
        // insert is handed back as is.
        if (cursor.isAfterLast()) {
            cursor.close();
            // add it
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            return cr.insert(MediaStore.Images.Media.getContentUri("external"), values);
        } else {
            // Existing row: the URI is the external images content URI with the row _ID appended
            // as the last path segment.
            Uri uri = MediaStore.Images.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)))).build();
            cursor.close();
            return uri;
        }

    }

    /**
     * Same lookup-or-insert steps as getImageUriFromFile, but against the general MediaStore Files
     * table, so any file type can match.
     */
    public static Uri getDocuUriFromFile(String path, Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Files.getContentUri("external"),  // content uri
                new String[]{MediaStore.Files.FileColumns._ID},  // projection
                MediaStore.Files.FileColumns.DATA + " = ?",         // selection
                new String[]{path},       // selection args
                MediaStore.Files.FileColumns.DATE_ADDED + " desc");     // sort order
        cursor.moveToFirst();
        if (cursor.isAfterLast()) {
            cursor.close();
            // add it
            ContentValues values = new ContentValues();
            values.put(MediaStore.Files.FileColumns.DATA, path);
            return cr.insert(MediaStore.Files.getContentUri("external"), values);
        } else {
            Uri uri = MediaStore.Files.getContentUri("external").buildUpon().appendPath(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)))).build();
            cursor.close();
            return uri;
        }

    }

    /**
     * Same lookup-or-insert steps as getImageUriFromFile, but against the video table.
     */
    public static Uri getVideoUriFromFile(String path, Context mContext) {
        ContentResolver cr = mContext.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Video.Media.getContentUri("external"),
                // content uri
                new String[]{MediaStore.Video.Media._ID},  // projection
                MediaStore.Video.Media.DATA + " = ?",         // selection
                new String[]{path},       // selection args
                MediaStore.Video.Media.DATE_ADDED + " desc");     // sort order
        cursor.moveToFirst();
        if (cursor.isAfterLast()) {
            cursor.close();
            // add it
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, path);
            return cr.insert(MediaStore.Video.Media.getContentUri("external"), values);
        } else {
            Uri uri = MediaStore.Video.Media.getContentUri("external").buildUpon().appendPath(Integer.toString(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)))).build();
            cursor.close();
            return uri;
        }

    }


    /**
     * Returns Uri.EMPTY when no music row has this exact absolute path. Only rows flagged
     * IS_MUSIC=1 are considered.
     */
    public static Uri getArtUriFromMusicFile(Context mContext, File songPath) {
        Uri uri = Uri.EMPTY;

        Cursor cursor = mContext.getApplicationContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.AudioColumns.ALBUM_ID}, MediaStore.Audio.AudioColumns.IS_MUSIC + "=1 AND " + MediaStore.Audio.AudioColumns.DATA + " = ?", new String[]{songPath.getAbsolutePath()}, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The art URI is the base URI read from the album_art string resource with the album
            // id appended, so every song of one album shares one art URI.
            uri = ContentUris.withAppendedId(Uri.parse(mContext.getResources().getString(R.string.album_art)), cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ALBUM_ID)));
        }
        if (cursor != null) {
            cursor.close();
        }

        return uri;
    }


    /**
     * Decodes at a reduced scale sized against 1080 x 768. Any failure, such as a missing file, is
     * logged and gives null instead of throwing.
     */
    public static Bitmap getBitmap(String url_Path) {
        Bitmap bitmap;
        try {
            bitmap = decodeSampledBitmap(new File(url_Path), 1080, 768);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Decodes in two passes. The first pass reads only the image bounds, and the second decodes
     * pixels at the chosen sample size. Each pass opens its own stream because the first decode
     * consumes its stream.
     */
    public static Bitmap decodeSampledBitmap(File imageFile, int reqWidth, int reqHeight) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        FileInputStream boundsStream = new FileInputStream(imageFile);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            closeStream(boundsStream);
        }
        // Both outWidth and outHeight must have been filled by the bounds pass before this call,
        // or the sample size stays 1.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        FileInputStream pixelStream = new FileInputStream(imageFile);
        try {
            return BitmapFactory.decodeStream(pixelStream, null, options);
        } finally {
            closeStream(pixelStream);
        }
    }

    /**
     * Close errors are logged and swallowed so that a failed close cannot hide the decoded result
     * or the original exception.
     */
    private static void closeStream(InputStream stream) {
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a power of two and never less than 1. It doubles while both halved sides, divided by
     * the sample size, still reach the request. For a 4000 x 3000 image and a 1080 x 768 request,
     * the halves are 2000 and 1500. With a sample size of 1 both fit, so it becomes 2. Then 1500 /
     * 2 = 750 is below 768, so the result is 2 and the bitmap decodes at 2000 x 1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int h = options.outHeight;
        int w = options.outWidth;
        if (h > reqHeight || w > reqWidth) {
            int halfHeight = h / 2;
            int halfWidth = w / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Content URIs ask their provider for the type. Any other scheme, such as file, maps the
     * lowercased URL extension through MimeTypeMap. Either path can return null for an unknown
     * type.
     */
    public static String getMimeType(Context mContext, Uri url) {
        String mimeType;
        if ("content".equals(url.getScheme())) {
            ContentResolver cr = mContext.getContentResolver();
            mimeType = cr.getType(url);
        } else {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url.toString()).toLowerCase());
        }
        return mimeType;
    }


    /**
     * Falls back to the bundled ic__apk drawable when no installed package has this name, so
     * callers always get an icon.
     */
    public static Drawable parsePackageIcon(Context mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        Drawable icon = null;
        try {
            icon = pm.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = mContext.getResources().getDrawable(R.drawable.ic__apk);
        }
        return icon;
    }

    /**
     * Thresholds are powers of 1024, and long / float divides as float. Sizes below 1 KB still
     * show in KB: 512 gives "0.50 KB". 1,572,864 bytes is under 1 GB, so it gives "1.50 MB". Sizes
     * of 1024 GB or more fall through every branch and return an empty string.
     */
    public static String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        if (size < sizeKb)
            return df.format(size / sizeKb) + " KB";
        else if (size < sizeMb)
            return df.format((size / sizeKb)) + " KB";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " MB";
        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " GB";

        return "";
    }

    /**
     * Formats whole seconds and drops the remainder below 1000 ms. For example, 3,725,000 ms gives
     * hours 1, minutes 2 and seconds 5, so "1:02:05". 65,000 ms has no hours, so it gives "01:05".
     * Digits follow the default locale.
     */
    public static String formateMilliSeccond(int milliSeconds) {
        // Convert total duration into time
        Formatter mFormat = new Formatter(new StringBuilder(), Locale.getDefault());
        int totalSeconds = milliSeconds / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return mFormat.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return mFormat.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * Returns null when MimeTypeMap knows no type for the extension.
     */
    public static String getMimeTypeFromFilePath(String path) {
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFilenameExtension(path));
        if (mimeTypeFromExtension == null) {
            return null;
        }
        return mimeTypeFromExtension;
    }

    public static String getFilenameExtension(String filename) {
        // With no dot, lastIndexOf gives -1, so the substring starts at 0 and the whole name comes
        // back as the "extension".
        return filename.substring(filename.lastIndexOf(".") + 1);
    }

    /**
     * Sums file lengths over the whole tree by recursing into each non-file child. A null folder,
     * or one whose listing fails, adds 0. Hidden entries are included here, unlike in the count
     * helpers below.
     */
    public static long getFolderSize(File parent) {
        long folderSize = 0;
        if (parent != null) {
            if (parent.listFiles() != null) {
                File[] children = parent.listFiles();
                int childCount = children.length;
                for (int i = 0; i < childCount; i++) {
                    File child = children[i];

                    folderSize = folderSize + (child.isFile() ? child.length() : getFolderSize(child));

                }

            }
        }

        return folderSize;
    }


    /**
     * The category names returned below are fixed English strings, so callers compare against
     * these exact values.
     */
    public static String getDataType(File fileItem, Context mContext) {
        String folder = "Directory";
        String Document = "Document";
        String Music = "Music";
        String Application = "Application";
        String Video = "Video";
        String Image = "Image";
        // Extension keys read from string resources, checked for an exact, case-sensitive match
        // only after the MIME checks have failed.
        String[] documentExtensions = {mContext.getResources().getString(R.string.text_file_key_pdf), mContext.getResources().getString(R.string.text_file_key_doc), mContext.getResources().getString(R.string.text_file_key_doc1), mContext.getResources().getString(R.string.text_file_key_xls), mContext.getString(R.string.text_file_key_xls1), mContext.getResources().getString(R.string.text_file_key_xlc), mContext.getResources().getString(R.string.text_file_key_xld), mContext.getResources().getString(R.string.text_file_key_ppt), mContext.getResources().getString(R.string.text_file_key_ppt1), mContext.getResources().getString(R.string.text_file_key_ppsx), mContext.getResources().getString(R.string.text_file_key_pptm), mContext.getResources().getString(R.string.text_file_key_txt), mContext.getResources().getString(R.string.text_file_key_txt1), mContext.getResources().getString(R.string.text_file_key_txt2), mContext.getResources().getString(R.string.text_file_key_pptm),
                mContext.getResources().getString(R.string.text_file_key_xml), mContext.getResources().getString(R.string.text_file_key_html), mContext.getResources().getString(R.string.text_file_key_htm), mContext.getResources().getString(R.string.text_file_key_conf), mContext.getResources().getString(R.string.text_file_key_json), mContext.getResources().getString(R.string.text_file_key_apk), mContext.getResources().getString(R.string.text_file_key_jar), mContext.getResources().getString(R.string.typr_fromate_vcf), mContext.getResources().getString(R.string.typr_fromate_ics)};
        // Checks run in a fixed order, and the first match wins: directory, audio MIME prefix,
        // package MIME, image, video, archive MIME, document extension. Anything still unmatched
        // is reported as Image.
        if (fileItem.isDirectory()) {
            return folder;
        } else {
            // The MIME type is derived from a file URI, so getMimeType takes the extension route,
            // not a provider query.
            String mimes = CUUtils.getMimeType(mContext, Uri.fromFile(fileItem));
            String extension = CUUtils.getFileExtension(fileItem.getPath());
            if (mimes != null) {
                // if media type is audio
                if (mimes.startsWith(mContext.getResources().getString(R.string.type_formate_audio_simple))) {
                    return Music;
                } else if (mimes.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_package))) {
                    return Application;
                } else if (mimes.startsWith(mContext.getResources().getString(R.string.type_formate_image_simple)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_2)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_image_jpg))) {
                    return Image;
                } else {
                    if (mimes.startsWith(mContext.getResources().getString(R.string.type_formate_video)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_1)) || extension.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_video_2))) {
                        return Video;
                    } else if (mimes.equalsIgnoreCase(mContext.getString(R.string.type_formate_app_zip)) || mimes.equalsIgnoreCase(mContext.getResources().getString(R.string.typr_fromate_gzip)) || mimes.equalsIgnoreCase(mContext.getResources().getString(R.string.typr_fromate_gz)) || mimes.equalsIgnoreCase(mContext.getResources().getString(R.string.type_formate_app_rar))) {
                        return Document;
                    } else {
                        if (extension != null && Arrays.asList(documentExtensions).contains(extension)) {
                            return Document;
                        } else {
                            return Image;
                        }
                    }
                }
            } else {

                // With no known MIME type only the extension list decides, and anything not listed
                // is reported as Image.
                if (extension != null && Arrays.asList(documentExtensions).contains(extension)) {
                    return Document;
                } else {
                    return Image;
                }
            }
        }

    }

    /**
     * The result is compared with the number of selected children to decide whether a folder is
     * fully selected. Cached details in ServiceGetData.foldersSizeHashmap win when present.
     * Otherwise it counts the direct entries whose names do not start with a dot, and an
     * unreadable folder counts 0.
     */
    public static int getOriginalFoldersDataCount(String folderData) {
        if (ServiceGetData.foldersSizeHashmap.containsKey(folderData)) {
            return ServiceGetData.foldersSizeHashmap.get(folderData).getFilesList().size();

        } else {
            ArrayList<File> listOfFiles = new ArrayList();
            File[] fileslist = new File(folderData).listFiles();
            if (fileslist != null) {
                for (File file : fileslist) {
                    if (!file.getName().startsWith(".")) {
                        listOfFiles.add(file);
                    }
                }
            }
            return listOfFiles.size();
        }

    }

    /**
     * Lists the visible direct children, skipping names that start with a dot. The size is -1L,
     * which marks the size as not measured.
     */
    public static ModalFolderDetails getFolderDetailsWithoutSize(File folderData) {
        ArrayList<File> listOfFiles = new ArrayList();
        ArrayList<String> listOfPaths = new ArrayList();
        File[] fileslist = folderData.listFiles();

        if (fileslist != null) {
            for (File file : fileslist) {
                if (!file.getName().startsWith(".")) {
                    listOfFiles.add(file);
                    listOfPaths.add(file.getAbsolutePath());
                }
            }
        }


        return new ModalFolderDetails(-1L, listOfPaths, listOfFiles);

    }

    /**
     * Like getFolderDetailsWithoutSize, but also measures the full recursive size, which can be
     * slow on large trees.
     */
    public static ModalFolderDetails getFolderDetailsWithSize(File folderData) {
        ArrayList<File> listOfFiles = new ArrayList();
        ArrayList<String> listOfPaths = new ArrayList();
        File[] fileslist = folderData.listFiles();
        // sizeOfDirectory walks the whole tree and counts hidden entries too, while the two lists
        // below skip dot-named entries.
        long size = FileUtils.sizeOfDirectory(folderData);
        if (fileslist != null) {
            for (File file : fileslist) {
                if (!file.getName().startsWith(".")) {
                    listOfFiles.add(file);
                    listOfPaths.add(file.getAbsolutePath());
                }
            }
        }
        return new ModalFolderDetails(size, listOfPaths, listOfFiles);

    }


    /**
     * Measures on a new thread and returns at once. Nothing happens if the folder is null or
     * already has an entry.
     */
    public static void saveparentFolderDataSize(final File folderData) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (folderData != null) {
                    if (!ServiceGetData.foldersSizeHashmap.containsKey(folderData.getAbsolutePath())) {
                        // An empty placeholder is stored first, so the key exists while the slow
                        // measurement runs. A second call for the same folder then sees the key
                        // and does not start another measurement. The placeholder is replaced when
                        // the walk finishes.
                        ServiceGetData.foldersSizeHashmap.put(folderData.getAbsolutePath(), new ModalFolderDetails());
                        ServiceGetData.foldersSizeHashmap.put(folderData.getAbsolutePath(), getFolderDetailsWithSize(folderData));

                    }
                }


            }
        }).start();
    }

    /**
     * Same as the String overload, but keyed by the folder absolute path.
     */
    public static int getOriginalFoldersDataCount(File folderData) {
        if (ServiceGetData.foldersSizeHashmap.containsKey(folderData.getAbsolutePath())) {
            return ServiceGetData.foldersSizeHashmap.get(folderData.getAbsolutePath()).getFilesList().size();

        } else {
            ArrayList<File> listOfFiles = new ArrayList();
            File[] fileslist = folderData.listFiles();
            if (fileslist != null) {
                for (File file : fileslist) {
                    if (!file.getName().startsWith(".")) {
                        listOfFiles.add(file);
                    }
                }
            }
            return listOfFiles.size();
        }
    }


    /**
     * Records fileData as a selected child of its parent, ignoring duplicates. If the parent's
     * selected count then equals its visible child count, the parent itself is recorded in its own
     * parent, and this repeats up the tree. For example, /a/b holds x and y. Picking x gives [x],
     * and 1 is not 2, so it stops. Picking y then gives 2 of 2, so /a/b is added under /a.
     */
    public static void addParentFolderData(String fileData) {
        File folderData = new File(fileData);
        ArrayList<String> subFoldersList = new ArrayList<>();
        if (CUConstent.selectedChildrenByFolder.containsKey(folderData.getParent())) {
            subFoldersList = CUConstent.selectedChildrenByFolder.get(folderData.getParent());
        }
        if (!subFoldersList.contains(fileData))
            subFoldersList.add(fileData);

        // Writing the list back matters only when it was newly created. An existing list was
        // already changed in place.
        CUConstent.selectedChildrenByFolder.put(folderData.getParent(), subFoldersList);

        int subItemSize = CUUtils.getOriginalFoldersDataCount(folderData.getParent());
        if (subFoldersList.size() == subItemSize) {
            addParentFolderData(folderData.getParent());
        }
    }

    /**
     * Same upward cascade as the String overload, but it records the absolute path and goes upward
     * through getParentFile.
     */
    public static void addParentFolderData(File folderData) {
        ArrayList<String> subFoldersList = new ArrayList<>();
        if (CUConstent.selectedChildrenByFolder.containsKey(folderData.getParent())) {
            subFoldersList = CUConstent.selectedChildrenByFolder.get(folderData.getParent());
        }

        if (!subFoldersList.contains(folderData.getAbsolutePath()))
            subFoldersList.add(folderData.getAbsolutePath());


        CUConstent.selectedChildrenByFolder.put(folderData.getParent(), subFoldersList);
        int subItemSize = CUUtils.getOriginalFoldersDataCount(folderData.getParentFile());
        if (subFoldersList.size() == subItemSize) {
            addParentFolderData(folderData.getParentFile());
        }
    }

    /**
     * Removes fileData from its parent's list. The cascade moves upward only when that list
     * becomes empty. The emptied parent's key is then dropped, and, if the grandparent lists the
     * parent, the parent is removed from the grandparent in turn. For example, /a holds [/a/b] and
     * /a/b holds [/a/b/x]. Removing x empties /a/b, then removes /a/b from /a, which empties /a
     * too.
     */
    public static void removeParentFolderData(String fileData) {
        File folderData = new File(fileData);
        ArrayList<String> subFoldersList = new ArrayList<>();
        if (CUConstent.selectedChildrenByFolder.containsKey(folderData.getParent())) {
            subFoldersList = CUConstent.selectedChildrenByFolder.get(folderData.getParent());
        }


        // The list comes from the map, so this removal changes the stored selection directly. With
        // no entry, a fresh empty list is used and the emptiness branch still runs.
        subFoldersList.remove(fileData);

        if (subFoldersList.size() <= 0) {
            CUConstent.selectedChildrenByFolder.remove(folderData.getParent());
            File mainFolder = new File(folderData.getParent());
            ArrayList<String> grandparentSelection = new ArrayList<>();
            if (CUConstent.selectedChildrenByFolder.containsKey(mainFolder.getParent())) {
                grandparentSelection = CUConstent.selectedChildrenByFolder.get(mainFolder.getParent());
            }
            if (grandparentSelection.contains(folderData.getParent())) {
                removeParentFolderData(folderData.getParent());
            }

        }
    }

    /**
     * Same downward-emptying cascade as the String overload, using the absolute path and
     * getParentFile.
     */
    public static void removeParentFolderData(File folderData) {
        ArrayList<String> subFoldersList = new ArrayList<>();
        if (CUConstent.selectedChildrenByFolder.containsKey(folderData.getParent())) {
            subFoldersList = CUConstent.selectedChildrenByFolder.get(folderData.getParent());
        }



        subFoldersList.remove(folderData.getAbsolutePath());

        if (subFoldersList.size() <= 0) {
            CUConstent.selectedChildrenByFolder.remove(folderData.getParent());
            File mainFolder = new File(folderData.getParent());
            ArrayList<String> grandparentSelection = new ArrayList<>();
            if (CUConstent.selectedChildrenByFolder.containsKey(mainFolder.getParent())) {
                grandparentSelection = CUConstent.selectedChildrenByFolder.get(mainFolder.getParent());
            }
            if (grandparentSelection.contains(folderData.getParent())) {
                removeParentFolderData(folderData.getParentFile());
            }

        }
    }

    /**
     * Counts contacts flagged as selected in ServiceGetData.contactList.
     */
    public static int getselectedContactsSize() {

        int size = 0;
        for (ModalContacts contact : ServiceGetData.contactList) {
            if (contact.isSelected()) {
                size = size + 1;
            }
        }


        return size;
    }

    public static int getselectedCalendarsSize() {

        int size = 0;
        // The calendar list holds mixed object types. Only ModelCalender entries are checked and
        // counted.
        for (Object calendar : ServiceGetData.calenderDataList) {
            if (calendar instanceof ModelCalender) {
                if (((ModelCalender) calendar).isSelected()) {
                    size = size + 1;
                }
            }

        }

        return size;
    }


    /**
     * Clears contact and calendar selections, each only when its load flag in CUConstent is set.
     * The selection map for files and folders is left alone.
     */
    public static void deselectAllContacts() {

        if (CUConstent.contactload) {
            for (ModalContacts contact : ServiceGetData.contactList) {
                contact.setSelected(false);
            }
        }
        if (CUConstent.calendarload) {
            for (Object calendar : ServiceGetData.calenderDataList) {
                if (calendar instanceof ModelCalender) {
                    ModelCalender modelCalender = (ModelCalender) calendar;
                    if (modelCalender.isSelected()) {
                        modelCalender.setSelected(false);
                    }
                }
            }
        }

    }


    /**
     * Rebuilds CUConstent.finalListSelected from CUConstent.selectedChildrenByFolder. Outermost fully
     * selected folders come first, then loose files from partly selected folders. It then updates
     * the count and total size and posts the count on the EventBus.
     */
    public static void calculateAndUpdateSelectionData() {
        HashMap<String, ArrayList<String>> temppathslist = new HashMap();
        // Works on a copy so that removing keys below leaves CUConstent.selectedChildrenByFolder
        // untouched. putAll copies only the map, so the lists inside are still shared.
        temppathslist.putAll(CUConstent.selectedChildrenByFolder);

        // The keys are snapshotted into a list so that keys can later be removed from the map
        // without changing a key set that is still being iterated.
        ArrayList<String> duplicaltemainKeyList = new ArrayList<String>();
        for (String mainFolderkey : temppathslist.keySet()) {
            duplicaltemainKeyList.add(mainFolderkey);

            Log.e("SGHDFS", mainFolderkey + "::");
        }
        /*Finding the exact match fodlers*/
        ArrayList<String> selectedFold = new ArrayList<>();
        // A folder counts as fully selected when its visible child count equals the size of its
        // selected-children list.
        for (String mainKey : duplicaltemainKeyList) {
            if (getOriginalFoldersDataCount(mainKey) == temppathslist.get(mainKey).size()) {
                if (!selectedFold.contains(mainKey)) {
                    selectedFold.add(mainKey);
                }
            }
        }



        /*Finding SUB HOLDER Folders*/
        ArrayList<String> DuplicateSelectedFold = new ArrayList<>();
        for (int i = 0; i < selectedFold.size(); i++) {
            String keyPath = selectedFold.get(i);
            for (int i1 = 0; i1 < selectedFold.size(); i1++) {
                String subPath = selectedFold.get(i1);
                if (!keyPath.equalsIgnoreCase(subPath)) {
                    // A path prefix test, so a path under another selected path is
                    // treated as nested inside it and dropped in the loop below, leaving only the
                    // outermost fully selected folders. For example, /a/b is dropped when /a is
                    // also selected.
                    if (keyPath.startsWith(subPath + File.separator)) {
                        DuplicateSelectedFold.add(keyPath);
                    }
                }
            }
        }
        // Nested folders are dropped from the candidate list and from the map, so their children
        // are neither listed again nor counted again in the size.
        for (int i = 0; i < DuplicateSelectedFold.size(); i++) {

            selectedFold.remove(DuplicateSelectedFold.get(i));
            if (temppathslist.containsKey(DuplicateSelectedFold.get(i))) {
                temppathslist.remove(DuplicateSelectedFold.get(i));
            }
        }

        /*Collect fully selected folders and drop them from the map*/
        duplicaltemainKeyList.clear();
        for (String currentFolder : temppathslist.keySet()) {
            duplicaltemainKeyList.add(currentFolder);
        }
        ArrayList<String> folderList = new ArrayList<>();
        // Applies the same full-selection test again to the keys that are left, so folderList ends
        // up holding the outermost fully selected folders. Removing them from the map leaves only
        // partly selected folders.
        for (String mainKey : duplicaltemainKeyList) {
            if (getOriginalFoldersDataCount(mainKey) == temppathslist.get(mainKey).size()) {
                folderList.add(mainKey);
                if (temppathslist.containsKey(mainKey)) {
                    temppathslist.remove(mainKey);
                }
            }
        }


        /*Collect the selected files of the remaining folders*/
        duplicaltemainKeyList.clear();
        for (String currentFolder : temppathslist.keySet()) {
            duplicaltemainKeyList.add(currentFolder);
        }
        ArrayList<String> fileList = new ArrayList<>();
        // From partly selected folders only plain files are taken. A directory entry is skipped
        // here, because a fully selected subfolder has its own key and was already handled above.
        // For example, /a full, /a/b full and /c holding f.txt give /a and /c/f.txt.
        for (String mainKey : duplicaltemainKeyList) {
            ArrayList<String> subPath = temppathslist.get(mainKey);
            for (int i = 0; i < subPath.size(); i++) {
                File subfile = new File(subPath.get(i));
                if (!subfile.isDirectory()) {
                    fileList.add(subfile.getAbsolutePath());
                }
            }
        }

        CUConstent.finalListSelected.clear();
        CUConstent.finalListSelected.addAll(folderList);
        CUConstent.finalListSelected.addAll(fileList);
        CUConstent.selecteditem = CUConstent.finalListSelected.size();
        // Folder sizes come from the cache when present, otherwise from a full recursive walk,
        // which may be slow on the calling thread.
        CUConstent.totalSize = countselectedDataSize(CUConstent.finalListSelected);

        // The event carries the new count. Its size argument is always 0L, so listeners must read
        // CUConstent.totalSize for the size.
        EventBus.getDefault().post(new ModalSelected_Item_event(CUConstent.selecteditem, 0L));

    }

    public static long countselectedDataSize(List<String> paths) {
        long fileSize = 0;
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            // Directories use the cached size from ServiceGetData.foldersSizeHashmap when there is
            // one, otherwise getFolderSize. Files add their own length, and a missing path adds 0.
            fileSize = fileSize + (file.isDirectory() ? (ServiceGetData.foldersSizeHashmap.containsKey(paths.get(i)) ? ServiceGetData.foldersSizeHashmap.get(paths.get(i)).getSize() : getFolderSize(file)) : file.length());
        }
        return fileSize;
    }

    /**
     * Returns true only if every permission is granted, and stops at the first one that is denied.
     * An empty array returns true.
     */
    public static boolean isPermissionGranted(Context mContext, String[] permission) {
        boolean isGranted = true;
        for (String perm : permission
        ) {
            if (ActivityCompat.checkSelfPermission(mContext, perm) != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
                break;
            }
        }
        return isGranted;
    }


    public static int getRandomColor() {
        Random rnd = new Random();
        // Each channel is drawn from 0 to 255, and Color.rgb always sets full opacity.
        return Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }
}
