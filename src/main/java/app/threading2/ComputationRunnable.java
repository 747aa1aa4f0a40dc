/*
 * Hands a task on to the computation executor of TaskExecutor, and drops the task when no
 * TaskExecutor instance exists.
 */
package app.threading2;

import app.helpers.SdkLogger;

public final class ComputationRunnable implements Runnable {
    public final Runnable task;

    public ComputationRunnable(Runnable runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        if (TaskExecutor.getInstance() == null) {
            return;
        }
        // An OutOfMemoryError raised while handing off is logged instead of thrown.
        try {
            TaskExecutor.getExecutors().computation.execute(task);
        } catch (OutOfMemoryError e) {
            SdkLogger.logError("low memory, can't run computation task");
        }
    }
}
