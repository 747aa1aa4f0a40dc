// Stand-in for the bug-reporting SDK's announcement show task (its artifact is not served): on the
// main thread, opens the announcement screen (AnnouncementActivity) over the app's current screen,
// marking the announcement shown. With no app screen in the foreground nothing opens, and the
// announcement is chosen again at the next fetch.
package display;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import announcementstore.AnnouncementDao;
import app.actions3.AppContext;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import models.Announcement;
import tracking.ActivityTracker;

public final class ShowTask implements Runnable {
    public final ShowScheduler scheduler;
    public final Announcement announcement;

    public ShowTask(ShowScheduler scheduler, Announcement announcement) {
        this.scheduler = scheduler;
        this.announcement = announcement;
    }

    @Override
    public void run() {
        Activity current = ActivityTracker.instance.getCurrentActivity();
        if (current == null) {
            SdkLogger.logDebug("No foreground screen to show announcement " + announcement.id + " on");
            return;
        }
        announcement.state.shownAt = (int) (System.currentTimeMillis() / 1000);
        announcement.state.alreadyShown = true;
        TaskExecutor.execute(() -> AnnouncementDao.insert(announcement));
        // Over the current screen; one that is finishing hands over to the app's next, so the
        // announcement opens from the app's context then.
        Context from = current.isFinishing() && AppContext.context != null ? AppContext.context : current;
        Intent intent = new Intent(from, AnnouncementActivity.class).putExtra("announcement", announcement);
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
        if (scheduler.showTask == this) {
            scheduler.showTask = null;
        }
    }
}
