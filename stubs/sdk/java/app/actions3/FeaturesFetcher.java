// Stand-in for the bug-reporting SDK's features fetcher (its artifact is not served): fetches the
// app's features from the SDK's server through FeaturesManager, at most once per its debounce
// window, and hands the features JSON text (or the failure) to a FeaturesFetchListener.
package app.actions3;

import app.util2.NetworkRequestBuilder;

import features.FeaturesManager;
import features.FeaturesSyncRunnable;

public final class FeaturesFetcher {
    /** Receives the fetched features JSON text, or the Throwable of a failed fetch. */
    public interface FeaturesFetchListener extends NetworkRequestBuilder.NetworkCallback<String, Throwable> {
    }

    private FeaturesFetcher() {
    }

    public static FeaturesManager getManager() {
        synchronized (FeaturesManager.class) {
            if (FeaturesManager.instance == null) {
                FeaturesManager.instance = new FeaturesManager();
            }
            return FeaturesManager.instance;
        }
    }

    public static void fetchFeatures(FeaturesFetchListener listener) {
        FeaturesManager manager = getManager();
        manager.debouncer.debounce(new FeaturesSyncRunnable(manager, listener));
    }
}
