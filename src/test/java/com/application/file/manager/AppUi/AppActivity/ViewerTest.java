/*
 * Tests for ActivityDisplayImage, the photo and video viewer. It is opened either by tapping an
 * item in the photos tab of ActivityGalleryMain3 or, in the last test, started directly with the
 * "fromWT" and "pos" extras over AUConstant.displayImageList2. open sets the main and viewer
 * fields that the other helpers use, and more opens the popup menu and invokes an item's listener.
 * paste completes a copy or move in the ActivityStorage screen that the viewer starts. The tests
 * cover swiping, favourite, share, delete, the wallpaper and details menu items, copy and move,
 * edit, inline video playback, and what happens when a playing video is swiped away.
 */
package com.application.file.manager.AppUi.AppActivity;

import static com.application.file.manager.AppGallery.Gallery.day;
import static com.application.file.manager.AppGallery.Gallery.idle;
import static com.application.file.manager.AppGallery.Gallery.photo;
import static com.application.file.manager.AppGallery.Gallery.tap;
import static com.application.file.manager.AppGallery.Gallery.video;
import static com.application.file.manager.AppGallery.Gallery.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.application.file.manager.AppGallery.Gallery;
import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotos1;
import com.application.file.manager.AppModel.ModelAllMediaData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.application.file.manager.paintEdit.ActivityEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private ActivityGalleryMain3 main;
    private ActivityDisplayImage viewer;

    @Before
    public void setUp() throws Exception {
        Gallery.setUp();
    }

    @After
    public void tearDown() throws Exception {
        Gallery.tearDown();
    }

    /** Opens the viewer on the named item of the photos tab. */
    private void open(String name) {
        FragmentPhotos1 photos = Gallery.photosTab();
        main = (ActivityGalleryMain3) photos.requireActivity();
        // Tests pass names without the extension, such as "b", and the row is found by that item's
        // index in mPhotoList.
        tap(Gallery.row(photos.getView().findViewById(R.id.recycler_view), Gallery.indexOf(photos.mPhotoList, name)));
        viewer = Gallery.next(main, ActivityDisplayImage.class);
    }

    private String title() {
        return ((TextView) viewer.findViewById(R.id.txt_header_title)).getText().toString();
    }

    private ViewPager pager() {
        return viewer.findViewById(R.id.viewPager);
    }

    private PopupMenu more() {
        tap(viewer.findViewById(R.id.iv_more));
        // Tapping iv_more shows a PopupMenu, and the shadow returns the one most recently shown.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private void more(int id) {
        PopupMenu popup = more();
        // The item's click listener is called directly with the found MenuItem, and idle(0) then
        // runs the work it posted.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle(0);
    }

    @Test
    public void swipesFavouritesSharesAndDeletes() throws Exception {
        // Dated 5, 6 and 7 March; opening b shows the title "b", without the extension.
        photo("DCIM/a.jpg", day(2024, 3, 5));
        File b = photo("DCIM/b.jpg", day(2024, 3, 6));
        photo("DCIM/c.jpg", day(2024, 3, 7));
        open("b");
        assertEquals("b", title());

        // Page 2 holds a, so the pager orders the items newest first: c, b, a.
        pager().setCurrentItem(2);
        idle(0);
        assertEquals("a", title());
        // Goes back to b at page 1 before the favourite, share and delete actions.
        pager().setCurrentItem(1);
        idle(0);
        tap(viewer.findViewById(R.id.lout_fav));
        ImageView heart = viewer.findViewById(R.id.iv_favourite);
        // After the favourite tap, the heart shows the filled drawable.
        assertEquals(R.drawable.ic___fav_image_fill, shadowOf(heart.getDrawable()).getCreatedFromResId());

        tap(viewer.findViewById(R.id.lout_share));
        // Share starts a chooser whose EXTRA_INTENT is the ACTION_SEND, with the shown file in
        // EXTRA_STREAM.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/b.jpg"));

        tap(viewer.findViewById(R.id.lout_delete));
        Gallery.confirm();
        idle(0);
        assertFalse(b.exists());
        // After b is deleted, two items are left and the pager shows item 0, now c, both in the
        // list and in the title.
        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(0, pager().getCurrentItem());
        assertEquals("c", AUConstant.displayImageList.get(0).getFileName());
        assertEquals("c", title());
    }

    @Test
    public void theMoreMenuSetsTheWallpaperAndShowsDetails() throws Exception {
        photo("DCIM/a.jpg", day(2024, 3, 5));
        open("a");
        PopupMenu popup = more();
        // In this mode the menu hides the slideshow and delete items.
        assertFalse(popup.getMenu().findItem(R.id.menuSlideshow).isVisible());
        assertFalse(popup.getMenu().findItem(R.id.menu_delete).isVisible());

        more(R.id.menu_set_as_wallpaper);
        // The wallpaper is set in the background, so the test waits for the success toast.
        waitFor(() -> viewer.getString(R.string.wallpaper_sucess_msg).equals(ShadowToast.getTextOfLatestToast()));
        // The wallpaper bitmap is 8 pixels wide, the same width the details dialog reports for the
        // photo.
        assertEquals(8, shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());

        more(R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("a.jpg", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("8 x 8", ((TextView) details.findViewById(R.id.txt_resolution)).getText().toString());
        assertEquals("image/jpeg", ((TextView) details.findViewById(R.id.txt_format)).getText().toString());
    }

    @Test
    public void copyAndMovePasteThroughTheStorageBrowser() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        photo("DCIM/b.jpg", day(2024, 3, 6));
        // Writing keep.txt creates the Dest folder, so the storage browser can show it.
        TestDevice.file("Dest/keep.txt", "k");
        open("a");
        // Dest sits beside DCIM under the same parent folder.
        File dest = new File(a.getParentFile().getParentFile(), "Dest");

        more(R.id.menu_copy);
        paste();
        // A copy leaves the source file in place.
        assertTrue(a.exists());
        assertTrue(new File(dest, "a.jpg").exists());

        // Dest already holds a.jpg from the copy, so the moved file lands as "a (1).jpg".
        more(R.id.menu_move);
        paste();
        // The move removes a from the viewer, so the test waits for the pager to shrink to one
        // page.
        waitFor(() -> pager().getAdapter().getCount() == 1);
        assertFalse(a.exists());
        assertTrue(new File(dest, "a (1).jpg").exists());
        // The remaining page shows b.
        assertEquals("b", AUConstant.displayImageList.get(pager().getCurrentItem()).getFileName());
    }

    /** Pastes into the Dest folder from the storage browser the viewer opened. */
    private void paste() {
        ActivityStorage storage = Gallery.next(viewer, ActivityStorage.class);
        // Each listing in the storage browser loads in the background, before and after opening
        // Dest.
        waitFor(() -> storage.progressBar.getVisibility() == View.GONE);
        Screen.click(storage.recyclerView, Screen.indexOf(storage.fileList, "Dest"));
        waitFor(() -> storage.progressBar.getVisibility() == View.GONE);
        tap(storage.loutPast);
        // The browser finishes after the paste, which marks the operation as done.
        waitFor(storage::isFinishing);
    }

    @Test
    public void editOpensTheEditorOnTheShownPhoto() throws Exception {
        File a = photo("DCIM/a.jpg", day(2024, 3, 5));
        open("a");
        tap(viewer.findViewById(R.id.lout_edit));
        ActivityEdit edit = Gallery.next(viewer, ActivityEdit.class);
        // The editor gets the shown photo's path in the key_image_path extra.
        assertEquals(a.getPath(), edit.getIntent().getStringExtra(viewer.getString(R.string.key_image_path)));
    }

    @Test
    public void videosPlayInline() throws Exception {
        File clip = video("DCIM/clip.mp4", day(2024, 3, 5), 2048);
        // The pager builds the older clip's page after this one; the controls still act on this.
        video("DCIM/older.mp4", day(2024, 3, 4), 2048);
        open("clip");
        // Child 0 is the page for clip, the newest item.
        View page = pager().getChildAt(0);
        VideoView video = page.findViewById(R.id.video_view);
        assertEquals(clip.getPath(), ((ShadowVideoView) shadowOf(video)).getVideoPath());

        tap(page.findViewById(R.id.btn_play_pause));
        assertEquals(ShadowVideoView.START, ((ShadowVideoView) shadowOf(video)).getCurrentVideoState());
        // While the video plays, the iv_display image is GONE.
        assertEquals(View.GONE, page.findViewById(R.id.iv_display).getVisibility());
        tap(page.findViewById(R.id.btn_play_pause));
        assertEquals(ShadowVideoView.PAUSE, ((ShadowVideoView) shadowOf(video)).getCurrentVideoState());
    }

    @Test
    public void aVideoSwipedAwayStopsPlayingAndLeavesTheNextPageBarsShown() throws Exception {
        video("DCIM/clip.mp4", day(2024, 3, 7), 2048);
        photo("DCIM/a.jpg", day(2024, 3, 6));
        // Swiping to the photo builds this clip's page, which takes over the adapter's fields.
        video("DCIM/older.mp4", day(2024, 3, 5), 2048);
        open("clip");
        View page = pager().getChildAt(0);
        VideoView video = page.findViewById(R.id.video_view);
        tap(page.findViewById(R.id.btn_play_pause));

        // Swipes to the photo at index 1, and 30 simulated seconds let any delayed hide tasks run.
        pager().setCurrentItem(1);
        idle(30000);
        assertEquals(ShadowVideoView.PAUSE, ((ShadowVideoView) shadowOf(video)).getCurrentVideoState());
        // The photo page keeps the toolbar and the more button visible after the swipe.
        assertEquals(View.VISIBLE, viewer.getToolbar().getVisibility());
        assertEquals(View.VISIBLE, viewer.getIvMore().getVisibility());

        // Swiping on to older, at index 2, moves the first clip from paused to stopped.
        pager().setCurrentItem(2);
        idle(0);
        assertEquals(ShadowVideoView.STOP, ((ShadowVideoView) shadowOf(video)).getCurrentVideoState());
    }

    private static ModelAllMediaData media(File file, int mime) {
        ModelAllMediaData data = new ModelAllMediaData();
        data.setFilePath(file.getPath());
        data.setFileName(file.getName());
        // The mime value is an int code taken as given by the callers: 3 for the clip and 1 for
        // the image.
        data.setMime(mime);
        data.setDateValue(file.lastModified());
        return data;
    }

    @Test
    public void inWhatsAppModeEveryActionTakesTheShownItem() throws Exception {
        File photo = photo("DCIM/a.jpg", day(2024, 3, 5));
        open("a");
        // The gallery viewer is opened once only to set main, which then serves as the context for
        // the intent.
        viewer.finish();
        File clip = video("WhatsApp/Media/WhatsApp Video/VID-1.mp4", day(2024, 3, 6), 2048);
        File image = photo("WhatsApp/Media/WhatsApp Images/IMG-2.jpg", day(2024, 3, 7));
        // The list order sets the pager order: the clip at 0 and the image at 1.
        AUConstant.displayImageList2 = new ArrayList<>(Arrays.asList(media(clip, 3), media(image, 1)));
        // "fromWT" 1 makes the viewer read displayImageList2, and "pos" 0 opens it on the clip
        // with its full file name as the title.
        Intent intent = new Intent(main, ActivityDisplayImage.class).putExtra("fromWT", 1).putExtra("pos", 0);
        viewer = Gallery.start(ActivityDisplayImage.class, intent);
        assertEquals("VID-1.mp4", title());

        // The next button on the clip's page moves the pager to the image.
        tap(pager().getChildAt(0).findViewById(R.id.next));
        assertEquals(1, pager().getCurrentItem());
        assertEquals("IMG-2.jpg", title());

        tap(viewer.findViewById(R.id.lout_edit));
        assertEquals(image.getPath(), shadowOf(viewer).getNextStartedActivity().getStringExtra(viewer.getString(R.string.key_image_path)));
        tap(viewer.findViewById(R.id.lout_share));
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/IMG-2.jpg"));
        more(R.id.menu_copy);
        // Copy records the shown image, not the gallery photo, in AUConstant.pastList.
        assertEquals(Arrays.asList(image), AUConstant.pastList);

        tap(viewer.findViewById(R.id.lout_delete));
        Gallery.confirm();
        idle(0);
        // Delete removes only the shown image; the gallery photo from the earlier viewer stays on
        // disk.
        assertFalse(image.exists());
        assertTrue(photo.exists());
        assertEquals(Arrays.asList("VID-1.mp4"), Arrays.asList(AUConstant.displayImageList2.get(0).getFileName()));
        // Only the clip is left, both in displayImageList2 and in the pager.
        assertEquals(1, pager().getAdapter().getCount());
    }
}
