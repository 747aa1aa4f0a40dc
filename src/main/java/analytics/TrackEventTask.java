/*
 * Runnable that replays one track call on a manager, so the call can be queued on another thread
 * with its name and properties captured.
 */
package analytics;

import tracking.AnalyticsEvent;

public final class TrackEventTask implements Runnable {
    public final AnalyticsManager manager;
    public final String eventName;
    public final AnalyticsEvent.ApiParamValue[] properties;

    public TrackEventTask(AnalyticsManager manager, String eventName, AnalyticsEvent.ApiParamValue[] properties) {
        super();
        this.manager = manager;
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public void run() {
        manager.track(eventName, properties);
    }
}
