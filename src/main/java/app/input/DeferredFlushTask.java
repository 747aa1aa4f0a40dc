/*
 * Runs a deferred flush of a FlushTarget. When the session state equals ResourceLoader.ENABLED, it
 * flushes, clears pending and restarts the target on the calling thread. Otherwise it hands
 * onDisabled to TaskExecutor.
 */
package app.input;

import app.actions3.ResourceLoader;
import app.actions3.SessionStateHolder;
import app.threading2.TaskExecutor;

public final class DeferredFlushTask implements Runnable {
    public final FlushTarget owner;

    public DeferredFlushTask(final FlushTarget target) {
        owner = target;
    }

    @Override
    public final void run() {
        if (SessionStateHolder.getInstance().state == ResourceLoader.ENABLED) {
            final FlushTarget target = this.owner;
            target.flush();
            // pending is cleared after the flush and before start, so the restarted target begins
            // with no pending value.
            target.pending = null;
            target.start();
            return;
        }
        // Not enabled: let the target handle it on the executor
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                DeferredFlushTask.this.owner.onDisabled();
            }
        });
    }
}
