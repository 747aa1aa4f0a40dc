/*
 * Contract for a fragment-backed view that shows one announcement and can dismiss itself.
 */
package app.announcements;

import androidx.fragment.app.Fragment;

import gh.MvpView;

import models.Announcement;

public interface AnnouncementView extends MvpView<Fragment> {
    void setAnnouncement(Announcement announcement);

    void dismiss();
}
