/*
 * Bound reference to the view model's joinGetGreenPlus, taking two strings and a one-argument
 * callback as untyped arguments; invoke casts them back and delegates. The fragment's join
 * launcher builds a new one on each call and hands it to the billing flow.
 */
package app.subscriptions.overview;

import app.subscription.flow.OverviewViewModelBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class JoinPlusAction extends FunctionReferenceImpl implements Function3 {
    public JoinPlusAction(OverviewViewModelBase overviewViewModelBase) {
        super(3, overviewViewModelBase, OverviewViewModelBase.class, "joinGetGreenPlus", "joinGetGreenPlus(Ljava/lang/String;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Arguments must arrive in this order and with these types; a wrong type throws
        // ClassCastException, and a null throws from the checks below before the view model is
        // reached.
        String p0 = (String) o;
        String p1 = (String) o1;
        Function1 p2 = (Function1) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        ((OverviewViewModelBase) this.receiver).joinGetGreenPlus(p0, p1, p2);
        return Unit.INSTANCE;
    }
}
