/*
 * Builds a GET request to the /first_seen endpoint, with the current app version as the
 * app-version parameter. It sends the request through its own NetworkManager and wraps the
 * caller's callback in a FirstSeenResponseHandler. The result reaches the caller only through that
 * handler, not as a return value.
 */
package app.firstseen;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import app.device.DeviceInfo;
import app.helpers.SdkLogger;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

/**
 * Requests the first-seen timestamp of the current app version from the servers.
 */
public final class FirstSeenRequester {
    /**
     * Callers such as AppVersionTracker create this lazily; that path runs inside the tracker's
     * synchronized checkFirstSeen.
     */
    public static FirstSeenRequester sharedInstance;
    public final NetworkManager networkManager = new NetworkManager();

    public final void fetchFirstSeen(Context context, NetworkRequestBuilder.NetworkCallback callback) {
        SdkLogger.logDebug("fetch first_seen");
        NetworkRequestBuilder.RequestBuilder requestBuilder = new NetworkRequestBuilder.RequestBuilder();
        requestBuilder.endpoint = "/first_seen";
        requestBuilder.method = "GET";
        // The version is read at call time, so each request reports the version installed at that
        // moment.
        KeyValue keyValue = new KeyValue("app-version", DeviceInfo.getAppVersion(context));
        requestBuilder.addParameter(keyValue);
        NetworkRequestBuilder request = new NetworkRequestBuilder(requestBuilder);

        // The request is logged before it is sent.
        SdkLogger.log("FirstSeenRequestService", "Request: " + request);

        FirstSeenResponseHandler requestCallback = new FirstSeenResponseHandler(callback);
        networkManager.doRequest("CORE", 1, request, requestCallback);
    }
}
