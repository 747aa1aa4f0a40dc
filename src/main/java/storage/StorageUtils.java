package storage;

import android.content.Context;

import java.io.File;

/**
 * The bundled bug-reporting SDK's storage helper: the path of the directory it keeps its files in.
 */
public final class StorageUtils {

    public static String getFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * The directory of the SDK's disk log files (the disk logger's and the log file manager's),
     * created on first use; the cache trimmer deletes from it.
     */
    public static File getStorageDirectory(Context context) {
        // Inside the app's internal files directory, so no storage permission is needed.
        File directory = new File(getFilesPath(context) + "/instabug/logs/");
        if (!directory.exists()) {
            // Creates missing parents too; the same File is returned whether or not creation
            // succeeded.
            directory.mkdirs();
        }
        return directory;
    }

    /**
     * The logs and storage directories are the same path.
     */
    public static File getLogsDirectory(Context context) {
        return getStorageDirectory(context);
    }
}
