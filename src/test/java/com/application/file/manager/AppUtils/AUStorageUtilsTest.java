/*
 * Exercises the storage helpers that copy, move, rename and delete single files and whole folder
 * trees under the emulated external storage root, and the SD-card permission check. Each test
 * creates its files through TestDevice under the root taken in setUp and calls a helper with a
 * context. It then reads the resulting files back to check their contents and whether the source
 * still exists.
 */
package com.application.file.manager.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.application.file.manager.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AUStorageUtilsTest {
    private Context context;
    private File root;

    /**
     * The root is read from Environment only after TestDevice.setUp has run, and every relative
     * path in these tests resolves against it.
     */
    @Before
    public void setUp() {
        context = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
    }

    /**
     * Decodes with the platform default charset, which round-trips the plain ASCII test contents.
     */
    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    @Test
    public void copiesFileAndFolder() throws IOException {
        File photo = TestDevice.file("DCIM/a.jpg", "photo");
        TestDevice.file("Album/sub/b.txt", "note");
        assertTrue(AUStorageUtils.copyFile(photo, new File(root, "Copy/a.jpg"), context));
        // Copying a directory must recreate its nested subfolders, so Album/sub/b.txt has to
        // appear as Album2/sub/b.txt.
        assertTrue(AUStorageUtils.copyFile(new File(root, "Album"), new File(root, "Album2"), context));
        assertEquals("photo", read(new File(root, "Copy/a.jpg")));
        assertEquals("note", read(new File(root, "Album2/sub/b.txt")));
        assertTrue(photo.exists());
        // A source that does not exist must make the copy return false rather than throw.
        assertFalse(AUStorageUtils.copyFile(new File(root, "missing.jpg"), new File(root, "Copy/m.jpg"), context));
    }

    @Test
    public void movesFileAndFolder() throws IOException {
        File photo = TestDevice.file("DCIM/a.jpg", "photo");
        TestDevice.file("Album/sub/b.txt", "note");
        // The folders New/Moved do not exist beforehand, so the move has to create the target's
        // parents.
        assertTrue(AUStorageUtils.moveFile(photo, new File(root, "New/Moved/a.jpg"), context));
        assertTrue(AUStorageUtils.moveFile(new File(root, "Album"), new File(root, "Other/Album"), context));
        assertFalse(photo.exists());
        assertFalse(new File(root, "Album").exists());
        assertEquals("photo", read(new File(root, "New/Moved/a.jpg")));
        assertEquals("note", read(new File(root, "Other/Album/sub/b.txt")));
    }

    @Test
    public void renamesWithinItsFolder() throws IOException {
        File photo = TestDevice.file("DCIM/a.jpg", "photo");
        // Only the new name is passed, and the renamed file is expected to stay in the original
        // DCIM folder.
        assertTrue(AUStorageUtils.renameFile(photo, "b.jpg", context));
        assertFalse(photo.exists());
        assertEquals("photo", read(new File(root, "DCIM/b.jpg")));
    }

    @Test
    public void deletesFolderWithContents() throws IOException {
        TestDevice.file("Album/sub/b.txt", "note");
        File file = TestDevice.file("DCIM/a.jpg", "photo");
        assertTrue(AUStorageUtils.deleteFile(new File(root, "Album"), context));
        assertTrue(AUStorageUtils.deleteFile(file, context));
        assertFalse(new File(root, "Album").exists());
        assertFalse(file.exists());
    }

    /** A device with an SD card mounted at CARD as its second volume. */
    public static class CardActivity extends Activity {
        /**
         * Root of the second volume: paths under it count as on the card, while paths under the
         * primary storage root do not.
         */
        static final File CARD = new File("/storage/1A2B-3C4D");

        /**
         * Returns the primary app folder first and an app folder under CARD second, so the
         * activity reports two external volumes.
         */
        @Override
        public File[] getExternalFilesDirs(String type) {
            return new File[]{getExternalFilesDir(type), new File(CARD, "Android/data/" + getPackageName() + "/files")};
        }
    }

    @Test
    public void sdCardCheckAsksOnlyForAnUngrantedCard() {
        Activity activity = Robolectric.buildActivity(CardActivity.class).setup().get();
        // A path on primary storage must return 1 and start nothing. A card path with no access
        // granted must return 2 and launch the document-tree picker for a result with request code
        // 300.
        assertEquals(1, AUStorageUtils.checkFSDCardPermission(new File(root, "DCIM"), activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals(2, AUStorageUtils.checkFSDCardPermission(new File(CardActivity.CARD, "DCIM"), activity));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        assertEquals(300, started.requestCode);
    }
}
