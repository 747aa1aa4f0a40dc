// Stand-in for the bug-reporting SDK's main-thread runner (its artifact is not served): the one
// app.threading2.MainThreadExecutor the SDK posts its UI work to.
package app.actions3;

import app.threading2.MainThreadExecutor;

import java.util.concurrent.Executor;

public final class TaskRunner {
    private static Executor instance;

    private TaskRunner() {
    }

    public static synchronized Executor getInstance() {
        if (instance == null) {
            instance = new MainThreadExecutor();
        }
        return instance;
    }
}
