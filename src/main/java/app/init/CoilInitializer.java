/*
 * Installs a CoilImageLoaderFactory tied to this initializer as Coil's global loader source, so
 * the loader is built from the stored application context when Coil first needs it.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CoilInitializer implements Initializer {

    public final Context context;

    public CoilInitializer(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final void initialize() {
        CoilImageLoaderFactory factory = new CoilImageLoaderFactory(this);
        // Register the factory and drop any previously built loader
        coil.Coil.setImageLoader(factory);
    }
}
