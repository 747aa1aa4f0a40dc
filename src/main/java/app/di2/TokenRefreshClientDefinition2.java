/*
 * Koin definition that builds an AuthorizedApiClient on the "HTTP_CLIENT_WITH_TOKEN_REFRESH"
 * HttpClient and the unqualified ApiConfig.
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
import network.api.AuthorizedApiClient;

public final class TokenRefreshClientDefinition2 extends Lambda<AuthorizedApiClient> implements Function2<Scope, DefinitionParameters, AuthorizedApiClient> {
    /**
     * Stateless shared instance used for registration.
     */
    public static final TokenRefreshClientDefinition2 INSTANCE = new TokenRefreshClientDefinition2();

    public TokenRefreshClientDefinition2() {
        super(2);
    }

    /**
     * Throws before touching the scope if either argument is null. Otherwise it resolves the
     * client, then the config, and passes them as (config, client).
     */
    public final AuthorizedApiClient create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null third argument to get means no DefinitionParameters are forwarded to the
        // HttpClient's own definition.
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        return new AuthorizedApiClient(apiConfig, client);
    }

    @Override
    public final AuthorizedApiClient invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
