/*
 * Singleton function reference that calls openOnboarding on the Navigator it receives and then
 * returns Unit.
 */
package app.startup;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowOnboardingRoute extends FunctionReferenceImpl implements Function1 {
    public final static ShowOnboardingRoute instance = new ShowOnboardingRoute();

    @Override
    public final Object invoke(Object p1) {
        Navigator navigator = (Navigator) p1;
        // A null navigator is rejected here, reported as p0, so openOnboarding never runs.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.openOnboarding();
        return Unit.INSTANCE;
    }

    public ShowOnboardingRoute() {
        // Arity one plus name and JVM signature identify Navigator.openOnboarding for reflection
        // and for equality between references.
        super(1, Navigator.class, "openOnboarding", "openOnboarding()V", 0);
    }
}
