// Stand-in for the bug-reporting SDK's app-launch tracker (its artifact is not served): the start
// signposts of this process (LaunchTimings, made when the SDK's APM part starts, in the
// Application's onCreate), the launch being reported (sessionRecord) and, each time the app comes
// to the foreground, the report of that launch on the APM executor: cold for the first, hot for
// one after a trip to the background, saved under the APM session then running (ReportClearer).
package app.launch;

import android.app.Activity;

import java.util.concurrent.Executor;

import app.metrics.SessionRecord;
import crash.SessionManager;
import reporting.InternalLogger;
import sessionmodel.ApmSession;

public final class AppLaunchTracker {
    public final LaunchTimings timings = new LaunchTimings();
    public final InternalLogger logger;
    public SessionRecord sessionRecord;
    /** 0: no launch to report, 1: a cold one, 2: a hot one. */
    private int pending = 1;

    public AppLaunchTracker(InternalLogger logger) {
        this.logger = logger;
        timings.appOnCreateEnd = System.nanoTime() / 1000L;
    }

    public void onActivityPreCreated() {
        if (pending == 1) {
            timings.activityOnCreateStart = System.nanoTime() / 1000L;
        }
    }

    public void onActivityCreated() {
        if (pending == 1) {
            timings.activityOnCreateEnd = System.nanoTime() / 1000L;
        }
    }

    public void onActivityPreStarted() {
        if (pending != 0) {
            timings.activityOnStartBegin = System.nanoTime() / 1000L;
        }
    }

    /** The app went to the background: its next screen is a hot launch. */
    public void onAppBackground() {
        pending = 2;
    }

    /** The first screen of a launch is in front: the launch is reported and saved. */
    public void onActivityResumed(Activity activity, final SessionManager sessions, Executor executor) {
        if (pending == 0) {
            return;
        }
        long now = System.nanoTime() / 1000L;
        String name = activity.getClass().getName();
        final Runnable report = pending == 1 ? new ColdStartReporter(this, now, name)
                : new HotStartReporter(this, now, name, System.currentTimeMillis() * 1000L);
        pending = 0;
        executor.execute(() -> {
            report.run();
            ApmSession session = sessions.getCurrentSession();
            SessionRecord record;
            synchronized (AppLaunchTracker.this) {
                record = sessionRecord;
            }
            if (session != null && record != null) {
                new ReportClearer(AppLaunchTracker.this, session, record).run();
            }
        });
    }
}
