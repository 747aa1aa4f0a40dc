/*
 * Replaces the uuid on every session row whose uuid equals whereUuid, inside one transaction, and
 * then completes the queue callback.
 */
package app.session.sync;

import android.content.ContentValues;

import app.database.DatabaseManager;
import app.database.SqlDatabase;
import app.taskqueue.TaskQueue;
import app.tasks.Task;

public final class SessionUuidUpdateTask implements Task {
    public final String uuid;
    public final String whereUuid;

    @Override // app.tasks.Task
    public final void execute(TaskQueue.Callback callback) {
        SqlDatabase database = DatabaseManager.getInstance().getDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", this.uuid);
        String[] strArr = {this.whereUuid};
        try {
            database.beginTransaction();
            // Rows are matched by uuid, not session_id; if none match, nothing changes and the
            // task still completes.
            database.update("session_table", contentValues, "uuid = ? ", strArr);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            synchronized (database) {
            }
        }
        callback.complete();
    }

    /**
     * The first argument is the new uuid and the second is the value to match, so swapping them
     * would rewrite the wrong rows.
     */
    public SessionUuidUpdateTask(String str, String str2) {
        this.uuid = str;
        this.whereUuid = str2;
    }
}
