/*
 * Exercises the pin DAO of the app's Room database: it inserts pinned album names, lists them and
 * deletes one by name, running every call on a worker thread. The database is shared by the whole
 * process, so the test first counts the pins already there and compares only the pins added after
 * them.
 */
package com.application.file.manager.AppGallery.Gallerydatabase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PinDatabaseTest {

    /** Room refuses the main thread, so the calls run on a worker as FragmentAlbums1 runs them. */
    private static <T> T onWorker(Callable<T> job) throws Exception {
        // Each call gets its own single-thread executor. The 5 second limit on get makes a stuck
        // query fail the test instead of hanging it, and shutdownNow in finally frees the thread
        // even when the call throws or times out.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(job).get(5, TimeUnit.SECONDS);
        } finally {
            executor.shutdownNow();
        }
    }

    /** The pins after those already there: the database is one per process, as in the app. */
    private static List<String> pinnedNames(DAOPin dao, int skip) {
        List<String> names = new ArrayList<>();
        for (DataPin pin : dao.getAllPin()) {
            names.add(pin.getFolderName());
        }
        // Example: with before = 2 and four pins stored, subList(2, 4) returns only the two this
        // test inserted.
        return names.subList(skip, names.size());
    }

    @Test
    public void pinsAndUnpinsAlbumsAsTheAlbumScreenDoes() throws Exception {
        DAOPin dao = AppDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).pinDAO();
        // The pins present before this test are counted so pinnedNames can skip them.
        int before = onWorker(() -> dao.getAllPin().size());
        onWorker(() -> dao.insertPin(new DataPin(0, "Camera")));
        onWorker(() -> dao.insertPin(new DataPin(0, "Screenshots")));
        assertEquals(Arrays.asList("Camera", "Screenshots"), onWorker(() -> pinnedNames(dao, before)));

        // deleteByName returns the number of rows it removed, and only one "Camera" row exists
        // here, so the result is 1.
        assertEquals(1, (int) onWorker(() -> dao.deleteByName("Camera")));
        assertEquals(Arrays.asList("Screenshots"), onWorker(() -> pinnedNames(dao, before)));

        onWorker(() -> dao.insertPin(new DataPin(0, "Camera")));
        // The re-added "Camera" is expected after "Screenshots", so the listing follows insertion
        // order and not name order.
        assertEquals(Arrays.asList("Screenshots", "Camera"), onWorker(() -> pinnedNames(dao, before)));
    }
}
