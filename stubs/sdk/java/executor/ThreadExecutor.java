// Stand-in for the bug-reporting SDK's single-thread executor (its artifact is not served): runs
// the tasks given to it one after another on one daemon thread of its own.
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadExecutor implements Executor {
    private final ExecutorService executor;

    public ThreadExecutor(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
