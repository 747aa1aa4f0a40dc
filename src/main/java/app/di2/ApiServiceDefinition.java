package app.di2;

import app.source.AuthenticationSource;
import app.profile.logout.LogOutUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import routing.RoutingActionsDispatcher;

/**
 * Singleton factory that builds LogOutUseCaseImpl from the AuthenticationSource and
 * RoutingActionsDispatcher registered in the scope.
 */
public final class ApiServiceDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, LogOutUseCaseImpl> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    public final LogOutUseCaseImpl create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogOutUseCaseImpl((AuthenticationSource) scope.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null), (RoutingActionsDispatcher) scope.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null));
    }

    @Override
    public final LogOutUseCaseImpl invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
