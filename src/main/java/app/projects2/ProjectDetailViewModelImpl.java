package app.projects2;

import app.analytics.AnalyticsEvent;
import app.network.NetworkStatePublisher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.p0_2;
import app.routing.RoutingActionsDispatcher;
import tracking.ConfigHolder;
import usecases.QueryProjectById;

public final class ProjectDetailViewModelImpl extends ProjectDetailViewModel {
    public final o0_2 state;

    @Override
    public final void trackScreenView() {
        ConfigHolder.logScreen(ConfigHolder.INSTANCE, AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.ProjectDetailsSupportersScreenEvent.INSTANCE);
    }

    public ProjectDetailViewModelImpl(String projectId, QueryProjectById queryProjectById, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(queryProjectById, "queryProjectById");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        super(routingActionsDispatcher, networkStatePublisher);
        // The project flow is built once per view model for the given id and held in state, so
        // each state factory invocation reuses it instead of querying again.
        this.state = pe.c_2.k(queryProjectById.invoke(projectId));
        final class ProjectStateFactory extends Lambda implements Function0 {
            public ProjectStateFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProjectDetailViewModelImpl viewModel = ProjectDetailViewModelImpl.this;
                o0_2 projectState = viewModel.state;
                // Maps the project state into supporter items, giving the mapper access to the
                // view model.
                AllSupportersMapResult mapResult = new AllSupportersMapResult(projectState, null, viewModel);
                p0_2 supportersFlow = new p0_2<>(mapResult);
                // A second mapping stage over the supporter flow adds tier data before the result
                // is emitted.
                AllSupportersTiersMapResult tiersMapResult = new AllSupportersTiersMapResult(supportersFlow, null);
                return new p0_2<>(tiersMapResult);
            }
        }
        ProjectStateFactory stateFactory = new ProjectStateFactory();
        // Same replay-1, drop-oldest buffer as the other screens: late subscribers get the newest
        // Supporters state.
        this.registerState(Reflection.getOrCreateKotlinClass(SupportersState.Supporters.class), stateFactory, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
    }

    @Override
    public final void showSupporter(String userGuid) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        navigate(new ShowSupporterAction(userGuid));
    }
}
