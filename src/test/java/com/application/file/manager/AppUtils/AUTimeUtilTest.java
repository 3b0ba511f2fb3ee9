package com.application.file.manager.AppUtils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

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
}
