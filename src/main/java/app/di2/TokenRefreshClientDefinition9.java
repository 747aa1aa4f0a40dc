/*
 * Koin definition that builds a ProfileApiImpl with ApiConfig and the HttpClient registered under
 * "HTTP_CLIENT_WITH_TOKEN_REFRESH", in the same way as the other numbered definitions.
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
import network.api.ProfileApiImpl;

public final class TokenRefreshClientDefinition9 extends Lambda<ProfileApiImpl> implements Function2<Scope, DefinitionParameters, ProfileApiImpl> {
    /**
     * One stateless instance suffices, as create keeps nothing between calls. Koin matches the
     * string qualifier below by value, so each call finds the same registration.
     */
    public static final TokenRefreshClientDefinition9 INSTANCE = new TokenRefreshClientDefinition9();

    public TokenRefreshClientDefinition9() {
        super(2);
    }

    /**
     * Returns a newly constructed ProfileApiImpl on every call. DefinitionParameters are checked
     * for null and otherwise ignored, and a missing binding for either dependency makes the call
     * fail.
     */
    public final ProfileApiImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        HttpClient client = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), new StringQualifier("HTTP_CLIENT_WITH_TOKEN_REFRESH"), null);
        ApiConfig apiConfig = (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        return new ProfileApiImpl(apiConfig, client);
    }

    @Override
    public final ProfileApiImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
