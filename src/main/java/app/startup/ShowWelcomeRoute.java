/*
 * Singleton function reference that calls openWelcome on the Navigator it receives and returns
 * Unit.
 */
package app.startup;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowWelcomeRoute extends FunctionReferenceImpl implements Function1 {
    public final static ShowWelcomeRoute instance = new ShowWelcomeRoute();

    @Override
    public final Object invoke(Object p1) {
        Navigator navigator = (Navigator) p1;
        // A null navigator fails here under the name p0, before openWelcome is called.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.openWelcome();
        return Unit.INSTANCE;
    }

    public ShowWelcomeRoute() {
        // Arity one plus name and JVM signature identify Navigator.openWelcome for reflection and
        // for equality between references.
        super(1, Navigator.class, "openWelcome", "openWelcome()V", 0);
    }
}
