// Stand-in for the bug-reporting SDK's API-usage analytics reporter (its artifact is not served):
// stores a finished session's counted API calls (AnalyticsStore, in the SDK database) for the
// uploader, and clears them and the uploader when SDK analytics is turned off.
package app.analytics2;

import app.helpers.SdkLogger;
import app.uploader.AnalyticsUploader;

import java.util.Collection;

import tracking.AnalyticsEvent;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    /** Stores the events with the start time of the session they were counted in. */
    public static void storeEvents(Collection<AnalyticsEvent> events, long sessionStartTime) {
        for (AnalyticsEvent event : events) {
            try {
                AnalyticsStore.insert(event, sessionStartTime);
            } catch (Exception e) {
                SdkLogger.logError("couldn't store SDK analytics event " + event.name + ": " + e.getMessage());
            }
        }
    }

    /** Drops the uploader; the next upload job creates a new one. */
    public static void clearCache() {
        synchronized (AnalyticsUploader.class) {
            AnalyticsUploader.instance = null;
        }
    }

    /** Deletes every stored event. */
    public static void clearData() {
        try {
            AnalyticsStore.clear();
        } catch (Exception e) {
            SdkLogger.logError("couldn't clear SDK analytics: " + e.getMessage());
        }
    }
}
