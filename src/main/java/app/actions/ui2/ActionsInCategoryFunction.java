/*
 * Exposes ActionsPresenter.showActionsInCategory as a one-argument function bound to one
 * presenter, so a category string given to invoke reaches that presenter.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActionsInCategoryFunction extends FunctionReferenceImpl implements Function1 {
    public ActionsInCategoryFunction(ActionsPresenter actionsPresenter) {
        // Arity 1, the name and the JVM signature describe the referenced method and must match
        // it.
        super(1, actionsPresenter, ActionsPresenter.class, "showActionsInCategory", "showActionsInCategory(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object str) {
        ((ActionsPresenter) this.receiver).showActionsInCategory((String) str);
        // Kotlin callers expect Unit back even though the target returns void.
        return Unit.INSTANCE;
    }
}
