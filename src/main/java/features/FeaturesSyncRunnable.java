/*
 * Runnable that, when run, hands the task executor an EventRunnable built from code 7, itself and
 * the listener. The listener field is typed as the network callback interface, so the fetch
 * listener passed in must implement it.
 */
package features;

import app.actions3.FeaturesFetcher.FeaturesFetchListener;
import app.dialogs.EventRunnable;
import app.threading2.TaskExecutor;
import app.util2.NetworkRequestBuilder;

public final class FeaturesSyncRunnable implements Runnable {
    public final FeaturesManager cache;
    public final NetworkRequestBuilder.NetworkCallback listener;

    public FeaturesSyncRunnable(FeaturesManager cache, FeaturesFetchListener listener) {
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public final void run() {
        TaskExecutor.execute(new EventRunnable(7, this, listener));
    }
}
