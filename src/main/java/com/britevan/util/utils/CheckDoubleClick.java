/*
 * Debounces taps with one static timestamp of the last accepted tap.
 */
package com.britevan.util.utils;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap within MIN_INTERVAL of the last accepted one counts as a double
 * click.
 */
public class CheckDoubleClick {
    /**
     * In milliseconds, on the elapsedRealtime clock, which changing the wall clock doesn't affect.
     */
    private static final long MIN_INTERVAL = 500;
    /**
     * Shared by every caller, so a tap on a second button within the interval is also dropped.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // 0 means no tap has been accepted yet. Taps at 1000, 1300 and 1600 give: accepted,
        // dropped (300 < 500), accepted (600). Dropped taps don't move the timestamp.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
