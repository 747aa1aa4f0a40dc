package app.viewmodel3;

import app.settings.flow.ChangePasswordViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import settingsdata.PasswordSource;
import settingsdata.SettingsQuery;

/**
 * Factory lambda for ChangePasswordViewModel, registered under the ItemListViewModel class.
 */
public final class HistoryViewModelFactory extends Lambda implements Function2 {

    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters argument is checked for null but not read. All four dependencies come
        // from the scope.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PasswordSource, SettingsQuery, the dispatcher and the network publisher, in the
        // constructor's order. Each is resolved by type alone.
        return new ChangePasswordViewModel(
                (PasswordSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(PasswordSource.class), null),
                (SettingsQuery) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null),
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public HistoryViewModelFactory() {
        super(2);
    }
}
