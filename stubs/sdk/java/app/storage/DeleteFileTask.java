// Stand-in for the bug-reporting SDK's file deletion task (its artifact is not served).
package app.storage;

import java.io.File;

import app.helpers.SdkLogger;

public final class DeleteFileTask implements Runnable {
    public final String path;

    public DeleteFileTask(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            SdkLogger.logError("Couldn't delete " + path);
        }
    }
}
