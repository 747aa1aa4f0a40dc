package app.robot;

import app.coroutines.FilterSuccessFlow;
import app.coroutines.MapSuccessFlow;
import app.profile.ProfileQuery;
import app.routing.RoutingActionsDispatcher;
import app.storage3.UpsellStorage;
import app.subscription.SubscriptionStateQuery;
import bp.Unit;
import fp.Continuation;
import gp.CoroutineSingletons;
import np.Intrinsics;

/**
 * Watches subscription state and reacts to the upcoming actions derived from it while the robot is
 * active.
 */
public final class SubscriptionUpsellDialogRobotImpl extends BaseRobot implements SubscriptionUpsellDialogRobot {
    public final ProfileQuery queryProfile;
    public final SubscriptionStateQuery querySubscriptionState;
    public final UpsellStorage subscriptionUpsellStorage;
    public final RoutingActionsDispatcher routingActionsDispatcher;

    public SubscriptionUpsellDialogRobotImpl(ProfileQuery queryProfile, SubscriptionStateQuery querySubscriptionState, UpsellStorage subscriptionUpsellStorage, RoutingActionsDispatcher routingActionsDispatcher) {
        super();
        Intrinsics.f(queryProfile, "queryProfile");
        Intrinsics.f(querySubscriptionState, "querySubscriptionState");
        Intrinsics.f(subscriptionUpsellStorage, "subscriptionUpsellStorage");
        Intrinsics.f(routingActionsDispatcher, "routingActionsDispatcher");
        this.queryProfile = queryProfile;
        this.querySubscriptionState = querySubscriptionState;
        this.subscriptionUpsellStorage = subscriptionUpsellStorage;
        this.routingActionsDispatcher = routingActionsDispatcher;
    }

    @Override
    public final Object doActivate(Continuation continuation) {
        // Only successful subscription-state results go on; they are then mapped to their values
        // before actions are combined.
        zp.h_2 upstream = querySubscriptionState.observe();
        FilterSuccessFlow flowbox = new FilterSuccessFlow(upstream);
        MapSuccessFlow mapflowbox = new MapSuccessFlow(flowbox);
        // The upstream emissions feed UpcomingActionsJob, and the results are collected by
        // UpsellStateCollector. This suspends until the flow completes or is cancelled.
        Object obj = ok.b_2.w(new ActiveActionsFlow(mapflowbox), new UpcomingActionsJob(this, null)).a(new UpsellStateCollector<>(this), continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is returned unchanged so the caller resumes later; returning Unit
        // here would end activation early.
        if (obj == suspended) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
