// Stand-in for the bug-reporting SDK's public-API runner (com.instabug.library.apichecker.APIChecker;
// its artifact is not served): runs the body of a public API call (api.Task3) on the SDK's API
// thread, one call after another in the order they were made. A call made before Builder's build
// is dropped and logged; one made while the build runs waits until the build ends
// (AppContext.Builder.afterBuild calls onBuilt).
package ah;

import api.Task3;
import app.actions3.AppContext;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    private static final List<Runnable> waiting = new ArrayList<>();
    private static boolean built;

    private a_2() {
    }

    public static void b(Task3 task, String apiName) {
        Runnable call = () -> {
            try {
                task.run();
            } catch (Exception e) {
                SdkLogger.logError(apiName + " failed: " + e);
            }
        };
        synchronized (waiting) {
            if (!AppContext.Builder.isBuildCalled) {
                SdkLogger.logError(apiName + " was called before the SDK is built");
                return;
            }
            if (!built) {
                waiting.add(call);
                return;
            }
        }
        TaskExecutor.create("API-Executor").execute(call);
    }

    /** The build ended: the calls that waited for it run, in order. */
    public static void onBuilt() {
        synchronized (waiting) {
            built = true;
            for (Runnable call : waiting) {
                TaskExecutor.create("API-Executor").execute(call);
            }
            waiting.clear();
        }
    }
}
