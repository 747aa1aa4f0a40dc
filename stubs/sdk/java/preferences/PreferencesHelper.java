// Stand-in for the bug-reporting SDK's shared-preferences locator (its artifact is not served):
// the app's private SharedPreferences file of the given name.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    private PreferencesHelper() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSharedPreferences(Context context, String name) {
        return getPreferences(context, name);
    }
}
