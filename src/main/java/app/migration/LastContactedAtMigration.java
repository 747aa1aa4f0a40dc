/*
 * Checks whether the version-1 migration applies. The recorded migration version must be below 1,
 * the device must be marked registered, and no last_contacted_at time may be stored. Its
 * Observable is built from NoOpObserver, so subscribers receive no Migration from it; init,
 * execute and rollback are empty.
 */
package app.migration;

import android.content.Context;

import io.reactivex.plugins.RxJavaPlugins;

import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

import io.reactivex.Observable;

import kotlinx.coroutines.internal.n_2;

import io.reactivex.internal.operators.observable.ObservableCreate;

public final class LastContactedAtMigration extends Migration {
    public LastContactedAtMigration() {
        super("last_contacted_at_migration");
    }

    @Override
    public final void init(Context context) {
    }

    @Override
    public final boolean isNeeded() {
        SettingsReader.getInstance().getClass();
        int lastMigrationVersion = SettingsReader.getLastMigrationVersion();
        if (1 > lastMigrationVersion) {
            // Both reads fall back to defaults (false and 0L) when n_2.b() is null, and the false
            // flag alone makes the whole condition false.
            if ((n_2.b() != null ? PrefsCache.getInstance().prefs.getBoolean("ib_device_registered", false) : false) && (n_2.b() != null ? PrefsCache.getInstance().prefs.getLong("last_contacted_at", 0L) : 0L) == 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void execute() {
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final Observable<Migration> buildObservable() {
        NoOpObserver observer = new NoOpObserver();
        // Going through RxJavaPlugins.onAssembly lets any installed RxJava assembly hook wrap the
        // new Observable.
        return RxJavaPlugins.onAssembly(new ObservableCreate<>(observer));
    }

    @Override
    public final String getName() {
        return "last_contacted_at_migration";
    }

    @Override
    public final int getVersion() {
        return 1;
    }
}
