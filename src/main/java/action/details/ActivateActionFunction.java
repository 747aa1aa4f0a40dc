/*
 * Adapts the presenter's activateAction method to a one-argument Kotlin function, so it can
 * consume action ids coming from a flow. invoke casts its argument to String and forwards it.
 */
package action.details;

import app.details.RoutingPresenter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateActionFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * A null argument fails the parameter check before the presenter is reached. A value that is
     * not a String fails the cast.
     */
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        ((RoutingPresenter) receiver).activateAction(actionId);
        return Unit.INSTANCE;
    }

    /**
     * Records arity 1, the bound presenter as receiver, its class, the method name and its JVM
     * signature.
     */
    public ActivateActionFunction(RoutingPresenter routingPresenter) {
        super(1, routingPresenter, RoutingPresenter.class, "activateAction", "activateAction(Ljava/lang/String;)V", 0);
    }
}
