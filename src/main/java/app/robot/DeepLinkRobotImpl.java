package app.robot;

import app.actions.ShowActionDetails;
import app.coroutines.ToSuccessLambda;
import app.deeplink.DeepLinkQuery;
import app.routing.RoutingActionsDispatcher;
import bp.Unit;
import fp.Continuation;
import gp.CoroutineSingletons;
import kotlinx.coroutines.flow.p0_2;
import np.Intrinsics;

/**
 * Routes incoming deep links for as long as it stays active.
 */
public final class DeepLinkRobotImpl extends BaseRobot implements DeepLinkRobot {
    public final DeepLinkQuery queryDeepLinks;
    public final RoutingActionsDispatcher routingActionsDispatcher;
    public final ShowActionDetails showActionDetails;

    public DeepLinkRobotImpl(DeepLinkQuery queryDeepLinks, RoutingActionsDispatcher routingActionsDispatcher, ShowActionDetails showActionDetails) {
        super();
        Intrinsics.f(queryDeepLinks, "queryDeepLinks");
        Intrinsics.f(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.f(showActionDetails, "showActionDetails");
        this.queryDeepLinks = queryDeepLinks;
        this.routingActionsDispatcher = routingActionsDispatcher;
        this.showActionDetails = showActionDetails;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // Deep links are read from the query's source, then wrapped so each emission becomes a
        // success value before collection.
        kotlinx.coroutines.flow.b_2 fetchflowbox = queryDeepLinks.source.observe();
        ToSuccessLambda cbbox = new ToSuccessLambda(fetchflowbox, null);
        p0_2 flowbox = new p0_2<>(cbbox);

        // This only returns after collection ends; until then the suspension marker is passed up.
        Object obj = flowbox.a(new DeepLinkFlowCollector<>(this), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == coroutineSingletons) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
