/*
 * Checks whether stored settings need the version-3 migration, and wraps the instance in an
 * Observable that delivers it once. isNeeded reads the last recorded migration version and a
 * stored last_contacted_at timestamp. init, execute and rollback are empty, so a run only hands
 * this instance to the subscriber.
 */
package app.migration;

import android.content.Context;

import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import kotlinx.coroutines.internal.n_2;

public final class LastBugAndChatTimeMigration extends Migration {
    public LastBugAndChatTimeMigration() {
        super("last_contacted_at_to_last_bug_and_last_chat_time_migration");
    }

    @Override
    public final void init(Context context) {
    }

    @Override
    public final boolean isNeeded() {
        SettingsReader.getInstance().getClass();
        // Only recorded versions below 3 qualify; once 4 is stored, 3 > 4 fails and false is
        // returned without reading the timestamp.
        if (3 > SettingsReader.getLastMigrationVersion()) {
            // A stored timestamp of 0, or n_2.b() returning null (which yields 0), counts as
            // nothing to migrate.
            if ((n_2.b() != null ? PrefsCache.getInstance().prefs.getLong("last_contacted_at", 0L) : 0L) != 0) {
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
        // Each subscription emits this instance once and then completes.
        return Observable.create(new ObservableOnSubscribe<Migration>() {
            @Override
            public final void subscribe(io.reactivex.ObservableEmitter<Migration> emitter) {
                emitter.onNext(LastBugAndChatTimeMigration.this);
                emitter.onComplete();
            }
        });
    }

    @Override
    public final String getName() {
        return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
    }

    @Override
    public final int getVersion() {
        return 3;
    }
}
