// Stand-in for the bug-reporting SDK's APM logger (its artifact is not served): writes through the
// SDK's log (SdkLogger), with an exception's stack trace where there is one.
package reporting;

import android.util.Log;

import app.helpers.SdkLogger;
import logging.Logger2;

public final class InternalLogger implements Logger2 {
    public void logDebug(String message) {
        SdkLogger.logDebug("APM: " + message);
    }

    public void d(String message) {
        logDebug(message);
    }

    public void error(String message, Throwable error) {
        SdkLogger.logError("APM: " + message + (error == null ? "" : "\n" + Log.getStackTraceString(error)));
    }

    public void error(String message) {
        error(message, null);
    }

    public void log(String message, Throwable error) {
        error(message, error);
    }

    @Override
    public void logException(Throwable error) {
        error(String.valueOf(error.getMessage()), error);
    }
}
