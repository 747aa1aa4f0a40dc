package action.details;

import app.details.RoutingPresenter;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Collector for row taps: forwards the action id from the flow to the presenter to open that
 * action.
 */
public final class ShowGoalActionDetailsFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        String actionId = (String) object;
        Intrinsics.f(actionId, "p0");
        ((RoutingPresenter) h).showActionDetails(actionId);
        return Unit.INSTANCE;
    }

    public ShowGoalActionDetailsFunction(RoutingPresenter routingPresenter) {
        super(1, routingPresenter, RoutingPresenter.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }
}
