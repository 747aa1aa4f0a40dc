// Stand-in for the bug-reporting SDK's log sync listener (its artifact is not served): receives the
// result of each log file upload from LogUploader - the uploaded file's path, which is then
// deleted, or the Throwable of a failed upload, which leaves the file for a later sync.
package logupload;

import androidx.annotation.Nullable;

import app.helpers.SdkLogger;
import app.util2.NetworkRequestBuilder;

import java.io.File;

public final class LogSyncContext implements NetworkRequestBuilder.NetworkCallback<Object, Throwable> {
    /** The uploader whose results come here; set once the uploader is made. */
    @Nullable
    public LogUploader uploader;

    @Override
    public void onSuccess(Object result) {
        if (result instanceof String) {
            File file = new File((String) result);
            if (file.exists() && !file.delete()) {
                SdkLogger.logError("Could not delete uploaded log file " + file.getName());
            }
        } else if (result instanceof Throwable) {
            onFailure((Throwable) result);
        }
    }

    @Override
    public void onFailure(Throwable error) {
        SdkLogger.logError("Uploading logs got error: " + error.getMessage());
    }
}
