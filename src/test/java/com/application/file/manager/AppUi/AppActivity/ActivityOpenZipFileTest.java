/*
 * Robolectric tests of the ZIP viewer, opened on pack.zip, which holds top.txt and Inner/deep.txt.
 * Before the activity is built, `setUp` leaves a stale folder under .ZipExtract, and the first
 * test expects opening the archive to remove it. The activity receives the archive's name and path
 * under resource-string keys. The tests cover browsing the archive, and extracting all of it or
 * only a selection into File Manager/Extract.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.indexOf;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.names;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.application.file.manager.AppUtils.AUPreferencesManager;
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
public class ActivityOpenZipFileTest {
    private File root;
    private File extract;
    private ActivityOpenZipFile activity;

    @Before
    public void setUp() throws Exception {
        Application app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        AUPreferencesManager.saveToSortType(app, 1);
        extract = new File(root, "File Manager/Extract");
        TestDevice.file("Pack/top.txt", "t");
        TestDevice.file("Pack/Inner/deep.txt", "d");
        File zip = new File(root, "pack.zip");
        // zip4j adds top.txt at the archive root and the Inner folder with its name as the entry
        // prefix.
        try (ZipFile zipFile = new ZipFile(zip)) {
            zipFile.addFile(new File(root, "Pack/top.txt"));
            zipFile.addFolder(new File(root, "Pack/Inner"));
        }
        TestDevice.file("File Manager/.ZipExtract/old/stale.txt", "s");
        Intent intent = new Intent(app, ActivityOpenZipFile.class);
        intent.putExtra(app.getString(R.string.zip_name_tag), zip.getName());
        intent.putExtra(app.getString(R.string.zip_path_tag), zip.getPath());
        activity = Robolectric.buildActivity(ActivityOpenZipFile.class, intent).setup().get();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void listsTheEntriesFolderByFolder() {
        assertEquals("pack.zip", activity.txtHeaderTitle.getText().toString());
        assertEquals(Arrays.asList("Inner", "top.txt"), names(activity.fileList));
        assertFalse(new File(root, "File Manager/.ZipExtract/old").exists());

        // Browsing inside the archive updates the list right away, so the assertions after clicks
        // and back presses need no wait.
        click(activity.recyclerView, indexOf(activity.fileList, "Inner"));
        assertEquals(Arrays.asList("deep.txt"), names(activity.fileList));
        assertEquals(3, activity.rvHeader.getAdapter().getItemCount());
        // The first breadcrumb returns to the archive's top level.
        click(activity.rvHeader, 0);
        assertEquals(Arrays.asList("Inner", "top.txt"), names(activity.fileList));

        click(activity.recyclerView, indexOf(activity.fileList, "Inner"));
        activity.onBackPressed();
        assertEquals(Arrays.asList("Inner", "top.txt"), names(activity.fileList));
        // A back press at the top level finishes the activity instead of moving up.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extractsAllOrTheSelectedEntries() {
        // With nothing selected, the whole archive goes to Extract/pack, named after the archive
        // without its extension, keeping the folder structure.
        tap(activity.btnExtract);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertTrue(new File(extract, "pack/top.txt").exists());
        assertTrue(new File(extract, "pack/Inner/deep.txt").exists());

        longClick(activity.recyclerView, indexOf(activity.fileList, "top.txt"));
        assertEquals("1 Selected", activity.txtSelect.getText().toString());
        tap(activity.btnExtract);
        // The second extraction targets the existing pack folder, so a dialog appears. Its rename
        // button writes to "pack (1)" instead, which holds only the selected top.txt.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_rename));
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("top.txt"), Arrays.asList(new File(extract, "pack (1)").list()));
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }

    /**
     * Clicks and then runs the main-looper work that the click posted, such as showing a dialog or
     * starting the extraction.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
