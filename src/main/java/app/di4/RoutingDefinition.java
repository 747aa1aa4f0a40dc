package app.di4;

import app.network.NetworkStatePublisher;
import app.robot.NetworkStateRobotImpl;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the NetworkStateRobot binding, built from the publisher and the routing
 * dispatcher.
 */
public final class RoutingDefinition extends Lambda implements Function2 {

    public static final RoutingDefinition INSTANCE = new RoutingDefinition();

    public RoutingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        qr.a_2 it = (qr.a_2) params;
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The publisher is resolved first, but the constructor takes the dispatcher first; keep
        // this order when editing the call.
        var publisher = (NetworkStatePublisher) holder.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null);
        var dispatcher = (RoutingActionsDispatcher) holder.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null);
        return new NetworkStateRobotImpl(dispatcher, publisher);
    }
}
