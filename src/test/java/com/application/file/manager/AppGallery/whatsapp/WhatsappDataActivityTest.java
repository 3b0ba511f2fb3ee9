/*
 * Robolectric tests that drive the WhatsApp media screen end to end. Each test writes files under
 * a WhatsApp/Media folder with chosen sizes and modification times, then starts the activity bound
 * to a music service. Each tab fragment's public mediaList is read by reflection to check listing,
 * date grouping, sorting, opening, selection actions and audio playback. The helpers share the
 * screen and music controllers, so whatsapp() has to run before anything that idles or looks up a
 * tab. Started service intents are only recorded by the shadow application, so deliver() hands
 * each one to the service's onStartCommand, and idle() calls it between looper steps. Background
 * work such as copy and delete is awaited by waitFor, which polls with real sleeps.
 */
package com.application.file.manager.AppGallery.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppMusic.MusicService.ServiceMusic;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.application.file.manager.customEvent.EventDisplayFavorite;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WhatsappDataActivityTest {
    /**
     * Prefix joined to every test file's relative path by file(), and to the apk's path.
     */
    private static final String MEDIA = "WhatsApp/Media/";
    /**
     * One minute in milliseconds. Tests step modification times back by multiples of it, so files
     * dated the same day keep a known newest-first order.
     */
    private static final long MINUTE = 60_000;
    /**
     * Noon of the current local day. Going back a few minutes from noon stays inside the same day,
     * so every file dated from it shares one date header.
     */
    private final long today = noon(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    /**
     * A fixed earlier day that forms a second date group, listed after today's.
     */
    private final long old = noon(2023, Calendar.MARCH, 5);
    private Application app;
    /**
     * Set by whatsapp(). One test destroys the screen itself and nulls this field so tearDown
     * skips it.
     */
    private ActivityController<WhatsappDataActivity> screen;
    /**
     * Created in whatsapp() and read by deliver() and the playback test.
     */
    private ServiceController<ServiceMusic> music;

    @Before
    public void setUp() {
        app = TestDevice.setUp();
        MSConstants.songsList2 = new ArrayList<>();
        MSConstants.audioList2.clear();
        MSConstants.position = 0;
        MSConstants.currentSongIndex = 0;
        MSConstants.FIRST_OPEN = true;
        MSConstants.IS_SHUFFLED = false;
        ServiceMusic.mediaPlayer = null;
        ServiceMusic.NOTIFICATION_VISIBLE = false;
    }

    @After
    public void tearDown() {
        // Only a screen still open is torn down, in the pause, stop, destroy order of a real
        // close.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // Undoes the install permission that the apk test grants.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
    }

    @Test
    public void eachTabListsItsMediaGroupedByDate() throws Exception {
        file("WhatsApp Images/IMG-1.jpg", 10, today);
        file("WhatsApp Video/VID-1.mp4", 10, today - MINUTE);
        file("WhatsApp Documents/report.pdf", 10, today - 2 * MINUTE);
        file("WhatsApp Voice Notes/PTT-1.opus", 10, today - 3 * MINUTE);
        file("WhatsApp Images/IMG-2.jpg", 20, old);
        file("WhatsApp Audio/AUD-1.mp3", 10, old - MINUTE);
        file("WhatsApp Stickers/STK-1.webp", 10, old - 2 * MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        String now = header(today);
        String then = header(old);

        // Within a date group, rows run newest first. IMG-1 at noon comes before VID-1 at 11:59.
        // The all tab repeats the same pattern under the older header.
        assertEquals(Arrays.asList("# " + now, "IMG-1", "VID-1", "report", "PTT-1", "# " + then, "IMG-2", "AUD-1", "STK-1"),
                rows(tab(whatsapp, AllWhatsappMediaFragment.class)));
        assertEquals(Arrays.asList("# " + now, "IMG-1", "# " + then, "IMG-2"), rows(tab(whatsapp, PhotosWhatsappFragment.class)));
        assertEquals(Arrays.asList("# " + now, "VID-1"), rows(tab(whatsapp, VideosWhatsappFragment.class)));
        // The audio tab holds a single row, so it shows only the older date's header.
        assertEquals(Arrays.asList("# " + then, "AUD-1"), rows(tab(whatsapp, AudioWhatsappFragment.class)));
        assertEquals(Arrays.asList("# " + now, "report"), rows(tab(whatsapp, DocumentWhatsappFragment.class)));
        assertEquals(Arrays.asList("# " + now, "PTT-1", "# " + then, "STK-1"), rows(tab(whatsapp, OtherWhatsappDataFragment.class)));
    }

    @Test
    public void withDatesHiddenTheTabsListTheirMediaWithoutHeaders() throws Exception {
        file("WhatsApp Images/IMG-1.jpg", 10, today);
        file("WhatsApp Video/VID-1.mp4", 10, today - MINUTE);
        file("WhatsApp Audio/AUD-1.mp3", 10, old);
        AUPreferencesManager.saveToHideDates(app, true);
        WhatsappDataActivity whatsapp = whatsapp();

        assertEquals(Arrays.asList("IMG-1", "VID-1", "AUD-1"), rows(tab(whatsapp, AllWhatsappMediaFragment.class)));
        assertEquals(Arrays.asList("VID-1"), rows(tab(whatsapp, VideosWhatsappFragment.class)));
    }

    /**
     * Photo sizes are b 10 KB, c 30 KB and a 20 KB, all dated today. Newest first gives b, c, a;
     * size descending gives c, a, b; name ascending gives a, b, c.
     */
    @Test
    public void theSortSheetReordersTheTabsByTheOrderJustChosen() throws Exception {
        file("WhatsApp Images/b.jpg", 10, today);
        file("WhatsApp Images/c.jpg", 30, today - MINUTE);
        file("WhatsApp Images/a.jpg", 20, today - 2 * MINUTE);
        file("WhatsApp Documents/y.pdf", 10, today);
        file("WhatsApp Documents/x.pdf", 20, today - MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        String now = "# " + header(today);
        assertEquals(Arrays.asList(now, "b", "c", "a"), rows(tab(whatsapp, PhotosWhatsappFragment.class)));

        sort(whatsapp, R.id.radio_Size_Asc, R.id.radio_descending);
        assertEquals(Arrays.asList(now, "c", "a", "b"), rows(tab(whatsapp, PhotosWhatsappFragment.class)));
        // Only one pick is made in the sheet, yet the documents tab is also ordered by size
        // descending: x (20 KB) comes before y (10 KB).
        assertEquals(Arrays.asList(now, "x", "y"), rows(tab(whatsapp, DocumentWhatsappFragment.class)));
        sort(whatsapp, R.id.radio_Name_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList(now, "a", "b", "c"), rows(tab(whatsapp, PhotosWhatsappFragment.class)));
        // With name ascending, the all tab merges both kinds into one alphabetical run, so the
        // documents x and y follow c.
        assertEquals(Arrays.asList(now, "a", "b", "c", "x", "y"), rows(tab(whatsapp, AllWhatsappMediaFragment.class)));
    }

    @Test
    public void photosAndVideosOpenInTheViewerDocumentsWithAnotherAppAndApksInTheInstaller() throws Exception {
        file("WhatsApp Images/IMG-1.jpg", 10, today);
        file("WhatsApp Video/VID-1.mp4", 10, today);
        file("WhatsApp Documents/report.pdf", 10, today);
        // The .apk is filled with the bytes of the build's target/resources.ap_ archive rather
        // than text, then dated a minute back.
        File apk = TestDevice.file(MEDIA + "WhatsApp Documents/game.apk", "");
        Files.copy(new File("target/resources.ap_").toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        apk.setLastModified(today - MINUTE);
        // Lets the shadow package manager allow install requests, so tapping the apk yields an
        // install intent.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        WhatsappDataActivity whatsapp = whatsapp();

        // Each open() consumes the next started activity, so every check below sees only the
        // intent from its own tap.
        Intent viewer = open(whatsapp, PhotosWhatsappFragment.class, "IMG-1");
        assertEquals(ActivityDisplayImage.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("fromWT", 0));
        // The viewer is built from the very intent it received and shows the photo's title in its
        // header.
        ActivityDisplayImage image = Robolectric.buildActivity(ActivityDisplayImage.class, viewer).setup().get();
        assertEquals("IMG-1", ((TextView) image.findViewById(R.id.txt_header_title)).getText().toString());

        viewer = open(whatsapp, VideosWhatsappFragment.class, "VID-1");
        assertEquals(ActivityDisplayImage.class.getName(), viewer.getComponent().getClassName());
        // The pos extra indexes the shared AUConstant.displayImageList2, and that entry is the
        // tapped video.
        assertEquals("VID-1", AUConstant.displayImageList2.get(viewer.getIntExtra("pos", -1)).getFileName());

        // A document opens a chooser whose wrapped EXTRA_INTENT is a view intent carrying the pdf
        // type.
        Intent chooser = open(whatsapp, DocumentWhatsappFragment.class, "report");
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        Intent install = open(whatsapp, DocumentWhatsappFragment.class, "game");
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertTrue(install.getData().getPath().endsWith("game.apk"));
    }

    @Test
    public void selectedItemsAreSharedCopiedToAnAlbumAndDeleted() throws Exception {
        File one = file("WhatsApp Images/IMG-1.jpg", 10, today);
        File two = file("WhatsApp Images/IMG-2.jpg", 10, today - MINUTE);
        File kept = file("WhatsApp Images/IMG-3.jpg", 10, today - 2 * MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment photos = tab(whatsapp, PhotosWhatsappFragment.class);
        // A long click starts selection mode and a plain click then adds a second row, so the bar
        // reads 2 selected.
        row(photos, "IMG-1").performLongClick();
        row(photos, "IMG-2").performClick();
        idle(10);
        assertEquals("2" + app.getString(R.string.tag_space_item_selected),
                ((TextView) photos.getView().findViewById(R.id.txt_select)).getText().toString());

        menu(photos, R.id.layoutShare);
        // Sharing starts a chooser that wraps a send-multiple intent with one stream per selected
        // file.
        Intent share = ((Intent) shadowOf(whatsapp).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // The selection survives share and copy, so the later delete removes the same two files
        // and IMG-3 is left alone.
        copyToNewAlbum(photos, "Chats");
        File chats = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/Chats");
        // Copying finishes off the looper, so the test polls until both files appear.
        waitFor(() -> new File(chats, "IMG-1.jpg").exists() && new File(chats, "IMG-2.jpg").exists());
        assertFalse(new File(chats, "IMG-3.jpg").exists());

        menu(photos, R.id.layoutDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog deletes the files in the background. Once the photos tab has
        // updated, the all tab must show the same single row.
        waitFor(() -> Arrays.asList("# " + header(today), "IMG-3").equals(rows(photos)));
        assertEquals(Arrays.asList("# " + header(today), "IMG-3"), rows(tab(whatsapp, AllWhatsappMediaFragment.class)));
        assertFalse(one.exists());
        assertFalse(two.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void aSelectedAudioIsCopiedToAnAlbum() throws Exception {
        file("WhatsApp Audio/AUD-1.mp3", 10, today);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment audio = tab(whatsapp, AudioWhatsappFragment.class);
        // A single selected audio row is enough for the copy action.
        row(audio, "AUD-1").performLongClick();
        idle(10);

        copyToNewAlbum(audio, "Voice");
        File voice = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/Voice");
        waitFor(() -> new File(voice, "AUD-1.mp3").exists());
    }

    @Test
    public void aSelectedFileGoneFromDiskIsReportedAsNotCopiedWhileTheOthersAreCopied() throws Exception {
        File gone = file("WhatsApp Images/IMG-1.jpg", 10, today);
        file("WhatsApp Documents/report.pdf", 10, today - MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment all = tab(whatsapp, AllWhatsappMediaFragment.class);
        row(all, "IMG-1").performLongClick();
        row(all, "report").performClick();
        idle(10);
        // The file is removed after it was selected, so the copy meets one missing source.
        assertTrue(gone.delete());

        copyToNewAlbum(all, "Saved");
        // The missing file is reported in a toast and counted, while the other selected file is
        // still copied.
        waitFor(() -> "1 files could not be copied".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name) + "/Saved");
        assertTrue(new File(saved, "report.pdf").exists());
        assertFalse(new File(saved, "IMG-1.jpg").exists());
    }

    /**
     * Deletes from the all tab, then sorts. Sorting rebuilds the list, and the deleted video must
     * not come back.
     */
    @Test
    public void aFileDeletedFromTheAllTabStaysGoneAfterASort() throws Exception {
        File gone = file("WhatsApp Video/VID-1.mp4", 10, today);
        file("WhatsApp Video/VID-2.mp4", 10, today - MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment all = tab(whatsapp, AllWhatsappMediaFragment.class);
        row(all, "VID-1").performLongClick();
        idle(10);
        menu(all, R.id.layoutDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !gone.exists() && !rows(all).contains("VID-1"));

        sort(whatsapp, R.id.radio_Name_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList("# " + header(today), "VID-2"), rows(all));
    }

    @Test
    public void aPhotoDeletedFromThePhotosTabStaysGoneAfterASort() throws Exception {
        File gone = file("WhatsApp Images/IMG-1.jpg", 10, today);
        file("WhatsApp Images/IMG-2.jpg", 10, today - MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment photos = tab(whatsapp, PhotosWhatsappFragment.class);
        row(photos, "IMG-1").performLongClick();
        idle(10);
        menu(photos, R.id.layoutDelete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !gone.exists() && !rows(photos).contains("IMG-1"));

        sort(whatsapp, R.id.radio_Name_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList("# " + header(today), "IMG-2"), rows(photos));
    }

    @Test
    public void aClosedScreensTabsNoLongerFollowFavouriteChanges() throws Exception {
        List<File> files = Arrays.asList(file("WhatsApp Images/IMG-1.jpg", 10, today), file("WhatsApp Video/VID-1.mp4", 10, today),
                file("WhatsApp Audio/AUD-1.mp3", 10, today), file("WhatsApp Documents/report.pdf", 10, today));
        WhatsappDataActivity whatsapp = whatsapp();
        List<Fragment> tabs = Arrays.asList(tab(whatsapp, AllWhatsappMediaFragment.class), tab(whatsapp, PhotosWhatsappFragment.class), tab(whatsapp, VideosWhatsappFragment.class),
                tab(whatsapp, AudioWhatsappFragment.class), tab(whatsapp, DocumentWhatsappFragment.class));
        screen.pause().stop().destroy();
        screen = null;

        for (File file : files) {
            AURxBus.getInstance().post(new EventDisplayFavorite(file.getPath(), true));
        }
        idle(10);
        for (Fragment tab : tabs) {
            // Only media rows carry a favourite flag, and header rows are skipped. The tab's class
            // name is the failure message.
            for (Object row : mediaList(tab)) {
                if (row instanceof ModelAllMediaData) {
                    assertFalse(tab.getClass().getSimpleName(), ((ModelAllMediaData) row).isFavorite());
                }
            }
        }
    }

    @Test
    public void aTappedAudioPlaysThroughTheMusicServiceWithThePlayerAndNotification() throws Exception {
        file("WhatsApp Audio/AUD-1.mp3", 10, today);
        File second = file("WhatsApp Audio/AUD-2.mp3", 10, today - MINUTE);
        file("WhatsApp Audio/AUD-3.mp3", 10, today - 2 * MINUTE);
        WhatsappDataActivity whatsapp = whatsapp();
        Fragment audio = tab(whatsapp, AudioWhatsappFragment.class);
        // Tapping AUD-2 starts playback. The service intent is handled by deliver() during idle.
        row(audio, "AUD-2").performClick();
        idle(10);

        ShadowMediaPlayer player = shadowOf(ServiceMusic.mediaPlayer);
        // The player was given AUD-2's own path, not the first row's.
        assertEquals(DataSource.toDataSource(second.getPath()), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("AUD-2", ((TextView) audio.getView().findViewById(R.id.tvSongName)).getText().toString());
        assertEquals("AUD-2", shadowOf(music.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        // Pausing and then idling 300 ms lets the player and the total-time label catch up. The
        // 3000 ms duration registered in file() reads as 0:03.
        audio.getView().findViewById(R.id.ivPlayPauseButton).performClick();
        idle(300);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals("0:03", ((TextView) audio.getView().findViewById(R.id.tvSongTotalTime)).getText().toString());
    }

    /** A file of the given size under the WhatsApp media folder, dated as given. */
    private File file(String path, int kb, long date) throws Exception {
        // The content is kb × 1024 ASCII letters, so the file is exactly that many KB; size
        // sorting depends on this.
        File file = TestDevice.file(MEDIA + path, "w".repeat(kb * 1024));
        file.setLastModified(date);
        // Audio and video files get a 3000 ms duration, both for the metadata reader and for the
        // shadow player, which prepares them with no delay.
        if (path.endsWith(".mp3") || path.endsWith(".mp4")) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        return file;
    }

    /** Taps the tab's row of the file with this title and returns the intent it started. */
    private Intent open(WhatsappDataActivity whatsapp, Class<? extends Fragment> type, String title) throws Exception {
        row(tab(whatsapp, type), title).performClick();
        idle(10);
        // Asserts that the tap started an activity, and removes it from the shadow's queue.
        Intent started = shadowOf(whatsapp).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    /** Picks an action of the selection bar's menu. */
    private void menu(Fragment tab, int action) {
        // The menu button opens a popup window, and the action is looked up in that popup's
        // content.
        tab.getView().findViewById(R.id.btnMenu).performClick();
        idle(10);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(action).performClick();
        idle(10);
    }

    /** Copies the tab's selection to a new album of this name in the app's folder. */
    private void copyToNewAlbum(Fragment tab, String name) {
        // The app's folder under external storage is made before the copy sheet opens.
        new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name)).mkdirs();
        menu(tab, R.id.layoutCopyTo);
        // The sheet is found by its tag among the tab's child fragments. Position 0 of its list
        // opens the name dialog, which is read back as the latest dialog.
        click(((BottomSheetDialogFragment) tab.getChildFragmentManager().findFragmentByTag("Select album dialog"))
                .getDialog().findViewById(R.id.sortList), 0);
        Dialog album = ShadowDialog.getLatestDialog();
        ((EditText) album.findViewById(R.id.add)).setText(name);
        // Saving starts the copy but does not wait for it, so callers poll with waitFor.
        album.findViewById(R.id.save).performClick();
    }

    private View row(Fragment tab, String title) throws Exception {
        RecyclerView list = list(tab);
        // A fixed 480 by 4000 layout makes the RecyclerView bind view holders. A position never
        // laid out would have no holder, and the lookup would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // A row's index in mediaList, counting header rows, is its adapter position.
        List<Object> media = mediaList(tab);
        for (int i = 0; i < media.size(); i++) {
            if (media.get(i) instanceof ModelAllMediaData && ((ModelAllMediaData) media.get(i)).getFileName().equals(title)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Fails the test when no media row has this title.
        throw new AssertionError("no " + title);
    }

    private static RecyclerView list(Fragment tab) {
        // Each tab type uses its own RecyclerView id, so the first id present in the tab's view is
        // taken.
        for (int id : new int[]{R.id.recyclerViewAllMedia, R.id.recyclerViewWtImages, R.id.recyclerViewWtVideos,
                R.id.recyclerViewWtAudios, R.id.recyclerViewWtDocuments, R.id.recyclerViewWtOthers}) {
            RecyclerView list = tab.getView().findViewById(id);
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no list");
    }

    private void click(RecyclerView list, int position) {
        // Same fixed layout as row(), so the holder at the given position exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(10);
    }

    /** Picks the order and the direction in the sort sheet and confirms. */
    private void sort(WhatsappDataActivity whatsapp, int order, int direction) {
        // The filter button shows the sort sheet, and done must hide it again.
        whatsapp.findViewById(R.id.btnOptionFilter).performClick();
        idle(10);
        assertEquals(View.VISIBLE, whatsapp.findViewById(R.id.rl_sort_back).getVisibility());
        whatsapp.<RadioButton>findViewById(order).setChecked(true);
        whatsapp.<RadioButton>findViewById(direction).setChecked(true);
        whatsapp.findViewById(R.id.btn_done).performClick();
        idle(10);
        assertEquals(View.GONE, whatsapp.findViewById(R.id.rl_sort_back).getVisibility());
    }

    private WhatsappDataActivity whatsapp() {
        // The service is created but not started. Start intents reach it only through deliver().
        music = Robolectric.buildService(ServiceMusic.class).create();
        // As on a device, the service has handled its start before the connection arrives.
        IBinder binder = music.get().new MyBinder() {
            @Override
            public ServiceMusic getService() {
                deliver();
                return super.getService();
            }
        };
        // Makes bindService for ServiceMusic connect with this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ServiceMusic.class), binder);
        // setup() carries the activity through create, start and resume. The 100 ms idle then lets
        // the tabs load.
        screen = Robolectric.buildActivity(WhatsappDataActivity.class).setup();
        idle(100);
        return screen.get();
    }

    /** Runs the main looper for the given time, handing the player service the intents the app started. */
    private void idle(long ms) {
        // The screen is null while whatsapp() is still building it, so the animation step is
        // skipped then.
        if (screen != null) {
            // The cover art turns for as long as a song plays; Robolectric's looper would run
            // those endless frames ahead of the clock.
            tab(screen.get(), AudioWhatsappFragment.class).getView().findViewById(R.id.civSongPhoto).clearAnimation();
        }
        deliver();
        // The clock advances in 10 ms steps, delivering service intents after each. idle(300)
        // makes 30 steps. idle(0) makes one 1 ms step, and idle(5) still makes one full 10 ms
        // step.
        for (long t = 0; t == 0 || t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms == 0 ? 1 : 10));
            deliver();
        }
    }

    private void deliver() {
        // Drains every queued start intent in order. Each uses flags 0 and start id 1.
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            music.get().onStartCommand(intent, 0, 1);
        }
    }

    private static Fragment tab(WhatsappDataActivity activity, Class<? extends Fragment> type) {
        // Only fragments held directly by the activity's fragment manager are searched, and the
        // first of the given type is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tab's rows: "# " and the date for a header, else the file's title. */
    private static List<String> rows(Fragment tab) {
        // Any entry that is neither a header nor a media row is left out.
        List<Object> media = mediaList(tab);
        List<String> rows = new ArrayList<>();
        for (Object row : media) {
            if (row instanceof ModelPhotoHeader) {
                rows.add("# " + ((ModelPhotoHeader) row).getTitle());
            } else if (row instanceof ModelAllMediaData) {
                rows.add(((ModelAllMediaData) row).getFileName());
            }
        }
        return rows;
    }

    private static List<Object> mediaList(Fragment tab) {
        try {
            // getField finds only public fields, so each tab must keep mediaList public. The
            // unchecked cast treats every entry as Object.
            return (List<Object>) tab.getClass().getField("mediaList").get(tab);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String header(long date) {
        // Uses the default locale and time zone, and has to match the app's header text. Noon on 5
        // March 2023 gives "05 Mar, 2023" in an English locale.
        return new SimpleDateFormat("dd MMM, yyyy").format(date);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus a short looper step, roughly five seconds of real
        // time, then a final check that fails if the condition still isn't met.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private static long noon(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the seconds and milliseconds, so the result is exactly 12:00 local time.
        // The month is Calendar's zero-based constant.
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }
}
