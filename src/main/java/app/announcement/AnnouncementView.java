/*
 * Announcement screen view over an AppCompatActivity, setting back-stack count and loading.
 */
package app.announcement;

import gh.MvpView;

public interface AnnouncementView extends MvpView<androidx.appcompat.app.AppCompatActivity> {
    void setBackStackCount(int count);

    void setLoading(boolean loading);
}
