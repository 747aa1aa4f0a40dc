// Stand-in for the bug-reporting SDK's announcement asset model (its artifact is not served): one
// image of an announcement item, downloaded from its url and stored by id.
package models;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public final class AnnouncementAsset implements Serializable {
    public long id;
    public String url;

    public static AnnouncementAsset fromJson(JSONObject json) {
        AnnouncementAsset asset = new AnnouncementAsset();
        asset.id = json.optLong("id");
        asset.url = json.optString("url", null);
        return asset;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("url", url);
    }
}
