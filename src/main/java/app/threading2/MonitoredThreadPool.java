/*
 * A single-thread pool that timestamps each queued task in monitor.pendingTasks, keyed by its
 * hashCode as a string, and counts it in pendingCount. When the worker picks a task up, and again
 * when it finishes, ThreadPoolStats.checkThreshold gets the id, the current time and the matching
 * TaskLogUtils state. After the second call the entry is removed.
 */
package app.threading2;

import tasks.Task2;

import app.settings3.PrefsCache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MonitoredThreadPool extends ThreadPoolExecutor {
    public final ThreadPoolStats monitor;

    public MonitoredThreadPool() {
        super(1,
                1,
                15,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new PriorityThreadFactory());
        // Both thresholds read as 0 when PrefsCache has no instance yet or the keys are unset.
        PrefsCache instance = PrefsCache.getInstance();
        monitor = new ThreadPoolStats(
                instance == null ? 0 : instance.preferences.getLong("ib_dequeue_threshold", 0),
                instance == null ? 0 : instance.preferences.getLong("ib_completion_threshold", 0));
    }

    /**
     * Blocks until the task's result is ready, and returns null if the task fails or the wait is
     * interrupted.
     */
    public <T extends Object> T submitAndWait(Task2<T> runnable) {
        // Keyed by the Task2 hash, but the hooks below see the submitted FutureTask, whose hash
        // usually differs, so this entry is removed here once the wait ends.
        String id = String.valueOf(runnable.hashCode());
        if (id != null) {
            monitor.pendingTasks.put(id, System.currentTimeMillis());
            monitor.pendingCount++;
        }
        try {
            // submit passes its FutureTask through execute below, so that object gets its own
            // entry, which afterExecute removes. Over one call pendingCount goes up twice and down
            // twice.
            Future<T> task = submit(new RunnableCallable(runnable));
            return task.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            if (id != null) {
                monitor.pendingCount--;
                monitor.pendingTasks.remove(id);
            }
        }
        return null;
    }

    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        String id = r == null ? null : String.valueOf(r.hashCode());
        if (id != null) {
            monitor.checkThreshold(id, System.currentTimeMillis(), TaskLogUtils.DEQUEUED);
        }
    }

    /**
     * This runs after the task whether it threw or not, so the entry and count added in execute
     * are cleared.
     */
    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        String id = r == null ? null : String.valueOf(r.hashCode());
        if (id != null) {
            monitor.checkThreshold(id, System.currentTimeMillis(), TaskLogUtils.COMPLETED);
            monitor.pendingCount--;
            monitor.pendingTasks.remove(id);
        }
    }

    @Override
    public void execute(Runnable command) {
        String id = command == null ? null : String.valueOf(command.hashCode());
        if (id != null) {
            monitor.pendingTasks.put(id, System.currentTimeMillis());
            monitor.pendingCount++;
        }
        super.execute(command);
    }
}
