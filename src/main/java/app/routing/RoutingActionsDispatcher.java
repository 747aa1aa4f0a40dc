package app.routing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a routing action to the navigator of the screen that is showing.
 */
public interface RoutingActionsDispatcher {
    /**
     * Returns at once; the action may run later, on whichever navigator is attached then.
     */
    void dispatch(Function1<? super Navigator, Unit> routingAction);
}
