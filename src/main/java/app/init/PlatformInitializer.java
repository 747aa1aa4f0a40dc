/*
 * Initializes the Radar SDK with the application context kept since construction and a fixed
 * publishable key.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import io.radar.sdk.Radar;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInitializer implements Initializer {

    public final Context context;

    public PlatformInitializer(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void initialize() {
        Radar.initialize(context, "YOUR_PUBLISHABLE_KEY");
    }
}
