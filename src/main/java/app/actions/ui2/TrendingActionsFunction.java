/*
 * Turns ActionsPresenter.showTrendingActions into a zero-argument callback bound to one presenter
 * instance.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TrendingActionsFunction extends FunctionReferenceImpl implements Function0 {
    public TrendingActionsFunction(ActionsPresenter actionsPresenter) {
        // Arity 0 and the "()V" signature describe the bound method for this reference.
        super(0, actionsPresenter, ActionsPresenter.class, "showTrendingActions", "showTrendingActions()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((ActionsPresenter) this.receiver).showTrendingActions();
        // Returns Unit so the void call fits Function0.
        return Unit.INSTANCE;
    }
}
