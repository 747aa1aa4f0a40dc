// Stand-in for the bug-reporting SDK's user manager (its artifact is not served): whether a user is
// identified, their email and name, kept in the SDK's "instabug" preferences (the keys
// app.settings3.SettingsReader and app.events.DefaultStrings read).
package user;

import android.content.SharedPreferences;

import app.events.DefaultStrings;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

public final class UserManager {
    private UserManager() {
    }

    public static boolean isLoggedIn() {
        String email = SettingsReader.getIdentifiedEmail();
        return email != null && !email.trim().isEmpty();
    }

    public static void setEmail(String email) {
        DefaultStrings.setIdentifiedEmail(email);
    }

    public static void setUsername(String username) {
        PrefsCache prefsCache = PrefsCache.getInstance();
        if (prefsCache != null) {
            prefsCache.prefs.edit().putString("identified_username", username).apply();
        }
    }

    /** The identified email is also the one the SDK's forms start with. */
    public static void tagIdentifiedEmail(String email) {
        PrefsCache prefsCache = PrefsCache.getInstance();
        if (prefsCache != null) {
            prefsCache.prefs.edit().putString("entered_email", email).apply();
        }
    }

    /** Forgets the identified user; the next identifier is a new anonymous uuid. */
    public static void logout() {
        PrefsCache prefsCache = PrefsCache.getInstance();
        if (prefsCache != null) {
            SharedPreferences.Editor editor = prefsCache.prefs.edit();
            editor.remove("identified_email").remove("identified_username").remove("ib_md5_uuid");
            editor.apply();
        }
        DefaultStrings.clear();
        SettingsReader.setUuidMigrationRequired(false);
    }
}
