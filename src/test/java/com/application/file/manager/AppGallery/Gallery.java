package com.application.file.manager.AppGallery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppGallery.GalleryActivity.ActivityGalleryMain3;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentAlbums1;
import com.application.file.manager.AppGallery.GalleryFragment.FragmentPhotos1;
import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppModel.ModelPhotoHeader;
import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AURxBus;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Files on the shadow storage, the image scan, and the gallery screens' lists, dialogs and popups. */
public final class Gallery {
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private Gallery() {
    }

    public static void setUp() throws Exception {
        newBus();
        TestDevice.setUp();
    }

    public static void tearDown() throws Exception {
        for (ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
        newBus();
    }

    /** Not every screen leaves the event bus: a new bus keeps those of other tests from hearing this one's events. */
    private static void newBus() throws Exception {
        Field instance = AURxBus.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Noon of the given day. */
    public static long day(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar.getTimeInMillis();
    }

    public static File photo(String path, long modified) throws Exception {
        File file = TestDevice.image(path, 8, 8);
        file.setLastModified(modified);
        return file;
    }

    /** A video of the given size that lasts 65 s. */
    public static File video(String path, long modified, int bytes) throws Exception {
        File file = TestDevice.file(path, "v".repeat(bytes));
        file.setLastModified(modified);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        return file;
    }

    /** Runs the image scan as the app starts it and waits for it. */
    public static void scan() {
        Robolectric.buildService(ServiceImageData.class).create().startCommand(0, 1);
        waitFor(() -> ServiceImageData.isComplete);
    }

    /** Sets the MediaStore date_added of the scanned item, which the stand-in takes from the modified time. */
    public static void added(String name, long seconds) {
        for (ArrayList<ModelPhotoData> folder : ServiceImageData.bucketimagesDataCollectionHashMap.values()) {
            for (ModelPhotoData data : folder) {
                if (data.getFileName().equals(name)) {
                    data.setCreateDate(seconds);
                }
            }
        }
    }

    /** Scans, opens the gallery on its photos tab and waits for the photos. */
    public static FragmentPhotos1 photosTab() {
        scan();
        ActivityGalleryMain3 main = start(ActivityGalleryMain3.class);
        ((TabLayout) main.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        idle(200);
        FragmentPhotos1 photos = fragment(main, FragmentPhotos1.class);
        waitFor(() -> photos.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return photos;
    }

    /** Scans, opens the gallery on its albums tab and waits for the album grid. */
    public static RecyclerView albumsTab() {
        scan();
        ActivityGalleryMain3 main = start(ActivityGalleryMain3.class);
        RecyclerView grid = fragment(main, FragmentAlbums1.class).getView().findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter() != null);
        return grid;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        idle(0);
        return screen.get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity the given one started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(type.getName() + " not started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, 20 ms of its clock at a time, until done holds; gives up after 5 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the dialog fragment shown last with this tag. */
    public static View sheet(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue("no " + tag, dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    public static void tap(View view) {
        assertTrue(view.performClick());
        idle(0);
    }

    /** Waits for a confirmation dialog, then taps its positive button. */
    public static void confirm() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                || ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.AlertDialog) {
            tap(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        } else {
            tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    /** Taps an item of the popup window shown last. */
    public static void popup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tap(popup.getContentView().findViewById(id));
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list whose text view of the given id shows the text. */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(textId);
            if (view != null && view.getText().toString().equals(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Headers as "#title", items by name; placeholders left out. */
    public static List<String> rows(List<Object> list) {
        List<String> rows = new ArrayList<>();
        for (Object entry : list) {
            if (entry instanceof ModelPhotoHeader) {
                rows.add("#" + ((ModelPhotoHeader) entry).getTitle());
            } else if (entry instanceof ModelPhotoData) {
                rows.add(((ModelPhotoData) entry).getFileName());
            }
        }
        return rows;
    }

    public static int indexOf(List<Object> list, String row) {
        for (int i = 0; i < list.size(); i++) {
            Object entry = list.get(i);
            if (entry instanceof ModelPhotoHeader && ("#" + ((ModelPhotoHeader) entry).getTitle()).equals(row)
                    || entry instanceof ModelPhotoData && ((ModelPhotoData) entry).getFileName().equals(row)) {
                return i;
            }
        }
        throw new AssertionError("no row " + row);
    }
}
