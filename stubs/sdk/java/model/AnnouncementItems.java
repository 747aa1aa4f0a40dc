// Stand-in for the bug-reporting SDK's announcement items (de)serializer (its artifact is not
// served): the items of an announcement as the JSON array stored in its "announcement" column.
package model;

import models.AnnouncementItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class AnnouncementItems {
    private AnnouncementItems() {
    }

    public static ArrayList<AnnouncementItem> parseItems(JSONArray array) {
        ArrayList<AnnouncementItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            items.add(AnnouncementItem.fromJson(array.optJSONObject(i)));
        }
        return items;
    }

    public static JSONArray toJson(List<AnnouncementItem> items) throws JSONException {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (AnnouncementItem item : items) {
                array.put(item.toJson());
            }
        }
        return array;
    }
}
