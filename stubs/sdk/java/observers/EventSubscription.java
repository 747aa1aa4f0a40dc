// Stand-in for the bug-reporting SDK's event subscription handle (its artifact is not served): one
// consumer's subscription to an SDK event bus, ended by disposal.SubscriptionDisposer.
package observers;

import io.reactivex.disposables.Disposable;

public final class EventSubscription {
    public final Disposable disposable;

    public EventSubscription(Disposable disposable) {
        this.disposable = disposable;
    }

    public void dispose() {
        disposable.dispose();
    }

    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
