/*
 * Robolectric tests of the home screen, using ShadowStorage to fake internal and SD card sizes and
 * a stub update server. `startHome` prepares the device and storage, builds the activity and waits
 * until both tile lists are filled. The helpers find the HomeFragment1 view, read text from views,
 * and list the names shown by a SearchFragment. `open` clicks a view, captures the
 * started-for-result intent and returns a cancelled result, so tiles can be opened one after
 * another. `awaitUpdateCheck` waits for the background update check before the static
 * `updateDialog` is inspected.
 */
package com.application.file.manager.AppUi.AppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.whatsapp.WhatsappDataActivity;
import com.application.file.manager.AppMusic.MusicUi.MusicActivity.MusicHomeActivity;
import com.application.file.manager.AppUi.AppFragment.HomeFragment1;
import com.application.file.manager.AppUi.AppFragment.SearchFragment;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoHome;
import com.application.file.manager.R;
import com.application.file.manager.ShadowStorage;
import com.application.file.manager.TestDevice;
import com.application.file.manager.customEvent.EventSearchHome;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStorage.class)
public class ActivityHomeTest {
    /**
     * Milliseconds in a day, 86,400,000, used to backdate file modification times.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Application app;
    private File sdCard;

    /** Home on a device whose storage holds 128 GB with 48 GB free, beside an SD card of 1000 blocks with 400 free. */
    private ActivityHome startHome() {
        app = TestDevice.setUp();
        // Returns the fake SD card directory, which later tests compare against the storage
        // browser's path.
        sdCard = ShadowStorage.setUp(app, 128_000_000_000L, 48_000_000_000L, 1000, 400);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Both tile lists fill asynchronously, so the test waits for 8 category tiles and 1
        // WhatsApp row.
        Screen.waitUntil(() -> list(home, R.id.rv_itemsList).getAdapter().getItemCount() == 8
                && list(home, R.id.rv_ItemsList0).getAdapter().getItemCount() == 1);
        return home;
    }

    /**
     * Scans the activity's fragments for the HomeFragment1 and returns its view. It fails the test
     * with an AssertionError if that fragment is absent.
     */
    private static View page(ActivityHome home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment1) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no home page");
    }

    private static RecyclerView list(ActivityHome home, int id) {
        return page(home).findViewById(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Binds each adapter position through Screen.row and collects its name text, so rows not yet
     * laid out are still counted.
     */
    private static List<String> rows(SearchFragment fragment) {
        RecyclerView recyclerView = fragment.getView().findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            names.add(text(Screen.row(recyclerView, i), R.id.txt_folder_name));
        }
        return names;
    }

    /**
     * The recent-files block on the home page is a SearchFragment placed in the recent1 container.
     */
    private static SearchFragment recentList(ActivityHome home) {
        return (SearchFragment) home.getSupportFragmentManager().findFragmentById(R.id.recent1);
    }

    /** Opens the tile's or row's screen and hands the result back, so the next one may open. */
    private static Intent open(ActivityHome home, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tiles and rows are expected to use startActivityForResult. A plain start would leave
        // nothing here, and reading its intent would throw.
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // Advances the main looper clock one second so that delayed work posted after the result
        // runs before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return started.intent;
    }

    @Test
    public void homeShowsInternalAndSdCardFiguresAndBars() {
        ActivityHome home = startHome();
        View page = page(home);
        // The storage figures are filled in later than the tiles, so the test waits for both
        // texts.
        Screen.waitUntil(() -> !text(page, R.id.txt_sd_storage).isEmpty() && !text(page, R.id.txt_internal_storage).isEmpty());

        // Used space is 128 GB total minus 48 GB free, giving 80 GB. The bar's 80/128 = 62.5 shows
        // as 62.
        assertEquals("80 GB", text(page, R.id.txt_internal_storage));
        assertEquals("128 GB", text(page, R.id.txt_internal_storage2));
        assertEquals(62, ((LinearProgressIndicator) page.findViewById(R.id.storage_progress)).getProgress());
        assertEquals(View.VISIBLE, page.findViewById(R.id.li_bottomss1).getVisibility());
        // The SD figures come from 600 used of 1000 blocks, giving a bar of 600/1000 = 60.
        assertEquals("2.5 MB", text(page, R.id.txt_sd_storage));
        assertEquals("4.1 MB", text(page, R.id.txt_sd_storage2));
        assertEquals(60, ((LinearProgressIndicator) page.findViewById(R.id.sd_storage_progress)).getProgress());
    }

    @Test
    public void eachTileOpensItsScreen() {
        ActivityHome home = startHome();
        RecyclerView tiles = list(home, R.id.rv_itemsList);
        List<String> names = new ArrayList<>();
        List<String> screens = new ArrayList<>();
        // Opens all 8 category tiles in order, then the single WhatsApp row, recording each title
        // and target class. The lists are compared in order.
        for (int i = 0; i < 8; i++) {
            View tile = Screen.row(tiles, i);
            names.add(text(tile, R.id.txt_Title));
            screens.add(open(home, tile).getComponent().getClassName());
        }
        View whatsApp = Screen.row(list(home, R.id.rv_ItemsList0), 0);
        names.add(text(whatsApp, R.id.txt_Title));
        screens.add(open(home, whatsApp).getComponent().getClassName());

        assertEquals(List.of("Docs", "ZipFiles", "Downloads", "Apps", "Images", "Videos", "Music", "Favourites", "WhatsApp"), names);
        assertEquals(List.of(ActivityDocument.class.getName(), ActivityZip.class.getName(), ActivityStorage.class.getName(),
                ActivityApk_1.class.getName(), ActivityGalleryMain3.class.getName(), ActivityVideoHome.class.getName(),
                MusicHomeActivity.class.getName(), ActivityFavourite.class.getName(), WhatsappDataActivity.class.getName()), screens);
    }

    @Test
    public void storageRowsOpenTheStorageBrowser() {
        ActivityHome home = startHome();
        String type = app.getString(R.string.type_tag);

        Intent internal = open(home, page(home).findViewById(R.id.li_internalStorage));
        Intent sd = open(home, page(home).findViewById(R.id.ll_sd_Storage));

        assertEquals(ActivityStorage.class.getName(), internal.getComponent().getClassName());
        assertEquals("Internal", internal.getStringExtra(type));
        // The SD intent is checked by building the storage browser from it and reading where it
        // starts.
        ActivityStorage storage = Robolectric.buildActivity(ActivityStorage.class, sd).setup().get();
        assertEquals(sdCard.getPath(), storage.currentPath);
    }

    @Test
    public void searchCardOpensSearchAndBackClosesIt() throws Exception {
        TestDevice.file("Download/report.pdf", "pdf");
        // Both files match "report", and the song is made a day older than the PDF.
        TestDevice.file("Music/report-song.mp3", "audio").setLastModified(System.currentTimeMillis() - DAY);
        File holiday = TestDevice.image("Pictures/holiday.jpg", 20, 20);
        ActivityHome home = startHome();

        home.card_search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.layout_home.getVisibility());
        assertEquals(View.VISIBLE, home.search_fragment.getVisibility());
        SearchFragment search = home.searchFragment;
        ((EditText) search.getView().findViewById(R.id.edt_search)).setText("REPORT");
        // The query is upper case yet matches both lower-case names, and the older song is listed
        // second.
        Screen.waitUntil(() -> rows(search).size() == 2);
        assertEquals(List.of("report.pdf", "report-song.mp3"), rows(search));

        // A search event posted on the bus replaces the typed query.
        AURxBus.getInstance().post(new EventSearchHome("holi"));
        Screen.waitUntil(() -> rows(search).size() == 1);
        assertEquals(List.of("holiday.jpg"), rows(search));
        RecyclerView results = search.getView().findViewById(R.id.recycler_view);
        Screen.longClick(results, 0);
        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.ll_bottom_option).getVisibility());
        // Deleting the selected result needs the confirmation dialog's positive button. The file
        // is then removed from disk and the result list empties.
        search.getView().findViewById(R.id.lout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.waitUntil(() -> rows(search).isEmpty());
        assertFalse(holiday.exists());

        // Back closes the search panel and shows the home layout again.
        home.ic_back.performClick();
        assertEquals(View.VISIBLE, home.layout_home.getVisibility());
        assertEquals(View.GONE, home.search_fragment.getVisibility());
    }

    @Test
    public void homePageListsRecentFilesNewestFirstWithFileActions() throws Exception {
        // Four candidates for the recent list: 3 days old, new, 10 days old, and a dot-prefixed
        // file.
        TestDevice.file("Documents/older.txt", "a").setLastModified(System.currentTimeMillis() - 3 * DAY);
        TestDevice.file("Documents/newest.txt", "b");
        TestDevice.file("Documents/old.txt", "c").setLastModified(System.currentTimeMillis() - 10 * DAY);
        TestDevice.file("Documents/.hidden.txt", "d");
        ActivityHome home = startHome();
        SearchFragment recent = recentList(home);
        Screen.waitUntil(() -> rows(recent).size() == 2);
        // Only newest.txt and older.txt appear, newest first. The 10-day file and the hidden file
        // are left out.
        assertEquals(List.of("newest.txt", "older.txt"), rows(recent));

        // Long-presses position 1, older.txt, to select it before adding it to favourites.
        Screen.longClick(recent.getView().findViewById(R.id.recycler_view), 1);
        recent.getView().findViewById(R.id.ll_favourite).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AUPreferencesManager.getFavouriteList(app).size());
        assertTrue(AUPreferencesManager.getFavouriteList(app).get(0).endsWith("Documents/older.txt"));
    }

    @Test
    public void theRecentFilesHeadingOpensTheRecentFilesScreen() {
        ActivityHome home = startHome();
        recentList(home).getView().findViewById(R.id.txt_title).performClick();
        // The heading uses a plain start rather than for-result, so the next started activity is
        // read directly.
        assertEquals(ActRecent.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The update check runs on AsyncTask's serial executor, which runs tasks one at a time in
     * order. A latch queued behind it therefore releases only after the check has finished. Idling
     * the main looper then delivers the check's result to the UI thread.
     */
    private static void awaitUpdateCheck() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void updateCheckShowsTheSheetOnlyForAHigherVersionCode() throws Exception {
        // JSON body with %d as the version code. The Description array should appear joined by
        // newlines.
        String update = "{\"versionCode\":\"%d\",\"have_update\":true,\"Cancelable\":true,\"title\":\"New version\","
                + "\"button\":\"Update\",\"url\":\"https://updates.example/app\",\"image\":\"https://updates.example/icon.png\",\"Description\":[\"Faster\",\"Smaller\"]}";
        // updateDialog is static, so it is cleared first to keep state from other tests out.
        ActivityHome.updateDialog = null;
        UpdateServer.serve(String.format(update, 5));
        startHome();
        awaitUpdateCheck();
        // Version code 5 is not treated as newer, so no sheet is created.
        assertNull(ActivityHome.updateDialog);

        UpdateServer.serve(String.format(update, 6));
        // A new activity runs a new check against the version 6 body.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        awaitUpdateCheck();
        assertTrue(ActivityHome.updateDialog.isAdded());
        assertEquals(ActivityHome.updateDialog, home.getSupportFragmentManager().findFragmentByTag(""));
        View sheet = ActivityHome.updateDialog.getDialog().findViewById(R.id.app_title).getRootView();
        assertEquals("New version", text(sheet, R.id.app_title));
        assertEquals("Faster\nSmaller", text(sheet, R.id.app_txt));
        assertEquals("Update", text(sheet, R.id.button));
    }

    @Test
    public void updateCheckIgnoresAnEmptyVersionCodeAndABodyThatIsNotJson() throws Exception {
        ActivityHome.updateDialog = null;
        // An empty version code string must not produce a sheet.
        UpdateServer.serve("{\"versionCode\":\"\",\"have_update\":true,\"Cancelable\":true}");
        startHome();
        awaitUpdateCheck();
        assertNull(ActivityHome.updateDialog);

        // A body that is not JSON must not produce a sheet either.
        UpdateServer.serve("maintenance");
        Robolectric.buildActivity(ActivityHome.class).setup();
        awaitUpdateCheck();
        assertNull(ActivityHome.updateDialog);
    }
}
