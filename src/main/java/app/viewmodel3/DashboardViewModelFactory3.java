/*
 * Assembles a SettingsZipCodeViewModelImpl for Koin, resolving four of its arguments by type and
 * building the fifth, a CityFromPostalCode, around a PostalCodeHolder taken from the scope.
 * ModuleDefinition binds INSTANCE to the PlaceViewModel class as a view-model factory, so each
 * request yields a new view model with its own CityFromPostalCode.
 */
package app.viewmodel3;

import app.settings.flow.SettingsZipCodeViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.migration3.CityFromPostalCode;
import app.migration3.PostalCodeHolder;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateZipCode;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory lambda for SettingsZipCodeViewModelImpl, registered under the PlaceViewModel class.
 */
public final class DashboardViewModelFactory3 extends Lambda implements Function2 {

    public static final DashboardViewModelFactory3 INSTANCE = new DashboardViewModelFactory3();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both use cases are fetched before the PostalCodeHolder. This changes only the order of
        // lookups, since accountSource still goes first and settingsQuery third in the
        // constructor.
        UpdateZipCode accountSource = (UpdateZipCode) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpdateZipCode.class), null, null);
        SettingsQuery settingsQuery = (SettingsQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null);
        // CityFromPostalCode is constructed here rather than resolved, so only PostalCodeHolder
        // needs a Koin definition, and each view model gets its own CityFromPostalCode.
        return new SettingsZipCodeViewModelImpl(
                accountSource, new CityFromPostalCode((PostalCodeHolder) viewModelFactory.get(Reflection.getOrCreateKotlinClass(PostalCodeHolder.class), null, null)),
                settingsQuery,
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    public DashboardViewModelFactory3() {
        super(2);
    }
}
