/*
 * Runnable that passes a single announcement to AnnouncementCacheManager.processAnnouncement when
 * it runs.
 */
package announcements2;

import models.Announcement;

public final class AnnouncementProcessTask implements Runnable {

    public final Announcement announcement;

    public AnnouncementProcessTask(Announcement announcement) {
        this.announcement = announcement;
    }

    @Override
    public final void run() {
        AnnouncementCacheManager.processAnnouncement(announcement);
    }

}
