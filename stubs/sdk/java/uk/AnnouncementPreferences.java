// Stand-in for the bug-reporting SDK's announcement preferences (its artifact is not served): the
// announcements preferences file (as prefs.SharedPrefsManager), under the name the announcement
// screen uses; null until the SDK has a context.
package uk;

import android.content.Context;

import app.actions3.AppContext;

import prefs.SharedPrefsManager;

public final class AnnouncementPreferences extends SharedPrefsManager {
    private static AnnouncementPreferences instance;

    private AnnouncementPreferences(Context context) {
        super(context);
    }

    public static synchronized AnnouncementPreferences getInstance() {
        if (instance == null && AppContext.context != null) {
            instance = new AnnouncementPreferences(AppContext.context);
        }
        return instance;
    }
}
