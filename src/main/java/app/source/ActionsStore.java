/*
 * Declares three Unit-returning operations on a store of actions and three Boolean states, each
 * handed out as a MutableStateFlow that callers can also write.
 */
package app.source;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface ActionsStore {
    Unit clearActions();

    Unit refreshActions();

    Unit dismissAction();

    MutableStateFlow<Boolean> observeActions();

    Unit resetActions();

    MutableStateFlow<Boolean> observePopular();

    MutableStateFlow<Boolean> observeRecommended();
}
