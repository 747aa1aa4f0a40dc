/*
 * Koin definition producing an ActionsApiImpl. Both constructor dependencies come from the scope:
 * the HttpClient under the "HTTP_CLIENT_WITH_TOKEN_REFRESH" qualifier and ApiConfig by type.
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
import network.api.ActionsApiImpl;

public final class TokenRefreshClientDefinition3 extends Lambda<ActionsApiImpl> implements Function2<Scope, DefinitionParameters, ActionsApiImpl> {
    public static final TokenRefreshClientDefinition3 INSTANCE = new TokenRefreshClientDefinition3();

    public TokenRefreshClientDefinition3() {
        super(2);
    }

    public final ActionsApiImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass key that Koin
        // uses to look up bindings.
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        // The DefinitionParameters are never consulted, so values supplied with parametersOf at
        // injection time have no effect on the result.
        return new ActionsApiImpl(apiConfig, client);
    }

    @Override
    public final ActionsApiImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
