package app.source;

import app.domain.Goal;
import app.network.NetworkStatePublisher;
import app.results.ResultChecks;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

/**
 * Decorates a goals source so its three flows are gated by user and network state, while refresh
 * goes straight through.
 */
public final class UserAwareGoalsSource implements UserAwareGoalsContract, GoalsSource2 {
    public final GoalsSource2 goalsSource;
    public final kotlinx.coroutines.flow.o0_2 activeGoals;
    public final kotlinx.coroutines.flow.o0_2 allGoals;
    public final kotlinx.coroutines.flow.o0_2 completedGoals;

    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$activeGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class ActiveGoalsLambda extends SuspendLambda implements Function1 {

        public ActiveGoalsLambda(Continuation<? super ActiveGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new ActiveGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((ActiveGoalsLambda) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        // Runs each time the gated flow needs the wrapped source; a failed resume value is thrown
        // first.
        @Override
        public final Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            return UserAwareGoalsSource.this.goalsSource.getGoalsFlow();
        }
    }

    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$allGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class AllGoalsLambda extends SuspendLambda implements Function1 {

        public AllGoalsLambda(Continuation<? super AllGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new AllGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((AllGoalsLambda) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            // The allGoals field is backed by getActionsFlow of the wrapped source, not by a
            // goals-named method.
            return UserAwareGoalsSource.this.goalsSource.getActionsFlow();
        }
    }

    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$completedGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class CompletedGoalsLambda extends SuspendLambda implements Function1 {

        public CompletedGoalsLambda(Continuation<? super CompletedGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new CompletedGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((CompletedGoalsLambda) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            // completedGoals is backed by getGoalsResultFlow of the wrapped source.
            return UserAwareGoalsSource.this.goalsSource.getGoalsResultFlow();
        }
    }

    public UserAwareGoalsSource(GoalsSource2 goalsSource, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(goalsSource, "goalsSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        super();
        this.goalsSource = goalsSource;
        // A single ReportMessage serves all three flows, so they share the same authentication and
        // network inputs.
        ReportMessage reportMessage = new ReportMessage(authenticationSource, networkStatePublisher);
        this.activeGoals = reportMessage.userAwareFlow((Function1) (new ActiveGoalsLambda((Continuation) null)));
        this.allGoals = reportMessage.userAwareFlow((Function1) (new AllGoalsLambda((Continuation) null)));
        this.completedGoals = reportMessage.userAwareFlow((Function1) (new CompletedGoalsLambda((Continuation) null)));
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getActionsFlow() {
        return this.allGoals;
    }

    @Override
    public kotlinx.coroutines.flow.p0_2 getGoal(String goalId) {
        // Each call builds a new flow that picks the goal with this id out of allGoals.
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        GoalByIdMapper goalByIdMapper = new GoalByIdMapper(this.allGoals, (Continuation) null, goalId);
        return new kotlinx.coroutines.flow.p0_2<>(goalByIdMapper);
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getGoalsFlow() {
        return this.activeGoals;
    }

    @Override
    public kotlinx.coroutines.flow.e_2<Result<List<Goal>>> getGoalsResultFlow() {
        return this.completedGoals;
    }

    /**
     * Refresh bypasses the gating and calls the wrapped source directly.
     */
    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        return this.goalsSource.refresh(continuation);
    }
}
