package app.di2;

import app.profile.logout.AuthTokenRepository;
import app.profile.logout.LogOutUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthApi;
import securestorage.SecureStorage;

/**
 * Singleton factory for AuthTokenRepository. All three collaborators come from the scope, so
 * AuthApi, SecureStorage and LogOutUseCase must each be registered.
 */
public final class AuthRepositoryDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, AuthTokenRepository> {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    public final AuthTokenRepository create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        AuthApi authApi = (AuthApi) scope.a(null, Reflection.getOrCreateKotlinClass(AuthApi.class), null);
        SecureStorage secureStorage = (SecureStorage) scope.a(null, Reflection.getOrCreateKotlinClass(SecureStorage.class), null);
        LogOutUseCase logOutUseCase = (LogOutUseCase) scope.a(null, Reflection.getOrCreateKotlinClass(LogOutUseCase.class), null);
        // The constructor takes the log-out use case second and secure storage third, which is not
        // the order they are resolved in above.
        return new AuthTokenRepository(authApi, logOutUseCase, secureStorage);
    }

    @Override
    public final AuthTokenRepository invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
