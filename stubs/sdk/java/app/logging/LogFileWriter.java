// Stand-in for the bug-reporting SDK's disk-log writer (its artifact is not served): appends a
// flushed batch of log entries to the day's log file, one line an entry.
package app.logging;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class LogFileWriter {
    public final File file;
    public final List<List<LogCollector.LogEntry>> logs;

    public LogFileWriter(File file, List<List<LogCollector.LogEntry>> logs) {
        this.file = file;
        this.logs = logs;
    }

    /**
     * Appends each entry as "yyyy-MM-dd HH:mm:ss.SSS [level] message"; the level is left out
     * when unset. Nothing is written while the app's storage is not reachable (no context).
     */
    public void write(Context context) {
        if (context == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        StringBuilder text = new StringBuilder();
        for (List<LogCollector.LogEntry> batch : logs) {
            for (LogCollector.LogEntry entry : batch) {
                text.append(format.format(new Date(entry.date))).append(' ');
                if (entry.level != 0) {
                    text.append(LogLevelMapper.levelToName(entry.level)).append(' ');
                }
                text.append(entry.message).append('\n');
            }
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text.toString());
        } catch (IOException e) {
            Log.w("IB-LogFileWriter", "couldn't write to " + file.getName() + ": " + e.getMessage(), e);
        }
    }
}
