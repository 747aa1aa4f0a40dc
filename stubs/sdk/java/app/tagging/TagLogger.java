// Stand-in for the bug-reporting SDK's tagged logger (its artifact is not served): logs a caught
// exception under a component's tag through the SDK's logger.
package app.tagging;

import android.util.Log;

import app.helpers.SdkLogger;
import app.logging.Logger2;

public final class TagLogger implements Logger2 {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logError(Throwable error) {
        SdkLogger.log(tag, "Error: " + error.getMessage() + "\n" + Log.getStackTraceString(error));
    }
}
