/*
 * Project-detail screen model that builds the supporters list for one project id. The constructor
 * shares the project query's flow once in state, then registers a factory whose flow maps that
 * shared state through AllSupportersMapResult and then AllSupportersTiersMapResult. Both mappers
 * run anew on each collection, and Supporters is the state class the factory is registered for.
 * Opening a supporter's profile goes through ShowSupporterAction.
 */
package app.projects2;

import ui.ColorUtils;
import app.analytics.AnalyticsEvent;
import app.network.NetworkStatePublisher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import app.routing.RoutingActionsDispatcher;
import app.config.ConfigHolder;
import usecase.projects.QueryProjectById;

public final class ProjectDetailViewModelImpl extends ProjectDetailViewModel {
    public final Flow state;

    public final void trackScreenView() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.ProjectDetailsSupportersScreenEvent.INSTANCE);
    }

    public ProjectDetailViewModelImpl(String projectId, QueryProjectById queryProjectById, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(queryProjectById, "queryProjectById");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // In kotlinx, WhileSubscribed(0, Long.MAX_VALUE) stops the upstream query as soon as the
        // last subscriber leaves, and the replayed value never expires. This assignment comes
        // before the factory's registration, so state is already set whenever the factory runs.
        this.state = ColorUtils.shareFlow(queryProjectById.invoke(projectId), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE));
        final class ProjectStateFactory extends Lambda implements Function0 {
            public ProjectStateFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProjectDetailViewModelImpl viewModel = ProjectDetailViewModelImpl.this;
                Flow projectState = viewModel.state;
                AllSupportersMapResult mapResult = new AllSupportersMapResult(projectState, viewModel);
                // Each collection of this flow runs mapResult.invoke with that collector, so the
                // mapping restarts per collector instead of sharing one run.
                Flow supportersFlow = FlowKt.flow((Function2) (collector, completion) -> mapResult.invoke((FlowCollector) collector, (Continuation) completion));
                AllSupportersTiersMapResult tiersMapResult = new AllSupportersTiersMapResult(supportersFlow);
                return FlowKt.flow((Function2) (collector, completion) -> tiersMapResult.invoke((FlowCollector) collector, (Continuation) completion));
            }
        }
        ProjectStateFactory stateFactory = new ProjectStateFactory();
        // Uses the same shared flow as the other screens: replay of one, one buffered value, drop
        // oldest.
        this.registerState(Reflection.getOrCreateKotlinClass(SupportersState.Supporters.class), stateFactory, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
    }

    @Override
    public final void showPublicUserProfile(String userGuid) {
        Intrinsics.checkNotNullParameter(userGuid, "userGuid");
        navigate(new ShowSupporterAction(userGuid));
    }
}
