// Stand-in for the bug-reporting SDK's announcement store (its artifact is not served): the rows of
// announcement_table (the SDK's database) as Announcement objects, read and written under this
// class's lock.
package announcementstore;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

import java.util.ArrayList;

import model.AnnouncementItems;
import models.Announcement;

import org.json.JSONArray;
import org.json.JSONException;

import reporting.ErrorReporter;
import state.InteractionData;

public final class AnnouncementDao {
    private AnnouncementDao() {
    }

    public static synchronized ArrayList<Announcement> getAll() {
        return query(null, null);
    }

    public static synchronized ArrayList<Announcement> getByType(int type) {
        return query("announcement_type=? ", new String[]{String.valueOf(type)});
    }

    public static synchronized Announcement getById(long id) {
        ArrayList<Announcement> found = query("announcement_id=? ", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    private static ArrayList<Announcement> query(String selection, String[] args) {
        ArrayList<Announcement> announcements = new ArrayList<>();
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        try (Cursor cursor = database.query("announcement_table", null, selection, args)) {
            while (cursor != null && cursor.moveToNext()) {
                announcements.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            ErrorReporter.reportError("announcements retrieval failed due to " + e.getMessage(), e);
        }
        return announcements;
    }

    static Announcement fromCursor(Cursor cursor) throws JSONException {
        Announcement announcement = new Announcement();
        announcement.id = cursor.getLong(cursor.getColumnIndexOrThrow("announcement_id"));
        announcement.type = cursor.getInt(cursor.getColumnIndexOrThrow("announcement_type"));
        announcement.title = cursor.getString(cursor.getColumnIndexOrThrow("announcement_title"));
        InteractionData interaction = new InteractionData();
        interaction.fromJson(cursor.getString(cursor.getColumnIndexOrThrow("targetAudiences")));
        announcement.state.interaction = interaction;
        announcement.state.targeting = interaction;
        announcement.state.surveyId = announcement.id;
        announcement.state.answered = cursor.getInt(cursor.getColumnIndexOrThrow("answered")) == 1;
        announcement.state.dismissedAt = cursor.getInt(cursor.getColumnIndexOrThrow("dismissed_at"));
        announcement.state.shownAt = cursor.getInt(cursor.getColumnIndexOrThrow("shown_at"));
        announcement.state.cancelled = cursor.getInt(cursor.getColumnIndexOrThrow("isCancelled")) == 1;
        announcement.state.eventIndex = cursor.getInt(cursor.getColumnIndexOrThrow("eventIndex"));
        announcement.state.alreadyShown = cursor.getInt(cursor.getColumnIndexOrThrow("isAlreadyShown")) == 1;
        announcement.paused = cursor.getInt(cursor.getColumnIndexOrThrow("paused")) == 1;
        String items = cursor.getString(cursor.getColumnIndexOrThrow("announcement"));
        announcement.items = AnnouncementItems.parseItems(new JSONArray(items == null ? "[]" : items));
        announcement.assetsStatus = cursor.getInt(cursor.getColumnIndexOrThrow("announceAssetsStatus"));
        String locales = cursor.getString(cursor.getColumnIndexOrThrow("supportedLocales"));
        announcement.locales.setSupportedLocales(new JSONArray(locales == null ? "[]" : locales));
        announcement.locales.currentLocale = cursor.getString(cursor.getColumnIndexOrThrow("currentLocale"));
        announcement.locales.isLocalized = cursor.getInt(cursor.getColumnIndexOrThrow("isLocalized")) == 1;
        return announcement;
    }

    public static ContentValues toContentValues(Announcement announcement) {
        ContentValues values = new ContentValues();
        values.put("announcement_id", announcement.id);
        values.put("announcement_type", announcement.type);
        values.put("announcement_title", announcement.title);
        values.put("conditions_operator", announcement.state.interaction.conditionsOperator);
        values.put("answered", announcement.state.answered ? 1 : 0);
        values.put("dismissed_at", announcement.state.dismissedAt);
        values.put("shown_at", announcement.state.shownAt);
        values.put("isCancelled", announcement.state.cancelled ? 1 : 0);
        values.put("eventIndex", announcement.state.eventIndex);
        values.put("isAlreadyShown", announcement.state.alreadyShown ? 1 : 0);
        values.put("paused", announcement.paused ? 1 : 0);
        values.put("announceAssetsStatus", announcement.assetsStatus);
        values.put("isLocalized", announcement.locales.isLocalized ? 1 : 0);
        values.put("supportedLocales", new JSONArray(announcement.locales.supportedLocales).toString());
        values.put("currentLocale", announcement.locales.currentLocale);
        try {
            values.put("targetAudiences", announcement.state.interaction.toJson());
            values.put("announcement", AnnouncementItems.toJson(announcement.items).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return values;
    }

    /** Inserts the row, or replaces the stored one of the same id. */
    public static synchronized void insert(Announcement announcement) {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        ContentValues values = toContentValues(announcement);
        if (database.update("announcement_table", values, "announcement_id=? ", new String[]{String.valueOf(announcement.id)}) == 0) {
            database.insert("announcement_table", values);
        }
        SdkLogger.logDebug("announcement id: " + announcement.id + " stored in announcement_table");
    }
}
