// Stand-in for the bug-reporting SDK's announcement model (its artifact is not served): one
// announcement from the SDK's server (type 100 "what's new" with feature items, 101 a banner),
// kept in announcement_table, with the user's interaction state. Two announcements are the same
// when their ids are.
package models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import model.AnnouncementItems;
import state.SurveyState;

public final class Announcement implements Serializable {
    /** The locales the announcement is given in, and the one it was fetched in. */
    public static final class Locales implements Serializable {
        public ArrayList<String> supportedLocales = new ArrayList<>();
        public String currentLocale;
        public boolean isLocalized;

        public void setSupportedLocales(JSONArray array) {
            supportedLocales = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                supportedLocales.add(array.optString(i));
            }
        }
    }

    public long id;
    public int type;
    public String title;
    public boolean paused;
    public boolean hideImage;
    public ArrayList<AnnouncementItem> items;
    /** 0 until the assets are downloaded (announceAssetsStatus column). */
    public int assetsStatus;
    public int status;
    public Locales locales = new Locales();
    public SurveyState state = new SurveyState(1);

    /** Reads the server's JSON: id, type, title, paused, hide_image, items, target, locale. */
    public void fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        id = json.getLong("id");
        type = json.optInt("type", 100);
        title = json.optString("title", null);
        paused = json.optBoolean("paused", false);
        hideImage = json.optBoolean("hide_image", false);
        JSONArray array = json.optJSONArray("items");
        items = array == null ? new ArrayList<>() : AnnouncementItems.parseItems(array);
        JSONObject target = json.optJSONObject("target");
        if (target != null) {
            state.interaction.fromJson(target.toString());
        }
        state.surveyId = id;
        JSONObject localization = json.optJSONObject("localization");
        if (localization != null) {
            JSONArray supported = localization.optJSONArray("locales");
            if (supported != null) {
                locales.setSupportedLocales(supported);
            }
            locales.currentLocale = localization.optString("current_locale", null);
            locales.isLocalized = localization.optBoolean("localized", false);
        }
    }

    /** Shown neither answered nor dismissed nor cancelled, and not paused. */
    public boolean isShowable() {
        return !paused && !state.answered && state.dismissedAt == 0 && !state.cancelled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Announcement && ((Announcement) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "Announcement{id=" + id + ", type=" + type + ", title=" + title + "}";
    }
}
