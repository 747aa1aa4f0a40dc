/*
 * Zero-argument wrapper that ExploreFragment sets as the see-all-goals click action; each invoke
 * calls showAllGoals on the presenter captured at construction and returns Unit.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowAllGoalsFunction extends FunctionReferenceImpl implements Function0 {
    public ShowAllGoalsFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showAllGoals", "showAllGoals()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ActionsPresenter) this.receiver).showAllGoals();
        return Unit.INSTANCE;
    }
}
