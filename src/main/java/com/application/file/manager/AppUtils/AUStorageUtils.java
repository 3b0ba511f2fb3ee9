package com.application.file.manager.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * File operations that work on internal storage through java.io and, where java.io may not write,
 * on the SD card through the document tree the user granted (stored by
 * AUPreferencesManager.setSDCardTreeUri).
 */
public class AUStorageUtils {
    private static final int REQUEST_SD_CARD_TREE = 300;

    /**
     * Returns 2 when the file lies on an SD card whose tree is not granted yet; the tree picker is
     * then started with request code 300. Returns 1 otherwise.
     */
    public static int checkFSDCardPermission(File file, Activity activity) {
        String sdCardRoot = getSdCardRoot(file, activity);
        if (sdCardRoot == null || getSdCardTree(sdCardRoot, activity) != null) {
            return 1;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_SD_CARD_TREE);
        return 2;
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file, Context context) {
        if (deleteRecursive(file)) {
            return true;
        }
        DocumentFile document = getDocumentFile(file, false, false, context);
        return document != null && document.delete();
    }

    /**
     * Renames the file within its folder; newName is the new file name, not a path.
     */
    public static boolean renameFile(File file, String newName, Context context) {
        if (file.renameTo(new File(file.getParentFile(), newName))) {
            return true;
        }
        DocumentFile document = getDocumentFile(file, false, false, context);
        return document != null && document.renameTo(newName);
    }

    /**
     * Copies a file, or a folder with everything in it, to the path destination.
     */
    public static boolean copyFile(File source, File destination, Context context) {
        if (source.isDirectory()) {
            if (!destination.isDirectory() && !destination.mkdirs()
                    && getDocumentFile(destination, true, true, context) == null) {
                return false;
            }
            File[] children = source.listFiles();
            boolean copied = true;
            if (children != null) {
                for (File child : children) {
                    copied &= copyFile(child, new File(destination, child.getName()), context);
                }
            }
            return copied;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = openOutputStream(destination, context);
            if (outputStream == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Moves a file or folder to the path destination: a plain rename on the same volume, else a
     * copy followed by deleting the source.
     */
    public static boolean moveFile(File source, File destination, Context context) {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if (source.renameTo(destination)) {
            return true;
        }
        return copyFile(source, destination, context) && deleteFile(source, context);
    }

    private static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    private static OutputStream openOutputStream(File destination, Context context) throws IOException {
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try {
            return new FileOutputStream(destination);
        } catch (IOException e) {
            DocumentFile document = getDocumentFile(destination, true, false, context);
            if (document == null) {
                return null;
            }
            return context.getContentResolver().openOutputStream(document.getUri());
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Root of the non-primary volume holding the file, e.g. "/storage/1A2B-3C4D", or null.
     */
    private static String getSdCardRoot(File file, Context context) {
        if (file == null || context == null) {
            return null;
        }
        String path = file.getAbsolutePath();
        List<String> roots = new AUUtilsNew(context).getExternalStorageDirectoryPaths(context);
        for (String root : roots) {
            if (path.equals(root) || path.startsWith(root + "/")) {
                return root;
            }
        }
        return null;
    }

    /**
     * The granted tree when it is the whole volume at sdCardRoot and still writable, else null.
     */
    private static DocumentFile getSdCardTree(String sdCardRoot, Context context) {
        String treeUri = AUPreferencesManager.getSDCardTreeUri(context);
        if (TextUtils.isEmpty(treeUri)) {
            return null;
        }
        Uri uri = Uri.parse(treeUri);
        try {
            if (!(new File(sdCardRoot).getName() + ":").equals(DocumentsContract.getTreeDocumentId(uri))) {
                return null;
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        DocumentFile tree = DocumentFile.fromTreeUri(context, uri);
        return tree != null && tree.canWrite() ? tree : null;
    }

    /**
     * The document for a file on the SD card. With create set, missing folders on the way are
     * made, and the file itself as a folder or file as isDirectory says.
     */
    private static DocumentFile getDocumentFile(File file, boolean create, boolean isDirectory, Context context) {
        String sdCardRoot = getSdCardRoot(file, context);
        if (sdCardRoot == null) {
            return null;
        }
        DocumentFile document = getSdCardTree(sdCardRoot, context);
        if (document == null) {
            return null;
        }
        String[] names = file.getAbsolutePath().substring(sdCardRoot.length()).split("/");
        for (int i = 0; i < names.length; i++) {
            if (names[i].isEmpty()) {
                continue;
            }
            DocumentFile next = document.findFile(names[i]);
            if (next == null) {
                if (!create) {
                    return null;
                }
                if (i == names.length - 1 && !isDirectory) {
                    next = document.createFile("application/octet-stream", names[i]);
                } else {
                    next = document.createDirectory(names[i]);
                }
                if (next == null) {
                    return null;
                }
            }
            document = next;
        }
        return document;
    }
}
