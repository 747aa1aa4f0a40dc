/*
 * Reports push deliveries as delivered at most once per recent id. trackFromIntent reads id and
 * token from intent extras, trackDelivery takes them directly, and both pass the id through
 * isDuplicate before calling the metrics tracker. The ten newest ids live in a static deque, so a
 * repeat seen by any receiver instance is suppressed.
 */
package delivery;

import android.content.Intent;
import android.os.BaseBundle;

import tracking.MetricsTracker;

import util.FileUtils;

import fcm.FcmComponent;

import java.util.concurrent.LinkedBlockingDeque;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import metrics.Metric;

/**
 * Delivery receiver that filters out duplicate messages using
 * {@link DeliveryReceiver.DeliveryState#recentDeliveryIds} and adds each new
 * delivery id to that queue.
 */
public final class DuplicateFilteringReceiver implements DeliveryReceiver {

    public final FileUtils logger;
    public final FcmComponent settings;
    public final MetricsTracker eventTracker;

    public DuplicateFilteringReceiver(FileUtils logger, FcmComponent settings, MetricsTracker eventTracker) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        this.settings = settings;
        this.eventTracker = eventTracker;
    }

    @Override
    public final void trackDelivery(String deliveryId, String deliveryToken) {
        // isDuplicate runs before the flag check, so the id is recorded even when
        // autoTrackDelivered is off and a later call with it is skipped.
        if (!isDuplicate(deliveryId) && settings.autoTrackDelivered) {
            eventTracker.trackMetric(Metric.delivered, deliveryId, deliveryToken);
        }
    }

    @Override
    public final void trackFromIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        BaseBundle extras = intent.getExtras();

        // Missing extras or keys give null, and the null checks below end the call before the id
        // is recorded.
        String deliveryId = extras != null ? extras.getString("CIO-Delivery-ID") : null;
        String deliveryToken = extras != null ? extras.getString("CIO-Delivery-Token") : null;

        if (deliveryId != null && deliveryToken != null && !isDuplicate(deliveryId) && settings.autoTrackDelivered) {
            eventTracker.trackMetric(Metric.delivered, deliveryId, deliveryToken);
        }
    }

    /**
     * The check-then-add on the shared deque is done while holding the deque's own lock, so it
     * is atomic across threads and across receiver instances.
     */
    public final synchronized boolean isDuplicate(String deliveryId) {
        // A blank id is reported as a duplicate, so it is never tracked or stored.
        if (StringsKt.isBlank(deliveryId)) {
            logger.debug("Received message with empty deliveryId");
            return true;
        }

        LinkedBlockingDeque<String> recent = DeliveryState.recentDeliveryIds;
        synchronized (recent) {
            if (recent.contains(deliveryId)) {
                logger.debug("Received duplicate message with deliveryId: " + deliveryId);
                return true;
            }

            // The deque holds ten ids, so the oldest at the tail is dropped first; holding A to J,
            // a new K evicts A.
            if (recent.size() >= 10) {
                recent.removeLast();
            }
            recent.addFirst(deliveryId);
        }
        logger.debug("Received new message with deliveryId: " + deliveryId);
        return false;
    }
}
