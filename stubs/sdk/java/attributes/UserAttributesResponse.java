// Stand-in for the bug-reporting SDK's user attributes response (its artifact is not served): the
// server's answer {"ttl": seconds, "attributes": {key: value, ...}} read from its JSON text.
package attributes;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public final class UserAttributesResponse {
    /** Seconds the fetched attributes stay fresh. */
    public long ttl;
    /** The attributes, or null when the response had none. */
    @Nullable
    public HashMap<String, String> attributes;

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        ttl = object.optLong("ttl", 0L);
        JSONObject map = object.optJSONObject("attributes");
        if (map == null) {
            attributes = null;
            return;
        }
        attributes = new HashMap<>();
        for (Iterator<String> keys = map.keys(); keys.hasNext(); ) {
            String key = keys.next();
            attributes.put(key, map.isNull(key) ? null : map.getString(key));
        }
    }
}
