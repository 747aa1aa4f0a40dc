/*
 * Koin definition that constructs a SubscriptionApiImpl on top of the
 * "HTTP_CLIENT_WITH_TOKEN_REFRESH" HttpClient, with ApiConfig resolved by type. It mirrors the
 * other numbered definitions line for line, apart from the type it builds.
 */
package app.di2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import app.core5.ApiConfig;
import io.ktor.client.HttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.SubscriptionApiImpl;

public final class TokenRefreshClientDefinition7 extends Lambda<SubscriptionApiImpl> implements Function2<Scope, DefinitionParameters, SubscriptionApiImpl> {
    public static final TokenRefreshClientDefinition7 INSTANCE = new TokenRefreshClientDefinition7();

    public TokenRefreshClientDefinition7() {
        super(2);
    }

    /**
     * Both bindings must be visible from the given scope. The qualifier string is case-sensitive,
     * so a spelling difference means a failed lookup.
     */
    public final SubscriptionApiImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        // Config first, client second.
        return new SubscriptionApiImpl(apiConfig, client);
    }

    @Override
    public final SubscriptionApiImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
