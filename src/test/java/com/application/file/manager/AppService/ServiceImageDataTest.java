/*
 * Checks that the media scan service groups a device's image and video files into per-folder
 * lists, newest first, and then broadcasts that it has finished. The test gives each file a set
 * age through dated and marks one file as a favourite. It then starts the service and polls for
 * the broadcast from the scan thread, up to 50 times at 100 ms. It drains the main looper before
 * reading the service's static maps. names flattens a map into folder/name strings, so the
 * assertions check both the folder order and the order of entries inside each folder.
 */
package com.application.file.manager.AppService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ServiceImageDataTest {
    /**
     * One day in milliseconds, as a long so that daysAgo * DAY is computed in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static File dated(File file, long daysAgo) {
        // With daysAgo 40 this subtracts 3,456,000,000 ms, more than an int can hold, so the long
        // DAY is needed.
        file.setLastModified(System.currentTimeMillis() - daysAgo * DAY);
        return file;
    }

    /**
     * Walks the map in its own iteration order and emits "key/fileName" for each entry, so an
     * expected list fixes both which folder comes first and how entries are ordered within it.
     */
    private static List<String> names(Map<String, ArrayList<ModelPhotoData>> map) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, ArrayList<ModelPhotoData>> entry : map.entrySet()) {
            for (ModelPhotoData data : entry.getValue()) {
                names.add(entry.getKey() + "/" + data.getFileName());
            }
        }
        return names;
    }

    @Test
    public void scanGroupsImagesAndVideosNewestFirst() throws Exception {
        Application app = TestDevice.setUp();
        // The ages give the newest-first order clip (1 day), shot (2 days), old (40 days). The
        // empty jpg, the image under a dot folder and the text file appear in none of the expected
        // lists below.
        dated(TestDevice.image("DCIM/Camera/old.jpg", 40, 30), 40);
        dated(TestDevice.file("DCIM/Camera/clip.mp4", "video"), 1);
        File favourite = dated(TestDevice.image("Pictures/shot.png", 20, 20), 2);
        dated(TestDevice.file("DCIM/Camera/empty.jpg", ""), 0);
        dated(TestDevice.image(".hidden/secret.jpg", 10, 10), 0);
        dated(TestDevice.file("Download/note.txt", "text"), 0);
        // Stores shot.png's path as the only favourite, so the scan should flag that entry and no
        // other.
        AUPreferencesManager.setFavouriteList(app, new ArrayList<>(Collections.singletonList(favourite.getPath())));

        // Creating and starting the service begins the scan on another thread; the loop below
        // waits for the scan to finish.
        Robolectric.buildService(ServiceImageData.class).create().startCommand(0, 1);
        // The scan thread sets isComplete just before it sends the broadcast, so the wait is for the
        // broadcast.
        for (int i = 0; i < 50 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Runs any work the scan posted to the main thread before the static results are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ServiceImageData.isComplete);
        // Folders are ordered by their newest item. In the combined map Camera (clip, 1 day) comes
        // before Pictures (shot, 2 days). In the image-only map Pictures (shot, 2 days) comes
        // before Camera (old, 40 days), because the video is left out.
        assertEquals(Arrays.asList("Camera/clip", "Camera/old", "Pictures/shot"),
                names(ServiceImageData.bucketimagesDataCollectionHashMap));
        assertEquals(Arrays.asList("Pictures/shot", "Camera/old"), names(ServiceImageData.bucketOnlyImagesDataPhotoHashMap));
        ModelPhotoData clip = ServiceImageData.bucketimagesDataCollectionHashMap.get("Camera").get(0);
        assertEquals(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, clip.getMime());
        assertFalse(clip.isFavorite());
        assertTrue(ServiceImageData.bucketimagesDataCollectionHashMap.get("Pictures").get(0).isFavorite());
        assertEquals(3, ServiceImageData.bucketimagesDataPhotoHashMap.size());

        // Only the first broadcast is checked; its action and completed flag come from string
        // resources.
        Intent done = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(app.getString(R.string.lorddatacomplete), done.getAction());
        assertTrue(done.getBooleanExtra(app.getString(R.string.tag_completed), false));
    }
}
