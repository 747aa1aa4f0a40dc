/*
 * Client configuration block that installs Ktor's HttpSend feature and hands its setup to
 * TokenRefreshInterceptorInstaller. It passes along the AccessTokenSource it was built with.
 */
package app.di2;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.features.HttpSend;

import app.profile.logout.AccessTokenSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultClientConfigInstaller extends Lambda<Unit> implements Function1<HttpClientConfig<?>, Unit> {
    /**
     * Token source captured at construction and given to each TokenRefreshInterceptorInstaller
     * this block creates.
     */
    public final AccessTokenSource authService;

    public DefaultClientConfigInstaller(AccessTokenSource authService) {
        super(1);
        this.authService = authService;
    }

    public final void configure(HttpClientConfig<?> config) {
        Intrinsics.checkNotNullParameter(config, "$this$defaultHttpClient");
        config.install(HttpSend.Feature, new TokenRefreshInterceptorInstaller(this.authService));
    }

    @Override
    public final Unit invoke(HttpClientConfig<?> httpClientConfig) {
        // The cast drops the wildcard on the config type. configure never reads the engine type.
        configure((HttpClientConfig) httpClientConfig);
        return Unit.INSTANCE;
    }
}
