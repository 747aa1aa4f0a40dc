// Stand-in for the bug-reporting SDK's error consumer for file work (its artifact is not served):
// logs the failure.
package app.handlers;

import app.helpers.SdkLogger;
import io.reactivex.functions.Consumer;

public final class FileUtils implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        SdkLogger.logError("File operation failed: " + error.getMessage());
    }
}
