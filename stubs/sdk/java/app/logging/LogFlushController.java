// Stand-in for the bug-reporting SDK's disk-logging thread (its artifact is not served): takes the
// SDK's log lines, gathers them for a second at a time, and hands each batch to LogFlushConsumer,
// which appends it to the day's file in the SDK's logs directory under the app's files directory.
package app.logging;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LogFlushController {
    public final WeakReference<Context> contextRef;
    public final LogFileManager fileManager;
    private final Subject<List<LogCollector.LogEntry>> entries = PublishSubject.<List<LogCollector.LogEntry>>create().toSerialized();
    public final Disposable subscription;

    @SuppressWarnings("unchecked")
    public LogFlushController(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.fileManager = new LogFileManager(context);
        this.subscription = entries
                .buffer(1L, TimeUnit.SECONDS, Schedulers.io())
                .filter(batch -> !batch.isEmpty())
                .subscribe(new LogFlushConsumer(this),
                        error -> Log.w("IB-LogFlushController", "disk logging stopped: " + error.getMessage(), error));
    }

    /** Queues one line, "tag [thread]: message", for the next flush. */
    public void write(long time, String tag, String message, String processText) {
        LogCollector.LogEntry entry = new LogCollector.LogEntry();
        entry.date = time;
        entry.message = tag + " [" + processText + "]: " + message;
        entries.onNext(Collections.singletonList(entry));
    }
}
