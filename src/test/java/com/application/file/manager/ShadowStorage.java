package com.application.file.manager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.os.Environment;
import android.os.Process;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;

/**
 * The storage a device reports and Robolectric leaves out: the primary volume with its size, and
 * an SD card, whose app folder getExternalFilesDirs lists after the primary one as on a device.
 * Used with @Config(shadows = ShadowStorage.class).
 */
@Implements(className = "android.app.ContextImpl")
public class ShadowStorage extends ShadowContextImpl {
    private static File sdCard;

    /** The primary volume holding totalBytes with freeBytes free, and an SD card of sdBlocks 4 kB blocks with sdFreeBlocks free. */
    public static File setUp(Application app, long totalBytes, long freeBytes, int sdBlocks, int sdFreeBlocks) {
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage",
                UserHandle.getUserHandleForUid(Process.myUid()), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).setFsUuid(null).build());
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, freeBytes, totalBytes);
        sdCard = ShadowEnvironment.addExternalDir("sdcard1");
        ShadowStatFs.registerStats(sdCard, sdBlocks, sdFreeBlocks, sdFreeBlocks);
        return sdCard;
    }

    @Implementation
    @Override
    protected File[] getExternalFilesDirs(String type) {
        File primary = getExternalFilesDir(type);
        if (sdCard == null) {
            return new File[]{primary};
        }
        return new File[]{primary, new File(sdCard, "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files")};
    }

    @Resetter
    public static void reset() {
        sdCard = null;
        ShadowContextImpl.reset();
    }
}
