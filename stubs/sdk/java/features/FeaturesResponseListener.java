// Stand-in for the bug-reporting SDK's features response handler (its artifact is not served):
// hands a features response to FeaturesManager (which caches its ttl and hash) and the fetched
// features JSON text, when the server sent one (not on 304), on to the caller's callback.
package features;

import com.instabug.library.networkv2.RequestResponse;

import app.util2.NetworkRequestBuilder;

public final class FeaturesResponseListener implements NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable> {
    public final FeaturesManager manager;
    public final NetworkRequestBuilder.NetworkCallback callback;

    public FeaturesResponseListener(FeaturesManager manager, NetworkRequestBuilder.NetworkCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(RequestResponse response) {
        String body = FeaturesManager.processFeaturesResponse(manager, response);
        if (body != null) {
            callback.onSuccess(body);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Throwable error) {
        callback.onFailure(error);
    }
}
