/*
 * Adapts the presenter's goBack method to a no-argument Kotlin function so it can serve as a click
 * handler. invoke forwards the call and returns Unit.
 */
package action.details;

import app.details.RoutingPresenter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GoBackFunction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((RoutingPresenter) receiver).goBack();
        return Unit.INSTANCE;
    }

    /**
     * Records arity 0, the bound presenter, its class, the method name and its JVM signature.
     */
    public GoBackFunction(RoutingPresenter routingPresenter) {
        super(0, routingPresenter, RoutingPresenter.class, "goBack", "goBack()V", 0);
    }
}
