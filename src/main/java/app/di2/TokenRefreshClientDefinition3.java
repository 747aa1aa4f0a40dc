package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.ActionsApiImpl;

/**
 * Singleton factory for ActionsApiImpl. It uses the "HTTP_CLIENT_WITH_TOKEN_REFRESH" client and
 * the ApiConfig from the scope.
 */
public final class TokenRefreshClientDefinition3 extends Lambda implements Function2<tr.b_2, qr.a_2, ActionsApiImpl> {
    public static final TokenRefreshClientDefinition3 INSTANCE = new TokenRefreshClientDefinition3();

    public TokenRefreshClientDefinition3() {
        super(2);
    }

    public final ActionsApiImpl create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A wrong qualifier string would select a different client or fail to resolve.
        HttpClient client = (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT_WITH_TOKEN_REFRESH"));
        ApiConfig apiConfig = (ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
        return new ActionsApiImpl(apiConfig, client);
    }

    @Override
    public final ActionsApiImpl invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
