/*
 * Wraps a user-actions source and turns a list of parameters into a Flow by handing both to a
 * helper invoker.
 */
package app.actions;

import app.source.UserActionsSource;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ActionFlowUseCase {
    public final UserActionsSource actionsSource;

    public ActionFlowUseCase(UserActionsSource actionsSource) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        this.actionsSource = actionsSource;
    }

    public final Flow actionFlow(List param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A new invoker is built on every call from this use case and the list, and the Flow
        // returned comes from its invoke.
        QueryActionsByIdsInvoker queryActions = new QueryActionsByIdsInvoker(this, param);
        return queryActions.invoke();
    }
}
