// Stand-in for the bug-reporting SDK's database helper as seen by its second database manager (its
// artifact is not served): hands out the same SDK database that app.database.DatabaseManager opens,
// through the shared DatabaseOpenHelper.
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseOpenHelper;

public final class DatabaseHelper {
    public final DatabaseOpenHelper openHelper;

    public DatabaseHelper(Context context) {
        synchronized (DatabaseOpenHelper.class) {
            if (DatabaseOpenHelper.instance == null) {
                DatabaseOpenHelper.instance = new DatabaseOpenHelper(context);
            }
            openHelper = DatabaseOpenHelper.instance;
        }
    }

    public SQLiteDatabase getWritableDatabase() {
        return openHelper.getWritableDatabase();
    }
}
