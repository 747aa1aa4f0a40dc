/*
 * No-op client configuration block: it only null-checks its receiver, so a client built with it
 * keeps whatever defaults the builder applies. One shared INSTANCE serves every caller since it
 * holds no state.
 */
package app.di2;

import io.ktor.client.HttpClientConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyClientConfigBlock extends Lambda<Unit> implements Function1<HttpClientConfig<?>, Unit> {
    public static final EmptyClientConfigBlock INSTANCE = new EmptyClientConfigBlock();

    public EmptyClientConfigBlock() {
        super(1);
    }

    public final void configure(HttpClientConfig<?> config) {
        Intrinsics.checkNotNullParameter(config, "$this$null");
    }

    @Override
    public final Unit invoke(HttpClientConfig<?> httpClientConfig) {
        configure((HttpClientConfig) httpClientConfig);
        return Unit.INSTANCE;
    }
}
