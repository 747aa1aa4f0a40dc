/*
 * Builds goal flows that reflect which actions the user currently has active. The goals source
 * supplies two goal list flows. Each is combined with the actions source's active actions through
 * CombineWithActiveActions, and the result is shared once at construction. Single goals are read
 * from the shared full list, and refresh is passed to the goals source.
 */
package app.source;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import ui.ColorUtils;
import app.domain.Goal;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

/* compiled from: GoalsRepository.kt */
public final class GoalsRepositoryImpl implements GoalsRepository {
    /**
     * Both shared flows are created once in the constructor, and the same instance is returned to
     * every caller.
     */
    public final SharedFlow<Result<List<Goal>>> allGoalsFlow;
    public final UserActionsSource actionsSource;
    public final UserAwareGoalsContract goalsSource;
    public final SharedFlow<Result<List<Goal>>> goalsFlow;

    public GoalsRepositoryImpl(UserAwareGoalsContract userAwareGoalsContract, UserActionsSource userActionsSource) {
        Intrinsics.checkNotNullParameter(userAwareGoalsContract, "goalsSource");
        Intrinsics.checkNotNullParameter(userActionsSource, "actionsSource");
        this.goalsSource = userAwareGoalsContract;
        // actionsSource must be assigned before the next two lines, since combineWithActiveActions
        // reads it.
        this.actionsSource = userActionsSource;
        this.goalsFlow = combineWithActiveActions(userAwareGoalsContract.getGoalsFlow());
        this.allGoalsFlow = combineWithActiveActions(userAwareGoalsContract.getAllGoalsFlow());
    }

    public final SharedFlow<Result<List<Goal>>> combineWithActiveActions(Flow flow) {
        // Each call asks the actions source for its own active actions flow, so the two goal flows
        // do not share one.
        Flow observeActions = this.actionsSource.getActiveActions();
        ActiveActionsMapCollector activeActionsMapCollector = new ActiveActionsMapCollector(observeActions);
        // combineResults pairs the two Result flows and runs a fresh copy of
        // CombineWithActiveActions on each pair of values; the instance with a null continuation
        // is only the template.
        return ColorUtils.shareFlowEagerly(app.coroutines.ResultFlowsKt.combineResults(flow, activeActionsMapCollector, new CombineWithActiveActions(null)));
    }

    @Override // app.source.GoalsRepository
    public final SharedFlow<Result<List<Goal>>> getAllGoalsFlow() {
        return this.allGoalsFlow;
    }

    @Override // app.source.GoalsRepository
    public final SharedFlow<Result<List<Goal>>> getGoalsFlow() {
        return this.goalsFlow;
    }

    @Override // app.source.GoalsRepository
    public final Flow<Result<Goal>> getGoal(String str) {
        Intrinsics.checkNotNullParameter(str, "goalId");
        // Looks the goal up in allGoalsFlow, not goalsFlow, so the result already has active
        // statuses merged in.
        GoalByIdSource goalByIdSource = new GoalByIdSource(this.allGoalsFlow, str);
        // flow builds a cold flow, so the lookup runs again for each collector.
        return FlowKt.flow((Function2) goalByIdSource);
    }

    @Override // app.source.GoalsRepository
    public final Object refresh(Continuation<? super Unit> continuation2) {
        Object refresh = this.goalsSource.refresh(continuation2);
        // If the delegate suspends, the marker is passed up so the caller resumes later; otherwise
        // the delegate's value is dropped and Unit is returned.
        if (refresh == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refresh;
        }
        return Unit.INSTANCE;
    }
}
