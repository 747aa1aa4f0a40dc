/*
 * Finishes handling an announcement. A type 100 announcement first has its asset table emptied
 * inside a database transaction. Then every announcement reports an AnnouncementEvent under
 * "SURVEYS" and turns off the view's loading state.
 */
package app.announcement;

import app.database.DatabaseManager;

import app.database.SqlDatabase;

import app.actions3.Analytics;

import announcements2.AnnouncementDbHelper;

import models.Announcement;

import tk.AnnouncementEvent;

import announcements.AnnouncementManager;

public final class ClearAnnouncementTask implements Runnable {
    public final Announcement announcement;
    public final AnnouncementView view;

    public ClearAnnouncementTask(Announcement announcement, AnnouncementView announcementView) {
        this.announcement = announcement;
        this.view = announcementView;
    }

    @Override
    public final void run() {
        if (this.announcement.type == 100) {
            // Locking the helper class serializes this delete with any other block synchronized on
            // AnnouncementDbHelper.class.
            synchronized (AnnouncementDbHelper.class) {
                SqlDatabase database = DatabaseManager.getInstance().getDatabase();
                try {
                    database.beginTransaction();
                    database.delete("announcement_assets_table", null, null);
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction runs in finally, so a failed delete ends the transaction
                    // without it being marked successful.
                    database.endTransaction();
                    synchronized (database) {
                    }
                }
            }
        }
        AnnouncementManager.getInstance(null).getClass();
        Analytics.report(new AnnouncementEvent(), "SURVEYS");
        this.view.setLoading(false);
    }
}
