/*
 * Exposes the sync status as a Boolean stream built on the shared SyncStatusSingleton. The
 * singleton is created lazily under a class lock. Its subject is filtered by a value predicate and
 * mapped by a value mapper, each step wrapped by RxJavaPlugins.onAssembly so assembly hooks apply.
 * Each call builds a fresh chain over the same subject.
 */
package app.analytics2;

import io.reactivex.Observable;

import app.eventbus.CacheWriter;

import io.reactivex.plugins.RxJavaPlugins;

import app.functions.StreamFunctions;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;

import io.reactivex.subjects.Subject;

public final class SyncStatusProvider extends CacheWriter<Boolean> {

    /**
     * We use lazy initialization to create the shared singleton instance in a thread-safe manner
     */
    public static Observable<Boolean> observeSyncStatus() {
        CacheWriter<Boolean> syncStatusSingleton;

        // The lock is on SyncStatusSingleton.class, so any other code that creates sharedInstance
        // must use that same lock.
        synchronized (SyncStatusSingleton.class) {
            if (SyncStatusSingleton.sharedInstance == null) {
                SyncStatusSingleton.sharedInstance = new SyncStatusSingleton();
            }
            // Reading the reference inside the lock ensures the instance used is the one the check
            // settled on.
            syncStatusSingleton = SyncStatusSingleton.sharedInstance;
        }

        Subject subject = syncStatusSingleton.subject;
        StreamFunctions.ValuePredicate valuePredicate = new StreamFunctions.ValuePredicate<>();
        // Only items ValuePredicate accepts reach ValueMapper.
        Observable<Boolean> obs = RxJavaPlugins.onAssembly(new ObservableFilter(subject, valuePredicate));
        StreamFunctions.ValueMapper valueMapper = new StreamFunctions.ValueMapper<>();
        return RxJavaPlugins.onAssembly(new ObservableMap(obs, valueMapper));
    }

}
