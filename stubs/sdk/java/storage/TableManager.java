// Stand-in for the bug-reporting SDK's table access (its artifact is not served): deletes rows of a
// table of the SDK database (app.database.DatabaseManager), the where clause taking its values as
// parameters.
package storage;

import app.database.DatabaseManager;

public final class TableManager {
    private static TableManager instance;

    public static synchronized TableManager getInstance() {
        if (instance == null) {
            instance = new TableManager();
        }
        return instance;
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        synchronized (DatabaseManager.class) {
            return DatabaseManager.getInstance().getDatabase().delete(table, whereClause, whereArgs);
        }
    }
}
