/*
 * Waits for an announcement's configured delay on the executor thread, then hands it to the shared
 * ShowScheduler by storing a new ShowTask there and posting that task to the TaskScheduler.
 */
package announcements;

import core.TaskScheduler;

import app.helpers.SdkLogger;

import display.ShowScheduler;

import display.ShowTask;

import models.Announcement;

public final class DelayedAnnouncementShow implements Runnable {
    public final Announcement announcement;
    public final AnnouncementManager manager;

    @Override // java.lang.Runnable
    public final void run() {
        AnnouncementManager announcementManager = this.manager;
        Announcement announcement = this.announcement;
        try {
            // A delaySeconds of 3 sleeps 3000 ms. An interrupt skips the show and only logs an
            // error.
            Thread.sleep(announcement.state.interaction.timing.delaySeconds * 1000);
            announcementManager.getClass();
            ShowScheduler showScheduler = ShowScheduler.getInstance();
            showScheduler.showTask = new ShowTask(showScheduler, announcement);
            TaskScheduler.getInstance().post(showScheduler.showTask);
        } catch (InterruptedException unused) {
            SdkLogger.logError("Something went wrong while scheduling announcement");
        }
    }

    public DelayedAnnouncementShow(AnnouncementManager announcementManager, Announcement announcement) {
        this.manager = announcementManager;
        this.announcement = announcement;
    }
}
