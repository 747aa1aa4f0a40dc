package app.init;

import android.app.Application;
import io.branch.referral.Branch;

import kotlin.jvm.internal.Intrinsics;

public final class BranchInitializer implements Initializer {

    public final Application application;

    public BranchInitializer(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public final void initialize() {
        // Only the first call creates the shared Branch instance; its key is the manifest's.
        Branch.getAutoInstance(this.application);
    }
}
