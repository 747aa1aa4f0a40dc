/*
 * Serves as a goal-started dialog's viewGoal callback: when run, it reads the goal's id and
 * launches ShowGoalDetailsLambda through the view model, then returns Unit.
 */
package app.home2;

import app.domain.Goal;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenGoalAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;
    public final Goal goal;

    public OpenGoalAction(HomeViewModel viewModel, Goal goal) {
        super(0);
        this.viewModel = viewModel;
        this.goal = goal;
    }

    @Override
    public Unit invoke() {
        String goalId = this.goal.id;
        viewModel.launch(new ShowGoalDetailsLambda(this.viewModel, goalId));
        return Unit.INSTANCE;
    }
}
