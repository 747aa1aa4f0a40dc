/*
 * Koin definition lambda producing AuthenticationApiImpl. invoke forwards to create, which pulls
 * both constructor arguments from the scope each time it is called.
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
import network.api.AuthenticationApiImpl;

/**
 * Singleton factory for AuthenticationApiImpl. It is built on the plain "HTTP_CLIENT" client and
 * ApiConfig, not on the token-refreshing client.
 */
public final class AuthClientDefinition extends Lambda<AuthenticationApiImpl> implements Function2<Scope, DefinitionParameters, AuthenticationApiImpl> {
    /**
     * Stateless shared instance, so one object can serve every registration.
     */
    public static final AuthClientDefinition INSTANCE = new AuthClientDefinition();

    public AuthClientDefinition() {
        super(2);
    }

    /**
     * ApiConfig is resolved without a qualifier, while HttpClient needs the exact "HTTP_CLIENT"
     * string qualifier. Changing that string switches which registered client the API uses, and a
     * name with no definition makes resolution fail. The DefinitionParameters are only
     * null-checked.
     */
    public final AuthenticationApiImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthenticationApiImpl((ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null), (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT"), null));
    }

    @Override
    public final AuthenticationApiImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
