/*
 * A Kotlin function reference bound to a HomeViewModel: invoking it with an Action rejects null,
 * forwards the action to showCompleteActionDialog and returns Unit. The receiver is cast back to
 * HomeViewModel on each call, so it has to be the view model given to the constructor.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.domain.Action;

import app.home.HomeViewModel;

public final class ShowCompleteActionDialogFunction
  extends FunctionReferenceImpl
  implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Action action = (Action)value;
        Intrinsics.checkNotNullParameter(action, "p0");
        ((HomeViewModel)this.receiver).showCompleteActionDialog(action);
        return Unit.INSTANCE;
    }

    public ShowCompleteActionDialogFunction(HomeViewModel presenter) {
        super(1, presenter, HomeViewModel.class, "showCompleteActionDialog",
                "showCompleteActionDialog(Lagency/five/getgreen/shared/model/Action;)V", 0);
    }
}
