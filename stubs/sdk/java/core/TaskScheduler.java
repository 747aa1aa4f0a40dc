// Stand-in for the bug-reporting SDK's main-thread scheduler (its artifact is not served): posts
// tasks to the main looper.
package core;

import android.os.Handler;
import android.os.Looper;

public final class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
