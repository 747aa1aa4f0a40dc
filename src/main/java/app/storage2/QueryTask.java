/*
 * Runs a query on the shared connection with the caller's table, columns, selection and arguments,
 * and returns the rows in a CursorWrapper that decrypts values on read. Grouping, having and
 * ordering are fixed to null, so rows come back in whatever order SQLite chooses. The result is
 * null when the database is closed or the query throws, and the caller must close a non-null
 * cursor.
 */
package app.storage2;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import reporting.ErrorReporter;
import tasks.Task2;

public final class QueryTask implements Task2<CursorWrapper> {
    public final DatabaseManager database;
    public final String table;
    public final String[] columns;
    public final String selection;
    public final List<EncryptableArg> selectionArgs;
    public final String groupBy;
    public final String having;
    public final String orderBy;

    public QueryTask(DatabaseManager database, String table, String[] columns, String selection, ArrayList<EncryptableArg> selectionArgs) {
        this.database = database;
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = null;
        this.having = null;
        this.orderBy = null;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final CursorWrapper run() {
        // The result stays null unless the query call below succeeds.
        CursorWrapper cursor = null;
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // Each ? in the selection is bound, in order, to the matching string from
                // toStringArray, which encrypts it unless that argument opts out. A null list
                // element leaves its slot null, and Android's argument binding rejects null, which
                // ends in the catch below.
                cursor = new CursorWrapper(database.database.query(table, columns, selection, EncryptableArg.toStringArray(selectionArgs), groupBy, having, orderBy));
            } else {
                database.logError("DB query faile");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB query failed: " + e.getMessage(), e);
            database.logError("DB query faile due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB query failed: " + ex.getMessage(), ex);
            database.logError("DB query faile due to: " + ex.getMessage());
        }

        // The same variable serves the success path and both failure paths, so a failure always
        // returns null.
        return cursor;
    }
}
