// Stand-in for the bug-reporting SDK's APM preferences (its artifact is not served): the shared
// preferences file "instabug_apm" (null without a context); the APM settings are kept there.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {
    public final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        preferences = context == null ? null : context.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE);
    }
}
