/*
 * Adapts the presenter's showActionDetails method to a one-argument Kotlin function, used for row
 * taps in the goal's action list. invoke casts its argument to an action id string and forwards
 * it.
 */
package action.details;

import app.details.RoutingPresenter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowGoalActionDetailsFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * A null argument fails the parameter check before the presenter is called.
     */
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        ((RoutingPresenter) receiver).showActionDetails(actionId);
        return Unit.INSTANCE;
    }

    public ShowGoalActionDetailsFunction(RoutingPresenter routingPresenter) {
        super(1, routingPresenter, RoutingPresenter.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }
}
