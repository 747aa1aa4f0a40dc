/*
 * Ktor Logger that forwards each non-null message to LoggingKt.logDebug, so HTTP log lines are
 * emitted at debug level.
 */
package app.di2;

import io.ktor.client.features.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import logging.LoggingKt;

public final class LoggerAdapter implements Logger {
    @Override
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LoggingKt.logDebug(message);
    }
}
