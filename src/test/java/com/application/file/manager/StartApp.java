/*
 * Seeds external storage with sample images, documents, an apk and a zip, and sets up the storage
 * figures, a package archive, a bound music service and an update server reply, all before the
 * first screen starts. It then walks the screens in the order a user would. Every activity
 * snapshot goes through snap, which first calls settle so that started services run and background
 * loads reach the main looper before the decor view is drawn. The shared counter numbers each PNG
 * so the files sort in visit order. Screens opened from home go through openFromHome, which
 * records failures in failed instead of stopping, and the final assertion reports all of them.
 */
package com.application.file.manager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppMusic.MusicService.ServiceMusic;
import com.application.file.manager.AppUi.AppActivity.ActivityHome;
import com.application.file.manager.AppUi.AppActivity.ActivityLanguageSelect;
import com.application.file.manager.AppUi.AppActivity.ActivitySplash;
import com.application.file.manager.AppUi.AppFragment.HomeFragment1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.UpdateServer;

/**
 * The start command: runs the launcher, ActivitySplash, on a device with storage access and sample
 * files, through consent, language and home, and writes a PNG of each screen it reaches, and of the
 * screen of each home tile and storage row, to target/screens/. Not a test (surefire's patterns leave
 * it out); run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowStorage.class, qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    /**
     * A relative path, so it resolves against the JVM's working directory.
     */
    private static final File SCREENS = new File("target/screens");
    /**
     * Each entry is a screen name with the Throwable it raised while opening, collected so the run
     * goes on to the next screen.
     */
    private final List<String> failed = new ArrayList<>();
    /**
     * Incremented before use, so the first file is 01-... and the names sort in the order the
     * screens were snapped.
     */
    private int count = 0;

    /**
     * Images are real encoded bitmaps, so decoders can read them; the other files hold a few bytes
     * of text, so only their name and extension mark their kind.
     */
    private static void putSampleFiles() throws IOException {
        TestDevice.image("DCIM/Camera/IMG_20240601_101500.jpg", 640, 480);
        TestDevice.image("DCIM/Camera/IMG_20240602_183000.jpg", 480, 640);
        TestDevice.image("Pictures/Screenshots/Screenshot_20240603.png", 360, 720);
        TestDevice.image("WhatsApp/Media/WhatsApp Images/IMG-20240604-WA0001.jpg", 400, 300);
        TestDevice.file("Movies/holiday.mp4", "video");
        TestDevice.file("Music/song.mp3", "audio");
        TestDevice.file("Documents/report.pdf", "%PDF-1.4 report");
        TestDevice.file("Documents/notes.txt", "Shopping list");
        TestDevice.file("Documents/budget.xlsx", "budget");
        TestDevice.file("Download/app-release.apk", "apk");
        // Created empty first so that TestDevice.file makes the parent folders; the stream below
        // then overwrites it with a one-entry archive.
        File zip = TestDevice.file("Download/photos.zip", "");
        // Closing the stream at the end of the try writes the zip's central directory, without
        // which the archive cannot be read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("readme.txt"));
            out.write("Sample archive".getBytes());
            out.closeEntry();
        }
    }

    /** Runs the services the screens started, as the device would, and the main looper while their threads load, for about 1.5 s. */
    @SuppressWarnings("unchecked")
    private static void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService removes each intent it returns, so the loop ends when the queue is
        // empty, and it also runs services that these services start in turn.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            // Works only for explicit intents, because the component's class name is what gets
            // loaded.
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
            Robolectric.buildService(type, service).create().startCommand(0, 1);
        }
        // Sleeping between idles gives worker threads time to post to the main looper, and the
        // next round's idle runs what they posted.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draws the view at its laid-out size, so it must already have been measured; a width or
     * height of zero makes createBitmap throw.
     */
    private void snap(View root, String name) throws IOException {
        SCREENS.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, a fifth snap named home is written as 05-home.png.
        File file = new File(SCREENS, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }

    /**
     * Settles first so the screen shows loaded content instead of its first frame.
     */
    private void snap(Activity activity, String name) throws Exception {
        settle();
        snap(activity.getWindow().getDecorView(), name);
    }

    /** Starts the screen the intent names, as the launcher's own navigation would. */
    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; setup() takes the screen through create, start,
        // postCreate, resume and visible.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view of home, snaps the screen it opens, and hands the result back to home. */
    private void openFromHome(ActivityHome home, View view, String name) throws Exception {
        view.performClick();
        // Advances the looper's clock by one second, so tasks the click posted with a delay of up
        // to a second also run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Takes the request off home's queue. If the click started nothing, started is null: the
        // catch records that failure, but receiveResult below then throws and ends the run.
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Throwable is caught so that errors as well as exceptions become entries in failed and
        // the remaining tiles still open.
        try {
            Activity screen = start(started.intent);
            snap(screen, name);
            // Ends the opened screen so it does not stay alive while home goes on.
            screen.finish();
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add(name + ": " + e);
        }
        // Answers home's request as a back press would, with RESULT_CANCELED and no data, so
        // home's result handling runs before the next click.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void start() throws Exception {
        // Must run before putSampleFiles, since it registers the external storage directory the
        // files are written under.
        Application app = TestDevice.setUp();
        // Gives ShadowStorage, the shadow named in @Config, its figures before any screen asks for
        // them.
        ShadowStorage.setUp(app, 64_000_000_000L, 23_500_000_000L, 7_500_000, 5_100_000);
        putSampleFiles();
        // The apk on storage holds only text, so the package manager is told what parsing it would
        // give: package com.example.notes labelled Notes.
        PackageInfo apk = new PackageInfo();
        apk.packageName = "com.example.notes";
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.packageName = apk.packageName;
        apk.applicationInfo.nonLocalizedLabel = "Notes";
        File apkFile = new File(Environment.getExternalStorageDirectory(), "Download/app-release.apk");
        apk.applicationInfo.publicSourceDir = apkFile.getPath();
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apkFile.getPath(), apk);
        Intent music = new Intent(app, ServiceMusic.class);
        // Makes a bindService call to ServiceMusic receive the binder of this service, which is
        // built and created here.
        shadowOf(app).setComponentNameAndServiceForBindService(music.getComponent(),
                Robolectric.buildService(ServiceMusic.class, music).create().get().onBind(music));
        // A reply saying that an update exists and can be dismissed; whether home really shows a
        // dialog is checked below rather than assumed.
        UpdateServer.serve("{\"versionCode\":\"6\",\"have_update\":true,\"Cancelable\":true,\"title\":\"A new version\","
                + "\"button\":\"Later\",\"url\":\"https://updates.example/app\",\"image\":\"https://updates.example/icon.png\","
                + "\"Description\":[\"Faster storage browser\",\"Fixes\"]}");

        // Built without an intent, as the launcher would start it.
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        snap(splash, "splash-consent");
        splash.findViewById(R.id.policyCheck).performClick();
        splash.findViewById(R.id.startButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast fails if splash started any screen other than language selection.
        ActivityLanguageSelect language = (ActivityLanguageSelect) start(shadowOf(splash).getNextStartedActivity());
        // lang_3 is picked only for the snapshot; lang_2 is the choice that next goes on with.
        language.findViewById(R.id.lang_3).performClick();
        snap(language, "language");
        language.findViewById(R.id.lang_2).performClick();
        language.findViewById(R.id.nextButton).performClick();

        ActivityHome home = (ActivityHome) start(shadowOf(language).getNextStartedActivity());
        snap(home, "home");
        // Both checks are needed because the static field or its dialog may be unset when no
        // dialog was shown.
        if (ActivityHome.updateDialog != null && ActivityHome.updateDialog.getDialog() != null) {
            // The dialog has its own window, so its decor view is drawn through the View overload,
            // without settling.
            snap(ActivityHome.updateDialog.getDialog().getWindow().getDecorView(), "home-update");
            ActivityHome.updateDialog.getDialog().findViewById(R.id.button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        // If several HomeFragment1 instances exist, the last one wins; if none exists, page stays
        // null and the lookup below throws.
        View page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment1) {
                page = fragment.getView();
            }
        }
        for (int grid : new int[]{R.id.rv_itemsList, R.id.rv_ItemsList0}) {
            RecyclerView tiles = page.findViewById(grid);
            // findViewHolderForAdapterPosition gives a holder only for laid-out positions, so
            // every tile must fit in the 720dp-tall screen.
            for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
                View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
                // The tile's title becomes part of the file name; a tile titled Images gives
                // NN-tile-Images.png.
                String name = ((TextView) tile.findViewById(R.id.txt_Title)).getText().toString();
                openFromHome(home, tile, "tile-" + name);
            }
        }
        openFromHome(home, page.findViewById(R.id.li_internalStorage), "storage-internal");
        openFromHome(home, page.findViewById(R.id.ll_sd_Storage), "storage-sd-card");

        // Search opens as a fragment inside home, so its view is looked up in home rather than in
        // a new activity.
        home.findViewById(R.id.card_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) home.findViewById(R.id.search_fragment).findViewById(R.id.edt_search)).setText("20240");
        snap(home, "search");
        home.findViewById(R.id.ic_back).performClick();

        home.findViewById(R.id.ivSetting).performClick();
        // Settings is started with startActivity, not for a result, so it is taken from the plain
        // started-activity queue.
        Activity settings = start(shadowOf(home).getNextStartedActivity());
        snap(settings, "settings");

        // Asserted last so that every screen is attempted first; the message lists each failed
        // name with its error.
        assertTrue("screens that did not open: " + failed, failed.isEmpty());
    }
}
