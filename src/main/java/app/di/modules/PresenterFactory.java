package app.di.modules;

import app.source.AuthenticationSourceImpl;
import app.storage3.PartnerStorage;
import app.storage3.SecureStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthApi;
import network.api.SignUpApi;

/**
 * Builds the object bound to AuthenticationSource, which several other bindings depend on.
 */
public final class PresenterFactory extends Lambda implements Function2 {
    public static final PresenterFactory INSTANCE = new PresenterFactory();

    public PresenterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        tr.b_2 scope = (tr.b_2) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Four lookups in order: SignUpApi, AuthApi, SecureStorage, PartnerStorage. A missing
        // binding for any one stops creation.
        return new AuthenticationSourceImpl((SignUpApi) scope.a(null, Reflection.getOrCreateKotlinClass(SignUpApi.class), null), (AuthApi) scope.a(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null), (SecureStorage) scope.a(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null), (PartnerStorage) scope.a(null, Reflection.getOrCreateKotlinClass(PartnerStorage.class), null));
    }
}
