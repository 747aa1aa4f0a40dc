/*
 * Runs after a launch phase. On FINISH it stores the session's queued and per-name events against
 * the stored session start time and empties both. For any phase it queues an upload job when an
 * application context is available.
 */
package analytics;

import android.content.Context;

import app.actions3.AppContext;
import app.analytics2.AnalyticsReporter;
import app.analytics2.AnalyticsUploadJob;
import app.helpers.SdkLogger;
import app.settings3.SettingsReader;
import app.threading2.TaskExecutor;

import lifecycle.LaunchPhase;

import java.util.ArrayList;

public final class SessionFinishTask implements Runnable {
    public final AnalyticsSession.SessionEventListener sessionListener;
    public final LaunchPhase finishType;

    public SessionFinishTask(AnalyticsSession.SessionEventListener sessionListener, LaunchPhase finishType) {
        super();

        this.sessionListener = sessionListener;
        this.finishType = finishType;
    }

    @Override
    public void run() {
        final AnalyticsSession session = sessionListener.session;

        // reuse session start timestamp
        final long startTs = SettingsReader.getInstance().getSessionStartTime();

        if (finishType == LaunchPhase.FINISH) {
            // The list is copied first because it is cleared right after storing.
            AnalyticsReporter.storeEvents(new ArrayList<>(session.pendingEvents), startTs);
            AnalyticsReporter.storeEvents(session.eventCounts.values(),startTs);

            session.pendingEvents.clear();
            session.eventCounts.clear();
        }

        // The upload is scheduled for every phase, not only FINISH; without a context only a log
        // line is written.
        final Context context = AppContext.context;
        if (context != null) {
            TaskExecutor.execute(new AnalyticsUploadJob(context));
        }
        else {
            SdkLogger.logVerbose("Context is null.");
        }
    }
}
