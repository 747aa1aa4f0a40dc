/*
 * Wraps an ActionRunner so it runs only when a TaskExecutor instance exists. An OutOfMemoryError
 * is logged instead of thrown, while other exceptions still propagate.
 */
package app.threading2;

import app.helpers.SdkLogger;

import app.task.ActionRunner;

public final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(ActionRunner runnable) {
        task = runnable;
    }

    @Override
    public void run() {
        if (TaskExecutor.getInstance() == null) {
            return;
        }
        try {
            task.run();
        } catch (OutOfMemoryError e) {
            SdkLogger.logError("low memory, can't run task");
        }
    }
}
