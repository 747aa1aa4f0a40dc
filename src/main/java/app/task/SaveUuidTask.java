/*
 * Marks the user as logged in (logged-out flag false) and stores the uuid under ib_md5_uuid;
 * n_2.b() must be non-null for each write.
 */
package app.task;

import app.settings3.PrefsCache;
import kotlinx.coroutines.internal.n_2;

public final class SaveUuidTask implements Action {

    public final String uuid;

    public SaveUuidTask(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        if (n_2.b() != null) {
            PrefsCache.getInstance().prefs.edit().putBoolean("ib_is_user_logged_out", false).apply();
        }
        if (n_2.b() != null) {
            PrefsCache.getInstance().prefs.edit().putString("ib_md5_uuid", this.uuid).apply();
        }
    }
}
