/*
 * Runs work on one dedicated thread, either fire-and-forget through execute or blocking through
 * runWithResult, which wraps a Task2 in a Callable and waits on its Future.
 */
package app.threading2;

import android.annotation.SuppressLint;

import tasks.Task2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor2 {
    public final ExecutorService executor;

    private static final class BlockingCallable implements Callable {
        private final Task2 task;

        BlockingCallable(Task2 task) {
            this.task = task;
        }

        @Override
        @SuppressLint("ERADICATE_RETURN_NOT_NULLABLE")
        public Object call() {
            return task.run();
        }
    }

    public TaskExecutor2() {
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Blocks the caller until the task finishes. Failures and interrupts print a stack trace and
     * return null, which looks the same as a task that returns null. Calling this from a task on
     * this executor would make its single thread wait on itself.
     */
    public <T> T runWithResult(Task2<T> task) {
        try {
            return (T) executor.submit(new BlockingCallable(task)).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
