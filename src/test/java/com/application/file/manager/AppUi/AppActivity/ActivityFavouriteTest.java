/*
 * Robolectric tests of the favourites screen on a fake device whose external storage holds a small
 * tree and three saved favourite paths. One of those paths, gone.txt, has no file on disk. Each
 * test waits for the screen's asynchronous load to finish, which `loaded` detects through the
 * progress bar. The tests cover listing and folder navigation, opening a file, reading an
 * unparseable APK, removing a favourite and starting a copy.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppUi.AppActivity.Screen.click;
import static com.application.file.manager.AppUi.AppActivity.Screen.indexOf;
import static com.application.file.manager.AppUi.AppActivity.Screen.longClick;
import static com.application.file.manager.AppUi.AppActivity.Screen.names;
import static com.application.file.manager.AppUi.AppActivity.Screen.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AUUtils;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityFavouriteTest {
    private Application app;
    private File root;
    private ActivityFavourite activity;

    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        root = Environment.getExternalStorageDirectory();
        // Files and preferences are written before the activity is built, so its first load sees
        // them.
        TestDevice.file("Docs/a.txt", "aaa");
        TestDevice.file("Docs/Sub/b.txt", "bb");
        TestDevice.file("notes.txt", "n");
        // The expected name orders in every assertion below depend on this stored sort type.
        AUPreferencesManager.saveToSortType(app, 1);
        // Stored order is notes, gone, Docs, yet the screen shows Docs before notes.txt and drops
        // gone.txt, which does not exist.
        AUPreferencesManager.setFavouriteList(app, new ArrayList<>(Arrays.asList(
                new File(root, "notes.txt").getPath(), new File(root, "gone.txt").getPath(), new File(root, "Docs").getPath())));
        activity = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        loaded();
    }

    /**
     * Every load, including those started by a folder click or a back press, ends by hiding the
     * progress bar. Each of those steps is therefore followed by this wait before the list is
     * read.
     */
    private void loaded() {
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void listsTheFavouritesAndOpensThem() {
        assertEquals(Arrays.asList("Docs", "notes.txt"), names(activity.fileList));
        // The header strip is hidden at the favourites root and becomes visible once inside a
        // folder.
        assertEquals(View.GONE, activity.rvHeader.getVisibility());

        click(activity.recyclerView, indexOf(activity.fileList, "Docs"));
        loaded();
        assertEquals(Arrays.asList("a.txt", "Sub"), names(activity.fileList));
        assertEquals(View.VISIBLE, activity.rvHeader.getVisibility());
        click(activity.recyclerView, indexOf(activity.fileList, "Sub"));
        loaded();
        assertEquals(Arrays.asList("b.txt"), names(activity.fileList));

        // Two back presses climb from Sub to Docs and then to the favourites list itself.
        activity.onBackPressed();
        loaded();
        activity.onBackPressed();
        loaded();
        assertEquals(Arrays.asList("Docs", "notes.txt"), names(activity.fileList));
        click(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        // The file opens through a chooser, so the VIEW intent is the chooser's EXTRA_INTENT
        // rather than the started intent.
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
    }

    @Test
    public void anApkThatCannotBeReadStillShowsItsSize() throws Exception {
        File apk = TestDevice.file("broken.apk", "not a package");
        // Replaces the list with only the APK and builds a fresh activity so the new list is what
        // loads.
        AUPreferencesManager.setFavouriteList(app, new ArrayList<>(Arrays.asList(apk.getPath())));
        activity = Robolectric.buildActivity(ActivityFavourite.class).setup().get();
        loaded();
        TextView size = Screen.row(activity.recyclerView, 0).findViewById(R.id.txt_folder_item);
        // Even though the content is not a package, the row still shows the formatted byte length
        // of the file.
        assertEquals(AUUtils.formateSize(apk.length()), size.getText().toString());
    }

    @Test
    public void removesFromFavourites() {
        longClick(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        // The filled star shows that the selection is already a favourite, and delete is not
        // offered on this screen.
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_delete).getVisibility());
        activity.llFavourite.performClick();
        loaded();
        assertEquals(Arrays.asList("Docs"), names(activity.fileList));
        // Only notes.txt leaves the stored list. The missing gone.txt stays in preferences with
        // the original order kept, even though it is never displayed.
        assertEquals(Arrays.asList(new File(root, "gone.txt").getPath(), new File(root, "Docs").getPath()),
                AUPreferencesManager.getFavouriteList(app));
    }

    @Test
    public void copiesThroughTheStorageScreen() {
        longClick(activity.recyclerView, indexOf(activity.fileList, "notes.txt"));
        activity.loutCopy.performClick();
        // Runs the work posted by the click so that the started intent exists when it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityStorage.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getString(R.string.copy_move), intent.getStringExtra(app.getString(R.string.type_tag)));
        // The selection is handed to the storage screen through the static pastList and
        // isCopyData.
        assertEquals(Arrays.asList(new File(root, "notes.txt")), AUConstant.pastList);
        assertTrue(AUConstant.isCopyData);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }
}
