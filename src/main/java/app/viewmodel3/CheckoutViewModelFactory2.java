/*
 * Produces a WelcomeViewModel2 from an AuthenticationSource, a ScreenResolver, the routing
 * dispatcher and the network publisher, each fetched by type from the scope Koin passes in.
 * ModuleDefinition binds INSTANCE to the WelcomeViewModel class, so a request for WelcomeViewModel
 * runs invoke and receives a fresh WelcomeViewModel2. The definition parameters are checked for
 * null and otherwise ignored.
 */
package app.viewmodel3;

import app.welcome2.WelcomeViewModel2;
import app.source.AuthenticationSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.startup.ScreenResolver;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CheckoutViewModelFactory2 extends Lambda implements Function2 {

    public static final CheckoutViewModelFactory2 INSTANCE = new CheckoutViewModelFactory2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get throws if Koin holds no definition for that type, and the cast fails if the
        // bound object has another type.
        return new WelcomeViewModel2(
                (AuthenticationSource) viewModelFactory.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null),
                (ScreenResolver) viewModelFactory.get(Reflection.getOrCreateKotlinClass(ScreenResolver.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    public CheckoutViewModelFactory2() {
        super(2);
    }
}
