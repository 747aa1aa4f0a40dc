/*
 * Uploads lists of non-fatal error records to a diagnostics endpoint, but only when settings are
 * enabled and the stored sync interval has passed since the recorded last sync. The constructor
 * gathers a shared serializer and a network manager. send then checks the timing, serializes the
 * list to JSON, wraps it in a POST through buildRequest and runs it on the calling thread, with
 * results going to the callback.
 */
package app.diagnostics2;

import com.instabug.library.networkv2.NetworkManager;

import app.config.SyncSettings;
import app.helpers.SdkLogger;
import app.json.JsonSerializer;
import app.json.JsonSerializerImpl;
import app.registry.ObjectRegistry;
import app.settings3.PrefsCache;
import app.sync.NonFatalsSyncCallback;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.coroutines.internal.n_2;

import org.json.JSONArray;

public final class NonFatalsSyncer implements NonFatalsSender {

    private static final String kEndPoint = "https://monitoring.instabug.com/api/sdk/v3/diagnostics";

    public final NetworkManager networkManager;

    public final JsonSerializer mapper;

    public final SyncSettings settings;

    public NonFatalsSyncer(SyncSettings settings) {
        JsonSerializer serializer;
        // Shared mapper instance, cached weakly in the registry
        synchronized (ObjectRegistry.class) {
            // Lookup and insert happen under the same registry lock, so constructors running at
            // the same time end up with one serializer instead of each storing its own.
            Object pooled = ObjectRegistry.get("NonFatalMapper");
            if (pooled == null) {
                pooled = new JsonSerializerImpl();
                ObjectRegistry.objects.put("NonFatalMapper", new WeakReference<>(pooled));
            }
            serializer = (JsonSerializer) pooled;
        }
        mapper = serializer;

        networkManager = new NetworkManager();
        this.settings = settings;
    }

    public static NetworkRequestBuilder buildRequest(JSONArray nonFatals) {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.url = kEndPoint;
        builder.method = "POST";
        builder.addParam(new KeyValue<>(
                "non_fatals",
                nonFatals
        ));
        // The request carries neither the app token nor the unique token, but it does carry the
        // SDK headers.
        builder.requiredAppToken = false;
        builder.requiredUniqueToken = false;
        builder.requiresSDKHeaders = true;

        return new NetworkRequestBuilder(builder);
    }

    @Override
    public void send(List nonFatals, NonFatalsSyncCallback callback) {
        boolean isSyncIntervalPassed = false;
        if (settings.enabled) {
            // Interval and last sync time come from preferences only when n_2.b() is non-null.
            // Otherwise the interval is 1440 minutes and the last sync counts as now, so the gap
            // is near zero and nothing is sent.
            int syncIntervalMinutes = n_2.b() != null
                    ? PrefsCache.getInstance().prefs.getInt("ib_diagnostics_sync_interval", 1440)
                    : 1440;
            // Example: with the default of 1440 minutes the threshold is 1440 × 60000 = 86,400,000
            // ms, so a last sync 25 hours ago passes and one 23 hours ago does not.
            isSyncIntervalPassed = (System.currentTimeMillis() - (n_2.b() != null
                    ? PrefsCache.getInstance().prefs.getLong("ib_non_fatals_last_sync", 0L)
                    : System.currentTimeMillis()))
                    >= syncIntervalMinutes * 60000L;
        }

        // When sending is disabled or the interval has not passed, the method returns without
        // calling the callback.
        if (isSyncIntervalPassed) {
            SdkLogger.logDebug("isSyncIntervalPassed syncing some exceptions");

            JSONArray nonFatalsJson;
            try {
                nonFatalsJson = mapper.serialize(nonFatals);

                NetworkRequestBuilder request = buildRequest(nonFatalsJson);

                networkManager.doRequestOnSameThread(
                        1,
                        request,
                        callback
                );

            } catch (Exception e) {
                // Failures while serializing or issuing the request reach the caller only through
                // onError.
                callback.onError(e);
            }
        }
    }
}
