/*
 * Takes batches of log-entry lists and appends them to today's log file. Under the file manager's
 * monitor it picks the target file in one of three ways. It keeps currentFile if its name is from
 * today. It creates a new file in the logs directory if the day has changed. It resolves one from
 * scratch when no file is set. The write itself happens outside the lock through LogFileWriter,
 * and only when a file was found and the controller's Context is still reachable.
 */
package app.logging;

import android.content.Context;
import android.text.format.DateUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class LogFlushConsumer implements Consumer {
    public final LogFlushController controller;

    public LogFlushConsumer(LogFlushController logFlushController) {
        this.controller = logFlushController;
    }

    @Override
    public final void accept(Object obj) throws IOException {
        // Unchecked cast; the emitted object is expected to be a list of entry lists.
        List<List<LogCollector.LogEntry>> logs = (List<List<LogCollector.LogEntry>>) obj;
        if (logs != null && !logs.isEmpty()) {
            if (!logs.isEmpty()) {
                LogFileManager logFileManager = this.controller.fileManager;
                File currentFile;
                synchronized (logFileManager) {
                    if (logFileManager.currentFile != null) {
                        if (DateUtils.isToday(LogFileManager.parseFileTimestamp(logFileManager.currentFile))) {
                           currentFile = logFileManager.currentFile;
                        } else {
                            File logsDirectory;
                            // Java monitors are reentrant, so this inner block on the same manager
                            // does not block the thread that already holds it.
                            synchronized (logFileManager) {
                                if (logFileManager.logDirectory == null) {
                                   // When the directory is still unknown, resolveCurrentFile fills
                                   // it in; any currentFile it sets is replaced by the new file
                                   // created below.
                                   logFileManager.resolveCurrentFile();
                                }
                                logsDirectory = logFileManager.logDirectory;
                            }
                            if (logsDirectory != null) {
                                // createLogFile may return null, leaving currentFile null, so
                                // nothing is written for this batch.
                                logFileManager.currentFile = LogFileManager.createLogFile(logsDirectory);
                            }
                           currentFile = logFileManager.currentFile;
                        }
                    } else {
                        logFileManager.resolveCurrentFile();
                        currentFile = logFileManager.currentFile;
                    }
                }
                Context context = this.controller.contextRef.get();
                // A null file or a collected Context drops this batch without an error.
                if (currentFile != null && context != null) {
                    new LogFileWriter(currentFile, logs).write(context);
                }
            }
        }
    }

}
