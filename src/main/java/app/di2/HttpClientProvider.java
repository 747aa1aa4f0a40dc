package app.di2;

import io.ktor.client.HttpClient;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import network.api.NotificationsApiImpl;

/**
 * Koin-style factory lambda that builds the notifications API from the shared HTTP client; one
 * stateless instance serves every resolution.
 */
public final class HttpClientProvider extends Lambda implements Function2 {
    public static final HttpClientProvider INSTANCE = new HttpClientProvider();

    public HttpClientProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object _this$single, Object it) {
        tr.b_2 $this$single = (tr.b_2)_this$single;
        qr.a_2 parameters = (qr.a_2)it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        rr.b_2 qualifier = new rr.b_2("HTTP_CLIENT");
        // Resolves the client registered under the "HTTP_CLIENT" qualifier, so renaming that
        // qualifier breaks this lookup.
        HttpClient client = (HttpClient)$this$single.a(null, Reflection.getOrCreateKotlinClass(HttpClient.class), qualifier);
        return new NotificationsApiImpl(client);
    }
}
