/*
 * Presenter for the announcement screen, holding its view through a WeakReference.
 * handleAnnouncement submits the announcement for background processing and stamps the current
 * time as the last announcement time. While the view is still alive, it also queues a
 * ClearAnnouncementTask. refreshBackStack pushes a computed count to the view.
 */
package app.announcement;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import al.PageIndexCalculator;

import jobs.RunnableTask;

import com.instabug.library.util.TimeUtils;

import app.task.ActionQueue;

import java.lang.ref.WeakReference;

import k5.BasePresenter;

import app.threading2.TaskExecutor;

import announcements2.AnnouncementProcessTask;

import models.Announcement;

import uk.AnnouncementPreferences;

public final class AnnouncementPresenter extends BasePresenter {
    public AnnouncementPresenter(AnnouncementView announcementView) {
        super(announcementView);
    }

    public final void handleAnnouncement(Announcement announcement) {
        // Processing is submitted before the view check below and does not depend on it.
        TaskExecutor.execute(new AnnouncementProcessTask(announcement));
        // When no preferences singleton exists, the timestamp is simply not written; apply() saves
        // it asynchronously.
        if (AnnouncementPreferences.getInstance() != null) {
            AnnouncementPreferences preferences = AnnouncementPreferences.getInstance();
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.editor;
            editor.putLong("last_announcement_time", currentTimeMillis);
            editor.apply();
        }
        // If the view has been collected or has no activity, the clear task is never queued, so
        // nothing here resets its loading state.
        AnnouncementView announcementView = (AnnouncementView) ((WeakReference) this.viewReference).get();
        if (announcementView != null && announcementView.getViewContext() != null) {
            ClearAnnouncementTask clearAnnouncementTask = new ClearAnnouncementTask(announcement, announcementView);
            ActionQueue actionQueue = ActionQueue.create();
            actionQueue.enqueue(new RunnableTask(clearAnnouncementTask));
            actionQueue.flush();
        }
    }

    /**
     * The flag is ignored; the count always comes from PageIndexCalculator with the activity and
     * 2.
     */
    public final void refreshBackStack(boolean unused) {
        AnnouncementView announcementView = (AnnouncementView) ((WeakReference) this.viewReference).get();
        if (announcementView != null && announcementView.getViewContext() != null) {
            FragmentActivity activity = announcementView.getViewContext();
            if (activity != null) {
                announcementView.setBackStackCount(PageIndexCalculator.calculate(activity, 2));
            }
        }
    }

}
