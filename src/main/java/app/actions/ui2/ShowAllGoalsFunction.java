package app.actions.ui2;

import app.explore.ActionsPresenter;
import bp.Unit;
import mp.Function0;
import np.FunctionReferenceImpl;

/**
 * Binds a "see all goals" click to the presenter captured when views were bound.
 */
public final class ShowAllGoalsFunction extends FunctionReferenceImpl implements Function0 {
    public ShowAllGoalsFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showAllGoals", "showAllGoals()V", 0);
    }

    @Override // mp.Function0
    public final Object invoke() {
        ((ActionsPresenter) h).showAllGoals();
        return Unit.a;
    }
}
