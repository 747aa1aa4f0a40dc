/*
 * Stores a long under a given key in a named shared-preferences file, fetched through
 * PreferencesHelper for the held context.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import preferences.PreferencesHelper;

public final class PrefsWriter {
    public final Context context;

    public PrefsWriter(Context context) {
        this.context = context;
    }

    public final void saveLong(String str, long j) {
        SharedPreferences preferences = PreferencesHelper.getPreferences(context, "instabug");
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(str, j);
        // apply writes asynchronously, so the value is visible in memory right away but may not be
        // on disk yet.
        edit.apply();
    }
}
