/*
 * Drives the Music screen end to end under Robolectric. Fake audio files are written, and their
 * tags and lengths are registered with the shadow metadata retriever and the shadow media player.
 * The tests then tap tabs, rows, dialogs, sort popups, player buttons and notification actions,
 * and check list titles, the player's data source and state, the notification and the database.
 * setUp clears the static state the app keeps (the MSConstants lists and flags, the static player,
 * the bound service and the database singleton), so each test starts empty. Work comes back
 * through the main looper, so idle runs the looper in 10 ms slices and hands started services
 * their intents, and waitFor polls until a condition holds.
 */
package com.application.file.manager.AppMusic;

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
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.whatsapp.AudioWhatsappFragment;
import com.application.file.manager.AppGallery.whatsapp.WhatsappDataActivity;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppMusic.MusicDatabase.MSdaos.appInfoDao1;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;
import com.application.file.manager.AppMusic.MusicModel.ModelAudio1;
import com.application.file.manager.AppMusic.MusicService.ServiceMusic;
import com.application.file.manager.AppMusic.MusicUi.MusicActivity.MusicHomeActivity;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentAlbum;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentArtist;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentPlayList;
import com.application.file.manager.AppMusic.MusicUi.MusicFragment.FragmentSong;
import com.application.file.manager.AppMusic.MusicUtils.MSConstants;
import com.application.file.manager.AppMusic.MusicUtils.MusicPreference;
import com.application.file.manager.AppService.ServiceMusicData;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.tabs.TabLayout;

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
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    /**
     * The application from TestDevice.setUp; its shadow records the services that were started and
     * answers bindService.
     */
    private Application app;
    /**
     * The open home screen. tearDown closes it, and idle stops its cover animation; tests that
     * close it themselves set it to null.
     */
    private ActivityController<MusicHomeActivity> screen;
    /**
     * Built anew by each opened() call; deliver hands this instance every started intent that is
     * not for ServiceMusicData.
     */
    private ServiceController<ServiceMusic> music;
    /**
     * The last-modified time for the next song. Each song() call adds a minute, so sorting by date
     * modified follows the order in which songs are created.
     */
    private long clock = 1_700_000_000_000L;
    /**
     * Every file made by song(), in creation order. Tests pick a song by index, and playing() maps
     * the player's data source back to one of these files.
     */
    private final List<File> songs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = TestDevice.setUp();
        // The database singleton is static, so it is cleared through reflection; the next
        // getInstance then builds an empty one for this test's application.
        Field database = AppDatabase.class.getDeclaredField("mInstance");
        database.setAccessible(true);
        database.set(null, null);
        // These statics hold the song lists, the queue position and the flags. They outlive an
        // activity and would otherwise carry one test's queue and shuffle state into the next.
        MSConstants.audioList.clear();
        MSConstants.songsList = new ArrayList<>();
        MSConstants.shuffledList = new ArrayList<>();
        MSConstants.selectedDataList.clear();
        MSConstants.selectedDataListPath.clear();
        MSConstants.position = 0;
        MSConstants.currentSongIndex = 0;
        MSConstants.FIRST_OPEN = true;
        MSConstants.IS_SHUFFLED = false;
        MSConstants.isLongClick = false;
        MSConstants.currentSongName = null;
        // The static player and service references would otherwise still point at objects from an
        // earlier test.
        ServiceMusic.mediaPlayer = null;
        ServiceMusic.NOTIFICATION_VISIBLE = false;
        MusicHomeActivity.musicService = null;
    }

    @After
    public void tearDown() {
        // screen is null when a test never opened the home screen or closed it itself; otherwise
        // it goes through pause, stop and destroy here.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void songsSortByEachOrderOfTheSortPopup() throws Exception {
        // The songs differ in name, artist, album, length and modified time, so every order tried
        // gives a list that can be told apart.
        song("Music/a.mp3", "Zed", "Xray", 10000);
        song("Music/b.mp3", "Amy", "Yank", 1000);
        song("Music/c.mp3", "Max", "Able", 2000);
        Fragment songs = fragment(home(), FragmentSong.class);
        RecyclerView list = list(songs);
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), titles(list));
        assertEquals("3 Songs", text(songs.getView(), R.id.txt_songsCount));

        // The argument is the row in the sort popup. The expected lists follow from the tags
        // above; for example, order 1 matches the albums Able, Xray and Yank, which gives c, a, b.
        sort(songs, 0);
        assertEquals(Arrays.asList("c.mp3", "b.mp3", "a.mp3"), titles(list));
        sort(songs, 1);
        assertEquals(Arrays.asList("c.mp3", "a.mp3", "b.mp3"), titles(list));
        sort(songs, 2);
        assertEquals(Arrays.asList("b.mp3", "c.mp3", "a.mp3"), titles(list));
        // Picking the same order a second time reverses it: b, c, a becomes a, c, b.
        sort(songs, 3);
        assertEquals(Arrays.asList("b.mp3", "c.mp3", "a.mp3"), titles(list));
        sort(songs, 3);
        assertEquals(Arrays.asList("a.mp3", "c.mp3", "b.mp3"), titles(list));
        // song() stamps a, b and c a minute apart, so order 5 gives a, b, c and picking it again
        // gives c, b, a; the label then reads Date modified.
        sort(songs, 5);
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), titles(list));
        sort(songs, 5);
        assertEquals(Arrays.asList("c.mp3", "b.mp3", "a.mp3"), titles(list));
        assertEquals("Date modified", text(songs.getView(), R.id.txt_sortType));
    }

    @Test
    public void albumsShowAsGridOrListSortedAndOpenWithTheirSongs() throws Exception {
        song("Music/a.mp3", "Amy", "Road", 1000);
        song("Music/b.mp3", "Amy", "Road", 1000);
        song("Music/c.mp3", "Max", "Home", 1000);
        MusicHomeActivity home = home();
        Fragment albums = fragment(home, FragmentAlbum.class);
        RecyclerView list = list(albums);
        // a and b share Road, so three files make two albums; row 1 is Road, and its count reads 2
        // Songs.
        assertEquals(Arrays.asList("Home", "Road"), titles(list));
        assertEquals("2 Songs", text(row(list, 1), R.id.txt_folder_item));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        // The first pick of order 1 keeps Home, Road, and the second pick reverses it.
        sort(albums, 1);
        assertEquals(Arrays.asList("Home", "Road"), titles(list));
        sort(albums, 1);
        assertEquals(Arrays.asList("Road", "Home"), titles(list));
        // Switching to the list layout swaps the layout manager but keeps the sort order.
        albums.getView().findViewById(R.id.img_listGrid).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(Arrays.asList("Road", "Home"), titles(list));

        // After the reverse, row 0 is Road, so its page lists a.mp3 and b.mp3 and is headed by the
        // album name.
        click(list, 0);
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), titles(subPage(home)));
        assertEquals("Road", text(home.findViewById(R.id.frame_sub), R.id.txt_album_name));
    }

    @Test
    public void artistsShowAsGridOrListSortedAndOpenWithTheirSongs() throws Exception {
        song("Music/a.mp3", "Max", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        song("Music/c.mp3", "Max", "Two", 1000);
        MusicHomeActivity home = home();
        Fragment artists = fragment(home, FragmentArtist.class);
        RecyclerView list = list(artists);
        assertEquals(Arrays.asList("Amy", "Max"), titles(list));
        // Row 1 is Max, who has a.mp3 and c.mp3.
        assertEquals("2 Songs", text(row(list, 1), R.id.txt_sub_title));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        sort(artists, 0);
        assertEquals(Arrays.asList("Max", "Amy"), titles(list));
        sort(artists, 1);
        assertEquals(Arrays.asList("Amy", "Max"), titles(list));
        // Order 2 is picked twice, and only its reversed result, Max then Amy, is checked.
        sort(artists, 2);
        sort(artists, 2);
        assertEquals(Arrays.asList("Max", "Amy"), titles(list));
        artists.getView().findViewById(R.id.img_listGrid).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        // Row 0 is Max in the reversed order, so his page lists a.mp3 and c.mp3.
        click(list, 0);
        assertEquals(Arrays.asList("a.mp3", "c.mp3"), titles(subPage(home)));
    }

    @Test
    public void playlistsAreCreatedSortedRenamedOpenedAndDeleted() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        Fragment songs = fragment(home, FragmentSong.class);
        Fragment lists = playlists(home);
        // Morning comes from the floating button. Road comes from a song's add-to-playlist sheet,
        // which creates the playlist with a.mp3 in it, the song its page shows later.
        lists.getView().findViewById(R.id.add_playlist_fab).performClick();
        name(latestDialog(), "Morning");
        Dialog choose = tap(more(list(songs), 0), R.id.li_add_to_playlist);
        name(tap(choose, R.id.li_new_playlist), "Road");
        RecyclerView list = list(lists);
        // Playlists are saved off the main thread, so the titles are polled rather than read once.
        waitFor(() -> Arrays.asList("Morning", "Road").equals(titles(list)));
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        sort(lists, 1);
        sort(lists, 1);
        // From here the adapter shows an extra first row with no txt_title view, which titles()
        // records as null, so playlists start at index 1. The second pick of order 1 gives Road
        // before Morning.
        assertEquals(Arrays.asList(null, "Road", "Morning"), titles(list));
        sort(lists, 0);
        assertEquals(Arrays.asList(null, "Morning", "Road"), titles(list));
        lists.getView().findViewById(R.id.img_listGrid).performClick();
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);

        // Under order 0, row 2 is Road, so the rename gives Road trip; its page then shows a.mp3,
        // the song added when the playlist was made.
        name(tap(more(list, 2), R.id.li_rename_playlist), "Road trip");
        waitFor(() -> "Road trip".equals(titles(list).get(2)));
        row(list, 2).findViewById(R.id.li_MainView1).performClick();
        assertEquals(Arrays.asList("a.mp3"), titles(subPage(home)));
        assertEquals("Road trip", text(home.findViewById(R.id.frame_sub), R.id.txt_album_name));
        // Back closes the page, and 500 ms of looper time pass before the next tap.
        home.onBackPressed();
        idle(500);

        // Row 1 is Morning. Deleting it and confirming in the alert leaves only Road trip, both in
        // the list and in the database.
        tap(more(list, 1), R.id.li_delete_from_device);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> Arrays.asList(null, "Road trip").equals(titles(list)));
        assertEquals(Arrays.asList("Road trip"), playListNames());
    }

    @Test
    public void addingASongAlreadyInAPlaylistAsksFirst() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        Fragment lists = playlists(home);
        addFirstSongToNewPlaylist(songs, lists);
        // setUp gave this test an empty database, so the only playlist is Road, and index 0 is its
        // id.
        int road = dao().getAllPlayList().get(0).getId();

        // Adding a.mp3 to Road again opens a dialog that lists the song already there, with the
        // prefix shown in the assert.
        Dialog duplicate = addAgain(songs, 0);
        assertEquals("-\ta.mp3", text(row(duplicate.findViewById(R.id.rv_songsList), 0), R.id.txt_playName));
        // Cancel keeps the one stored row, and the tab's count stays at 1 Songs.
        tap(duplicate, R.id.li_cancel);
        idle(100);
        assertEquals(1, dao().getAllPlayListData(road).size());
        assertEquals("1 Songs", text(row(list(lists), 0), R.id.txt_sub_title));

        // Submit adds the song anyway, so Road ends up with two rows.
        tap(addAgain(songs, 0), R.id.li_submit);
        waitFor(() -> dao().getAllPlayListData(road).size() == 2);
    }

    @Test
    public void aSongRemovedFromAPlaylistLeavesItsPage() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        Fragment lists = playlists(home);
        addFirstSongToNewPlaylist(songs, lists);
        // b.mp3 is not in Road yet, so this add stores it without a duplicate dialog.
        addToPlaylist(songs, 1);
        waitFor(() -> dao().getAllPlayListData(dao().getAllPlayList().get(0).getId()).size() == 2);
        row(list(lists), 0).findViewById(R.id.li_MainView1).performClick();
        RecyclerView page = subPage(home);
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), titles(page));

        // Removing a song from the playlist page shrinks the page and the stored rows, and the
        // Playlists tab's count follows.
        tap(more(page, 0), R.id.li_removefromPlaylist);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> page.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("b.mp3"), titles(page));
        assertEquals(1, dao().getAllPlayListData(dao().getAllPlayList().get(0).getId()).size());
        waitFor(() -> "1 Songs".equals(text(row(list(lists), 0), R.id.txt_sub_title)));
    }

    @Test
    public void aTappedSongPlaysAndTheControlsPauseStepSeekAndShuffle() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 3000);
        File b = song("Music/b.mp3", "Max", "One", 3000);
        File c = song("Music/c.mp3", "Max", "One", 3000);
        MusicHomeActivity home = home();
        // Row 1 is b.mp3. A tap starts it, and the screen shows its artist and its 3000 ms length
        // as 0:03.
        click(list(fragment(home, FragmentSong.class)), 1);
        assertPlaying(home, b);
        assertEquals("Max", text(home, R.id.tvArtistName));
        assertEquals("0:03", text(home, R.id.tvSongTotalTime));

        // Pausing also turns the notification's middle action into Play, read from the last
        // foreground notification.
        button(home, R.id.ivPlayPauseButton);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        assertEquals("Play", shadowOf(music.get()).getLastForegroundNotification().actions[1].title.toString());
        button(home, R.id.ivPlayPauseButton);
        assertPlaying(home, b);

        button(home, R.id.ivNextSong);
        assertPlaying(home, c);
        // From c, two steps back reach a, and one more wraps round to c, the last song.
        button(home, R.id.ivPreviousSong);
        button(home, R.id.ivPreviousSong);
        assertPlaying(home, a);
        button(home, R.id.ivPreviousSong);
        assertPlaying(home, c);

        // The seek bar counts whole seconds, so a 3000 ms song gives a max of 3. Progress 2,
        // marked as a user change, seeks to about 2000 ms.
        SeekBar seekBar = home.findViewById(R.id.sbSongDuration);
        assertEquals(3, seekBar.getMax());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2, true);
        idle(0);
        assertEquals(2000, ServiceMusic.mediaPlayer.getCurrentPosition(), 10);

        // Turning shuffle on shows a toast, and next still starts a song; the second tap clears
        // the shared shuffle flag.
        button(home, R.id.ivShuffleSong);
        assertEquals("Songs shuffled", ShadowToast.getTextOfLatestToast());
        button(home, R.id.ivNextSong);
        assertTrue(player().getState() == ShadowMediaPlayer.State.STARTED);
        button(home, R.id.ivShuffleSong);
        assertFalse(MSConstants.IS_SHUFFLED);
    }

    @Test
    public void playbackGoesOnToTheNextSongByItself() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        File c = song("Music/c.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        // Each song lasts 1000 ms, so after 1100 ms of looper time b.mp3 has ended and c.mp3 plays
        // without a tap.
        idle(1100);
        assertPlaying(home, c);
    }

    @Test
    public void nextAndPreviousTappedBeforeThePlayerServiceIsBoundLeaveTheSong() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 3000);
        song("Music/b.mp3", "Amy", "One", 3000);
        // opened() skips loaded(), so the taps below arrive before the data service has run and
        // before the player service is bound.
        MusicHomeActivity home = opened();
        home.findViewById(R.id.rlPlayingSong1).performClick();
        // Each of these buttons is a ripple layout around an image, so the click goes to its first
        // child, as button() does.
        for (int id : new int[]{R.id.ivNextSong, R.id.ivPreviousSong}) {
            ((MaterialRippleLayout) home.findViewById(id)).getChildAt(0).performClick();
        }
        // Once the screen has loaded after those early taps, the player must hold a.mp3 and the
        // screen must name it.
        loaded(home);
        idle(10);
        assertEquals(DataSource.toDataSource(a.getPath()), player().getDataSource());
        assertEquals(a.getName(), text(home, R.id.tvSongName));
    }

    @Test
    public void theNotificationButtonsStepAndPause() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 3000);
        File b = song("Music/b.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        home.findViewById(R.id.rlPlayingSong1).performClick();
        idle(10);
        // The notification shown after the tap must carry the tapped song's file name as its
        // title.
        Notification shown = shadowOf(music.get()).getLastForegroundNotification();
        assertEquals("b.mp3", shown.extras.getString(Notification.EXTRA_TITLE));

        // Using press()'s numbering: 1 pauses and then resumes b, 0 steps back to a, and 2 steps
        // forward to b again.
        press(1);
        assertEquals(ShadowMediaPlayer.State.PAUSED, player().getState());
        press(1);
        assertPlaying(home, b);
        press(0);
        assertPlayingAndNamed(home, a);
        press(2);
        assertPlaying(home, b);
    }

    @Test
    public void playNextGoesAfterTheSongPlayingAndAddToQueueAtTheEnd() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 3000);
        File b = song("Music/b.mp3", "Amy", "One", 3000);
        File c = song("Music/c.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        click(songs, 0);
        // With a playing, play-next puts c right after it, and each add-to-queue appends at the
        // end. That gives a, c, b, c, b, a, so five nexts play c, b, c, b, a.
        tap(more(songs, 2), R.id.li_play_next);
        tap(more(songs, 1), R.id.li_add_to_queue);
        tap(more(songs, 0), R.id.li_add_to_queue);

        List<File> played = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            button(home, R.id.ivNextSong);
            played.add(playing());
        }
        assertEquals(Arrays.asList(c, b, c, b, a), played);
        // The queue leaves the Songs list itself in its own order.
        assertEquals(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), titles(songs));
        // The queue is longer than the library: the heart and the next step keep its place.
        button(home, R.id.ivFavouritesSong);
        waitFor(() -> dao().getAllFavourite().size() == 1);
        assertEquals(a.getPath(), dao().getAllFavourite().get(0).getPath());
        // The heart marks a, the song that plays. From the last queue entry, index 5, next wraps
        // to index 0, which is a again.
        button(home, R.id.ivNextSong);
        assertEquals(0, MSConstants.position);
        assertPlayingAndNamed(home, a);
    }

    @Test
    public void theFavouriteButtonTogglesTheSongInFavourites() throws Exception {
        song("Music/a.mp3", "Amy", "One", 3000);
        song("Music/b.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        // The heart adds the playing b.mp3. The favourites page, opened from the Playlists tab,
        // lists it, and a second tap on the heart removes it.
        button(home, R.id.ivFavouritesSong);
        waitFor(() -> dao().getAllFavourite().size() == 1);
        playlists(home).getView().findViewById(R.id.li_fav_playlist).performClick();
        assertEquals(Arrays.asList("b.mp3"), titles(subPage(home)));
        assertEquals("Favourites", text(home.findViewById(R.id.frame_sub), R.id.txt_album_name));

        button(home, R.id.ivFavouritesSong);
        waitFor(() -> dao().getAllFavourite().isEmpty());
    }

    @Test
    public void historyListsTheSongsPlayedNewestFirst() throws Exception {
        song("Music/a.mp3", "Amy", "One", 3000);
        song("Music/b.mp3", "Amy", "One", 3000);
        song("Music/c.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        // c.mp3 plays first and a.mp3 second, so the history page lists a before c.
        click(songs, 2);
        click(songs, 0);
        waitFor(() -> dao().getAllHistory().size() == 2);
        playlists(home).getView().findViewById(R.id.li_history_playlist).performClick();
        assertEquals(Arrays.asList("a.mp3", "c.mp3"), titles(subPage(home)));
    }

    @Test
    public void searchFindsSongsByNameOrArtist() throws Exception {
        song("Music/alpha.mp3", "Zed", "One", 1000);
        song("Music/beta.mp3", "Alice", "One", 1000);
        song("Music/gamma.mp3", "Max", "One", 1000);
        MusicHomeActivity home = home();
        home.findViewById(R.id.img_search).performClick();
        RecyclerView found = search(home);
        // With no query yet, the search page lists all three songs.
        waitFor(() -> found.getAdapter().getItemCount() == 3);

        // The match ignores case and looks at name and artist: GAM finds only gamma, and al finds
        // alpha by name and beta through its artist Alice.
        home.<SearchView>findViewById(R.id.serachView).setQuery("GAM", false);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("gamma.mp3"), titles(found));
        home.<SearchView>findViewById(R.id.serachView).setQuery("al", false);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("alpha.mp3", "beta.mp3"), titles(found));
        assertEquals("Alice", text(row(found, 1), R.id.txt_sub_title));
    }

    @Test
    public void aSongDeletedFromTheDeviceLeavesTheListsAndPlaylists() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        Fragment lists = playlists(home);
        addFirstSongToNewPlaylist(songs, lists);
        int road = dao().getAllPlayList().get(0).getId();
        addToPlaylist(songs, 1);
        waitFor(() -> dao().getAllPlayListData(road).size() == 2);
        // Spare, an empty second playlist, must stay in place through the deletion below.
        lists.getView().findViewById(R.id.add_playlist_fab).performClick();
        name(latestDialog(), "Spare");
        waitFor(() -> list(lists).getAdapter().getItemCount() == 2);

        // Deleting a.mp3 removes the file, its row, the Songs count and its row in Road, whose
        // count drops to 1.
        tap(more(songs, 0), R.id.li_delete_from_device);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 600 ms of looper time pass before polling, since the deletion's updates reach the lists
        // through the main looper.
        idle(600);
        waitFor(() -> songs.getAdapter().getItemCount() == 1);
        assertFalse(a.exists());
        assertEquals(Arrays.asList("b.mp3"), titles(songs));
        assertEquals("1 Songs", text(fragment(home, FragmentSong.class).getView(), R.id.txt_songsCount));
        waitFor(() -> dao().getAllPlayListData(road).size() == 1);
        assertEquals("1 Songs", text(row(list(lists), 0), R.id.txt_sub_title));
        assertEquals(Arrays.asList("Road", "Spare"), titles(list(lists)));
    }

    @Test
    public void aSongDeletedFromTheSearchLeavesIt() throws Exception {
        File a = song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        home.findViewById(R.id.img_search).performClick();
        RecyclerView found = search(home);
        waitFor(() -> found.getAdapter().getItemCount() == 2);

        // a.mp3 is deleted from the search page itself and must leave the file system and the
        // result list.
        tap(more(found, 0), R.id.li_delete_from_device);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertFalse(a.exists());
        assertEquals(Arrays.asList("b.mp3"), titles(found));

        // A query with no match, followed by clearing it, rebuilds the results, which must still
        // leave a.mp3 out.
        home.<SearchView>findViewById(R.id.serachView).setQuery("zz", false);
        waitFor(() -> found.getAdapter().getItemCount() == 0);
        home.<SearchView>findViewById(R.id.serachView).setQuery("", false);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("b.mp3"), titles(found));
    }

    // Tab labels, album and artist removal and duplicate-dialog counts, as a new user meets them from home.

    @Test
    public void eachTabLabelNamesThePageItShows() throws Exception {
        MusicHomeActivity home = home();
        TabLayout tabs = home.findViewById(R.id.sliding_tabs);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is selected, and the shown page is found by the tag a ViewPager fragment
            // adapter gives it, android:switcher:<pager id>:<page>. A label that names the wrong
            // page fails the compare.
            tabs.getTabAt(i).select();
            idle(10);
            int page = home.<ViewPager>findViewById(R.id.viewpager).getCurrentItem();
            Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
            shown.add(tabs.getTabAt(i).getText() + " " + fragment.getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("Albums FragmentAlbum", "Songs FragmentSong", "Artist FragmentArtist",
                "Playlists FragmentPlayList"), shown);
    }

    @Test
    public void anAlbumStaysWhileItHasSongsLeft() throws Exception {
        // rain and wind share Weather, sunrise is alone in Morning, and sunset is alone in
        // Evening.
        song("Music/rain.mp3", "Amy", "Weather", 1000);
        song("Music/sunrise.mp3", "Amy", "Morning", 1000);
        song("Music/sunset.mp3", "Amy", "Evening", 1000);
        song("Music/wind.mp3", "Amy", "Weather", 1000);
        MusicHomeActivity home = home();
        home.findViewById(R.id.img_search).performClick();
        RecyclerView found = search(home);
        waitFor(() -> found.getAdapter().getItemCount() == 4);
        // Deleting rain from the search page leaves wind in Weather; deleting sunrise from the
        // Songs tab empties Morning, so only Evening and Weather remain.
        delete(found, "rain.mp3");
        home.onBackPressed();
        idle(500);
        delete(list(fragment(home, FragmentSong.class)), "sunrise.mp3");
        assertEquals(Arrays.asList("Evening", "Weather"), titles(list(fragment(home, FragmentAlbum.class))));
    }

    @Test
    public void cancellingTheDuplicateDialogForAnAlbumCountsOnlyTheSongsAdded() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Amy", "One", 1000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        Fragment lists = playlists(home);
        addFirstSongToNewPlaylist(songs, lists);
        int road = dao().getAllPlayList().get(0).getId();

        // The only album, One, holds a and b, and Road already has a. Cancelling the duplicate
        // dialog still adds b, so Road has two rows and the tab reads 2 Songs.
        tap(addAgain(list(fragment(home, FragmentAlbum.class)), 0), R.id.li_cancel);
        waitFor(() -> dao().getAllPlayListData(road).size() == 2);
        idle(100);
        assertEquals("2 Songs", text(row(list(lists), 0), R.id.txt_sub_title));
    }

    @Test
    public void anArtistStaysWhileItHasSongsLeft() throws Exception {
        song("Music/rain.mp3", "Amy", "Weather", 1000);
        song("Music/sunrise.mp3", "Max", "Morning", 1000);
        song("Music/wind.mp3", "Amy", "Weather", 1000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        // Deleting rain leaves Amy with wind, and deleting sunrise leaves Max with nothing, so
        // only Amy remains, with 1 Songs.
        delete(songs, "rain.mp3");
        delete(songs, "sunrise.mp3");
        RecyclerView artists = list(fragment(home, FragmentArtist.class));
        assertEquals(Arrays.asList("Amy"), titles(artists));
        assertEquals("1 Songs", text(row(artists, 0), R.id.txt_sub_title));
    }

    @Test
    public void detailsShowTheSongsFileTagsAndDuration() throws Exception {
        File a = song("Music/a.mp3", "Amy", "Road", 65_000);
        MusicHomeActivity home = home();
        tap(more(list(fragment(home, FragmentSong.class)), 0), R.id.li_details);
        Dialog details = latestDialog();
        assertEquals("a.mp3", text(details.findViewById(R.id.lout_dialog), R.id.txt_title));
        assertEquals("Amy", text(details.findViewById(R.id.lout_dialog), R.id.txt_artist));
        assertEquals("Road", text(details.findViewById(R.id.lout_dialog), R.id.txt_album));
        // 65 000 ms shows as 01:05, with two digits each for minutes and seconds.
        assertEquals("01:05", text(details.findViewById(R.id.lout_dialog), R.id.txt_duration));
        assertEquals(a.getPath(), text(details.findViewById(R.id.lout_dialog), R.id.txt_path));
    }

    @Test
    public void afterManyStepsPlaybackStillGoesOnInTime() throws Exception {
        File a = song("Music/a_dawn.mp3", "Amy", "One", 3000);
        File b = song("Music/b_noon.mp3", "Amy", "One", 4000);
        song("Music/c_dusk.mp3", "Amy", "One", 5000);
        song("Music/d_midnight.mp3", "Amy", "One", 6000);
        song("Music/e_late.mp3", "Amy", "One", 7000);
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        // Starting from b: pause and play, then c, b, a, a wrap back to e, and a wrap forward to
        // a.
        for (int id : new int[]{R.id.ivPlayPauseButton, R.id.ivPlayPauseButton, R.id.ivNextSong,
                R.id.ivPreviousSong, R.id.ivPreviousSong, R.id.ivPreviousSong, R.id.ivNextSong}) {
            button(home, id);
        }
        assertPlaying(home, a);
        // Each step used to leave one more endless 100 ms refresh behind; their frames ran the clock away.
        idle(3100);
        // a is 3000 ms long, so after 3100 ms it has ended and b, next in order, plays.
        assertPlaying(home, b);
    }

    @Test
    public void theNotificationNamesTheSongJustTapped() throws Exception {
        song("Music/a_dawn.mp3", "Amy", "One", 3000);
        File b = song("Music/b_noon.mp3", "Amy", "One", 4000);
        MusicHomeActivity home = home();
        // Row 1 is b_noon; the notification title must name it right after the tap.
        click(list(fragment(home, FragmentSong.class)), 1);
        assertPlayingAndNamed(home, b);
    }

    // Shuffle, the play queue and deleting the song that plays.

    @Test
    public void withShuffleOnTheTappedSongPlaysAndTheScreenAndNotificationFollowTheSteps() throws Exception {
        for (String name : new String[]{"a_one", "b_noon", "c_dusk", "d_night", "e_late"}) {
            song("Music/" + name + ".mp3", "Amy", "One", 3000);
        }
        MusicHomeActivity home = home();
        RecyclerView rows = list(fragment(home, FragmentSong.class));
        button(home, R.id.ivShuffleSong);
        // With shuffle on, the tapped row still plays.
        click(rows, 1);
        assertPlayingAndNamed(home, songs.get(1));
        // The song after a shuffled next is not fixed, so the check only asks that the screen and
        // the notification match what the player opened. Previous then returns to b_noon.
        button(home, R.id.ivNextSong);
        assertPlayingAndNamed(home, playing());
        button(home, R.id.ivPreviousSong);
        assertPlayingAndNamed(home, songs.get(1));
        // A second tap, on row 3, plays that row's song even though shuffle is on.
        click(rows, 3);
        assertPlayingAndNamed(home, songs.get(3));
        // Shuffle leaves the displayed Songs list in name order.
        assertEquals(Arrays.asList("a_one.mp3", "b_noon.mp3", "c_dusk.mp3", "d_night.mp3", "e_late.mp3"), titles(rows));
    }

    @Test
    public void whatsAppAudioPlaysTheTappedFileWhileShuffleIsOnInMusic() throws Exception {
        song("Music/b_noon.mp3", "Amy", "One", 3000);
        for (int i = 1; i <= 3; i++) {
            song("WhatsApp/Media/WhatsApp Audio/AUD-" + i + ".mp3", "Amy", "One", 3000);
        }
        // Shuffle is turned on in Music, and that screen is then closed, so only the WhatsApp
        // screen is running.
        button(home(), R.id.ivShuffleSong);
        screen.pause().stop().destroy();
        screen = null;

        ActivityController<WhatsappDataActivity> whatsapp = Robolectric.buildActivity(WhatsappDataActivity.class).setup();
        idle(100);
        Fragment audio = fragment(whatsapp.get(), AudioWhatsappFragment.class);
        RecyclerView rows = audio.getView().findViewById(R.id.recyclerViewWtAudios);
        // The fragment's public mediaList field is read by reflection. Entries that are not
        // ModelAllMediaData are skipped, and list indexes serve as row positions to reach AUD-2.
        List<?> media = (List<?>) audio.getClass().getField("mediaList").get(audio);
        for (int i = 0; i < media.size(); i++) {
            if (media.get(i) instanceof ModelAllMediaData && ((ModelAllMediaData) media.get(i)).getFileName().equals("AUD-2")) {
                row(rows, i).performClick();
            }
        }
        // The spinning cover is in this fragment, and screen is null now, so idle would not stop
        // the animation.
        audio.getView().findViewById(R.id.civSongPhoto).clearAnimation();
        idle(10);
        // songs.get(2) is AUD-2, the third file created, so the tapped file plays even with
        // shuffle on in Music.
        assertEquals(DataSource.toDataSource(songs.get(2).getPath()), player().getDataSource());
        assertEquals("AUD-2", text(audio.getView(), R.id.tvSongName));
        whatsapp.pause().stop().destroy();
    }

    @Test
    public void deletingTheSongThatPlaysLoadsTheNextOneWhichPlayPlays() throws Exception {
        song("Music/a_one.mp3", "Amy", "One", 3000);
        File b = song("Music/b_two.mp3", "Amy", "One", 3000);
        song("Music/c_three.mp3", "Amy", "One", 3000);
        File d = song("Music/d_four.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        // a_one plays; deleting it loads b_two, and play then starts b_two.
        click(songs, 0);
        delete(songs, "a_one.mp3");
        button(home, R.id.ivPlayPauseButton);
        assertPlayingAndNamed(home, b);

        // The list is now b, c, d, so row 1 is c_three; deleting it loads d_four.
        click(songs, 1);
        delete(songs, "c_three.mp3");
        button(home, R.id.ivPlayPauseButton);
        assertPlayingAndNamed(home, d);
        // d_four is the last song, so deleting it wraps round to b_two.
        delete(songs, "d_four.mp3");
        button(home, R.id.ivPlayPauseButton);
        assertPlayingAndNamed(home, b);
    }

    // Shuffle on and off while a song plays; turning the screen while a song plays or its more options sheet is open.

    @Test
    public void shuffleKeepsTheSongThatPlaysAndTurningItOffGoesOnInTheOriginalOrder() throws Exception {
        for (String name : new String[]{"a_one", "b_two", "c_three", "d_four", "e_five", "f_six"}) {
            song("Music/" + name + ".mp3", "Amy", "One", 3000);
        }
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        button(home, R.id.ivShuffleSong);
        // The heart right after shuffling must mark b_two, the song that plays.
        button(home, R.id.ivFavouritesSong);
        waitFor(() -> dao().getAllFavourite().size() == 1);
        assertEquals(songs.get(1).getPath(), dao().getAllFavourite().get(0).getPath());
        button(home, R.id.ivPlayPauseButton);
        button(home, R.id.ivPlayPauseButton);
        assertPlayingAndNamed(home, songs.get(1));

        // Turning shuffle off keeps b_two playing, and the next five steps follow list order,
        // wrapping from f_six to a_one.
        button(home, R.id.ivShuffleSong);
        assertPlayingAndNamed(home, songs.get(1));
        List<File> played = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            button(home, R.id.ivNextSong);
            played.add(playing());
        }
        assertEquals(Arrays.asList(songs.get(2), songs.get(3), songs.get(4), songs.get(5), songs.get(0)), played);
    }

    @Test
    public void aTurnedScreenLetsTheOldOneGoAndTheSongPlaysOnUnderTheNewOne() throws Exception {
        File a = song("Music/a_one.mp3", "Amy", "One", 60000);
        File b = song("Music/b_two.mp3", "Amy", "Two", 60000);
        MusicHomeActivity home = home();
        click(list(fragment(home, FragmentSong.class)), 1);
        assertPlaying(home, b);
        // recreate replaces the activity, as turning the screen does; the new one must pick up the
        // song that is playing.
        screen.recreate();
        MusicHomeActivity turned = screen.get();
        waitFor(() -> "b_two.mp3".equals(text(turned, R.id.tvSongName)));
        // The old activity served as the service connection and must appear among the unbound
        // connections.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(home));
        // The old screen's played time stays the same over 1.5 s, so nothing updates it once it is
        // gone.
        String shown = text(home, R.id.tvSongPlayedTime);
        idle(1500);
        assertEquals(shown, text(home, R.id.tvSongPlayedTime));
        assertPlaying(turned, b);

        RecyclerView albums = list(fragment(turned, FragmentAlbum.class));
        waitFor(() -> albums.getAdapter().getItemCount() == 2);
        // Opening an album on the new screen shows its page there, while the old screen's page
        // frame stays hidden.
        click(albums, 0);
        subPage(turned);
        assertEquals(View.GONE, home.findViewById(R.id.frame_sub).getVisibility());
        SeekBar seekBar = turned.findViewById(R.id.sbSongDuration);
        // Seeking to second 59 of the 60 s song leaves about a second. b_two is the last song, so
        // after 1100 ms playback wraps round to a_one.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 59, true);
        idle(1100);
        assertPlaying(turned, a);
    }

    @Test
    public void theMoreOptionsSheetsCloseWhenTheScreenTurns() throws Exception {
        song("Music/a_one.mp3", "Amy", "One", 3000);
        // A more-options sheet is opened for a song and for an album. After the turn, neither tab
        // has child fragments left, and the last dialog is no longer showing.
        more(list(fragment(home(), FragmentSong.class)), 0);
        more(list(fragment(screen.get(), FragmentAlbum.class)), 0);
        screen.recreate();
        idle(100);
        assertTrue(fragment(screen.get(), FragmentSong.class).getChildFragmentManager().getFragments().isEmpty());
        assertTrue(fragment(screen.get(), FragmentAlbum.class).getChildFragmentManager().getFragments().isEmpty());
        assertFalse(latestDialog().isShowing());
    }

    /** The player, the screen and the notification all on the song. */
    private void assertPlayingAndNamed(MusicHomeActivity home, File song) {
        assertPlaying(home, song);
        assertEquals(song.getName(), shadowOf(music.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    /** An audio file of 2 KB, a minute newer than the one before, with tags the MediaStore reads. */
    private File song(String path, String artist, String album, int durationMs) throws Exception {
        // 2048 bytes of filler give the file a size; the shadows below supply its tags.
        File file = TestDevice.file(path, "a".repeat(2048));
        // The file is stamped with the current clock and the clock then moves 60 000 ms ahead, so
        // each song is a minute newer than the one before.
        file.setLastModified(clock);
        clock += 60_000;
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_ALBUM, album);
        // Registers the length with the shadow player under the file's data source, so the player
        // can prepare the file and knows when it ends.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        songs.add(file);
        return file;
    }

    /** The Music screen after its data service has scanned the storage and the player service is bound. */
    private MusicHomeActivity home() throws Exception {
        return loaded(opened());
    }

    /** The Music screen just opened, before its data service has run and so before the player service is bound. */
    private MusicHomeActivity opened() {
        // Each call builds a new service controller; create runs onCreate but no start command.
        music = Robolectric.buildService(ServiceMusic.class).create();
        // As on a device, the service has handled its start before the connection arrives.
        IBinder binder = music.get().new MyBinder() {
            @Override
            public ServiceMusic getService() {
                // Every pending start is run through deliver at the moment the service is taken
                // from the binder.
                deliver();
                return super.getService();
            }
        };
        // The screen's bindService for ServiceMusic then receives this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ServiceMusic.class), binder);
        screen = Robolectric.buildActivity(MusicHomeActivity.class).setup();
        return screen.get();
    }

    /** The screen once its data service has scanned the storage and the player service is bound. */
    private MusicHomeActivity loaded(MusicHomeActivity home) throws Exception {
        // The Songs tab hides its spinner once the scan results arrive, and the static
        // musicService field is filled once the connection is made.
        View spinner = fragment(home, FragmentSong.class).getView().findViewById(R.id.progress_bar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        waitFor(() -> MusicHomeActivity.musicService != null);
        return home;
    }

    /** Runs the main looper for the given time, handing the services the app started their intents. */
    private void idle(long ms) {
        if (screen != null) {
            // The cover art turns for as long as a song plays; Robolectric's looper would run
            // those endless frames ahead of the clock.
            screen.get().findViewById(R.id.civSongPhoto).clearAnimation();
        }
        // Starts already made are handled even when ms is 0.
        deliver();
        // The loop runs at least once: for ms 0 it advances 1 ms, otherwise it goes in 10 ms
        // slices. For example, 25 gives slices at t 0, 10 and 20, so 30 ms. Each slice is followed
        // by deliver, so a service started during it runs before the next.
        for (long t = 0; t == 0 || t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms == 0 ? 1 : 10));
            deliver();
        }
    }

    /**
     * Drains the shadow application's queue of started-service intents, since Robolectric only
     * records them. Each ServiceMusicData intent gets a new service, created and started with
     * start id 1. Every other intent goes to the current ServiceMusic instance, so music must be
     * built before such a start arrives.
     */
    private void deliver() {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent().getClassName().equals(ServiceMusicData.class.getName())) {
                Robolectric.buildService(ServiceMusicData.class, intent).create().startCommand(0, 1);
            } else {
                music.get().onStartCommand(intent, 0, 1);
            }
        }
    }

    /** The song file the player has open. */
    private File playing() {
        // Compares each of this test's files with the player's data source and returns the match,
        // or null when it holds none of them.
        for (File song : songs) {
            if (DataSource.toDataSource(song.getPath()).equals(player().getDataSource())) {
                return song;
            }
        }
        return null;
    }

    private static ShadowMediaPlayer player() {
        // Reads the service's static player field on every call.
        return shadowOf(ServiceMusic.mediaPlayer);
    }

    private void assertPlaying(MusicHomeActivity home, File song) {
        // Runs the looper for 10 ms first, so a change just made by a click is applied before the
        // checks.
        idle(10);
        assertEquals(DataSource.toDataSource(song.getPath()), player().getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player().getState());
        assertEquals(song.getName(), text(home, R.id.tvSongName));
    }

    /** Presses the button of the player notification: 0 previous, 1 play/pause, 2 next. */
    private void press(int button) throws Exception {
        // Sends the action's PendingIntent, then runs the looper so the result reaches the player.
        shadowOf(music.get()).getLastForegroundNotification().actions[button].actionIntent.send();
        idle(10);
    }

    /** Clicks a player button; the ripple layouts around some hand the click to their image. */
    private void button(MusicHomeActivity home, int id) {
        View button = home.findViewById(id);
        (button instanceof MaterialRippleLayout ? ((MaterialRippleLayout) button).getChildAt(0) : button).performClick();
        idle(10);
    }

    /** The search page's list once it has loaded. */
    private RecyclerView search(MusicHomeActivity home) throws Exception {
        // Checks that the search page became visible before waiting for its spinner; its list uses
        // the same rv_modules_list id as the sub pages.
        idle(10);
        View page = home.findViewById(R.id.frame_search);
        assertEquals(View.VISIBLE, page.getVisibility());
        View spinner = page.findViewById(R.id.progress_bar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        return page.findViewById(R.id.rv_modules_list);
    }

    /** The playlists tab once it has read the database. */
    private Fragment playlists(MusicHomeActivity home) throws Exception {
        Fragment lists = fragment(home, FragmentPlayList.class);
        View spinner = lists.getView().findViewById(R.id.progress_bar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        return lists;
    }

    /** Adds the song at the row to the first playlist through its more menu. */
    private void addToPlaylist(RecyclerView songs, int position) throws Exception {
        // The chooser's list adapter is set some time after it opens, so it is polled; row 0 is
        // the first playlist.
        Dialog choose = tap(more(songs, position), R.id.li_add_to_playlist);
        RecyclerView names = choose.findViewById(R.id.rv_playList);
        waitFor(() -> names.getAdapter() != null);
        click(names, 0);
    }

    /** The duplicate-song dialog that adding the song at the row again brings up. */
    private Dialog addAgain(RecyclerView songs, int position) throws Exception {
        addToPlaylist(songs, position);
        // Earlier dialogs stay the latest until the duplicate dialog shows, so it is recognised by
        // its rv_songsList view.
        waitFor(() -> latestDialog().findViewById(R.id.rv_songsList) != null && latestDialog().isShowing());
        return latestDialog();
    }

    /** Deletes the song with the title from the device through the list's more menu. */
    private void delete(RecyclerView list, String title) throws Exception {
        // The count taken before deleting lets the wait check for exactly one row fewer. A title
        // that is missing gives index -1, and row() then fails on a null holder.
        int count = list.getAdapter().getItemCount();
        tap(more(list, titles(list).indexOf(title)), R.id.li_delete_from_device);
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(600);
        waitFor(() -> list.getAdapter().getItemCount() == count - 1);
    }

    private Dialog more(RecyclerView list, int position) {
        // Taps the row's more icon and returns the sheet it opens, as the latest dialog.
        row(list, position).findViewById(R.id.img_more).performClick();
        idle(10);
        return latestDialog();
    }

    private Dialog tap(Dialog dialog, int id) {
        // Returns the latest dialog after the tap, which is the new one when the tap opens a
        // dialog.
        dialog.findViewById(id).performClick();
        idle(10);
        return latestDialog();
    }

    /** Types the name into the create or rename dialog and submits it. */
    private void name(Dialog dialog, String name) throws Exception {
        ((EditText) dialog.findViewById(R.id.et_playlistName)).setText(name);
        // Waits until the dialog has closed, then runs one more slice so the lists can redraw.
        dialog.findViewById(R.id.li_submit).performClick();
        waitFor(() -> !dialog.isShowing());
        idle(10);
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    private appInfoDao1 dao() {
        // Fetched on each call because setUp cleared the singleton; this returns the instance the
        // app builds for this test.
        return AppDatabase.getInstance(app).taskDao();
    }

    private List<String> playListNames() {
        List<String> names = new ArrayList<>();
        for (MusicplayListInfoTable table : dao().getAllPlayList()) {
            names.add(table.getName());
        }
        return names;
    }

    private void sort(Fragment tab, int order) {
        tab.getView().findViewById(R.id.li_sort).performClick();
        idle(10);
        // The popup is the one the shadow application saw last, and the order is a row index in
        // its list.
        RecyclerView orders = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_sort);
        click(orders, order);
    }

    /** The songs of the album, artist, playlist or favourites page once they have loaded. */
    private RecyclerView subPage(MusicHomeActivity home) throws Exception {
        // Checks that the sub page became visible, then waits until its spinner hides.
        idle(10);
        View page = home.findViewById(R.id.frame_sub);
        assertEquals(View.VISIBLE, page.getVisibility());
        View spinner = page.findViewById(R.id.progress_bar);
        waitFor(() -> spinner.getVisibility() == View.GONE);
        return page.findViewById(R.id.rv_modules_list);
    }

    private void click(RecyclerView list, int position) {
        row(list, position).performClick();
        idle(10);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(MusicHomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView list(Fragment fragment) {
        View view = fragment.getView();
        // The Songs tab's list is rvSongData; the other tabs fall back to rv_modules_list.
        RecyclerView list = view.findViewById(R.id.rvSongData);
        return list != null ? list : view.findViewById(R.id.rv_modules_list);
    }

    private static View row(RecyclerView list, int position) {
        // Lays the list out at 480 by 4000 px so that the rows of these tests' short lists are
        // bound and have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows with no txt_title view, such as the Playlists tab's leading row, are recorded
            // as null.
            TextView title = row(list, i).findViewById(R.id.txt_title);
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    /** Puts the first song of the list into a new playlist, "Road", and waits for the Playlists tab to show it. */
    private void addFirstSongToNewPlaylist(RecyclerView songs, Fragment lists) throws Exception {
        // Goes through the more sheet, then Add to playlist, then New playlist; each tap returns
        // the latest dialog, and the last one is the name dialog.
        name(tap(tap(more(songs, 0), R.id.li_add_to_playlist), R.id.li_new_playlist), "Road");
        waitFor(() -> list(lists).getAdapter().getItemCount() == 1);
        idle(10);
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries up to 250 times, 20 ms of wall time apart (about 5 s). Each try is followed by a 1
        // ms looper step, so both background threads and posted work move on; the final assert
        // reports a timeout.
        for (int i = 0; i < 250 && !holds(done); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    /** While a background thread's change is still being posted, a row may not be bound yet. */
    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (NullPointerException notBoundYet) {
            return false;
        }
    }

    // Rescans of the library, a stored album order with no albums, and pages left behind.

    @Test
    public void aRescanListsEachSongAlbumAndArtistOnce() throws Exception {
        song("Music/a.mp3", "Amy", "Road", 1000);
        song("Music/b.mp3", "Max", "Home", 1000);
        MusicHomeActivity home = home();
        // c.mp3 appears after the first scan. startService runs the data service again, and the
        // lists must still show each song, album and artist once.
        song("Music/c.mp3", "Max", "Home", 1000);
        home.startService();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        waitFor(() -> songs.getAdapter().getItemCount() != 2);
        idle(100);
        RecyclerView albums = list(fragment(home, FragmentAlbum.class));
        RecyclerView artists = list(fragment(home, FragmentArtist.class));
        assertEquals(Arrays.asList(Arrays.asList("a.mp3", "b.mp3", "c.mp3"), Arrays.asList("Home", "Road"), Arrays.asList("Amy", "Max")),
                Arrays.asList(titles(songs), titles(albums), titles(artists)));
        // Home is row 0 and now holds b and c.
        assertEquals("2 Songs", text(row(albums, 0), R.id.txt_folder_item));
    }

    @Test
    public void anEmptyLibraryShowsNoAlbumsUnderTheNewestSongOrder() throws Exception {
        // The albums tab is given the stored order 7 and no songs; it must finish loading and show
        // its empty view.
        MusicPreference.saveAlbumSortType(app, 7);
        View albums = fragment(home(), FragmentAlbum.class).getView();
        waitFor(() -> albums.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, albums.findViewById(R.id.li_noData).getVisibility());
    }

    @Test
    public void theTabsOfAClosedScreenLeaveTheNextScreensChangesAlone() throws Exception {
        song("Music/a.mp3", "Amy", "One", 1000);
        song("Music/b.mp3", "Max", "Two", 1000);
        MusicHomeActivity first = home();
        // Keeps the first screen's lists. After that screen is destroyed and a second one deletes
        // a song, their item counts must not change.
        List<RecyclerView> old = Arrays.asList(list(fragment(first, FragmentSong.class)),
                list(fragment(first, FragmentAlbum.class)), list(fragment(first, FragmentArtist.class)));
        screen.pause().stop().destroy();
        // Cleared so that loaded() waits for the new screen's own binding.
        MusicHomeActivity.musicService = null;
        MusicHomeActivity home = home();
        idle(100);
        List<Integer> counts = new ArrayList<>();
        for (RecyclerView list : old) {
            counts.add(list.getAdapter().getItemCount());
        }

        delete(list(fragment(home, FragmentSong.class)), "a.mp3");
        idle(100);
        List<Integer> after = new ArrayList<>();
        for (RecyclerView list : old) {
            after.add(list.getAdapter().getItemCount());
        }
        assertEquals(counts, after);
    }

    @Test
    public void pagesOpenedAgainLeaveTheOldOnesOutOfLaterDeletions() throws Exception {
        song("Music/a.mp3", "Amy", "One", 3000);
        song("Music/b.mp3", "Amy", "One", 3000);
        MusicHomeActivity home = home();
        RecyclerView songs = list(fragment(home, FragmentSong.class));
        click(songs, 1);
        click(songs, 0);
        waitFor(() -> !dao().getAllHistory().isEmpty());
        // History, an album page twice and search twice are each opened and left with back.
        playlists(home).getView().findViewById(R.id.li_history_playlist).performClick();
        RecyclerView history = subPage(home);
        List<String> played = titles(history);
        assertTrue(played.contains("a.mp3"));
        home.onBackPressed();
        click(list(fragment(home, FragmentAlbum.class)), 0);
        RecyclerView album = subPage(home);
        home.onBackPressed();
        click(list(fragment(home, FragmentAlbum.class)), 0);
        subPage(home);
        home.onBackPressed();
        home.findViewById(R.id.img_search).performClick();
        RecyclerView found = search(home);
        waitFor(() -> found.getAdapter().getItemCount() == 2);
        home.onBackPressed();
        home.findViewById(R.id.img_search).performClick();
        search(home);
        home.onBackPressed();
        idle(10);

        delete(songs, "a.mp3");
        // The deletion must leave the first pages that were opened as they were, with a.mp3 still
        // listed in each.
        assertEquals(Arrays.asList(played, Arrays.asList("a.mp3", "b.mp3"), Arrays.asList("a.mp3", "b.mp3")),
                Arrays.asList(titles(history), titles(album), titles(found)));
    }
}
