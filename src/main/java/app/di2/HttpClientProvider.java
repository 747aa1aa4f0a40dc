/*
 * Resolves the HTTP client declared under the "HTTP_CLIENT" qualifier and the unqualified
 * ApiConfig from the Koin scope it is invoked on. It returns a new NotificationsApiImpl built from
 * them; the definition parameters are only null-checked.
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
import network.api.NotificationsApiImpl;

/**
 * Koin-style factory lambda that builds the notifications API from the shared HTTP client and the
 * ApiConfig; one stateless instance serves every resolution.
 */
public final class HttpClientProvider extends Lambda implements Function2 {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        // Arity 2 matches Function2: the scope receiver and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object _this$single, Object it) {
        Scope $this$single = (Scope)_this$single;
        DefinitionParameters parameters = (DefinitionParameters)it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup must use the same qualifier the client was declared with, and Koin fails the
        // lookup when no matching definition exists.
        StringQualifier qualifier = new StringQualifier("HTTP_CLIENT");
        HttpClient client = (HttpClient)$this$single.get(Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier, null);
        ApiConfig apiConfig = (ApiConfig)$this$single.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null);
        // The config comes first and the client second.
        return new NotificationsApiImpl(apiConfig, client);
    }
}
