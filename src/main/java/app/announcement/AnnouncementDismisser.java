/*
 * Closes an announcement screen. It removes the fragment in the instabug container with a
 * fly-out-to-bottom exit animation, then after 300 ms reports the dismissal and finishes the
 * activity. The handler and runnable are kept in the activity's fields.
 */
package app.announcement;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import androidx.fragment.app.FragmentTransaction;

import eco.getgreen.R;

import announcements.ActionsApiImpl;

public final class AnnouncementDismisser implements Runnable {
    public final AnnouncementActivity activity;

    public AnnouncementDismisser(AnnouncementActivity announcementActivity) {
        this.activity = announcementActivity;
    }

    @Override
    public final void run() {
        // With no fragment manager, nothing is removed and the activity is not finished.
        if (this.activity.getSupportFragmentManager() != null) {
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
            if (fragment != null) {
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // Only the exit animation is set; the enter and both pop animations are 0, which
                // means none.
                transaction.setCustomAnimations(0, R.anim.instabug_anim_flyout_to_bottom, 0, 0);
                transaction.remove(fragment);
                transaction.commit();
            }
            // The finish is scheduled even when no fragment was found to remove.
            this.activity.dismissHandler = new Handler();
            AnnouncementActivity announcementActivity = this.activity;
            announcementActivity.dismissRunnable = new Runnable() {
                @Override
                public final void run() {
                    ActionsApiImpl.onDismiss();
                    AnnouncementDismisser.this.activity.finish();
                }
            };
            this.activity.dismissHandler.postDelayed(this.activity.dismissRunnable, 300);
        }
    }
}
