package app.viewmodel3;

import app.settings.flow.SettingsFlowViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import settingsdata.SettingsQuery;
import settingsdata.SettingsSource;

/**
 * Factory lambda for SettingsFlowViewModel, registered under the ActionViewModel class.
 */
public final class SettingsViewModelFactory3 extends Lambda implements Function2 {

    public static final SettingsViewModelFactory3 INSTANCE = new SettingsViewModelFactory3();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters argument is checked for null but otherwise unused, because all four
        // dependencies come from the scope.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of arguments must match the SettingsFlowViewModel constructor. Each is looked
        // up by type alone, with a null qualifier.
        return new SettingsFlowViewModel(
                (SettingsSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsSource.class), null),
                (SettingsQuery) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null),
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public SettingsViewModelFactory3() {
        super(2);
    }
}
