/*
 * Checks that the shared bus delivers a posted event only to the subscribers registered for that
 * event's class. One subscriber is added for each event type, a rename event is posted, and then
 * the main looper is drained before the two lists are checked.
 */
package com.application.file.manager.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.file.manager.customEvent.EventRename;
import com.application.file.manager.customEvent.EventSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

@RunWith(RobolectricTestRunner.class)
public class AURxBusTest {

    @Test
    public void eventReachesOnlySubscribersOfItsType() {
        List<EventRename> renames = new ArrayList<>();
        List<EventSelection> selections = new ArrayList<>();
        AURxBus bus = AURxBus.getInstance();
        bus.addSubscription(this, bus.toObservable(EventRename.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(renames::add));
        bus.addSubscription(this, bus.toObservable(EventSelection.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(selections::add));

        EventRename event = new EventRename(new File("/a.jpg"), new File("/b.jpg"));
        bus.post(event);
        // Both subscriptions observe on the main thread, so nothing reaches either list until the
        // paused Robolectric main looper runs its queued tasks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, renames.size());
        assertEquals(event, renames.get(0));
        assertTrue(selections.isEmpty());
    }
}
