// Stand-in for the bug-reporting SDK's public-API checker (its artifact is not served): runs the
// body of a public API call only once the SDK is built and enabled; otherwise, or when the body
// throws, it logs why and the call gives the default value.
package execution;

import api.Task3;
import app.actions3.AppContext;
import app.helpers.SdkLogger;
import tasks.Task2;

public final class Invoker {
    private Invoker() {
    }

    public static Object invoke(Task2 task, Object defaultValue, String apiName) {
        if (!isReady(apiName)) {
            return defaultValue;
        }
        try {
            return task.run();
        } catch (Exception e) {
            SdkLogger.logError(apiName + " failed: " + e);
            return defaultValue;
        }
    }

    public static void execute(Task3 task, String apiName) {
        if (!isReady(apiName)) {
            return;
        }
        try {
            task.run();
        } catch (Exception e) {
            SdkLogger.logError(apiName + " failed: " + e);
        }
    }

    private static boolean isReady(String apiName) {
        if (AppContext.isEnabled()) {
            return true;
        }
        SdkLogger.logError(apiName + " was called before the SDK was built and enabled");
        return false;
    }
}
