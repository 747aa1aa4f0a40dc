/*
 * Singleton function reference that calls showHome on the Navigator it receives and returns Unit.
 */
package app.startup;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowHomeRoute extends FunctionReferenceImpl implements Function1 {
    public final static ShowHomeRoute instance = new ShowHomeRoute();

    @Override
    public final Object invoke(Object p1) {
        Navigator navigator = (Navigator) p1;
        // A null navigator fails here under the name p0, before showHome is reached.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showHome();
        return Unit.INSTANCE;
    }

    public ShowHomeRoute() {
        // Arity one, together with the name and JVM signature, identifies Navigator.showHome for
        // reflection and for comparing references.
        super(1, Navigator.class, "showHome", "showHome()V", 0);
    }
}
