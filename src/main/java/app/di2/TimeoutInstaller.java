/*
 * HttpTimeout configuration that caps only the request timeout. Connect and socket timeouts are
 * left at the feature's defaults.
 */
package app.di2;

import io.ktor.client.features.HttpTimeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutInstaller extends Lambda<Unit> implements Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {
    public static final TimeoutInstaller INSTANCE = new TimeoutInstaller();

    public TimeoutInstaller() {
        super(1);
    }

    public final void configure(HttpTimeout.HttpTimeoutCapabilityConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "$this$install");
        // 15000 ms is 15 seconds for the whole call, from sending the request to receiving the
        // response. Past that, the call fails with a timeout.
        configuration.setRequestTimeoutMillis(15000L);
    }

    @Override
    public final Unit invoke(HttpTimeout.HttpTimeoutCapabilityConfiguration httpTimeoutCapabilityConfiguration) {
        configure(httpTimeoutCapabilityConfiguration);
        return Unit.INSTANCE;
    }
}
