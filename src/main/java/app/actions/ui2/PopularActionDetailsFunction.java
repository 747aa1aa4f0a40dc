/*
 * Exposes ActionsPresenter.showPopularActionDetails as a one-argument function bound to a
 * presenter, so a string id passed to invoke opens that popular action's details.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PopularActionDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public PopularActionDetailsFunction(ActionsPresenter actionsPresenter) {
        // Name, signature and arity 1 describe the bound method for the reference.
        super(1, actionsPresenter, ActionsPresenter.class, "showPopularActionDetails", "showPopularActionDetails(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object str) {
        ((ActionsPresenter) this.receiver).showPopularActionDetails((String) str);
        // Unit replaces the target's void result for Kotlin callers.
        return Unit.INSTANCE;
    }
}
