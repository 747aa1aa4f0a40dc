package app.profile.logout;

import bp.Lazy;

import ag.LazyKt;

import fp.Continuation;

import network.api.AuthApi;

import kotlinx.coroutines.flow.q0_2;

import np.Intrinsics;

import ok.b_2;

import storage.SecureStorage;

/**
 * Token source backed by a flow that is created once, on first use.
 */
public final class AuthTokenRepository implements AccessTokenSource {
    public final Lazy tokenState;

    public AuthTokenRepository(AuthApi authApi, LogOutUseCase logOutUseCase, SecureStorage secureStorage) {
        Intrinsics.f(authApi, "authenticationApi");
        Intrinsics.f(secureStorage, "secureStorage");
        Intrinsics.f(logOutUseCase, "logOutUseCase");
        // The flow provider runs only on the first getValue, so constructing this class makes no
        // network or storage calls.
        this.tokenState = LazyKt.g(new AuthTokenFlowProvider(authApi, logOutUseCase, secureStorage));
    }

    @Override
    public final Object getAccessToken(Continuation<? super String> continuation) {
        // Takes a value from the shared flow and suspends until one is available.
        return b_2.g((q0_2) this.tokenState.getValue(), continuation);
    }
}
