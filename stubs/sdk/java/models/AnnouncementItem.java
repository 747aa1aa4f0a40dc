// Stand-in for the bug-reporting SDK's announcement item model (its artifact is not served): one
// entry of an announcement (a "what's new" feature or a banner): title, description, button
// options and its assets.
package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

public final class AnnouncementItem implements Serializable {
    public long id;
    public String title;
    public String description;
    public ArrayList<String> options;
    public ArrayList<AnnouncementAsset> assets;

    public static AnnouncementItem fromJson(JSONObject json) {
        AnnouncementItem item = new AnnouncementItem();
        item.id = json.optLong("id");
        item.title = json.optString("title", null);
        item.description = json.optString("description", null);
        JSONArray options = json.optJSONArray("options");
        if (options != null) {
            item.options = new ArrayList<>();
            for (int i = 0; i < options.length(); i++) {
                item.options.add(options.optString(i));
            }
        }
        JSONArray assets = json.optJSONArray("assets");
        if (assets != null) {
            item.assets = new ArrayList<>();
            for (int i = 0; i < assets.length(); i++) {
                item.assets.add(AnnouncementAsset.fromJson(assets.optJSONObject(i)));
            }
        }
        return item;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("id", id).put("title", title).put("description", description);
        if (options != null) {
            json.put("options", new JSONArray(options));
        }
        if (assets != null) {
            JSONArray array = new JSONArray();
            for (AnnouncementAsset asset : assets) {
                array.put(asset.toJson());
            }
            json.put("assets", array);
        }
        return json;
    }
}
