// Stand-in for the bug-reporting SDK's features cache (its artifact is not served): the ttl, hash
// and SDK version of the last features fetch, as stored in the "ib_features_cache" preference.
package features;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeaturesCache {
    public long ttl;
    @Nullable
    public String hash;
    @Nullable
    public String sdkVersion;

    /** Reads the stored JSON; null (never saved) leaves the cache empty. */
    public void fromJson(@Nullable String json) throws JSONException {
        if (json == null) {
            return;
        }
        JSONObject object = new JSONObject(json);
        ttl = object.optLong("ttl", 0L);
        hash = object.has("hash") ? object.getString("hash") : null;
        sdkVersion = object.has("sdk_version") ? object.getString("sdk_version") : null;
    }

    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("ttl", ttl);
        if (hash != null) {
            object.put("hash", hash);
        }
        if (sdkVersion != null) {
            object.put("sdk_version", sdkVersion);
        }
        return object.toString();
    }
}
