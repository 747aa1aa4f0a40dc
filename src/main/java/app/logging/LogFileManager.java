/*
 * Chooses the file that today's log lines are appended to, inside the app's logs directory. Files
 * are named by their creation time in milliseconds plus ".txt", so parseFileTimestamp can read a
 * name back to decide whether a file belongs to today. resolveCurrentFile sets logDirectory and
 * currentFile, reusing a file from today or creating a new one. LogFlushConsumer reads and
 * replaces currentFile while synchronized on the manager. The Context is held weakly, so
 * resolution silently does nothing once the Context has been collected.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;

import app.config.LoggingSettings;
import app.connectivity.ConnectivityUtils;
import app.settings2.LoggingSettingsProvider;
import storage.StorageUtils;
import com.instabug.library.util.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public final class LogFileManager {
    public static final Object lock = new Object();

    public File currentFile;

    public File logDirectory;

    public final WeakReference<Context> contextRef;

    public LogFileManager(Context context) {
        contextRef = new WeakReference<Context>(context);
    }

    public static File createLogFile(File logDirectory) throws IOException {
        // Example: a current time of 1700000000000 gives "<logs dir>/1700000000000.txt".
        File file = new File(logDirectory.getAbsolutePath() + "/" + TimeUtils.currentTimeMillis() + ".txt");
        // An existing file with the same millisecond name is reused as is; createNewFile returning
        // false yields null, which callers treat as having no current file.
        if(!file.exists()) {
            if(file.createNewFile()) {
                return file;
            }
            return null;
        }
        return file;
    }

    /**
     * Returns -1 for a null or unparsable file; DateUtils.isToday(-1) is false, so such files are
     * never picked as today's.
     */
    public static long parseFileTimestamp(File file) {
        if(file == null) {
            return -1;
        }
        try {
            String fname = file.getName();
            // Every ".txt" is stripped before parsing, so "123.txt" gives 123, while a name like
            // "notes.txt" throws and falls through to -1.
            return Long.parseLong(fname.contains(".txt") ? fname.replace(".txt", "") : fname);
        } catch(Exception ex) {
            Log.w("d", ex.getMessage(), ex);

            return -1;
        }
    }

    @SuppressLint("THREAD_SAFETY_VIOLATION")
    public final void resolveCurrentFile() {
        File newFile;
        File[] files;
        File logsDirectory;
        try {
            if (this.contextRef == null) {
                return;
            }
            Context context = this.contextRef.get();
            if (context == null) {
                return;
            }
            LoggingSettings loggingSettings = LoggingSettingsProvider.getInstance().getLoggingSettings();
            // Resolution is skipped while offline, without settings, or when the settings flag is
            // 0; currentFile then keeps its previous value.
            if (ConnectivityUtils.isOffline(context) || loggingSettings == null || loggingSettings.flag == 0) {
                return;
            }
            this.logDirectory = StorageUtils.getLogsDirectory(context);
            logsDirectory = this.logDirectory;
            files = logsDirectory.listFiles();
            newFile = null;
            if (files == null || files.length <= 0) {
                newFile = createLogFile(logsDirectory);
            } else {
                // The first file whose name parses to a time today wins; listFiles gives no
                // defined order, so with several such files any one of them may be chosen.
                for (File file : files) {
                    if (DateUtils.isToday(parseFileTimestamp(file))) {
                        newFile = file;
                        break;
                    }
                }
                // no log file from today yet
                if (newFile == null) {
                    newFile = createLogFile(logsDirectory);
                }
            }
            // If createLogFile throws, this assignment is skipped and currentFile keeps its old
            // value.
            this.currentFile = newFile;
        } catch (IOException e) {
            Log.w("d", e.getMessage(), e);
        }
    }
}
