/*
 * A Kotlin function reference bound to a HomeViewModel: calling it with an action id checks that
 * the id is not null, passes it to showActionDetails and returns Unit. This lets the method be
 * handed to code that expects a one-argument function.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.home.HomeViewModel;

public final class ShowActionDetailsFunction
  extends FunctionReferenceImpl
  implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String actionId = (String)value;
        Intrinsics.checkNotNullParameter(actionId, "p0");
        ((HomeViewModel)this.receiver).showActionDetails(actionId);
        return Unit.INSTANCE;
    }

    public ShowActionDetailsFunction(HomeViewModel presenter) {
        super(1, presenter, HomeViewModel.class, "showActionDetails", "showActionDetails(Ljava/lang/String;)V", 0);
    }
}
