// Stand-in for the bug-reporting SDK's announcement actions API (its artifact is not served):
// chooses the announcement to show next from announcement_table (banners, type 101, before
// "what's new", type 100; only those not yet answered, dismissed or cancelled), none while the
// announcement screen is in front; once one is dismissed, the next due one may show.
package announcements;

import android.content.SharedPreferences;

import announcementstore.AnnouncementDao;
import app.threading2.TaskExecutor;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.io.File;

import models.Announcement;
import tracking.ActivityTracker;

public final class ActionsApiImpl {
    public final SharedPreferences storage;
    public final File cache;

    public ActionsApiImpl(SharedPreferences storage, File cache) {
        this.storage = storage;
        this.cache = cache;
    }

    public synchronized Announcement nextAnnouncement() {
        if (ActivityTracker.instance.getCurrentActivity() instanceof AnnouncementActivity) {
            return null;
        }
        for (int type : new int[]{101, 100}) {
            for (Announcement announcement : AnnouncementDao.getByType(type)) {
                if (announcement.isShowable()) {
                    storage.edit().putLong("last_chosen_announcement", announcement.id).apply();
                    return announcement;
                }
            }
        }
        return null;
    }

    /** The shown announcement was dismissed: the next due one, if any, may show. */
    public static void onDismiss() {
        AnnouncementManager manager = AnnouncementManager.instance;
        if (manager != null) {
            TaskExecutor.execute(manager::showNextAnnouncement);
        }
    }
}
