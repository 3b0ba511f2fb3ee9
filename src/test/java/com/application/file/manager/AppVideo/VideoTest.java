/*
 * Drives the video screens end to end under Robolectric: the home screen with its all-videos,
 * folders and search fragments, the folder list, and the player. Each test creates files with
 * video(), which also registers a duration with the shadow metadata retriever and the shadow media
 * player. home() starts the home activity, runs the data service it requests by hand, and waits
 * until the list's progress bar hides. Playback is checked against the last shadow media player
 * the create listener captured, and the main looper is advanced explicitly through idle and
 * waitFor.
 */
package com.application.file.manager.AppVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppService.ServiceVideoData;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoHome;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoList;
import com.application.file.manager.AppVideo.VideoActivities.ActivityVideoPlayer;
import com.application.file.manager.AppVideo.VideoEvent.EventPlayVideo;
import com.application.file.manager.AppVideo.VideoFragments.FragmentAllVideo;
import com.application.file.manager.AppVideo.VideoFragments.FragmentAllVideoFolder;
import com.application.file.manager.AppVideo.VideoFragments.FragmentVideoSearch;
import com.application.file.manager.AppVideo.VideoModel.ModelVideo1;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.google.android.material.tabs.TabLayout;

import cn.jzvd.JzvdStd;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Controllers of the activities opened through start(), which tearDown closes.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Application app;
    /**
     * Shadow of the most recently created MediaPlayer; the create listener replaces it with each
     * new player, so checks always look at the current one.
     */
    private ShadowMediaPlayer media;
    /**
     * Modification time for the next file video() writes; it starts at a fixed local noon and
     * grows by a minute per video, so later-created files are newer.
     */
    private long clock = noon(2024, Calendar.MARCH, 5);

    @Before
    public void setUp() {
        app = TestDevice.setUp();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> media = shadow);
    }

    @After
    public void tearDown() {
        // Each started activity is taken through pause, stop and destroy, so none stays resumed
        // after the test.
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void listsAllVideosWithThumbnailDurationSizeAndDateInListOrGrid() throws Exception {
        // The 65 000 ms duration is expected to show as 1:05, and the file's 2048 bytes as 2 KB.
        video("Movies/holiday.mp4", 65_000);
        // Glide takes the first frame of a real video; here the file's bytes are that frame.
        File framed = TestDevice.image("Movies/framed.mp4", 16, 9);
        framed.setLastModified(clock);
        ActivityVideoHome home = home();
        RecyclerView videos = list(home, FragmentAllVideo.class);

        // Rows run newest first, so holiday.mp4, written before framed.mp4, sits in row 1.
        View row = videos.getChildAt(1);
        assertEquals("holiday.mp4", text(row, R.id.videoName));
        assertEquals("1:05", text(row, R.id.videoDuration));
        assertEquals("2 KB", text(row, R.id.videoSize));
        assertEquals("05/03/2024 12:00 PM", text(row, R.id.tvTime));
        ImageView thumb = videos.getChildAt(0).findViewById(R.id.img_videothumb);
        // Glide loads the thumbnail off the main thread, so the test polls until the drawable
        // arrives instead of idling once.
        waitFor(() -> thumb.getDrawable() != null);

        // The list/grid toggle must switch to a two-column GridLayoutManager; rows 0 and 1 sharing
        // a top edge shows they sit side by side.
        home.findViewById(R.id.img_listGrid).performClick();
        idle(100);
        assertEquals(2, ((GridLayoutManager) videos.getLayoutManager()).getSpanCount());
        assertEquals("holiday.mp4", text(videos.getChildAt(1), R.id.videoName));
        assertEquals(videos.getChildAt(0).getTop(), videos.getChildAt(1).getTop());
    }

    @Test
    public void opensAFolderWithItsVideos() throws Exception {
        video("Camera/c.mp4", 1000);
        video("Movies/a.mp4", 1000);
        video("Movies/b.mp4", 1000);
        ActivityVideoHome home = home();
        // Selecting tab 1 brings up the folder fragment that list() looks up next.
        home.<TabLayout>findViewById(R.id.sliding_tabs).getTabAt(1).select();
        idle(100);
        RecyclerView folders = list(home, FragmentAllVideoFolder.class);
        // Movies, with two videos, is expected before Camera with one.
        View movies = folders.getChildAt(0);
        assertEquals("Movies", text(movies, R.id.txt_folder_name));
        assertEquals("(2 Videos)", text(movies, R.id.txt_folder_size));
        assertEquals("Camera", text(folders.getChildAt(1), R.id.txt_folder_name));

        movies.performClick();
        // The click only records an intent; start() checks its target and builds the folder
        // activity from it.
        ActivityVideoList folder = start(ActivityVideoList.class, shadowOf(home).getNextStartedActivity());
        idle(600);
        assertEquals("Movies", ((TextView) folder.findViewById(R.id.txtFolderName)).getText().toString());
        RecyclerView videos = list(folder, FragmentAllVideo.class);
        assertEquals(2, videos.getAdapter().getItemCount());
        // Inside the folder, the newer b.mp4 is listed before a.mp4.
        assertEquals("b.mp4", text(videos.getChildAt(0), R.id.videoName));
        assertEquals("a.mp4", text(videos.getChildAt(1), R.id.videoName));
    }

    @Test
    public void searchesByTitle() throws Exception {
        video("Movies/holiday.mp4", 1000);
        video("Movies/birthday.mp4", 1000);
        ActivityVideoHome home = home();

        home.findViewById(R.id.img_search).performClick();
        idle(600);
        RecyclerView found = list(home, FragmentVideoSearch.class);
        assertEquals(2, found.getAdapter().getItemCount());
        // The query is in upper case, so the match must ignore case to find holiday.mp4.
        home.<SearchView>findViewById(R.id.serachView).setQuery("HOLI", false);
        // Filtering is polled for rather than idled once. Clearing the query afterwards must bring
        // both videos back.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        idle(100);
        assertEquals("holiday.mp4", text(found.getChildAt(0), R.id.videoName));
        home.<SearchView>findViewById(R.id.serachView).setQuery("", false);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
    }

    @Test
    public void tappingTheFirstOfFewVideosPlaysIt() throws Exception {
        video("Movies/older.mp4", 3000);
        File newer = video("Movies/newer.mp4", 4000);
        // Row 0 holds the newest file, so newer.mp4 is the one expected to play.
        ActivityVideoPlayer player = play(home(), 0);

        assertPlaying(player, newer);
        JzvdStd view = player.findViewById(R.id.videoPlayer);
        // The shadow player's position follows the looper clock, so a 1000 ms idle must move the
        // position by exactly 1000.
        long position = view.getCurrentDuration();
        idle(1000);
        assertEquals(position + 1000, view.getCurrentDuration());
    }

    @Test
    public void rowsOpenTheirOwnVideoWithAndWithoutTheAdRow() throws Exception {
        File newest = null;
        for (int i = 0; i < 5; i++) {
            newest = video("Movies/v" + i + ".mp4", 1000);
        }
        // Five videos give five rows with no extra entry, newest v4 first.
        RecyclerView five = list(home(), FragmentAllVideo.class);
        assertEquals(5, five.getAdapter().getItemCount());
        assertEquals("v4.mp4", text(five.getChildAt(0), R.id.videoName));

        video("Movies/v5.mp4", 1000);
        ActivityVideoHome home = home();
        RecyclerView six = list(home, FragmentAllVideo.class);
        // With six videos the adapter has seven items: item 0 has view type 1 and the videos
        // follow from v5. Row 2 therefore holds v4, which the loop left in newest.
        assertEquals(7, six.getAdapter().getItemCount());
        assertEquals(1, six.getAdapter().getItemViewType(0));
        assertPlaying(play(home, 2), newest);
    }

    @Test
    public void previousAndNextStepThroughTheList() throws Exception {
        // The files are created c, b, a, so a is newest and the list reads a, b, c, which puts b
        // in row 1.
        File last = video("Movies/c.mp4", 1000);
        File middle = video("Movies/b.mp4", 1000);
        File first = video("Movies/a.mp4", 1000);
        ActivityVideoPlayer player = play(home(), 1);
        assertPlaying(player, middle);

        player.findViewById(R.id.app_video_next).performClick();
        assertPlaying(player, last);
        // Previous is pressed twice, stepping from c back through b to a.
        player.findViewById(R.id.app_video_previous).performClick();
        player.findViewById(R.id.app_video_previous).performClick();
        assertPlaying(player, first);
    }

    @Test
    public void nextAndPreviousStayPutWhenOnlyAnEntryOfLayoutTypeOneLiesBeyond() throws Exception {
        File first = video("Movies/a.mp4", 1000);
        File second = video("Movies/b.mp4", 1000);
        ActivityVideoPlayer player = play(home(), 0);
        // A play-list posted over EventBus with index 2 must switch the player to second. Its two
        // videos sit between entries of layout type 1 that have no video.
        EventBus.getDefault().post(new EventPlayVideo(2, new ArrayList<>(Arrays.asList(
                entry(1, null), entry(2, first), entry(2, second), entry(1, null)))));
        assertPlaying(player, second);

        // Only a type-1 entry lies after second, so next must leave second playing. Previous twice
        // reaches first and then stays, since index 0 is also type 1.
        player.findViewById(R.id.app_video_next).performClick();
        assertPlaying(player, second);
        player.findViewById(R.id.app_video_previous).performClick();
        player.findViewById(R.id.app_video_previous).performClick();
        assertPlaying(player, first);
        // This player is destroyed here and taken out of screens, so tearDown does not destroy it
        // again.
        screens.remove(screens.size() - 1).pause().stop().destroy();
    }

    @Test
    public void shuffleLetsNextLeaveTheLastVideo() throws Exception {
        video("Movies/c.mp4", 1000);
        File middle = video("Movies/b.mp4", 1000);
        video("Movies/a.mp4", 1000);
        // Row 2 is c.mp4, the last video in the list.
        ActivityVideoPlayer player = play(home(), 2);
        View shuffle = player.findViewById(R.id.app_video_shuffle);
        shuffle.performClick();
        assertTrue(shuffle.isSelected());

        DataSource middleSource = DataSource.toDataSource(middle.getPath());
        // Shuffle picks the next video at random, so next is pressed up to 60 times until the
        // middle video's data source comes up.
        for (int i = 0; i < 60 && !middleSource.equals(media.getDataSource()); i++) {
            player.findViewById(R.id.app_video_next).performClick();
            idle(10);
        }
        assertPlaying(player, middle);
    }

    @Test
    public void loopReplaysAtTheEndOtherwiseThePosterOffersReplay() throws Exception {
        File clip = video("Movies/a.mp4", 3000);
        ActivityVideoPlayer player = play(home(), 0);
        View poster = player.findViewById(R.id.poster_img);
        View replay = player.findViewById(R.id.start_layout_1);

        // 3100 ms runs past the end of the 3000 ms clip; with loop off, playback must stop and the
        // poster must show.
        idle(3100);
        assertFalse(isPlaying());
        assertEquals(View.VISIBLE, poster.getVisibility());
        replay.performClick();
        assertPlaying(player, clip);
        assertEquals(View.GONE, poster.getVisibility());

        View loop = player.findViewById(R.id.app_video_repete);
        // With loop selected, running past the end again must keep the player started and the
        // poster hidden.
        loop.performClick();
        assertTrue(loop.isSelected());
        idle(3100);
        assertTrue(isPlaying());
        assertEquals(View.GONE, poster.getVisibility());
    }

    @Test
    public void backLeavesThePlayer() throws Exception {
        video("Movies/a.mp4", 1000);
        ActivityVideoPlayer player = play(home(), 0);

        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void deletingAVideoRemovesItFromTheLists() throws Exception {
        video("Camera/keep.mp4", 1000);
        File gone = video("Movies/gone.mp4", 1000);
        video("Movies/stay.mp4", 1000);
        ActivityVideoHome home = home();
        RecyclerView videos = list(home, FragmentAllVideo.class);
        RecyclerView folders = list(home, FragmentAllVideoFolder.class);

        // The rows run stay, gone, keep from newest, so row 1 is gone.mp4; its delete item opens a
        // confirmation dialog.
        menu(videos.getChildAt(1), R.id.menu_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);

        assertFalse(gone.exists());
        // Both the video list and the folder counts must update, leaving Movies with one video.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("stay.mp4", text(videos.getChildAt(0), R.id.videoName));
        assertEquals("keep.mp4", text(videos.getChildAt(1), R.id.videoName));
        assertEquals("(1 Videos)", text(folders.getChildAt(0), R.id.txt_folder_size));
    }

    @Test
    public void deletingVideosDownToFiveDropsTheAdRow() throws Exception {
        for (int i = 0; i < 6; i++) {
            video("Movies/v" + i + ".mp4", 1000);
        }
        ActivityVideoHome home = home();
        RecyclerView videos = list(home, FragmentAllVideo.class);

        // Each pass deletes whatever row 1 holds. The test expects four items afterwards, v3
        // first, with no type-1 row ahead of it.
        for (int i = 0; i < 2; i++) {
            menu(videos.getChildAt(1), R.id.menu_delete);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
        }
        assertEquals(4, videos.getAdapter().getItemCount());
        assertEquals("v3.mp4", text(videos.getChildAt(0), R.id.videoName));
    }

    @Test
    public void detailsShowResolutionAndDuration() throws Exception {
        // 3 725 000 ms is 1 h 2 min 5 s, shown zero-padded as 01:02:05. Width and height are
        // registered separately for the resolution line.
        File clip = video("Movies/a.mp4", 3_725_000);
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1920");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1080");
        ActivityVideoHome home = home();

        menu(list(home, FragmentAllVideo.class).getChildAt(0), R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("1920X1080", ((TextView) details.findViewById(R.id.txt_resolution)).getText().toString());
        assertEquals("01:02:05", ((TextView) details.findViewById(R.id.txt_duration)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.lout_duration).getVisibility());
    }

    /** A video file of 2 KB, a minute newer than the one before, that the media player can play. */
    private File video(String path, int durationMs) throws Exception {
        File file = TestDevice.file(path, "v".repeat(2048));
        file.setLastModified(clock);
        clock += 60_000;
        // Registered with both shadows: the metadata retriever answers duration queries, and the
        // shadow media player needs media info for a data source before it can play it.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        return file;
    }

    /** A play-list entry of the given layout type, for the given video or for none. */
    private static ModelVideo1 entry(int layoutType, File video) {
        ModelVideo1 entry = new ModelVideo1();
        entry.setLayoutType(layoutType);
        if (video != null) {
            entry.setFullPath(video.getPath());
            entry.setTitle(video.getName());
        }
        return entry;
    }

    /** The Videos screen after its data service has scanned the storage. */
    private ActivityVideoHome home() throws Exception {
        // Robolectric only records started services, so the test checks the requested service,
        // builds ServiceVideoData from that intent and runs its start command itself.
        ActivityVideoHome home = start(ActivityVideoHome.class, new Intent(app, ActivityVideoHome.class));
        Intent scan = shadowOf(app).getNextStartedService();
        assertEquals(ServiceVideoData.class.getName(), scan.getComponent().getClassName());
        Robolectric.buildService(ServiceVideoData.class, scan).create().startCommand(0, 1);
        // Loading counts as finished once the all-videos fragment hides its progress bar.
        View spinner = fragment(home, FragmentAllVideo.class).getView().findViewById(R.id.progress_bar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        idle(100);
        return home;
    }

    private ActivityVideoPlayer play(ActivityVideoHome home, int row) throws Exception {
        // The click only records an intent. The player activity is built from it and idled for 600
        // ms so it can prepare and start the video.
        list(home, FragmentAllVideo.class).getChildAt(row).performClick();
        ActivityVideoPlayer player = start(ActivityVideoPlayer.class, shadowOf(home).getNextStartedActivity());
        idle(600);
        return player;
    }

    private void assertPlaying(ActivityVideoPlayer player, File video) {
        // A short idle lets the player's asynchronous prepare and start finish before its state is
        // read.
        idle(10);
        assertEquals(DataSource.toDataSource(video.getPath()), media.getDataSource());
        assertTrue(isPlaying());
        assertEquals(video.getName(), ((TextView) player.findViewById(R.id.title)).getText().toString());
    }

    private boolean isPlaying() {
        return media.getState() == ShadowMediaPlayer.State.STARTED;
    }

    /**
     * Opens the row's overflow popup, fires the chosen item and drains the looper so any dialog it
     * opens is created.
     */
    private void menu(View row, int item) {
        row.findViewById(R.id.popup_menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(item, 0);
        idle(0);
    }

    /**
     * Asserts that the intent targets the expected activity before building it, so a wrong
     * navigation fails here.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        idle(0);
        return screen.get();
    }

    private static Fragment fragment(AppCompatActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Fragments use one of two RecyclerView ids; the first is tried, and the second is used when
     * it is absent.
     */
    private static RecyclerView list(AppCompatActivity activity, Class<? extends Fragment> type) {
        View view = fragment(activity, type).getView();
        RecyclerView list = view.findViewById(R.id.rvVideoData);
        return list != null ? list : view.findViewById(R.id.rv_modules_list);
    }

    private static String text(View row, int id) {
        assertNotNull(row);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Polls for up to 250 rounds of 20 ms, about 5 s of real time, draining the main looper each
     * round so results posted from background threads get handled. Fails if the condition still
     * does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * clear() drops the current time's seconds and milliseconds, so the result is exactly noon in
     * the default time zone.
     */
    private static long noon(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 12, 0);
        return calendar.getTimeInMillis();
    }
}
