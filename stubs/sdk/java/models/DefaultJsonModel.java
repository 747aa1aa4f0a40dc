// Stand-in for the bug-reporting SDK's default JSON model (its artifact is not served): keeps the
// parsed JSON object of the content ModelParser hands it.
package models;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.JsonConvertible;

public class DefaultJsonModel implements JsonConvertible {
    public JSONObject json = new JSONObject();

    public DefaultJsonModel() {
    }

    @Override
    public String toJson() throws JSONException {
        return json.toString();
    }

    @Override
    public void fromJson(String content) throws JSONException {
        json = new JSONObject(content);
    }
}
