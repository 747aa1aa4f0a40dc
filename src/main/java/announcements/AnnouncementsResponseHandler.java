/*
 * Receives the result of the announcements fetch and forwards it to the AnnouncementManager. A
 * parsed list goes to handleFetchedAnnouncements, while a network error, a null body or a JSON
 * error goes to onFetchFailed. The fetch time is saved before the body is looked at, so it is
 * recorded even when parsing fails.
 */
package announcements;

import android.content.SharedPreferences;

import com.instabug.library.util.TimeUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.NetworkRequestBuilder;

import settings.AnnouncementSettings;

import models.Announcement;

import prefs.SharedPrefsManager;

public final class AnnouncementsResponseHandler implements NetworkRequestBuilder.NetworkCallback {
    public final AnnouncementManager manager;

    @Override // app.util2.NetworkRequestBuilder.NetworkCallback
    public final void onError(Object obj) {
        // The error object is cast to Throwable; any other type raises ClassCastException here.
        this.manager.onFetchFailed((Throwable) obj);
    }

    @Override // app.util2.NetworkRequestBuilder.NetworkCallback
    public final void onSuccess(Object obj) {
        JSONObject response = (JSONObject) obj;
        AnnouncementManager announcementManager = this.manager;
        try {
            AnnouncementSettings announcementSettings = AnnouncementSettings.getInstance();
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            announcementSettings.getClass();
            if (SharedPrefsManager.getInstance() != null) {
                SharedPreferences.Editor editor = SharedPrefsManager.getInstance().editor;
                editor.putLong("announcements_last_fetch_time", currentTimeMillis);
                editor.apply();
            }
            if (response != null) {
                // Expects a "published" array, and a missing key throws JSONException, which is
                // handled as a failed fetch. An empty array yields an empty list, which makes
                // handleFetchedAnnouncements remove every stored announcement.
                JSONArray published = response.getJSONArray("published");
                ArrayList announcements = new ArrayList();
                for (int i = 0; i < published.length(); i++) {
                    JSONObject item = published.getJSONObject(i);
                    Announcement announcement = new Announcement();
                    announcement.fromJson(item.toString());
                    announcements.add(announcement);
                }
                AnnouncementManager.handleFetchedAnnouncements(announcementManager, announcements);
                return;
            }
            announcementManager.onFetchFailed(new NullPointerException("json response is null"));
        } catch (JSONException e) {
            announcementManager.onFetchFailed(e);
        }
    }

    public AnnouncementsResponseHandler(AnnouncementManager announcementManager) {
        this.manager = announcementManager;
    }
}
