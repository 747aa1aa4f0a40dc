// Stand-in for the bug-reporting SDK's actions helpers (its artifact is not served): the storage
// (the announcements preferences) and cache (the SDK's cache folder) an ActionsApiImpl works on.
package actions;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public final class ActionsUtils {
    private ActionsUtils() {
    }

    public static SharedPreferences getStorage(Context context) {
        return context.getSharedPreferences("instabug_announcements", Context.MODE_PRIVATE);
    }

    public static File getCache(Context context) {
        return new File(context.getCacheDir(), "instabug");
    }
}
