/*
 * Checks the music DAO against the one database the app keeps per process, covering playlists and
 * their song rows, favourites and play history. Every test adds its own rows through the shared
 * dao field and reads them back through it. Because rows from other tests stay in the database,
 * most checks look only at this test's ids and paths, and the favourites count is compared as a
 * change from before. The helpers turn rows into strings that compare easily, look up a playlist
 * by id, and build history rows.
 */
package com.application.file.manager.AppMusic.MusicDatabase.MSdaos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.AppDatabase;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicFavListInfoTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicHistoryTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListDataTable;
import com.application.file.manager.AppMusic.MusicDatabase.MusicModels.MusicplayListInfoTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The database is one per process, as in the app, so each test uses its own songs and ids. */
@RunWith(RobolectricTestRunner.class)
public class MusicDaoTest {
    /**
     * The instance is fetched once per test object and is not reset here, so rows added by earlier
     * tests stay visible through it.
     */
    private final appInfoDao1 dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).taskDao();

    /**
     * Joins each row's path and playlist name with a bar, in the order the DAO returns them. One
     * list compare then checks both the file and the stored playlist name; a row for /m/a.mp3 in
     * Trip gives "/m/a.mp3|Trip".
     */
    private static List<String> paths(List<MusicplayListDataTable> rows) {
        List<String> paths = new ArrayList<>();
        for (MusicplayListDataTable row : rows) {
            paths.add(row.getPath() + "|" + row.getPlaylistName());
        }
        return paths;
    }

    /**
     * Scans every playlist for the id and returns null when none matches, which is how removal is
     * checked.
     */
    private MusicplayListInfoTable playList(int id) {
        for (MusicplayListInfoTable table : dao.getAllPlayList()) {
            if (table.getId() == id) {
                return table;
            }
        }
        return null;
    }

    /**
     * Only the music id, path and time differ between history rows; the history tests rely on the
     * time for the newest-first order.
     */
    private static MusicHistoryTable played(String musicId, String path, long time) {
        return new MusicHistoryTable("song", path, "album", "artist", 10, 20, 30, "01:00", 40, musicId, "art", time);
    }

    @Test
    public void playListLifecycle() {
        // The insert's returned row id is narrowed to int. A second playlist holds the same song
        // under the same music id, so calls scoped to one playlist id can be seen to leave the
        // other alone.
        int id = (int) dao.createNewPlayList(new MusicplayListInfoTable("Road"));
        int other = (int) dao.createNewPlayList(new MusicplayListInfoTable("Other"));
        dao.addPlayListData(new MusicplayListDataTable(id, "Road", "/m/a.mp3", 7, "1"));
        dao.addPlayListData(new MusicplayListDataTable(id, "Road", "/m/b.mp3", 7, "2"));
        dao.addPlayListData(new MusicplayListDataTable(other, "Other", "/m/a.mp3", 7, "1"));
        // The lookup is expected to match on playlist id, music id and path together: the a.mp3
        // row in Other is not counted, and an unknown song gives an empty list.
        assertEquals(1, dao.getIfAlreadyAddedMusicId(id, "1", "/m/a.mp3").size());
        assertTrue(dao.getIfAlreadyAddedMusicId(id, "3", "/m/c.mp3").isEmpty());

        // The name is stored on the playlist row and again on each of its song rows, so a rename
        // takes both updates. Without the second, the song rows would still read Road.
        dao.updatePlayListName(id, "Trip");
        dao.updatePlayListDataName(id, "Trip");
        assertEquals("Trip", playList(id).getName());
        assertEquals(Arrays.asList("/m/a.mp3|Trip", "/m/b.mp3|Trip"), paths(dao.getAllPlayListData(id)));
        assertEquals(Arrays.asList("/m/a.mp3|Other"), paths(dao.getAllPlayListData(other)));

        // The removal is by the row's own id, not by path, so the /m/a.mp3 row in Other must
        // survive it.
        dao.removeSinglePlayListItemData(dao.getAllPlayListData(id).get(0).getId());
        assertEquals(Arrays.asList("/m/b.mp3|Trip"), paths(dao.getAllPlayListData(id)));
        assertEquals(1, dao.getAllPlayListData(other).size());

        // Both removals take the playlist id. Afterwards neither the playlist nor its song rows
        // are found, while Other is still there under its own name.
        dao.removeSinglePlayList(id);
        dao.removePlayList(id);
        assertEquals(null, playList(id));
        assertTrue(dao.getAllPlayListData(id).isEmpty());
        assertEquals("Other", playList(other).getName());
    }

    @Test
    public void deletedSongLeavesEveryPlayList() {
        int first = (int) dao.createNewPlayList(new MusicplayListInfoTable("First"));
        int second = (int) dao.createNewPlayList(new MusicplayListInfoTable("Second"));
        dao.addPlayListData(new MusicplayListDataTable(first, "First", "/m/gone.mp3", 9, "90"));
        dao.addPlayListData(new MusicplayListDataTable(second, "Second", "/m/gone.mp3", 9, "90"));
        dao.addPlayListData(new MusicplayListDataTable(second, "Second", "/m/kept.mp3", 9, "91"));

        // The removal uses the music id, path and the same third value, 9, that the rows were
        // added with. It must reach across playlists: gone.mp3 leaves both First and Second, while
        // kept.mp3, with music id 91, stays.
        dao.removeSinglePlayListData("90", "/m/gone.mp3", 9);
        assertTrue(dao.getAllPlayListData(first).isEmpty());
        assertEquals(Arrays.asList("/m/kept.mp3|Second"), paths(dao.getAllPlayListData(second)));
    }

    @Test
    public void favouritesHoldASongOnce() {
        // The same song is added twice with equal values, and the test expects a single stored row
        // for it.
        dao.addFavListData(new MusicFavListInfoTable("Fav", "/m/fav.mp3", 5, "50"));
        dao.addFavListData(new MusicFavListInfoTable("Fav", "/m/fav.mp3", 5, "50"));
        assertEquals(1, dao.getFavFromMusicId("50", "/m/fav.mp3").size());
        assertTrue(dao.getFavFromMusicId("50", "/m/other.mp3").isEmpty());
        // The total is read after the add because favourites from other tests can share the
        // database; only the drop by one is checked.
        int total = dao.getAllFavourite().size();

        dao.removeFavListData("50", "/m/fav.mp3", 5);
        assertTrue(dao.getFavFromMusicId("50", "/m/fav.mp3").isEmpty());
        assertEquals(total - 1, dao.getAllFavourite().size());
    }

    @Test
    public void historyKeepsOneRowPerSongNewestFirst() {
        // Times now, now + 1 and now + 2 give a strict order without waiting for the clock to
        // move.
        long now = System.currentTimeMillis();
        dao.addHistoryData(played("60", "/m/h1.mp3", now));
        dao.addHistoryData(played("61", "/m/h2.mp3", now + 1));
        assertEquals("/m/h2.mp3", dao.getAllHistory().get(0).getPath());
        // h2 is newer, so index 1 holds h1; its id is kept to check that a replay reuses that row.
        int h1 = dao.getAllHistory().get(1).getId();

        // Playing music id 60 again is expected to update its existing row to the new time rather
        // than add one, so h1 moves to the top and keeps its id.
        dao.addHistoryData(played("60", "/m/h1.mp3", now + 2));
        List<MusicHistoryTable> history = dao.getAllHistory();
        assertEquals("/m/h1.mp3", history.get(0).getPath());
        assertEquals(h1, history.get(0).getId());
        assertEquals("/m/h2.mp3", history.get(1).getPath());

        // Removing h1 by its id leaves h2 at the head of the history.
        dao.removeHistory(h1);
        assertEquals("/m/h2.mp3", dao.getAllHistory().get(0).getPath());
    }
}
