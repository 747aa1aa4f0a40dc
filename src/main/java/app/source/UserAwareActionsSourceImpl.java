package app.source;

import useraware.ReportMessage;
import app.domain.Action;
import app.network.NetworkStatePublisher;
import app.task.TaskContinuation;

import java.util.List;

/**
 * Exposes action lists that depend on the signed-in user; summaries, goals and lookups pass
 * straight through to the wrapped source.
 */
public final class UserAwareActionsSourceImpl implements UserActionsSource, ActionsSource {

    public final ActionsSource actionsSource;
    public final kotlinx.coroutines.flow.o0_2 activeActions;
    public final kotlinx.coroutines.flow.o0_2 completedActions;
    public final kotlinx.coroutines.flow.o0_2 recommendedActions;
    public final kotlinx.coroutines.flow.o0_2 popularActions;
    public final kotlinx.coroutines.flow.o0_2 dailyChallenge;

    public UserAwareActionsSourceImpl(
            ActionsSource actionsSource,
            AuthenticationSource authenticationSource,
            NetworkStatePublisher networkStatePublisher
    ) {
        np.j_2.f(actionsSource, "actionsSource");
        np.j_2.f(authenticationSource, "authenticationSource");
        np.j_2.f(networkStatePublisher, "networkStatePublisher");
        this.actionsSource = actionsSource;
        // Each list below is wrapped once here and the same flow object is returned on every call.
        ReportMessage userAware = new ReportMessage(authenticationSource, networkStatePublisher);
        this.activeActions = userAware.observe(new ActiveActionsFlow(null));
        this.completedActions = userAware.observe(new CompletedActionsFlow(null));
        this.recommendedActions = userAware.observe(new RecommendedActionsFlow(null));
        this.popularActions = userAware.observe(new PopularActionsFlow(null));
        this.dailyChallenge = userAware.observe(new DailyChallengeFlow(null));
    }

    @Override
    public kotlinx.coroutines.flow.e_2<bp.i_2<ActionsSummary>> summaryFlow() {
        return actionsSource.summaryFlow();
    }

    @Override
    public kotlinx.coroutines.flow.e_2<bp.i_2<ActionsOverview>> overviewFlow() {
        return actionsSource.overviewFlow();
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getCompletedActions() {
        return completedActions;
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getRecommendedActions() {
        return recommendedActions;
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getDailyChallenge() {
        return dailyChallenge;
    }

    @hp.e_2(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$activeActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class ActiveActionsFlow extends hp.i_2 implements mp.l_2 {
        final UserAwareActionsSourceImpl this$0;

        public ActiveActionsFlow(fp.d_2<? super ActiveActionsFlow> continuation) {
            super(1, (fp.d_2) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            // Builds a fresh instance bound to the caller's continuation and runs its body with no
            // argument.
            return ((ActiveActionsFlow) (Object) a((fp.d_2) obj)).p(bp.n_2.a);
        }

        @Override
        public final fp.d_2<bp.n_2> a(fp.d_2<?> continuation) {
            return (fp.d_2<bp.n_2>) (fp.d_2) new ActiveActionsFlow((fp.d_2) continuation);
        }

        @Override
        public final Object p(Object obj) {
            // Rethrows if the resumed value carries a failure, before any work is done.
            j4.a_2.E(obj);
            return this.this$0.actionsSource.getActiveActions();
        }
    }

    @hp.e_2(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$completedActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class CompletedActionsFlow extends hp.i_2 implements mp.l_2 {
        final UserAwareActionsSourceImpl this$0;

        public CompletedActionsFlow(fp.d_2<? super CompletedActionsFlow> continuation) {
            super(1, (fp.d_2) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((CompletedActionsFlow) (Object) a((fp.d_2) obj)).p(bp.n_2.a);
        }

        @Override
        public final fp.d_2<bp.n_2> a(fp.d_2<?> continuation) {
            return (fp.d_2<bp.n_2>) (fp.d_2) new CompletedActionsFlow((fp.d_2) continuation);
        }

        @Override
        public final Object p(Object obj) {
            j4.a_2.E(obj);
            return this.this$0.actionsSource.getCompletedActions();
        }
    }

    @hp.e_2(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$recommendedActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class RecommendedActionsFlow extends hp.i_2 implements mp.l_2 {
        final UserAwareActionsSourceImpl this$0;

        public RecommendedActionsFlow(fp.d_2<? super RecommendedActionsFlow> continuation) {
            super(1, (fp.d_2) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((RecommendedActionsFlow) (Object) a((fp.d_2) obj)).p(bp.n_2.a);
        }

        @Override
        public final fp.d_2<bp.n_2> a(fp.d_2<?> continuation) {
            return (fp.d_2<bp.n_2>) (fp.d_2) new RecommendedActionsFlow((fp.d_2) continuation);
        }

        @Override
        public final Object p(Object obj) {
            j4.a_2.E(obj);
            return this.this$0.actionsSource.getRecommendedActions();
        }
    }

    @hp.e_2(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$popularActions$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class PopularActionsFlow extends hp.i_2 implements mp.l_2 {
        final UserAwareActionsSourceImpl this$0;

        public PopularActionsFlow(fp.d_2<? super PopularActionsFlow> continuation) {
            super(1, (fp.d_2) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((PopularActionsFlow) (Object) a((fp.d_2) obj)).p(bp.n_2.a);
        }

        @Override
        public final fp.d_2<bp.n_2> a(fp.d_2<?> continuation) {
            return (fp.d_2<bp.n_2>) (fp.d_2) new PopularActionsFlow((fp.d_2) continuation);
        }

        @Override
        public final Object p(Object obj) {
            j4.a_2.E(obj);
            return this.this$0.actionsSource.getPopularActions();
        }
    }

    @hp.e_2(c = "agency.five.getgreen.shared.source.ActionsSourceUserAwareImpl$dailyChallenge$1", f = "ActionsSourceUserAware.kt", l = {}, m = "invokeSuspend")
    final class DailyChallengeFlow extends hp.i_2 implements mp.l_2 {
        final UserAwareActionsSourceImpl this$0;

        public DailyChallengeFlow(fp.d_2<? super DailyChallengeFlow> continuation) {
            super(1, (fp.d_2) continuation);
            this.this$0 = UserAwareActionsSourceImpl.this;
        }

        @Override
        public final Object invoke(Object obj) {
            return ((DailyChallengeFlow) (Object) a((fp.d_2) obj)).p(bp.n_2.a);
        }

        @Override
        public final fp.d_2<bp.n_2> a(fp.d_2<?> continuation) {
            return (fp.d_2<bp.n_2>) (fp.d_2) new DailyChallengeFlow((fp.d_2) continuation);
        }

        @Override
        public final Object p(Object obj) {
            j4.a_2.E(obj);
            return this.this$0.actionsSource.getDailyChallenge();
        }
    }

    /**
     * Goal writes and reads delegate unchanged; no user gating is added here.
     */
    @Override
    public Object resetGoals(TaskContinuation continuation) {
        return actionsSource.resetGoals(continuation);
    }

    @Override
    public kotlinx.coroutines.flow.e_2<bp.i_2<List<Action>>> goalsFlow() {
        return actionsSource.goalsFlow();
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getActiveActions() {
        return activeActions;
    }

    @Override
    public kotlinx.coroutines.flow.o0_2 getPopularActions() {
        return popularActions;
    }

    @Override
    public Object getActionsByIds(List<String> list, fp.d_2<? super bp.i_2<? extends List<Action>>> continuation) {
        return actionsSource.getActionsByIds(list, continuation);
    }

    @Override
    public Object getActionById(String str, fp.d_2<? super bp.i_2<Action>> continuation) {
        return actionsSource.getActionById(str, continuation);
    }

    @Override
    public Object getRelatedActions(String str, fp.d_2<? super bp.i_2<? extends List<Action>>> continuation) {
        return actionsSource.getRelatedActions(str, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.e_2<bp.i_2<List<Action>>> completedGoalsFlow() {
        return actionsSource.completedGoalsFlow();
    }

    @Override
    public Object clearGoals(hp.c_2 continuation) {
        return actionsSource.clearGoals(continuation);
    }

    @Override
    public Object syncGoals(hp.c_2 continuation) {
        return actionsSource.syncGoals(continuation);
    }

    @Override
    public Object updateGoal(TaskContinuation continuation) {
        return actionsSource.updateGoal(continuation);
    }

    @Override
    public Object createGoal(TaskContinuation continuation) {
        return actionsSource.createGoal(continuation);
    }

    @Override
    public Object updateGoalStatus(String str, fp.d_2<? super bp.n_2> continuation) {
        return actionsSource.updateGoalStatus(str, continuation);
    }

    @Override
    public Object deleteGoal(String str, fp.d_2<? super bp.n_2> continuation) {
        return actionsSource.deleteGoal(str, continuation);
    }

    @Override
    public Object archiveGoal(String str, fp.d_2<? super bp.n_2> continuation) {
        return actionsSource.archiveGoal(str, continuation);
    }

    @Override
    public Object refreshGoals(fp.d_2<? super bp.n_2> continuation) {
        return actionsSource.refreshGoals(continuation);
    }
}
