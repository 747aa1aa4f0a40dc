/*
 * Runnable that hands a session record to the logger instance for saving under the session's id,
 * then clears the tracker's current record. run locks itself for the whole call and takes the
 * tracker's lock only for the clear, which is the lock the start reporters hold while writing that
 * record.
 */
package app.launch;

import app.logging.LoggerFactory;
import app.metrics.MetricsSession;
import app.metrics.SessionRecord;
import app.session.Session;

/** Internal class for saving the app start data of a session and then clearing it. */
public final class ReportClearer implements Runnable {
    public final AppLaunchTracker tracker;
    public final Session report;
    public final SessionRecord reportData;

    public ReportClearer(AppLaunchTracker tracker, MetricsSession report, SessionRecord reportData) {
        this.tracker = tracker;
        this.report = report;
        this.reportData = reportData;
    }

    @Override
    public final synchronized void run() {
        LoggerFactory.getInstance().save(report.getId(), reportData);
        synchronized (tracker) {
            tracker.sessionRecord = null;
        }
    }
}
