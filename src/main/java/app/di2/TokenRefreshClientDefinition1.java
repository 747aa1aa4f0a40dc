/*
 * Koin definition that creates a QuestionnaireApiImpl bound to the HttpClient registered as
 * "HTTP_CLIENT_WITH_TOKEN_REFRESH", together with the unqualified ApiConfig. Its shape matches the
 * other numbered TokenRefreshClientDefinition classes, which differ only in the API type they
 * construct.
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
import network.api.QuestionnaireApiImpl;

public final class TokenRefreshClientDefinition1 extends Lambda<QuestionnaireApiImpl> implements Function2<Scope, DefinitionParameters, QuestionnaireApiImpl> {
    public static final TokenRefreshClientDefinition1 INSTANCE = new TokenRefreshClientDefinition1();

    public TokenRefreshClientDefinition1() {
        super(2);
    }

    public final QuestionnaireApiImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The qualifier string must match the registration name exactly. Resolving by HttpClient
        // type alone would target the unqualified binding instead.
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        // Config is passed first and the client second.
        return new QuestionnaireApiImpl(apiConfig, client);
    }

    @Override
    public final QuestionnaireApiImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
