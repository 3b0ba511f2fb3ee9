/*
 * Robolectric tests for the video player screen, which reads its videos from the static
 * AUConstant.displayVideoList and starts at the index given in the "pos" extra. Each test fills
 * that list with two real files, builds the activity and idles the main looper before reading
 * views. The first test checks the header title, previous and next buttons, play and pause through
 * ShadowVideoView, hiding the toolbar on a tap, and the lock. The second checks that swiping away
 * pauses a playing video and that destroying the screen stops it and leaves nothing queued on the
 * main looper.
 */
package com.application.file.manager.AppUi.AppActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.application.file.manager.AppModel.ModelPhotoData;
import com.application.file.manager.AppUtils.AUConstant;
import com.application.file.manager.R;
import com.application.file.manager.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoPlayTest {

    @Test
    public void playsTheVideosWithPreviousAndNext() throws Exception {
        Application app = TestDevice.setUp();
        // The list is static and shared, so each test replaces it before building the activity.
        AUConstant.displayVideoList = new ArrayList<>();
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            // Each entry points at a real file under Movies, and the page helper later matches on
            // this path.
            File file = TestDevice.file("Movies/" + name, "v");
            ModelPhotoData video = new ModelPhotoData();
            video.setFileName(name);
            video.setFilePath(file.getPath());
            AUConstant.displayVideoList.add(video);
        }
        // "pos" 1 opens on the second entry, which is why the title asserted below is "two.mp4".
        Intent intent = new Intent(app, ActivityVideoPlay.class).putExtra("pos", 1);
        ActivityVideoPlay activity = Robolectric.buildActivity(ActivityVideoPlay.class, intent).setup().get();
        // Idling runs the work posted during setup, so the pager pages exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("two.mp4", activity.binding.txtHeaderTitle.getText().toString());
        assertEquals(View.GONE, activity.binding.llBottom.getVisibility());

        // The page is found by its video path, not by its child position in the pager.
        View page = page(activity, 1);
        VideoView video = page.findViewById(R.id.video_view);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(AUConstant.displayVideoList.get(1).getFilePath(), shadow.getVideoPath());
        // From the idle state, one click on play/pause starts the video, which the shadow reports
        // as START.
        page.findViewById(R.id.btn_play_pause).performClick();
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // Previous on page 1 moves the pager to item 0, and the header title follows the current
        // item.
        page.findViewById(R.id.previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals("one.mp4", activity.binding.txtHeaderTitle.getText().toString());
        // Next is clicked on page 0's own view and moves the pager back to item 1.
        page(activity, 0).findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());

        // A single tap on the video page hides the activity's static toolbar.
        page.performClick();
        assertEquals(View.GONE, ActivityVideoPlay.toolbar.getVisibility());

        // Locked, a tap on the page brings back the lock icon alone, not the controls.
        page.performClick();
        page.findViewById(R.id.ic_lock).performClick();
        // Two more taps after locking toggle twice, but only the lock icon comes back while the
        // seek bar and play button stay INVISIBLE.
        page.performClick();
        page.performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ic_lock).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.video_seek).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.btn_play_pause).getVisibility());
    }

    @Test
    public void aVideoSwipedAwayPausesAndClosingTheScreenStopsItsVideoAndTimers() throws Exception {
        Application app = TestDevice.setUp();
        AUConstant.displayVideoList = new ArrayList<>();
        for (String name : new String[]{"one.mp4", "two.mp4"}) {
            ModelPhotoData video = new ModelPhotoData();
            video.setFilePath(TestDevice.file("Movies/" + name, "v").getPath());
            AUConstant.displayVideoList.add(video);
        }
        // With no "pos" extra, the player opens on index 0, which is the page played below.
        ActivityController<ActivityVideoPlay> controller = Robolectric.buildActivity(ActivityVideoPlay.class, new Intent(app, ActivityVideoPlay.class)).setup();
        ActivityVideoPlay activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        VideoView first = page(activity, 0).findViewById(R.id.video_view);
        page(activity, 0).findViewById(R.id.btn_play_pause).performClick();

        activity.binding.viewPager.setCurrentItem(1);
        // Running 30 simulated seconds fires any delayed tasks, so the assertions hold after the
        // timers have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(ShadowVideoView.PAUSE, shadowOf(first).getCurrentVideoState());
        // After the swipe the toolbar stays visible even when the delayed tasks have run.
        assertEquals(View.VISIBLE, ActivityVideoPlay.toolbar.getVisibility());

        VideoView second = page(activity, 1).findViewById(R.id.video_view);
        page(activity, 1).findViewById(R.id.btn_play_pause).performClick();
        // The lifecycle goes through pause, stop and destroy in order, just as the system would
        // close the screen.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.STOP, shadowOf(second).getCurrentVideoState());
        // A zero next-task time means no task is left queued on the main looper, so the screen's
        // timers were removed.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    /** The pager's page that plays the video at index. */
    private static View page(ActivityVideoPlay activity, int index) {
        String path = AUConstant.displayVideoList.get(index).getFilePath();
        // Checks every child the pager has built and matches each one by the path held in its
        // VideoView shadow.
        for (int i = 0; i < activity.binding.viewPager.getChildCount(); i++) {
            View child = activity.binding.viewPager.getChildAt(i);
            if (path.equals(shadowOf((VideoView) child.findViewById(R.id.video_view)).getVideoPath())) {
                return child;
            }
        }
        // The test fails here if no built page holds that video.
        throw new AssertionError("no page for " + path);
    }
}
