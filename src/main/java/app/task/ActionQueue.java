/*
 * Collects Action objects and runs them. enqueue appends to pendingActions under that list's own
 * monitor. flush runs preActions on the calling thread, then submits an ActionRunner that drains
 * pendingActions on the executor.
 */
package app.task;

import app.helpers.SdkLogger;
import app.threading2.SafeRunnable;
import app.threading2.TaskExecutor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ActionQueue {

    public final Executor executor;
    /**
     * Guarded by its own monitor; ActionRunner copies and clears it under the same lock.
     */
    public final ArrayList pendingActions;
    /**
     * Read by flush without taking a lock, unlike pendingActions.
     */
    public final ArrayList preActions;

    public ActionQueue(Executor executor) {
        this.executor = executor;
        this.preActions = new ArrayList();
        this.pendingActions = new ArrayList();
    }

    /**
     * Locks pendingActions, the same lock the runner uses when it copies and clears the list.
     */
    public final void enqueue(Action action) {
        synchronized (this.pendingActions) {
            this.pendingActions.add(action);
        }
    }

    public static ActionQueue create() {
        return new ActionQueue(TaskExecutor.getInstance().executor);
    }

    // Runs the pre-actions on the calling thread, then hands the pending ones to the executor.
    public final void flush() {
        // A failing pre-action is swallowed and logged only when its message is non-null, and the
        // loop continues.
        Iterator<Action> it = this.preActions.iterator();
        while (it.hasNext()) {
            Action action = it.next();
            SdkLogger.logDebug("runAction");
            try {
                action.run();
            } catch (Exception ex) {
                if (ex.getMessage() != null) {
                    SdkLogger.logError(ex.getMessage());
                }
            }
        }
        ActionRunner runner = new ActionRunner(this);
        int i = TaskExecutor.queueSize;
        this.executor.execute(new SafeRunnable(runner));
    }
}
