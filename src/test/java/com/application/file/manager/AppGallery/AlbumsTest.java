/*
 * Drives the albums tab of the gallery main screen: album rows and their sort sheet, pinning,
 * shortcuts, whole-album copy, move and delete, and creating a new album from picked photos. Rows
 * are read as "name count" strings from the grid. albums() sets grid and main and must run before
 * the other helpers. action long-presses albums and picks a popup entry, and pick chooses the
 * target in the album selection dialog. Because the tab re-sorts on worker threads, waitForGrid
 * waits for the adapter to stop changing before it compares rows.
 */
package com.application.file.manager.AppGallery;

import static com.application.file.manager.AppGallery.Gallery.day;
import static com.application.file.manager.AppGallery.Gallery.fragment;
import static com.application.file.manager.AppGallery.Gallery.idle;
import static com.application.file.manager.AppGallery.Gallery.photo;
import static com.application.file.manager.AppGallery.Gallery.popup;
import static com.application.file.manager.AppGallery.Gallery.sheet;
import static com.application.file.manager.AppGallery.Gallery.tap;
import static com.application.file.manager.AppGallery.Gallery.video;
import static com.application.file.manager.AppGallery.Gallery.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryActivity.ActivitySelectImages1;
import com.application.file.manager.AppGallery.GalleryActivity.ActivityShortcut;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotosSelection;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppGallery.GalleryFilter.FTManager;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventCopyMove;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    /**
     * Set by albums(), together with grid; both stay null until then.
     */
    private ActivityGalleryMain3 main;
    private RecyclerView grid;

    @Before
    public void setUp() throws Exception {
        Gallery.setUp();
    }

    @After
    public void tearDown() throws Exception {
        Gallery.tearDown();
    }

    private void albums() {
        grid = Gallery.albumsTab();
        main = (ActivityGalleryMain3) grid.getContext();
    }

    /** Each album row as "name count". */
    private List<String> shown() {
        List<String> rows = new ArrayList<>();
        // The adapter's item count, not the number of visible children, decides how many rows are
        // read.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = Gallery.row(grid, i);
            rows.add(((TextView) row.findViewById(R.id.CollectionName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.CollectionCount)).getText());
        }
        return rows;
    }

    private View album(String name) {
        return Gallery.row(grid, R.id.CollectionName, name);
    }

    /** Opens the album sort sheet, taps the given options and submits. */
    private void sort(int... options) {
        tap(main.findViewById(R.id.btnOptionFilter));
        View sheet = sheet(main, "AlbumFilterDialog");
        for (int option : options) {
            tap(sheet.findViewById(option));
        }
        // A finished sort shows up only as a new adapter. The old one is captured before submit so
        // the wait cannot pass on stale rows.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        tap(sheet.findViewById(R.id.btnSubmitFilter));
        waitFor(() -> grid.getAdapter() != before);
    }

    @Test
    public void albumsShowTheirCoverAndCountAndTheSortSheetOrdersThem() throws Exception {
        // DCIM holds a, b and c (5 to 7 Mar), Pictures holds d (8 Mar), and Movies holds a video
        // from 1 Mar and f from 2 Mar.
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 6));
        photo("DCIM/c.jpg", day(2024, 3, 7));
        photo("Pictures/d.jpg", day(2024, 3, 8));
        video("Movies/e.mp4", day(2024, 3, 1), 2000);
        photo("Movies/f.jpg", day(2024, 3, 2));
        albums();

        assertEquals(Arrays.asList("DCIM 3", "Movies 2", "Pictures 1"), shown());
        ImageView cover = album("Pictures").findViewById(R.id.CollectionsImageview);
        // The cover loads asynchronously, hence the wait for a drawable.
        waitFor(() -> cover.getDrawable() != null);

        sort(R.id.sortingFileName, R.id.layourOrderAsc);
        assertEquals(Arrays.asList("DCIM 3", "Movies 2", "Pictures 1"), shown());
        // Tapping only the descending option keeps the file-name sort chosen before, so the sheet
        // remembers its last sort field.
        sort(R.id.layoutOrderDsc);
        assertEquals(Arrays.asList("Pictures 1", "Movies 2", "DCIM 3"), shown());
        // Last updated with the ascending option gives Pictures (8 Mar), DCIM (7 Mar), Movies (2
        // Mar). Item count with the descending option gives counts 1, 2, 3.
        sort(R.id.layoutSortLU, R.id.layourOrderAsc);
        assertEquals(Arrays.asList("Pictures 1", "DCIM 3", "Movies 2"), shown());
        sort(R.id.sortingNumberOfItems, R.id.layoutOrderDsc);
        assertEquals(Arrays.asList("Pictures 1", "Movies 2", "DCIM 3"), shown());
    }

    private static boolean marked(View sheet, int icon) {
        // A radio counts as marked when its drawable was built from ic_radio_selected, judged by
        // the resource id the drawable came from.
        return shadowOf(((ImageView) sheet.findViewById(icon)).getDrawable()).getCreatedFromResId() == R.drawable.ic_radio_selected;
    }

    /** Opens the filter sheet of the tab shown. */
    private View open(String tag) {
        tap(main.findViewById(R.id.btnOptionFilter));
        return sheet(main, tag);
    }

    @Test
    public void theAlbumSortSheetKeepsItsOwnDateAndResetsItsOwnSorting() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        albums();
        TabLayout tabs = main.findViewById(R.id.sliding_tabs);
        // The photos tab (index 1) gets monthly dates and file-name sort. The album sheet on tab 0
        // then gets yearly dates and a reset, which restores last update as its sort. The photos
        // choices must survive all of this: their radios stay marked, FTManager's date stays "M"
        // and main sorting stays 3.
        tabs.getTabAt(1).select();
        idle(200);
        View photosSheet = open("Filter Dialog");
        tap(photosSheet.findViewById(R.id.filterDateMonthlyCard));
        tap(photosSheet.findViewById(R.id.sortingFileName));
        tap(photosSheet.findViewById(R.id.btnSubmitFilter));

        tabs.getTabAt(0).select();
        idle(200);
        View albumSheet = open("AlbumFilterDialog");
        tap(albumSheet.findViewById(R.id.filterDateYearlyCard));
        tap(albumSheet.findViewById(R.id.btnSubmitFilter));
        albumSheet = open("AlbumFilterDialog");
        assertTrue(marked(albumSheet, R.id.iconDateYearly));
        tap(albumSheet.findViewById(R.id.filterResetCard));
        albumSheet = open("AlbumFilterDialog");
        assertTrue(marked(albumSheet, R.id.iconSortLastUpdate));
        tap(albumSheet.findViewById(R.id.filterCancelCard));

        tabs.getTabAt(1).select();
        idle(200);
        photosSheet = open("Filter Dialog");
        assertTrue(marked(photosSheet, R.id.iconDateMonthly));
        assertTrue(marked(photosSheet, R.id.iconSortFileName));
        assertEquals("M", FTManager.getFMDate(main));
        assertEquals(3, AUPreferencesManager.getMainSorting(main));
    }

    private View selectionBar() {
        return fragment(main, FragmentAlbums1.class).getView().findViewById(R.id.layoutAlbumSelect);
    }

    /** Long-presses the first album, taps the others, and picks an action of the album popup. */
    private void action(int id, String... names) {
        assertTrue(album(names[0]).findViewById(R.id.ll_root).performLongClick());
        idle(0);
        for (int i = 1; i < names.length; i++) {
            tap(album(names[i]).findViewById(R.id.ll_root));
        }
        tap(selectionBar().findViewById(R.id.btnMenu));
        popup(id);
    }

    /**
     * Waits for the rows. The albums tab re-sorts on worker threads, each ending with a new
     * adapter; the rows are read once no new adapter came for 100 ms.
     */
    private void waitForGrid(List<String> rows) {
        // One-element arrays let the lambda keep state between polls.
        RecyclerView.Adapter<?>[] last = {grid.getAdapter()};
        int[] stable = {0};
        waitFor(() -> {
            // stable counts polls in a row that see the same adapter and goes back to 0 on any
            // change. The rows are compared only after 5 such polls.
            stable[0] = grid.getAdapter() == last[0] ? stable[0] + 1 : 0;
            last[0] = grid.getAdapter();
            return stable[0] >= 5 && shown().equals(rows);
        });
    }

    @Test
    public void pinnedAlbumsComeFirstUntilUnpinned() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Notes/c.jpg", day(2024, 3, 7));
        albums();
        assertEquals(Arrays.asList("Trip 2", "Notes 1"), shown());

        // Pinning Notes puts it above Trip even though Trip holds more items. The selection bar
        // closes, and only Notes shows the pin icon.
        action(R.id.layoutPin, "Notes");
        waitForGrid(Arrays.asList("Notes 1", "Trip 2"));
        assertEquals(View.GONE, selectionBar().getVisibility());
        waitFor(() -> album("Notes").findViewById(R.id.btnPin).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, album("Trip").findViewById(R.id.btnPin).getVisibility());

        // Delete is started and then cancelled with the negative button, and the pin must survive.
        // isPinedFolder runs on a separate thread through a FutureTask, with a 5 s limit on the
        // result.
        action(R.id.layoutDelete, "Notes");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        FragmentAlbums1 albums = fragment(main, FragmentAlbums1.class);
        FutureTask<Boolean> pinned = new FutureTask<>(() -> albums.isPinedFolder("Notes"));
        new Thread(pinned).start();
        assertTrue(pinned.get(5, TimeUnit.SECONDS));

        // Pinning the pinned album again unpins it, which restores Trip, Notes.
        action(R.id.layoutPin, "Notes");
        waitForGrid(Arrays.asList("Trip 2", "Notes 1"));
    }

    @Test
    public void aShortcutOpensItsAlbum() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Notes/c.jpg", day(2024, 3, 7));
        albums();

        // Exactly one shortcut is pinned, with the album name as its label. Its intent must open
        // the shortcut screen on Trip, newest day first.
        action(R.id.layoutCreateShortcut, "Trip");
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Trip", pinned.get(0).getShortLabel().toString());
        ActivityShortcut shortcut = Gallery.start(ActivityShortcut.class, pinned.get(0).getIntent());
        waitFor(() -> ((RecyclerView) shortcut.findViewById(R.id.RecyclerView)).getAdapter() != null);
        assertEquals("Trip", ((TextView) shortcut.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(Arrays.asList("#06 Mar, 2024", "b", "#05 Mar, 2024", "a"), Gallery.rows(shortcut.mPhotoList));
    }

    @Test
    public void aClosedShortcutScreenNoLongerTakesPhotosDeletedElsewhereOffItsList() throws Exception {
        File a = photo("Trip/a.jpg", day(2024, 3, 5));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShortcut.class).putExtra("folderName", "Trip");
        // The shortcut screen is destroyed before the delete event is posted. Its list must still
        // hold a and its header afterwards, showing that it stopped listening.
        ActivityController<ActivityShortcut> screen = Robolectric.buildActivity(ActivityShortcut.class, intent).setup();
        ActivityShortcut shortcut = screen.get();
        waitFor(() -> Gallery.rows(shortcut.mPhotoList).size() == 2);
        screen.pause().stop().destroy();

        // What the viewer posts when the photo is deleted there.
        AURxBus.getInstance().post(new EventDisplayDelete(new ArrayList<>(Arrays.asList(a.getPath()))));
        idle(0);
        assertEquals(Arrays.asList("#05 Mar, 2024", "a"), Gallery.rows(shortcut.mPhotoList));
    }

    @Test
    public void anAlbumsContentsAreCopiedMovedOrDeleted() throws Exception {
        File a = photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Work/b.jpg", day(2024, 3, 6));
        File c = photo("Notes/c.jpg", day(2024, 3, 7));
        File d = photo("Notes/d.jpg", day(2024, 3, 8));
        albums();
        assertEquals(Arrays.asList("Notes 2", "Trip 1", "Work 1"), shown());

        // Copying Trip into Notes raises Notes to 3 and leaves a in Trip.
        action(R.id.layoutCopyTo, "Trip");
        pick("Notes");
        waitForGrid(Arrays.asList("Notes 3", "Trip 1", "Work 1"));
        assertTrue(a.exists());
        assertTrue(new File(c.getParentFile(), "a.jpg").exists());

        // Moving Work into Trip empties Work, so that album disappears and b.jpg is now in Trip.
        action(R.id.layoutMoveTo, "Work");
        pick("Trip");
        waitForGrid(Arrays.asList("Notes 3", "Trip 2"));
        assertFalse(b.exists());
        assertTrue(new File(a.getParentFile(), "b.jpg").exists());

        // Deleting Notes removes c and d, leaving only Trip 2.
        action(R.id.layoutDelete, "Notes");
        Gallery.confirm();
        waitForGrid(Arrays.asList("Trip 2"));
        assertFalse(c.exists());
        assertFalse(d.exists());
    }

    @Test
    public void aPhotoGoneBeforeAnAlbumIsCopiedIsNotReportedAsCopied() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        File c = photo("Notes/c.jpg", day(2024, 3, 7));
        List<EventCopyMove> posted = new ArrayList<>();
        AURxBus.getInstance().toObservable(EventCopyMove.class).subscribe(posted::add);
        albums();

        action(R.id.layoutCopyTo, "Trip");
        // b is deleted between choosing Copy to and picking Notes. Only a.jpg is created and
        // reported, and the toast counts one failure.
        assertTrue(b.delete());
        pick("Notes");
        waitFor(() -> posted.size() == 1);
        assertEquals("1 files could not be copied", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(new File(c.getParentFile(), "a.jpg")), posted.get(0).getCopyMoveList());
        assertFalse(new File(c.getParentFile(), "b.jpg").exists());
    }

    @Test
    public void aNewAlbumToCopyIntoIsNotGivenTheNameOfAnotherAlbum() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Work/b.jpg", day(2024, 3, 6));
        albums();

        action(R.id.layoutCopyTo, "Trip");
        // The album choice dialog lives in the albums fragment's child fragment manager under this
        // tag, and its window's decor view holds the list.
        View albums = ((DialogFragment) fragment(main, FragmentAlbums1.class).getChildFragmentManager()
                .findFragmentByTag("Select album dialog")).getDialog().getWindow().getDecorView();
        // Row 0 asks for a new album name instead of picking an existing album.
        tap(Gallery.row(albums.findViewById(R.id.sortList), 0));
        View sheet = sheet(main, "exampleBottomSheet");
        EditText name = sheet.findViewById(R.id.add);
        name.setText("Work");
        tap(sheet.findViewById(R.id.save));
        assertEquals("Album already exists!", String.valueOf(name.getError()));
        sheet(main, "exampleBottomSheet");
    }

    /** Picks the album named in the album sheet of the albums tab. */
    private void pick(String album) {
        View sheet = ((DialogFragment) fragment(main, FragmentAlbums1.class).getChildFragmentManager()
                .findFragmentByTag("Select album dialog")).getDialog().getWindow().getDecorView();
        tap(Gallery.row(sheet.findViewById(R.id.sortList), R.id.CollectionName, album));
    }

    @Test
    public void aNewAlbumGetsCopiesOfThePhotosPicked() throws Exception {
        File a = photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Notes/c.jpg", day(2024, 3, 7));
        albums();

        // Naming the album opens the photo picker. A long press on a starts selection, the tap on
        // c adds it, and the counter reads "2 Selected".
        tap(main.findViewById(R.id.icAddAlbum));
        View name = sheet(main, "exampleBottomSheet");
        ((EditText) name.findViewById(R.id.add)).setText("Best of");
        tap(name.findViewById(R.id.save));
        ActivitySelectImages1 select = Gallery.next(main, ActivitySelectImages1.class);
        FragmentPhotosSelection photos = fragment(select, FragmentPhotosSelection.class);
        waitFor(() -> photos.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        RecyclerView picks = photos.getView().findViewById(R.id.recycler_view);
        assertTrue(Gallery.row(picks, Gallery.indexOf(FragmentPhotosSelection.mPhotoList, "a")).performLongClick());
        idle(0);
        tap(Gallery.row(picks, Gallery.indexOf(FragmentPhotosSelection.mPhotoList, "c")));
        assertEquals("2 Selected", ((TextView) select.findViewById(R.id.txt_select)).getText().toString());
        tap(select.findViewById(R.id.ll_add_to_album));

        waitFor(select::isFinishing);
        // The album is a folder named after the app, with the typed name beneath it, under the
        // folder that holds Trip. It receives copies, so a stays, and the grid then lists Best of
        // 2 between Trip 2 and Notes 1.
        File album = new File(a.getParentFile().getParentFile(), main.getString(R.string.app_name) + "/Best of");
        assertEquals(Arrays.asList("a.jpg", "c.jpg"), Arrays.asList(album.list()).stream().sorted().collect(Collectors.toList()));
        assertTrue(a.exists());
        waitForGrid(Arrays.asList("Trip 2", "Best of 2", "Notes 1"));
    }
}
