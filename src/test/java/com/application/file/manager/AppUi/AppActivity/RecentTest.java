/*
 * Tests for the recent files screen ActRecent, with storage prepared through the Gallery helpers,
 * which set up and tear down each test. The screen shows a tab row, "All" and then one tab per
 * folder, over a ViewPager whose pages each hold a file list. The tests cover the tab contents,
 * the switch between grid and list, the limit of 15 files sorted newest first, and how a tap on an
 * item is routed by its type. A photo goes to ActivityDisplayImage, a video to ActivityVideoPlay,
 * a zip to ActivityOpenZipFile, and other files to a chooser. The helpers read the text of each
 * row through Gallery.row and reach each page's list by its child index in the pager.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppGallery.Gallery.day;
import static com.application.file.manager.AppGallery.Gallery.photo;
import static com.application.file.manager.AppGallery.Gallery.tap;
import static com.application.file.manager.AppGallery.Gallery.video;
import static com.application.file.manager.AppGallery.Gallery.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.Gallery;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentTest {
    private ActRecent recent;

    @Before
    public void setUp() throws Exception {
        Gallery.setUp();
    }

    @After
    public void tearDown() throws Exception {
        Gallery.tearDown();
    }

    private RecyclerView tabs() {
        return recent.findViewById(R.id.rcvTabs);
    }

    /** The file list of a page; with every page kept alive, the pager holds them in page order. */
    private RecyclerView page(int index) {
        return ((ViewPager) recent.findViewById(R.id.pagerTabs)).getChildAt(index).findViewById(R.id.rcvRecentItems);
    }

    private static List<String> names(RecyclerView list, int textId) {
        List<String> names = new ArrayList<>();
        // Walks every adapter position, not only the rows attached to the list, and reads the
        // TextView with id textId.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Gallery.row(list, i).findViewById(textId)).getText().toString());
        }
        return names;
    }

    private void open(String name) {
        // Items are opened from page 0, the "All" tab, and found by the text of their tvTabName.
        tap(Gallery.row(page(0), R.id.tvTabName, name));
    }

    @Test
    public void recentFilesAreShownInFolderTabsAsAGridOrAList() throws Exception {
        // The dates run down from 5 to 3 March, so "All" shows a.jpg, n.txt and p.pdf in that
        // order, newest first.
        photo("DCIM/a.jpg", day(2024, 3, 5));
        TestDevice.file("Download/n.txt", "n").setLastModified(day(2024, 3, 4));
        TestDevice.file("Download/p.pdf", "p").setLastModified(day(2024, 3, 3));
        recent = Gallery.start(ActRecent.class);
        // Three tabs are expected: "All" plus one each for DCIM and Download.
        waitFor(() -> tabs().getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("All", "DCIM", "Download"), names(tabs(), R.id.tvTabName));
        assertEquals(Arrays.asList("a.jpg", "n.txt", "p.pdf"), names(page(0), R.id.tvTabName));
        assertTrue(page(0).getLayoutManager() instanceof GridLayoutManager);

        // Tapping the third tab selects pager page 2, the Download folder.
        tap(Gallery.row(tabs(), 2));
        assertEquals(2, ((ViewPager) recent.findViewById(R.id.pagerTabs)).getCurrentItem());
        assertEquals(Arrays.asList("n.txt", "p.pdf"), names(page(2), R.id.tvTabName));

        // iv_grid_list toggles the layout: the first tap gives a plain linear list and the second
        // brings back the grid.
        tap(recent.findViewById(R.id.iv_grid_list));
        assertTrue(page(2).getLayoutManager() instanceof LinearLayoutManager && !(page(2).getLayoutManager() instanceof GridLayoutManager));
        assertEquals(Arrays.asList("n.txt", "p.pdf"), names(page(2), R.id.tvTabName));
        tap(recent.findViewById(R.id.iv_grid_list));
        assertTrue(page(2).getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void theFifteenNewestFilesAreShownNewestFirst() throws Exception {
        // i runs from 10 to 28, so 19 files are made: a10 to a25 and b26 to b28, dated 10 to 28
        // March, which makes b28 the newest.
        for (int i = 10; i < 29; i++) {
            TestDevice.file("Download/" + (i < 26 ? "a" : "b") + i + ".txt", "x").setLastModified(day(2024, 3, i));
        }
        recent = Gallery.start(ActRecent.class);
        // Two tabs are expected: "All" and Download.
        waitFor(() -> tabs().getAdapter().getItemCount() == 2);
        List<String> shown = names(page(0), R.id.tvTabName);
        // Of the 19 files, only the 15 newest are shown.
        assertEquals(15, shown.size());
        // Newest first gives b28, b27, b26 and then a25 at the top.
        assertEquals(Arrays.asList("b28.txt", "b27.txt", "b26.txt", "a25.txt"), shown.subList(0, 4));
    }

    @Test
    public void itemsOpenInTheViewerThePlayerTheZipScreenOrAnotherApp() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        File clip = video("Movies/m.mp4", day(2024, 3, 6), 2048);
        File zip = TestDevice.file("Download/z.zip", "PK");
        TestDevice.file("Download/n.txt", "n");
        recent = Gallery.start(ActRecent.class);
        // Four tabs are expected: "All" plus DCIM, Movies and Download.
        waitFor(() -> tabs().getAdapter().getItemCount() == 4);

        open("a.jpg");
        ActivityDisplayImage viewer = Gallery.next(recent, ActivityDisplayImage.class);
        assertEquals("a.jpg", ((TextView) viewer.findViewById(R.id.txt_header_title)).getText().toString());
        // The viewer reads its items from the static displayImageList, and the tapped photo is at
        // index 0.
        assertEquals(a.getPath(), AUConstant.displayImageList.get(0).getFilePath());

        open("m.mp4");
        Gallery.next(recent, ActivityVideoPlay.class);
        // The player's static list holds the tapped clip at index 0.
        assertEquals(clip.getPath(), AUConstant.displayVideoList.get(0).getFilePath());

        open("z.zip");
        Intent unzip = shadowOf(recent).getNextStartedActivity();
        assertEquals(ActivityOpenZipFile.class.getName(), unzip.getComponent().getClassName());
        // The zip screen receives the file's full path in the zip_path_tag extra.
        assertEquals(zip.getPath(), unzip.getStringExtra(recent.getString(R.string.zip_path_tag)));

        open("n.txt");
        // A file of any other type goes through a chooser whose EXTRA_INTENT is an ACTION_VIEW
        // with the file's MIME type.
        Intent chooser = shadowOf(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
    }
}
