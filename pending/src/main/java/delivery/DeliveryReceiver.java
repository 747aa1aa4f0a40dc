/*
 * Contract for receivers that record push deliveries, from an intent or from an id and token, plus
 * a shared holder of recent delivery ids.
 */
package delivery;

import android.content.Intent;

import java.util.concurrent.LinkedBlockingDeque;

public interface DeliveryReceiver {

    /**
     * Refers to the singleton, but the ids deque is static, so every implementation shares one
     * list.
     */
    DeliveryState state = DeliveryState.instance;

    void trackFromIntent(Intent intent);

    void trackDelivery(String deliveryId, String deliveryToken);


    final class DeliveryState {

        public static final DeliveryState instance = new DeliveryState();

        // Most recent delivery ids, newest first
        public static final LinkedBlockingDeque<String> recentDeliveryIds = new LinkedBlockingDeque<>(10);

    }

}
