// Stand-in for the bug-reporting SDK's merged runnable (its artifact is not served), here only its
// features fetch (type 7) that features.FeaturesSyncRunnable posts: builds the features request and
// sends it on the "CORE" network worker, the response going through FeaturesResponseListener.
// The app's merged runnable waits in pending/src/main/java/app/dialogs/EventRunnable.kt; when it
// compiles it replaces this file.
package app.dialogs;

import app.helpers.SdkLogger;
import app.util2.NetworkRequestBuilder;

import features.FeaturesManager;
import features.FeaturesResponseListener;
import features.FeaturesSyncRunnable;

import org.json.JSONException;

public final class EventRunnable implements Runnable {
    public static final int FETCH_FEATURES = 7;

    public final int mType;
    public final Object mVal1;
    public final Object mVal2;

    public EventRunnable(int mType, Object mVal1, Object mVal2) {
        this.mType = mType;
        this.mVal1 = mVal1;
        this.mVal2 = mVal2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (mType != FETCH_FEATURES) {
            throw new IllegalArgumentException("Unknown event type " + mType);
        }
        FeaturesManager manager = ((FeaturesSyncRunnable) mVal1).cache;
        NetworkRequestBuilder.NetworkCallback callback = (NetworkRequestBuilder.NetworkCallback) mVal2;
        // Without a callback no request is made, since there would be no one to report to.
        if (callback == null) {
            return;
        }
        try {
            SdkLogger.logDebug("Getting enabled features for this application");
            NetworkRequestBuilder request = FeaturesManager.buildFeaturesRequest();
            manager.networkManager.doRequest("CORE", 1, request, new FeaturesResponseListener(manager, callback));
        } catch (JSONException e) {
            callback.onFailure(e);
        }
    }
}
