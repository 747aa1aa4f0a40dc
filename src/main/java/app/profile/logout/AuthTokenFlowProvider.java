/*
 * Zero-argument function that builds a flow driven by a TokenRefresherCollector holding the
 * storage, API and log-out dependencies, then wraps it with FlowWrappers. AuthTokenRepository uses
 * it as its lazy initializer, so in that use invoke runs once.
 */
package app.profile.logout;

import flows.FlowWrappers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.FlowKt;

import network.api.AuthApi;

import app.storage3.SecureStorage;

public final class AuthTokenFlowProvider extends Lambda implements Function0 {
    public final SecureStorage secureStorage;
    public final AuthApi authenticationApi;
    public final LogOutUseCase logOutUseCase;

    @Override // Function0
    public final Object invoke() {
        return FlowWrappers.wrap(FlowKt.flow(new TokenRefresherCollector(this.secureStorage, this.authenticationApi, this.logOutUseCase)));
    }

    public AuthTokenFlowProvider(AuthApi authApi, LogOutUseCase logOutUseCase, SecureStorage secureStorage) {
        // Arity 0 matches Function0.
        super(0);
        this.secureStorage = secureStorage;
        this.authenticationApi = authApi;
        this.logOutUseCase = logOutUseCase;
    }
}
