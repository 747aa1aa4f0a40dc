/*
 * Consumes migration Observables: each emitted Migration is logged and executed, and completion
 * stores the migration version in preferences.
 */
package app.migration;

import app.helpers.SdkLogger;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

import io.reactivex.observers.DisposableObserver;

public final class MigrationSubscriber extends DisposableObserver {
    @Override
    public final void onNext(Object obj) {
        Migration migration = (Migration) obj;
        SdkLogger.logDebug("Migration " + migration.getName() + " done");
        migration.execute();
    }

    @Override
    public final void onComplete() {
        SdkLogger.logDebug("All Migrations completed, setting lastMigrationVersion to 4");
        SettingsReader.getInstance().getClass();
        if (PrefsCache.getInstance() != null) {
            // Storing 4 makes later version checks fail in both migrations (3 > 4 and 1 > 4), so
            // neither is needed again; the write is skipped when PrefsCache has no instance.
            PrefsCache.getInstance().prefs.edit().putInt("last_migration_version", 4).apply();
        }
    }

    @Override
    public final void onError(Throwable th) {
        SdkLogger.logDebug("Migration failed" + th.getMessage());
    }
}
