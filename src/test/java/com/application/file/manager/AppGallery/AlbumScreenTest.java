/*
 * Drives the album screen, the shortcut screen and the image viewer under Robolectric through the
 * shared Gallery helpers. Each test writes dated photo or video files, opens an album from the
 * albums tab, then acts through menu items, long-press selection and bottom sheets. Assertions
 * read the screens' row lists as date headers (prefixed "#") and file names, along with files on
 * disk, posted EventCopyMove events and the latest toast. open must run before row, select and
 * menu, because they all act on the album field it sets.
 */
package com.application.file.manager.AppGallery;

import static com.application.file.manager.AppGallery.Gallery.day;
import static com.application.file.manager.AppGallery.Gallery.idle;
import static com.application.file.manager.AppGallery.Gallery.photo;
import static com.application.file.manager.AppGallery.Gallery.rows;
import static com.application.file.manager.AppGallery.Gallery.sheet;
import static com.application.file.manager.AppGallery.Gallery.tap;
import static com.application.file.manager.AppGallery.Gallery.video;
import static com.application.file.manager.AppGallery.Gallery.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryActivity.ActivityHiddenCollection1;
import com.application.file.manager.AppGallery.GalleryActivity.ActivityShortcut;
import com.application.file.manager.AppGallery.GalleryActivity.ActivitySlideShow;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.application.file.manager.customEvent.EventCopyMove;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumScreenTest {
    /**
     * The screen that open sets. Tests that recreate the activity reassign it so the helpers
     * follow the new instance.
     */
    private ActivityHiddenCollection1 album;

    @Before
    public void setUp() throws Exception {
        Gallery.setUp();
    }

    @After
    public void tearDown() throws Exception {
        Gallery.tearDown();
    }

    /** Opens the named album from the albums tab. */
    private void open(String name) {
        RecyclerView grid = Gallery.albumsTab();
        // The tap goes to the row's ll_root view, and the grid's context is the main screen that
        // started the album, which Gallery.next then returns.
        tap(Gallery.row(grid, R.id.CollectionName, name).findViewById(R.id.ll_root));
        album = Gallery.next((ActivityGalleryMain3) grid.getContext(), ActivityHiddenCollection1.class);
    }

    private View row(String name) {
        // Finds the row by the name's index in mPhotoList, header entries included, so this
        // depends on list positions matching adapter positions.
        return Gallery.row(album.findViewById(R.id.RecyclerView), Gallery.indexOf(album.mPhotoList, name));
    }

    private void select(String... names) {
        // A long press on the first name turns selection on, and later names are added with plain
        // taps. At least one name is required, or names[0] throws.
        assertTrue(row(names[0]).performLongClick());
        idle(0);
        for (int i = 1; i < names.length; i++) {
            tap(row(names[i]));
        }
    }

    private void menu(int id) {
        // Fires the options item as a user choice would, then idles so the resort or menu change
        // lands before any assertion.
        shadowOf(album).clickMenuItem(id);
        idle(0);
    }

    @Test
    public void theAlbumSortsByNameSizeCreatedOrLastUpdatedAndHidesDates() throws Exception {
        // b (noon), c (noon+1h) and a (noon+2h) share 5 March, and d is on 6 March. Across all the
        // sorts the header order 6 Mar then 5 Mar never changes; only the rows within 5 Mar are
        // reordered.
        long noon = day(2024, 3, 5);
        photo("Trip/b.jpg", noon);
        video("Trip/c.mp4", noon + 3600_000, 3000);
        video("Trip/a.mp4", noon + 7200_000, 1000);
        photo("Trip/d.jpg", day(2024, 3, 6));
        open("Trip");
        Gallery.added("b", 3);
        Gallery.added("c", 1);
        Gallery.added("a", 2);
        Gallery.added("d", 4);

        // Name sort gives a, b, c. A second click on the same item reverses the order to c, b, a,
        // and the created pair below flips the same way from b, a, c to c, a, b.
        menu(R.id.sub_file_name);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "a", "b", "c"), rows(album.mPhotoList));
        menu(R.id.sub_file_name);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "c", "b", "a"), rows(album.mPhotoList));
        menu(R.id.sub_file_size);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "b", "a", "c"), rows(album.mPhotoList));
        menu(R.id.sub_created);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "b", "a", "c"), rows(album.mPhotoList));
        menu(R.id.sub_created);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "c", "a", "b"), rows(album.mPhotoList));
        // Last updated gives a, c, b, which follows the modification times noon+2h, noon+1h and
        // noon.
        menu(R.id.sub_last_updated);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "a", "c", "b"), rows(album.mPhotoList));
        // The icon is read after the sort menu is opened, and the last-updated item is expected to
        // carry the ascend drawable.
        menu(R.id.menu_sort);
        assertEquals(R.drawable.ic___ascend, shadowOf(album.mMenu.findItem(R.id.sub_last_updated).getIcon()).getCreatedFromResId());

        // Hiding dates removes every header but keeps the last sort, and the title switches to
        // show_dates. A second click brings the headers back around the same order.
        menu(R.id.menu_hide_dates);
        assertEquals(Arrays.asList("d", "a", "c", "b"), rows(album.mPhotoList));
        assertEquals(album.getString(R.string.show_dates), album.mMenu.findItem(R.id.menu_hide_dates).getTitle().toString());
        menu(R.id.menu_hide_dates);
        assertEquals(Arrays.asList("#06 Mar, 2024", "d", "#05 Mar, 2024", "a", "c", "b"), rows(album.mPhotoList));
    }

    @Test
    public void selectedItemsAreSharedOrDeleted() throws Exception {
        File a = photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Trip/c.jpg", day(2024, 3, 7));
        open("Trip");

        // The share tap starts an intent that carries the real share intent in EXTRA_INTENT, as a
        // chooser does, with one stream Uri per selected item.
        select("a", "b");
        tap(album.findViewById(R.id.lout_send));
        Intent share = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());

        // Delete acts on the selection still in place after sharing. waitFor polls because the
        // list changes asynchronously, and only c with its header is expected to remain.
        tap(album.findViewById(R.id.lout_delete));
        Gallery.confirm();
        waitFor(() -> rows(album.mPhotoList).equals(Arrays.asList("#07 Mar, 2024", "c")));
        assertFalse(a.exists());
        assertFalse(b.exists());
    }

    @Test
    public void aDeleteWithDatesHiddenLeavesNoDateHeaders() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Trip/c.jpg", day(2024, 3, 7));
        open("Trip");
        // Dates are hidden before the delete, so the rebuilt list must not bring headers back; c
        // and b remain, newest first.
        menu(R.id.menu_hide_dates);

        select("a");
        tap(album.findViewById(R.id.lout_delete));
        Gallery.confirm();
        waitFor(() -> "Delete file successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("c", "b"), rows(album.mPhotoList));
    }

    @Test
    public void aPhotoThatCouldNotBeDeletedKeepsItsRowInTheAlbumAndInThePhotoLists() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        open("Trip");
        // A photo whose file not even root can delete.
        ModelPhotoData a = (ModelPhotoData) album.mPhotoList.get(Gallery.indexOf(album.mPhotoList, "a"));
        a.setFilePath("/proc/version");

        // b is deleted but a is not, so the toast reports a partial failure. a's row comes back
        // with its header, its selection is cleared, and it stays in ServiceImageData's "Mar,
        // 2024" monthly list.
        select("a", "b");
        tap(album.findViewById(R.id.lout_delete));
        Gallery.confirm();
        waitFor(() -> "Some files could not be deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("#05 Mar, 2024", "a"), rows(album.mPhotoList));
        assertFalse(a.isSelected());
        assertFalse(b.exists());
        assertTrue(ServiceImageData.monthlyList.get("Mar, 2024").contains(a));
    }

    @Test
    public void selectedItemsAreAddedToAnAlbumOrANewOne() throws Exception {
        File a = photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        File x = photo("Work/x.jpg", day(2024, 3, 7));
        open("Trip");

        // The first sheet lists the albums, and Work is chosen by name. The second sheet offers
        // copy or move; move takes a out of Trip and puts a.jpg beside x.
        select("a");
        tap(album.findViewById(R.id.lout_add_to_album));
        View albums = sheet(album, "Bottom Sheet Dialog Fragment");
        tap(Gallery.row(albums.findViewById(R.id.sortList), R.id.CollectionName, "Work"));
        tap(sheet(album, "exampleBottomSheet").findViewById(R.id.txt_move));
        waitFor(() -> !rows(album.mPhotoList).contains("a"));
        assertFalse(a.exists());
        assertTrue(new File(x.getParentFile(), "a.jpg").exists());

        select("b");
        tap(album.findViewById(R.id.lout_add_to_album));
        albums = sheet(album, "Bottom Sheet Dialog Fragment");
        // Row 0 of the album list asks for a new album name rather than picking an existing album.
        tap(Gallery.row(albums.findViewById(R.id.sortList), 0));
        View name = sheet(album, "exampleBottomSheet");
        ((EditText) name.findViewById(R.id.add)).setText("Best");
        tap(name.findViewById(R.id.save));
        tap(sheet(album, "exampleBottomSheet").findViewById(R.id.txt_copy));
        // The new album is a folder named after the app with the typed name beneath it, under the
        // folder that holds Trip. Copy leaves b in place.
        File copy = new File(a.getParentFile().getParentFile(), album.getString(R.string.app_name) + "/Best/b.jpg");
        waitFor(copy::exists);
        assertTrue(b.exists());
    }

    @Test
    public void aFileWithoutADotIsCopiedBesideTheFileOfItsNameInTheAlbum() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Work/x.jpg", day(2024, 3, 6));
        File notes = TestDevice.file("Trip/notes", "trip");
        File kept = TestDevice.file("Work/notes", "work");
        // Records every EventCopyMove posted during the test, so the outcome the copy reports can
        // be checked.
        List<EventCopyMove> posted = new ArrayList<>();
        AURxBus.getInstance().toObservable(EventCopyMove.class).subscribe(posted::add);
        open("Trip");

        select("a");
        tap(album.findViewById(R.id.lout_add_to_album));
        // MediaStore lists no photo whose name has no dot, so the selection is given the file here.
        AUConstant.pastList = new ArrayList<>(Arrays.asList(notes));
        tap(Gallery.row(sheet(album, "Bottom Sheet Dialog Fragment").findViewById(R.id.sortList), R.id.CollectionName, "Work"));
        tap(sheet(album, "exampleBottomSheet").findViewById(R.id.txt_copy));
        waitFor(() -> posted.size() == 1);
        assertEquals("Files copied successfully..", ShadowToast.getTextOfLatestToast());
        assertEquals(1, posted.get(0).getCopyMoveList().size());
        File copy = posted.get(0).getCopyMoveList().get(0);
        // Work already has a file called notes, so the copy gets the name notes_ plus digits
        // instead of overwriting it. kept still reads "work", the copy reads "trip", and the
        // source stays.
        assertTrue(copy.getName().matches("notes_\\d+"));
        assertEquals(kept.getParentFile(), copy.getParentFile());
        assertEquals("trip", new String(Files.readAllBytes(copy.toPath())));
        assertEquals("work", new String(Files.readAllBytes(kept.toPath())));
        assertTrue(notes.exists());
    }

    @Test
    public void aSelectedPhotoGoneBeforeTheCopyIsNotReportedAsCopied() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        File x = photo("Work/x.jpg", day(2024, 3, 7));
        List<EventCopyMove> posted = new ArrayList<>();
        AURxBus.getInstance().toObservable(EventCopyMove.class).subscribe(posted::add);
        open("Trip");

        select("a", "b");
        tap(album.findViewById(R.id.lout_add_to_album));
        tap(Gallery.row(sheet(album, "Bottom Sheet Dialog Fragment").findViewById(R.id.sortList), R.id.CollectionName, "Work"));
        // b is removed after the target album is chosen but before copy is tapped. The toast then
        // counts one failure, and the event lists only the a.jpg that was actually made.
        assertTrue(b.delete());
        tap(sheet(album, "exampleBottomSheet").findViewById(R.id.txt_copy));
        waitFor(() -> posted.size() == 1);
        assertEquals("1 files could not be copied", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(new File(x.getParentFile(), "a.jpg")), posted.get(0).getCopyMoveList());
        assertFalse(new File(x.getParentFile(), "b.jpg").exists());
    }

    @Test
    public void anAlbumIsNotRenamedToTheNameOfAnotherAlbum() throws Exception {
        File a = photo("DCIM/Trip/a.jpg", day(2024, 3, 5));
        photo("Pictures/Work/x.jpg", day(2024, 3, 6));
        open("Trip");

        // Trip and Work sit under different parents (DCIM and Pictures), so the clash is found by
        // album name, not by path. The error is set on the field, the sheet is expected to stay,
        // and a is not moved.
        menu(R.id.menu_rename);
        View sheet = sheet(album, "exampleBottomSheet");
        EditText name = sheet.findViewById(R.id.add);
        name.setText("Work");
        tap(sheet.findViewById(R.id.save));
        assertEquals(album.getString(R.string.album_exist_msg), String.valueOf(name.getError()));
        sheet(album, "exampleBottomSheet");
        assertTrue(a.exists());
    }

    @Test
    public void aNewAlbumForPickedPhotosIsNotGivenTheNameOfAnotherAlbum() throws Exception {
        photo("DCIM/Trip/a.jpg", day(2024, 3, 5));
        photo("Pictures/Work/x.jpg", day(2024, 3, 6));
        open("Trip");

        select("a");
        tap(album.findViewById(R.id.lout_add_to_album));
        // The new-album row takes the same name check as a rename and shows the literal "Album
        // already exists!" error.
        tap(Gallery.row(sheet(album, "Bottom Sheet Dialog Fragment").findViewById(R.id.sortList), 0));
        View sheet = sheet(album, "exampleBottomSheet");
        EditText name = sheet.findViewById(R.id.add);
        name.setText("Work");
        tap(sheet.findViewById(R.id.save));
        assertEquals("Album already exists!", String.valueOf(name.getError()));
        sheet(album, "exampleBottomSheet");
    }

    @Test
    public void theRenameAndMoveSheetsCloseWhenTheAlbumIsRecreated() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Work/x.jpg", day(2024, 3, 6));
        open("Trip");
        // A second instance built from the same intent gives a controller that can recreate the
        // screen, and the finally block takes it down so it does not outlive the test.
        ActivityController<ActivityHiddenCollection1> screen = Robolectric.buildActivity(ActivityHiddenCollection1.class, album.getIntent()).setup();
        try {
            album = screen.get();
            menu(R.id.menu_rename);
            sheet(album, "exampleBottomSheet");
            // After the recreate, the fragment manager must not restore the rename sheet.
            album = screen.recreate().get();
            idle(0);
            assertNull(album.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet"));

            // The copy/move sheet that opens after picking Work is checked the same way across a
            // recreate.
            select("a");
            tap(album.findViewById(R.id.lout_add_to_album));
            tap(Gallery.row(sheet(album, "Bottom Sheet Dialog Fragment").findViewById(R.id.sortList), R.id.CollectionName, "Work"));
            sheet(album, "exampleBottomSheet");
            album = screen.recreate().get();
            idle(0);
            assertNull(album.getSupportFragmentManager().findFragmentByTag("exampleBottomSheet"));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aClosedAlbumOrViewerNoLongerFollowsAMove() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        photo("Work/x.jpg", day(2024, 3, 7));
        open("Trip");
        // This album screen goes through its whole lifecycle and is kept only so its list can be
        // read later. The viewer opened on b is likewise destroyed at once.
        ActivityHiddenCollection1 closed = Robolectric.buildActivity(ActivityHiddenCollection1.class, album.getIntent())
                .setup().pause().stop().destroy().get();
        tap(row("b"));
        Robolectric.buildActivity(ActivityDisplayImage.class, shadowOf(album).getNextStartedActivity())
                .setup().pause().stop().destroy();

        select("b");
        tap(album.findViewById(R.id.lout_add_to_album));
        tap(Gallery.row(sheet(album, "Bottom Sheet Dialog Fragment").findViewById(R.id.sortList), R.id.CollectionName, "Work"));
        tap(sheet(album, "exampleBottomSheet").findViewById(R.id.txt_move));
        waitFor(() -> !rows(album.mPhotoList).contains("b"));
        assertFalse(b.exists());
        // The destroyed album still shows b and its header, and the viewer's static
        // displayImageList still holds both photos, so neither one reacted to the move.
        assertEquals(Arrays.asList("#06 Mar, 2024", "b", "#05 Mar, 2024", "a"), rows(closed.mPhotoList));
        assertEquals(2, ActivityDisplayImage.displayImageList.size());
    }

    @Test
    public void theShortcutScreenSortsByCreatedOrLastUpdated() throws Exception {
        long noon = day(2024, 3, 5);
        photo("Trip/b.jpg", noon);
        photo("Trip/c.jpg", noon + 3600_000);
        photo("Trip/a.jpg", noon + 7200_000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShortcut.class).putExtra("folderName", "Trip");
        ActivityShortcut shortcut = Gallery.start(ActivityShortcut.class, intent);
        // Four rows means one 5 Mar header plus a, b and c.
        waitFor(() -> rows(shortcut.mPhotoList).size() == 4);
        // Each created date is replaced with the name's index in c, a, b (c=0, a=1, b=2), so the
        // created order differs from the modification-time order.
        for (Object entry : shortcut.mPhotoList) {
            if (entry instanceof ModelPhotoData) {
                ModelPhotoData data = (ModelPhotoData) entry;
                data.setCreateDate(Arrays.asList("c", "a", "b").indexOf(data.getFileName()));
            }
        }

        shadowOf(shortcut).clickMenuItem(R.id.sub_created);
        // Created gives b, a, c (2, 1, 0), and last updated gives a, c, b, following noon+2h,
        // noon+1h and noon.
        assertEquals(Arrays.asList("#05 Mar, 2024", "b", "a", "c"), rows(shortcut.mPhotoList));
        shadowOf(shortcut).clickMenuItem(R.id.sub_last_updated);
        assertEquals(Arrays.asList("#05 Mar, 2024", "a", "c", "b"), rows(shortcut.mPhotoList));

        RecyclerView list = shortcut.findViewById(R.id.RecyclerView);
        assertTrue(Gallery.row(list, Gallery.indexOf(shortcut.mPhotoList, "a")).performLongClick());
        idle(0);
        tap(shortcut.findViewById(R.id.lout_delete));
        Gallery.confirm();
        waitFor(() -> !rows(shortcut.mPhotoList).contains("a"));
        // After a is deleted, the created sort still has to order the remaining b (2) and c (0).
        shadowOf(shortcut).clickMenuItem(R.id.sub_created);
        assertEquals(Arrays.asList("#05 Mar, 2024", "b", "c"), rows(shortcut.mPhotoList));
    }

    @Test
    public void aPhotoThatCouldNotBeDeletedKeepsItsRowOnTheShortcutScreen() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        File b = photo("Trip/b.jpg", day(2024, 3, 6));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShortcut.class).putExtra("folderName", "Trip");
        ActivityShortcut shortcut = Gallery.start(ActivityShortcut.class, intent);
        // Four rows means two day headers plus a and b.
        waitFor(() -> rows(shortcut.mPhotoList).size() == 4);
        // A photo whose file not even root can delete.
        ModelPhotoData a = (ModelPhotoData) shortcut.mPhotoList.get(Gallery.indexOf(shortcut.mPhotoList, "a"));
        a.setFilePath("/proc/version");

        RecyclerView list = shortcut.findViewById(R.id.RecyclerView);
        // The long press on a starts selection, and the tap on b adds it to the same selection.
        assertTrue(Gallery.row(list, Gallery.indexOf(shortcut.mPhotoList, "a")).performLongClick());
        idle(0);
        tap(Gallery.row(list, Gallery.indexOf(shortcut.mPhotoList, "b")));
        tap(shortcut.findViewById(R.id.lout_delete));
        Gallery.confirm();
        waitFor(() -> "Some files could not be deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("#05 Mar, 2024", "a"), rows(shortcut.mPhotoList));
        assertFalse(a.isSelected());
        assertFalse(b.exists());
    }

    @Test
    public void theViewerOpenedFromAnAlbumOffersCastAndASlideshow() throws Exception {
        photo("Trip/a.jpg", day(2024, 3, 5));
        photo("Trip/b.jpg", day(2024, 3, 6));
        open("Trip");
        tap(row("b"));
        // A viewer started from an album is expected to show both cast and slideshow in its more
        // menu.
        ActivityDisplayImage viewer = Gallery.next(album, ActivityDisplayImage.class);
        tap(viewer.findViewById(R.id.iv_more));
        PopupMenu more = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(more.getMenu().findItem(R.id.menuCast).isVisible());
        assertTrue(more.getMenu().findItem(R.id.menuSlideshow).isVisible());

        // The slideshow item is fired through the popup's listener, and the show is expected to
        // start at position 0.
        shadowOf(more).getOnMenuItemClickListener().onMenuItemClick(more.getMenu().findItem(R.id.menuSlideshow));
        ActivitySlideShow show = Gallery.next(viewer, ActivitySlideShow.class);
        assertEquals(0, show.getIntent().getIntExtra("pos", -1));
        ImageView image = show.findViewById(R.id.iv_display);
        // After the first image appears, a different drawable must appear within the next 30.5 s
        // idle. After another 30.5 s the show must be finishing on its own, and back is then
        // pressed on the finishing activity.
        idle(500);
        waitFor(() -> image.getDrawable() != null);
        Drawable first = image.getDrawable();
        idle(30_500);
        waitFor(() -> image.getDrawable() != first);
        idle(30_500);
        assertTrue(show.isFinishing());
        show.onBackPressed();
    }
}
