/*
 * Writes one announcement row, optionally with its assets and items, in a single database
 * transaction when run. run holds the AnnouncementCacheManager class lock for the whole write, so
 * it cannot interleave with other code synchronized on that class. Failures are reported rather
 * than rethrown, and the transaction is always ended.
 */
package announcements2;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.helpers.SdkLogger;

import models.Announcement;

import reporting.ErrorReporter;

public final class AnnouncementInsertTask implements Runnable {

    public final Announcement announcement;
    public final boolean withAssets, withItems;

    public AnnouncementInsertTask(Announcement announcement, boolean withAssets, boolean withItems) {
        this.announcement = announcement;
        this.withAssets = withAssets;
        this.withItems = withItems;
    }

    @Override
    public final void run() {
        synchronized (AnnouncementCacheManager.class) {
            SqlDatabase db = DatabaseManager.getInstance().getDatabase();
            try {
                db.beginTransaction();
                if (db.insert("announcement_table", AnnouncementCacheManager.toContentValues(announcement)) == -1L) {
                    if (withAssets) {
                        AnnouncementCacheManager.insertAssets(db, announcement);
                    }
                    if (withItems) {
                        AnnouncementCacheManager.insertItems(db, announcement);
                    }
                }
                db.setTransactionSuccessful();
                SdkLogger.logDebug("announcement id: " + announcement.id + " has been added to announcement_table");
            } catch (Exception | OutOfMemoryError e) {
                ErrorReporter.reportError("announcement insertion failed due to " + e.getMessage(), e);
            } finally {
                db.endTransaction();
                // waits for any other holder of the database lock
                synchronized (db) {}
            }
        }
    }

}
