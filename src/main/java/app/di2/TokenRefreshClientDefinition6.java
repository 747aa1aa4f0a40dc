/*
 * Koin definition that builds an AccountUpdateClient from the unqualified ApiConfig and the
 * HttpClient bound to "HTTP_CLIENT_WITH_TOKEN_REFRESH", the same qualifier the other numbered
 * definitions use.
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
import network.api.AccountUpdateClient;

public final class TokenRefreshClientDefinition6 extends Lambda<AccountUpdateClient> implements Function2<Scope, DefinitionParameters, AccountUpdateClient> {
    public static final TokenRefreshClientDefinition6 INSTANCE = new TokenRefreshClientDefinition6();

    public TokenRefreshClientDefinition6() {
        super(2);
    }

    /**
     * Checks that neither argument is null, resolves the client and then the config, and returns a
     * new AccountUpdateClient. The parameters object is not read.
     */
    public final AccountUpdateClient create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // If creating the qualified client fails inside Koin, that failure propagates out of this
        // lookup and no AccountUpdateClient is made.
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        return new AccountUpdateClient(apiConfig, client);
    }

    @Override
    public final AccountUpdateClient invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
