// Stand-in for the bug-reporting SDK's subscription disposer (its artifact is not served): ends an
// event subscription unless it has ended already.
package disposal;

import observers.EventSubscription;

public final class SubscriptionDisposer {
    private SubscriptionDisposer() {
    }

    public static void dispose(EventSubscription subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
