package action.details;

import app.details.RoutingPresenter;
import bp.Unit;
import mp.Function0;

/**
 * Method reference to the presenter's shareGoal, wired to the share button in the goal details
 * screen.
 */
public final class ShareGoalFunction extends np.h_2 implements Function0 {
    @Override
    public final Object invoke() {
        ((RoutingPresenter) h).shareGoal();
        return Unit.INSTANCE;
    }

    public ShareGoalFunction(RoutingPresenter routingPresenter) {
        super(0, routingPresenter, RoutingPresenter.class, "shareGoal", "shareGoal()V", 0);
    }
}
