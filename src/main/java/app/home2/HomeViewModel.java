package app.home2;

import app.actions.ChatActionsUseCase;
import app.actions.GoalDetailsActionsUseCase;
import app.actions.ShowGoalDetails;
import app.coroutines.ThrottleLatestLambda;
import app.coroutines.ToSuccessLambda;
import app.network.NetworkStatePublisher;
import app.projects.ActiveProjectUseCase;
import app.routing.RoutingActionsDispatcher;
import app.sharing.ShareGoalUseCase;
import app.user.IdentifyUserUseCase;
import dm.m_2;
import dq.j_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.v_2;
import mp.Function0;
import np.Lambda;
import np.Reflection;
import np.b0_2;
import np.d_2;
import np.w_2;
import ok.b_2;
import ui.c_2;
import yp.BufferOverflow;
import zp.h_2;

/**
 * Drives the home screen: registers one flow per state type and owns the selected page.
 */
public final class HomeViewModel extends BaseHomeViewModel {
    public final o0_2 completedActions;
    public final ShowGoalDetails goalDetails;
    public final ShareGoalUseCase shareGoal;
    public final MutableStateFlow<Page> pageState;

    public HomeViewModel(ShowGoalDetails showGoalDetails, ShareGoalUseCase shareGoal, Page initialPage,
                         GoalDetailsActionsUseCase queryActionCompletionEvents, ActiveProjectUseCase queryActiveProject,
                         ChatActionsUseCase queryCompletedActions, IdentifyUserUseCase identifyUser,
                         RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        this.goalDetails = showGoalDetails;
        this.shareGoal = shareGoal;
        // Seeds the page state, so the first page emitted is the one the screen was opened with.
        this.pageState = m_2.b(initialPage);
        // Completed actions are observed once here and shared by the review dialog flow.
        this.completedActions = c_2.k(queryCompletedActions.repository.observeCompletedActions());

        // Selected page, throttled to 100 ms and mapped to page states
        final class PageFlow extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MutableStateFlow pages = HomeViewModel.this.pageState;
                w_2 latest = new w_2();
                // Throttles page changes to at most one per 100 ms, keeping the latest, so rapid
                // tab taps collapse into one page state.
                ThrottleLatestLambda throttle = new ThrottleLatestLambda(latest, 100L, null);
                // value unused
                int unused = kotlinx.coroutines.flow.w_2.a;
                // Throttling is applied to the raw page values before they are mapped to
                // PageState.
                h_2 throttledPages = b_2.w(pages, new v_2(throttle, null));
                PageStateFlow pageStates = new PageStateFlow(throttledPages);
                // Results are wrapped as successes before reaching the state holder.
                ToSuccessLambda toSuccess = new ToSuccessLambda(pageStates, null);
                return new p0_2<>(toSuccess);
            }

            public PageFlow() {
                super(0);
            }
        }
        PageFlow pageFlow = new PageFlow();
        d_2 pageStateClass = Reflection.a(HomeState.PageState.class);
        b0_2.a(0, pageFlow);
        // A buffer of one that drops the oldest value means a slow collector only ever sees the
        // newest page or review dialog.
        BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
        // The final true argument differs from the three later registrations, which pass false
        // with a different buffer setting.
        registerState(pageStateClass, pageFlow, j_2.l(1, 1, dropOldest), true);

        // Review dialogs are derived from the shared completed-actions flow, not from a new
        // repository query.
        final class ReviewFlow extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                o0_2 actions = HomeViewModel.this.completedActions;
                EmitReviewDialogs reviewDialogs = new EmitReviewDialogs(actions, null);
                return new p0_2<>(reviewDialogs);
            }

            public ReviewFlow() {
                super(0);
            }
        }
        ReviewFlow reviewFlow = new ReviewFlow();
        d_2 reviewDialogClass = Reflection.a(HomeState.ReviewDialog.class);
        b0_2.a(0, reviewFlow);
        registerState(reviewDialogClass, reviewFlow, j_2.l(1, 1, dropOldest), true);

        // Completion events are subscribed to twice: here for the Idle state and below for the
        // goal dialogs.
        RegisterActionsLambda registerActions = new RegisterActionsLambda(queryActionCompletionEvents);
        d_2 idleClass = Reflection.a(HomeState.Idle.class);
        b0_2.a(0, registerActions);
        registerState(idleClass, registerActions, c_2.h(), false);

        ObserveCompletions observeCompletions = new ObserveCompletions(queryActionCompletionEvents, this);
        d_2 stateClass = Reflection.a(HomeState.class);
        b0_2.a(0, observeCompletions);
        registerState(stateClass, observeCompletions, c_2.h(), false);

        ActiveProjectFlow activeProjectFlow = new ActiveProjectFlow(queryActiveProject);
        d_2 dismissedClass = Reflection.a(HomeState.Dismissed.class);
        b0_2.a(0, activeProjectFlow);
        registerState(dismissedClass, activeProjectFlow, c_2.h(), false);

        // User identification runs once, when the view model is created.
        launch(new IdentifyUserRef(identifyUser));
    }

    @Override
    public void openPage(Page page) {
        // Pages are not throttled at this point; the registered page flow does the throttling.
        this.pageState.setValue(page);
    }

    @Override
    public boolean canShowPage(int i) {
        return 2 == i;
    }

    // Back goes to the home page first, then to the default handling
    @Override
    public void onBackPressed() {
        if (this.pageState.getValue() != Page.HOME) {
            this.pageState.setValue(Page.HOME);
        } else super.onBackPressed();
    }
}
