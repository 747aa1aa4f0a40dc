/*
 * Robot that watches subscription state. The query's flow is wrapped in FilterSuccessFlow, then
 * MapSuccessFlow, then ActiveActionsFlow. transformLatest hands each resulting status to
 * FlatMapLatestJob, and whatever that emits goes to UpsellStateCollector. Both of those receive
 * this robot, so the profile query, the upsell storage and the routing dispatcher are available to
 * them through its public fields.
 */
package app.robot;

import app.coroutines.FilterSuccessFlow;
import app.coroutines.MapSuccessFlow;
import app.profile.query.ProfileQuery;
import app.routing.RoutingActionsDispatcher;
import app.storage3.UpsellStorage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import usecase.projects.QuerySubscriptionState;

public final class SubscriptionUpsellDialogRobotImpl extends BaseRobot implements SubscriptionUpsellDialogRobot {
    public final ProfileQuery queryProfile;
    public final QuerySubscriptionState querySubscriptionState;
    public final UpsellStorage subscriptionUpsellStorage;
    public final RoutingActionsDispatcher routingActionsDispatcher;

    public SubscriptionUpsellDialogRobotImpl(ProfileQuery queryProfile, QuerySubscriptionState querySubscriptionState, UpsellStorage subscriptionUpsellStorage, RoutingActionsDispatcher routingActionsDispatcher) {
        super();
        // Every dependency is null-checked before any field is assigned, so a partly built robot
        // never exists.
        Intrinsics.checkNotNullParameter(queryProfile, "queryProfile");
        Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
        Intrinsics.checkNotNullParameter(subscriptionUpsellStorage, "subscriptionUpsellStorage");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        this.queryProfile = queryProfile;
        this.querySubscriptionState = querySubscriptionState;
        this.subscriptionUpsellStorage = subscriptionUpsellStorage;
        this.routingActionsDispatcher = routingActionsDispatcher;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // The same query result is wrapped three times in sequence; the order of the wrappers
        // decides what each stage sees.
        kotlinx.coroutines.flow.Flow upstream = querySubscriptionState.invoke();
        FilterSuccessFlow flowbox = new FilterSuccessFlow(upstream);
        MapSuccessFlow mapflowbox = new MapSuccessFlow(flowbox);
        // transformLatest cancels the job still running for an older status when a newer one
        // arrives, so only the newest status produces output for UpsellStateCollector.
        Object obj = kotlinx.coroutines.flow.FlowKt.transformLatest(new ActiveActionsFlow(mapflowbox), (collector, status, cont) -> new FlatMapLatestJob(this).invoke(collector, status, cont)).collect((kotlinx.coroutines.flow.FlowCollector) new UpsellStateCollector<Object>(this), continuation);
        // The suspension marker is returned unchanged so that activation stays suspended while
        // collection runs; completion gives Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj == suspended) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
