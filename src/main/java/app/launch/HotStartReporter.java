/*
 * Runnable that records a hot start, a relaunch from the background, as a new session record on
 * the shared tracker and logs its duration. Unlike the cold path it measures only from
 * activityOnStartBegin. It takes the record's size from the resume time passed in rather than from
 * the tracker's timings, and it writes under the tracker's monitor like the cold reporter.
 */
package app.launch;

import app.metrics.SessionRecord;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** Internal class for reporting app hot start. */
public final class HotStartReporter implements Runnable {
    public final AppLaunchTracker tracker;
    public final long timestampUs;
    public final String activityName;
    public final long resumeTimeUs;

    public HotStartReporter(AppLaunchTracker tracker, long timestampUs, String activityName, long resumeTimeUs) {
        this.tracker = tracker;
        this.timestampUs = timestampUs;
        this.activityName = activityName;
        this.resumeTimeUs = resumeTimeUs;
    }

    @Override
    public final void run() {
        synchronized (tracker) {
            tracker.sessionRecord = new SessionRecord();
            tracker.sessionRecord.title = "hot";
            tracker.sessionRecord.path = activityName;
            tracker.sessionRecord.size = resumeTimeUs;
            // Duration from activity onStart to the end timestamp: onStart at 5,000,000 µs and an
            // end at 5,120,000 µs give 120,000 µs, logged as 120 ms.
            tracker.sessionRecord.lastModified = timestampUs - tracker.timings.activityOnStartBegin;

            HashMap<String, String> timings = new HashMap<>(1);
            timings.put("ac_on_st_mus",
                    String.valueOf(timestampUs - tracker.timings.activityOnStartBegin));
            tracker.sessionRecord.extras = timings;

            tracker.logger.d("App took " +
                    TimeUnit.MICROSECONDS.toMillis(timestampUs - tracker.timings.activityOnStartBegin) +
                    " ms to launch form the background (hot).\n");
        }
    }
}
