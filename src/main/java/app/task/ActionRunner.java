package app.task;

import app.helpers.SdkLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionRunner implements Runnable {

    public final ActionQueue queue;

    public ActionRunner(ActionQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        // Iterates a snapshot taken and cleared under the list's lock, so each action
        // runs once; one failing action does not stop the rest.
        List<Action> actions;
        synchronized (this.queue.pendingActions) {
            actions = new ArrayList<>(this.queue.pendingActions);
            this.queue.pendingActions.clear();
        }
        Iterator<Action> it = actions.iterator();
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
