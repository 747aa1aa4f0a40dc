/*
 * HttpSend setup block that registers a TierAdapter interceptor built around an AccessTokenSource,
 * as supplied in DefaultClientConfigInstaller.
 */
package app.di2;

import io.ktor.client.features.HttpSend;

import app.profile.logout.AccessTokenSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenRefreshInterceptorInstaller extends Lambda<Unit> implements Function1<HttpSend, Unit> {
    /**
     * Captured once at construction. Each configure call hands this same source to a new
     * TierAdapter.
     */
    public final AccessTokenSource authService;

    public TokenRefreshInterceptorInstaller(AccessTokenSource authService) {
        super(1);
        this.authService = authService;
    }

    public final void configure(HttpSend send) {
        Intrinsics.checkNotNullParameter(send, "$this$install");
        send.intercept(new TierAdapter(this.authService));
    }

    @Override
    public final Unit invoke(HttpSend httpSend) {
        configure(httpSend);
        return Unit.INSTANCE;
    }
}
