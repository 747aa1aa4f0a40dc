/*
 * Started by showNextAnnouncement when no type 101 announcement is showable. It waits a fixed five
 * seconds, asks the manager's actionsApi for the next announcement and, if one is returned, posts
 * a ShowTask for it through the shared ShowScheduler, as DelayedAnnouncementShow does.
 */
package announcements;

import android.content.Context;

import core.TaskScheduler;

import app.helpers.SdkLogger;

import display.ShowScheduler;

import display.ShowTask;

import actions.ActionsUtils;

import models.Announcement;

public final class WhatsNewScheduler implements Runnable {
    public final AnnouncementManager manager;

    @Override // java.lang.Runnable
    public final void run() {
        AnnouncementManager announcementManager = this.manager;
        try {
            announcementManager.getClass();
            Thread.sleep(5000);
            // Creates actionsApi on the manager if showNextAnnouncement has not yet done so; the
            // field is then reused by both.
            if (announcementManager.actionsApi == null) {
                Context context = announcementManager.context;
                announcementManager.actionsApi = new ActionsApiImpl(ActionsUtils.getStorage(context), ActionsUtils.getCache(context));
            }
            Announcement nextAnnouncement = announcementManager.actionsApi.nextAnnouncement();
            if (nextAnnouncement != null) {
                ShowScheduler showScheduler = ShowScheduler.getInstance();
                showScheduler.showTask = new ShowTask(showScheduler, nextAnnouncement);
                TaskScheduler.getInstance().post(showScheduler.showTask);
            }
        } catch (InterruptedException unused) {
            SdkLogger.logError("Something went wrong while scheduling WhatsNew announcement");
        }
    }

    public WhatsNewScheduler(AnnouncementManager announcementManager) {
        this.manager = announcementManager;
    }
}
