/*
 * Resets stored user state. It sets the session count to 0 and the logged-out flag to true, and
 * clears the uuid in SettingsReader and preferences. It blanks the identified email and user id,
 * turns the migration flag off, and then calls DefaultStrings.clear().
 */
package app.task;

import app.events.DefaultStrings;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;
import kotlinx.coroutines.internal.n_2;

public final class LogoutTask implements Action {
    @Override
    public final void run() {
        // Each of these two preference writes is skipped when n_2.b() returns null.
        if (n_2.b() != null) {
            PrefsCache.getInstance().prefs.edit().putInt("ib_sessions_count", 0).apply();
        }
        if (n_2.b() != null) {
            PrefsCache.getInstance().prefs.edit().putBoolean("ib_is_user_logged_out", true).apply();
        }
        SettingsReader.getInstance();
        SettingsReader.setUuid(null);
        SettingsReader.getInstance();
        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefs.edit().putString("ib_md5_uuid", (String) null).apply();
        }
        DefaultStrings.setIdentifiedEmail("");
        DefaultStrings.setUserId("");
        SettingsReader.getInstance();
        SettingsReader.setUuidMigrationRequired(false);
        DefaultStrings.clear();
    }
}
