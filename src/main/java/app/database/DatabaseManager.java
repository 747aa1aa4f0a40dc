/*
 * Gives the app one shared manager and one SqlDatabase wrapper built over a single shared
 * DatabaseOpenHelper. Callers get the manager through getInstance, which needs the application
 * context to be set first, then call getDatabase or openDatabase to open the wrapper and receive
 * it.
 */
package app.database;

import android.annotation.SuppressLint;
import android.content.Context;

import app.actions3.AppContext;
import app.helpers.SdkLogger;

public final class DatabaseManager {

    public static DatabaseManager instance = null;
    public static SqlDatabase dbHelper;

    @SuppressLint("RESOURCE_LEAK")
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            // Without a context no helper can be built, so the first call fails at once; once an
            // instance exists, the context is no longer checked.
            if (AppContext.appContext == null) {
                throw new IllegalStateException(
                    DatabaseManager.class.getSimpleName() +
                        " is not initialized, call init(..) method first."
                );
            }
            SdkLogger.logInfo("Initializing database manager");
            Context context = AppContext.appContext;
            DatabaseOpenHelper openHelper;
            // The open helper is a lazily created singleton of its own, so the wrapper built below
            // reuses any helper that already exists.
            synchronized (DatabaseOpenHelper.class) {
                if (DatabaseOpenHelper.instance == null) {
                    DatabaseOpenHelper.instance = new DatabaseOpenHelper(context);
                }
                openHelper = DatabaseOpenHelper.instance;
            }

            synchronized (DatabaseManager.class) {
                if(instance == null) {
                    instance = new DatabaseManager();
                    dbHelper = new SqlDatabase(openHelper);
                }
            }


        }
        return instance;
    }

    public DatabaseManager() {
    }

    public synchronized SqlDatabase getDatabase() {
        // open() runs on every call, before the shared wrapper is handed out.
        dbHelper.open();
        return dbHelper;
    }

    /** The same as getDatabase(), under the name other callers use. */
    public SqlDatabase openDatabase() {
        return getDatabase();
    }

}
