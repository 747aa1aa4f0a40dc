/*
 * Serves as the share callback in a goal-completed dialog: running it launches
 * PersistRequestRunner through the view model with the goal given at construction, then returns
 * Unit.
 */
package app.home2;

import app.domain.Goal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareGoalAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;
    public final Goal goal;

    public ShareGoalAction(HomeViewModel viewModel, Goal goal) {
        super(0);
        this.viewModel = viewModel;
        this.goal = goal;
    }

    @Override
    public Unit invoke() {
        viewModel.launch(new PersistRequestRunner(this.viewModel, this.goal));
        return Unit.INSTANCE;
    }
}
