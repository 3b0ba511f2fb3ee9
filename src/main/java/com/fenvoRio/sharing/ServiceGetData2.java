/*
 * Scans shared storage when it is created, running three background threads: top-level folders,
 * audio tracks from MediaStore, and documents matched by file extension from the MediaStore Files
 * table. Each scan clears and refills its own static collections on ServiceGetData and posts an
 * EventBus event carrying the list. It then sets a load flag in CUConstent, so code that starts
 * listening late can still check whether the scan finished. The three threads touch separate
 * collections and run concurrently, with no order between them. Bound clients reach the running
 * instance through MyBinder.getService().
 */
package com.fenvoRio.sharing;

import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.application.file.manager.R;
import com.fenvoRio.sharing.ConstantUtils.CUConstent;
import com.fenvoRio.sharing.ConstantUtils.CUUtils;
import com.fenvoRio.sharing.appUI.appModels.ModalDocument;
import com.fenvoRio.sharing.appUI.appModels.ModalDocument_event;
import com.fenvoRio.sharing.appUI.appModels.ModalFolderDetails;
import com.fenvoRio.sharing.appUI.appModels.ModalFolders_event;
import com.fenvoRio.sharing.appUI.appModels.ModalInternalStorageFiles;
import com.fenvoRio.sharing.appUI.appModels.ModalMusic;
import com.fenvoRio.sharing.appUI.appModels.ModalMusic_event;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

public class ServiceGetData2 extends Service
{
    /**
     * One binder is created per service instance, and onBind hands that same binder to every
     * client.
     */
    private IBinder mBinder=new MyBinder();
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
    @Override
    public void onRebind(Intent intent)
    {
        super.onRebind(intent);
    }
    @Override
    public boolean onUnbind(Intent intent)
    {
        return super.onUnbind(intent);
    }
    @Override
    public int onStartCommand(Intent intent , int flags , int startId)
    {
        super.onStartCommand(intent , flags , startId);
        // START_STICKY asks the system to recreate the service after it is killed. A recreation
        // runs onCreate again, which restarts all three scans.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        // onCreate runs on the main thread, so each scan gets its own thread for its
        // ContentResolver queries and disk access. The threads are not joined; their results
        // arrive only through EventBus posts and the CUConstent flags.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadFolders();
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getMusic();
            }
        }).start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadDocuments();

            }
        }).start();
        super.onCreate();

    }

    public void loadFolders() {
        // A fresh map replaces the old one before getFolders fills it, so entries from an earlier
        // scan are dropped. A reader still holding the old map keeps its old contents.
        ServiceGetData.foldersSizeHashmap = new HashMap<>();
        getFolders();


    }


    public void loadDocuments() {
        // The list is cleared in place rather than replaced, so anyone holding a reference to it
        // sees it empty and then refilled.
        ServiceGetData.documents.clear();
        String size = "";
        String path = "";
        String fileName = "";
        long last_modified = 0;
        long id = 0;
        // There is no selection, so every row of the external Files table is read, including
        // images and other media; filtering happens row by row below. The sort order is built by
        // placing DATE_MODIFIED between two string resources.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{
                        MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns._ID,
                        MediaStore.Files.FileColumns.TITLE,
                        MediaStore.Files.FileColumns.DATE_MODIFIED,
                        MediaStore.Files.FileColumns.SIZE
                },
                null, null, getString(R.string.tag_lower) + MediaStore.Files.FileColumns.DATE_MODIFIED + getString(R.string.tag_desc));

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Matching is by a case-sensitive suffix check in contains, so "a.PDF" does not
                // match ".pdf".
                String[] documentExtensions = new String[]{
                        ".pdf", ".xml", ".html", ".asm", ".text/x-asm", ".def", ".in",
                        ".rc", ".list", ".pl", ".prop", ".properties", ".rc", ".xls", ".xlsx",
                        ".ppt", ".pptx", ".doc", ".docx", ".msg", ".odt", ".pages", ".rtf",
                        ".txt", ".wpd", ".wps"};

                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
                size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
                last_modified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID));
                // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds; for
                // example, 1500 becomes 1,500,000.
                long timeInMillisec = last_modified * 1000;

                // A row is kept only when both size and path are non-null and the path ends with a
                // listed extension. Size stays a string, exactly as the cursor returns it.
                if (size != null) {
                    if (path != null) {
                        if (contains(documentExtensions, path)) {
                            ModalDocument modalDocument = new ModalDocument(fileName, path,
                                    timeInMillisec, size,
                                    false, id ,new File(path));
                            Log.e("GGGSKGHDJS" , path+"::");

                            ServiceGetData.documents.add(modalDocument);

                        }
                    }
                }
            }
            cursor.close();
        }

        // The event is posted even when the query returns null, so subscribers then receive an
        // empty list.
        EventBus.getDefault().post(new ModalDocument_event(ServiceGetData.documents));


        CUConstent.docsload = true;

    }

    private void getMusic() {
        ServiceGetData.audios.clear();
        int dataColumnIndex = 0;
        String size = "";
        String path = "";
        String duration = "";
        String artist = "";
        String displayName = "";
        int durationColumnIndex = 0;
        int displayColumnIndex = 0;
        int sizeColumnIndex = 0;
        long id = 0;

        // No sort order is given, so tracks arrive in whatever order the provider returns.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.SIZE,
                        MediaStore.Audio.Albums.ALBUM,
                        MediaStore.Audio.Media.DATE_MODIFIED,
                        MediaStore.Audio.Media.ALBUM_ID,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.DISPLAY_NAME,
                        MediaStore.Audio.Media.DURATION,
                        MediaStore.Audio.Media.ARTIST
                }, null, null, null);

        // New LinkedHashMaps are made on every scan, so folders and artists keep the order in
        // which their first track was seen.
        ServiceGetData.bucketMusicFolderDataCollectionHashMap = new LinkedHashMap<>();
        ServiceGetData.bucketMusicFolderFileDataCollectionHashMap = new LinkedHashMap<>();
        ServiceGetData.bucketMusicArtistDataCollectionHashMap = new LinkedHashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                durationColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION);
                displayColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME);
                sizeColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE);

                int albumIdColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID);
                long last_modified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                long timeInMillisec = last_modified * 1000;
                artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                path = cursor.getString(dataColumnIndex);
                displayName = cursor.getString(displayColumnIndex);
                // A null size together with a missing file on disk excludes the track.
                size = cursor.getString(sizeColumnIndex);
                duration = cursor.getString(durationColumnIndex);
                // The album-art URI is the string resource base with the row's album id appended,
                // one URI per track.
                final Uri artworkUri = Uri.parse(getString(R.string.album_art));
                final Uri albumArtUri = ContentUris.withAppendedId(artworkUri, cursor.getLong(albumIdColumnIndex));
                File file = new File(path);

                if (size != null && file.exists()) {
                    // A failed art lookup only logs and leaves the bitmap null; the track is still
                    // added.
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), albumArtUri);
                    } catch (Exception e) {
                        Log.d("TAG3", "getMusic: " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                    ModalMusic modalMusic = new ModalMusic(path, displayName, size,
                            duration, bitmap, false, timeInMillisec, id ,file);
                    ServiceGetData.audios.add(modalMusic);



                    ArrayList<ModalMusic> folderTracks;
                    // Get-or-create grouping by parent path. For example, with two tracks in
                    // /Music/A, the first creates the list [t1] and stores it, and the second
                    // appends to make [t1, t2]. The put is what stores a newly created list.
                    if (ServiceGetData.bucketMusicFolderDataCollectionHashMap.containsKey(file.getParent())) {
                        folderTracks = ServiceGetData.bucketMusicFolderDataCollectionHashMap.get(file.getParent());
                        if (folderTracks == null) {
                            folderTracks = new ArrayList<>();
                        }
                    } else {
                        folderTracks = new ArrayList<>();
                    }
                    folderTracks.add(modalMusic);
                    ServiceGetData.bucketMusicFolderDataCollectionHashMap.put(file.getParent(), folderTracks);
                    // A second map keeps the parent File under the same path key, so folder views
                    // can get both the tracks and the directory object.
                    ServiceGetData.bucketMusicFolderFileDataCollectionHashMap.put(file.getParent(), file.getParentFile());


                    ArrayList<ModalMusic> artistTracks;
                    // The artist can be null; LinkedHashMap accepts a null key, so such tracks are
                    // grouped together under null.
                    if (ServiceGetData.bucketMusicArtistDataCollectionHashMap.containsKey(artist)) {
                        artistTracks = ServiceGetData.bucketMusicArtistDataCollectionHashMap.get(artist);
                        if (artistTracks == null) {
                            artistTracks = new ArrayList<>();
                        }
                    } else {
                        artistTracks = new ArrayList<>();
                    }
                    artistTracks.add(modalMusic);
                    ServiceGetData.bucketMusicArtistDataCollectionHashMap.put(artist, artistTracks);

                }
            }
            cursor.close();
        }


        // The event is posted once, after the whole cursor has been read, not per track.
        EventBus.getDefault().post(new ModalMusic_event(ServiceGetData.audios));

        CUConstent.musicload = true;


    }





    private  void getFolders() {
        ServiceGetData.foldersList.clear();
        ServiceGetData.foldersListPath.clear();
        // Only the direct children of the storage root are examined; this method does not recurse.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();

        final ArrayList<File> directoriesList = new ArrayList<File>();
        final ArrayList<String> pathList = new ArrayList<String>();

        File folder = new File(path);
        File[] folderFiles = folder.listFiles();
        if (folderFiles != null) {
            for (File child : folderFiles) {


                // Names starting with a dot are skipped, so hidden folders never reach any list.
                if (!child.getName().startsWith(".")) {
                    ModalInternalStorageFiles fileModel = new ModalInternalStorageFiles();
                    fileModel.setFileName(child.getName());
                    fileModel.setFilePath(child.getPath());

                    if (child.isDirectory()) {
                        pathList.add(child.getPath());
                        directoriesList.add(child);

                        fileModel.setDir(true);
                        fileModel.setLastModifiedDate(child.lastModified());
                        fileModel.setCheckboxVisible(false);
                        fileModel.setSelected(false);
                        fileModel.setMineType(getMimeTypeFromFilePath(child.getPath()));
                        fileModel.setFile(child);


                        if (child.isDirectory()) {
                            fileModel.setDir(true);
                            // Details are stored in foldersSizeHashmap for every visible
                            // directory, but only directories with at least one file are added to
                            // the list. For example, an empty folder has an entry in the map but
                            // no row in foldersList.
                            ModalFolderDetails obtainFolderDetails = CUUtils.getFolderDetailsWithoutSize(child);
                            ArrayList<String> fileList = obtainFolderDetails.getFilesList();
                            int file_count = fileList.size();
                            ServiceGetData.foldersSizeHashmap.put(child.getAbsolutePath(), obtainFolderDetails);
                            if (file_count > 0) {
                                fileModel.setFolderItemsSize(file_count);
                                ServiceGetData.foldersList.add(fileModel);
                                // foldersListPath is cleared with foldersList at the start of
                                // each scan, so the two stay aligned.
                                ServiceGetData.foldersListPath.add(child.getPath());
                            }
                        } else {
                            fileModel.setDir(false);
                            ServiceGetData.foldersList.add(fileModel);
                            ServiceGetData.foldersListPath.add(child.getPath());
                        }
                    }
                }
            }
        }
        EventBus.getDefault().post(new ModalFolders_event(ServiceGetData.foldersList));

        CUConstent.folderload=true;

    }

    /**
     * Returns true as soon as the target ends with any entry in the array. For example,
     * "/sdcard/a.docx" matches ".docx", but not ".doc", because endsWith compares the full tail.
     */
    public boolean contains(String[] arr, String targetValue) {
        for (String s : arr) {
            if (targetValue.endsWith(s))
                return true;
        }
        return false;
    }


    /**
     * Walks a tree depth-first, skipping hidden names. For each directory it fills its own lists
     * and writes a ModalFolderDetails keyed by that directory's path, holding
     * FileUtils.sizeOfDirectory of the whole directory. The entry is rewritten for each non-hidden
     * subdirectory with the lists gathered so far. For example, if D lists [a.txt, s1, s2], the
     * entry holds 2 items after s1 and 3 after s2. Subdirectories with no children are not
     * descended into.
     */
    public void getTempFiles(File directory) {
        File[] listFile = directory.listFiles();
        ArrayList<File> files = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        if (listFile != null) {
            for (File file : listFile) {
                if (!file.getName().startsWith(".")) {
                    files.add(file);
                    paths.add(file.getAbsolutePath());


                    if (file.isDirectory()) {
                        File[] children = file.listFiles();
                        if (children != null) {
                            ModalFolderDetails modalFolderDetails = new ModalFolderDetails(FileUtils.sizeOfDirectory(directory), paths, files);
                            ServiceGetData.foldersSizeHashmap.put(directory.getAbsolutePath(), modalFolderDetails);

                            if (children.length != 0) {
                                // Recursively index the file
                                getTempFiles(file.getAbsoluteFile());
                            }
                        }
                    }
                }
            }
        }


    }
    public static String getMimeTypeFromFilePath(String filePath) {
        // The result is whatever MimeTypeMap gives for the extension, or null when it knows none.
        // A path with no dot passes its whole text as the extension.
        String mineType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFilenameExtension(filePath));

        if (mineType == null) {
            return null;
        }

        return mineType;
    }

    public static String getFilenameExtension(final String filePath) {
        // Returns the text after the last dot. For example, "/x/song.mp3" gives "mp3". With no
        // dot, lastIndexOf returns -1, so the whole path comes back.
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }




    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }
    /**
     * Returns the outer service itself, so a client bound in the same process can call its public
     * methods, such as loadDocuments, directly.
     */
    public class MyBinder extends Binder {
        private ServiceGetData2 service=ServiceGetData2.this;
        public ServiceGetData2 getService()
        {
            return service;
        }
    }
}
