// Stand-in for the bug-reporting SDK's non-fatal error reporter (its artifact is not served):
// records a caught failure with its stack trace in the SDK log.
package reporting;

import android.util.Log;

import app.helpers.SdkLogger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message, Throwable error) {
        SdkLogger.logError("Non-fatal: " + message + "\n" + Log.getStackTraceString(error));
    }

    public static void report(String message, Throwable error) {
        reportError(message, error);
    }
}
