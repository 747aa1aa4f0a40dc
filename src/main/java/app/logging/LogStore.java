/*
 * Buffers log entries in memory and writes them to the instabug_logs table in batches. enqueueLog
 * appends to pendingLogs and pushes a copy of the whole list through a PublishSubject.
 * subscribeFlush debounces that stream by one second on the io scheduler, so only the last
 * snapshot after a quiet second is removed from pendingLogs and inserted. insertLogs writes a
 * batch in one transaction, trims the table, then disposes the flush subscription, so the next
 * enqueueLog subscribes again. forceInsertPendingLogs skips the debounce and inserts everything
 * pending at once.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import reporting.ErrorReporter;
import app.helpers.SdkLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LogStore {
    /**
     * The current flush observer. It is null until the first enqueue and disposed after every
     * insertLogs, which signals enqueueLog to resubscribe.
     */
    public static io.reactivex.observers.DisposableObserver subscription;
    public static io.reactivex.subjects.PublishSubject<List<LogCollector.LogEntry>> logSubject;

    public static final ArrayList pendingLogs = new ArrayList();


    public static synchronized void enqueueLog(LogCollector.LogEntry entry) {
        SdkLogger.logDebug("insert");

        // The subject and first subscription are created together here, so whenever logSubject is
        // non-null, subscription has been set as well.
        if(logSubject == null) {
            logSubject = io.reactivex.subjects.PublishSubject.create();
            subscribeFlush();
        } else if(subscription.isDisposed()) {
            subscribeFlush();
        }

        pendingLogs.add(entry);
        // Each event is a copy, so later changes to pendingLogs leave emitted snapshots unchanged.
        // Example: three quick enqueues emit [a], [a,b] and [a,b,c]; after the one-second quiet
        // period only [a,b,c] reaches onNext.
        logSubject.onNext(new ArrayList(pendingLogs));
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public static synchronized void insertLogs(List<LogCollector.LogEntry> list) {
        SdkLogger.logDebug("insertInstabugLogs");
        SqlDatabase database2 = DatabaseManager.getInstance().getDatabase();

        database2.beginTransaction();
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LogCollector.LogEntry logEntry = (LogCollector.LogEntry) it.next();
                if(logEntry != null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("log_message", logEntry.message);

                    // Level 0 means no level, so the column is left out; levelToName would throw
                    // for 0.
                    if(logEntry.level != 0) {
                        contentValues.put("log_level", LogLevelMapper.levelToName(logEntry.level));
                    }

                    // The date is stored as the text of its millisecond value.
                    contentValues.put("log_date", String.valueOf(logEntry.date));

                    database2.insert("instabug_logs", contentValues);
                }
            }

            // keep only the newest 1000 log rows
            database2.execSQL("DELETE FROM instabug_logs WHERE log_date IN (SELECT log_date FROM instabug_logs ORDER BY log_date DESC LIMIT -1 OFFSET 1000)");

            // Reached only when every insert and the trim succeed; an exception skips it, so the
            // transaction ends without being marked successful and the error is only logged and
            // reported.
            database2.setTransactionSuccessful();
        } catch(Exception e) {
            SdkLogger.logError(e.getMessage());
            ErrorReporter.reportError(e.getMessage(), e);
        } finally {
            database2.endTransaction();
            SqlDatabase sqlDatabase = database2;
            synchronized (sqlDatabase) {
            }
        }

        // Disposing ends the debounce chain, so a snapshot still waiting in it is dropped. Its
        // entries stay in pendingLogs and go out with the next enqueue's snapshot after
        // resubscribing.
        io.reactivex.observers.DisposableObserver logFlushObserver = subscription;
        if(logFlushObserver != null && !logFlushObserver.isDisposed()) {

            subscription.dispose();
        }
    }

    public static synchronized void forceInsertPendingLogs() {
        SdkLogger.logDebug("forceInsertSuspendedLogs");

        io.reactivex.observers.DisposableObserver logFlushObserver = subscription;
        if (logFlushObserver != null && !logFlushObserver.isDisposed()) {
            subscription.dispose();
        }

        // The copy is what gets written, and pendingLogs is emptied before the insert. Both happen
        // under the class lock, so no entry is added between them.
        ArrayList pendingLogsTmp = new ArrayList(pendingLogs);
        pendingLogs.clear();

        insertLogs(pendingLogsTmp);
    }

    /**
     * Keeps the pending list to its newest 1000 entries, the number of rows the table keeps.
     */
    public static synchronized void trimCachedLogs() {
        // Example: with 1003 pending, indices 0 to 2, the three earliest added, are removed.
        while (pendingLogs.size() > 1000) {
            pendingLogs.remove(0);
        }
    }

    /**
     * Requires logSubject to be set. Each call attaches a new observer and overwrites
     * subscription, and enqueueLog calls it only after the old observer is disposed.
     */
    public static void subscribeFlush()  {
        io.reactivex.Observable<List<LogCollector.LogEntry>> observable = logSubject.debounce(1L, TimeUnit.SECONDS).observeOn(io.reactivex.schedulers.Schedulers.io());

        io.reactivex.observers.DisposableObserver observer = new io.reactivex.observers.DisposableObserver() {
            @Override
            public final void onNext(Object obj) {
                List list = (List) obj;
                try {
                    // Removing this snapshot's entries before insert means they are not rewritten
                    // twice, while entries enqueued meanwhile stay pending for the next snapshot.
                    synchronized (LogStore.class) {
                        pendingLogs.removeAll(list);
                    }
                    insertLogs(list);
                } catch (IllegalStateException e) {
                    SdkLogger.logWarning("couldn't insert the latest logs due to " + e.getMessage());
                    ErrorReporter.reportError("couldn't insert the latest SDK logs due to " + e.getMessage(), e);
                }
            }

            @Override
            public final void onError(Throwable e) {
                SdkLogger.logWarning("couldn't insert the latest SDK logs");
                ErrorReporter.reportError("couldn't insert the latest SDK logs due to " + e.getMessage(), e);
            }

            @Override
            public final void onComplete() {}
        };
        observable.subscribe(observer);

        subscription = observer;
    }
}
