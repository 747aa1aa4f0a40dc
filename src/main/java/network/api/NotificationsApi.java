/*
 * Single suspend call that sends a NotificationEventBody and resumes with Unit, so no response
 * data comes back.
 */
package network.api;

import agency.five.getgreen.shared.network.model.notifications.NotificationEventBody;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface NotificationsApi {
    Object sendNotificationEvent(NotificationEventBody notificationEventBody, Continuation<? super Unit> continuation);
}
