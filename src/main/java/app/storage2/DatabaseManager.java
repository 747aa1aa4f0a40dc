/*
 * Keeps a single SQLiteDatabase connection that the storage tasks share, and wraps SQLite
 * transaction control around it. getInstance lazily creates the singleton together with a
 * DatabaseHelper built from AppContext.context. Each task calls openDatabaseIfNeeded, checks
 * isDatabaseOpen, then uses the public database field directly. The transaction methods act only
 * when areTransactionsEnabled returns true. They report failures through ErrorReporter and log
 * them instead of throwing. Deletes and queries are handed to TaskExecutor as task objects.
 */
package app.storage2;

import android.annotation.SuppressLint;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.actions3.AppContext;
import app.actions3.FeatureManager;
import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import preferences.PreferencesHelper;
import reporting.ErrorReporter;

public final class DatabaseManager {
    /**
     * Assigned only inside getInstance. openDatabaseIfNeeded dereferences it, so getInstance must
     * have run before any task opens the database.
     */
    public static DatabaseHelper dbHelper;
    public static DatabaseManager instance;
    /**
     * Null means the preference has not been read yet. Once areTransactionsEnabled fills it, the
     * value is never reread.
     */
    public Boolean transactionsEnabled;
    /**
     * This stays null until the first openDatabaseIfNeeded, and is replaced whenever it is found
     * closed.
     */
    public SQLiteDatabase database;

    @SuppressLint("RESOURCE_LEAK")
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            // AppContext.context must be set before the first call; otherwise no helper can be
            // built and the call throws.
            if (AppContext.context == null) {
                throw new IllegalStateException("IBGDbManagerV2 is not initialized, call init(..) method first.");
            }
            DatabaseHelper dbHelper = new DatabaseHelper(AppContext.context);
            // getInstance is already static synchronized, so this block re-enters the same class
            // lock the method holds.
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                    DatabaseManager.dbHelper = dbHelper;
                }
            }
        }
        return instance;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public final synchronized void beginTransaction() {
        // Opening first lets a transaction start on a manager that has not run any task yet.
        openDatabaseIfNeeded();
        try {
            if (isDatabaseOpen()) {
                // When transactions are disabled, begin, setTransactionSuccessful and end all do
                // nothing, so each statement in between commits on its own.
                if (areTransactionsEnabled()) {
                    database.beginTransaction();
                }
            } else {
                logError("DB transaction failed");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB transaction failed: " + e.getMessage(), e);
            logError("DB transaction failed due to:" + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB transaction failed: " + ex.getMessage(), ex);
            logError("DB transaction failed due to: " + ex.getMessage());
        }
    }

    public final synchronized boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    public final void delete(String table, String whereClause, ArrayList<EncryptableArg> whereArgs) {
        // DeleteTask encrypts the where arguments and runs the delete through TaskExecutor.
        Integer result = TaskExecutor.getInstance().execute(new DeleteTask(this, table, whereClause, whereArgs));
        if (result != null) {
            int deletedBugsCount = result;
        }

    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public final synchronized void endTransaction() {
        try {
            if (isDatabaseOpen()) {
                if (areTransactionsEnabled()) {
                    database.endTransaction();
                }
            } else {
                logError("DB end transaction not successful");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB end transaction not successful due to: " + e.getMessage(), e);
            logError("DB end transaction not successful due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB end transaction not successful due to: " + ex.getMessage(), ex);
            logError("DB end transaction not successful due to: " + ex.getMessage());
        }
    }

    /**
     * Transactions count as disabled unless the stored preference says otherwise.
     */
    public final synchronized boolean areTransactionsEnabled() {
        // The preference key names the disabled state and defaults to true. A missing key gives
        // true, which negates to false (disabled); a stored false gives true (enabled). With no
        // context, the field stays null and is retried on the next call.
        if (transactionsEnabled == null && AppContext.context != null) {
            FeatureManager.getInstance();
            transactionsEnabled = !PreferencesHelper.getPreferences(AppContext.context, "instabug")
                    .getBoolean("DATABASE_TRANSACTIONS_DISABLED", true);

        }

        // Until the preference can be read, transactions count as disabled.
        return transactionsEnabled != null ? transactionsEnabled : false;
    }

    public final synchronized void logError(String message) {
        // The state of the database decides what is logged: for a null or closed database, a fixed
        // trace line replaces the caller's message, and the message itself is logged only when the
        // database is open.
        if (database == null) {
            SdkLogger.logTrace("Attempted to do operation on an uninitialized database. Falling back silently");
        } else if (!database.isOpen()) {
            SdkLogger.logTrace("Attempted to do operation on a closed database. Falling back silently");
        } else {
            SdkLogger.logTrace(message);
        }
    }

    public final synchronized void openDatabaseIfNeeded() {
        if (database == null || !database.isOpen()) {
            // Reopening replaces a closed connection with a writable one from the helper. This
            // needs dbHelper to have been set by getInstance.
            database = dbHelper.getWritableDatabase();
        }
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public final synchronized void setTransactionSuccessful() {
        try {
            if (isDatabaseOpen()) {
                if (areTransactionsEnabled()) {

                    // Marks the work since beginTransaction for commit; endTransaction is still
                    // needed afterwards to apply it.
                    database.setTransactionSuccessful();
                }
            } else {
                logError("DB transaction not successful");
            }
        } catch (Exception e) {
            ErrorReporter.reportError("DB transaction not successful due to: " + e.getMessage(), e);
            logError("DB transaction not successful due to: " + e.getMessage());
        } catch (OutOfMemoryError ex) {
            ErrorReporter.reportError("DB transaction not successful due to: " + ex.getMessage(), ex);
            logError("DB transaction not successful due to: " + ex.getMessage());
        }
    }

    public final CursorWrapper query(String table, String[] columns, String selection, ArrayList<EncryptableArg> selectionArgs) {
        // QueryTask returns null when the database is closed or the query throws, so callers must
        // handle null. They must also close a non-null result.
        return TaskExecutor.getInstance().execute(new QueryTask(this, table, columns, selection, selectionArgs));
    }

    public final CursorWrapper rawQuery(String sql, ArrayList<EncryptableArg> args) {
        // This runs the caller's SQL through RawQueryTask and has the same null and closing rules
        // as query.
        return TaskExecutor.getInstance().execute(new RawQueryTask(this, sql, args));
    }
}
