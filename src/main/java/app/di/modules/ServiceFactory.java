/*
 * Builds the FcmTokenSource single by resolving FcmTokenApi and then ApiConfig from the scope and
 * passing both to a new FcmTokenSourceImpl. The parameters argument is only null-checked, and
 * creation fails if either binding is absent.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.core5.ApiConfig;
import app.source.FcmTokenSourceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.FcmTokenApi;

public final class ServiceFactory extends Lambda implements Function2 {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new FcmTokenSourceImpl((FcmTokenApi) scope.get(Reflection.getOrCreateKotlinClass(FcmTokenApi.class), null, null), (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
    }
}
