/*
 * Koin definition that assembles an AuthTokenRepository from three unqualified scope entries:
 * AuthApi, SecureStorage and LogOutUseCase. Dependencies are fetched by interface type, so the
 * repository receives whichever implementation is bound to each interface.
 */
package app.di2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.logout.AuthTokenRepository;
import app.profile.logout.LogOutUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthApi;
import app.storage3.SecureStorage;

public final class AuthRepositoryDefinition extends Lambda<AuthTokenRepository> implements Function2<Scope, DefinitionParameters, AuthTokenRepository> {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    public final AuthTokenRepository create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order is AuthApi, SecureStorage, LogOutUseCase. Any missing binding makes its
        // lookup fail before the repository is built.
        AuthApi authApi = (AuthApi) scope.get(Reflection.getOrCreateKotlinClass(AuthApi.class), null, null);
        SecureStorage secureStorage = (SecureStorage) scope.get(Reflection.getOrCreateKotlinClass(SecureStorage.class), null, null);
        LogOutUseCase logOutUseCase = (LogOutUseCase) scope.get(Reflection.getOrCreateKotlinClass(LogOutUseCase.class), null, null);
        // The constructor takes the log-out use case before storage, unlike the lookup order
        // above. Keep the argument order in line with AuthTokenRepository's signature.
        return new AuthTokenRepository(authApi, logOutUseCase, secureStorage);
    }

    @Override
    public final AuthTokenRepository invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
