/*
 * Turns ActionsPresenter.showRecommendedActions into a no-argument callback bound to one presenter
 * instance.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecommendedActionsFunction extends FunctionReferenceImpl implements Function0 {
    public RecommendedActionsFunction(ActionsPresenter actionsPresenter) {
        // Arity 0 and "showRecommendedActions()V" describe the bound method and must stay in step
        // with it.
        super(0, actionsPresenter, ActionsPresenter.class, "showRecommendedActions", "showRecommendedActions()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((ActionsPresenter) this.receiver).showRecommendedActions();
        // Function0 needs a value, so Unit is returned for the void call.
        return Unit.INSTANCE;
    }
}
