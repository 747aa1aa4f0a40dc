/*
 * Each invocation resolves the password-change use case, the settings query, the routing
 * dispatcher and the network publisher from a Koin scope. It hands them, in that order, to a new
 * SettingsChangePasswordViewModelImpl. The definition parameters take no part beyond a null check,
 * so callers need not pass any.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import agency.five.getgreen.shared.screen.settings.SettingsChangePasswordViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.settings.ChangePassword;
import usecase.settings.SettingsQuery;

/**
 * Builds the change-password view model from the password change and the settings query plus
 * dispatcher and network publisher.
 */
public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        // Arity 2 for the receiver scope and the parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // A null scope or parameter holder throws here, before any lookup.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // A missing definition for any of the four types throws and leaves no view model.
        return new SettingsChangePasswordViewModelImpl((ChangePassword) stateHolder.get(Reflection.getOrCreateKotlinClass(ChangePassword.class), null, null), (SettingsQuery) stateHolder.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null), (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
