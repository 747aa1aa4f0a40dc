/*
 * A Kotlin function reference bound to a HomeViewModel: invoking it with a notification id rejects
 * a null id, calls notificationDismissed and returns Unit. This lets the method be passed as a
 * one-argument Kotlin function.
 */
package app.goals.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.home.HomeViewModel;

public final class NotificationDismissedFunction
  extends FunctionReferenceImpl
  implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String notificationId = (String)value;
        Intrinsics.checkNotNullParameter(notificationId, "p0");
        ((HomeViewModel)this.receiver).notificationDismissed(notificationId);
        return Unit.INSTANCE;
    }

    public NotificationDismissedFunction(HomeViewModel presenter) {
        super(1, presenter, HomeViewModel.class, "notificationDismissed", "notificationDismissed(Ljava/lang/String;)V", 0);
    }
}
