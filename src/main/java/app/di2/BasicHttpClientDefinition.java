package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SignUpClient;

/**
 * Singleton factory for SignUpClient. It uses the "HTTP_CLIENT" qualifier, so requests go through
 * the client without the token-refresh interceptor.
 */
public final class BasicHttpClientDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, SignUpClient> {
    public static final BasicHttpClientDefinition INSTANCE = new BasicHttpClientDefinition();

    public BasicHttpClientDefinition() {
        super(2);
    }

    public final SignUpClient create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // This qualifier must match the one used when the plain client was registered.
        HttpClient client = (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT"));
        ApiConfig apiConfig = (ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
        return new SignUpClient(apiConfig, client);
    }

    @Override
    public final SignUpClient invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
