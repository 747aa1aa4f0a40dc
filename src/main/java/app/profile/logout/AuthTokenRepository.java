/*
 * Supplies access tokens by taking the first value of a token flow that is created on first use.
 * The constructor checks its three dependencies and hands them to AuthTokenFlowProvider, and
 * nothing is built until getAccessToken first reads the lazy value.
 */
package app.profile.logout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import network.api.AuthApi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.storage3.SecureStorage;

public final class AuthTokenRepository implements AccessTokenSource {
    /**
     * LazyKt.lazy defaults to synchronized mode, so concurrent first calls still create a single
     * flow, which every later call reuses.
     */
    public final Lazy tokenState;

    public AuthTokenRepository(AuthApi authApi, LogOutUseCase logOutUseCase, SecureStorage secureStorage) {
        Intrinsics.checkNotNullParameter(authApi, "authenticationApi");
        Intrinsics.checkNotNullParameter(secureStorage, "secureStorage");
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        this.tokenState = LazyKt.lazy(new AuthTokenFlowProvider(authApi, logOutUseCase, secureStorage));
    }

    @Override
    public final Object getAccessToken(Continuation<? super String> continuation) {
        // Takes the first value from the flow, which runs one refresh, and suspends until it is
        // available.
        return FlowKt.first((Flow) this.tokenState.getValue(), continuation);
    }
}
