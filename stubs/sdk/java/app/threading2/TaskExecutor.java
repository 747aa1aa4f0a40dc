// Stand-in for the bug-reporting SDK's thread-pool provider (its artifact is not served): one
// background pool for I/O work, one for computation, a monitored single thread for database tasks,
// an ordered queue, single-thread executors kept by name, and tasks for the main thread.
package app.threading2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import tasks.Task2;

public final class TaskExecutor {

    public static final int threadCount = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static int queueSize = Integer.MAX_VALUE;

    private static TaskExecutor instance;
    private static final Map<String, IdleNotifyingExecutor> namedExecutors = new HashMap<>();

    public static final class Pools {
        public final Executor io;
        public final Executor computation;

        Pools(Executor io, Executor computation) {
            this.io = io;
            this.computation = computation;
        }
    }

    public final ThreadPoolExecutor executor;
    public final Pools pools;
    public final MonitoredThreadPool databaseExecutor;
    public final TaskExecutor2 orderedExecutor;

    private TaskExecutor() {
        executor = new ThreadPoolExecutor(threadCount, threadCount, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(queueSize), new PriorityThreadFactory());
        executor.allowCoreThreadTimeOut(true);
        ThreadPoolExecutor computation = new ThreadPoolExecutor(threadCount, threadCount, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new PriorityThreadFactory());
        computation.allowCoreThreadTimeOut(true);
        pools = new Pools(executor, computation);
        databaseExecutor = new MonitoredThreadPool();
        databaseExecutor.allowCoreThreadTimeOut(true);
        orderedExecutor = new TaskExecutor2();
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public static Pools getExecutors() {
        return getInstance().pools;
    }

    /**
     * Runs the task on the database thread and blocks until it returns; null when it threw.
     */
    public <T> T execute(Task2<T> task) {
        return databaseExecutor.submitAndWait(task);
    }

    /** Runs the command on the background I/O pool. */
    public static void execute(Runnable command) {
        getInstance().executor.execute(command);
    }

    /** Runs the command on the main thread. */
    public static void post(Runnable command) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    }

    public static ThreadPoolExecutor getExecutor() {
        return getInstance().executor;
    }

    public static void runInBackground(Runnable command) {
        execute(command);
    }

    /** Runs the command after every command enqueued before it, one at a time. */
    public static void enqueue(Runnable command) {
        getInstance().orderedExecutor.execute(command);
    }

    /** One thread per name, created on first use and kept for the process. */
    public static Executor getSingleThreadExecutor(String name) {
        synchronized (namedExecutors) {
            IdleNotifyingExecutor named = namedExecutors.get(name);
            if (named == null) {
                named = new IdleNotifyingExecutor();
                named.name = name;
                named.allowCoreThreadTimeOut(true);
                namedExecutors.put(name, named);
            }
            return named;
        }
    }

    /** The same as getSingleThreadExecutor, under the name the APM code uses. */
    public static Executor getExecutor(String name) {
        return getSingleThreadExecutor(name);
    }

    /** The queue of that name: what is enqueued on it runs one at a time, in order (chats cache). */
    public static Queue getQueue(String name) {
        return new Queue(getSingleThreadExecutor(name));
    }

    public static final class Queue {
        public final Executor executor;

        Queue(Executor executor) {
            this.executor = executor;
        }

        public void enqueue(Runnable command) {
            executor.execute(command);
        }
    }

    /** Runs the command on the background I/O pool, under the names the chats code uses. */
    public static void postTask(Runnable command) {
        execute(command);
    }

    /**
     * Runs the command on the main thread, as the SDK's main-thread tasks do: the view-hierarchy
     * capture (app.screenshot.HierarchyScreenshotTask) shows and hides the screen's views.
     */
    public static void submit(Runnable command) {
        post(command);
    }

    public static Executor createExecutor(String name) {
        return getSingleThreadExecutor(name);
    }

    public static Executor create(String name) {
        return getSingleThreadExecutor(name);
    }
}
