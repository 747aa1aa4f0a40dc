/*
 * Creates pool threads that lower themselves to background priority before running their work.
 */
package app.threading2;

import app.helpers.SdkLogger;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public void run() {
                // setThreadPriority acts on the calling thread, so it must run inside the new
                // thread. A failure is only logged and the work still runs.
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable t) {
                    SdkLogger.logVerbose("new thread threw an exception" + t.getMessage());
                }
                runnable.run();
            }
        };

        return new Thread(wrapperRunnable);
    }
}
