package app.init;

import app.diagnostics3.CrashlyticsLogger;

import fn.c_2;
import fn.d_2;
import app.core4.g_2;

import np.j_2;

public final class LoggingInitializer implements Initializer {

    @Override
    public final void initialize() {
        // With build type "release" only the WARNING branch runs.
        if (j_2.a("release", "debug")) {
            d_2.a(new g_2());
        } else {
            if (j_2.a("release", "staging")) {
                // Staging logs from INFO upward, release only from WARNING.
                c_2 level = c_2.INFO;
                BreadcrumbLogger breadcrumbLogger = BreadcrumbLogger.instance;
                ExceptionLogger exceptionLogger = ExceptionLogger.instance;
                CrashlyticsLogger sink = new CrashlyticsLogger(level, breadcrumbLogger, exceptionLogger);
                d_2.a(sink);
            } else {
                if (!j_2.a("release", "release")) {
                    // Unknown build types stop startup rather than running without a sink.
                    throw new IllegalStateException("Logging not set for release build type");
                }
                c_2 level = c_2.WARNING;
                BreadcrumbLogger breadcrumbLogger = BreadcrumbLogger.instance;
                ExceptionLogger exceptionLogger = ExceptionLogger.instance;
                CrashlyticsLogger sink = new CrashlyticsLogger(level, breadcrumbLogger, exceptionLogger);
                d_2.a(sink);
            }
        }
    }
}
