// Stand-in for the bug-reporting SDK's survey sync manager (its artifact is not served): hands the
// user events waiting for the survey sync (app.helpers.EventUtils) to the SDK's log, taking them
// out of the queue; this build has no survey targeting on its server to send them to.
package surveysync;

import app.helpers.EventUtils;
import app.helpers.SdkLogger;

import java.util.List;

public final class SurveySyncManager {
    private static final SurveySyncManager INSTANCE = new SurveySyncManager();

    public static SurveySyncManager getInstance() {
        return INSTANCE;
    }

    public synchronized void syncPendingEvents() {
        List<String> events = EventUtils.takePending();
        SdkLogger.logDebug("survey sync took " + events.size() + " pending events: " + events);
    }
}
