package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * The device's connectivity: true while it has a validated network.
 */
public interface NetworkStatePublisher {
    Flow<Boolean> observeState();

    void publish(boolean isConnected);
}
