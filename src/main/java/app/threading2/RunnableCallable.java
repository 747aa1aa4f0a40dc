/*
 * Adapts a Task2 into a Callable so that an executor's submit returns a Future holding the task's
 * result.
 */
package app.threading2;

import tasks.Task2;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Task2 runnable;

    public RunnableCallable(Task2 runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        return runnable.run();
    }
}
