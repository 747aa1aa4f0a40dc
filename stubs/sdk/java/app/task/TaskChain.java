// Stand-in for the bug-reporting SDK's task chain (its artifact is not served): runs its actions
// one after another on the executor it was given.
package app.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.helpers.SdkLogger;

public final class TaskChain {
    public final Executor executor;
    private final List<Action> actions = new ArrayList<>();

    public TaskChain(Executor executor) {
        this.executor = executor;
    }

    public TaskChain add(Action action) {
        actions.add(action);
        return this;
    }

    public void start() {
        List<Action> chain = new ArrayList<>(actions);
        executor.execute(() -> {
            for (Action action : chain) {
                try {
                    action.run();
                } catch (Exception e) {
                    SdkLogger.logError("Task failed: " + e.getMessage());
                }
            }
        });
    }
}
