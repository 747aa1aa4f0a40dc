/*
 * Action that empties the bug store and the cache store, then writes false to the
 * ib_first_run_after_updating_encryptor preference. The preference write is skipped when
 * PrefsCache has no instance, but both stores are cleared regardless.
 */
package app.report;

import android.content.SharedPreferences;

import app.core.ViewBindings;
import app.settings3.PrefsCache;
import app.settings.SettingsManager;
import app.task.Action;

public final class FirstRunCleanupTask implements Action {

    @Override
    public final void run() {
        ViewBindings.getBugStore().clear();
        ViewBindings.getCacheStore().clear();
        SettingsManager.getInstance().getClass();
        PrefsCache instanceVar = PrefsCache.getInstance();
        if (instanceVar != null) {
            SharedPreferences.Editor edit = PrefsCache.getInstance().editor;
            edit.putBoolean("ib_first_run_after_updating_encryptor", false);
            edit.apply();
        }
    }
}
