/*
 * Runs one sync pass on the SessionSync reached through holder.owner, calling prepare, start and
 * finish in that order on the thread that runs it.
 */
package app.actions3;

import sync.SessionSync;

public final class FlushTask implements Runnable {
    public final FlushHolder holder;



    public FlushTask(FlushHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        SessionSync sync = this.holder.owner.sync;

        sync.prepare();
        sync.start();
        sync.finish();
    }
}
