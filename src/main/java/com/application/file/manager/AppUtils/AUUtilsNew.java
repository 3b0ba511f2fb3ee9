package com.application.file.manager.AppUtils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AUUtilsNew {
    private final Context mContext;

    public AUUtilsNew(Context context) {
        this.mContext = context;
    }

    /**
     * Roots of the mounted volumes other than the primary one, e.g. "/storage/1A2B-3C4D". The
     * list is empty when no such volume is mounted.
     */
    public List<String> getExternalStorageDirectoryPaths(Context context) {
        List<String> paths = new ArrayList<>();
        File[] dirs = ContextCompat.getExternalFilesDirs(context != null ? context : mContext, null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] == null) {
                continue;
            }
            String path = dirs[i].getAbsolutePath();
            int index = path.indexOf("/Android/");
            if (index > 0) {
                paths.add(path.substring(0, index));
            }
        }
        return paths;
    }

    public static String formateSize(long size) {
        return AUUtils.formateSize(size);
    }

    /**
     * Seconds to "m:ss", or "h:mm:ss" from one hour up: 185 gives "3:05", 3723 gives "1:02:03".
     */
    public static String makeShortTimeString(Context context, long secs) {
        long hours = secs / 3600;
        long mins = (secs % 3600) / 60;
        long seconds = secs % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, mins, seconds);
        }
        return String.format(Locale.US, "%d:%02d", mins, seconds);
    }
}
