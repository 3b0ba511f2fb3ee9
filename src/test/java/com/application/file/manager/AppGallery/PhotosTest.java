/*
 * Drives the gallery's photos tab from start to finish. Files are written to shadow storage with
 * chosen modified times, the image service scans them, and the tab's mPhotoList is read back as
 * header and name rows. Tests use the filter sheet to regroup and sort, long press and ticks to
 * select, and the action popup to share, copy, move and delete; they also recreate the screen and
 * make a photo favourite in the viewer. Gallery.setUp and tearDown around each test replace the
 * event bus and end the screens Gallery started; the tests that build a screen themselves destroy
 * it in their own finally block.
 */
package com.application.file.manager.AppGallery;

import static com.application.file.manager.AppGallery.Gallery.day;
import static com.application.file.manager.AppGallery.Gallery.fragment;
import static com.application.file.manager.AppGallery.Gallery.idle;
import static com.application.file.manager.AppGallery.Gallery.photo;
import static com.application.file.manager.AppGallery.Gallery.rows;
import static com.application.file.manager.AppGallery.Gallery.sheet;
import static com.application.file.manager.AppGallery.Gallery.tap;
import static com.application.file.manager.AppGallery.Gallery.video;
import static com.application.file.manager.AppGallery.Gallery.waitFor;
import static com.application.file.manager.AppGallery.Gallery.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryAdapter.AdapterPhoto;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotos1;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppUi.AppActivity.ActivityDisplayImage;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.customEvent.EventDisplayDelete;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PhotosTest {
    /**
     * Set by photos() or by a recreation test, because filter() and the selection checks look up
     * their views on this activity.
     */
    private ActivityGalleryMain3 main;

    @Before
    public void setUp() throws Exception {
        Gallery.setUp();
    }

    @After
    public void tearDown() throws Exception {
        Gallery.tearDown();
    }

    private FragmentPhotos1 photos() {
        FragmentPhotos1 photos = Gallery.photosTab();
        // The activity comes from the fragment so that later lookups use the same screen the
        // photos tab lives on.
        main = (ActivityGalleryMain3) photos.requireActivity();
        return photos;
    }

    /** Opens the filter sheet, taps the given options and submits. */
    private void filter(int... options) {
        tap(main.findViewById(R.id.btnOptionFilter));
        // The sheet is found by its fragment tag, and the options are tapped in the order given
        // before submit.
        View sheet = sheet(main, "Filter Dialog");
        for (int option : options) {
            tap(sheet.findViewById(option));
        }
        tap(sheet.findViewById(R.id.btnSubmitFilter));
        // Advances the main looper 100 ms after submit before callers read mPhotoList.
        idle(100);
    }

    @Test
    public void photosAndVideosAreGroupedByDayNewestFirstAndTheFilterRegroupsThem() throws Exception {
        photo("DCIM/Camera/apple.jpg", day(2024, 3, 5));
        photo("DCIM/Camera/fig.png", day(2024, 3, 20));
        // kiwi is an hour after fig on the same day, so newest-first puts kiwi above fig under the
        // 20 Mar header.
        video("DCIM/Camera/kiwi.mp4", day(2024, 3, 20) + 3600_000, 20 * 1024);
        photo("Pictures/zebra.jpg", day(2023, 12, 1));
        FragmentPhotos1 photos = photos();
        // Photos from DCIM/Camera and Pictures are expected in one list; each day has its header
        // in "dd MMM, yyyy" form, and names show without extensions.
        assertEquals(Arrays.asList("#20 Mar, 2024", "kiwi", "fig", "#05 Mar, 2024", "apple", "#01 Dec, 2023", "zebra"),
                rows(photos.mPhotoList));

        filter(R.id.filterDateMonthlyCard);
        assertEquals(Arrays.asList("#Mar, 2024", "kiwi", "fig", "apple", "#Dec, 2023", "zebra"), rows(photos.mPhotoList));
        filter(R.id.filterDateYearlyCard);
        assertEquals(Arrays.asList("#2024", "kiwi", "fig", "apple", "#2023", "zebra"), rows(photos.mPhotoList));
        filter(R.id.layoutFilterSize);
        // The test expects the small 8×8 images under "less then 10kb", and the 20 × 1024 = 20480
        // byte video under "10 - 50kb".
        assertEquals(Arrays.asList("#less then 10kb", "fig", "apple", "zebra", "#10 - 50kb", "kiwi"), rows(photos.mPhotoList));
        filter(R.id.layoutAlpha);
        // Each name goes under the range of its first letter: apple under A - E, fig under F - J,
        // kiwi under K - P, zebra under V - Z; ranges with no names get no header.
        assertEquals(Arrays.asList("#A - E", "apple", "#F - J", "fig", "#K - P", "kiwi", "#V - Z", "zebra"), rows(photos.mPhotoList));
    }

    @Test
    public void theFilterStillRegroupsThePhotosAfterTheScreenIsRecreated() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 20));
        Gallery.scan();
        // Built directly rather than through Gallery.start, so it is not in Gallery's list and is
        // destroyed in finally.
        ActivityController<ActivityGalleryMain3> screen = Robolectric.buildActivity(ActivityGalleryMain3.class).setup();
        try {
            main = screen.recreate().get();
            ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
            idle(200);
            FragmentPhotos1 photos = fragment(main, FragmentPhotos1.class);
            // Two days with one photo each give two headers plus two names, which makes four rows.
            waitFor(() -> rows(photos.mPhotoList).size() == 4);

            filter(R.id.filterDateMonthlyCard);
            assertEquals(Arrays.asList("#Mar, 2024", "b", "a"), rows(photos.mPhotoList));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theFilterSortsEachGroupByDateNameOrSizeEitherWay() throws Exception {
        long noon = day(2024, 3, 5);
        photo("DCIM/b.jpg", noon);
        video("DCIM/c.mp4", noon + 3600_000, 3000);
        video("DCIM/a.mp4", noon + 7200_000, 1000);
        FragmentPhotos1 photos = photos();
        // These change the stored date_added only after the list was built; the next assertion
        // shows that the default order still follows modified time (a at noon+2h, c at noon+1h, b
        // at noon).
        Gallery.added("b", 3);
        Gallery.added("c", 1);
        Gallery.added("a", 2);
        assertEquals(Arrays.asList("#05 Mar, 2024", "a", "c", "b"), rows(photos.mPhotoList));

        filter(R.id.sortingFileName, R.id.layourOrderAsc);
        // Sorting by name ascending orders the one day's items a, b, c; descending gives c, b, a.
        assertEquals(Arrays.asList("#05 Mar, 2024", "a", "b", "c"), rows(photos.mPhotoList));
        filter(R.id.sortingFileName, R.id.layoutOrderDsc);
        assertEquals(Arrays.asList("#05 Mar, 2024", "c", "b", "a"), rows(photos.mPhotoList));
        filter(R.id.sortingFileSize, R.id.layourOrderAsc);
        // In size order b, the small image, comes first, then a (1000 bytes) and c (3000 bytes).
        assertEquals(Arrays.asList("#05 Mar, 2024", "b", "a", "c"), rows(photos.mPhotoList));
        filter(R.id.layoutSortLU, R.id.layoutOrderDsc);
        assertEquals(Arrays.asList("#05 Mar, 2024", "b", "c", "a"), rows(photos.mPhotoList));
        filter(R.id.sortingCreated, R.id.layourOrderAsc);
        assertEquals(Arrays.asList("#05 Mar, 2024", "b", "a", "c"), rows(photos.mPhotoList));
    }

    private View row(FragmentPhotos1 photos, String name) {
        // The index in mPhotoList is used as the adapter position, so this relies on the list and
        // the adapter having the same rows; Gallery.row lays the grid out large enough to have a
        // view holder for it.
        return Gallery.row(photos.getView().findViewById(R.id.recycler_view), Gallery.indexOf(photos.mPhotoList, name));
    }

    private String selected(FragmentPhotos1 photos) {
        View bar = photos.getView().findViewById(R.id.lout_selected);
        // Returns "" when the selection bar is hidden, which is how the tests tell that selection
        // mode has ended.
        return bar.getVisibility() == View.VISIBLE ? ((TextView) bar.findViewById(R.id.txt_select)).getText().toString() : "";
    }

    @Test
    public void longPressHeaderTickAndTickAllSelectPhotosWhichAreSharedTogether() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        File c = video("DCIM/c.mp4", day(2024, 3, 6), 2000);
        FragmentPhotos1 photos = photos();
        View photosView = photos.getView();

        // A long press starts selection with that one photo, so the bar reads "1" followed by the
        // selected label.
        assertTrue(row(photos, "a").performLongClick());
        idle(0);
        assertEquals("1 " + main.getString(R.string.tag_space_item_selected).trim(), selected(photos).trim());
        // Ticking the 06 Mar header adds only c; b, which is under 05 Mar, stays unticked, so the
        // count goes from 1 to 2.
        tap(row(photos, "#06 Mar, 2024").findViewById(R.id.txt_select_all));
        assertEquals(View.VISIBLE, row(photos, "c").findViewById(R.id.iv_select).getVisibility());
        assertEquals(View.GONE, row(photos, "b").findViewById(R.id.iv_select).getVisibility());
        assertTrue(selected(photos).startsWith("2"));

        // Select-all ticks every photo, giving 3, and shows the clear-all control; tapping that
        // ends selection entirely.
        tap(photosView.findViewById(R.id.iv_uncheck));
        assertTrue(selected(photos).startsWith("3"));
        assertEquals(View.VISIBLE, photosView.findViewById(R.id.iv_check_all).getVisibility());
        tap(photosView.findViewById(R.id.iv_check_all));
        assertEquals("", selected(photos));

        // c is selected before b, and the shared streams come out in that same order: c first,
        // then b.
        assertTrue(row(photos, "c").performLongClick());
        idle(0);
        tap(row(photos, "b"));
        tap(photosView.findViewById(R.id.btnMenu));
        popup(R.id.layoutShare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The share goes through a chooser that wraps a single ACTION_SEND_MULTIPLE intent holding
        // both files.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertTrue(streams.get(0).toString().endsWith("/" + c.getName()));
        assertTrue(streams.get(1).toString().endsWith("/b.jpg"));
    }

    /** Opens the action popup of the selection and picks the album named in the album sheet. */
    private void toAlbum(FragmentPhotos1 photos, int action, String album) {
        tap(photos.getView().findViewById(R.id.btnMenu));
        popup(action);
        // The album sheet is a child fragment of the photos fragment, not of the activity, so it
        // is looked up in the child manager.
        View sheet = ((DialogFragment) photos.getChildFragmentManager().findFragmentByTag("Select album dialog"))
                .getDialog().getWindow().getDecorView();
        // The album row is picked by the text of its name view, not by its position.
        tap(Gallery.row(sheet.findViewById(R.id.sortList), R.id.CollectionName, album));
    }

    @Test
    public void selectedPhotosAreCopiedOrMovedIntoAnAlbumOrDeleted() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        File b = photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        File c = photo("DCIM/c.jpg", day(2024, 3, 5) + 120_000);
        File x = photo("Pictures/x.jpg", day(2024, 3, 1));
        FragmentPhotos1 photos = photos();

        assertTrue(row(photos, "a").performLongClick());
        toAlbum(photos, R.id.layoutCopyTo, "Pictures");
        // The copy appears as a new row named with its extension ("a.jpg"), the source file stays,
        // and selection ends.
        waitFor(() -> rows(photos.mPhotoList).contains("a.jpg"));
        assertTrue(a.exists());
        assertTrue(new File(x.getParentFile(), "a.jpg").exists());
        assertEquals("", selected(photos));

        assertTrue(row(photos, "b").performLongClick());
        toAlbum(photos, R.id.layoutMoveTo, "Pictures");
        // A move adds b.jpg to Pictures, removes the original row "b" and deletes the source file.
        waitFor(() -> rows(photos.mPhotoList).contains("b.jpg"));
        assertFalse(rows(photos.mPhotoList).contains("b"));
        assertFalse(b.exists());
        assertTrue(new File(x.getParentFile(), "b.jpg").exists());

        assertTrue(row(photos, "c").performLongClick());
        tap(photos.getView().findViewById(R.id.btnMenu));
        popup(R.id.layoutDelete);
        Gallery.confirm();
        // The copy's modified time is not set by the test, so its header is formatted from the
        // file itself in the same "dd MMM, yyyy" form.
        String copied = "#" + new SimpleDateFormat("dd MMM, yyyy").format(new File(x.getParentFile(), "a.jpg").lastModified());
        // The expected rows: the copy's day comes first as the newest, the moved b.jpg and the
        // original a stay under 05 Mar, x stays under 01 Mar, and c is gone.
        waitFor(() -> rows(photos.mPhotoList).equals(Arrays.asList(copied, "a.jpg", "#05 Mar, 2024", "b.jpg", "a", "#01 Mar, 2024", "x")));
        assertFalse(c.exists());
    }

    @Test
    public void aPhotoWhoseFileIsGoneBeforeItIsCopiedIsReportedAsNotCopied() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("Pictures/x.jpg", day(2024, 3, 1));
        FragmentPhotos1 photos = photos();

        assertTrue(row(photos, "a").performLongClick());
        // The file is removed after it is selected but before the copy, so the copy of that one
        // file fails and the toast counts 1.
        assertTrue(a.delete());
        toAlbum(photos, R.id.layoutCopyTo, "Pictures");
        waitFor(() -> "1 files could not be copied".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Deletes the selection through the action popup. */
    private void deleteSelected(FragmentPhotos1 photos) {
        tap(photos.getView().findViewById(R.id.btnMenu));
        popup(R.id.layoutDelete);
        Gallery.confirm();
    }

    @Test
    public void photosLeftUnselectedOrOnlyViewedStayInTheGalleryWhenOthersAreDeleted() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        photo("DCIM/c.jpg", day(2024, 3, 5) + 120_000);
        FragmentPhotos1 photos = photos();

        assertTrue(row(photos, "b").performLongClick());
        idle(0);
        // Closes selection without acting on b.
        tap(photos.getView().findViewById(R.id.iv_close));
        ModelPhotoData a = (ModelPhotoData) photos.mPhotoList.get(Gallery.indexOf(photos.mPhotoList, "a"));
        // Waits until a no longer shows a checkbox, so that the next tap opens the viewer instead
        // of ticking a.
        waitFor(() -> !a.isCheckboxVisible());
        tap(row(photos, "a"));
        assertEquals(ActivityDisplayImage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only c is selected this time, so a and b must survive the delete.
        assertTrue(row(photos, "c").performLongClick());
        deleteSelected(photos);
        waitFor(() -> !rows(photos.mPhotoList).contains("c"));

        // The monthly grouping is built again from ServiceImageData's lists.
        filter(R.id.filterDateMonthlyCard);
        assertEquals(Arrays.asList("#Mar, 2024", "b", "a"), rows(photos.mPhotoList));
    }

    @Test
    public void photosDeletedAfterSelectingADayOrAllStayOutOfTheGallery() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        photo("DCIM/c.jpg", day(2024, 3, 6));
        photo("DCIM/d.jpg", day(2024, 3, 7));
        FragmentPhotos1 photos = photos();

        assertTrue(row(photos, "a").performLongClick());
        idle(0);
        // Ticking the 05 Mar header selects both a and b.
        tap(row(photos, "#05 Mar, 2024").findViewById(R.id.txt_select_all));
        deleteSelected(photos);
        waitFor(() -> !rows(photos.mPhotoList).contains("a") && !rows(photos.mPhotoList).contains("b"));
        filter(R.id.filterDateMonthlyCard);
        // The monthly grouping rebuilt after the delete still leaves a and b out.
        assertEquals(Arrays.asList("#Mar, 2024", "d", "c"), rows(photos.mPhotoList));

        assertTrue(row(photos, "c").performLongClick());
        idle(0);
        // Select-all now covers c and d, the only photos left.
        tap(photos.getView().findViewById(R.id.iv_uncheck));
        deleteSelected(photos);
        waitFor(() -> rows(photos.mPhotoList).isEmpty());
        filter(R.id.filterDateYearlyCard);
        // With every photo deleted, the yearly grouping yields no rows, not even a header.
        assertEquals(Arrays.asList(), rows(photos.mPhotoList));
    }

    @Test
    public void deletingSeveralPhotosTakesTheirRowsOffOnTheMainThread() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        photo("DCIM/c.jpg", day(2024, 3, 6));
        FragmentPhotos1 photos = photos();
        // The grid's list, swapped for one that notes a row removed off the main thread.
        boolean[] offMain = {false};
        photos.mPhotoList = new ArrayList<Object>(photos.mPhotoList) {
            @Override
            public Object remove(int index) {
                // Each removal by index records whether it ran on a thread other than the main
                // looper's.
                offMain[0] |= Looper.myLooper() != Looper.getMainLooper();
                return super.remove(index);
            }
        };
        Field list = AdapterPhoto.class.getDeclaredField("mPhotoList");
        list.setAccessible(true);
        // The adapter holds its own mPhotoList reference, so it is pointed by reflection at the
        // same recording list; removals made through either the fragment or the adapter are then
        // noted.
        list.set(((RecyclerView) photos.getView().findViewById(R.id.recycler_view)).getAdapter(), photos.mPhotoList);

        assertTrue(row(photos, "a").performLongClick());
        idle(0);
        tap(row(photos, "b"));
        deleteSelected(photos);
        // a and b are both gone and only the 06 Mar group remains; the next line checks that no
        // removal happened off the main thread.
        waitFor(() -> rows(photos.mPhotoList).equals(Arrays.asList("#06 Mar, 2024", "c")));
        assertFalse(offMain[0]);
    }

    @Test
    public void aPhotosTabTheSystemRecreatedStartsAndEndsSelection() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        Gallery.scan();
        ActivityController<ActivityGalleryMain3> screen = Robolectric.buildActivity(ActivityGalleryMain3.class).setup();
        try {
            // The photos tab used here belongs to the recreated activity, not to the first
            // instance.
            main = screen.recreate().get();
            ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
            idle(200);
            FragmentPhotos1 photos = fragment(main, FragmentPhotos1.class);
            // One header plus photo a gives two rows.
            waitFor(() -> rows(photos.mPhotoList).size() == 2);

            assertTrue(row(photos, "a").performLongClick());
            idle(0);
            assertTrue(selected(photos).startsWith("1"));
            tap(photos.getView().findViewById(R.id.iv_close));
            assertEquals("", selected(photos));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aPhotoThatCouldNotBeDeletedKeepsItsRowAndFavouriteWhileTheOtherGoes() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        FragmentPhotos1 photos = photos();
        // A favourite photo whose file not even root can delete.
        ModelPhotoData a = (ModelPhotoData) photos.mPhotoList.get(Gallery.indexOf(photos.mPhotoList, "a"));
        // The path now points at a file that cannot be deleted, and a is marked as a favourite in
        // both the item and the stored list.
        a.setFilePath("/proc/version");
        a.setFavorite(true);
        AUPreferencesManager.setFavouriteList(main, new ArrayList<>(Arrays.asList("/proc/version")));

        assertTrue(row(photos, "a").performLongClick());
        idle(0);
        tap(row(photos, "b"));
        deleteSelected(photos);
        waitFor(() -> "Some files could not be deleted".equals(ShadowToast.getTextOfLatestToast()));
        // b's row goes while a keeps its row under its day.
        assertEquals(Arrays.asList("#05 Mar, 2024", "a"), rows(photos.mPhotoList));
        assertTrue(a.isFavorite());
        // The failed delete leaves both a's favourite flag and the stored favourites list
        // unchanged.
        assertEquals(Arrays.asList("/proc/version"), AUPreferencesManager.getFavouriteList(main));
        // The monthly grouping is built again from ServiceImageData's lists.
        filter(R.id.filterDateMonthlyCard);
        assertEquals(Arrays.asList("#Mar, 2024", "a"), rows(photos.mPhotoList));
    }

    @Test
    public void aClosedGalleryNoLongerTakesPhotosDeletedElsewhereOffItsGrid() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        Gallery.scan();
        ActivityController<ActivityGalleryMain3> screen = Robolectric.buildActivity(ActivityGalleryMain3.class).setup();
        ((TabLayout) screen.get().findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        idle(200);
        FragmentPhotos1 photos = fragment(screen.get(), FragmentPhotos1.class);
        waitFor(() -> rows(photos.mPhotoList).size() == 2);
        // The screen is destroyed before the event is posted.
        screen.pause().stop().destroy();

        // What the viewer posts when the photo is deleted there.
        AURxBus.getInstance().post(new EventDisplayDelete(new ArrayList<>(Arrays.asList(a.getPath()))));
        idle(0);
        assertEquals(Arrays.asList("#05 Mar, 2024", "a"), rows(photos.mPhotoList));
    }

    @Test
    public void theHeartShowsThePhotosMadeFavouriteInTheViewer() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 5) + 60_000);
        FragmentPhotos1 photos = photos();
        assertEquals(View.GONE, row(photos, "a").findViewById(R.id.iv_fav_image).getVisibility());

        tap(row(photos, "a"));
        // Starts the viewer from the intent the tap on a started, so the viewer opens on a.
        ActivityDisplayImage viewer = Gallery.next(main, ActivityDisplayImage.class);
        // Marks a as favourite in the viewer, which is then closed before the grid is checked.
        tap(viewer.findViewById(R.id.lout_fav));
        viewer.finish();
        idle(0);

        // The heart shows only on a, and the stored favourites hold a's path alone.
        assertEquals(View.VISIBLE, row(photos, "a").findViewById(R.id.iv_fav_image).getVisibility());
        assertEquals(View.GONE, row(photos, "b").findViewById(R.id.iv_fav_image).getVisibility());
        assertEquals(Arrays.asList(a.getPath()), AUPreferencesManager.getFavouriteList(main));
    }
}
