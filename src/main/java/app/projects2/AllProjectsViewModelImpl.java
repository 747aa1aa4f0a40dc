/*
 * Concrete all-projects screen model. The constructor hands an AllProjectsFlowFactory to
 * registerState as the producer of Projects states. Each navigation method passes a one-argument
 * action to navigate, which runs it against a Navigator. trackScreenView sends the all-projects
 * screen event on its own and is not called from the constructor.
 */
package app.projects2;

import app.analytics.AnalyticsEvent;
import app.network.NetworkStatePublisher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.routing.RoutingActionsDispatcher;
import app.config.ConfigHolder;
import translations.UpsellButtonTranslations;
import usecase.projects.QueryAllProjects;
import usecase.projects.QueryProjectTiersInfo;
import usecase.projects.QuerySubscriptionState;

public final class AllProjectsViewModelImpl extends AllProjectsViewModel {
   public final UpsellButtonTranslations upsellButtonTranslations;

   public final void trackScreenView() {
      ConfigHolder.track(AnalyticsEvent.ScreenEvent.AllProjectsScreenEvent.INSTANCE);
   }

    public AllProjectsViewModelImpl(UpsellButtonTranslations upsellButtonTranslations, QueryAllProjects queryAllProjects, QueryProjectTiersInfo queryProjectTiersInfo, QuerySubscriptionState querySubscriptionState, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(upsellButtonTranslations, "upsellButtonTranslations");
        Intrinsics.checkNotNullParameter(queryAllProjects, "queryAllProjects");
        Intrinsics.checkNotNullParameter(queryProjectTiersInfo, "queryProjectTiersInfo");
        Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        this.upsellButtonTranslations = upsellButtonTranslations;
        AllProjectsFlowFactory flowFactory = new AllProjectsFlowFactory(queryAllProjects, queryProjectTiersInfo, querySubscriptionState);
        // MutableSharedFlow(1, 1, DROP_OLDEST) keeps the latest state for replay to new collectors
        // plus one buffered value. When a collector falls behind, it drops the oldest value rather
        // than suspending.
        registerState(Reflection.getOrCreateKotlinClass(AllProjectsState.Projects.class), flowFactory, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
    }

    @Override
    public final void showProjectDetails(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        // SelectProjectAction also records the project-details screen event after it navigates.
        navigate(new SelectProjectAction(projectId));
    }

    @Override
    public final void showSubscriptionUpsell() {
        // GoBackAction's invoke opens the subscription upsell overview with the projects-list
        // source.
        navigate(GoBackAction.INSTANCE);
    }
}
