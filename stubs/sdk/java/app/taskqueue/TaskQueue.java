// Stand-in for the bug-reporting SDK's task queue (its artifact is not served): runs queued tasks
// one at a time on a thread of its own, the next one starting once the previous one called
// complete() (or threw).
package app.taskqueue;

import app.tasks.Task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskQueue {
    public interface Callback {
        void complete();
    }

    private final ArrayDeque<Task> pending = new ArrayDeque<>();
    private final Executor executor;
    private boolean running;

    public TaskQueue(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    public synchronized void enqueue(Task task) {
        pending.add(task);
        if (!running) {
            runNext();
        }
    }

    private synchronized void runNext() {
        Task task = pending.poll();
        running = task != null;
        if (task == null) {
            return;
        }
        executor.execute(() -> {
            boolean[] done = new boolean[1];
            Callback callback = () -> {
                synchronized (done) {
                    if (done[0]) {
                        return;
                    }
                    done[0] = true;
                }
                runNext();
            };
            try {
                task.execute(callback);
            } catch (RuntimeException e) {
                callback.complete();
                throw e;
            }
        });
    }
}
