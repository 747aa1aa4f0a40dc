/*
 * Holds the shared Boolean CacheWriter whose subject SyncStatusProvider streams from.
 */
package app.analytics2;

import app.eventbus.CacheWriter;

public final class SyncStatusSingleton extends CacheWriter<Boolean> {
    public static SyncStatusSingleton sharedInstance;
}
