/*
 * Receives push metrics and screen views, logs each, and hands them to the profile repository. A
 * screen view needs a current profile id from the site preferences. Without one, the event is only
 * logged and dropped. With one, it is queued as a screen view event only when the repository's
 * response is marked accepted.
 */
package app.analytics.tracking;

import an.ProfileRepository;
import cp.TierAdapter;
import dn.SitePreferenceRepository;
import en.Logger;
import np.Intrinsics;
import qm.EventType;
import sm.PushMetric;
import xm.EventQueue;
import xm.TrackedEvent;

public final class AnalyticsTracker implements MetricsSink {
    public final SitePreferenceRepository sitePreferenceRepository;
    public final ProfileRepository profileRepository;
    public final Logger logger;
    public final EventQueue eventQueue;

    public AnalyticsTracker(SitePreferenceRepository sitePreferenceRepository, ProfileRepository profileRepository, Logger logger, EventQueue eventQueue) {
        Intrinsics.checkNotNullParameter(sitePreferenceRepository, "sitePreferenceRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.sitePreferenceRepository = sitePreferenceRepository;
        this.profileRepository = profileRepository;
        this.logger = logger;
        this.eventQueue = eventQueue;
    }

    /** プッシュイベントを追跡 */
    @Override
    public void recordPush(PushMetric event, String deliveryId, String deviceToken) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.logger.info("push metric " + event.name());
        this.logger.debug("delivery id " + deliveryId + " device token " + deviceToken);
        this.profileRepository.recordPush(event, deliveryId, deviceToken);
    }

    @Override
    public void trackScreen(String screenName) {
        // Every screen view is logged with the shared TierAdapter instance and tracked with the
        // screen event type.
        TierAdapter attributes = TierAdapter.INSTANCE;
        EventType screenType = EventType.screen;

        this.logger.info("track screen view event ".concat(screenName));
        this.logger.debug("track screen view event " + screenName + " attributes: " + attributes);
        // A null id means no profile is identified, so neither the repository nor the queue is
        // touched.
        String currentProfileId = this.sitePreferenceRepository.currentProfileId();
        if (currentProfileId == null) {
            this.logger.info("ignoring track screen view event " + screenName + " because no profile currently identified");
        } else if (this.profileRepository.trackScreen(currentProfileId, screenName, screenType).accepted) {
            TrackedEvent.ScreenViewEvent screenViewEvent = new TrackedEvent.ScreenViewEvent(screenName);
            this.eventQueue.enqueue(screenViewEvent);
        }
    }
}
