/*
 * Builds the AuthenticationSource single from two API clients and two storage objects looked up in
 * the resolving scope, returning a new AuthenticationSourceImpl. Because the result is a single,
 * ControllerFactory, DispatcherFactory and RouterFactory all receive this one instance.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import app.source.AuthenticationSourceImpl;
import app.storage3.PartnerStorage;
import app.storage3.SecureStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthApi;
import network.api.SignUpApi;

public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters argument is checked for null and then unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // Four lookups in order: SignUpApi, AuthApi, SecureStorage, PartnerStorage. A missing
        // binding for any one stops creation.
        return new AuthenticationSourceImpl((SignUpApi) scope.get(Reflection.getOrCreateKotlinClass(SignUpApi.class), null, null), (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null), (SecureStorage) scope.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null), (PartnerStorage) scope.get(Reflection.getOrCreateKotlinClass(PartnerStorage.class), null, null));
    }
}
