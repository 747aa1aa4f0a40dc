package app.di2;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Singleton factory for an HttpClient built with EmptyClientConfigBlock, so it has the base setup
 * but no token-refresh interceptor.
 */
public final class AuthConfigDefinition extends Lambda implements Function2<tr.b_2, qr.a_2, HttpClient> {
    public static final AuthConfigDefinition INSTANCE = new AuthConfigDefinition();

    public AuthConfigDefinition() {
        super(2);
    }

    public final HttpClient create(tr.b_2 scope, qr.a_2 it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        pr.a_2 clientModule = NetworkModule.module;
        // Passing the empty block keeps this client free of the HttpSend interceptor that the
        // default client installs.
        return NetworkModule.defaultHttpClient(scope, EmptyClientConfigBlock.INSTANCE);
    }

    @Override
    public final HttpClient invoke(tr.b_2 scope, qr.a_2 parameters) {
        return create(scope, parameters);
    }
}
