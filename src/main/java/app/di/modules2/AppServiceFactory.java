package app.di.modules2;

import app.source.AuthenticationSource;
import app.source.FcmTokenSource;

import fcm.token.FcmTokenGetter;
import fcm.token.FcmTokenHandlerImpl;

import mp.Function2;

import np.Intrinsics;
import np.Lambda;
import np.Reflection;

import tr.Scope;

/**
 * Stateless factory shared through INSTANCE; builds an FcmTokenHandlerImpl from three dependencies
 * resolved out of the scope.
 */
public final class AppServiceFactory extends Lambda implements Function2 {
    public static final AppServiceFactory INSTANCE = new AppServiceFactory();

    public AppServiceFactory() {
        super(2);
    }

    @Override
    public final Object z(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        // Both arguments must be non-null; the names passed here appear in the failure message.
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        // Dependencies are resolved by class only, so each must have exactly one unqualified
        // definition reachable from this scope.
        return new FcmTokenHandlerImpl((AuthenticationSource) scope.a(null, Reflection.a(AuthenticationSource.class), null), (FcmTokenSource) scope.a(null, Reflection.a(FcmTokenSource.class), null), (FcmTokenGetter) scope.a(null, Reflection.a(FcmTokenGetter.class), null));
    }
}
