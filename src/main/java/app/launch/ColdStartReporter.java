/*
 * Runnable that turns the tracker's launch signposts into a cold-start session record and a debug
 * log message. Under the tracker's monitor it replaces tracker.sessionRecord with a new record. It
 * fills that record from tracker.timings and the end timestamp given at construction, then
 * attaches three phase durations in microseconds, so the timings should be recorded before run is
 * called.
 */
package app.launch;

import app.metrics.SessionRecord;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** Internal class for reporting app cold start. */
public final class ColdStartReporter implements Runnable {
    public final AppLaunchTracker tracker;
    public final long timestampUs;
    public final String activityName;

    public ColdStartReporter(AppLaunchTracker tracker, long timestampUs, String activityName) {
        this.tracker = tracker;
        this.timestampUs = timestampUs;
        this.activityName = activityName;
    }

    @Override
    public final void run() {
        // ReportClearer nulls sessionRecord while holding this same lock, so its clear cannot
        // interleave with the fill-in below.
        synchronized (tracker) {
            tracker.sessionRecord = new SessionRecord();
            tracker.sessionRecord.title = "cold";
            tracker.sessionRecord.path = activityName;
            tracker.sessionRecord.size = tracker.timings.wallClockStartUs;
            // Total launch time: monotonicStartUs 1,000,000 and timestampUs 1,850,000 give 850,000
            // µs.
            tracker.sessionRecord.lastModified = timestampUs - tracker.timings.monotonicStartUs;

            HashMap<String, String> timings = new HashMap<>(3);
            timings.put("ap_on_c_mus",
                    String.valueOf(tracker.timings.appOnCreateEnd - tracker.timings.monotonicStartUs));
            timings.put("ac_on_c_mus",
                    String.valueOf(tracker.timings.activityOnCreateEnd - tracker.timings.activityOnCreateStart));
            timings.put("ac_on_st_mus",
                    String.valueOf(timestampUs - tracker.timings.activityOnStartBegin));
            tracker.sessionRecord.extras = timings;

            // toMillis truncates, so 850,999 µs is logged as 850 ms while the record keeps full
            // microseconds.
            tracker.logger.d("App took " +
                    TimeUnit.MICROSECONDS.toMillis(timestampUs - tracker.timings.monotonicStartUs) +
                    " ms to launch.\n" +
                    "App onCreate(): " +
                    TimeUnit.MICROSECONDS.toMillis(tracker.timings.activityOnCreateStart - tracker.timings.monotonicStartUs) +
                    "  ms\n" +
                    "Activity onCreate(): " +
                    TimeUnit.MICROSECONDS.toMillis(tracker.timings.activityOnCreateEnd - tracker.timings.activityOnCreateStart) +
                    " ms\n" +
                    "Activity onStart(): " +
                    TimeUnit.MICROSECONDS.toMillis(timestampUs - tracker.timings.activityOnStartBegin) +
                    " ms");
        }
    }
}
