/*
 * Reports notification events through NotificationsApi: both methods check their three strings,
 * build a NotificationEventBody with a fixed event name and send it, differing only in that name.
 * The send's return value is not passed on; callers get Unit or the suspension marker.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody;
import network.api.NotificationsApi;

public final class NotificationEventSourceImpl implements NotificationEventSource {
    public final NotificationsApi notificationsApi;

    public NotificationEventSourceImpl(NotificationsApi notificationsApi) {
        Intrinsics.checkNotNullParameter(notificationsApi, "notificationsApi");
        this.notificationsApi = notificationsApi;
    }

    @Override
    public Object trackOpened(String str, String str2, String str3, Continuation<? super Unit> continuation) {
        NotificationEventBody.Companion.getClass();
        // Null arguments fail here, naming the parameter, before any request is built.
        Intrinsics.checkNotNullParameter(str, "deliveryId");
        Intrinsics.checkNotNullParameter(str2, "deviceId");
        Intrinsics.checkNotNullParameter(str3, "timestamp");
        // Argument order is delivery id, event name, device id, timestamp; trackDelivered builds
        // the same shape with "delivered".
        NotificationEventBody notificationEventBody = new NotificationEventBody(str, "opened", str2, str3);
        // Exceptions from the API call are not caught, so they reach the caller.
        Object sendNotificationEvent = this.notificationsApi.sendNotificationEvent(notificationEventBody, continuation);
        if (sendNotificationEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sendNotificationEvent;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object trackDelivered(String str, String str2, String str3, Continuation<? super Unit> continuation) {
        Object sendNotificationEvent;
        NotificationEventBody.Companion.getClass();
        Intrinsics.checkNotNullParameter(str, "deliveryId");
        Intrinsics.checkNotNullParameter(str2, "deviceId");
        Intrinsics.checkNotNullParameter(str3, "timestamp");
        NotificationEventBody notificationEventBody = new NotificationEventBody(str, "delivered", str2, str3);
        Object sendNotificationEvent2 = this.notificationsApi.sendNotificationEvent(notificationEventBody, continuation);
        // Same outcome as trackOpened's early return, written with one exit point: the marker when
        // the send suspends, Unit otherwise.
        if (sendNotificationEvent2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            sendNotificationEvent = sendNotificationEvent2;
        } else {
            sendNotificationEvent = Unit.INSTANCE;
        }
        return sendNotificationEvent;
    }
}
