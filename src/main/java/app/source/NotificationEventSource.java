package app.source;

/**
 * Reports push notification delivery and opening events for one device.
 */
public interface NotificationEventSource {
    Object trackDelivered(String deliveryId, String deviceId, String timestamp, fp.d_2<? super bp.n_2> continuation);

    Object trackOpened(String deliveryId, String deviceId, String timestamp, fp.d_2<? super bp.n_2> continuation);
}
