/*
 * Pins down the output of the Kotlin time formatters: signed hour:minute:second durations, the
 * digital-clock form that drops leading zero units, and the 12-hour clock in the day-month format.
 */
package com.application.file.manager.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class AUTimeUtilTest {
    @Test
    public void formatsDurationsInSeconds() {
        assertEquals("1:02:05", AUTimeUtilKt.formatDuration(3725L));
        assertEquals("-1:02:05", AUTimeUtilKt.formatDuration(-3725L));
        assertEquals("0:00:09", AUTimeUtilKt.formatDuration(9L));
    }

    @Test
    public void digitalClockPicksTheLargestUnit() {
        assertEquals("1h  1m  5s", AUTimeUtilKt.formatToDigitalClock(3665L));
        assertEquals(" 2m  5s", AUTimeUtilKt.formatToDigitalClock(125L));
        assertEquals(" 7s", AUTimeUtilKt.formatToDigitalClock(7L));
        assertEquals("00:00", AUTimeUtilKt.formatToDigitalClock(0L));
    }

    @Test
    public void dayMonthTimeShowsHalfPastNoonAsTwelve() {
        Calendar noon = Calendar.getInstance();
        // The calendar is not cleared, so the milliseconds and time zone come from the test
        // machine; only the 12:30 substring is checked, and 12:30 must not turn into 0:30.
        noon.set(2024, Calendar.MARCH, 5, 12, 30, 0);
        String shown = AUTimeUtilKt.formatDateDM(noon.getTimeInMillis());
        assertTrue(shown, shown.contains("12:30"));
    }
}
