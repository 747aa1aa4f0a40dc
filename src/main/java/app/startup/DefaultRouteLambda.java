/*
 * Shared singleton function that, given a Navigator, opens the subscription upsell with the empty
 * overview state and then returns Unit.
 */
package app.startup;

import app.routing.Navigator;
import app.subscription.flow.OverviewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultRouteLambda extends Lambda implements Function1 {
    public final static DefaultRouteLambda instance = new DefaultRouteLambda();

    @Override
    public final Object invoke(Object p1) {
        Navigator navigator = (Navigator) p1;
        // A null navigator is rejected here and reported under the parameter name it.
        Intrinsics.checkNotNullParameter(navigator, "it");
        navigator.showSubscriptionUpsell(OverviewState.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    public DefaultRouteLambda() {
        super(1);
    }
}
