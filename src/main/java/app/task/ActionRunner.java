package app.task;

import app.helpers.SdkLogger;

import java.util.Iterator;

public final class ActionRunner implements Runnable {

    public final ActionQueue queue;

    public ActionRunner(ActionQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Iterates the live list, so enqueueing while this runs can throw
        // ConcurrentModificationException; one failing action does not stop the rest.
        Iterator<Action> it = this.queue.pendingActions.iterator();
        while (it.hasNext()) {
            Action action = it.next();
            SdkLogger.logDebug("runAction");
            try {
                action.run();
            } catch (Exception ex) {
                // Exceptions with a null message are swallowed without any log line.
                if (ex.getMessage() != null) {
                    SdkLogger.logError(ex.getMessage());
                }
            }
        }
    }
}
