package app.robot;

import bp.Unit;
import fp.Continuation;
import gp.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Refreshes everything on each emission and ignores the boolean's value.
 */
public final class RefreshOnForegroundCollector<T> implements FlowCollector {
    public final RefreshOnForegroundRobotImpl owner;

    public RefreshOnForegroundCollector(RefreshOnForegroundRobotImpl refreshOnForegroundRobotImpl) {
        this.owner = refreshOnForegroundRobotImpl;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        Object refreshAllResult = RefreshOnForegroundRobotImpl.refreshAll(this.owner, continuation);
        // The marker is returned while refreshAll is suspended; once it is done, Unit is returned.
        return refreshAllResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : refreshAllResult;
    }
}
