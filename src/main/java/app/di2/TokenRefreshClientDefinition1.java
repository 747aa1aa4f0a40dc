package app.di2;

import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.QuestionnaireApiImpl;

/**
 * Singleton factory for QuestionnaireApiImpl. It uses the "HTTP_CLIENT_WITH_TOKEN_REFRESH" client,
 * so requests go through the refresh interceptor.
 */
public final class TokenRefreshClientDefinition1 extends Lambda implements Function2<tr.b_2, qr.a_2, QuestionnaireApiImpl> {
    public static final TokenRefreshClientDefinition1 INSTANCE = new TokenRefreshClientDefinition1();

    public TokenRefreshClientDefinition1() {
        super(2);
    }

    public final QuestionnaireApiImpl create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier string must match the registration exactly, or resolution fails.
        HttpClient client = (HttpClient) scope.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), new rr.b_2("HTTP_CLIENT_WITH_TOKEN_REFRESH"));
        ApiConfig apiConfig = (ApiConfig) scope.a(null, Reflection.getOrCreateKotlinClass(ApiConfig.class), null);
        return new QuestionnaireApiImpl(apiConfig, client);
    }

    @Override
    public final QuestionnaireApiImpl invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
