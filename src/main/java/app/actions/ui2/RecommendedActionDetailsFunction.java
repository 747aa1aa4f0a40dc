package app.actions.ui2;

import app.explore.ActionsPresenter;
import bp.Unit;
import mp.Function1;
import np.FunctionReferenceImpl;
import np.Intrinsics;

/**
 * Forwards a tapped recommended card's key to the presenter. A null key fails the check before
 * reaching the presenter.
 */
public final class RecommendedActionDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public RecommendedActionDetailsFunction(ActionsPresenter actionsPresenter) {
        super(1, actionsPresenter, ActionsPresenter.class, "showRecommendedActionDetails", "showRecommendedActionDetails(Ljava/lang/String;)V", 0);
    }

    @Override // mp.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.f(str, "p0");
        ((ActionsPresenter) h).showRecommendedActionDetails(str);
        return Unit.a;
    }
}
