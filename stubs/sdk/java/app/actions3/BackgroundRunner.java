// Stand-in for the bug-reporting SDK's named background runner (its artifact is not served): runs a
// job on the SDK's single thread of the given name, after the jobs submitted to it before.
package app.actions3;

import app.threading2.TaskExecutor;

public final class BackgroundRunner {
    private BackgroundRunner() {
    }

    public static void submit(Runnable job, String threadName) {
        TaskExecutor.getSingleThreadExecutor(threadName).execute(job);
    }
}
