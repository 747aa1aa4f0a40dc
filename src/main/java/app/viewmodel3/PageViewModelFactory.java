/*
 * Builds HomeViewModel opened on a chosen Page. The page is the first definition parameter, and
 * the remaining eight constructor arguments are scope lookups done inline in the constructor call.
 * Because the page is read before any lookup, a missing page fails fast without touching the
 * scope.
 */
package app.viewmodel3;

import app.actions.ChatActionsUseCase;
import app.actions.GoalDetailsActionsUseCase;
import app.actions.ShowGoalDetails;
import app.home2.HomeViewModel;
import app.home2.Page;
import app.routing.RoutingActionsDispatcher;
import app.usecase.goals.ShareGoal;
import kotlin.jvm.functions.Function2;
import profile.usecase.IdentifyUser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import app.source.ProjectsRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PageViewModelFactory extends Lambda implements Function2 {
    /**
     * Holds no state, so one instance serves all uses.
     */
    public static final PageViewModelFactory INSTANCE = new PageViewModelFactory();

    public PageViewModelFactory() {
        // Arity 2 mirrors invoke's scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Only a null parameter holder is rejected here; an empty one reaches elementAt below and
        // throws there.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$initialPage");
        // elementAt reads position 0 and throws when no parameter exists there, so every caller
        // must supply the initial page. Unlike getOrNull, it does not search by type, so the page
        // must be the first parameter.
        Page initialPage = (Page) savedStateViewModelFactoryBase.elementAt(0, Reflection.getOrCreateKotlinClass(Page.class));
        // Constructor order: goal details, goal sharing, initial page, then the use cases, user
        // identification, dispatcher and network publisher.
        return new HomeViewModel((ShowGoalDetails) stateHolder.get(Reflection.getOrCreateKotlinClass(ShowGoalDetails.class), null, null), (ShareGoal) stateHolder.get(Reflection.getOrCreateKotlinClass(ShareGoal.class), null, null), initialPage, (GoalDetailsActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(GoalDetailsActionsUseCase.class), null, null), (ProjectsRepository) stateHolder.get(Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null, null), (ChatActionsUseCase) stateHolder.get(Reflection.getOrCreateKotlinClass(ChatActionsUseCase.class), null, null), (IdentifyUser) stateHolder.get(Reflection.getOrCreateKotlinClass(IdentifyUser.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
