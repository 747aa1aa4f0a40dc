/*
 * Builds and handles the request for the app's feature list. buildFeaturesRequest makes a GET to
 * /features and adds an If-Match header when a cached hash exists. processFeaturesResponse stores
 * the ttl and hash in shared preferences on 200 and posts a features-fetched event on 304. Any
 * other code is only logged.
 */
package features;

import android.content.SharedPreferences;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TaskDebouncer;

import features.FeaturesCache;
import encryption.TypedValue2;
import app.helpers.SdkLogger;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;
import core.AppUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeaturesManager {
    public static volatile FeaturesManager instance;

    public final NetworkManager networkManager;
    public final TaskDebouncer debouncer;

    public FeaturesManager() {
        this.networkManager = new NetworkManager();
        // Debounce window of 2 seconds, which is 2000 ms.
        this.debouncer = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));
    }

    /**
     * Returns the body only for code 200, even when caching it fails; every other code returns
     * null.
     */
    public static String processFeaturesResponse(FeaturesManager featuresManager, RequestResponse requestResponse) {
        String responseBody = null;
        int responseCode = requestResponse.getResponseCode();
        StringBuilder sb = new StringBuilder();
        sb.append("getAppFeatures: ");
        sb.append(requestResponse.toString());
        SdkLogger.logDebug(sb.toString());
        if (responseCode == 200) {
            responseBody = (String) requestResponse.getResponseBody();
            try {
                // ttl falls back to 0 when the body is null or has no usable ttl. A body that is
                // not JSON throws JSONException, which is caught below, so nothing is cached.
                long ttl = responseBody != null ? new JSONObject(responseBody).optLong("ttl", 0) : 0;
                // The hash is left out of the cached object when the header is absent.
                String hash = (String) requestResponse.getHeaders().get("If-Match");
                SettingsReader.getInstance();
                // Remember the ttl and hash of the fetched features for later requests
                if (PrefsCache.getInstance() != null) {
                    SharedPreferences.Editor editor = PrefsCache.getInstance().prefs.edit();
                    JSONObject cacheObject = new JSONObject();
                    cacheObject.put("ttl", ttl);
                    cacheObject.put("sdk_version", "10.12.3");
                    if (hash != null) {
                        cacheObject.put("hash", hash);
                    }
                    // apply writes in the background; the stored JSON holds ttl, sdk_version and
                    // an optional hash under one key.
                    editor.putString("ib_features_cache", cacheObject.toString()).apply();
                }
            } catch (JSONException e) {
                StringBuilder errorMessage = new StringBuilder();
                errorMessage.append("Failed to cache features settings due to: ");
                errorMessage.append(e.getMessage());
                SdkLogger.logTrace(errorMessage.toString());
            }
        } else if (responseCode != 304) {
            StringBuilder unhandledMessage = new StringBuilder();
            unhandledMessage.append("Caught unhandled case with code (");
            unhandledMessage.append(responseCode);
            unhandledMessage.append(")");
            SdkLogger.logDebug(unhandledMessage.toString());
        } else {
            // A 304 keeps the existing cache untouched.
            SdkLogger.logDebug("Features list did not get modified. Moving on...");
            AppUtils.postEvents(new TypedValue2("features", "fetched"));
        }
        return responseBody;
    }

    public static NetworkRequestBuilder buildFeaturesRequest() throws JSONException {
        NetworkRequestBuilder.RequestBuilder requestBuilder = new NetworkRequestBuilder.RequestBuilder();
        requestBuilder.endpoint = "/features";
        requestBuilder.method = "GET";
        SettingsReader.getInstance();
        FeaturesCache featuresCache = SettingsReader.getFeaturesCache();
        // The header is sent only when a cache entry with a non-null hash exists, so a first
        // request carries none.
        if (!(featuresCache == null || featuresCache.hash == null)) {
            requestBuilder.addHeader(new KeyValue<>("If-Match", featuresCache.hash));
        }
        return new NetworkRequestBuilder(requestBuilder);
    }
}
