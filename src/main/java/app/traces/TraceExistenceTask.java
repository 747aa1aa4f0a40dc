/*
 * Callable that checks whether the execution_traces table has any row whose trace_id equals the
 * given id, returning the answer as a Boolean. It returns false when the holder has no database or
 * the query fails.
 */
package app.traces;

import android.database.Cursor;

import app.database.SqlDatabase;

import reporting.ErrorReporter;

import tasks.Callable2;

public final class TraceExistenceTask implements Callable2 {

    public final TraceDatabaseHolder store;
    public final long traceId;

    public TraceExistenceTask(TraceDatabaseHolder store, long traceId) {
        this.store = store;
        this.traceId = traceId;
    }

    @Override
    public final Object call() {
        boolean exists = false;
        if (store.database != null) {
            String selection = "trace_id = ? ";
            // The id is bound as a string argument rather than built into the selection, e.g. 42
            // is passed as "42".
            String[] selectionArgs = {String.valueOf(traceId)};
            SqlDatabase table = store.database.getDatabase();
            Cursor cursor = null;
            try {
                cursor = table.query("execution_traces", null, selection, selectionArgs);
                // Any row count above zero counts as existing; a null cursor counts as absent.
                exists = cursor != null && cursor.getCount() > 0;
            } catch (Exception cause) {
                // A failure is both logged and reported, and the method then returns false.
                store.logger.log("DB execution a sql failed: " + cause.getMessage(), cause);
                ErrorReporter.report("DB execution a sql failed: " + cause.getMessage(), cause);
            } finally {
                // The cursor is closed in finally so it is released even when counting throws.
                if (cursor != null) {
                    cursor.close();
                }
                // Briefly takes the database lock before returning.
                synchronized (table) {
                }
            }
        }
        return exists;
    }
}
