// Stand-in for the bug-reporting SDK's announcement settings (its artifact is not served): the
// announcement values kept in its preferences (prefs.SharedPrefsManager).
package settings;

import prefs.SharedPrefsManager;

public final class AnnouncementSettings {
    private static final AnnouncementSettings INSTANCE = new AnnouncementSettings();

    public static AnnouncementSettings getInstance() {
        return INSTANCE;
    }

    /** When the announcements were last fetched (epoch millis), 0 if never. */
    public long getLastFetchTime() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        return prefs == null ? 0 : prefs.preferences.getLong("announcements_last_fetch_time", 0);
    }
}
