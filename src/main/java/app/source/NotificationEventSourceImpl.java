package app.source;

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody;
import network.api.NotificationsApi;

/**
 * Sends notification events; the two methods differ only in the event type string.
 */
public final class NotificationEventSourceImpl implements NotificationEventSource {
    public final NotificationsApi notificationsApi;

    public NotificationEventSourceImpl(NotificationsApi notificationsApi) {
        np.j_2.f(notificationsApi, "notificationsApi");
        this.notificationsApi = notificationsApi;
    }

    @Override
    public Object trackOpened(String str, String str2, String str3, fp.d_2<? super bp.n_2> continuation) {
        NotificationEventBody.Companion.getClass();
        np.j_2.f(str, "deliveryId");
        np.j_2.f(str2, "deviceId");
        np.j_2.f(str3, "timestamp");
        // The event type is fixed as opened; all three arguments must be non-null.
        NotificationEventBody notificationEventBody = new NotificationEventBody(str, "opened", str2, str3);
        Object sendNotificationEvent = this.notificationsApi.sendNotificationEvent(notificationEventBody, continuation);
        // Returns the suspended marker as is so the caller suspends; otherwise the result is
        // replaced by unit.
        if (sendNotificationEvent == gp.a_2.COROUTINE_SUSPENDED) {
            return sendNotificationEvent;
        }
        return bp.n_2.a;
    }

    @Override
    public Object trackDelivered(String str, String str2, String str3, fp.d_2<? super bp.n_2> continuation) {
        Object sendNotificationEvent;
        NotificationEventBody.Companion.getClass();
        np.j_2.f(str, "deliveryId");
        np.j_2.f(str2, "deviceId");
        np.j_2.f(str3, "timestamp");
        // Same as trackOpened but with the delivered event type.
        NotificationEventBody notificationEventBody = new NotificationEventBody(str, "delivered", str2, str3);
        Object sendNotificationEvent2 = this.notificationsApi.sendNotificationEvent(notificationEventBody, continuation);
        if (sendNotificationEvent2 == gp.a_2.COROUTINE_SUSPENDED) {
            sendNotificationEvent = sendNotificationEvent2;
        } else {
            sendNotificationEvent = bp.n_2.a;
        }
        return sendNotificationEvent;
    }
}
