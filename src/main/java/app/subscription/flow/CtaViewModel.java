package app.subscription.flow;

import app.network.NetworkStatePublisher;
import app.queries.SubscriptionStateQuery;
import app.routing.RoutingActionsDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.p0_2;

/**
 * Publishes whether a free trial is offered, derived from the subscription state query.
 */
public final class CtaViewModel extends CtaViewModelBase {

    public final SubscriptionStateQuery querySubscriptionState;

    public CtaViewModel(SubscriptionStateQuery querySubscriptionState, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        this.querySubscriptionState = querySubscriptionState;

        final class StateProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // Three stages run in order: filter, filter again, then map to the result; each
                // wraps the previous flow.
                p0_2 uf = new p0_2<>(new UpsellFilterLambda(CtaViewModel.this.querySubscriptionState.query(), (Continuation) null));
                p0_2 uff = new p0_2<>(new UpsellFilterFreeLambda(uf, (Continuation) null));
                return new p0_2<>(new UpsellMapLambda(uff, (Continuation) null));
            }

            public StateProvider() {
                super(0);
            }
        }

        var stateProvider = new StateProvider();
        np.b0_2.a(0, stateProvider);
        // It is collected under FreeTrialCta with a one-slot buffer that keeps only the latest
        // value.
        registerState(Reflection.getOrCreateKotlinClass(CtaState.FreeTrialCta.class), stateProvider, dq.j_2.l(1, 1, BufferOverflow.DROP_OLDEST), true);
    }
}
