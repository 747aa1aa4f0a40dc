/*
 * Singleton function reference whose invoke takes a Navigator, calls its showRenraRio and returns
 * Unit.
 */
package app.profile;

import app.routing.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEarnedLeavesAction extends FunctionReferenceImpl implements Function1 {
    public static final ShowEarnedLeavesAction INSTANCE = new ShowEarnedLeavesAction();

    public ShowEarnedLeavesAction() {
        // The name and descriptor strings must match Navigator's showRenraRio taking no arguments
        // and returning void, since they describe the referenced member.
        super(1, Navigator.class, "showRenraRio", "showRenraRio()V", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Navigator navigator = (Navigator) obj;
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showRenraRio();
        return Unit.INSTANCE;
    }
}
