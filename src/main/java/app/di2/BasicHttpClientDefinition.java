/*
 * Koin definition that builds a SignUpClient on the client qualified as "HTTP_CLIENT", rather than
 * the "HTTP_CLIENT_WITH_TOKEN_REFRESH" client that the numbered TokenRefreshClientDefinition
 * classes resolve.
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
import network.api.SignUpClient;

public final class BasicHttpClientDefinition extends Lambda<SignUpClient> implements Function2<Scope, DefinitionParameters, SignUpClient> {
    public static final BasicHttpClientDefinition INSTANCE = new BasicHttpClientDefinition();

    public BasicHttpClientDefinition() {
        super(2);
    }

    public final SignUpClient create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only this client lookup is qualified; ApiConfig is resolved by type alone. If no
        // HttpClient is registered under "HTTP_CLIENT", the lookup fails.
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        // The constructor takes the config first and the client second, the reverse of the lookup
        // order.
        return new SignUpClient(apiConfig, client);
    }

    @Override
    public final SignUpClient invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
