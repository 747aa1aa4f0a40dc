// Stand-in for the bug-reporting SDK's API-usage analytics event (its artifact is not served): one
// call of a public SDK API with its parameters, counted and stored by app.analytics2.AnalyticsReporter.
package tracking;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsEvent {
    public String name;
    public boolean unique;
    public List<ApiParamValue> params = new ArrayList<>();
    public int count = 1;

    /** One parameter of the API call: its name, its Java type's simple name and its value. */
    public static class ApiParamValue {
        public String key;
        public String type;
        public String value;

        public ApiParamValue setValue(String value) {
            this.value = value;
            return this;
        }

        /** A value of another type (e.g. a Locale) is tracked as its string form. */
        public ApiParamValue setValue(Object value) {
            this.value = value == null ? null : value.toString();
            return this;
        }

        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("name", key);
            json.put("type", type);
            if (value != null) {
                json.put("value", value);
            }
            return json;
        }
    }

    public JSONArray paramsToJson() throws JSONException {
        JSONArray array = new JSONArray();
        if (params != null) {
            for (ApiParamValue param : params) {
                array.put(param.toJson());
            }
        }
        return array;
    }
}
