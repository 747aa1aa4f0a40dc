package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.AuthorizedApiClient;

/**
 * Singleton factory for AuthorizedApiClient. It is built on the "HTTP_CLIENT_WITH_TOKEN_REFRESH"
 * client, so authorized calls go through the interceptor.
 */
public final class TokenRefreshClientDefinition2 extends Lambda implements Function2<tr.b_2, qr.a_2, AuthorizedApiClient> {
    public static final TokenRefreshClientDefinition2 INSTANCE = new TokenRefreshClientDefinition2();

    public TokenRefreshClientDefinition2() {
        super(2);
    }

    public final AuthorizedApiClient create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier must match the registered name exactly, or resolution fails.
        HttpClient client = (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT_WITH_TOKEN_REFRESH"));
        ApiConfig apiConfig = (ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
        return new AuthorizedApiClient(apiConfig, client);
    }

    @Override
    public final AuthorizedApiClient invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
