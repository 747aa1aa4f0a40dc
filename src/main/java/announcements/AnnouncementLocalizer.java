/*
 * Reads every stored announcement, attaches the user-interaction state stored for the current
 * locale, and hands the announcements that have such state to an AnnouncementListTask on the task
 * executor. It runs as a Runnable built around an AnnouncementManager, and an empty store ends the
 * run before any lookup.
 */
package announcements;

import state.SurveyState;

import java.util.ArrayList;
import java.util.Iterator;

import app.events.DefaultStrings;

import app.survey.util.SurveyUtils;

import app.threading2.TaskExecutor;

import announcementstore.AnnouncementDao;

import announcements2.AnnouncementListTask;

import models.Announcement;

public final class AnnouncementLocalizer implements Runnable {
    public final AnnouncementManager manager;

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList all = AnnouncementDao.getAll();
        if (all.isEmpty()) {
            return;
        }
        // getClass() here only throws NullPointerException when manager is null.
        this.manager.getClass();
        String locale = DefaultStrings.getLocale();
        ArrayList localized = new ArrayList();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Announcement announcement = (Announcement) it.next();
            // Announcements with no stored interaction for this locale are left out of the list
            // passed on.
            SurveyState userInteraction = SurveyUtils.retrieveUserInteraction(locale, 1, announcement.id);
            if (userInteraction != null) {
                announcement.state = userInteraction;
                localized.add(announcement);
            }
        }
        if (all.isEmpty()) {
            return;
        }
        TaskExecutor.execute(new AnnouncementListTask(localized));
    }

    public AnnouncementLocalizer(AnnouncementManager announcementManager) {
        this.manager = announcementManager;
    }
}
