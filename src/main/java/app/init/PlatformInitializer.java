package app.init;

import android.app.Application;
import android.content.Context;

import do_.a_2;

import np.j_2;

public final class PlatformInitializer implements Initializer {

    public final Context context;

    public PlatformInitializer(Application context) {
        j_2.f(context, "context");
        this.context = context;
    }

    @Override
    public final void initialize() {
        // The key is a placeholder literal passed as-is.
        a_2.d(context, "YOUR_PUBLISHABLE_KEY");
    }
}
