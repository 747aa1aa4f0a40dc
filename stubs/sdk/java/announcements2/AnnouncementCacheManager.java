// Stand-in for the bug-reporting SDK's announcement cache manager (its artifact is not served): the
// writes to announcement_table made once an announcement is fetched again or handled by the user
// (its state: shown, answered, dismissed), through the announcement store.
package announcements2;

import android.content.ContentValues;

import announcementstore.AnnouncementDao;
import app.database.SqlDatabase;

import java.util.List;

import models.Announcement;

public final class AnnouncementCacheManager {
    private AnnouncementCacheManager() {
    }

    public static ContentValues toContentValues(Announcement announcement) {
        return AnnouncementDao.toContentValues(announcement);
    }

    /** The stored row takes the fetched copy's paused flag. */
    public static void insertAssets(SqlDatabase database, Announcement announcement) {
        ContentValues values = new ContentValues();
        values.put("paused", announcement.paused ? 1 : 0);
        database.update("announcement_table", values, "announcement_id=? ", new String[]{String.valueOf(announcement.id)});
    }

    /** The stored row takes the fetched copy's items and locale. */
    public static void insertItems(SqlDatabase database, Announcement announcement) {
        ContentValues all = AnnouncementDao.toContentValues(announcement);
        ContentValues values = new ContentValues();
        values.put("announcement", all.getAsString("announcement"));
        values.put("announcement_title", announcement.title);
        values.put("currentLocale", announcement.locales.currentLocale);
        values.put("isLocalized", all.getAsInteger("isLocalized"));
        values.put("supportedLocales", all.getAsString("supportedLocales"));
        database.update("announcement_table", values, "announcement_id=? ", new String[]{String.valueOf(announcement.id)});
    }

    /** Stores the announcement with its current state (shown, answered, dismissed). */
    public static void processAnnouncement(Announcement announcement) {
        synchronized (AnnouncementCacheManager.class) {
            AnnouncementDao.insert(announcement);
        }
    }

    public static void processAnnouncements(List<Announcement> announcements) {
        for (Announcement announcement : announcements) {
            processAnnouncement(announcement);
        }
    }
}
