/*
 * Tests for the zip list screen, run against storage that setUp fills before the activity is
 * built. setUp writes three archives with zip4j, each holding notes.txt: one under Download, one
 * with an upper-case extension and one whose name starts with a dot. It also writes a zero-length
 * empty.zip. Only a.ZIP and b.zip are expected in the list, so the screen searches subfolders,
 * ignores the case of the extension and leaves out the other two files. The tests open an entry
 * and check the intent sent to ActivityOpenZipFile, and delete a selected entry through the
 * confirm dialog. The Screen helpers wait for the background loading and click rows.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.indexOf;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.names;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import net.lingala.zip4j.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityZipTest {
    private Application app;
    private File root;
    private ActivityZip activity;

    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        File text = TestDevice.file("notes.txt", "n");
        // Download is created first so that b.zip has a parent folder when its archive is written.
        new File(root, "Download").mkdirs();
        for (String zip : new String[]{"Download/b.zip", "a.ZIP", ".hidden.zip"}) {
            // Try-with-resources closes each ZipFile after notes.txt is added, so the archive is
            // complete on disk.
            try (ZipFile zipFile = new ZipFile(new File(root, zip))) {
                zipFile.addFile(text);
            }
        }
        // Empty content makes a zero-length file that ends in .zip.
        TestDevice.file("empty.zip", "");
        activity = Robolectric.buildActivity(ActivityZip.class).setup().get();
        // The listing loads off the main thread, and the progress bar going to GONE marks that it
        // has finished.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void listsTheZipsOnStorageAndOpensOne() {
        assertEquals(Arrays.asList("a.ZIP", "b.zip"), names(activity.fileList));
        assertEquals(app.getString(R.string.compress), activity.txtHeaderTitle.getText().toString());

        // The row is found by name, so the test does not depend on the list order.
        click(activity.recyclerView, indexOf(activity.fileList, "b.zip"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityOpenZipFile.class.getName(), intent.getComponent().getClassName());
        assertEquals("b.zip", intent.getStringExtra(app.getString(R.string.zip_name_tag)));
        // The path extra is the full path under the storage root, including the Download
        // subfolder.
        assertEquals(new File(root, "Download/b.zip").getPath(), intent.getStringExtra(app.getString(R.string.zip_path_tag)));
    }

    @Test
    public void deletesASelectedZip() {
        // A long press selects a.ZIP for the delete action.
        longClick(activity.recyclerView, indexOf(activity.fileList, "a.ZIP"));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_delete).getVisibility());
        activity.loutDelete.performClick();
        // Idling lets the confirm dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion and reload run in the background, so the test waits until one entry is
        // left.
        waitUntil(() -> activity.fileList.size() == 1);
        assertFalse(new File(root, "a.ZIP").exists());
        assertEquals(Arrays.asList("b.zip"), names(activity.fileList));
    }
}
