/*
 * Builds the Customer.io client for the US region from a fixed API key and secret and the
 * application. The value returned by build() is not kept.
 */
package app.init;

import android.app.Application;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.data.model.Region;

import kotlin.jvm.internal.Intrinsics;

public final class SdkKeyInitializer implements Initializer {

    public final Application application;

    public SdkKeyInitializer(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        new CustomerIO.Builder("YOUR_API_KEY", "YOUR_API_SECRET", Region.US.INSTANCE, this.application).build();
    }
}
