/*
 * Static helpers for the tests in this package. waitUntil keeps idling the main looper and
 * sleeping in real time, because the screens' worker threads run in real time and their results
 * only arrive once the looper runs the work they post. row gives the RecyclerView a fixed size and
 * lays it out so that a view holder exists for the position. click and longClick then idle the
 * looper. names and indexOf turn a list of ModelInternalStorageFiles into file names for lookups.
 */
package com.application.file.manager.AppUi.AppActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.file.manager.AppModel.ModelInternalStorageFiles;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waits for the screens' worker threads and clicks their list rows. */
final class Screen {
    private Screen() {
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    static void waitUntil(BooleanSupplier condition) {
        // The deadline uses the wall clock because the background threads run in real time, not in
        // looper time.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling before each check runs any results the worker threads have posted.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Once 5000 ms have passed without the condition holding, the test fails with "timed
            // out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 10 ms sleep gives the background threads time to make progress between
                // checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the wait is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    static View row(RecyclerView recyclerView, int position) {
        // The exact 480 by 4000 size lets the RecyclerView lay out rows; a position outside that
        // height has no view holder, so the lookup returns null and .itemView throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static void click(RecyclerView recyclerView, int position) {
        row(recyclerView, position).performClick();
        // Idling after the click runs the work the click handler posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void longClick(RecyclerView recyclerView, int position) {
        row(recyclerView, position).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> names(List<ModelInternalStorageFiles> list) {
        List<String> names = new ArrayList<>();
        for (ModelInternalStorageFiles model : list) {
            names.add(model.getFileName());
        }
        return names;
    }

    static int indexOf(List<ModelInternalStorageFiles> list, String name) {
        // Returns -1 when no file has that name, as List.indexOf does.
        return names(list).indexOf(name);
    }
}
