/*
 * A Kotlin function reference bound to a HomeViewModel: invoking it with a notification id string
 * calls notificationClicked on that view model and returns Unit. This lets the method be passed
 * wherever a one-argument Kotlin function is expected.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.home.HomeViewModel;

public final class NotificationClickedFunction
  extends FunctionReferenceImpl
  implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String notificationId = (String)value;
        Intrinsics.checkNotNullParameter(notificationId, "p0");
        ((HomeViewModel)this.receiver).notificationClicked(notificationId);
        return Unit.INSTANCE;
    }

    public NotificationClickedFunction(HomeViewModel presenter) {
        super(1, presenter, HomeViewModel.class, "notificationClicked", "notificationClicked(Ljava/lang/String;)V", 0);
    }
}
