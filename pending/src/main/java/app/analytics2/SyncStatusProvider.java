package app.analytics2;

import app.reactive.MigrationObservable;

import app.eventbus.CacheWriter;

import io.reactivex.plugins.RxJavaPlugins;

import app.functions.StreamFunctions;

import app.operators.FilteredObservable;
import app.operators.MappedObservable;

import app.subjects.EventSubject;

public final class SyncStatusProvider extends CacheWriter<Boolean> {

    /**
     * We use lazy initialization to create the shared singleton instance in a thread-safe manner
     */
    public static MigrationObservable<Boolean> observeSyncStatus() {
        // The instance is read inside the lock so every caller gets the one SyncStatusSingleton
        // created there.
        CacheWriter<Boolean> syncStatusSingleton;

        synchronized (SyncStatusSingleton.class) {
            if (SyncStatusSingleton.sharedInstance == null) {
                SyncStatusSingleton.sharedInstance = new SyncStatusSingleton();
            }
            syncStatusSingleton = SyncStatusSingleton.sharedInstance;
        }

        EventSubject subject = syncStatusSingleton.subject;
        StreamFunctions.ValuePredicate valuePredicate = new StreamFunctions.ValuePredicate<>();
        // Each call builds a new filtered then mapped chain over the same shared subject;
        // subscribers share one source.
        MigrationObservable<Boolean> obs = RxJavaPlugins.onAssembly(new FilteredObservable(subject, valuePredicate));
        StreamFunctions.ValueMapper valueMapper = new StreamFunctions.ValueMapper<>();
        return RxJavaPlugins.onAssembly(new MappedObservable(obs, valueMapper));
    }

}
