/*
 * Drives the app's launch flow under Robolectric, checking which screen each activity starts next
 * and what preferences it stores. The first test walks the chain splash, language select,
 * permission and home. Each activity is built from the Intent captured from the one before, so a
 * broken hand-off fails at the step where it happens. The third test runs the scan services that
 * the splash requests and checks their shared static result lists. Static flags on
 * ServiceImageData and CUConstent outlive a single test, so that test clears them before starting
 * the splash.
 */
package com.application.file.manager.AppUi.AppActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import com.application.file.manager.AppService.ServiceImageData;
import com.application.file.manager.AppUtils.AUPreferencesManager;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;
import com.fenvoRio.sharing.ConstantUtils.CUConstent;
import com.fenvoRio.sharing.ServiceGetData;
import com.fenvoRio.sharing.ServiceGetData2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    /**
     * Runs pending main-looper tasks first, because a click or lifecycle callback may post its
     * startActivity call instead of making it inline. Returns null when nothing was started, which
     * the tests use to prove that a step did not navigate.
     */
    private static Intent next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Sets the app-op mode for this process uid and package. In these tests MODE_ERRORED keeps the
     * permission screen open and MODE_ALLOWED lets it move on to home.
     */
    private static void setAllFilesAccess(Application app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void firstRunAsksConsentLanguageAndAccessThenOpensHome() {
        Application app = TestDevice.setUp();
        // Access is denied up front so the permission step later has to stay put until the mode is
        // switched to allowed.
        setAllFilesAccess(app, AppOpsManager.MODE_ERRORED);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(View.VISIBLE, splash.policyCheck.getVisibility());
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());

        // Clicking start before ticking the policy box must show the checkbox toast and start
        // nothing.
        splash.startButton.performClick();
        assertEquals(app.getString(R.string.click_checkbox_toast), ShadowToast.getTextOfLatestToast());
        assertNull(next(splash));
        // With the box ticked, start stores the policy acceptance, launches language selection and
        // finishes the splash.
        splash.policyCheck.performClick();
        splash.startButton.performClick();
        assertTrue(AUPreferencesManager.getPolicyAccept(app));
        Intent intent = next(splash);
        assertEquals(ActivityLanguageSelect.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The captured intent is reused so the language screen is built exactly as the splash
        // launched it.
        ActivityLanguageSelect language = Robolectric.buildActivity(ActivityLanguageSelect.class, intent).setup().get();
        List<String> languages = new ArrayList<>();
        for (View row : new View[]{language.binding.lang1, language.binding.lang2, language.binding.lang3,
                language.binding.lang4, language.binding.lang5, language.binding.lang6}) {
            assertEquals(View.VISIBLE, row.getVisibility());
        }
        for (android.widget.TextView text : new android.widget.TextView[]{language.binding.txt1, language.binding.txt2,
                language.binding.txt3, language.binding.txt4, language.binding.txt5, language.binding.txt6}) {
            languages.add(text.getText().toString());
        }
        // Rows are read in binding order, so lang3 is Spanish and the stored language code is
        // expected to be es.
        assertEquals(List.of("English", "Hindi", "Spanish", "Portuguese", "Korean", "French"), languages);
        language.binding.lang3.performClick();
        language.binding.nextButton.performClick();
        assertEquals("es", AUPreferencesManager.getSelectedLanguage(app));
        assertTrue(AUPreferencesManager.isLanguageSelected(app));
        intent = next(language);
        assertEquals(ActivityPermission.class.getName(), intent.getComponent().getClassName());

        // The controller is kept so the activity can be paused and resumed, which is when it
        // rechecks access after a trip to settings.
        ActivityController<ActivityPermission> controller = Robolectric.buildActivity(ActivityPermission.class, intent).setup();
        ActivityPermission permission = controller.get();
        permission.findViewById(R.id.bt_allow).performClick();
        Intent settings = next(permission);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Resuming while access is still errored must neither navigate nor finish the screen.
        controller.pause().resume();
        assertNull(next(permission));
        assertFalse(permission.isFinishing());

        // Once the mode is allowed, the next resume opens home and finishes the permission screen.
        setAllFilesAccess(app, AppOpsManager.MODE_ALLOWED);
        controller.pause().resume();
        intent = next(permission);
        assertEquals(ActivityHome.class.getName(), intent.getComponent().getClassName());
        assertTrue(permission.isFinishing());
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
        assertEquals(View.VISIBLE, home.layout_home.getVisibility());
    }

    @Test
    public void laterStartGoesStraightToHome() {
        Application app = TestDevice.setUp();
        AUPreferencesManager.putPolicyAccept(true, app);
        AUPreferencesManager.setLanguageSelected(true, app);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(View.GONE, splash.policyCheck.getVisibility());
        assertEquals(View.GONE, splash.startButton.getVisibility());
        Intent intent = next(splash);
        assertEquals(ActivityHome.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashStartsTheBackgroundScansWhichFinish() throws Exception {
        Application app = TestDevice.setUp();
        TestDevice.image("DCIM/Camera/photo.jpg", 40, 30);
        TestDevice.file("Movies/clip.mp4", "video");
        TestDevice.file("Music/song.mp3", "audio");
        TestDevice.file("Documents/notes.pdf", "pdf");
        // These completion flags are static and persist between tests in the same process, so they
        // are cleared before the splash starts any scan.
        ServiceImageData.isComplete = false;
        CUConstent.appload = CUConstent.imageload = CUConstent.videoload = false;
        CUConstent.docsload = CUConstent.musicload = CUConstent.folderload = false;

        Robolectric.buildActivity(ActivitySplash.class).setup();
        List<String> started = new ArrayList<>();
        // Drains the started-service queue in order. The expected order is ServiceImageData, then
        // ServiceGetData2, then ServiceGetData.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(service.getComponent().getClassName());
        }
        assertEquals(List.of(ServiceImageData.class.getName(), ServiceGetData2.class.getName(), ServiceGetData.class.getName()), started);
        // Robolectric only records requested service starts, so each service is created and its
        // start command is run here to perform the scans.
        Robolectric.buildService(ServiceImageData.class).create().startCommand(0, 1);
        Robolectric.buildService(ServiceGetData2.class).create().startCommand(0, 1);
        Robolectric.buildService(ServiceGetData.class).create().startCommand(0, 1);
        // The condition needs the image flag and all six load flags together, because the scans
        // finish separately and in no fixed order.
        Screen.waitUntil(() -> ServiceImageData.isComplete && CUConstent.appload && CUConstent.imageload
                && CUConstent.videoload && CUConstent.docsload && CUConstent.musicload && CUConstent.folderload);

        // Each of the four fixture files should land in exactly one category list, and the photo
        // is grouped under its parent folder name, Camera.
        assertEquals(1, ServiceGetData.photos.size());
        assertEquals(1, ServiceGetData.videos.size());
        assertEquals(1, ServiceGetData.audios.size());
        assertEquals(1, ServiceGetData.documents.size());
        assertEquals(1, ServiceImageData.bucketOnlyImagesDataPhotoHashMap.get("Camera").size());
    }
}
