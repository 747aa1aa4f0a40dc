/*
 * Decorates a GoalsSource2 so that its active, all and result goal streams are re-exposed through
 * ReportMessage.userAwareFlow, which is built from an authentication source and a network state
 * publisher. Each stream is described by a suspend lambda that, when run, returns the matching
 * flow of the wrapped source. The constructor turns each lambda into a SharedFlow once, and the
 * getters return those same instances on every call. getGoal derives a per-id flow from the shared
 * all-goals stream, and refresh forwards straight to the wrapped source.
 */
package app.source;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import app.domain.Goal;
import app.network.NetworkStatePublisher;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

public final class UserAwareGoalsSource implements UserAwareGoalsContract, GoalsSource2 {
    public final GoalsSource2 goalsSource;
    public final SharedFlow activeGoals;
    public final SharedFlow allGoals;
    public final SharedFlow completedGoals;

    /**
     * Suspend lambda of one argument whose body returns goalsSource.getGoalsFlow() without
     * suspending; it backs activeGoals.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$activeGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class ActiveGoalsLambda extends SuspendLambda implements Function1<Object, Object> {

        // Built with a null completion to serve as a template; create makes a fresh instance bound
        // to a real continuation each time the lambda runs.
        public ActiveGoalsLambda(Continuation<? super ActiveGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new ActiveGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            // Each invocation runs on a fresh copy from create rather than on this template, and
            // invokeSuspend is started with Unit as the incoming result.
            return ((ActiveGoalsLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the incoming result is a failure; when started from invoke the result is
            // Unit, so the check passes.
            ResultKt.throwOnFailure(result);
            return UserAwareGoalsSource.this.goalsSource.getGoalsFlow();
        }
    }

    /**
     * Same lambda shape, returning getAllGoalsFlow(); it backs allGoals, which also feeds getGoal.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$allGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class AllGoalsLambda extends SuspendLambda implements Function1<Object, Object> {

        public AllGoalsLambda(Continuation<? super AllGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new AllGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((AllGoalsLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return UserAwareGoalsSource.this.goalsSource.getAllGoalsFlow();
        }
    }

    /**
     * Same lambda shape, returning getGoalsResultFlow(); it backs the completedGoals field, which
     * getGoalsResultFlow returns.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.GoalsSourceUserAwareImpl$completedGoals$1",
            f = "GoalsSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class CompletedGoalsLambda extends SuspendLambda implements Function1<Object, Object> {

        public CompletedGoalsLambda(Continuation<? super CompletedGoalsLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new CompletedGoalsLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            return ((CompletedGoalsLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return UserAwareGoalsSource.this.goalsSource.getGoalsResultFlow();
        }
    }

    public UserAwareGoalsSource(GoalsSource2 goalsSource, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(goalsSource, "goalsSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // The wrapped source is stored before the lambdas are handed to userAwareFlow, because
        // each lambda reads it through the outer instance whenever it runs.
        this.goalsSource = goalsSource;
        // One ReportMessage serves all three flows, so they share the same authentication and
        // network inputs.
        ReportMessage reportMessage = new ReportMessage(authenticationSource, networkStatePublisher);
        this.activeGoals = reportMessage.userAwareFlow((Function1) (new ActiveGoalsLambda((Continuation) null)));
        this.allGoals = reportMessage.userAwareFlow((Function1) (new AllGoalsLambda((Continuation) null)));
        this.completedGoals = reportMessage.userAwareFlow((Function1) (new CompletedGoalsLambda((Continuation) null)));
    }

    @Override
    public SharedFlow getAllGoalsFlow() {
        return this.allGoals;
    }

    @Override
    public Flow<Result<Goal>> getGoal(String goalId) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        // goalId is null-checked first. Each call then returns a new GoalByIdMapper built over the
        // shared allGoals stream and that id.
        return (Flow) new GoalByIdMapper(this.allGoals, goalId);
    }

    @Override
    public SharedFlow getGoalsFlow() {
        return this.activeGoals;
    }

    @Override
    public Flow<Result<List<Goal>>> getGoalsResultFlow() {
        return this.completedGoals;
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        // Forwards the caller's continuation unchanged, so the wrapped result or the suspension
        // marker is returned as is, without passing through the user-aware flows.
        return this.goalsSource.refresh(continuation);
    }
}
