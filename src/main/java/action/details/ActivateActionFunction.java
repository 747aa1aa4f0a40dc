package action.details;

import app.details.RoutingPresenter;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Collector for activate-button taps: forwards the action id to the presenter's activateAction.
 */
public final class ActivateActionFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.f(actionId, "p0");
        ((RoutingPresenter) h).activateAction(actionId);
        return Unit.INSTANCE;
    }

    public ActivateActionFunction(RoutingPresenter routingPresenter) {
        super(1, routingPresenter, RoutingPresenter.class, "activateAction", "activateAction(Ljava/lang/String;)V", 0);
    }
}
