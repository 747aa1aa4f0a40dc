// Stand-in for the bug-reporting SDK's API-usage analytics uploader (its artifact is not served):
// posts the stored API counts as JSON to the SDK server's /analytics endpoint (NetworkManager, over
// HTTP to the base URL of a setting).
package app.uploader;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import tracking.AnalyticsEvent;

public final class AnalyticsUploader {
    public static AnalyticsUploader instance;

    private final NetworkManager networkManager = new NetworkManager();

    /**
     * Sends the events on the calling thread; true when the server took them (status below 400).
     */
    public boolean upload(List<AnalyticsEvent> events) throws JSONException {
        JSONArray apis = new JSONArray();
        for (AnalyticsEvent event : events) {
            JSONObject api = new JSONObject();
            api.put("api_name", event.name);
            api.put("count", event.count);
            api.put("parameters", event.paramsToJson());
            apis.put(api);
        }
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = "/analytics";
        builder.method = "POST";
        builder.addParameter(new KeyValue<>("apis", apis));
        final boolean[] sent = new boolean[1];
        networkManager.doRequestOnSameThread(NetworkManager.NORMAL, new NetworkRequestBuilder(builder),
                new NetworkRequestBuilder.NetworkCallback<RequestResponse, Throwable>() {
                    @Override
                    public void onSuccess(RequestResponse response) {
                        sent[0] = true;
                    }
                });
        return sent[0];
    }
}
