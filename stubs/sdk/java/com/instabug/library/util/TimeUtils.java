// Stand-in for the bug-reporting SDK's time helper (its artifact is not served): the clock the SDK
// reads, the system's wall clock.
package com.instabug.library.util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
