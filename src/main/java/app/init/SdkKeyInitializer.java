package app.init;

import android.app.Application;

import np.j_2;

public final class SdkKeyInitializer implements Initializer {

    public final Application application;

    public SdkKeyInitializer(Application application) {
        j_2.f(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        // Key and secret are placeholder literals passed straight to the builder; nothing else
        // configures them.
        new mm.a_2.a_3("YOUR_API_KEY", "YOUR_API_SECRET", qm.b_2.b_3.b, this.application).a();
    }
}
