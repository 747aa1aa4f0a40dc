// Stand-in for the bug-reporting SDK's API-usage analytics upload task (its artifact is not
// served): uploads the stored API counts and, once the server has them, takes them off the store.
package app.uploader;

import app.analytics2.AnalyticsStore;
import app.helpers.SdkLogger;

import java.util.List;

import tracking.AnalyticsEvent;

public final class AnalyticsUploadTask implements Runnable {
    @Override
    public void run() {
        try {
            List<AnalyticsEvent> events = AnalyticsStore.getAll();
            if (events.isEmpty()) {
                return;
            }
            AnalyticsUploader uploader;
            synchronized (AnalyticsUploader.class) {
                if (AnalyticsUploader.instance == null) {
                    AnalyticsUploader.instance = new AnalyticsUploader();
                }
                uploader = AnalyticsUploader.instance;
            }
            if (uploader.upload(events)) {
                AnalyticsStore.remove(events);
            } else {
                SdkLogger.logVerbose("SDK analytics upload failed; the events stay for the next upload");
            }
        } catch (Exception e) {
            SdkLogger.logError("couldn't upload SDK analytics: " + e.getMessage());
        }
    }
}
