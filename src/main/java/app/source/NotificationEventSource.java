/*
 * Declares two suspending tracking calls, for delivery and for opening, each taking a delivery id,
 * a device id and a timestamp string.
 */
package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NotificationEventSource {
    Object trackDelivered(String deliveryId, String deviceId, String timestamp, Continuation<? super Unit> continuation);

    Object trackOpened(String deliveryId, String deviceId, String timestamp, Continuation<? super Unit> continuation);
}
