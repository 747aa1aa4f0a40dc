// Stand-in for the bug-reporting SDK's JSON-cacheable model type (its artifact is not served): a
// model that writes itself to a JSON string and reads itself back from one.
package serialization;

import org.json.JSONException;

public interface JsonConvertible {
    String toJson() throws JSONException;

    void fromJson(String json) throws JSONException;
}
