package app.launch;

import android.annotation.SuppressLint;

/** Internal class for holding app startup time signposts. */
public final class LaunchTimings {
    /** Wall clock time in microseconds as reported by System.currentTimeMillis(). */
    public final long wallClockStartUs;
    /** Monotonic time in microseconds as reported by System.nanoTime(). */
    public final long monotonicStartUs;
    /**
     * The remaining markers are monotonic microseconds filled in later and stay 0 until set.
     */
    public long appStartMarker;
    public long spareMarker;
    public long appOnCreateEnd;
    public long activityOnCreateStart;
    public long activityOnCreateEnd;
    public long activityOnStartBegin;

    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public LaunchTimings() {
        // Millisecond wall clock scaled to microseconds; the last three digits are always zero.
        wallClockStartUs = System.currentTimeMillis() * 1000L;
        // Nanoseconds truncated to microseconds; only differences against other monotonic readings
        // are meaningful.
        monotonicStartUs = System.nanoTime() / 1000L;
    }
}
