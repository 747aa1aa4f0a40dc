/*
 * Three-argument function object that sends a log call's tag and message to the Crashlytics log as
 * a breadcrumb. LoggingInitializer passes the shared instance to CrashlyticsLogger for staging and
 * release.
 */
package app.init;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class BreadcrumbLogger extends Lambda implements Function3 {
    public static final BreadcrumbLogger instance = new BreadcrumbLogger();

    public BreadcrumbLogger() {
        super(3);
    }

    // Writes "tag message" to the Crashlytics log
    @Override
    public final Object invoke(Object level, Object tag, Object message) {
        ((Number) level).intValue();
        String tagText = (String) tag;
        String messageText = (String) message;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // The level is cast but never used, so every call is logged. A null tag or message becomes
        // the text "null" rather than failing.
        String combined = tagText + " " + messageText;
        crashlytics.log(combined);
        return Unit.INSTANCE;
    }
}
