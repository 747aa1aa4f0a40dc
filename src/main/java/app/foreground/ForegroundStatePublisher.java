package app.foreground;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether the app is in the foreground.
 */
public interface ForegroundStatePublisher {
    /**
     * A StateFlow always holds a value, so a new collector first gets the current state.
     */
    StateFlow<Boolean> stateFlow();

    void publish(boolean isInForeground);
}
