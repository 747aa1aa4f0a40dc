// Stand-in for the bug-reporting SDK's SQLite database wrapper (its artifact is not served): the
// process's one connection to the SDK database, opened through DatabaseOpenHelper.
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase {
    public final DatabaseOpenHelper openHelper;
    public SQLiteDatabase database;

    public SqlDatabase(DatabaseOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    /** Opens (or reopens) the writable connection, creating or migrating the file if needed. */
    public synchronized void open() {
        if (database == null || !database.isOpen()) {
            database = openHelper.getWritableDatabase();
        }
    }

    /**
     * The connection is shared by every store of the process and stays open; the next
     * DatabaseManager.getDatabase() would open it again anyway.
     */
    public void close() {
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    /** The same as execSQL, under the name the APM code uses. */
    public void execute(String sql) {
        execSQL(sql);
    }

    /** Row id of the new row, or -1 when the insert failed (e.g. a unique key already exists). */
    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs) {
        return database.query(table, columns, selection, selectionArgs, null, null, null);
    }

    public long queryNumEntries(String table) {
        return DatabaseUtils.queryNumEntries(database, table);
    }
}
