package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.ProductsApiImpl;

/**
 * Singleton factory for ProductsApiImpl. It uses the "HTTP_CLIENT_WITH_TOKEN_REFRESH" client, so
 * requests go through the refresh interceptor.
 */
public final class TokenRefreshClientDefinition4 extends Lambda implements Function2<tr.b_2, qr.a_2, ProductsApiImpl> {
    public static final TokenRefreshClientDefinition4 INSTANCE = new TokenRefreshClientDefinition4();

    public TokenRefreshClientDefinition4() {
        super(2);
    }

    public final ProductsApiImpl create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier must match the registered name exactly, or resolution fails.
        HttpClient client = (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT_WITH_TOKEN_REFRESH"));
        ApiConfig apiConfig = (ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
        return new ProductsApiImpl(apiConfig, client);
    }

    @Override
    public final ProductsApiImpl invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
