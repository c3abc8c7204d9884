/*
 * Rate-limits taps per integer id by remembering, in one static map, the time of the last tap that
 * was let through.
 */
package com.evrelin.lib_common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against double taps: a second tap on the same button (or for the same id) within the
 * given time is reported as too fast.
 */
public class ButtonUtils {

    private static final Map<Integer, Long> lastClicks = new HashMap<>();

    /** True when the last tap for this id was less than diff milliseconds ago. */
    public static synchronized boolean isFastDoubleClick(int id, long diff) {
        // elapsedRealtime does not jump when the user changes the wall clock.
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(id);
        // Only accepted taps are stored, so with diff 500, taps at 0, 300 and 600 ms give false,
        // true, false: the 600 ms tap is measured from 0, not from the rejected tap at 300.
        if (last != null && now - last < diff) {
            return true;
        }
        lastClicks.put(id, now);
        return false;
    }
}
