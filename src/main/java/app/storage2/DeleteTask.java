/*
 * Deletes rows from a caller-named table on the shared connection; DatabaseManager.delete runs it
 * through TaskExecutor. The where arguments are turned into strings by
 * EncryptableArg.toStringArray, which encrypts each one unless it opts out, so they can match
 * values stored encrypted. The result is the number of rows deleted, or 0 when the database is
 * closed or the delete fails.
 */
package app.storage2;

import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

import reporting.ErrorReporter;
import tasks.Task2;

public final class DeleteTask implements Task2<Integer> {

    public final DatabaseManager database;
    public final String table;
    public final String whereClause;
    public final List<EncryptableArg> whereArgs;

    public DeleteTask(DatabaseManager database, String table, String whereClause, ArrayList<EncryptableArg> whereArgs) {
        this.database = database;
        this.table = table;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public final Integer run() {
        database.openDatabaseIfNeeded();
        try {
            if (database.isDatabaseOpen()) {
                // SQLiteDatabase.delete returns the number of rows affected; a null whereClause
                // removes every row in the table.
                return database.database.delete(table, whereClause, EncryptableArg.toStringArray(whereArgs));
            } else {
                database.logError("DB deletion failed");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB deletion failed: " + e.getMessage(), e);
            database.logError("DB deletion failed due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB deletion failed: " + ex.getMessage(), ex);
            database.logError("DB deletion failed due to: " + ex.getMessage());
        }

        // A failure and a delete that matched nothing both return 0 here.
        return 0;
    }
}
