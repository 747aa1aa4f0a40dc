/*
 * Builds the ProfileSourceUserAware single as a ProfileSourceUserAwareImpl over three scope
 * lookups. Its first argument is the RecentSearchSource binding, which SessionStoreFactory fills
 * with a ProfileSourceImpl. The first get here may therefore also create that profile source and
 * the shared AuthenticationSource.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.source.ProfileSourceUserAwareImpl;
import app.source.RecentSearchSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RouterFactory extends Lambda implements Function2 {
    public static final RouterFactory INSTANCE = new RouterFactory();

    public RouterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order: RecentSearchSource, then AuthenticationSource, then
        // NetworkStatePublisher. A failure in any of them stops creation.
        return new ProfileSourceUserAwareImpl((RecentSearchSource) scope.get(Reflection.getOrCreateKotlinClass(RecentSearchSource.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
