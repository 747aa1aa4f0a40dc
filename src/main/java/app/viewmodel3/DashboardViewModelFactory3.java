package app.viewmodel3;

import app.settings.flow.PostalCodeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.migration3.PostalCodeHolder;
import settingsdata.AccountSource;
import settingsdata.SettingsQuery;

/**
 * Factory lambda for PostalCodeViewModel, registered under the PlaceViewModel class.
 */
public final class DashboardViewModelFactory3 extends Lambda implements Function2 {

    public static final DashboardViewModelFactory3 INSTANCE = new DashboardViewModelFactory3();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters argument is checked for null but not read. Every dependency comes from
        // the scope.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountSource and SettingsQuery are resolved first, into locals. The constructor still
        // receives PostalCodeHolder as its second argument and SettingsQuery as its third.
        AccountSource accountSource = (AccountSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(AccountSource.class), null);
        SettingsQuery settingsQuery = (SettingsQuery) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null);
        // The argument order must stay account source, postal code holder, settings query,
        // dispatcher, then publisher.
        return new PostalCodeViewModel(
                accountSource, (PostalCodeHolder) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(PostalCodeHolder.class), null),
                settingsQuery,
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public DashboardViewModelFactory3() {
        super(2);
    }
}
