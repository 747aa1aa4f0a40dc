/*
 * Zero-argument wrapper that ExploreFragment sets as the see-all-popular click action; each invoke
 * calls showPopularActions on the presenter captured at construction and returns Unit.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowPopularActionsFunction extends FunctionReferenceImpl implements Function0 {
    public ShowPopularActionsFunction(ActionsPresenter actionsPresenter) {
        super(0, actionsPresenter, ActionsPresenter.class, "showPopularActions", "showPopularActions()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ((ActionsPresenter) this.receiver).showPopularActions();
        return Unit.INSTANCE;
    }
}
