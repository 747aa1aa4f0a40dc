/*
 * Holds one handle to the "instabug" shared preferences and one editor, created lazily from
 * AppContext.applicationContext. getInstance returns null until that context is set, so every
 * caller must check for null. Creating the instance also deletes the stored "ib_app_token" entry.
 */
package app.settings3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.actions3.AppContext;

import preferences.PreferencesHelper;

public final class PrefsCache {

    public static PrefsCache instance = null;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;
    /** The same preferences and editor, under the names other callers use. */
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public PrefsCache(Context context) {
        prefs = PreferencesHelper.getSharedPreferences(context, "instabug");
        // This single editor is shared under both field names, so an apply by one caller also
        // saves changes another caller left pending on it.
        prefsEditor = prefs.edit();
        preferences = prefs;
        editor = prefsEditor;
        prefs.edit().remove("ib_app_token").apply();
    }

    synchronized public static PrefsCache getInstance() {
        Context context = AppContext.applicationContext;

        if (instance == null && context != null) {
            instance = new PrefsCache(context);
        }

        return instance;
    }
}
