package app.init;

import android.app.Application;
import android.util.Log;

import dm.o_2;

import np.j_2;

public final class BranchInitializer implements Initializer {

    public final Application application;

    public BranchInitializer(Application application) {
        j_2.f(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        String message = dm.c_2.n;
        j_2.f(message, "message");
        // An empty message is not logged.
        if (message.length() > 0) {
            Log.i("BranchSDK", message);
        }
        dm.j_2.a = true;
        Application application = this.application;
        // Locking on the class makes the null check and creation of dm.c_2.q atomic across
        // threads.
        synchronized (dm.c_2.class) {
            // Only the first call creates the shared Branch instance
            if (dm.c_2.q == null) {
                if (o_2.c(application)) {
                    j_2.f(message, "message");
                    if (message.length() > 0) {
                        Log.i("BranchSDK", message);
                    }
                    dm.j_2.a = true;
                }
                boolean b = o_2.b(application);
                dm.j_2.k("deferInitForPluginRuntime " + b);
                dm.c_2.r = b;
                // The flag is only ever set to true here, never cleared by this path.
                if (b) {
                    dm.c_2.p = b;
                }
                o_2.a = o_2.a(application);
                // The instance is stored before dm.m_2.g receives it.
                dm.m_2.g(dm.c_2.q = dm.c_2.g(application, o_2.d(application)), application);
            }
        }
    }
}
