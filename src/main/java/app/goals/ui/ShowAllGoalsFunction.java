/*
 * A zero-argument Kotlin function reference bound to a HomeViewModel; invoking it calls
 * showAllGoals and returns Unit, so it can be passed where a Function0 callback is expected.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.home.HomeViewModel;

public final class ShowAllGoalsFunction
  extends FunctionReferenceImpl
  implements Function0 {
    @Override
    public final Object invoke() {
        ((HomeViewModel)this.receiver).showAllGoals();
        return Unit.INSTANCE;
    }

    public ShowAllGoalsFunction(HomeViewModel presenter) {
        super(0, presenter, HomeViewModel.class, "showAllGoals", "showAllGoals()V", 0);
    }
}
