package action.details;

import app.details.RoutingPresenter;
import bp.Unit;
import mp.Function0;

/**
 * Method reference to the presenter's goBack, used as the close button's click handler.
 */
public final class GoBackFunction extends np.h_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((RoutingPresenter) h).goBack();
        return Unit.INSTANCE;
    }

    public GoBackFunction(RoutingPresenter routingPresenter) {
        super(0, routingPresenter, RoutingPresenter.class, "goBack", "goBack()V", 0);
    }
}
