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

/**
 * Factory lambda for WelcomeViewModel2, registered under the WelcomeViewModel class rather than
 * its own.
 */
public final class CheckoutViewModelFactory2 extends Lambda implements Function2 {

    public static final CheckoutViewModelFactory2 INSTANCE = new CheckoutViewModelFactory2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The parameters argument is checked for null but not read. All four dependencies come
        // from the scope.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments are AuthenticationSource, ScreenResolver, the dispatcher and the network
        // publisher. They are resolved in the order the constructor expects.
        return new WelcomeViewModel2(
                (AuthenticationSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null),
                (ScreenResolver) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ScreenResolver.class), null),
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public CheckoutViewModelFactory2() {
        super(2);
    }
}
