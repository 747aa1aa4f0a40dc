/*
 * Turns the presenter's showPartnerActions into a zero-argument callback bound to one
 * ActionsPresenter.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PartnerActionsFunction extends FunctionReferenceImpl implements Function0 {
    public PartnerActionsFunction(ActionsPresenter actionsPresenter) {
        // Arity 0 matches the no-argument signature "showPartnerActions()V" given alongside it.
        super(0, actionsPresenter, ActionsPresenter.class, "showPartnerActions", "showPartnerActions()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ((ActionsPresenter) this.receiver).showPartnerActions();
        // Returns Unit because Function0 must yield a value, while the target returns void.
        return Unit.INSTANCE;
    }
}
