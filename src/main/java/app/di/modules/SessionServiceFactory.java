package app.di.modules;

import app.network.NetworkStatePublisher;
import app.source.AccountSource;
import app.source.AuthenticationSource;
import app.source.UserAwareSubscriptionStateSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin singleton definition that builds the user-aware subscription state source from three
 * dependencies resolved in the same scope.
 */
public final class SessionServiceFactory extends Lambda implements Function2 {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is looked up by class with no qualifier, so exactly one binding of each
        // type must be registered or resolution fails.
        return new UserAwareSubscriptionStateSource((AccountSource) scope.a(null, Reflection.getOrCreateKotlinClass(AccountSource.class), null), (AuthenticationSource) scope.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null), (NetworkStatePublisher) scope.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
