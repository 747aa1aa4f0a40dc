// Stand-in for the bug-reporting SDK's announcements preferences (its artifact is not served): the
// SDK's own SharedPreferences file "instabug_announcements" (last fetch time, last retrieved
// locale, last announcement time), null until the SDK has a context.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.actions3.AppContext;

public class SharedPrefsManager {
    private static SharedPrefsManager instance;

    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    protected SharedPrefsManager(Context context) {
        preferences = context.getSharedPreferences("instabug_announcements", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized SharedPrefsManager getInstance() {
        if (instance == null && AppContext.context != null) {
            instance = new SharedPrefsManager(AppContext.context);
        }
        return instance;
    }
}
