/*
 * Creates threads that drop themselves to Android's background priority before running the given
 * task; the factory returns them unstarted.
 */
package app.threading;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

import reporting.InternalLogger;
import app.logging.provider.LoggerFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public final InternalLogger logger = LoggerFactory.getInstance();
    public final int priority;

    public PriorityThreadFactory() {
        priority = Process.THREAD_PRIORITY_BACKGROUND;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        // The priority is set inside the wrapper because Process.setThreadPriority applies to the
        // calling thread, which is the new thread only once it runs.
        return new Thread(new Runnable() {
            @Override
            public final void run() {
                // A failure to set the priority is logged and the task still runs.
                try {
                    Process.setThreadPriority(priority);
                } catch (Throwable e) {
                    logger.error("New thread threw an exception" + e.getMessage());
                }
                runnable.run();
            }
        });
    }
}
