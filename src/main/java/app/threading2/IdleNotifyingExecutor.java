/*
 * A single-thread pool that calls its idleListener with its name when a task finishes and no other
 * worker is busy. Tasks wait in an unbounded queue.
 */
package app.threading2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IdleNotifyingExecutor extends ThreadPoolExecutor {
    public String name;
    public IdleListener idleListener;

    public IdleNotifyingExecutor() {
        super(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new PriorityThreadFactory());
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // The finishing worker still counts as active here, so a count of one means no other task
        // is running.
        if (getActiveCount() <= 1) {
            if (idleListener != null) {
                idleListener.onIdle(name);
            }
        }
    }
}
