/*
 * Wraps Navigator.finishNoNetwork as a one-argument function object, so the call can be passed to
 * a routing dispatcher as a value. The single INSTANCE keeps no state, and each invoke returns
 * Unit.
 */
package app.robot;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CloseNoNetworkScreenFunction extends FunctionReferenceImpl implements Function1 {
    public static final CloseNoNetworkScreenFunction INSTANCE = new CloseNoNetworkScreenFunction();

    public CloseNoNetworkScreenFunction() {
        // The arity, owner class, name and JVM signature identify the referenced member to
        // Kotlin's function-reference machinery.
        super(1, Navigator.class, "finishNoNetwork", "finishNoNetwork()V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Navigator navigator = (Navigator) obj;
        // A null Navigator throws here before finishNoNetwork is reached.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.finishNoNetwork();
        return Unit.INSTANCE;
    }
}
