package app.actions.ui2;

import app.explore.ActionsPresenter;
import bp.Unit;
import mp.Function0;
import np.FunctionReferenceImpl;

/**
 * Binds a search icon click to the presenter captured when views were bound.
 */
public final class ShowSearchFunction extends FunctionReferenceImpl implements Function0 {
    public ShowSearchFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showSearch", "showSearch()V", 0);
    }

    @Override // mp.Function0
    public final Object invoke() {
        ((ActionsPresenter) h).showSearch();
        return Unit.a;
    }
}
