package com.application.file.manager.AppUi.AppActivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.application.file.manager.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        TestDevice.setUp();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("EXPLORE check visible " + splash.policyCheck.getVisibility());
        splash.startButton.performClick();
        System.out.println("EXPLORE toast " + ShadowToast.getTextOfLatestToast());
        splash.policyCheck.performClick();
        splash.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("EXPLORE next " + next);
        ActivityLanguageSelect lang = Robolectric.buildActivity(ActivityLanguageSelect.class, next).setup().get();
        lang.binding.lang3.performClick();
        lang.binding.nextButton.performClick();
        next = shadowOf(lang).getNextStartedActivity();
        System.out.println("EXPLORE next " + next);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, next).setup().get();
        for (int i = 0; i < 30; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("EXPLORE home " + home.viewPager_vertical.getChildCount());
        System.out.println("EXPLORE services " + shadowOf(RuntimeEnvironmentHolder.app()).peekNextStartedService());
    }
}
