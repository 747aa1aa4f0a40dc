/*
 * Builds a new SettingsEmailViewModelImpl whenever Koin runs this definition, pulling its four
 * collaborators from the scope it is invoked on. ModuleDefinition registers INSTANCE as a
 * view-model factory, so invoke receives the requesting scope as its receiver plus the call's
 * parameters, which are null-checked but never read.
 */
package app.viewmodel3;

import app.settings.flow.SettingsEmailViewModelImpl;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateEmail;

/**
 * Factory lambda for SettingsEmailViewModelImpl, registered under the SettingsBaseViewModel class.
 */
public final class CartViewModelFactory extends Lambda implements Function2 {

    /**
     * The lambda holds no fields, so this one instance backs the definition for every request.
     */
    public static final CartViewModelFactory INSTANCE = new CartViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        // Null checks on the receiver and the parameters; the strings only name them in the error
        // message.
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // UpdateEmail, SettingsQuery, the dispatcher and the network publisher, in the
        // constructor's order. Each is resolved by type alone.
        return new SettingsEmailViewModelImpl(
                (UpdateEmail) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpdateEmail.class), null, null),
                (SettingsQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    /**
     * Arity 2 matches the scope and the parameters that invoke takes.
     */
    public CartViewModelFactory() {
        super(2);
    }
}
