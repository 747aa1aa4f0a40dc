/*
 * Singleton function reference that calls showCompletedActions on the Navigator it is given and
 * returns Unit.
 */
package app.profile;

import app.routing.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ShowCompletedActionsAction extends FunctionReferenceImpl implements Function1 {
    public static final ShowCompletedActionsAction INSTANCE = new ShowCompletedActionsAction();

    public ShowCompletedActionsAction() {
        super(1, Navigator.class, "showCompletedActions", "showCompletedActions()V", 0);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Navigator navigator = (Navigator) obj;
        // A null argument fails this check before any call; a non-Navigator argument has already
        // failed the cast above with a ClassCastException.
        Intrinsics.checkNotNullParameter(navigator, "p0");
        navigator.showCompletedActions();
        return Unit.INSTANCE;
    }
}
