/*
 * Builds a CacheTrimmer over a new i0_2 instance and runs a single DisposeAllTask for it through a
 * freshly created ActionQueue.
 */
package app.actions3;

import app.task.ActionQueue;
import app.task.DisposeAllTask;
import cache.CacheTrimmer;

public final class NetworkSyncTask implements Runnable {
    public final SyncOwner owner;

    public NetworkSyncTask(SyncOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        kotlinx.coroutines.i0_2 scopePerWorker = new kotlinx.coroutines.i0_2();
        // Each run creates its own trimmer and queue, so nothing carries over between runs.
        CacheTrimmer trimmer = new CacheTrimmer(scopePerWorker);
        ActionQueue queue = ActionQueue.create();
        queue.enqueue(new DisposeAllTask(trimmer));
        queue.flush();
    }
}
