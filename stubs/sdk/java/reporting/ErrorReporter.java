// Stand-in for the bug-reporting SDK's non-fatal error reporter (its artifact is not served):
// records a caught failure with its stack trace in the SDK log and stores it (NonFatalStore), for
// the APM part to send when the next session starts.
package reporting;

import android.util.Log;

import app.helpers.SdkLogger;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String message, Throwable error) {
        SdkLogger.logError("Non-fatal: " + message + "\n" + Log.getStackTraceString(error));
        try {
            NonFatalStore.store(message, error);
        } catch (RuntimeException e) {
            SdkLogger.logError("Non-fatal not stored: " + e);
        }
    }

    public static void report(String message, Throwable error) {
        reportError(message, error);
    }
}
