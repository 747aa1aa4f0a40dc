// Stand-in for the bug-reporting SDK's first-seen response handler (its artifact is not served):
// turns the server's response into its JSON object for the caller's callback, and failures into
// the callback's error.
package app.firstseen;

import com.instabug.library.networkv2.RequestResponse;

import app.util2.NetworkRequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class FirstSeenResponseHandler implements NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable> {
    public final NetworkRequestBuilder.NetworkCallback callback;

    public FirstSeenResponseHandler(NetworkRequestBuilder.NetworkCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(RequestResponse response) {
        Object body = response.getResponseBody();
        JSONObject json;
        try {
            json = body == null ? null : new JSONObject((String) body);
        } catch (JSONException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(json);
    }

    @Override
    public void onFailure(Throwable error) {
        callback.onError(error);
    }
}
