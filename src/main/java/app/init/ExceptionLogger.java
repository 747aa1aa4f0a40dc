/*
 * Single-argument function object that reports a throwable to Crashlytics as a non-fatal
 * exception. LoggingInitializer hands the shared instance to CrashlyticsLogger for staging and
 * release.
 */
package app.init;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger instance = new ExceptionLogger();

    public ExceptionLogger() {
        super(1);
    }

    // Records the throwable as a non-fatal in Crashlytics
    @Override
    public final Object invoke(Object throwable) {
        Throwable e = (Throwable) throwable;
        // A null argument throws here before anything is recorded.
        Intrinsics.checkNotNullParameter(e, "it");
        FirebaseCrashlytics.getInstance().recordException(e);
        return Unit.INSTANCE;
    }
}
