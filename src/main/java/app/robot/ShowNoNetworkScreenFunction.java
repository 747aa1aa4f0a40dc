/*
 * Wraps Navigator.openNoNetwork as a one-argument function object that can be passed to the
 * routing dispatcher. The single INSTANCE keeps no state, and each invoke returns Unit.
 */
package app.robot;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowNoNetworkScreenFunction extends FunctionReferenceImpl implements Function1 {
    public static final ShowNoNetworkScreenFunction INSTANCE = new ShowNoNetworkScreenFunction();

    public ShowNoNetworkScreenFunction() {
        super(1, Navigator.class, "openNoNetwork", "openNoNetwork()V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Navigator navigator = (Navigator) obj;
        // A null Navigator throws here before openNoNetwork runs.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.openNoNetwork();
        return Unit.INSTANCE;
    }
}
