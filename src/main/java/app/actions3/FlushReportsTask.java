/*
 * Syncs pending data through the SDK's sync handler, reached through the owning NdkCrashListener.
 * It runs three passes in order: current, then cached, then remaining.
 */
package app.actions3;

import sync.SyncHandler;

public final class FlushReportsTask implements Runnable {
    public final NdkCrashListener owner;

    public FlushReportsTask(NdkCrashListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SyncHandler handler = owner.sdk.syncHandler;
        handler.syncCurrent();
        handler.syncCached();
        handler.syncRemaining();
    }
}
