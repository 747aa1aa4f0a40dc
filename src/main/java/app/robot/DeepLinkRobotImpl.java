/*
 * Robot that, once activated, collects deep-link events from the query's source. asResult wraps
 * those events, and a DeepLinkFlowCollector bound to this robot receives each one. The routing
 * dispatcher and action-details use case sit in public fields next to the query, and the collector
 * is handed this robot.
 */
package app.robot;

import app.actions.ShowActionDetails;
import app.coroutines.SharedFlowsKt;
import app.deeplink.DeepLinkQuery;
import app.routing.RoutingActionsDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkRobotImpl extends BaseRobot implements DeepLinkRobot {
    public final DeepLinkQuery queryDeepLinks;
    public final RoutingActionsDispatcher routingActionsDispatcher;
    public final ShowActionDetails showActionDetails;

    public DeepLinkRobotImpl(DeepLinkQuery queryDeepLinks, RoutingActionsDispatcher routingActionsDispatcher, ShowActionDetails showActionDetails) {
        super();
        // The null checks run before any field is assigned, so a null argument stops construction.
        Intrinsics.checkNotNullParameter(queryDeepLinks, "queryDeepLinks");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(showActionDetails, "showActionDetails");
        this.queryDeepLinks = queryDeepLinks;
        this.routingActionsDispatcher = routingActionsDispatcher;
        this.showActionDetails = showActionDetails;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // Reads observeEvents directly from the query's public source field rather than through a
        // method on the query.
        Flow fetchflowbox = queryDeepLinks.source.observeEvents();
        Flow flowbox = SharedFlowsKt.asResult(fetchflowbox);

        Object obj = flowbox.collect(new DeepLinkFlowCollector<>(this), continuation);
        // COROUTINE_SUSPENDED must be returned as it is so that the caller suspends together with
        // the collection. Any other value means the flow has finished, and Unit is returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutineSingletons) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
