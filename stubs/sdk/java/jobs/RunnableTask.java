// Stand-in for the bug-reporting SDK's runnable action (its artifact is not served): a Runnable
// queued on an ActionQueue.
package jobs;

import app.task.Action;

public final class RunnableTask implements Action {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
