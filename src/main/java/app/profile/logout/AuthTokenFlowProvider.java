package app.profile.logout;

import flows.FlowWrappers;

import kotlinx.coroutines.flow.p0_2;

import mp.Function0;

import np.Lambda;

import network.api.AuthApi;

import storage.SecureStorage;

/**
 * Builds the token flow lazily, so nothing is collected until the owning repository first asks for
 * a token.
 */
public final class AuthTokenFlowProvider extends Lambda implements Function0 {
    public final SecureStorage secureStorage;
    public final AuthApi authenticationApi;
    public final LogOutUseCase logOutUseCase;

    @Override // mp.Function0
    public final Object invoke() {
        // Each call creates a new collector over the same storage, API and logout use case.
        return FlowWrappers.wrap(new p0_2<>(new TokenRefresherCollector(this.secureStorage, this.authenticationApi, this.logOutUseCase, null)));
    }

    public AuthTokenFlowProvider(AuthApi authApi, LogOutUseCase logOutUseCase, SecureStorage secureStorage) {
        super(0);
        this.secureStorage = secureStorage;
        this.authenticationApi = authApi;
        this.logOutUseCase = logOutUseCase;
    }
}
