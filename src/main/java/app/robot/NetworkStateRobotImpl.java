/*
 * Robot that, once activated, collects the publisher's connectivity state through
 * NetworkStateCollector. That collector opens or closes the no-network screen via
 * routingActionsDispatcher, which DispatchRoutingActionSuspend reads from this robot.
 */
package app.robot;

import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateRobotImpl extends BaseRobot implements NetworkStateRobot {
    public final NetworkStatePublisher networkStatePublisher;
    public final RoutingActionsDispatcher routingActionsDispatcher;

    public NetworkStateRobotImpl(RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super();
        // The arguments are checked in the reverse of their parameter order, publisher first;
        // either one being null throws.
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.networkStatePublisher = networkStatePublisher;
        this.routingActionsDispatcher = routingActionsDispatcher;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        Object result = this.networkStatePublisher.observeState().collect(new NetworkStateCollector<>(this), continuation);
        // COROUTINE_SUSPENDED is passed on so that doActivate suspends along with the collection.
        // Any other result means the state flow has ended.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
