/*
 * The home view model keeps the selected Page in a state flow and registers five lazily built
 * flows with the base class, each keyed by a HomeState class. Page states and review dialogs use
 * replay-one shared flows that drop the oldest value, while idle handling, goal dialogs and
 * dismissal use event flows. openPage and goBack write the page, and PageFlow reads it back
 * through a throttle. Construction also launches user identification once.
 */
package app.home2;

import app.actions.ChatActionsUseCase;
import app.actions.GoalDetailsActionsUseCase;
import app.actions.ShowGoalDetails;
import app.coroutines.SharedFlowsKt;
import app.coroutines.ThrottleLatestLambda;
import ui.ColorUtils;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import app.source.ProjectsRepository;
import app.usecase.goals.ShareGoal;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import profile.usecase.IdentifyUser;

public final class HomeViewModel extends BaseHomeViewModel {
    /**
     * Read only by ReviewFlow, which turns completed actions into review dialogs.
     */
    public final SharedFlow completedActions;
    public final ShowGoalDetails goalDetails;
    public final ShareGoal shareGoal;
    /**
     * Starts at initialPage. Because it is a StateFlow, setting the page it already holds emits
     * nothing new.
     */
    public final MutableStateFlow<Page> pageState;

    public HomeViewModel(ShowGoalDetails showGoalDetails, ShareGoal shareGoal, Page initialPage,
                         GoalDetailsActionsUseCase queryActionCompletionEvents, ProjectsRepository queryActiveProject,
                         ChatActionsUseCase queryCompletedActions, IdentifyUser identifyUser,
                         RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        this.goalDetails = showGoalDetails;
        this.shareGoal = shareGoal;
        this.pageState = StateFlowKt.MutableStateFlow(initialPage);
        this.completedActions = ColorUtils.shareFlowEagerly(queryCompletedActions.actionsSource.getCompletedActions());

        // Selected page, throttled to 100 ms and mapped to page states
        final class PageFlow extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MutableStateFlow pages = HomeViewModel.this.pageState;
                // A new LongRef is made for each invoke, so every built page flow keeps its own
                // throttle timing.
                Ref.LongRef latest = new Ref.LongRef();
                ThrottleLatestLambda throttle = new ThrottleLatestLambda(latest, 100L);
                // mapLatest cancels the pending throttle step for an older page when a newer one
                // arrives, so only the latest page in a burst gets through.
                Flow throttledPages = FlowKt.mapLatest(pages, throttle);
                SuccessFlowCollector pageStates = new SuccessFlowCollector(throttledPages);
                return SharedFlowsKt.asResult(pageStates);
            }

            public PageFlow() {
                super(0);
            }
        }
        PageFlow pageFlow = new PageFlow();
        KClass pageStateClass = Reflection.getOrCreateKotlinClass(HomeState.PageState.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(pageFlow, 0);
        BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
        // Replay of one with one extra slot and DROP_OLDEST means emitting never suspends, and a
        // new collector receives the most recent page state.
        registerState(pageStateClass, pageFlow, SharedFlowKt.MutableSharedFlow(1, 1, dropOldest), true);

        final class ReviewFlow extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SharedFlow actions = HomeViewModel.this.completedActions;
                MappedResultCollector reviewDialogs = new MappedResultCollector(actions);
                return FlowKt.flow(reviewDialogs);
            }

            public ReviewFlow() {
                super(0);
            }
        }
        ReviewFlow reviewFlow = new ReviewFlow();
        KClass reviewDialogClass = Reflection.getOrCreateKotlinClass(HomeState.ReviewDialog.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(reviewFlow, 0);
        // This uses the same buffer policy as page states, so the latest review dialog is replayed
        // to a new collector.
        registerState(reviewDialogClass, reviewFlow, SharedFlowKt.MutableSharedFlow(1, 1, dropOldest), true);

        RegisterActionsLambda registerActions = new RegisterActionsLambda(queryActionCompletionEvents);
        KClass idleClass = Reflection.getOrCreateKotlinClass(HomeState.Idle.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(registerActions, 0);
        // Idle is paired with RegisterActionsLambda and an event flow instead of a replaying
        // shared flow.
        registerState(idleClass, registerActions, ColorUtils.createEventFlow(), false);

        ObserveCompletions observeCompletions = new ObserveCompletions(queryActionCompletionEvents, this);
        KClass stateClass = Reflection.getOrCreateKotlinClass(HomeState.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(observeCompletions, 0);
        // This is keyed by the base HomeState class, not one subtype, and pairs with the flow of
        // goal dialogs from ObserveCompletions.
        registerState(stateClass, observeCompletions, ColorUtils.createEventFlow(), false);

        ActiveProjectFlow activeProjectFlow = new ActiveProjectFlow(queryActiveProject);
        KClass dismissedClass = Reflection.getOrCreateKotlinClass(HomeState.Dismissed.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(activeProjectFlow, 0);
        // ActiveProjectFlow skips the first active project and repeats, so Dismissed is produced
        // only after the active project changes.
        registerState(dismissedClass, activeProjectFlow, ColorUtils.createEventFlow(), false);

        // Passes IdentifyUser.invoke as a suspend reference so it runs once when the view model is
        // created.
        launch(new IdentifyUserRef(identifyUser));
    }

    @Override
    public void openPage(Page page) {
        this.pageState.setValue(page);
    }

    @Override
    public boolean canShowPage(int i) {
        // True only for index 2, and every other index, including negatives, gives false.
        return 2 == i;
    }

    // Back goes to the home page first, then to the default handling
    @Override
    public void goBack() {
        // An enum identity check is exact here. Writing HOME emits a new page that then flows
        // through PageFlow.
        if (this.pageState.getValue() != Page.HOME) {
            this.pageState.setValue(Page.HOME);
        } else super.goBack();
    }
}
