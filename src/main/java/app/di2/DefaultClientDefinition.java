/*
 * Koin definition that builds an HttpClient through NetworkModule.defaultHttpClient with a
 * DefaultClientConfigInstaller. This gives the client the HttpSend interceptor setup that the
 * variant in AuthConfigDefinition lacks.
 */
package app.di2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.profile.logout.AccessTokenSource;
import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DefaultClientDefinition extends Lambda<HttpClient> implements Function2<Scope, DefinitionParameters, HttpClient> {
    public static final DefaultClientDefinition INSTANCE = new DefaultClientDefinition();

    public DefaultClientDefinition() {
        super(2);
    }

    public final HttpClient create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccessTokenSource is resolved once, at creation, and the same instance stays inside the
        // installer. A missing binding fails the whole client creation.
        return NetworkModule.defaultHttpClient(scope, new DefaultClientConfigInstaller((AccessTokenSource) scope.get(Reflection.getOrCreateKotlinClass(AccessTokenSource.class), null, null)));
    }

    @Override
    public final HttpClient invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
