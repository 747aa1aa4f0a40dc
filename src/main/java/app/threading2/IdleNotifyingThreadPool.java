/*
 * The same idle-reporting single-thread pool as IdleNotifyingExecutor with a shorter keep-alive.
 * Callers set name and idleListener after construction.
 */
package app.threading2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class IdleNotifyingThreadPool extends ThreadPoolExecutor {
    public String name;
    public IdleListener idleListener;

    public IdleNotifyingThreadPool() {
        super(1, 1, 15, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory());
    }

    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        // The worker that just finished still counts as active, so at most one means the pool is
        // otherwise idle.
        if (getActiveCount() <= 1) {
            if (idleListener != null) {
                idleListener.onIdle(name);
            }
        }
    }

}
