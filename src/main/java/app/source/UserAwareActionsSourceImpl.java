/*
 * Wraps an ActionsSource so that five of its action streams (active, completed, recommended,
 * popular and the daily challenge) are rebuilt through ReportMessage.userAwareFlow, which is given
 * the AuthenticationSource and NetworkStatePublisher. Each of those streams is built once in the
 * constructor from a small suspend lambda whose body just returns the wrapped source's matching
 * stream, and the getters hand out the resulting SharedFlow objects, so every caller shares them.
 * Every other member forwards its arguments and continuation straight to the wrapped source. The
 * authentication and network objects are not kept as fields; they reach only the ReportMessage
 * built in the constructor.
 */
package app.source;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import useraware.ReportMessage;
import app.domain.Action;
import app.network.NetworkStatePublisher;
import app.domain.DailyChallenge;

import java.util.List;

/**
 * Exposes action lists that depend on the signed-in user; events, lookups and writes pass
 * straight through to the wrapped source.
 */
public final class UserAwareActionsSourceImpl implements UserActionsSource, ActionsSource {

    /**
     * The wrapped source; every forwarded call and every lambda body reads it.
     */
    public final ActionsSource actionsSource;
    /**
     * Built once per instance by userAwareFlow and returned as is by getActiveActions; the four
     * fields below follow the same pattern for their own stream.
     */
    public final SharedFlow activeActions;
    public final SharedFlow completedActions;
    public final SharedFlow recommendedActions;
    public final SharedFlow popularActions;
    public final SharedFlow dailyChallenge;

    public UserAwareActionsSourceImpl(
            ActionsSource actionsSource,
            AuthenticationSource authenticationSource,
            NetworkStatePublisher networkStatePublisher
    ) {
        Intrinsics.checkNotNullParameter(actionsSource, "actionsSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Assigned before the lambdas are handed to userAwareFlow, so their bodies find it set
        // whenever they run, even if that happens during construction.
        this.actionsSource = actionsSource;
        // One ReportMessage serves all five streams; the constructor arguments go only to it.
        ReportMessage userAware = new ReportMessage(authenticationSource, networkStatePublisher);
        // Each lambda is created with a null continuation; it serves as a template whose create
        // call makes a fresh instance per run.
        this.activeActions = userAware.userAwareFlow(new ActiveActionsFlow(null));
        this.completedActions = userAware.userAwareFlow(new CompletedActionsFlow(null));
        this.recommendedActions = userAware.userAwareFlow(new RecommendedActionsFlow(null));
        this.popularActions = userAware.userAwareFlow(new PopularActionsFlow(null));
        this.dailyChallenge = userAware.userAwareFlow(new DailyChallengeFlow(null));
    }

    @Override
    public Flow<Result<ActionActivated>> getActionActivatedEvents() {
        // Event streams are returned from the wrapped source directly, without the user-aware
        // wrapping.
        return actionsSource.getActionActivatedEvents();
    }

    @Override
    public Flow<Result<ActionCompletionEvent>> getActionCompletedEvents() {
        return actionsSource.getActionCompletedEvents();
    }

    @Override
    public SharedFlow getCompletedActions() {
        // Returns the field built in the constructor, not the wrapped source's flow, so each call
        // gives the same SharedFlow.
        return completedActions;
    }

    @Override
    public SharedFlow getRecommendedActions() {
        return recommendedActions;
    }

    @Override
    public SharedFlow getDailyChallenge() {
        return dailyChallenge;
    }

    /**
     * Suspend lambda handed to userAwareFlow for the active stream; its result is the wrapped
     * source's getActiveActions value. The completed, recommended, popular and daily challenge
     * classes below differ only in which getter they call.
     */
    @DebugMetadata(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$activeActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class ActiveActionsFlow extends SuspendLambda implements Function1<Object, Object> {
        final UserAwareActionsSourceImpl this$0;

        public ActiveActionsFlow(Continuation<? super ActiveActionsFlow> continuation) {
            super(1, (Continuation) continuation);
            // Keeps the enclosing instance, so the body reaches actionsSource when run rather than
            // when created.
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            // Makes a new instance bound to the given continuation and runs it with Unit, so no
            // state carries between runs.
            return ((ActiveActionsFlow) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new ActiveActionsFlow((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // Runs without suspending and returns the flow object itself, not any value from it;
            // throwOnFailure above only matters if a failed result is passed in.
            return this.this$0.actionsSource.getActiveActions();
        }
    }

    /**
     * Same shape as ActiveActionsFlow, returning the wrapped source's completed actions stream.
     */
    @DebugMetadata(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$completedActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class CompletedActionsFlow extends SuspendLambda implements Function1<Object, Object> {
        final UserAwareActionsSourceImpl this$0;

        public CompletedActionsFlow(Continuation<? super CompletedActionsFlow> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((CompletedActionsFlow) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new CompletedActionsFlow((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // Read at run time, so a source whose getter returns a new flow on each call is asked
            // again on every run.
            return this.this$0.actionsSource.getCompletedActions();
        }
    }

    /**
     * Same shape, for the wrapped source's recommended actions stream.
     */
    @DebugMetadata(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$recommendedActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class RecommendedActionsFlow extends SuspendLambda implements Function1<Object, Object> {
        final UserAwareActionsSourceImpl this$0;

        public RecommendedActionsFlow(Continuation<? super RecommendedActionsFlow> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((RecommendedActionsFlow) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new RecommendedActionsFlow((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            return this.this$0.actionsSource.getRecommendedActions();
        }
    }

    /**
     * Same shape, for the wrapped source's popular actions stream.
     */
    @DebugMetadata(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$popularActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class PopularActionsFlow extends SuspendLambda implements Function1<Object, Object> {
        final UserAwareActionsSourceImpl this$0;

        public PopularActionsFlow(Continuation<? super PopularActionsFlow> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((PopularActionsFlow) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new PopularActionsFlow((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            return this.this$0.actionsSource.getPopularActions();
        }
    }

    /**
     * Same shape, for the wrapped source's daily challenge stream.
     */
    @DebugMetadata(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$dailyChallenge$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class DailyChallengeFlow extends SuspendLambda implements Function1<Object, Object> {
        final UserAwareActionsSourceImpl this$0;

        public DailyChallengeFlow(Continuation<? super DailyChallengeFlow> continuation) {
            super(1, (Continuation) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((DailyChallengeFlow) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DailyChallengeFlow((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // throwOnFailure rethrows when the value passed in is a failure Result; with Unit, as
            // invoke passes, it returns normally.
            ResultKt.throwOnFailure(obj);
            return this.this$0.actionsSource.getDailyChallenge();
        }
    }

    /**
     * Events, lookups, writes and refreshes delegate unchanged; no user gating is added here.
     */
    @Override
    public Object refreshActiveActions(Continuation<? super Unit> continuation) {
        // The continuation is passed through, so a suspension marker or Unit from the wrapped
        // source reaches the caller unchanged.
        return actionsSource.refreshActiveActions(continuation);
    }

    @Override
    public Flow<Result<List<Action>>> getFeaturedActionsFlow() {
        // Featured and suggested action flows come from the wrapped source as is, unlike the five
        // user-aware streams.
        return actionsSource.getFeaturedActionsFlow();
    }

    @Override
    public SharedFlow getActiveActions() {
        // Same SharedFlow on every call, built once in the constructor.
        return activeActions;
    }

    @Override
    public SharedFlow getPopularActions() {
        return popularActions;
    }

    @Override
    public Object getActionsByIds(List<String> list, Continuation<? super Result<? extends List<Action>>> continuation) {
        // The id list is passed on as given; an empty list or duplicates are left to the wrapped
        // source.
        return actionsSource.getActionsByIds(list, continuation);
    }

    @Override
    public Object getAction(String str, Continuation<? super Result<Action>> continuation) {
        return actionsSource.getAction(str, continuation);
    }

    @Override
    public Object getActionsByCategory(String str, Continuation<? super Result<? extends List<Action>>> continuation) {
        return actionsSource.getActionsByCategory(str, continuation);
    }

    @Override
    public Flow<Result<List<Action>>> getSuggestedActionsFlow() {
        return actionsSource.getSuggestedActionsFlow();
    }

    @Override
    public Object refreshCompletedActions(Continuation<? super Unit> continuation) {
        return actionsSource.refreshCompletedActions(continuation);
    }

    @Override
    public Object refreshFeaturedActions(Continuation<? super Unit> continuation) {
        return actionsSource.refreshFeaturedActions(continuation);
    }

    @Override
    public Object refreshSuggestedActions(Continuation<? super Unit> continuation) {
        return actionsSource.refreshSuggestedActions(continuation);
    }

    @Override
    public Object refreshPopularActions(Continuation<? super Unit> continuation) {
        return actionsSource.refreshPopularActions(continuation);
    }

    @Override
    public Object activate(String str, Continuation<? super Unit> continuation) {
        // Writes go straight to the wrapped source; nothing in this class refreshes the user-aware
        // streams afterwards.
        return actionsSource.activate(str, continuation);
    }

    @Override
    public Object deactivate(String str, Continuation<? super Unit> continuation) {
        return actionsSource.deactivate(str, continuation);
    }

    @Override
    public Object complete(String str, Continuation<? super Unit> continuation) {
        return actionsSource.complete(str, continuation);
    }

    @Override
    public Object refreshDailyChallenge(Continuation<? super Unit> continuation) {
        // Forwards like the other refreshes; whether dailyChallenge then changes depends on the
        // wrapped source and userAwareFlow.
        return actionsSource.refreshDailyChallenge(continuation);
    }
}
