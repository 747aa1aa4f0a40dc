/*
 * Koin definition lambda that builds DeepLinkRobotImpl from a DeepLinkQuery, the routing
 * dispatcher and ShowActionDetails, all resolved from the scope. SubscriptionModules binds the
 * result to DeepLinkRobot as a single instance.
 */
package app.di4;

import app.actions.ShowActionDetails;
import app.deeplink.DeepLinkQuery;
import app.robot.DeepLinkRobotImpl;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionDefinition extends Lambda implements Function2 {

    public static final SessionDefinition INSTANCE = new SessionDefinition();

    public SessionDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        // Fails fast on a null argument; the definition parameters carry nothing this constructor
        // uses.
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each dependency is looked up by type with no qualifier, so each one needs an unqualified
        // definition in a loaded module.
        return new DeepLinkRobotImpl(
                (DeepLinkQuery) holder.get(Reflection.getOrCreateKotlinClass(DeepLinkQuery.class), null, null),
                (RoutingActionsDispatcher) holder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (ShowActionDetails) holder.get(Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null, null));
    }
}
