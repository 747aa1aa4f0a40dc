package app.init;

import android.app.Application;
import android.content.Context;

import np.j_2;

public final class CoilInitializer implements Initializer {

    public final Context context;

    public CoilInitializer(Application context) {
        j_2.f(context, "context");
        this.context = context;
    }

    @Override
    public final void initialize() {
        CoilImageLoaderFactory factory = new CoilImageLoaderFactory(this);
        // Register the factory and drop any previously built loader
        synchronized (f6.a_2.class) {
            f6.a_2.i = factory;
            f6.a_2.h = null;
        }
    }
}
