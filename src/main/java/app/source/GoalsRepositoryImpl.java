package app.source;

import app.coroutines.FlowCombine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.p0_2;
import ui.ColorUtils;

/* compiled from: GoalsRepository.kt */
public final class GoalsRepositoryImpl implements GoalsRepository {
    public final o0_2 actionsFlow;
    public final UserActionsSource actionsSource;
    public final UserAwareGoalsContract goalsSource;
    public final o0_2 goalsFlow;

    public GoalsRepositoryImpl(UserAwareGoalsContract userAwareGoalsContract, UserActionsSource userActionsSource) {
        Intrinsics.checkNotNullParameter(userAwareGoalsContract, "goalsSource");
        Intrinsics.checkNotNullParameter(userActionsSource, "actionsSource");
        this.goalsSource = userAwareGoalsContract;
        this.actionsSource = userActionsSource;
        // Goals and actions each get their own combined and eagerly shared flow, and both listen
        // to the same actions source.
        this.goalsFlow = combineWithActiveActions(userAwareGoalsContract.getGoalsFlow());
        this.actionsFlow = combineWithActiveActions(userAwareGoalsContract.getActionsFlow());
    }

    public final o0_2 combineWithActiveActions(e_2 flow) {
        o0_2 observeActions = this.actionsSource.observeActions();
        ActiveActionsMapCollector activeActionsMapCollector = new ActiveActionsMapCollector(observeActions, null);
        // Shared eagerly, so the combine starts at construction and keeps running without
        // collectors.
        return ColorUtils.shareFlowEagerly(FlowCombine.combine(flow, new p0_2<>(activeActionsMapCollector), new CombineWithActiveActions(null)));
    }

    @Override // app.source.GoalsRepository
    public final o0_2 getActionsFlow() {
        return this.actionsFlow;
    }

    @Override // app.source.GoalsRepository
    public final o0_2 getGoalsFlow() {
        return this.goalsFlow;
    }

    @Override // app.source.GoalsRepository
    public final p0_2 getUser(String str) {
        Intrinsics.checkNotNullParameter(str, "goalId");
        // Looks the goal up in actionsFlow, not goalsFlow, so the result already has active
        // statuses merged in.
        GoalByIdSource goalByIdSource = new GoalByIdSource(this.actionsFlow, null, str);
        return new p0_2<>(goalByIdSource);
    }

    @Override // app.source.GoalsRepository
    public final Object refresh(Continuation<? super Unit> continuation2) {
        Object refresh = this.goalsSource.refresh(continuation2);
        // Passes suspension through; otherwise the result is replaced with Unit.
        if (refresh == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return refresh;
        }
        return Unit.INSTANCE;
    }
}
