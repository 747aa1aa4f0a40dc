/*
 * Stateless navigation action, shared as INSTANCE, that asks the given Navigator to show the
 * subscription upsell in its overview state. It marks the projects list as the source for
 * analytics and returns Unit.
 */
package app.projects2;

import app.analytics.AnalyticsEvent;
import app.subscription.flow.OverviewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.routing.Navigator;

public final class GoBackAction extends Lambda implements Function1 {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Navigator navigator = (Navigator)receiver;
        // Throws if navigate supplies a null navigator.
        Intrinsics.checkNotNullParameter(navigator, "it");
        navigator.showSubscriptionUpsell(new OverviewState.Overview(AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewProjectsListSource.INSTANCE));
        return Unit.INSTANCE;
    }
}
