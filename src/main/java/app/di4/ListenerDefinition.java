package app.di4;

import app.profile.QueryProfile;
import app.queries.SubscriptionStateQuery;
import app.robot.SubscriptionUpsellDialogRobotImpl;
import app.routing.RoutingActionsDispatcher;
import app.storage3.UpsellStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Koin definition for the SubscriptionUpsellDialogRobot binding; it needs four scope dependencies.
 */
public final class ListenerDefinition extends Lambda implements Function2 {

    public static final ListenerDefinition INSTANCE = new ListenerDefinition();

    public ListenerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope holder = (Scope) scope;
        qr.a_2 it = (qr.a_2) params;
        Intrinsics.checkNotNullParameter(holder, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Constructor order is profile query, subscription state, upsell storage, then dispatcher;
        // each cast fails if the scope returns another type.
        return new SubscriptionUpsellDialogRobotImpl(
                (QueryProfile) holder.a(null, Reflection.getOrCreateKotlinClass(QueryProfile.class), null),
                (SubscriptionStateQuery) holder.a(null, Reflection.getOrCreateKotlinClass(SubscriptionStateQuery.class), null),
                (UpsellStorage) holder.a(null, Reflection.getOrCreateKotlinClass(UpsellStorage.class), null),
                (RoutingActionsDispatcher) holder.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null));
    }
}
