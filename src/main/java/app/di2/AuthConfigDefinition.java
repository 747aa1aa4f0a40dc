/*
 * Koin definition that builds an HttpClient through NetworkModule.defaultHttpClient with
 * EmptyClientConfigBlock, which adds no configuration of its own. Unlike DefaultClientDefinition,
 * it installs no HttpSend interceptor and resolves no AccessTokenSource.
 */
package app.di2;

import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.services.ServiceModules;
import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthConfigDefinition extends Lambda<HttpClient> implements Function2<Scope, DefinitionParameters, HttpClient> {
    public static final AuthConfigDefinition INSTANCE = new AuthConfigDefinition();

    public AuthConfigDefinition() {
        super(2);
    }

    public final HttpClient create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        Module clientModule = ServiceModules.module;
        // The scope is handed on unchanged. The empty block means the client gets only what
        // defaultHttpClient sets itself.
        return NetworkModule.defaultHttpClient(scope, EmptyClientConfigBlock.INSTANCE);
    }

    @Override
    public final HttpClient invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
