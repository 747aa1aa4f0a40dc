/*
 * Turns each connectivity value into a navigation step. true dispatches
 * CloseNoNetworkScreenFunction, which calls finishNoNetwork, and false dispatches
 * ShowNoNetworkScreenFunction, which calls openNoNetwork. Each action is wrapped in
 * DispatchRoutingActionSuspend and run with withContext on the main dispatcher. emit therefore
 * does not finish until the dispatch has run there, which also keeps successive values in order.
 */
package app.robot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkStateCollector<T> implements FlowCollector {
    public final NetworkStateRobotImpl owner;

    public NetworkStateCollector(NetworkStateRobotImpl networkStateRobotImpl) {
        this.owner = networkStateRobotImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation cp) {
        // A null emission throws when it is unboxed in the branch test below.
        Boolean isConnected = (Boolean) obj;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        NetworkStateRobotImpl networkStateRobotImpl = this.owner;

        // Ends up holding either COROUTINE_SUSPENDED, which is handed back so that the collecting
        // coroutine waits, or Unit once the dispatch completed without suspending.
        Object obj2;
        if (isConnected.booleanValue()) {
            CloseNoNetworkScreenFunction closeScreen = CloseNoNetworkScreenFunction.INSTANCE;
            kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
            // Routing actions run on the main dispatcher
            obj2 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, new DispatchRoutingActionSuspend(networkStateRobotImpl, closeScreen, null), cp);
            if (obj2 != coroutineSingletons) {
                obj2 = Unit.INSTANCE;
            }
            if (obj2 != coroutineSingletons) {
                obj2 = Unit.INSTANCE;
            }
        } else {
            // A disconnected state opens the no-network screen, using the same withContext path as
            // the connected branch.
            ShowNoNetworkScreenFunction showScreen = ShowNoNetworkScreenFunction.INSTANCE;
            kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
            obj2 = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, new DispatchRoutingActionSuspend(networkStateRobotImpl, showScreen, null), cp);
            if (obj2 != coroutineSingletons) {
                obj2 = Unit.INSTANCE;
            }
            if (obj2 != coroutineSingletons) {
                obj2 = Unit.INSTANCE;
            }
        }
        // Returning the suspension marker lets the flow resume this collector only after the
        // main-thread dispatch has finished.
        return obj2;
    }
}
