/*
 * Gives Koin a new FirstNameSettingsViewModel per request, built from the UpdateFirstName use
 * case, SettingsQuery, the routing dispatcher and the network publisher, all taken from the scope
 * invoke receives. ModuleDefinition binds INSTANCE under ActionViewModel as a view-model factory,
 * so requests for ActionViewModel get this implementation rather than a class of that name.
 */
package app.viewmodel3;

import app.settings.flow.FirstNameSettingsViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateFirstName;

/**
 * Factory lambda for FirstNameSettingsViewModel, registered under the ActionViewModel class.
 */
public final class SettingsViewModelFactory3 extends Lambda implements Function2 {

    /**
     * No fields, so one instance serves every invocation.
     */
    public static final SettingsViewModelFactory3 INSTANCE = new SettingsViewModelFactory3();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        // The parameters are checked for null and then ignored, so callers need not pass any.
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of arguments must match the FirstNameSettingsViewModel constructor. Each is looked
        // up by type alone, with a null qualifier.
        return new FirstNameSettingsViewModel(
                (UpdateFirstName) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpdateFirstName.class), null, null),
                (SettingsQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    /**
     * Arity 2 as Function2 requires.
     */
    public SettingsViewModelFactory3() {
        super(2);
    }
}
