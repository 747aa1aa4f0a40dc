/*
 * Turns ActionsPresenter.showGoalDetails into a one-argument function bound to a given presenter;
 * invoke passes its string straight through.
 */
package app.actions.ui2;

import app.explore.ActionsPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoalDetailsFunction extends FunctionReferenceImpl implements Function1 {
    public GoalDetailsFunction(ActionsPresenter actionsPresenter) {
        // The descriptor string and arity 1 must match showGoalDetails(String), the method this
        // reference stands for.
        super(1, actionsPresenter, ActionsPresenter.class, "showGoalDetails", "showGoalDetails(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object str) {
        ((ActionsPresenter) this.receiver).showGoalDetails((String) str);
        // Unit stands in for the target's void result.
        return Unit.INSTANCE;
    }
}
