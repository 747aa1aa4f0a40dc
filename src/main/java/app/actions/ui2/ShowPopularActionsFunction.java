package app.actions.ui2;

import app.explore.ActionsPresenter;
import bp.Unit;
import mp.Function0;
import np.FunctionReferenceImpl;

/**
 * Binds a "see all popular" click to the presenter captured at bind time.
 */
public final class ShowPopularActionsFunction extends FunctionReferenceImpl implements Function0 {
    public ShowPopularActionsFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showPopularActions", "showPopularActions()V", 0);
    }

    @Override // mp.Function0
    public final Object invoke() {
        ((ActionsPresenter) h).showPopularActions();
        return Unit.a;
    }
}
