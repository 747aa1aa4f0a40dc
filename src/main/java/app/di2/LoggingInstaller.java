package app.di2;

import io.ktor.client.features.logging.LogLevel;
import io.ktor.client.features.logging.Logging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures Ktor logging at LogLevel.INFO through LoggerAdapter. At this level only request lines
 * and response status are logged; headers and bodies are not.
 */
public final class LoggingInstaller extends Lambda<Unit> implements Function1<Logging.Config, Unit> {
    public static final LoggingInstaller INSTANCE = new LoggingInstaller();

    public LoggingInstaller() {
        super(1);
    }

    public final void configure(Logging.Config config) {
        Intrinsics.checkNotNullParameter(config, "$this$install");
        config.setLevel(LogLevel.INFO);
        config.setLogger(new LoggerAdapter());
    }

    @Override
    public final Unit invoke(Logging.Config config) {
        configure(config);
        return Unit.INSTANCE;
    }
}
