/*
 * Runnable that hands the caller's own list of announcements, not a copy, to
 * AnnouncementCacheManager.processAnnouncements when it runs.
 */
package announcements2;

import models.Announcement;

import java.util.ArrayList;
import java.util.List;

public final class AnnouncementListTask implements Runnable {

    public final List<Announcement> announcements;

    public AnnouncementListTask(ArrayList<Announcement> arrayList) {
        announcements = arrayList;
    }

    @Override
    public final void run() {
        AnnouncementCacheManager.processAnnouncements(announcements);
    }
}
