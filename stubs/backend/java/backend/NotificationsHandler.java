// Stand-in for the app's own REST backend, here also for the Customer.io push tracking API that
// NotificationsApiImpl posts to: it takes the events through the same base-URL setting.
package backend;

import static backend.Backend.badRequest;

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody;
import java.util.List;

final class NotificationsHandler {
    private static final List<String> EVENTS = List.of("delivered", "opened", "converted");

    private final Store store;

    NotificationsHandler(Store store) {
        this.store = store;
    }

    void register(Backend backend) {
        Backend.Handler track = call -> {
            NotificationEventBody body = call.body(NotificationEventBody.Companion.serializer());
            if (body.deliveryId.isEmpty() || !EVENTS.contains(body.event)) {
                throw badRequest(null, "needs a delivery_id and an event of " + EVENTS);
            }
            store.notificationEvents.add(body);
            call.noContent();
        };
        backend.route("POST", "/push/events", false, track);
        backend.route("POST", "/api/v1/push/events", false, track);
    }
}
