/*
 * Debounces clicks with one static timestamp shared by every caller, so a passing call anywhere
 * blocks all others for 1 s.
 */
package com.fenrotra.utils;

import android.os.SystemClock;

public class ClickUtil {

    /**
     * -1 means no click yet, so the first call passes even while elapsedRealtime is under 1000.
     * For example, calls at 5000, 5800 and 6000 return true, false and true.
     */
    private static long lastClick = -1;

    /**
     * False within 1 s of the last call that returned true.
     */
    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick >= 0 && now - lastClick < 1000) {
            return false;
        }
        lastClick = now;
        return true;
    }
}
