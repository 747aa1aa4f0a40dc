/*
 * Koin definition lambda that builds SubscriptionUpsellDialogRobotImpl. It resolves four
 * dependencies from the scope by type and passes them to the constructor. SubscriptionModules
 * registers the result as the single instance bound to SubscriptionUpsellDialogRobot.
 */
package app.di4;

import app.profile.query.ProfileQuery;
import usecase.projects.QuerySubscriptionState;
import app.robot.SubscriptionUpsellDialogRobotImpl;
import app.routing.RoutingActionsDispatcher;
import app.storage3.UpsellStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ListenerDefinition extends Lambda implements Function2 {

    public static final ListenerDefinition INSTANCE = new ListenerDefinition();

    public ListenerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        // The labels only name the arguments in the failure message; the definition parameters are
        // checked but never read.
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get passes no qualifier and no parameters, so it returns the unqualified definition
        // of that type. The casts follow the constructor's argument order.
        return new SubscriptionUpsellDialogRobotImpl(
                (ProfileQuery) holder.get(Reflection.getOrCreateKotlinClass(ProfileQuery.class), null, null),
                (QuerySubscriptionState) holder.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null),
                (UpsellStorage) holder.get(Reflection.getOrCreateKotlinClass(UpsellStorage.class), null, null),
                (RoutingActionsDispatcher) holder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null));
    }
}
