/*
 * Koin definition lambda that builds NetworkStateRobotImpl, which SubscriptionModules binds to
 * NetworkStateRobot as a single instance.
 */
package app.di4;

import app.network.NetworkStatePublisher;
import app.robot.NetworkStateRobotImpl;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RoutingDefinition extends Lambda implements Function2 {

    public static final RoutingDefinition INSTANCE = new RoutingDefinition();

    public RoutingDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        // Only the scope is needed; the definition parameters are checked for null and then
        // ignored.
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The publisher is resolved first, but the constructor takes the dispatcher first. Keep
        // the named variables in the right places when editing the call.
        var publisher = (NetworkStatePublisher) holder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null);
        var dispatcher = (RoutingActionsDispatcher) holder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null);
        return new NetworkStateRobotImpl(dispatcher, publisher);
    }
}
