/*
 * Installs the Napier log sink by build type. Debug uses LoggerBridge. Staging and release use a
 * CrashlyticsLogger built from the shared BreadcrumbLogger and ExceptionLogger. Any other type
 * throws. The compared build type is the fixed string "release", so the WARNING-level sink is
 * installed.
 */
package app.init;

import app.diagnostics3.CrashlyticsLogger;

import io.github.aakira.napier.LogLevel;
import io.github.aakira.napier.Napier;
import app.core4.LoggerBridge;

import kotlin.jvm.internal.Intrinsics;

public final class LoggingInitializer implements Initializer {

    @Override
    public final void initialize() {
        if (Intrinsics.areEqual("release", "debug")) {
            Napier.INSTANCE.base(new LoggerBridge());
        } else {
            if (Intrinsics.areEqual("release", "staging")) {
                // Staging passes INFO where release passes WARNING; the two branches differ only
                // in this level.
                LogLevel level = LogLevel.INFO;
                BreadcrumbLogger breadcrumbLogger = BreadcrumbLogger.instance;
                ExceptionLogger exceptionLogger = ExceptionLogger.instance;
                CrashlyticsLogger sink = new CrashlyticsLogger(level, breadcrumbLogger, exceptionLogger);
                Napier.INSTANCE.base(sink);
            } else {
                if (!Intrinsics.areEqual("release", "release")) {
                    throw new IllegalStateException("Logging not set for release build type");
                }
                LogLevel level = LogLevel.WARNING;
                BreadcrumbLogger breadcrumbLogger = BreadcrumbLogger.instance;
                ExceptionLogger exceptionLogger = ExceptionLogger.instance;
                CrashlyticsLogger sink = new CrashlyticsLogger(level, breadcrumbLogger, exceptionLogger);
                Napier.INSTANCE.base(sink);
            }
        }
    }
}
