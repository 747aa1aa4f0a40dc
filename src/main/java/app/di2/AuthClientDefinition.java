package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthenticationApi;

/**
 * Singleton factory for AuthenticationApi. It is built on the plain "HTTP_CLIENT" client and
 * ApiConfig, not on the token-refreshing client.
 */
public final class AuthClientDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, AuthenticationApi> {
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    public final AuthenticationApi create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // ApiConfig comes first and the client second, matching the constructor's parameter order.
        return new AuthenticationApi((ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null), (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT")));
    }

    @Override
    public final AuthenticationApi invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
