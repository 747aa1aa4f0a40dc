/*
 * Turns Crashlytics crash collection on or off by build type: debug disables it, staging and
 * release enable it, and any other type throws IllegalStateException. The compared build type is
 * the fixed string "release", so the release branch is the one that runs.
 */
package app.init;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsInitializer implements Initializer {

    @Override
    public final void initialize() {
        if (Intrinsics.areEqual("release", "debug")) {
            boolean z = false;
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(z);
        } else {
            if (Intrinsics.areEqual("release", "staging")) {
                boolean z = true;
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCrashlyticsCollectionEnabled(z);
            } else if (Intrinsics.areEqual("release", "release")) {
                boolean z = true;
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.setCrashlyticsCollectionEnabled(z);
            } else {
                // Reached only for a build type other than debug, staging or release.
                throw new IllegalStateException("Crashlytics configuration not set for release build type");
            }
        }
    }
}
