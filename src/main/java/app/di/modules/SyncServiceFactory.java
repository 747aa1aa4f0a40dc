package app.di.modules;

import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.source.GoalsSource;
import app.source.UserAwareActionsSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin singleton definition building the user-aware actions source from goals, authentication and
 * network state, all taken from this scope.
 */
public final class SyncServiceFactory extends Lambda implements Function2 {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

    public SyncServiceFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Argument order must match the constructor; each type needs exactly one unqualified
        // binding or resolution fails.
        return new UserAwareActionsSourceImpl((GoalsSource) scope.a(null, Reflection.getOrCreateKotlinClass(GoalsSource.class), null), (AuthenticationSource) scope.a(null, Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null), (NetworkStatePublisher) scope.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
