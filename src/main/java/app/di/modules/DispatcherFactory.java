/*
 * Builds the SettingsSourceUserAware single. It fetches SettingsSource (made by OutputFactory),
 * AuthenticationSource (made by PresenterFactory) and NetworkStatePublisher from the resolving
 * scope and passes them, in that order, to a new SettingsSourceUserAwareImpl. The parameters
 * argument is only null-checked.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.source.SettingsSource;
import app.source.SettingsSourceUserAwareImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DispatcherFactory extends Lambda implements Function2 {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    public DispatcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If any of the three lookups has no binding, creation stops with Koin's lookup error.
        return new SettingsSourceUserAwareImpl((SettingsSource) scope.get(Reflection.getOrCreateKotlinClass(SettingsSource.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
