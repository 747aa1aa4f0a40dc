package app.viewmodel3;

import app.settings.flow.AddressViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import settingsdata.AddressSource;
import settingsdata.SettingsQuery;

/**
 * Factory lambda for AddressViewModel, registered under the ProfileViewModel class.
 */
public final class WalletViewModelFactory extends Lambda implements Function2 {

    public static final WalletViewModelFactory INSTANCE = new WalletViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters argument is checked for null but not read. All dependencies come from the
        // scope.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AddressSource, SettingsQuery, the dispatcher and the network publisher, in the
        // constructor's order. Each is resolved by type alone.
        return new AddressViewModel(
                (AddressSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(AddressSource.class), null),
                (SettingsQuery) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null),
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public WalletViewModelFactory() {
        super(2);
    }
}
