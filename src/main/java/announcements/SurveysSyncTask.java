/*
 * Started by AnnouncementManager's constructor, it sends a SurveySyncTask under the "SURVEYS" key
 * through Analytics. It does so only when there are pending events and the manager's context
 * reports the device online; otherwise it does nothing.
 */
package announcements;

import android.content.Context;

import com.instabug.library.networkv2.NetworkManager;

import app.actions3.Analytics;

import app.helpers.EventUtils;

import surveysync.SurveySyncManager;

import surveysync.SurveySyncTask;

public final class SurveysSyncTask implements Runnable {
    public final AnnouncementManager manager;

    @Override // java.lang.Runnable
    public final void run() {
        if (!EventUtils.getPending().isEmpty()) {
            Context context = this.manager.context;
            if (NetworkManager.isOnline(context)) {
                SurveySyncManager.getInstance().getClass();
                Analytics.send(new SurveySyncTask(), "SURVEYS");
            }
        }
    }

    public SurveysSyncTask(AnnouncementManager announcementManager) {
        this.manager = announcementManager;
    }
}
