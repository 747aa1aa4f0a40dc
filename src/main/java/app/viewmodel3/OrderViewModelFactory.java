/*
 * Supplies Koin with a fresh SettingsUsernameViewModel on each request, taking the UpdateUsername
 * use case, SettingsQuery, the routing dispatcher and the network publisher from the scope invoke
 * runs in. ModuleDefinition binds INSTANCE to the EditValueViewModel class, so code asking for an
 * EditValueViewModel receives this implementation.
 */
package app.viewmodel3;

import app.settings.flow.SettingsUsernameViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateUsername;

/**
 * Factory lambda for SettingsUsernameViewModel, registered under the EditValueViewModel class.
 */
public final class OrderViewModelFactory extends Lambda implements Function2 {

    /**
     * Holds no state; the registered definition calls this single instance each time.
     */
    public static final OrderViewModelFactory INSTANCE = new OrderViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        // Nothing is read from the parameters after this check, so requesters need not pass any.
        Intrinsics.checkNotNullParameter(it, "it");
        // The username update, SettingsQuery, the dispatcher and the network publisher, in the
        // constructor's order. Each is resolved by type alone.
        return new SettingsUsernameViewModel(
                (UpdateUsername) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpdateUsername.class), null, null),
                (SettingsQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    /**
     * Arity 2 matches the two arguments of Function2.
     */
    public OrderViewModelFactory() {
        super(2);
    }
}
