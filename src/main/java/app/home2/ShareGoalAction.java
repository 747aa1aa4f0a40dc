package app.home2;

import app.domain.Goal;
import bp.Unit;
import mp.Function0;
import np.Lambda;

/**
 * Share button of the goal completed dialog; the share runs as a coroutine on the view model.
 */
public final class ShareGoalAction extends Lambda implements Function0<Unit> {
    public final HomeViewModel viewModel;
    public final Goal goal;

    public ShareGoalAction(HomeViewModel viewModel, Goal goal) {
        super(0);
        this.viewModel = viewModel;
        this.goal = goal;
    }

    @Override
    public Unit invoke() {
        viewModel.launch(new ShareGoalLambda(this.viewModel, this.goal, null));
        return Unit.INSTANCE;
    }
}
