// Stand-in for the bug-reporting SDK's push token service (its artifact is not served): sends the
// app's push token to the SDK's server (POST /push_token) so its chat replies can be pushed, and
// marks it sent in the SDK's preferences.
package chatservice;

import app.settings3.PrefsCache;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import flags.FeatureFlags;

public final class PushTokenSync {
    public static PushTokenSync instance;

    public void send() {
        String token = FeatureFlags.getPushToken();
        if (token == null) {
            return;
        }
        NetworkRequestBuilder.RequestBuilder request = new NetworkRequestBuilder.RequestBuilder();
        request.endpoint = "/push_token";
        request.method = "POST";
        request.addParameter(new KeyValue<>("push_token", token));
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(request),
                (NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>) response -> {
                    PrefsCache cache = PrefsCache.getInstance();
                    if (cache != null) {
                        cache.prefs.edit().putBoolean("ibc_is_push_notification_token_sent", true).apply();
                    }
                });
    }
}
