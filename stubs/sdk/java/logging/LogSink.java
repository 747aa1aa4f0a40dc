// Stand-in for the bug-reporting SDK's disk logger (its artifact is not served): SdkLogger hands
// it each entry; it appends them, one line each, on its own thread to a ".txt" file of the day
// under the SDK's logs directory in the app's files directory.
package logging;

import android.content.Context;
import android.util.Log;

import storage.StorageUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogSink {

    public final File directory;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "IBG-disk-logger");
        thread.setDaemon(true);
        return thread;
    });

    public LogSink(Context context) {
        this.directory = new File(StorageUtils.getFilesPath(context) + "/instabug/logs/");
    }

    /** Queues one entry; the file of the entry's day gets "time tag [thread]: message". */
    public void write(long time, String tag, String message, String processText) {
        executor.execute(() -> {
            if (!directory.exists() && !directory.mkdirs()) {
                return;
            }
            Date date = new Date(time);
            File file = new File(directory, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date) + ".txt");
            String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(date);
            try (Writer writer = new FileWriter(file, true)) {
                writer.write(stamp + " " + tag + " [" + processText + "]: " + message + "\n");
            } catch (IOException e) {
                Log.e("IB-InstabugSDKLogger", e.getMessage(), e);
            }
        });
    }

}
