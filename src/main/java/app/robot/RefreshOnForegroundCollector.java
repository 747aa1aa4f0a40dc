/*
 * Runs the owner's refreshAll once for every Boolean the flow emits, whether true or false, and
 * passes any suspension back to the flow.
 */
package app.robot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshOnForegroundCollector<T> implements FlowCollector {
    public final SubscriptionUpsellRobotImpl owner;

    public RefreshOnForegroundCollector(SubscriptionUpsellRobotImpl refreshOnForegroundRobotImpl) {
        this.owner = refreshOnForegroundRobotImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        Object refreshAllResult = this.owner.refreshAll(continuation);
        // COROUTINE_SUSPENDED is returned as it is, so the flow waits for the refresh; otherwise
        // Unit is returned.
        return refreshAllResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : refreshAllResult;
    }
}
