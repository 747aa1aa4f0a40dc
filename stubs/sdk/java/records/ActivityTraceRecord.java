// Stand-in for the bug-reporting SDK's UI trace of one screen (its artifact is not served).
package records;

import android.app.Activity;

public interface ActivityTraceRecord {
    /** The screen began showing at this wall-clock time (microseconds). */
    void start(long startTime);

    /** A lifecycle event (ActivityTraceManager's codes) at this monotonic time (microseconds). */
    void recordEvent(int event, long time);

    /** The screen's name and title, and how long it took to load (monotonic microseconds). */
    void recordScreen(Activity activity, String name, String title, long startTime, long endTime);

    /** The trace is dropped. */
    void cancel();

    /** The screen went away at this monotonic time (microseconds): the trace ends if it runs. */
    void finish(Activity activity, long time);

    /** The trace is dropped, its screen no longer followed. */
    void release();
}
