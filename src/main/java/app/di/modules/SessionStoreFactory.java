/*
 * Builds the single bound to RecentSearchSource by resolving ProfileApi and then ApiConfig from
 * the scope and returning a new ProfileSourceImpl. RouterFactory receives this instance as the
 * first argument of the ProfileSourceUserAware it builds.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.core5.ApiConfig;
import app.source.ProfileSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.ProfileApi;

public final class SessionStoreFactory extends Lambda implements Function2 {
    public static final SessionStoreFactory INSTANCE = new SessionStoreFactory();

    public SessionStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ProfileSourceImpl((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null), (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
    }
}
