/*
 * Interprets the response of a user attributes sync request and passes the outcome to a wrapped
 * callback. Any code below 400 records the sync time. Only 200 also saves the returned hash,
 * parses the body, stores its ttl and hands the attributes on as a list. Errors are forwarded
 * unchanged.
 */
package userattributes;

import android.content.SharedPreferences;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TimeUtils;

import app.util2.NetworkRequestBuilder.NetworkCallback;

import attributes.UserAttribute;
import attributes.UserAttributesResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import preferences.PreferencesHelper;

public final class UserAttributesResponseHandler implements NetworkCallback {
    public final UserAttributesSyncer syncer;
    public final NetworkCallback callback;

    public UserAttributesResponseHandler(UserAttributesSyncer syncer, NetworkCallback callback) {
        super();

        this.syncer = syncer;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object infoObject) {
        // A null response ends here without notifying the wrapped callback.
        if (infoObject == null) {
            return;
        }

        final RequestResponse info = (RequestResponse) infoObject;
        // A code of 400 or more is not reported to the wrapped callback; a code such as 304
        // refreshes the sync time but delivers nothing.
        if (info.getResponseCode() < 400) {
            syncer.storage.saveLong(UserAttributesSyncer.PREF_KEY_LAST_SYNC, TimeUtils.currentTimeMillis());

            if (info.getResponseCode() == 200) {
                final String etag = (String) info.getHeaders().get(UserAttributesSyncer.RESPONSE_HEADER_IF_MATCH);
                final SharedPreferences.Editor editor = PreferencesHelper.getPreferences(syncer.storage.context, "instabug").edit();
                editor.putString(UserAttributesSyncer.PREF_KEY_HASH, etag);
                editor.apply();

                // A missing body is parsed as an empty JSON object.
                String requestResponse = info.getResponseBody() == null ? "{}" : (String) info.getResponseBody();

                UserAttributesResponse response = null;
                try {
                    response = new UserAttributesResponse();
                    response.fromJson(requestResponse);
                } catch (JSONException e) {
                    // On a parse failure the error is forwarded, and the ttl and attributes are
                    // left untouched.
                    callback.onError(e);
                    response = null;
                }

                if (response != null) {
                    // The ttl arrives in seconds; for example 3600 is stored as 3,600,000
                    // milliseconds, the unit the sync task compares against.
                    syncer.storage.saveLong(UserAttributesSyncer.PREF_KEY_TTL, TimeUnit.SECONDS.toMillis(response.ttl));
                    if (response.attributes != null) {
                        final List<UserAttribute> list = new ArrayList<>();
                        for (Map.Entry<String, String> it : response.attributes.entrySet()) {
                            final String key = it.getKey();
                            final String value = it.getValue();
                            // Attributes are built without a uuid and with type 0; the upload
                            // handler rebuilds them with its own uuid and type 1.
                            list.add(new UserAttribute(key, value, null, false, 0));
                        }
                        callback.onSuccess(list);
                    }
                    else {
                        callback.onSuccess(new ArrayList<>());
                    }
                }
            }
        }
    }

    @Override
    public void onError(Object error) {
        callback.onError(error);
    }
}
