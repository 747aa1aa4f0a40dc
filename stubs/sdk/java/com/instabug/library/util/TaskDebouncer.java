// Stand-in for the bug-reporting SDK's task debouncer (its artifact is not served): runs a task
// only when the timeout has passed since the last task it ran, dropping the calls in between.
package com.instabug.library.util;

public class TaskDebouncer {
    private final long timeoutMillis;
    private long lastRunMillis;
    private boolean ran;

    public TaskDebouncer(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /** Runs the task on the calling thread unless another ran less than the timeout ago. */
    public void debounce(Runnable task) {
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (ran && now - lastRunMillis < timeoutMillis) {
                return;
            }
            ran = true;
            lastRunMillis = now;
        }
        task.run();
    }

    /** Lets the next task run whatever the time. */
    public synchronized void resetLastRun() {
        ran = false;
    }
}
