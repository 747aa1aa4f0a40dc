package app.init;

import np.j_2;

public final class CrashlyticsInitializer implements Initializer {

    @Override
    public final void initialize() {
        // The build type is fixed to "release", so only the third branch runs; the others are kept
        // for other build types.
        if (j_2.a("release", "debug")) {
            boolean z = false;
            db.f_2 crashlytics = db.f_2.a();
            crashlytics.b(z);
        } else {
            if (j_2.a("release", "staging")) {
                boolean z = true;
                db.f_2 crashlytics = db.f_2.a();
                crashlytics.b(z);
            } else if (j_2.a("release", "release")) {
                boolean z = true;
                db.f_2 crashlytics = db.f_2.a();
                crashlytics.b(z);
            } else {
                // An unknown build type stops startup instead of silently leaving Crashlytics at
                // its default.
                throw new IllegalStateException("Crashlytics configuration not set for release build type");
            }
        }
    }
}
