/*
 * Static helpers for a file manager, with no shared state, so each method stands alone. They turn
 * byte counts into text, find storage volumes through reflection, check the network and installed
 * packages, and split file names into base, extension and MIME type. The sort methods order
 * ModelAllMediaData lists in place by name, on-disk size or a date field, then return the same
 * list. moveFile copies a file through channels and deletes the source only after a full copy.
 */
package com.application.file.manager.AppUtils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.storage.StorageManager;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AUUtils {
    public static String formateSize(long size) {
        // Sizes of zero or less return "0" with no unit, which also keeps log10 from getting a
        // zero or negative argument.
        if (size <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // This gives floor(log base 1024 of size), which picks the unit. For example, 1536 gives
        // log10(1536)/log10(1024) ≈ 1.058, so the index is 1, and 1536/1024 formats as "1.5 KB".
        int digitGroups = (int) (Math.log10((double) size) / Math.log10(1024.0d));
        return new DecimalFormat("#,##0.#").format(((double) size) / Math.pow(1024.0d, (double) digitGroups)) + " " + units[digitGroups];
    }

    public static boolean externalMemoryAvailable(Context context) {
        File[] externalStorageFiles = ContextCompat.getExternalFilesDirs(context, null);
        // getExternalFilesDirs returns one entry per storage volume, and an entry is null when
        // that volume is not available. The result is true only when there are at least two
        // entries and the first two are both non-null.
        return externalStorageFiles.length > 1 && externalStorageFiles[0] != null && externalStorageFiles[1] != null;
    }

    /**
     * @param mContext The {@link Context} to use
     * @param is_removable is external storage removable
     * @return the external storage path
     */
    public static String getExternalStoragePath(Context mContext, boolean is_removable) {

        // This uses reflection on StorageVolume's getDirectory and isRemovable. It returns the
        // path of the first volume, in getVolumeList order, whose removability equals
        // is_removable. Any exception is logged and leads to null, including a missing method or a
        // null directory reaching toString.
        StorageManager mStorageManager = (StorageManager) mContext.getSystemService(Context.STORAGE_SERVICE);
        Class<?> storageVolumeClazz = null;
        try {
            storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
            Method getPath = storageVolumeClazz.getMethod("getDirectory");
            Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
            Object result = getVolumeList.invoke(mStorageManager);

            for (int i = 0; i < Array.getLength(result); i++) {
                Object storageVolumeElement = Array.get(result, i);
                Object path = getPath.invoke(storageVolumeElement);
                boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
                if (is_removable == removable) {
                    return path.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("SD CARD : ---------> " + e.getMessage());
        }
        return null;
    }

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, and then the method
        // reports false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A package that is not found throws NameNotFoundException, which is turned into
            // false. Any other outcome of the lookup counts as installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getMimeTypeFromFilePath(String filepath) {
        String ext = getFilenameExtension(filepath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // MimeTypeMap returns null when it has no mapping for the extension, and that null is
        // passed on to the caller.
        if (mimeType == null) {
            return null;
        }
        return mimeType;
    }


    public static String getFileNameWithoutExtension(String fileName) {
        String fileNameWithoutExtn = fileName;
        // Only the text after the last dot is removed. "a.tar.gz" becomes "a.tar", and ".nomedia"
        // becomes the empty string.
        if (fileName.contains(".")) {
            fileNameWithoutExtn = fileName.substring(0, fileName.lastIndexOf("."));
        }
        return fileNameWithoutExtn;
    }

    public static String getFilenameExtension(String filePath) {
        try {
            // lastIndexOf returns -1 when there is no dot, so substring(0) returns the whole
            // input. "/x/readme" comes back unchanged, and "/dir.v2/file" gives "v2/file". A null
            // path throws inside the try, and the null is returned.
            return filePath.substring(filePath.lastIndexOf(".") + 1);
        } catch (Exception e) {
            Log.d("TAG", "getFilenameExtension: " + e.getLocalizedMessage());
            return filePath;
        }
    }

    public static ArrayList<ModelAllMediaData> sortNameHiddenAscending(ArrayList<ModelAllMediaData> list) {
        // The comparison ignores case, and Collections.sort is stable, so names that differ only
        // in case keep their input order.
        Collections.sort(list, (o1, o2) -> {
            return o1.getFileName().compareToIgnoreCase(o2.getFileName());
        });
        return list;
    }

    public static ArrayList<ModelAllMediaData> sortNameHiddenDescending(ArrayList<ModelAllMediaData> list) {
        Collections.sort(list, (o1, o2) -> {
            return o2.getFileName().compareToIgnoreCase(o1.getFileName());
        });
        return list;
    }

    public static ArrayList<ModelAllMediaData> sortSizeHiddenAscending(ArrayList<ModelAllMediaData> list) {
        Collections.sort(list, (o1, o2) -> {
            // The length is read from disk on every comparison. java.io.File.length returns 0 for
            // a missing file, so such entries sort as empty.
            return Long.valueOf(new File(o1.getFilePath()).length()).compareTo(Long.valueOf(new File(o2.getFilePath()).length()));
        });
        return list;
    }

    public static ArrayList<ModelAllMediaData> sortSizeHiddenDescending(ArrayList<ModelAllMediaData> list) {
        Collections.sort(list, (o1, o2) -> {
            return Long.valueOf(new File(o2.getFilePath()).length()).compareTo(Long.valueOf(new File(o1.getFilePath()).length()));
        });
        return list;
    }

    public static ArrayList<ModelAllMediaData> setHiddenLastUpdateWiseSortAs(final boolean descendingLastModified, ArrayList<ModelAllMediaData> docArrayList) {

        // The flag only picks the direction. Both branches compare getDateValue as long values.
        Collections.sort(docArrayList, new Comparator<ModelAllMediaData>() {
            public int compare(ModelAllMediaData obj1, ModelAllMediaData obj2) {
                //ascending order
                if (!descendingLastModified) {
                    return Long.valueOf(obj1.getDateValue()).compareTo(obj2.getDateValue());
                } else {
                    try {
                        //descending order
                        return Long.valueOf(obj2.getDateValue()).compareTo(obj1.getDateValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }

            }
        });
        return docArrayList;
    }

    /**
     * This sorts like the last-modified sort, but by getCreateDate.
     */
    public static ArrayList<ModelAllMediaData> setHiddenCreateWiseSortAs(final boolean descendingLastModified, ArrayList<ModelAllMediaData> docArrayList) {
            Collections.sort(docArrayList, (o1, o2) -> {
            //ascending order
            if (!descendingLastModified) {
                return Long.valueOf(o1.getCreateDate()).compareTo(o2.getCreateDate());
            } else {
                try {
                    //descending order
                    return Long.valueOf(o2.getCreateDate()).compareTo(o1.getCreateDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }

        });
        return docArrayList;
    }

    public static ArrayList<ModelAllMediaData> setDateWiseSortAs(final boolean descendingLastModified, ArrayList<ModelAllMediaData> docArrayList) {
        // The key here is getDateValue, the same key setHiddenLastUpdateWiseSortAs uses.
        Collections.sort(docArrayList, (obj1, obj2) -> {
            //ascending order
            if (!descendingLastModified) {
                return Long.valueOf(obj1.getDateValue()).compareTo(obj2.getDateValue());
            } else {
                try {
                    //descending order
                    return Long.valueOf(obj2.getDateValue()).compareTo(obj1.getDateValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });

        return docArrayList;
    }

    public static File moveFile(File exportFile, File directory) throws Throwable {
        // The destination keeps the source's name inside directory. FileOutputStream truncates any
        // file already at that path.
        File outputFile = new File(directory, exportFile.getName());
        // The output channel is opened before the try. If it fails to open, the exception leaves
        // the method before the source is touched.
        FileChannel outputFileChannel = new FileOutputStream(outputFile).getChannel();
        FileChannel inputFileChannel = null;
        try {
            inputFileChannel = new FileInputStream(exportFile).getChannel();
            long fileSize = inputFileChannel.size();
            // transferTo is repeated until the whole file has been copied.
            long position = 0;
            while (position < fileSize) {
                // transferTo may copy fewer bytes than asked, so the loop moves position forward
                // by each count. A count of zero or less stops the loop with an IOException rather
                // than spinning.
                long count = inputFileChannel.transferTo(position, fileSize - position, outputFileChannel);
                if (count <= 0) {
                    throw new IOException("Incomplete copy of " + exportFile.getName());
                }
                position += count;
            }
            // The source is deleted only after every byte has been transferred. Closing a
            // FileChannel that is already closed has no effect, so the second close below does
            // nothing.
            inputFileChannel.close();
            exportFile.delete();
            if (inputFileChannel != null) {
                inputFileChannel.close();
            }
            if (outputFileChannel != null) {
                outputFileChannel.close();
            }
        } catch (Throwable th) {
            // On any failure both channels are closed and the same Throwable is rethrown. The
            // source is left in place, and the partly written output file stays on disk.
            if (inputFileChannel != null) {
                inputFileChannel.close();
            }
            if (outputFileChannel != null) {
                outputFileChannel.close();
            }
            throw th;
        }
        return outputFile;
    }

    public static String size(int sizeKb, Context context) {
        // The input is treated as kilobytes. For example, 2048 becomes 2.0 MB and takes the MB
        // branch. Exactly 1024 gives 1.0, which is not above 1, so it prints as "1024" followed by
        // the KB string.
        double sizeMb = ((double) sizeKb) / 1024.0d;
        // The number pattern comes from a string resource, so changing that resource changes how
        // both branches format.
        DecimalFormat decimalFormat = new DecimalFormat(context.getResources().getString(R.string.decimal_formate));
        if (sizeMb > 1.0d) {
            StringBuilder sb = new StringBuilder();
            sb.append(decimalFormat.format(sizeMb));
            sb.append(context.getResources().getString(R.string.key_mb));
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(decimalFormat.format((long) sizeKb));
        sb2.append(context.getResources().getString(R.string.key_kb));
        return sb2.toString();
    }

}
