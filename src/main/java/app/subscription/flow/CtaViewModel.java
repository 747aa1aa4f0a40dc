/*
 * View model that registers a state under the FreeTrialCta key. Its constructor gives
 * BaseViewModel a provider that chains three flow stages over the subscription query's result,
 * each stage wrapping the flow built before it. The provider is paired with a one-slot replay
 * buffer.
 */
package app.subscription.flow;

import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import usecase.projects.QuerySubscriptionState;

public final class CtaViewModel extends CtaViewModelBase {

    public final QuerySubscriptionState querySubscriptionState;

    public CtaViewModel(QuerySubscriptionState querySubscriptionState, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        this.querySubscriptionState = querySubscriptionState;

        final class StateProvider extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // Each invocation queries subscription state again and builds a new chain. The
                // flows are cold, so no stage runs until the returned flow is collected.
                UpsellFilterLambda filter = new UpsellFilterLambda(CtaViewModel.this.querySubscriptionState.invoke());
                Flow uf = FlowKt.flow((Function2) (collector, completion) -> filter.invoke((FlowCollector) collector, (Continuation) completion));
                UpsellFilterFreeLambda filterFree = new UpsellFilterFreeLambda(uf);
                Flow uff = FlowKt.flow((Function2) (collector, completion) -> filterFree.invoke((FlowCollector) collector, (Continuation) completion));
                // The map stage wraps uff, which wraps uf, so collecting the returned flow drives
                // all three stages in that nesting.
                UpsellMapLambda map = new UpsellMapLambda(uff);
                return FlowKt.flow((Function2) (collector, completion) -> map.invoke((FlowCollector) collector, (Continuation) completion));
            }

            public StateProvider() {
                super(0);
            }
        }

        var stateProvider = new StateProvider();
        // Checks at run time that the provider is a zero-argument function before it is handed
        // over as one.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(stateProvider, 0);
        // The shared flow replays its latest value to each new collector and has one extra buffer
        // slot. When both are full, the oldest value is dropped instead of suspending the emitter.
        registerState(Reflection.getOrCreateKotlinClass(CtaState.FreeTrialCta.class), stateProvider, SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true);
    }
}
